/*
 * Hosts the five training pages in a ViewPager with tabs and opens at the page index given to the
 * constructor. Pages are added in the same order as TrainFragment's category list, so a list
 * position or redirect index from there selects the same category here. On each resume the
 * activity's shared toolbar is rebuilt as on the list screen, with one addition: a close icon that
 * hands off to the activity's back handling, which returns to the previous back stack entry.
 */
package com.talvevik.plus.views.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.adapters.SpartanClassViewPagerAdapter;
import com.talvevik.plus.models.SpartanUser;
import com.talvevik.plus.utils.Constants;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.views.FirstTabActivity;
import com.talvevik.plus.views.fragments.usermessages.MessageFragmentWithViewPager;
import com.talvevik.plus.views.modular_v2.ModularFilterFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public class TrainTabFragmentWithViewPager extends Fragment {

    View view;
    private ViewPager viewPager;
    private SpartanClassViewPagerAdapter viewPagerAdapter;
    TabLayout tabLayout;

    /**
     * Defaults to 0, so the no-argument constructor opens the PROGRAMS page. The value is not kept
     * in the arguments Bundle, so a recreated instance starts at 0.
     */
    int pagePosition = 0;
    SpartanUser spartanUser = null;

    public TrainTabFragmentWithViewPager(int pagePosition) {
        this.pagePosition = pagePosition;
    }
    public TrainTabFragmentWithViewPager() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_train_tab_with_view_pager, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager = view.findViewById(R.id.pager);
        tabLayout = view.findViewById(R.id.tab_layout);
        // The child fragment manager makes the page fragments belong to this fragment, so they are
        // destroyed along with it.
        viewPagerAdapter = new SpartanClassViewPagerAdapter(getChildFragmentManager());

        // Page order has to stay in step with TrainFragment's index constants and list order.
        // Reordering here alone would make category taps open the wrong page.
        viewPagerAdapter.add(new ProgramFragment(), "PROGRAMS");
        viewPagerAdapter.add(new ObstaclesFragment(), "OBSTACLES");
        viewPagerAdapter.add(new WorkOutFragment(), "WORKOUT");
        viewPagerAdapter.add(new MobilityFragment(), "MOBILITY");
        viewPagerAdapter.add(new RacePrepFragment(), "RACE PREP");

        viewPager.setAdapter(viewPagerAdapter);
        // The current item is set after setAdapter, because before that the pager has no pages to
        // select. ViewPager clamps an out-of-range index to the last page, so 7 would show RACE
        // PREP.
        viewPager.setCurrentItem(pagePosition);
        // ViewPager raises any limit below 1 to its default of 1, so only the pages next to the
        // current one are kept alive.
        viewPager.setOffscreenPageLimit(-1);

        // Called after the adapter is set because TabLayout builds its tabs from the pager's
        // adapter. From then on, tab selection and page swipes follow each other.
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public void onResume() {
        super.onResume();
        spartanUser = SpartanApplication.getSpartanUser();
        spartanToolbar("TRAIN");
    }


    /**
     * Unlike TrainFragment's version, this one does not set the bottom-navigation selection, and
     * it shows a close icon.
     */
    public void spartanToolbar(String title) {

        //Get User data
        spartanUser = SpartanApplication.getSpartanUser();

        FirstTabActivity firstTabActivity = (FirstTabActivity) getActivity();
        FrameLayout mTitleContainer = firstTabActivity.findViewById(R.id.toolbar_container);
        mTitleContainer.removeAllViewsInLayout();
        mTitleContainer.setVisibility(View.VISIBLE);

        getLayoutInflater().inflate(R.layout.toolbar_spartan, mTitleContainer, true);

        TextView toolbarTitle = firstTabActivity.findViewById(R.id.txtToolbarTitle);
        ImageView closeIcon = firstTabActivity.findViewById(R.id.close_clickable_icon);
        View layoutProfileImageView = firstTabActivity.findViewById(R.id.layoutProfileImageView);
        CircleImageView imgToolbarProfile = firstTabActivity.findViewById(R.id.imgToolbarProfile);
        TextView imgToolbarProfileInitialName = firstTabActivity.findViewById(R.id.imgToolbarProfileInitialName);
        ImageView imgMessageIcon = firstTabActivity.findViewById(R.id.imgMessageIcon);
        TextView txtSpartanPlus = firstTabActivity.findViewById(R.id.txtSpartanPlus);
        ImageView search_icon = firstTabActivity.findViewById(R.id.search_icon);

        int margin = 0;
        search_icon.setVisibility(View.VISIBLE);
        imgMessageIcon.setVisibility(View.GONE);
        closeIcon.setVisibility(View.VISIBLE);


        toolbarTitle.setText(title);
        imgMessageIcon.setImageResource(R.drawable.ic_message_white);


        // A subscribed user gets a bordered profile image, a hidden Spartan+ badge and an initial
        // margin of 6. Everyone else, including a null user, gets no border and a visible badge.
        if (spartanUser != null && spartanUser.isSubscribed()) {
            margin = 6;
            imgToolbarProfile.setBorderWidth(Constants.PROFILE_IMAGE_BORDER);
            txtSpartanPlus.setVisibility(View.GONE);
        } else {
            imgToolbarProfile.setBorderWidth(0);
            txtSpartanPlus.setVisibility(View.VISIBLE);
        }


        // The avatar URL takes priority over the first-name initial. When neither applies, the
        // profile views keep the freshly inflated layout's visibility.
        if (spartanUser != null && spartanUser.getAvatar() != null && spartanUser.getAvatar().getLarge() != null) {
            Log.e("TrainFragment", "loadNavigationData load image url: " + spartanUser.getAvatar().getLarge());
            UiUtils.setProfileImageWithPlaceHolder(Glide.with(this), imgToolbarProfile, spartanUser.getAvatar().getLarge(), getResources().getDrawable(R.drawable.placeholder_image_1_1));
            imgToolbarProfile.setVisibility(View.VISIBLE);
            imgToolbarProfileInitialName.setVisibility(View.GONE);
        } else if (spartanUser != null && !spartanUser.getFirstName().isEmpty()) {
            imgToolbarProfile.setImageResource(R.drawable.placeholder_image_1_1);
            UiUtils.setMarginToTextview(imgToolbarProfileInitialName, margin, spartanUser.getFirstName());

            imgToolbarProfile.setVisibility(View.VISIBLE);
            imgToolbarProfileInitialName.setVisibility(View.VISIBLE);

        }

        txtSpartanPlus.setOnClickListener(v -> UiUtils.openSubscriptionScreen(requireActivity(), "Train", true));

        imgMessageIcon.setOnClickListener(v -> {
            FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
            fragmentManager.beginTransaction().replace(R.id.fragment_container, new MessageFragmentWithViewPager(1)).addToBackStack(null).commit();
        });


        search_icon.setOnClickListener(v -> {
            ModularFilterFragment.searchKey = "";
            FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
            fragmentManager.beginTransaction().replace(R.id.fragment_container, new ModularFilterFragment()).addToBackStack(null).commit();
        });

        layoutProfileImageView.setOnClickListener(v -> {
            firstTabActivity.openDrawer();
        });

        closeIcon.setOnClickListener(v -> {
            // Delegates to the activity's back handling. Because this screen was committed with
            // addToBackStack, the default handling pops it and returns to the previous entry.
            this.getActivity().onBackPressed();
        });


    }

}
