/*
 * onCreateView builds a two-page pager over the child fragment manager and a floating button. The
 * button opens a popup with three actions: post, find friends and messages. Each action first
 * checks the user's subscription, and post and search also check a privacy setting. Each action
 * then replaces the activity's fragment_container and adds it to the back stack, so back returns
 * here. Each resume rebuilds the activity's shared toolbar. The static pagePosition is shared by
 * every instance and by the tab fragments, so it picks the first tab even when a new instance is
 * made with no arguments.
 */
package com.talvevik.plus.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.adapters.SpartanClassViewPagerAdapter;
import com.talvevik.plus.databinding.FragmentSpartanCommunityWithViewPagerBinding;
import com.talvevik.plus.models.SpartanUser;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.views.fragments.FindFriendsFragment;
import com.talvevik.plus.views.fragments.FriendList;
import com.talvevik.plus.views.fragments.PrivacyAlertModal;
import com.talvevik.plus.views.fragments.SparCommunityFragment;
import com.talvevik.plus.views.fragments.post.CreateOrEditPostFragment;
import com.talvevik.plus.views.fragments.usermessages.MessageFragmentWithViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Community host with two tabs in a fixed order: ACTIVITY (the feed) at 0 and FRIENDS at 1. The
 * tabs write the shown tab into pagePosition when they resume, so coming back from a screen opened
 * from a tab shows that tab again.
 */
public class SpartanCommunityFragmentWithViewPager extends Fragment {

    /**
     * Written by SparCommunityFragment (0) and FriendList (1) on resume.
     */
    public static int pagePosition = 0;

    private FragmentSpartanCommunityWithViewPagerBinding binding;
    private SpartanClassViewPagerAdapter viewPagerAdapter;
    SpartanUser spartanUser;

    public SpartanCommunityFragmentWithViewPager() {
    }

    /**
     * page is the tab shown first: 0 for the feed, 1 for friends.
     */
    public SpartanCommunityFragmentWithViewPager(int page) {
        // The static field is written here, not stored in the fragment's arguments, so it holds
        // for any later instance until the tabs change it.
        pagePosition = page;
    }

    /**
     * Opened from a deep link that names a tab other than the feed: shows the friends tab.
     */
    public SpartanCommunityFragmentWithViewPager(boolean isShowFriends) {
        pagePosition = isShowFriends ? 1 : 0;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_spartan_community_with_view_pager, container, false);
        spartanUser = SpartanApplication.getSpartanUser();

