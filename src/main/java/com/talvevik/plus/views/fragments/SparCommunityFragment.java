/*
 * Shows the community activity feed in a RecyclerView, filtered by All Members, Friends or My
 * Posts, and handles likes, friend requests, post creation and navigation from feed items.
 * onCreateView binds the layout, gets the view models, builds the adapter over the shared
 * spartanFeedData list and registers the LiveData observers. onResume sets the filter flags from
 * the static membersSelection and calls callCommunityFeedApi, and the feed observer refills the
 * list when data arrives. Non-subscribers get a shortened list and a subscription prompt from most
 * actions. The position field links each feed click to the like observer that later updates that
 * item.
 */
package com.talvevik.plus.views.fragments;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.segment.analytics.Properties;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.adapters.SpartanFeedAdapterWithSubscriptionPost;
import com.talvevik.plus.databinding.FragmentSparCommunityBinding;
import com.talvevik.plus.models.FeedPostLikeUnlikeResponse;
import com.talvevik.plus.models.SpartanFeedData;
import com.talvevik.plus.models.SpartanUser;
import com.talvevik.plus.provider.models.FriendRequest;
import com.talvevik.plus.utils.CustomDialogFragment;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.FriendRequestViewModel;
import com.talvevik.plus.viewmodels.SpartanViewModel;
import com.talvevik.plus.views.FirstTabActivity;
import com.talvevik.plus.views.ModularWorkoutFragment;
import com.talvevik.plus.views.SpartanCommunityFragmentWithViewPager;
import com.talvevik.plus.views.fragments.post.CreateOrEditPostFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the callback target for both the send-request dialog (onReqOkClicked) and the
 * cancel-request dialog (onOkClicked), so both dialogs report back to this fragment.
 */
public class SparCommunityFragment extends Fragment implements FriendReqestDialogFragment.FriendReqListener, CustomDialogFragment.DialogListener {
    String myTag = "SparCommunityFragment";
    /**
     * Assigned in onCreateView; the observers and posted runnables check it for null before
     * touching views.
     */
    private FragmentSparCommunityBinding binding;
    /**
     * Scoped to this fragment, so its cached feed (ALL_COMMUNITY_FFEDS) survives the view being
     * destroyed and rebuilt while the fragment sits on the back stack.
     */
    SpartanViewModel viewModel;
    /**
     * Scoped to the activity, so friend-request LiveData is shared with other fragments in the
     * same activity.
     */
    FriendRequestViewModel viewModelFrd;
    /**
     * Non-subscribers are limited by this count; getOnlyFirstFiveFeeds keeps one item past it, so
     * with 3 the list holds 4 items.
     */
    int FREE_NUMBER_OF_FEEDS_TO_SHOW = 3;

    /**
     * These labels are written into membersSelection and matched against menu item titles with
     * contains, so they must match the titles in the list built by friendsSelection.
     */
    private final String ALL_MEMBERS = "All Members";
    private final String FRIENDS = "Friends";
    private final String MY_POST = "My Posts";

