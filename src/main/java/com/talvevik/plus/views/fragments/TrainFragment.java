/*
 * Shows the five training categories as a vertical list on phones or a two-column grid on tablets,
 * and a tap opens TrainTabFragmentWithViewPager at the matching page. The list order matches both
 * the index constants and the page order in TrainTabFragmentWithViewPager, so a list position can
 * be used directly as a page index. A redirect index passed to the constructor opens that page
 * once, as soon as the view is built, and is then reset. On every resume the activity's shared
 * toolbar is rebuilt with this screen's title, the profile picture or initial, the subscription
 * badge and the click handlers.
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
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.adapters.TrainAdapter;
import com.talvevik.plus.databinding.FragmentTrainBinding;
import com.talvevik.plus.models.SpartanUser;
import com.talvevik.plus.provider.models.Train;
import com.talvevik.plus.utils.Constants;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.views.FirstTabActivity;
import com.talvevik.plus.views.fragments.usermessages.MessageFragmentWithViewPager;
import com.talvevik.plus.views.modular_v2.ModularFilterFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class TrainFragment extends Fragment implements TrainAdapter.trainItemClickListener{

     FragmentTrainBinding binding;
     ArrayList<Train> trains;

    SpartanUser spartanUser = null;
    /**
     * Each constant equals the position of its category in the trains list and the page with that
     * index in TrainTabFragmentWithViewPager.
     */
    public static int TRAIN_PROGRAMS_INDEX = 0;
    public static int TRAIN_OBSTACLES_INDEX = 1;
    public static int TRAIN_WORKOUT_INDEX = 2;
    public static int TRAIN_MOBILITY_INDEX = 3;
    public static int TRAIN_RACE_PREP_INDEX = 4;

    /**
     * -1 means no redirect. Any value of 0 or more opens the tabbed screen at that page on the
     * next view creation.
     */
    int indexRedirectReceived = -1;

    public TrainFragment() {
    }

    /**
     * The index is held only in the field, not in the arguments Bundle. A fragment that the
     * framework recreates through the no-argument constructor therefore starts with -1.
     */
    public TrainFragment(int indexRedirectReceived) {
        this.indexRedirectReceived = indexRedirectReceived;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // container.getContext() assumes a non-null container, which holds when the fragment is
        // placed into a layout container.
        binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.fragment_train, container, false);

        intializeRecycler();
        return binding.getRoot();
    }

    /**
     * Runs on every onCreateView, including when the user comes back to this fragment from the
     * back stack. The category list and the adapter are rebuilt each time.
     */
    private void intializeRecycler() {
        trains = new ArrayList<>();

        trains.add(new Train("PROGRAMS", R.drawable.race_ready_img));
        trains.add(new Train("OBSTACLES", R.drawable.obstacles_img));
        trains.add(new Train("WORKOUT", R.drawable.workout_img));
        trains.add(new Train("MOBILITY", R.drawable.mobility_img));
        trains.add(new Train("RACE-PREP", R.drawable.race_prep_img));

        binding.trainRecycler.setNestedScrollingEnabled(false);

        // Both selection resets run on every view creation, before any category can be opened from
        // this screen.
        UiUtils.clearMobilitySelection();
        UiUtils.clearWorkoutSelection();

        // Any configuration string other than "tablet" falls into the shared mobile/default branch
        // and gets a single-column list.
        switch (getString(R.string.selected_configuration)) {
            case "mobile":
            default:
                TrainAdapter recommendClassesAdapter = new TrainAdapter(trains, Glide.with(this), requireActivity(), this);
                LinearLayoutManager linearLayoutManagerClass = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                binding.trainRecycler.setLayoutManager(linearLayoutManagerClass);
                binding.trainRecycler.setAdapter(recommendClassesAdapter);
                break;
            case "tablet":
                TrainAdapter recommendClassesAdapter1 = new TrainAdapter(trains, Glide.with(this), requireActivity(), this);
                // With two columns and five items the grid shows rows of 2, 2 and 1.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, LinearLayoutManager.VERTICAL, false);
                binding.trainRecycler.setLayoutManager(gridLayoutManager);
                binding.trainRecycler.setAdapter(recommendClassesAdapter1);
                break;
        }

        // A failure while committing the redirect transaction is printed and swallowed, so the
        // category list still shows.
        try {
            Log.e("TrainFragment", "indexRedirectReceived:" + indexRedirectReceived);
            // The index is reset after the commit. Without the reset, returning here through the
            // back stack would rebuild the view on this same instance and redirect again.
            if (indexRedirectReceived>=0) {
                FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
                fragmentManager.beginTransaction().replace(R.id.fragment_container, new TrainTabFragmentWithViewPager(indexRedirectReceived)).addToBackStack(null).commit();
                indexRedirectReceived = -1;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public void onTrainItemClicked(int position) {
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.fragment_container, new TrainTabFragmentWithViewPager(position)).addToBackStack(null).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar container belongs to the activity and other screens replace its content, so
        // it is rebuilt on each resume rather than once.
        spartanToolbar("TRAIN");
        SegmentTracking.screenSegment(requireContext(), "Train");
    }

    /**
     * Needs the host activity to be a FirstTabActivity, because the cast would fail for any other
     * activity.
     */
    public void spartanToolbar(String title) {

        //Get User data
        spartanUser = SpartanApplication.getSpartanUser();

        FirstTabActivity firstTabActivity = (FirstTabActivity) getActivity();
        firstTabActivity.getBottomNavigationView().setSelectedItemId(R.id.navigation1_train);
        FrameLayout mTitleContainer = firstTabActivity.findViewById(R.id.toolbar_container);
        // The old toolbar is removed first. Otherwise the findViewById lookups below could return
        // views from an earlier inflated copy.
        mTitleContainer.removeAllViewsInLayout();
        mTitleContainer.setVisibility(View.VISIBLE);

        getLayoutInflater().inflate(R.layout.toolbar_spartan, mTitleContainer, true);

        TextView toolbarTitle = firstTabActivity.findViewById(R.id.txtToolbarTitle);
        View layoutProfileImageView = firstTabActivity.findViewById(R.id.layoutProfileImageView);
        CircleImageView imgToolbarProfile = firstTabActivity.findViewById(R.id.imgToolbarProfile);
        TextView imgToolbarProfileInitialName = firstTabActivity.findViewById(R.id.imgToolbarProfileInitialName);
        ImageView imgMessageIcon = firstTabActivity.findViewById(R.id.imgMessageIcon);
        ImageView search_icon = firstTabActivity.findViewById(R.id.search_icon);
        TextView txtSpartanPlus = firstTabActivity.findViewById(R.id.txtSpartanPlus);

        // The margin is used only in the initial-name branch. A subscribed user without an avatar
        // gets a profile border, no Spartan+ badge and an initial drawn with margin 6.
        int margin = 0;
        imgMessageIcon.setVisibility(View.GONE);
        search_icon.setVisibility(View.VISIBLE);

        toolbarTitle.setText(title);

        imgMessageIcon.setImageResource(R.drawable.ic_message_white);

        if (spartanUser != null && spartanUser.isSubscribed()) {
            margin = 6;
            imgToolbarProfile.setBorderWidth(Constants.PROFILE_IMAGE_BORDER);
            txtSpartanPlus.setVisibility(View.GONE);
        } else {
            imgToolbarProfile.setBorderWidth(0);
            txtSpartanPlus.setVisibility(View.VISIBLE);
        }

        //Load profile image
        if (spartanUser != null && spartanUser.getAvatar() != null && spartanUser.getAvatar().getLarge() != null) {
            Log.e("TrainFragment", "loadNavigationData load image url: " + spartanUser.getAvatar().getLarge());
            UiUtils.setImageWithPlaceHolder(Glide.with(this), imgToolbarProfile, spartanUser.getAvatar().getLarge(), getResources().getDrawable(R.drawable.placeholder_image_1_1));
            imgToolbarProfile.setVisibility(View.VISIBLE);
            imgToolbarProfileInitialName.setVisibility(View.GONE);
        } else if (spartanUser != null && !spartanUser.getFirstName().isEmpty()) {
            imgToolbarProfile.setImageResource(R.drawable.placeholder_image_1_1);
            UiUtils.setMarginToTextview(imgToolbarProfileInitialName, margin, spartanUser.getFirstName());

            imgToolbarProfile.setVisibility(View.VISIBLE);
            imgToolbarProfileInitialName.setVisibility(View.VISIBLE);
        }

        txtSpartanPlus.setOnClickListener(v -> {
            UiUtils.openSubscriptionScreen(requireActivity(), "Train", true);
        });

        imgMessageIcon.setOnClickListener(v -> {
            FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
            fragmentManager.beginTransaction().replace(R.id.fragment_container, new MessageFragmentWithViewPager(1)).addToBackStack(null).commit();
        });


        search_icon.setOnClickListener(v -> {
            // searchKey is a static field shared by all instances. It is set to an empty string so
            // the filter screen does not start with a term left over from an earlier search.
            ModularFilterFragment.searchKey = "";
            FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
            fragmentManager.beginTransaction().replace(R.id.fragment_container, new ModularFilterFragment()).addToBackStack(null).commit();
        });

        layoutProfileImageView.setOnClickListener(v -> {
            firstTabActivity.openDrawer();
        });
    }

}