        // The child fragment manager ties the tab fragments to this fragment's lifecycle rather
        // than the activity's.
        viewPagerAdapter = new SpartanClassViewPagerAdapter(getChildFragmentManager());
        viewPagerAdapter.add(new SparCommunityFragment(), "ACTIVITY");
        viewPagerAdapter.add(new FriendList(), "FRIENDS");
        binding.pager.setAdapter(viewPagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.pager);
        // Any value other than 1 shows the feed.
        binding.pager.setCurrentItem(pagePosition == 1 ? 1 : 0);
        // Switching tabs closes the popup so it does not stay open over the other tab.
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                hidePopUp();
            }
        });

        // The popup and its overlay always start hidden when the view is built.
        hidePopUp();
        binding.floatingActionButton.setOnClickListener(v -> {
            // The button toggles the popup. hidePopup is the overlay behind it, and a tap on the
            // overlay closes the popup.
            if (binding.popUpLayout.getVisibility() == View.VISIBLE) {
                hidePopUp();
            } else {
                binding.popUpLayout.setVisibility(View.VISIBLE);
                binding.hidePopup.setVisibility(View.VISIBLE);
            }
        });
        binding.hidePopup.setOnClickListener(v -> hidePopUp());

        // Each action needs a subscription and the privacy setting behind it, as in the feed.
        binding.createAPost.setOnClickListener(v -> {
            hidePopUp();
            if (!isSubscribed()) {
                showSubscriptionPrompt();
            } else if ("Off".equalsIgnoreCase(String.valueOf(UiUtils.getPrivacy().get("activity_feed")))) {
                openPrivacy();
            } else {
                requireActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, CreateOrEditPostFragment.getInstance(true)).addToBackStack(null).commit();
            }
        });
        binding.searchFriend.setOnClickListener(v -> {
            hidePopUp();
            if (!isSubscribed()) {
                showSubscriptionPrompt();
            } else if ("Off".equalsIgnoreCase(String.valueOf(UiUtils.getPrivacy().get("friends_search")))) {
                openPrivacy();
            } else {
                requireActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, new FindFriendsFragment()).addToBackStack(null).commit();
            }
        });
        binding.messageitem.setOnClickListener(v -> {
            hidePopUp();
            // Messages check only the subscription; no privacy setting is read.
            if (!isSubscribed()) {
                showSubscriptionPrompt();
            } else {
                requireActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, new MessageFragmentWithViewPager(1)).addToBackStack(null).commit();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is rebuilt on every resume, so it is correct again after returning from the
        // post, search or message screens.
        spartanToolbar("Community");
    }

    private boolean isSubscribed() {
        // A missing user counts as not subscribed, so every gated action shows the prompt.
        return spartanUser != null && spartanUser.isSubscribed();
    }

    private void hidePopUp() {
        // The page listener can fire with no view, and then nothing is hidden.
        if (binding == null) return;
        binding.popUpLayout.setVisibility(View.GONE);
        binding.hidePopup.setVisibility(View.GONE);
    }

    private void openPrivacy() {
        PrivacyAlertModal privacyAlertModal = new PrivacyAlertModal().build(false);
        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        // Any dialog already shown under the "dialog" tag is removed in the same transaction, so
        // only one is on screen. The back stack entry lets back close it.
        Fragment prev = requireActivity().getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        privacyAlertModal.show(ft, "dialog");
    }

    private void showSubscriptionPrompt() {
        UiUtils.openSubscriptionPrompt(requireActivity(), getChildFragmentManager(), 0.5f, getResources().getString(R.string.promo_title_community),
                getResources().getString(R.string.promo_body_community), getResources().getString(R.string.promo_button_text_community),
                getResources().getString(R.string.common_promo_benefits_dialog), "Community", true);
    }

    /**
     * Rebuilds the shared toolbar for the community tab and highlights it in the bottom
     * navigation. The host must be a FirstTabActivity.
     */
    public void spartanToolbar(String title) {
        // The user is read again here, because the subscription or avatar may have changed since
        // the view was built.
        spartanUser = SpartanApplication.getSpartanUser();
        FirstTabActivity activity = (FirstTabActivity) getActivity();
        if (activity == null) return;

        activity.getBottomNavigationView().getMenu().findItem(R.id.navigation1_community).setChecked(true);

        FrameLayout toolbarLayout = activity.findViewById(R.id.toolbar_container);
        // The old toolbar views are dropped and toolbar_spartan is inflated into the container.
        // That is why the views below are found through the activity.
        toolbarLayout.removeAllViewsInLayout();
        toolbarLayout.setVisibility(View.VISIBLE);
        getLayoutInflater().inflate(R.layout.toolbar_spartan, toolbarLayout, true);

        TextView txtToolbarTitle = activity.findViewById(R.id.txtToolbarTitle);
        View profileLayout = activity.findViewById(R.id.layoutProfileImageView);
        CircleImageView imgToolbarProfile = activity.findViewById(R.id.imgToolbarProfile);
        TextView txtToolbarInitialName = activity.findViewById(R.id.imgToolbarProfileInitialName);
        TextView txtSpartanPlus = activity.findViewById(R.id.txtSpartanPlus);
        ImageView imgMessageIcon = activity.findViewById(R.id.imgMessageIcon);
        int borderSize = 0;

        txtToolbarTitle.setText(title);
        imgMessageIcon.setImageResource(R.drawable.ic_message_white);
        imgMessageIcon.setVisibility(View.VISIBLE);

        // Subscribers get a 6-pixel border and no upgrade label. The same width is passed to
        // setMarginToTextview for the initials.
        if (isSubscribed()) {
            borderSize = 6;
            imgToolbarProfile.setBorderWidth(borderSize);
            txtSpartanPlus.setVisibility(View.GONE);
        } else {
            imgToolbarProfile.setBorderWidth(0);
            txtSpartanPlus.setVisibility(View.VISIBLE);
        }

        if (spartanUser != null && spartanUser.getAvatar() != null && spartanUser.getAvatar().getLarge() != null) {
            UiUtils.setProfileImageWithPlaceHolder(Glide.with(this), imgToolbarProfile, spartanUser.getAvatar().getLarge(),
                    getResources().getDrawable(R.drawable.placeholder_image_1_1));
            imgToolbarProfile.setVisibility(View.VISIBLE);
            txtToolbarInitialName.setVisibility(View.GONE);
        } else if (spartanUser != null && spartanUser.getFirstName() != null && !spartanUser.getFirstName().isEmpty()) {
            imgToolbarProfile.setImageResource(R.drawable.placeholder_image_1_1);
            UiUtils.setMarginToTextview(txtToolbarInitialName, borderSize, spartanUser.getFirstName());
            imgToolbarProfile.setVisibility(View.VISIBLE);
            txtToolbarInitialName.setVisibility(View.VISIBLE);
        }

        // The listeners are set on every rebuild, because each rebuild makes new views.
        txtSpartanPlus.setOnClickListener(v -> UiUtils.openSubscriptionScreen(requireActivity(), "Community", true));
        imgMessageIcon.setOnClickListener(v -> requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new MessageFragmentWithViewPager(1)).addToBackStack(null).commit());
        profileLayout.setOnClickListener(v -> activity.openDrawer());
    }
}