    /**
     * These two flags are the only filter inputs passed to fetchCommunityFeedData; both false
     * means all members.
     */
    boolean isFriendsSelected = false;
    boolean isMyPostsSelected = false;
    SpartanFeedAdapterWithSubscriptionPost sparFeedAdapter;
    /**
     * The adapter is built over this same list object, so every clear or addAll here changes what
     * the adapter shows once it is notified.
     */
    ArrayList<SpartanFeedData.Result> spartanFeedData = new ArrayList<>();
    /**
     * Static, so the chosen filter persists across fragment instances and is restored in onResume.
     */
    public static String membersSelection = "All Members";
    /**
     * Passed back into UiUtils.buildPopUp on each open and dismissed from both popup listeners.
     */
    private PowerMenu powerMenu;
    /**
     * Index of the feed item last clicked; the like observer reads it, because the like response
     * carries no item index.
     */
    int position = 0;
    /**
     * Read once in onCreateView; every subscription check in this class uses this copy.
     */
    SpartanUser spartanUser = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate with attachToRoot false; the fragment manager attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_spar_community, container, false);
        viewModel = new ViewModelProvider(this).get(SpartanViewModel.class);
        viewModelFrd = new ViewModelProvider(requireActivity()).get(FriendRequestViewModel.class);
        spartanUser = SpartanApplication.getSpartanUser();
        // Builds the adapter before the observers are registered, so the adapter exists whenever
        // the feed observer fires.
        initializeItemsRecycler();
        // Resets the shared pager index to this page on each view creation and again in onResume.
        SpartanCommunityFragmentWithViewPager.pagePosition = 0;

        observeChanges();
        observeChangesForStrongArm();

        // Refills the list from the view model's cached feed when the fragment returns with a
        // surviving view model, instead of waiting for the network.
        if (viewModel.getCommunityFeedData().getValue() != null) {
            if (viewModel.ALL_COMMUNITY_FFEDS != null) {
                Log.e("SpartanFeedFragment", "Old Community List Size:" + (viewModel.getCommunityFeedData().getValue()).getResult().size() + " ALL FEEDS:" + viewModel.ALL_COMMUNITY_FFEDS.getResult().size());
                // The current LiveData value's result list is emptied so a redelivery of that
                // value to the observer takes the empty branch and does not append the items a
                // second time.
                if (!viewModel.ALL_COMMUNITY_FFEDS.getResult().isEmpty()) {
                    (viewModel.getCommunityFeedData().getValue()).setResult(new ArrayList<>());
                    Log.e("SpartanFeedFragment", "ALL_RACES_STORED_LIST Size:" + viewModel.ALL_COMMUNITY_FFEDS.getResult().size());
                    // Subscribers get every cached item; others get the shortened list only when
                    // the cache has more than FREE_NUMBER_OF_FEEDS_TO_SHOW items.
                    if (this.spartanUser != null && spartanUser.isSubscribed())
                        spartanFeedData.addAll(viewModel.ALL_COMMUNITY_FFEDS.getResult());
                    else {
                        if (viewModel.ALL_COMMUNITY_FFEDS.getResult().size() > FREE_NUMBER_OF_FEEDS_TO_SHOW)
                            spartanFeedData.addAll(getOnlyFirstFiveFeeds(viewModel.ALL_COMMUNITY_FFEDS.getResult()));
                        else {
                            Log.e("FeedFragment", "LESS THAN 5 FEEDS ONLY");
                            spartanFeedData.addAll(viewModel.ALL_COMMUNITY_FFEDS.getResult());
                        }

                    }

                }
            }

        }
        // The static flag set by PostDetailFragment forces a refetch after an edit; it is cleared
        // first so the next view creation does not refetch for the same edit.
        if (PostDetailFragment.IS_POST_EDITED) {
            PostDetailFragment.IS_POST_EDITED = false;
            callCommunityFeedApi();
        } else if (spartanFeedData.size() == 0) {
            callCommunityFeedApi();
        }


        // Subscribers go to post creation unless their activity_feed privacy setting is Off, which
        // opens the privacy modal; everyone else sees the subscription prompt.
        binding.createPostLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (spartanUser != null && spartanUser.isSubscribed()) {
                    if (UiUtils.getPrivacy().get("activity_feed").equalsIgnoreCase("Off")) {
                        OpenPrivacy();
                    } else {
                        requireActivity().getSupportFragmentManager()
                                .beginTransaction().replace(R.id.fragment_container, CreateOrEditPostFragment.getInstance(true)).addToBackStack(null).commit();
                    }
                } else showSubscriptionPrompt();
            }
        });

        binding.createPostBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When showEventTriggerForSpartan returns true the tap is consumed and nothing
                // else happens.
                if (UiUtils.showEventTriggerForSpartan(getContext(), getActivity().getSupportFragmentManager(), "Community"))
                    return;
                // Unlike the header layout above, this button checks the friends_search privacy
                // key and has no subscription check.
                if(UiUtils.getPrivacy().get("friends_search").equalsIgnoreCase("Off")) {
                    OpenPrivacy();
                }else {
                    requireActivity().getSupportFragmentManager()
                            .beginTransaction().replace(R.id.fragment_container, CreateOrEditPostFragment.getInstance(true)).addToBackStack(null).commit();
                }
            }
        });

        // Subscribers with friends_search not Off open FindFriendsFragment on the main container
        // with a back-stack entry.
        binding.addFriendsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (spartanUser != null && spartanUser.isSubscribed()) {
                    if (UiUtils.getPrivacy().get("friends_search").equalsIgnoreCase("Off")) {
                        OpenPrivacy();
                    } else {
                        requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FindFriendsFragment()).addToBackStack(null).commit();
                    }
                } else showSubscriptionPrompt();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-attaches the dropdown tap handlers each resume because they depend on the current
        // binding.
        friendsSelection();
        SpartanCommunityFragmentWithViewPager.pagePosition = 0;
        SegmentTracking.screenSegment(requireContext(), "Community");
        Properties properties = new Properties();
        properties.putValue("name", "Activity");
        properties.putValue("referrer", "Community");
        properties.putValue("path", "Community (Menu)/Activity");
        properties.putValue("title", "Community");
        SegmentTracking.page(requireContext(), properties);

        // Maps the static selection back to the two filter flags before the fetch below; a value
        // matching none of the three leaves the flags as they were.
        if (membersSelection == "All Members") {
            binding.txtallmembersOrFriends.setText("All Members");
            membersSelection = "All Members";
            isFriendsSelected = false;
            isMyPostsSelected = false;
        } else if (membersSelection == "Friends") {
            binding.txtallmembersOrFriends.setText("Friends");
            membersSelection = "Friends";
            isFriendsSelected = true;
            isMyPostsSelected = false;
        } else if (membersSelection == "My Posts") {
            binding.txtallmembersOrFriends.setText("My Posts");
            membersSelection = "My Posts";
            isFriendsSelected = false;
            isMyPostsSelected = true;
        }
        binding.txtallmembersOrFriends.setText(membersSelection);
        callCommunityFeedApi();
    }

    /**
     * Clears the list without notifying the adapter and shows the loader; the feed observer hides
     * the loader and repopulates the list when the view model publishes the result.
     */
    public void callCommunityFeedApi() {

        spartanFeedData.clear();

        Log.e(myTag, "CALLING COMMUNITY FEED API isFriendsSelected: " + isFriendsSelected + " isMyPostsSelected:" + isMyPostsSelected);
        binding.progressLoader.setVisibility(View.VISIBLE);
        viewModel.fetchCommunityFeedData(isFriendsSelected, isMyPostsSelected);
    }

    private void observeChanges() {
        // Tied to the view lifecycle, so the observer stops with the view and is registered again
        // on each onCreateView.
        viewModel.getCommunityFeedData().observe(getViewLifecycleOwner(), feedModel -> {
            // Skips the update when the fragment is detached or the binding is gone.
            if (getActivity() == null || binding == null) return;
            binding.progressLoader.setVisibility(View.GONE);
            spartanFeedData.clear();
            Log.e(myTag, " feedModel Feed size: " + (feedModel != null && feedModel.getResult() != null ? feedModel.getResult().size() : 0));
            // Only a non-null, non-empty result fills the list; any other value goes to the
            // empty-state branch.
            if (feedModel != null && feedModel.getResult() != null && !feedModel.getResult().isEmpty()) {
                try {
                    // Lets the toolbar collapse while there is content; the empty-state branch
                    // disables it again.
                    UiUtils.enableCollapsingToolbarForCommunity(binding.collapsingToolbarLayout);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                binding.friendsEventsRecycle.setVisibility(View.VISIBLE);
                binding.noPostLayout.setVisibility(View.GONE);
                Log.e(myTag, "result Size: " + feedModel.getResult().size());

                // Example: a non-subscriber receiving 10 items gets items 0 to 3, with item 3
                // marked as view type 1 by getOnlyFirstFiveFeeds; receiving 2 items gets both
                // unchanged.
                if (this.spartanUser != null && spartanUser.isSubscribed())
                    spartanFeedData.addAll(feedModel.getResult());
                else {
                    if (feedModel.getResult().size() > FREE_NUMBER_OF_FEEDS_TO_SHOW)
                        spartanFeedData.addAll(getOnlyFirstFiveFeeds(feedModel.getResult()));
                    else {
                        Log.e(myTag, "LESS THAN 5 FEEDS ONLY");
                        spartanFeedData.addAll(feedModel.getResult());
                    }
                }
                try {
                    // Wrapped in try so an adapter failure during refresh does not end the
                    // observer.
                    sparFeedAdapter.notifyItemInserted(spartanFeedData.size());
                    sparFeedAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Log.e("SpartanFeedFragment", "AFTER ADDING observeDataFromApi Size: " + feedModel.getResult().size() + " result Size:" + spartanFeedData.size());
                (viewModel.getCommunityFeedData().getValue()).setResult(new ArrayList<>());
            }
            else {
                Log.d("communityCheck", "communityObjectNull");
                if(membersSelection.equals(MY_POST) || membersSelection.equals(FRIENDS)) {
                    binding.friendsEventsRecycle.setVisibility(View.GONE);
                    binding.progressLoader.setVisibility(View.GONE);
                    binding.noPostLayout.setVisibility(View.VISIBLE);
                    // My Posts shows the not-posted-yet text with the create button; Friends shows
                    // the friends-have-not-posted text and hides the button.
                    if(membersSelection.equals(MY_POST))
                        binding.noPostText.setText(getResources().getString(R.string.you_haven_t_posted_to_the_community_yet));
                    else
                        binding.noPostText.setText(getResources().getString(R.string.your_friends_have_not_posted_anything));
                    if(membersSelection.equals(FRIENDS))
                        binding.createPostBtn.setVisibility(View.GONE);
                    else
                        binding.createPostBtn.setVisibility(View.VISIBLE);
                    // Posted to the app bar's queue so the heights below are read after layout has
                    // run.
                    binding.appbarLayout.post(new Runnable() {
                        @Override
                        public void run() {

                            // Casts the host to FirstTabActivity, so this fragment must be hosted
                            // by that activity for this branch to work.
                            FirstTabActivity firstTabActivity = (FirstTabActivity) SparCommunityFragment.this.getActivity();

                            int screenHeight = UiUtils.getScreenHeight(firstTabActivity);
                            int heightOfToolbarRect = UiUtils.getVisibleRectOfViewForViewLocationOnScreen(
                                    firstTabActivity.getToolbarContainerView(), true).height();
                            int heightOfBottomView = UiUtils.getVisibleRectOfViewForViewLocationOnScreen(
                                    firstTabActivity.getBottomNavigationView(), true).height();
                            // Measuring with UNSPECIFIED gives the app bar's full content height
                            // regardless of how far it is collapsed.
                            binding.appbarLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                            int currentAppBarHeight = binding.appbarLayout.getMeasuredHeight();

                            Rect visibleBounds = new Rect();
                            binding.appbarLayout.getLocalVisibleRect(visibleBounds);
                            // The global call overwrites the rect filled by the local call;
                            // heightOfAppBar is only logged.
                            binding.appbarLayout.getGlobalVisibleRect(visibleBounds);
                            int heightOfAppBar = visibleBounds.height();

                            // Screen height minus the app bar, the toolbar height counted twice
                            // and the bottom navigation; for example 2000 - (400 + 150 + 150 +
                            // 160) = 1140 pixels for the empty-state layout.
                            int requiredNoPostHeight = screenHeight - (currentAppBarHeight + heightOfToolbarRect + heightOfToolbarRect + heightOfBottomView);
                            Log.e(myTag, "WIDTH        :" + String.valueOf(visibleBounds.width()));
                            Log.e(myTag, "HEIGHT       :" + String.valueOf(visibleBounds.height()));
                            Log.e(myTag, "left         :" + String.valueOf(visibleBounds.left));
                            Log.e(myTag, "right        :" + String.valueOf(visibleBounds.right));
                            Log.e(myTag, "top          :" + String.valueOf(visibleBounds.top));
                            Log.e(myTag, "bottom       :" + String.valueOf(visibleBounds.bottom));

                            Log.e(myTag, "screenHeight       :" + screenHeight + " currentAppBarHeight       :" + currentAppBarHeight + " heightOfToolbarRect:" + heightOfToolbarRect + " heightOfBottomView:" + heightOfBottomView + " heightOfAppBar:" + heightOfAppBar + " requiredNoPostHeight:" + requiredNoPostHeight);
                            // New params carry ScrollingViewBehavior so the empty-state layout is
                            // placed below the app bar inside the CoordinatorLayout.
                            CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT);
                            lp.setBehavior(new AppBarLayout.ScrollingViewBehavior());
                            lp.height = requiredNoPostHeight;

                            binding.noPostLayout.setLayoutParams(lp);
                            try {
                                UiUtils.disableCollapsingToolbarForCommunity(binding.collapsingToolbarLayout);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

            }
        });


    }

    /**
     * Applies the result of a like or unlike call to the item at position, because the response
     * does not say which item it belongs to.
     */
    private void observeChangesForStrongArm() {
        viewModel.getFeedLikeUpdate().observe(getViewLifecycleOwner(), new Observer<FeedPostLikeUnlikeResponse>() {
            @Override
            public void onChanged(FeedPostLikeUnlikeResponse feedPostLikeUnlikeResponse) {
                if (getActivity() == null || binding == null) return;
                Log.e(myTag, "----------------- getFeedLikeUpdate observer called -----------------");
                binding.progressLoader.setVisibility(View.GONE);
                // A null response only hides the loader.
                if (feedPostLikeUnlikeResponse == null) return;
                // The call is treated as failed only when an error is present and the code is not
                // 200; an error string alongside 200 still updates the item.
                if (feedPostLikeUnlikeResponse.getError() != null && feedPostLikeUnlikeResponse.getResponseCode() != 200) {
                    Log.e(myTag, "LikeDislike Response has error:" + feedPostLikeUnlikeResponse.getError());
                    return;
                }

                try {
                    // Every index read here uses the position stored by the last click, so a
                    // refetch or a later click before the response changes which item is updated.
                    Log.e(myTag, "LikeDislike Response Code:" + feedPostLikeUnlikeResponse.getResponseCode() + " isLiked:" + feedPostLikeUnlikeResponse.isLike() + " Position: " + position + " Current Like:" + spartanFeedData.get(position).isLiked() + " LikeCount:" + spartanFeedData.get(position).getLikesCount());
                    //maintain likeCount in the list
                    if (feedPostLikeUnlikeResponse.isLike())
                        spartanFeedData.get(position).setLikesCount(spartanFeedData.get(position).getLikesCount() + 1);
                    else spartanFeedData.get(position).setLikesCount(spartanFeedData.get(position).getLikesCount() - 1);
                    //maintain like state in the list
                    spartanFeedData.get(position).setLiked(feedPostLikeUnlikeResponse.isLike());

                    try {
                        sparFeedAdapter.notifyItemChanged(position, position + 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });


    }

    /**
     * Adapter callbacks for taps on feed items; most record the tapped index in position and gate
     * the action behind the subscription check.
     */
    SpartanFeedAdapterWithSubscriptionPost.FeedPostActionListener feedPostActionListener = new SpartanFeedAdapterWithSubscriptionPost.FeedPostActionListener() {
        @Override
        public void onFeedProgramStartedClicked(int position, SpartanFeedData.Result data) {
            if (getActivity() == null) return;
            segmentFeedTrigger("Link", position, getSelectedType(), data.getId(), data);
            if (spartanUser != null && spartanUser.isSubscribed()) {
                requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new TrainProgramDetailFragment(data.programDetails.id)).addToBackStack(null).commit();
            } else {
                showSubscriptionPrompt();
            }
        }

        @Override
        public void onFeedProgramCompletedClicked(int position, SpartanFeedData.Result data) {
            if (getActivity() == null) return;
            SparCommunityFragment.this.position = position;
            if (spartanUser != null && spartanUser.isSubscribed()) {
                segmentFeedTrigger("Link", position, getSelectedType(), data.getId(), data);
                if (data.getUserDetails().isFriend) {
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container, new FriendsDetailFragment(data.userDetails.id)).addToBackStack(null).commit();

                } else {
                    // Compares against the user fetched from SpartanApplication now, not the
                    // spartanUser copy used for the subscription check.
                    if (data.getUserDetails().id.equals(SpartanApplication.getSpartanUser().user_id)) {
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.fragment_container, new FriendsDetailFragment(data.userDetails.id, true)).addToBackStack(null).commit();
                    } else if (data.getUserDetails().isFriendRequestPending()) {
                        showCancelFriendReq(data.getUserDetails());
                    } else {
                        showAddFriendDialog(data.getUserDetails());
                    }
                }
            } else {
                showSubscriptionPrompt();
            }
        }

        @Override
        public void onWorkoutCompletedFeedClicked(int position, SpartanFeedData.Result data) {
            if (getActivity() == null) return;
            SparCommunityFragment.this.position = position;
            segmentFeedTrigger("Link", position, getSelectedType(), data.id, data);
            // The feed position is also used as the index into the item's own data list.
            if (data.data.get(position).type.equals("modular workout")) {
                requireActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, new ModularWorkoutFragment("Workout - Modular", data.data.get(position).id, false, "", ""))
                        .addToBackStack(null).commit();
            } else
                ((AppCompatActivity) getActivity()).getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, new WorkOutDetailFragment("Workout - VOD", data.data.get(position).id, false, "", "", false, ""))
                        .addToBackStack(null).commit();
        }

        @Override
        public void onPostDetailClicked(int position, SpartanFeedData.Result data) {
            if (getActivity() == null) return;
            SparCommunityFragment.this.position = position;
            if (spartanUser == null || !spartanUser.isSubscribed()) showSubscriptionPrompt();
        }


        @Override
        public void onPostLikedListener(int position, SpartanFeedData.Result data) {
            if (getActivity() == null) return;
            SparCommunityFragment.this.position = position;

            if (spartanUser != null && spartanUser.isSubscribed()) {
                binding.progressLoader.setVisibility(View.GONE);
                Log.e(myTag, "onPostLikedListener: Liked: " + data.isLiked + " FeedID: " + data.getId());
                if (data.isLiked) viewModel.callUnLikeFeedApi(data.getId());
                else viewModel.callLikeFeedApi(data.getId());
                //segment
                segmentFeedTrigger("Strong Arm", position, getSelectedType(), data.getId(), data);
            } else {
                showSubscriptionPrompt();
            }

        }

        @Override
        public void onViewAllCommentsListner(int position, SpartanFeedData.Result data) {
            if (getActivity() == null) return;
            SparCommunityFragment.this.position = position;
            if (spartanUser != null && spartanUser.isSubscribed()) {
                if (UiUtils.getPrivacy().get("friends_search").equalsIgnoreCase("Off")) {
                    OpenPrivacy();
                } else {
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fragment_container, new PostDetailFragment(data.getId()))
                            .addToBackStack(null)
                            .commit();
                }
            } else showSubscriptionPrompt();

        }

    };

    /**
     * Builds a fresh adapter and layout manager over the cleared shared list; it is also called
     * when the filter changes, so the old items vanish before the new fetch.
     */
    public void initializeItemsRecycler() {
        spartanFeedData.clear();

        // The loader stays visible until the feed observer hides it.
        binding.progressLoader.setVisibility(View.VISIBLE);


        Log.d("qwertyuiosdfgh", spartanFeedData.size() + " ");

        sparFeedAdapter = new SpartanFeedAdapterWithSubscriptionPost(requireContext(), spartanFeedData, feedPostActionListener);

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        binding.friendsEventsRecycle.setLayoutManager(layoutManager);
        binding.friendsEventsRecycle.setAdapter(sparFeedAdapter);
    }

    /**
     * Marks the first FREE_NUMBER_OF_FEEDS_TO_SHOW input items as view type 0 and the rest as type
     * 1, then returns a new list with one item more than that count.
     */
    private ArrayList<SpartanFeedData.Result> getOnlyFirstFiveFeeds(ArrayList<SpartanFeedData.Result> feeds) {
        ArrayList<SpartanFeedData.Result> feedTobeServed = new ArrayList<>();
        // Returns an empty list when the input has FREE_NUMBER_OF_FEEDS_TO_SHOW items or fewer;
        // both callers check the size first and pass shorter lists on unchanged.
        if (feeds.size() > FREE_NUMBER_OF_FEEDS_TO_SHOW) {
            Log.e(myTag, "getOnlyFirstFiveFeeds GONE IN size is more than 5");

            // Sets the view type on the input objects themselves, so the marks also stay on the
            // items in the source list.
            for (int i = 0; i < feeds.size(); i++) {
                if (i < FREE_NUMBER_OF_FEEDS_TO_SHOW)
                    feeds.get(i).setViewTypeForList(0);
                else feeds.get(i).setViewTypeForList(1);
            }
            feedTobeServed.clear();
            // With the limit at 3 this copies indices 0 to 3, so the last copied item is the one
            // marked type 1.
            for (int j = 0; j < FREE_NUMBER_OF_FEEDS_TO_SHOW + 1; j++) {
                feedTobeServed.add(feeds.get(j));
            }
        }
        return feedTobeServed;
    }

    /**
     * The three options are added in the order the popup lists them.
     */
    private void friendsSelection() {
        List<String> members = new ArrayList<>();
        members.add(ALL_MEMBERS);
        members.add(FRIENDS);
        members.add(MY_POST);


        // Both the arrow and the label open the same filter popup.
        binding.imgvDropDown.setOnClickListener(v -> addSpinner(members, binding.imgvDropDown));

        binding.txtallmembersOrFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addSpinner(members, binding.txtallmembersOrFriends);
            }
        });

    }


    /**
     * Replaces the tapped view's click listener with one that builds and shows the popup for
     * subscribers, so the popup opens on later taps of that view.
     */
    private void addSpinner(List<String> timeList, View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(spartanUser !=null && spartanUser.isSubscribed()){
                    // buildPopUp receives the existing menu and both listeners, and the result is
                    // kept in powerMenu so the listeners can dismiss it.
                    powerMenu = UiUtils.buildPopUp(requireContext(), powerMenu, timeList, onMenuItemClickListener, onClickListener, binding.txtallmembersOrFriends);
                    powerMenu.showAsDropDown(binding.txtallmembersOrFriends);
                }else showSubscriptionPrompt();
            }
        });

    }

    /**
     * Resets the arrow icon to the down arrow and closes the popup.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            binding.imgvDropDown.setImageDrawable(getResources().getDrawable(R.drawable.ic_down_arrow));
            powerMenu.dismiss();
        }
    };
    /**
     * Handles a filter choice: subscribers with friends_search not Off get the new filter and a
     * refetch; everyone else gets the privacy modal or the subscription prompt.
     */
    private final OnMenuItemClickListener<PowerMenuItem> onMenuItemClickListener = new OnMenuItemClickListener<PowerMenuItem>() {
        @Override
        public void onItemClick(int position, PowerMenuItem item) {
            if (getActivity() == null) return;
            // Marks the chosen row in the popup before any check, so the highlight moves even when
            // the change is refused.
            powerMenu.setSelectedPosition(position);
            if(spartanUser != null && spartanUser.isSubscribed()) {

                if(UiUtils.getPrivacy().get("friends_search").equalsIgnoreCase("Off")) {
                    OpenPrivacy();
                }
                else{
                    // Resets the list and adapter before the flags change, so the old filter's
                    // items are not shown while loading.
                    initializeItemsRecycler();
                    // Titles are matched with contains; a title matching none of the labels keeps
                    // the previous flags but still refetches.
                    if (item.getTitle().toString().contains(ALL_MEMBERS)) {
                        binding.txtallmembersOrFriends.setText(ALL_MEMBERS);
                        membersSelection = ALL_MEMBERS;
                        isFriendsSelected = false;
                        isMyPostsSelected = false;
                    } else if (item.getTitle().toString().contains(FRIENDS)) {
                        binding.txtallmembersOrFriends.setText(FRIENDS);
                        membersSelection = FRIENDS;
                        isFriendsSelected = true;
                        isMyPostsSelected = false;
                    } else if (item.getTitle().toString().contains(MY_POST)) {
                        binding.txtallmembersOrFriends.setText(MY_POST);
                        membersSelection = MY_POST;
                        isFriendsSelected = false;
                        isMyPostsSelected = true;
                    }
                    callCommunityFeedApi();
                }

            }else showSubscriptionPrompt();

            // The popup closes in every branch.
            powerMenu.dismiss();
        }
    };

    /**
     * Opens the full subscription screen with "Community" as the source.
     */
    private void showSubscriptionDialog() {
        UiUtils.openSubscriptionScreen(requireActivity(), "Community", true);
    }

    /**
     * Shows the in-place subscription prompt as a child dialog with the home promo texts and
     * "Community" as the source.
     */
    private void showSubscriptionPrompt() {
        UiUtils.openSubscriptionPrompt(requireActivity(), getChildFragmentManager(), 0.5f, getResources().getString(R.string.promo_title_home_dialog),
                getResources().getString(R.string.promo_body_home_dialog), getResources().getString(R.string.promo_button_home_join_now), "", "Community",true);
    }

    /**
     * Opens the cancel-request dialog unless a fragment tagged "dialog" is already shown;
     * confirming calls onOkClicked here.
     */
    private void showCancelFriendReq(SpartanFeedData.UserDetails user) {
        if (requireActivity().getSupportFragmentManager().findFragmentByTag("dialog") != null) return;
        CustomDialogFragment dialog;
        String fName;
        String fullname;
        String fimage;
        // A missing or empty first name becomes "Anonymous"; the last name is appended only when
        // present, so a user with only a first name is shown by that name alone.
        if (user.getFirst_name() != null && !TextUtils.isEmpty(user.getFirst_name())) {
            fName = user.getFirst_name();
        } else fName = "Anonymous";

        if (user.getLast_name() != null && !TextUtils.isEmpty(user.getLast_name())) {
            fullname = fName + " " + user.getLast_name();
        } else fullname = fName;
        // A missing avatar or small image gives an empty image string.
        if (user.getAvatar() != null && user.getAvatar().getSmall() != null) {
            fimage = user.getAvatar().getSmall();
        } else fimage = "";
        // Create an instance of the dialog fragment and show it
        dialog = new CustomDialogFragment(this);
        // The "revokereq" type and these keys are read by CustomDialogFragment.
        Bundle dargs = new Bundle();
        dargs.putString("friendid",user.getId());
        dargs.putString("type", "revokereq");
        dargs.putString("friendname", fullname);
        dargs.putString("friendimage", fimage);
        dialog.setArguments(dargs);
        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        Fragment prev = requireActivity().getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        dialog.show(ft, "dialog");
    }

    /**
     * Opens the send-request dialog unless a "dialog" fragment is already shown; confirming calls
     * onReqOkClicked here.
     */
    public void showAddFriendDialog(SpartanFeedData.UserDetails user) {
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        if (fm.findFragmentByTag("dialog") != null) return;
        String fName;
        String fimage;
        if (user.getFirst_name() != null && !TextUtils.isEmpty(user.getFirst_name())) {
            fName = user.getFirst_name();
        } else fName = "Anonymous";
        if (user.getAvatar() != null && user.getAvatar().getSmall() != null) {
            fimage = user.getAvatar().getSmall();
        } else fimage = "";
        // Create an instance of the dialog fragment and show it
        FriendReqestDialogFragment dialog = new FriendReqestDialogFragment(this);
        // Only the first name is passed here, with "Anonymous" when it is missing.
        Bundle dargs = new Bundle();
        dargs.putString("type", "sendreq");
        dargs.putString("id", user.getId());
        dargs.putString("state", "");
        dargs.putString("name", fName);
        dargs.putString("imgUrl", fimage);
        dialog.setArguments(dargs);
        dialog.show(fm.beginTransaction(), "dialog");

    }

    @Override
    public void onReqOkClicked(String ID, String friendName, String friendImage) {
        if (getActivity() == null) return;
        viewModelFrd.SendFriendRequest(ID);
        viewModelFrd.getsendFriendReq().observe(requireActivity(), new Observer<FriendRequest>() {
            @Override
            public void onChanged(FriendRequest friendRequest) {
                if (getActivity() == null || binding == null) return;

                Log.e(myTag, "Friend req accepted: " + new Gson().toJson(friendRequest));
                sendRejectFrd(friendRequest, ID, friendName, friendImage, "Friend Request");
            }
        });
    }

    @Override
    public void onOkClicked(String friendName, String personalID, String friendID, String friendImage) {
        viewModelFrd.RevokeFriendRequest(friendID);
        viewModelFrd.getRevokeFriendRequest().observe(requireActivity(), new Observer<FriendRequest>() {
            @Override
            public void onChanged(FriendRequest friendRequest) {
                if (getActivity() == null || binding == null) return;
                revokeSendRejectFrd(friendRequest, friendID, friendName, friendImage, "Friend Request Cancel");

            }
        });
    }

    /**
     * Success needs code 200 and a message: it tracks the event, shows the message and calls
     * onResume to refetch the feed; on failure only the error text is shown.
     */
    private void sendRejectFrd(FriendRequest friendRequest, String ID, String friendName, String friendImage, String EventName) {
        if (friendRequest != null && friendRequest.getResponseCode() == 200 && friendRequest.message != null) {
            // The loader is hidden only on success here.
            binding.progressLoader.setVisibility(View.GONE);
            SegmentTracking.FriendsEvent(getActivity(), ID, friendName, friendImage, EventName);
            Toast.makeText(getActivity(), friendRequest.message, Toast.LENGTH_LONG).show();
            onResume();
        } else if (friendRequest != null) {
            if (friendRequest.getError() != null) {
                Toast.makeText(getActivity(), friendRequest.getError(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Hides the loader first, then treats only the exact message "Success" as success, which
     * tracks the event and refetches through onResume.
     */
    private void revokeSendRejectFrd(FriendRequest friendRequest, String ID, String friendName, String friendImage, String EventName) {
        binding.progressLoader.setVisibility(View.GONE);
        if (friendRequest != null && "Success".equals(friendRequest.message)) {
            SegmentTracking.FriendsEvent(requireActivity(), ID, friendName, friendImage, EventName);
            onResume();
        } else if (friendRequest != null) {
            if (friendRequest.getError() != null) {
                Toast.makeText(requireActivity(), friendRequest.getError(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Replaces any fragment tagged "dialog" with the privacy modal, on the back stack.
     */
    private void OpenPrivacy() {
        PrivacyAlertModal privacyAlertModal = new PrivacyAlertModal().build(false);
        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        Fragment prev = requireActivity().getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        privacyAlertModal.show(ft,"dialog");
    }

    /**
     * No action when the cancel-request dialog is dismissed.
     */
    @Override
    public void onCancelClicked(String message) {

    }

    /**
     * No action when the send-request dialog is dismissed.
     */
    @Override
    public void onReqCancelClicked(String message) {

    }

    /**
     * Builds the Segment feed interaction event: id, location and interaction type always, plus
     * program or workout fields by feed type and owner fields for posts and started programs.
     */
    public void segmentFeedTrigger(String interactionType, int position, String location, String itemID, SpartanFeedData.Result feed){
        Properties prop = new Properties();
        // Mandatory and Basic Props
        prop.putValue("feed_item_id",itemID);
        prop.putValue("feed_item_location",location);
        prop.putValue("interaction_type",interactionType);

        // Optional and Conditional Props
        switch (feed.getType()){
            case "programStarted":
                if(feed.getProgramDetails()!=null) {
                    prop.putValue("collection_id", feed.getProgramDetails().getId());
                    prop.putValue("collection_title", feed.getProgramDetails().getTitle());
                    if (feed.getProgramDetails().getGraphics() != null)
                        prop.putValue("collection_thumb", feed.getProgramDetails().getGraphics().get_16x9());
                }
                break;

            case "recentlyCompletedWorkouts":
                // The item's data list is indexed with the feed position passed in.
                if(feed.getData() != null) {
                    if (feed.getType().equals("video")) {
                        prop.putValue("VOD_id", feed.getData().get(position).getId());
                        prop.putValue("VOD_title", feed.getData().get(position).getTitle());
                        prop.putValue("VOD_thumb", feed.getData().get(position).getThumbnail());
                    } else {
                        prop.putValue("workout_id", feed.getData().get(position).getId());
                        prop.putValue("workout_thumb", feed.getData().get(position).getThumbnail());
                        prop.putValue("workout_title", feed.getData().get(position).getTitle());
                    }
                }
                break;
        }

        // Owner fields are sent only when userDetails is present; the friend flag is sent as "Yes"
        // or "No".
        if(feed.getType().equals("post") || feed.getType().equals("programStarted")) {
            if(feed.userDetails!=null) {
                prop.putValue("feed_item_owner_id", feed.userDetails.id);
                prop.putValue("feed_item_owner_name", feed.userDetails.first_name);
                if (feed.userDetails.getAvatar() != null && feed.userDetails.getAvatar().getMedium() != null)
                    prop.putValue("feed_item_owner_thumb", feed.userDetails.getAvatar().getMedium());
                prop.putValue("is_feed_owner_friend", feed.userDetails.isFriend() ? "Yes" : "No");
            }
        }
        SegmentTracking.feedInteractionEvents(requireContext(),prop);
    }

    /**
     * Friends maps to "Friend Feed"; All Members and My Posts both map to "Global".
     */
    String getSelectedType(){
        return membersSelection.equals(FRIENDS) ? "Friend Feed" : "Global";
    }
}
