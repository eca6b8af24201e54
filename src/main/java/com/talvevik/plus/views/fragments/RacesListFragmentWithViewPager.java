/*
 * Hosts three race tabs, a list, a map and passes, in a ViewPager bound to a TabLayout, opens on
 * the tab index given at construction, and rebuilds the host activity's toolbar each time it
 * resumes. The adapter positions are fixed at 0 for list, 1 for map and 2 for passes, and the
 * result and refresh methods depend on them when they cast and forward calls to the map and passes
 * children. The toolbar shows the title, a border for subscribers, the avatar or initials, and an
 * upgrade prompt that reports which tab was open when it was tapped.
 */
package com.talvevik.plus.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.adapters.SpartanClassViewPagerAdapter;
import com.talvevik.plus.models.SpartanUser;
import com.talvevik.plus.models.checkout.CartReviewWrapperResponse;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.views.FirstTabActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

public class RacesListFragmentWithViewPager extends Fragment {

    private ViewPager viewPager;
    private SpartanClassViewPagerAdapter viewPagerAdapter;
    TabLayout tabLayout;
    View view;
    SpartanUser spartanUser;
    /**
     * Index of the tab selected when the view is created; 0 selects the list tab.
     */
    int page = 0;

    public RacesListFragmentWithViewPager() {

    }

    /**
     * When the system recreates this fragment it uses the no-argument constructor, so page goes
     * back to 0.
     */
    public RacesListFragmentWithViewPager(int page) {

        this.page = page;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_races_list_with_view_pager, container, false);
        viewPager = view.findViewById(R.id.races_viewpager);
        tabLayout = view.findViewById(R.id.races_tab_layout);

        spartanUser = SpartanApplication.getSpartanUser();

        // The child fragment manager nests the tab fragments under this fragment, so they follow
        // its lifecycle.
        viewPagerAdapter = new SpartanClassViewPagerAdapter(getChildFragmentManager());
        // The order of these adds fixes positions 0, 1 and 2, which onActivityResult and both
        // refresh methods cast by index.
        viewPagerAdapter.add(new RacesListFragment("Menu Tab(Races)"), "LIST");
        viewPagerAdapter.add(new RacesMapFragment(), "MAP");
        viewPagerAdapter.add(new RacePassesFragment(), "PASSES");

        // With only three pages, a limit of 3 keeps every page alive, so switching tabs never
        // destroys the map or passes fragment.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(viewPagerAdapter);
        // Tabs are built from the adapter's titles, so this must come after setAdapter, and
        // setCurrentItem after both.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(page);

