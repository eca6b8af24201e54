/*
 * Builds the More tab, which has a fixed menu list and a premium list that onResume fills only for
 * subscribed users. Both lists send taps back to onMoreMenuItemClick. That method matches the
 * tapped item's title against string cases and then swaps a fragment into fragment_container,
 * opens an external browser or starts an activity. onResume also rebuilds the toolbar inside the
 * host's toolbar_container and selects the More item in bottom navigation, so the host activity
 * must be a FirstTabActivity. The binding is created in onCreateView, and every later method uses
 * it.
 */
package com.talvevik.plus.views.fragments;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.adapters.MoreMenuAdapter;
import com.talvevik.plus.databinding.FragmentMoreMenuBinding;
import com.talvevik.plus.models.AccountRow;
import com.talvevik.plus.models.MoreItems;
import com.talvevik.plus.models.SpartanUser;
import com.talvevik.plus.utils.Constants;
import com.talvevik.plus.utils.FirebaseConfig;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.views.FirstTabActivity;
import com.talvevik.plus.views.SpartanDownloadFragment;
import com.talvevik.plus.views.fragments.usermessages.MessageFragmentWithViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import zendesk.support.CustomField;
import zendesk.support.request.RequestActivity;

public class MoreFragment extends Fragment implements MoreMenuAdapter.MoreMenuClickListener {

    /**
     * Assigned in onCreateView; initItems, initPremiumMenuItems and onResume all dereference it,
     * so they must run only after the view exists.
     */
    FragmentMoreMenuBinding binding;
    /**
     * Read once when the view is created and read again on every spartanToolbar call, so a sign-in
     * or subscription change shows up on the next resume.
     */
    SpartanUser spartanUser = null;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the container's context rather than the inflater argument, so this
        // fragment must be attached under a non-null container.
        binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.fragment_more_menu, container, false);
        spartanUser = SpartanApplication.getSpartanUser();
        initItems();
        // The subscribe button passes "More" as its source label and true as the third argument,
        // the same call the toolbar's plus label makes.
        binding.joinToday.setOnClickListener(view -> UiUtils.openSubscriptionScreen(requireActivity(),"More",true));
        return binding.getRoot();
    }

    /**
     * Each title in these lists doubles as the key for the switch in onMoreMenuItemClick, so
     * renaming an item here without renaming its case makes its tap do nothing.
     */
    private ArrayList<MoreItems> moreItems;
    private ArrayList<MoreItems> plusMoreItems;

    /**
     * The order of the add calls sets the on-screen order. Every entry gets icon 0, and only the
     * Help Center and FAQ entries carry a URL.
     */
    private void initItems() {
        moreItems = new ArrayList<>();

        moreItems.add(new MoreItems(0, "Spartan Shop", ""));
        moreItems.add(new MoreItems(0, "App Settings", ""));

        Log.e("More", "Show privacy menu: " + FirebaseConfig.showPrivacyMenu());

        // The Privacy entry depends on a remote-config flag. When the flag is true the entry sits
        // between App Settings and Help Center, and when it is false the menu has six rows instead
        // of seven.
        if(FirebaseConfig.showPrivacyMenu()){
            moreItems.add(new MoreItems(0, "Privacy", ""));
        }
        moreItems.add(new MoreItems(0, "Help Center", "https://helpdesk.example/hc/en-us/requests/new"));
        moreItems.add(new MoreItems(0, "FAQ", "https://helpdesk.example/hc/en-us"));
        moreItems.add(new MoreItems(0, "Connected Devices", ""));
        moreItems.add(new MoreItems(0, "Leaderboard", ""));

        binding.rvMoreMenu.setHasFixedSize(true);
        binding.rvMoreMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        // Passing this::onMoreMenuItemClick sends taps from both menus through one dispatcher.
        MoreMenuAdapter adapter = new MoreMenuAdapter(moreItems, getContext(), this::onMoreMenuItemClick);
        binding.rvMoreMenu.setAdapter(adapter);

    }

    /**
     * Called from onResume on every resume of a subscribed user, so the three-item list and its
     * adapter are rebuilt each time rather than reused.
     */
    private void initPremiumMenuItems() {
        plusMoreItems = new ArrayList<>();

        plusMoreItems.add(new MoreItems(R.drawable.bookmark, "Workout List", ""));
        plusMoreItems.add(new MoreItems(R.drawable.ic_download, "Downloads", ""));
        plusMoreItems.add(new MoreItems(R.drawable.ic_workout_history, "Workout History", ""));

        binding.rvPlusMoreMenu.setHasFixedSize(true);
        MoreMenuAdapter adapter = new MoreMenuAdapter(plusMoreItems, getContext(), this::onMoreMenuItemClick);
        binding.rvPlusMoreMenu.setAdapter(adapter);
    }

    /**
     * Returns early when the fragment is detached, because the branches below call
     * requireActivity, which would throw in that state.
     */
    @Override
    public void onMoreMenuItemClick(MoreItems moreItems) {
        if (getActivity() == null) return;

        // Zendesk ticket field ids for app, device and user info
        String version = String.format(Locale.US, "Version %s", "1.1.5");
        CustomField versionCustomField = new CustomField(360021874013L, version);

        String androidVersion = String.format(Locale.US, "Android %s, Version %s", Build.VERSION.RELEASE, Build.VERSION.SDK_INT);
        CustomField androidCustomField = new CustomField(360021873993L, androidVersion);

        String device = String.format(Locale.US, "Device %s", Build.DEVICE);
        CustomField deviceCustomField = new CustomField(360021874033L, device);

        String model = String.format(Locale.US, "Model %s", Build.MODEL);
        CustomField modelCustomField = new CustomField(360021858454L, model);

        // Uses the signed-in user's email as the identifier, or the literal "AnonymousId" when no
        // user is stored.
        String userId = SpartanApplication.getSpartanUser() != null ? SpartanApplication.getSpartanUser().getEmail() : "AnonymousId";
        CustomField userIdField = new CustomField(360048294494L, userId);

        // Arrays.asList gives a fixed-size list, so the five fields can be read but not added to
        // or removed from.
        List<CustomField> customFields = Arrays
                .asList(versionCustomField, androidCustomField, deviceCustomField, modelCustomField, userIdField);

        // Prefill request form
        RequestActivity.builder()
                .withCustomFields(customFields)
                .config();


        FragmentTransaction fragmentTransaction;
        // Only the exact titles created in initItems and initPremiumMenuItems match a case, and
        // any other title falls through with no action. Each fragment case replaces
        // fragment_container and adds the transaction to the back stack, so Back returns to this
        // menu.
        switch (moreItems.getTitle()) {
            case "Spartan Shop":
                fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, new ShopFragment("Spartan Shop")).addToBackStack(null).commit();
                break;

            case "Workout List":
                fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, new SpartanBookMarkFragment()).addToBackStack(null).commit();
                break;
            case "Downloads":
                fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, new SpartanDownloadFragment(

                )).addToBackStack(null).commit();
                break;
            case "Workout History":
                fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, new SpartanHistoryFragment()).addToBackStack(null).commit();
                break;
            case "Leaderboard":
                // Opens the leaderboard page outside the app, titled with the leader_board string
                // and tagged with "Menu(More)" as the source.
                UiUtils.openExternalWebBrowser(requireActivity(), getResources().getString(R.string.leader_board), "https://events.example/en/race/past-results-mobile", "Menu(More)");
                break;
            case "Connected Devices":
                fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, new ConnectedDevicesFragment()).addToBackStack(null).commit();
                break;
            case "App Settings":
                fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, new AccountSettingsFragment()).addToBackStack(null).commit();
                break;

            case "Privacy":
                fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, new PrivacyFragment("Privacy")).addToBackStack(null).commit();
                break;
            case "FAQ":
                // Records a FAQ screen event before the browser opens, which the Leaderboard
                // branch does not do.
                SegmentTracking.screenSegment(requireContext(), "FAQ");
                UiUtils.openExternalWebBrowser(requireActivity(), "FAQ", "https://helpdesk.example/hc/en-us", "Menu(More)");
                break;
            case "Help Center":
                // Starts CustomerRequestActivity on top of the host activity instead of swapping a
                // fragment, so this branch adds no back-stack entry.
                Intent intentCustomerRequest = new Intent(requireActivity(), CustomerRequestActivity.class);
                startActivity(intentCustomerRequest);
                break;
        }
    }

    private void setUpRecyclerView(List<AccountRow> rowList) {
        ArrayList<AccountRow> rows = new ArrayList<>();
        rows.add(rowList.get(0));
        for (int i = 9; i < rowList.size(); i++) {
            rows.add(rowList.get(i));
        }
        binding.rvMoreMenu.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.rvMoreMenu.setLayoutManager(layoutManager);
    }

    /**
     * Rebuilds the shared toolbar and re-checks the subscription on every resume, including a
     * return from any screen opened above. A subscriber sees the premium menu in place of the
     * membership panel; anyone else, including a signed-out user, sees the membership panel.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("RacesListFragment", "MoreFragment onResume()");
        spartanToolbar(getString(R.string.more));

        if(SpartanApplication.getSpartanUser() != null && SpartanApplication.getSpartanUser().isSubscribed()){
            binding.layoutMembershipInfoView.setVisibility(View.GONE);
            binding.layoutPremiumMenu.setVisibility(View.VISIBLE);
            initPremiumMenuItems();
        }else{
            binding.layoutMembershipInfoView.setVisibility(View.VISIBLE);
            binding.layoutPremiumMenu.setVisibility(View.GONE);
        }
        SegmentTracking.screenSegment(requireContext(), "More");
    }

    /**
     * Casts the host to FirstTabActivity and builds the toolbar inside that activity's
     * toolbar_container, looking up each toolbar view through the activity because the views
     * belong to the activity's hierarchy.
     */
    public void spartanToolbar(String title) {
        spartanUser = SpartanApplication.getSpartanUser();
        FirstTabActivity firstTabActivity = (FirstTabActivity) getActivity();
        firstTabActivity.getBottomNavigationView().setSelectedItemId(R.id.navigation1_more);
        FrameLayout frameLayout = (FrameLayout) firstTabActivity.findViewById(R.id.toolbar_container);
        // Clearing the container first means each call leaves a single inflated toolbar, so the id
        // lookups below find the toolbar just inflated.
        frameLayout.removeAllViewsInLayout();
        frameLayout.setVisibility(View.VISIBLE);

        getLayoutInflater().inflate(R.layout.toolbar_spartan, frameLayout, true);

        TextView toolbarTitle = (TextView) firstTabActivity.findViewById(R.id.txtToolbarTitle);
        View imgViewProfile = firstTabActivity.findViewById(R.id.layoutProfileImageView);
        CircleImageView imgToolbarProfile = (CircleImageView) firstTabActivity.findViewById(R.id.imgToolbarProfile);
        TextView toolbarProfileInitialName = (TextView) firstTabActivity.findViewById(R.id.imgToolbarProfileInitialName);
        ImageView imgMessageView = (ImageView) firstTabActivity.findViewById(R.id.imgMessageIcon);
        TextView txtSpartanPlus = (TextView) firstTabActivity.findViewById(R.id.txtSpartanPlus);
        // The message icon gets an image and a click listener, but it stays hidden on this screen.
        imgMessageView.setVisibility(View.GONE);
        toolbarTitle.setText(title);
        imgMessageView.setImageResource(R.drawable.ic_message_white);

        // Subscribers get margin 6, a profile border and no "plus" label; everyone else gets
        // margin 0, no border and the label. The margin is later passed to the initial-name text.
        int margin = 0;
        if (spartanUser != null && spartanUser.isSubscribed()) {
            margin = 6;
            imgToolbarProfile.setBorderWidth(Constants.PROFILE_IMAGE_BORDER);
            txtSpartanPlus.setVisibility(View.GONE);
        } else {
            imgToolbarProfile.setBorderWidth(0);
            txtSpartanPlus.setVisibility(View.VISIBLE);
        }
        // The user's large avatar URL is loaded through Glide when it exists. Otherwise, if a
        // first name exists, the placeholder image shows with the name text over it. When there is
        // no user, neither view is changed and both keep their inflated state.
        if (spartanUser != null && spartanUser.getAvatar() != null && spartanUser.getAvatar().getLarge() != null) {
            Log.e("MoreFragment", "loadNavigationData load image url: " + spartanUser.getAvatar().getLarge());
            UiUtils.setProfileImageWithPlaceHolder(Glide.with(this), imgToolbarProfile, spartanUser.getAvatar().getLarge(), getResources().getDrawable(R.drawable.placeholder_image_1_1));
            imgToolbarProfile.setVisibility(View.VISIBLE);
            toolbarProfileInitialName.setVisibility(View.GONE);
        } else if (spartanUser != null && !spartanUser.getFirstName().isEmpty()) {
            imgToolbarProfile.setImageResource(R.drawable.placeholder_image_1_1);
            UiUtils.setMarginToTextview(toolbarProfileInitialName, margin, spartanUser.getFirstName());
            imgToolbarProfile.setVisibility(View.VISIBLE);
            toolbarProfileInitialName.setVisibility(View.VISIBLE);

        }

        txtSpartanPlus.setOnClickListener(v -> UiUtils.openSubscriptionScreen(requireActivity(),"More",true));
        imgMessageView.setOnClickListener(v -> requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new MessageFragmentWithViewPager(1)).addToBackStack(null).commit());
        // Tapping the profile area opens the host activity's drawer.
        imgViewProfile.setOnClickListener(v -> {
            firstTabActivity.openDrawer();
        });
    }

    private void observeChange() {
    }
}