        // getTabAt returns null past the tab count, so requireNonNull throws if fewer than three
        // tabs were created.
        Objects.requireNonNull(tabLayout.getTabAt(0)).view.setClickable(true);
        Objects.requireNonNull(tabLayout.getTabAt(1)).view.setClickable(true);
        Objects.requireNonNull(tabLayout.getTabAt(2)).view.setClickable(true);

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        System.out.println("the code is catch");
        // Request code 200 only adds a log line; every result, whatever its code, is passed on to
        // the map tab at position 1.
        if (200 == requestCode) {
            Log.e("Activity", "onActivityResult called");
        }
        // The map tab handles the results
        ((RacesMapFragment) viewPagerAdapter.getItem(1)).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is rebuilt on every resume, so returning to this screen restores its title
        // and subscription state.
        spartanToolbar(getString(R.string.races));
    }

    /**
     * Requires the host to be a FirstTabActivity with a toolbar_container, since the casts and
     * lookups below throw otherwise.
     */
    public void spartanToolbar(String title) {

        // The user is read again so that subscription or avatar changes made since the view was
        // created are shown.
        spartanUser = SpartanApplication.getSpartanUser();
        FirstTabActivity activity = (FirstTabActivity) getActivity();

        ((FirstTabActivity) getActivity()).getBottomNavigationView().setSelectedItemId(R.id.navigation1_races);

        FrameLayout toolbarLayout = activity.findViewById(R.id.toolbar_container);
        // The previous toolbar is removed first; otherwise a second copy would be added and
        // findViewById could return views from the old one.
        toolbarLayout.removeAllViewsInLayout();
        toolbarLayout.setVisibility(View.VISIBLE);
        getLayoutInflater().inflate(R.layout.toolbar_spartan, toolbarLayout, true);

        TextView txtToolbarTitle = activity.findViewById(R.id.txtToolbarTitle);
        View profileLayout = activity.findViewById(R.id.layoutProfileImageView);
        CircleImageView imgToolbarProfile = activity.findViewById(R.id.imgToolbarProfile);
        TextView txtToolbarInitialName = activity.findViewById(R.id.imgToolbarProfileInitialName);
        TextView txtSpartanPlus = activity.findViewById(R.id.txtSpartanPlus);
        // Stays 0 for non-subscribers and becomes 6 for subscribers; it is passed on so the
        // initials line up with the border.
        int borderSize = 0;

        txtToolbarTitle.setText(title);

        if (spartanUser != null && spartanUser.isSubscribed()) {
            borderSize = 6;
            imgToolbarProfile.setBorderWidth(borderSize);
            txtSpartanPlus.setVisibility(View.GONE);
        } else {
            imgToolbarProfile.setBorderWidth(0);
            txtSpartanPlus.setVisibility(View.VISIBLE);
        }

        // The avatar is preferred, then initials from the first name; with no user or an empty
        // first name, visibilities stay as inflated.
        if (spartanUser != null && spartanUser.getAvatar() != null
                && spartanUser.getAvatar().getLarge() != null) {
            UiUtils.setProfileImageWithPlaceHolder(Glide.with(this), imgToolbarProfile,
                    spartanUser.getAvatar().getLarge(),
                    getResources().getDrawable(R.drawable.placeholder_image_1_1));
            imgToolbarProfile.setVisibility(View.VISIBLE);
            txtToolbarInitialName.setVisibility(View.GONE);
        } else if (spartanUser != null &&
                !spartanUser.getFirstName().isEmpty()) {
            imgToolbarProfile.setImageResource(R.drawable.placeholder_image_1_1);
            UiUtils.setMarginToTextview(txtToolbarInitialName, borderSize, spartanUser.getFirstName());
            imgToolbarProfile.setVisibility(View.VISIBLE);
            txtToolbarInitialName.setVisibility(View.VISIBLE);
        }

        // The screen name follows the current page, e.g. page 1 gives RacesMapFragment and so
        // "Find a Race - Map"; if the lookup throws, it stays "Races".
        txtSpartanPlus.setOnClickListener(v -> {
            String screenName = "Races";
            try {
                Fragment fragmentAtFirst = viewPagerAdapter.getItem(viewPager.getCurrentItem());
                if (fragmentAtFirst instanceof RacesListFragment) {
                    screenName = "Find a Race";
                } else if (fragmentAtFirst instanceof RacesMapFragment) {
                    screenName = "Find a Race - Map";
                } else if (fragmentAtFirst instanceof RacePassesFragment) {
                    screenName = "Passes";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            UiUtils.openSubscriptionScreen(requireActivity(), screenName, true);
        });

        profileLayout.setOnClickListener(v -> {
            activity.openDrawer();
        });
    }


    /**
     * Forwards to the passes tab at position 2; any failure, such as a null adapter before the
     * view exists, is caught and printed.
     */
    public void refreshPassesListAfterRemoveFromCheckoutView(String raceDate) {
        try {
            ((RacePassesFragment) viewPagerAdapter.getItem(2)).refreshPassesListAfterRemoveFromCheckoutView(raceDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same forwarding as above: the cart response goes to the passes tab at position 2, and
     * failures are only printed.
     */
    public void refreshItemMayBeRemoved(CartReviewWrapperResponse cartReviewWrapperResponse) {
        try {
            ((RacePassesFragment) viewPagerAdapter.getItem(2)).refreshItemMayBeRemoved(cartReviewWrapperResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
