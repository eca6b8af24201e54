/*
 * Shows one community post, loaded by its id, and handles every action on it: likes, the list of
 * likers, replies and reply edits, friend mentions, deleting the post, turning replies on or off,
 * and friend requests. onViewCreated registers the LiveData observers and onResume asks the view
 * model for the post, so each post result rebuilds the images, description, author, like state,
 * replies list and toolbar. postCommentResult keeps the latest post and is updated in place when a
 * like or unlike response arrives. One bottom sheet shows either friend-search results for a
 * mention or the users who liked the post, and emptying either list collapses it. Reply text goes
 * through mentionFriend, which builds the outgoing text and mention list; the shared addComment
 * map holds a commentId only while a reply is being edited.
 */
package com.talvevik.plus.views.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.segment.analytics.Properties;
import com.skydoves.powermenu.CustomPowerMenu;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.adapters.IconMenuAdapter;
import com.talvevik.plus.adapters.PostCommentsAdapter;
import com.talvevik.plus.adapters.SearchFriendsListAdapter;
import com.talvevik.plus.databinding.FragmentPostDetailBinding;
import com.talvevik.plus.models.AddComment;
import com.talvevik.plus.models.FeedPostLikeUnlikeResponse;
import com.talvevik.plus.models.IconPowerMenuItem;
import com.talvevik.plus.models.PostComment;
import com.talvevik.plus.provider.models.FriendRequest;
import com.talvevik.plus.provider.models.Mention;
import com.talvevik.plus.provider.models.ReqMentions;
import com.talvevik.plus.provider.models.Response;
import com.talvevik.plus.provider.models.searchFriends.ResultItem;
import com.talvevik.plus.utils.CustomDialogFragment;
import com.talvevik.plus.utils.GenericCustomDialog;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.SharePreferenceUtil;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.CommunityFeedViewModel;
import com.talvevik.plus.viewmodels.FriendRequestViewModel;
import com.talvevik.plus.viewmodels.SpartanViewModel;
import com.talvevik.plus.viewmodels.ViewModelFactory;
import com.talvevik.plus.views.fragments.post.CreateOrEditPostFragment;
import com.talvevik.plus.views.fragments.post.PostImagePager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zendesk.support.request.RequestActivity;

/**
 * The fragment is its own listener for reply delete and edit calls from PostCommentsAdapter, for
 * friend picks in the search list, and for the buttons of both friend dialogs, so all of these
 * callbacks land in the methods below.
 */
public class PostDetailFragment extends Fragment implements PostCommentsAdapter.DeleteAReplyListener, SearchFriendsListAdapter.ItemSelectListener, CustomDialogFragment.DialogListener, FriendReqestDialogFragment.FriendReqListener {

    /**
     * Set in onCreateView; every view access goes through it, so the observers and listeners below
     * depend on the view existing.
     */
    FragmentPostDetailBinding binding;
    /**
     * Scoped to this fragment and built by ViewModelFactory; it supplies the post details, reply
     * results, friend search, likers, delete and turn-off-reply LiveData.
     */
    CommunityFeedViewModel viewModel;
    /**
     * Holds this fragment, assigned in onCreate, and is passed to each PostCommentsAdapter so the
     * adapter's delete and edit taps call back here.
     */
    PostCommentsAdapter.DeleteAReplyListener deleteAReplyListener;
    /**
     * Taken from the activity's ViewModelProvider, so its send and revoke LiveData are shared with
     * other fragments of the same activity.
     */
    FriendRequestViewModel friendRequestViewModel;

    /**
     * Rebuilt by mentionFriend on each reply tap and then read for the request and for tracking;
     * it stays null until the first tap.
     */
    StringBuilder comment;
    /**
     * Replaced by a new adapter whenever the friend-search or likers observer gets a non-empty
     * list, so it always shows whichever list filled the sheet last.
     */
    SearchFriendsListAdapter searchFriendsListAdapter;


    /**
     * Drives the one sheet shared by mention search and the likers list; when it collapses, both
     * lists are emptied.
     */
    BottomSheetBehavior<FrameLayout> standardBottomSheetBehavior;
    /**
     * ReqMentions sent with a reply; mentionFriend swaps in a new list on every reply tap.
     */
    ArrayList<ReqMentions> mentions;

    /**
     * descPosition holds the count from the latest onTextChanged and is used as the cursor
     * position after text is set in code; mentionPosition is passed as mentionPos by the two
     * dialog callbacks.
     */
    public int descPosition, mentionPosition;

    /**
     * Latest post returned by getPostDetails; stays null until the first result, and the like
     * observer changes its like count and liked flag directly.
     */
    PostComment postCommentResult;
    String myTag = "PostDetailFragment";
    /**
     * Post id sent with every request here; only the one-argument constructor or a direct
     * assignment sets it.
     */
    public String feedId;
    public boolean isFromFeed = true;

    /**
     * Passed to each PostCommentsAdapter along with the current user id; false unless a caller
     * sets it.
     */
    public boolean idSuperAdmin = false;
    /**
     * Backing list of replies for the adapter; it is cleared and refilled from each post result.
     */
    ArrayList<PostComment.Comment> gallery = new ArrayList<>();
    /**
     * Scoped to this fragment; it makes the like and unlike calls and reports them through
     * getFeedLikeUpdate.
     */
    SpartanViewModel spartanViewModel;
    /**
     * Holds the message from the last turn-off-reply response; that exact text decides whether the
     * reply box is shown.
     */
    public String turnOffReplyTxt = "";
    /**
     * Rebuilt for each post result; the friend request observers refresh single rows through it.
     */
    PostCommentsAdapter commentsAdapter;

    /**
     * Kept so an earlier error dialog that is still showing can be dismissed before a new one is
     * shown.
     */
    GenericCustomDialog alertDialog;
    /**
     * Request map reused on every reply tap: feedId, comment and mentions are overwritten each
     * time, and commentId is present only between editReplyApiCall and the next tap.
     */
    HashMap<String, Object> addComment = new HashMap<>();
    /**
     * Friends tagged in the current reply text, added by friend selection and by editing a reply;
     * it is reset only in onCreateView, so entries build up while the view exists.
     */
    ArrayList<Mention> tagList = new ArrayList<>();
    public String clickType = "profileClick";
    public boolean isClickProfile = false;

    // Set when the post, its replies or its likes were changed here
    public static boolean IS_POST_EDITED = false;

    /**
     * No-argument form, which the framework needs to recreate the fragment; feedId is then null.
     */
    public PostDetailFragment() {
    }

    /**
     * Stores the post id only; the post is loaded later, when onResume calls callPostDetailApi.
     */
    public PostDetailFragment(String feedId) {
        this.feedId = feedId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so it is in place before any post result builds a PostCommentsAdapter
        // with it.
        deleteAReplyListener = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Resize mode keeps the reply box above the soft keyboard; onDetach switches the window
        // back to pan mode.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_post_detail, container, false);
        spartanViewModel = new ViewModelProvider(this).get(SpartanViewModel.class);
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(CommunityFeedViewModel.class);
        // Uses getActivity() as the owner, so friend request state outlives this fragment's view.
        friendRequestViewModel = new ViewModelProvider(getActivity()).get(FriendRequestViewModel.class);
        standardBottomSheetBehavior = BottomSheetBehavior.from(binding.standardBottomSheet);
        // Fresh lists for each new view, so tags and mentions do not carry over from an earlier
        // view of this fragment.
        tagList = new ArrayList<>();
        mentions = new ArrayList<>();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registers the post and result observers before onResume asks for data, so the first
        // response is not missed.
        refreshUI();
        // The progress layer stays up until a post result or a feed error hides it.
        binding.layoutProgress.setVisibility(View.VISIBLE);

        // Empties the activity's toolbar container; spartanToolbar fills it again with the post
        // toolbar once the post arrives.
        try { removeToolBar(); } catch (Exception e) { e.printStackTrace(); }

        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty lists sends both list observers to their collapse branch before
                // the sheet is collapsed here as well.
                viewModel.getFriendsList().setValue(new ArrayList<>());
                viewModel.getFriendsList().setValue(new ArrayList<>());
                viewModel.getLikedUserList().setValue(new ArrayList<>());
                searchFriendsListAdapter.notifyDataSetChanged();
                standardBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        standardBottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                // Clearing on collapse means the next search or likers result always builds a new
                // adapter instead of showing stale rows.
                if (i == BottomSheetBehavior.STATE_COLLAPSED) {
                    viewModel.getFriendsList().setValue(new ArrayList<>());
                    viewModel.getLikedUserList().setValue(new ArrayList<>());
                    searchFriendsListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {

            }
        });

        Log.d("feedidtest", String.valueOf(feedId));
        // The button is enabled only when the reply box holds at least three characters;
        // replayListener sets that.
        binding.postReplyBtn.setOnClickListener(v -> {

            // The reply is sent only when showEventTrigger returns false.
            Boolean eventTriggerShow = UiUtils.showEventTrigger(getContext(), getActivity().getSupportFragmentManager());

            if (!eventTriggerShow) {

                // If the privacy map's activity_feed entry is "Off", with any casing, the privacy
                // modal opens and nothing is sent; the value must be a non-null String for this
                // check.
                String feedStatus = (String) UiUtils.getPrivacy().get("activity_feed");
                if (feedStatus.equalsIgnoreCase("Off")) {
                    OpenPrivacy();
                    return;
                }
                // Must run before the map is filled, since it builds comment and mentions from the
                // current text and tagList.
                mentionFriend();

                addComment.put("feedId", feedId);
                addComment.put("comment", comment.toString());
                addComment.put("mentions", mentions);

                // A commentId means editReplyApiCall put the form in edit mode; a copy is sent so
                // that removing the key right after does not change the request, and the next tap
                // adds a new reply.
                if (addComment.get("commentId") != null) {
                    Log.e(myTag, "Edit comment: " + addComment.get("commentID"));
                    viewModel.postEditComment(new HashMap<>(addComment));
                    addComment.remove("commentId");
                } else {
                    Log.e(myTag, "Add comment: " + addComment.get("commentID"));
                    // The add call gets the shared map itself, without commentId.
                    viewModel.postAddComment(addComment);
                }
                Properties properties = setFeedInteractionProperties();
                properties.putValue("feed_item_id", feedId);
                properties.putValue("reply_text", comment.toString());
                properties.putValue("interaction_type", "Reply");
                SegmentTracking.feedInteractionEvents(getContext(), properties);
                // Clearing the text runs afterTextChanged, which disables the button again until
                // three characters are typed.
                binding.postReplayLayout.setText("");
            }
        });

        binding.strongLayout.setOnClickListener(v -> {
            Log.e(myTag, "onPostLikedListener: Liked: " + postCommentResult.getResult().isLiked() + " FeedID: " + postCommentResult.getResult().getId());
            // Stays disabled until the like-update observer handles the response, so
            // repeated taps cannot send overlapping like and unlike calls.
            binding.strongLayout.setEnabled(false);
            // The call is chosen by the locally stored liked flag; that flag changes only when the
            // like-update observer handles the response.
            if (postCommentResult.getResult().isLiked()) {
                spartanViewModel.callUnLikeFeedApi(postCommentResult.getResult().getId());
            } else {
                spartanViewModel.callLikeFeedApi(postCommentResult.getResult().getId());
            }
            Properties properties = setFeedInteractionProperties();
            properties.putValue("feed_item_id", feedId);
            properties.putValue("interaction_type", "Strong Arm");
            SegmentTracking.feedInteractionEvents(getContext(), properties);
        });

        // Returning true consumes the long press, so no normal click (and no like) follows; the
        // likers arrive through getLikedUserList and open the sheet.
        binding.strongLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                viewModel.getLikedUsers(feedId);
                return true;
            }
        });


        observerData();
    }


    /**
     * Registers observers for feed errors, friend search and likers, then attaches the reply text
     * watcher that starts friend searches.
     */
    void observerData() {


        viewModel.getFeedError().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {

                // Any feed error hides the progress layer and shows a non-dismissible alert whose
                // OK button leaves this screen through the back action.
                binding.layoutProgress.setVisibility(View.GONE);

                if (alertDialog != null && alertDialog.isVisible()) {
                    alertDialog.dismiss();
                }
                alertDialog = new GenericCustomDialog.Builder(new GenericCustomDialog.GenericDialogClickListener() {
                    @Override
                    public void okButtonClicked() {
                        // The dialog can outlive this fragment's activity, so a missing activity
                        // ends the click quietly.
                        if (getActivity() == null) {
                            return;
                        }
                        requireActivity().onBackPressed();
                    }

                    @Override
                    public void cancelButtonClicked() {
                    }

                }).setTitle("Alert !").setBody(s).setOkButtonText("OK").hideCancelButton(true).setDismissible(false).build();

                FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
                alertDialog.show(ft, "dialog");
            }
        });

        viewModel.getFriendsList().observe(getViewLifecycleOwner(), new Observer<ArrayList<ResultItem>>() {
            @Override
            public void onChanged(ArrayList<ResultItem> resultItems) {

                // A non-empty result builds an adapter with this fragment as its select listener,
                // so a tap reaches itemSelected; an empty list collapses the sheet.
                if (resultItems.size() > 0) {

                    binding.title.setText(getString(R.string.mensionfriend));

                    searchFriendsListAdapter = new SearchFriendsListAdapter(requireContext(), resultItems, Glide.with(requireActivity()), PostDetailFragment.this, true);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
                    binding.recycleFriendlist.setLayoutManager(layoutManager);
                    binding.recycleFriendlist.setAdapter(searchFriendsListAdapter);
                    searchFriendsListAdapter.notifyDataSetChanged();
                    standardBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);


                } else {
                    standardBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                }
            }
        });

        viewModel.getLikedUserList().observe(getViewLifecycleOwner(), new Observer<ArrayList<ResultItem>>() {
            @Override
            public void onChanged(ArrayList<ResultItem> resultItems) {

                if (resultItems.size() > 0) {
                    // The title puts the count before the string resource; for example, four
                    // likers give "4 " followed by the likers title text.
                    binding.title.setText(resultItems.size() + " " + getString(R.string.likeduserstitle));

                    // This adapter is built without a select listener, so tapping a liker does not
                    // tag them.
                    searchFriendsListAdapter = new SearchFriendsListAdapter(requireContext(), resultItems, Glide.with(requireActivity()), false);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
                    binding.recycleFriendlist.setLayoutManager(layoutManager);
                    binding.recycleFriendlist.setAdapter(searchFriendsListAdapter);
                    searchFriendsListAdapter.notifyDataSetChanged();
                    standardBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);


                } else {
                    standardBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });

        // Attached after the observers so that the searches the watcher starts have an observer
        // ready for their results.
        replayListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends the screen and page tracking events on every resume, including when the user comes
        // back from screens opened here.
        SegmentTracking.screenSegment(requireContext(), "Community Post");
        Properties properties = new Properties();
        properties.putValue("name", "Post Details");
        properties.putValue("referrer", "Activity");
        properties.putValue("path", "Activity/Community Post");
        properties.putValue("title", "Community Post");
        SegmentTracking.page(requireContext(), properties);

        // The post is reloaded on each resume, so changes made in the edit screen show up after
        // coming back.
        callPostDetailApi();

        // Built on each resume; position 0 deletes the post and 1 toggles replies, matching the
        // item order in addSpinner.
        onMenuItemClickListener = new OnMenuItemClickListener<IconPowerMenuItem>() {
            @Override
            public void onItemClick(int position, IconPowerMenuItem item) {

                HashMap<String, String> params = new HashMap<>();
                params.put("postId", feedId);

                switch (position) {
                    case 0:
                        viewModel.deletePost(params);
                        powerMenu.dismiss();
                        break;
                    case 1:
                        viewModel.turnOfReply(feedId);
                        powerMenu.dismiss();
                        break;
                }
                powerMenu.dismiss();
            }
        };
    }

    /**
     * Does nothing when the fragment has no activity or the activity has no toolbar container.
     */
    private void removeToolBar() {
        if (getActivity() == null) {
            return;
        }
        FrameLayout frameLayout = getActivity().findViewById(R.id.toolbar_container);

        if (frameLayout == null) {
            return;
        }
        frameLayout.removeAllViewsInLayout();
    }

    /**
     * Asks only for feedId with true; the result comes back through the getPostDetails observer in
     * refreshUI.
     */
    private void callPostDetailApi() {
        HashMap<String, String> params = new HashMap<>();
        params.put("postId", feedId);
        viewModel.getPostDetail(feedId, true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Restores pan mode, undoing onCreateView, and closes any popup menus this fragment
        // opened.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        if (normalPowerMenu != null) {
            normalPowerMenu.dismiss();
        }
        if (powerMenu != null) {
            powerMenu.dismiss();
        }
    }

    @Override
    public void onStop() {
        // Only the help menu is closed on stop; the post menu stays open until onDetach or an item
        // click.
        super.onStop();
        if (normalPowerMenu != null) {
            normalPowerMenu.dismiss();
        }
    }

    /**
     * Each call attaches one more watcher; it is called here at setup and again after a mention or
     * a reply edit puts text in the box.
     */
    private void replayListener() {

        binding.postReplayLayout.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is how many characters this change inserted; after a setText of the whole
                // text it equals the full length, for example 7 for "Hi Jo L", which puts the
                // cursor at the end.
                descPosition = count;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Sets a three-character minimum: "ab" leaves the button disabled at 0.3 alpha,
                // and "abc" enables it at full alpha.
                if (s.length() >= 3) {
                    binding.postReplyBtn.setAlpha(1.0f);
                    binding.postReplyBtn.setEnabled(true);

                } else if (s.length() < 3) {
                    binding.postReplyBtn.setEnabled(false);
                    binding.postReplyBtn.setAlpha(0.3f);
                }

                if (s.length() > 0) {

                    if (s.toString().contains("@")) {
                        // Only the first word that starts with '@' is searched, without the '@':
                        // "hey @jo and @ann" searches "jo". Empty words from double spaces throw
                        // on charAt(0), and the catch moves on to the next word.
                        String[] words = s.toString().split(" ");

                        for (int i = 0; i < words.length; i++) {

                            try {
                                if (words[i].charAt(0) == '@') {
                                    String wordsSub = words[i];

                                    viewModel.getSearchFriends(wordsSub.substring(1, wordsSub.length()) + "");
                                    break;

                                }

                            } catch (Exception e) {

                            }

                        }
                    }

                }

            }

        });
    }

    /**
     * Registers the observers for post details, added replies, deleted posts, reply toggling and
     * like updates; the logged-in user id is read once from loginPref and used for the owner check
     * and the replies adapter.
     */
    private void refreshUI() {

        SharePreferenceUtil spUtils = SharePreferenceUtil.getInstance("loginPref");
        String currentloggedUser = spUtils.read("spartanUserID", "");
        viewModel.getPostDetails().observe(getViewLifecycleOwner(), new Observer<PostComment>() {
            @Override
            public void onChanged(PostComment resource) {
                // Each post result hides the progress layer, replaces postCommentResult and hides
                // the keyboard, for example after a reply was posted and the post reloaded.
                binding.layoutProgress.setVisibility(View.GONE);
                postCommentResult = resource;
                hideKeyboard(requireActivity());

                Log.e(myTag, "----------------- getPostDetails observer called -----------------");

                // A non-null image list replaces the child pager fragment and adds a child
                // back-stack entry on every result; a null list hides the pager area.
                if (resource.getResult().getImages() != null) {
                    binding.postViewPager.setVisibility(View.VISIBLE);
                    getChildFragmentManager().beginTransaction()
                            .replace(R.id.post_view_pager, PostImagePager.getInstance(resource.getResult().getImages(), true)).addToBackStack(null).commit();

                } else {
                    binding.postViewPager.setVisibility(View.GONE);
                }
                String desc = resource.getResult().getDescription();
                binding.nameAndDate.setText(resource.getResult().getUserDetails().getFirst_name());
                // Link movement makes the clickable spans in the description respond to taps.
                binding.postDescription.setMovementMethod(LinkMovementMethod.getInstance());

                SpannableStringBuilder ssb = new SpannableStringBuilder();
                ssb.append(resource.getResult().description);

                // Web addresses and email addresses in the description are colored blue through
                // UiUtils.highlightPatterns before the text is set.
                UiUtils.highlightPatterns(ssb, Patterns.WEB_URL , getResources().getColor(R.color.blue));
                UiUtils.highlightPatterns(ssb, Patterns.EMAIL_ADDRESS , getResources().getColor(R.color.blue));

                binding.postDescription.setText(ssb, TextView.BufferType.SPANNABLE);

                // A small avatar URL is loaded with Glide; otherwise the uppercased first letter
                // of the first name is shown, for example "M" for "maria", or "A" when the name is
                // empty.
                if (postCommentResult.getResult().getUserDetails().getAvatar() != null) {
                    if (postCommentResult.getResult().getUserDetails().getAvatar().getSmall() != null) {
                        Glide.with(requireContext()).load(resource.getResult().getUserDetails().getAvatar().getSmall()).into(binding.postCommentProfile);
                    } else {
                        binding.postCommentInitial.setText(getInitial(resource.getResult().getUserDetails().getFirst_name()).toUpperCase());
                        binding.postCommentInitial.setVisibility(View.VISIBLE);
                        binding.postCommentProfile.setVisibility(View.GONE);
                    }
                } else {
                    binding.postCommentInitial.setText(getInitial(resource.getResult().getUserDetails().getFirst_name()).toUpperCase());
                    binding.postCommentInitial.setVisibility(View.VISIBLE);
                    binding.postCommentProfile.setVisibility(View.GONE);
                }
                // Redraws the like count and the user's own like state from the new result.
                updateLikeView();

                if (resource.getResult().getComments() != null) {
                    Log.e("PostDetail", "Comments Size: " + resource.getResult().getComments().size());
                    // One or more replies show the list, the section and the count; an empty list
                    // hides all three; a null list hides only the recycler.
                    if (resource.getResult().getComments().size() > 0) {
                        Log.e("PostDetail", "Show comments list:");
                        binding.postCommentRecycle.setVisibility(View.VISIBLE);
                        binding.commentLayout.setAlpha(1.0f);
                        binding.commentLayout.setVisibility(View.VISIBLE);
                        binding.txtCommentCount.setVisibility(View.VISIBLE);
                        try {
                            int commentCount = resource.getResult().getComments().size();
                            binding.txtCommentCount.setText("" + commentCount);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The list is refilled and given to a new adapter, so rows always match
                        // the newest result.
                        gallery.clear();
                        gallery.addAll(resource.getResult().getComments());
                        Log.e("PostDetail", "Comments gallery Size: " + gallery.size());

                        commentsAdapter = new PostCommentsAdapter(getContext(), gallery, deleteAReplyListener, feedId, idSuperAdmin, currentloggedUser);
                        binding.postCommentRecycle.setAdapter(commentsAdapter);

                    } else {
                        Log.e("PostDetail", "Hide comments list:");
                        binding.commentLayout.setAlpha(0.3f);
                        binding.commentLayout.setVisibility(View.GONE);
                        binding.postCommentRecycle.setVisibility(View.GONE);
                        binding.txtCommentCount.setVisibility(View.GONE);
                    }

                } else {
                    binding.postCommentRecycle.setVisibility(View.GONE);
                }
                // The toolbar is rebuilt on every result, because showing the owner-only actions
                // needs the post owner's id.
                spartanToolbar(currentloggedUser, resource);


                // An empty click listener makes the frame clickable, so taps on it do not pass
                // through to the views underneath.
                binding.postCommentFrame.setOnClickListener(view -> {
                });
            }
        });


        viewModel.getPostAddComment().observe(getViewLifecycleOwner(), new Observer<AddComment>() {
            @Override
            public void onChanged(AddComment resource) {
                if (resource == null) {
                    return;
                }
                // On a 200 response the post is marked as changed and reloaded, and the button
                // label set to "save" by editReplyApiCall goes back to "REPLY".
                if (resource.getResponseCode() == 200) {
                    PostDetailFragment.IS_POST_EDITED = true;
                    viewModel.getPostDetail(feedId, true);

                    binding.postReplyBtn.setText("REPLY");
                }
            }
        });

        viewModel.getDeletePost().observe(getViewLifecycleOwner(), new Observer<Response>() {
            @Override
            public void onChanged(Response resource) {
                if (resource == null) {
                    return;
                }
                // After a delete succeeds, the removal is tracked and the screen is popped, since
                // the post no longer exists.
                if (resource.getResponseCode() == 200) {
                    SegmentTracking.removedPostSegment(getContext(), feedId);
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().getSupportFragmentManager().popBackStack();
                }
            }
        });

        viewModel.getTurnOffReply().observe(getViewLifecycleOwner(), new Observer<AddComment>() {
            @Override
            public void onChanged(AddComment resource) {
                if (resource == null) {
                    return;
                }
                if (resource.getResponseCode() == 200) {
                    powerMenu.dismiss();
                    turnOffReplyTxt = resource.getMessage();

                    // Only this exact message counts as replies on: the box is shown and the menu
                    // offers "Turn off replies"; any other message hides the box, shows the notice
                    // and offers "Turn On replies".
                    if (turnOffReplyTxt.equals("Replies turned on Successfully")) {
                        binding.postReplayLayout.setVisibility(View.VISIBLE);
                        binding.turnOfTxt.setVisibility(View.GONE);
                        binding.deletePostBtn.setOnClickListener(post -> {
                            addSpinner(binding.deletePostBtn, onMenuItemClickListener, "Turn off replies");
                        });

                    } else {
                        binding.postReplayLayout.setVisibility(View.GONE);
                        binding.turnOfTxt.setVisibility(View.VISIBLE);
                        binding.deletePostBtn.setOnClickListener(post -> {
                            addSpinner(binding.deletePostBtn, onMenuItemClickListener, "Turn On replies");
                        });
                    }
                }
            }
        });

        spartanViewModel.getFeedLikeUpdate().observe(getViewLifecycleOwner(), new Observer<FeedPostLikeUnlikeResponse>() {
            @Override
            public void onChanged(FeedPostLikeUnlikeResponse response) {
                Log.e(myTag, "----------------- getFeedLikeUpdate observer called -----------------");
                if (response == null) {
                    return;
                }
                // Failure means error is non-null and the code is not 200: error "x" with code 500
                // fails, while a null error counts as success whatever the code; the button is
                // enabled again in both cases.
                if (!(response.getError() == null || response.getResponseCode() == 200)) {
                    Log.e(myTag, "LikeDislike Response has error:" + response.getError());
                    binding.strongLayout.setEnabled(true);
                } else {
                    PostDetailFragment.IS_POST_EDITED = true;

                    Log.e(myTag, "LikeDislike Response Code:" + response.getResponseCode() +
                            " isLiked:" + response.isLike() + " Current Like:" + postCommentResult.getResult().isLiked() +
                            " LikeCount:" + postCommentResult.getResult().getLikesCount());

                    binding.strongLayout.setEnabled(true);

                    // The count changes by one based on the response, not on the earlier local
                    // flag; for example, 5 likes and a response that says unliked give 4.
                    if (response.isLike()) {
                        postCommentResult.getResult().setLikesCount(postCommentResult.getResult().getLikesCount() + 1);
                    } else {
                        postCommentResult.getResult().setLikesCount(postCommentResult.getResult().getLikesCount() - 1);
                    }
                    postCommentResult.getResult().setLiked(response.isLike());

                    updateLikeView();
                }
            }
        });
    }

    /**
     * Fills the activity's toolbar container with the post toolbar: a back button, a help menu,
     * and for the post owner, the post menu and Edit.
     */
    private void spartanToolbar(String currentloggedUser, PostComment resource) {
        // The order of these entries gives the positions handled in onMenuItemClickListenerqus: 0
        // opens the FAQ page, 1 and 2 open CustomerRequestActivity.
        ArrayList<String> list = new ArrayList<>();
        list.add("FAQs");
        list.add("Report an Issue");
        list.add("Contact Us");
        if (getActivity() == null) {
            return;
        }
        FrameLayout frameLayout = getActivity().findViewById(R.id.toolbar_container);

        if (frameLayout == null) {
            return;
        }
        frameLayout.removeAllViewsInLayout();
        LayoutInflater inflater = getLayoutInflater();
        View toolbar = inflater.inflate(R.layout.toolbar_post, frameLayout);
        toolbar.findViewById(R.id.imageView6).setVisibility(View.GONE);
        ((FrameLayout)getActivity().findViewById(R.id.fqus_icon)).setVisibility(View.VISIBLE);
        // Edit and the post menu are offered only when the logged-in user id equals the post owner's id.
        if (currentloggedUser.equals(resource.getResult().getUserDetails().getId())) {
            // The owner's menu always starts by offering "Turn off replies"; only a turn-off-reply
            // response changes that title.
            addSpinner(binding.deletePostBtn, onMenuItemClickListener, "Turn off replies");
            toolbar.findViewById(R.id.editPostTxt).setVisibility(View.VISIBLE);
            toolbar.findViewById(R.id.editPostTxt).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event trigger result is ignored here; the edit screen opens either way.
                    UiUtils.showEventTrigger(getContext(), getActivity().getSupportFragmentManager());

                    // Opens the edit screen with false and this post id; coming back runs
                    // onResume, which reloads the post.
                    requireActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container, CreateOrEditPostFragment.getInstance(false, feedId)).addToBackStack(null).commit();

                }
            });
        }
        toolbar.findViewById(R.id.left_icon_post).setOnClickListener(v -> {
            if (getActivity() == null) {
                return;
            }
            requireActivity().onBackPressed();
        });
        toolbar.findViewById(R.id.qus_icon).setOnClickListener(post -> {
            // The help menu is built again on each tap and saved in normalPowerMenu, so onStop,
            // onDetach and the menu's own listeners can close the current one.
            normalPowerMenu = UiUtils.buildPopUpQus(requireContext(), normalPowerMenu, list, onMenuItemClickListenerqus, onClickListener, (TextView) toolbar.findViewById(R.id.qus_icon));
            normalPowerMenu.showAsDropDown(toolbar.findViewById(R.id.qus_icon));
        });
    }

    /**
     * Zero likes dim the like button to 0.3 and hide the count; strongArmSelection is at full
     * alpha only when the current user has liked the post.
     */
    private void updateLikeView() {

        Log.e(myTag, "Like Count: " + postCommentResult.getResult().getLikesCount());
        if (postCommentResult.getResult().getLikesCount() > 0) {
            binding.strongLayout.setAlpha(1.0f);
            binding.strongLayout.setVisibility(View.VISIBLE);
            binding.strongCount.setVisibility(View.VISIBLE);
            binding.strongCount.setText("" + postCommentResult.getResult().getLikesCount());
        } else {
            binding.strongLayout.setAlpha(0.3f);
            binding.strongCount.setVisibility(View.GONE);
        }
        if (postCommentResult.getResult().isLiked()) {
            binding.strongArmSelection.setAlpha(1.0f);
        } else {
            binding.strongArmSelection.setAlpha(0.3f);
        }
    }

    /**
     * The post menu built most recently; the item listener, the turn-off-reply observer and
     * onDetach dismiss it.
     */
    private CustomPowerMenu powerMenu;

    /**
     * Sets the anchor's click listener to build a new two-item menu on each tap: "Delete post" at
     * position 0 and the title item at position 1, the order the item listener switches on.
     */
    private void addSpinner(View anchorView, OnMenuItemClickListener<IconPowerMenuItem> onMenuItemClickListener, String title) {
        anchorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Drawable divider = ResourcesCompat.getDrawable(getResources(), R.drawable.divider_line, null);
                powerMenu = new CustomPowerMenu.Builder<>(getContext(), new IconMenuAdapter())
                        .addItem(new IconPowerMenuItem(getContext().getResources().getDrawable(R.drawable.ic_delete),
                                "Delete post")) // add an item.
                        .addItem(new IconPowerMenuItem(getContext().getResources().getDrawable(R.drawable.ic_new_message),
                                title))
                        .setOnMenuItemClickListener(onMenuItemClickListener)

                        .setWidth(500)
                        .setDivider(divider)
                        .setMenuRadius(10f)
                        .setMenuShadow(10f)
                        .build();
                // The menu drops down from deletePostBtn, which is also the anchor every caller in
                // this class passes.
                powerMenu.showAsDropDown(binding.deletePostBtn);
            }
        });
    }

    /**
     * Returns the first character of the name, or "A" for a null or empty name, because
     * "AnonymousId" is used in its place.
     */
    public String getInitial(String name) {
        if (TextUtils.isEmpty(name)) {
            name = "AnonymousId";
        }
        return name.substring(0, 1);
    }

    @Override
    public void deleteARplayApiCall(HashMap<String, Object> params) {
        viewModel.postDeleteComment(params);
        Properties properties = setFeedInteractionProperties();
        properties.putValue("feed_item_id", feedId);
        properties.putValue("interaction_type", "Remove Reply");
        SegmentTracking.feedInteractionEvents(getContext(), properties);
    }

    @Override
    public void editReplyApiCall(HashMap<String, Object> params) {
        try {
            Log.e(myTag, "editReplyApiCall mentions: " + params.get("mentions") + " Taglist: " + tagList);
            tagList.addAll((ArrayList<Mention>) params.get("mentions"));
            setReplay(params.get("comment").toString());
            addComment.put("commentId", params.get("commentId"));
            binding.postReplyBtn.setText("save");

            Properties properties = setFeedInteractionProperties();
            properties.putValue("feed_item_id", feedId);
            properties.putValue("interaction_type", "Edit Reply");
            SegmentTracking.feedInteractionEvents(getContext(),properties);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void navigateToFriendDetailPage(String userId) {
        Log.d("UserId",userId);
        requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FriendsDetailFragment(userId)).addToBackStack(null).commit();
    }

    @Override
    public void sendFriendRequest(String id, String name, String imgUrl, int pos, String type, int mentionPos) {
        FriendRequest.Request request = new FriendRequest.Request(id);
        friendRequestViewModel.SendFriendRequest(id);

        // Each request gets a new LiveData from the activity-scoped ViewModel. The observer is
        // removed after its result and ends with this fragment's view.
        friendRequestViewModel.getsendFriendReq().observe(getViewLifecycleOwner(), new Observer<FriendRequest>() {
            @Override
            public void onChanged(FriendRequest resource) {
                // The observer removes itself first, so it handles exactly one response.
                friendRequestViewModel.getsendFriendReq().removeObserver(this);

                if (resource != null && resource.getResponseCode() == 200) {
                    SegmentTracking.FriendsEvent(requireContext(),id,name,imgUrl,"Friend Request");
                    if (type.equals("commentAvatarClick")) {
                        postCommentResult.getResult().getComments().get(pos).setFriendRequestPending(true);
                    } else {
                        postCommentResult.getResult().getComments().get(pos).getMentions().get(mentionPos).setFriendRequestPending(true);
                    }
                    commentsAdapter.notifyItemChanged(pos);
                } else if (resource != null && resource.getError() != null) {
                    Toast.makeText(requireContext(), resource.getError(), Toast.LENGTH_LONG).show();
                }
            }

        });
    }

    @Override
    public void revokeFriendRequest(String id, String name, String imgUrl, int pos, String type, int mentionPos) {
        FriendRequest.Request request = new FriendRequest.Request(id);
        friendRequestViewModel.RevokeFriendRequest(id);

        friendRequestViewModel.getRevokeFriendRequest().observe(getViewLifecycleOwner(), new Observer<FriendRequest>() {
            @Override

            public void onChanged(FriendRequest resource) {
                friendRequestViewModel.getRevokeFriendRequest().removeObserver(this);

                if (resource != null && resource.getResponseCode() == 200) {
                    SegmentTracking.FriendsEvent(requireContext(),id,name,imgUrl,"Friend Request Cancel");
                    if (type.equals("commentAvatarClick")) {
                        postCommentResult.getResult().getComments().get(pos).setFriendRequestPending(false);
                    } else {
                        postCommentResult.getResult().getComments().get(pos).getMentions().get(mentionPos).setFriendRequestPending(false);
                    }
                    commentsAdapter.notifyItemChanged(pos);
                } else if (resource != null && resource.getError() != null) {
                    Toast.makeText(requireContext(), resource.getError(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Static, so any caller with an Activity can use it; the activity must be non-null, which is
     * why the post observer passes requireActivity().
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view
        View view = activity.getCurrentFocus();
        //If no view is focused, create a new one to get window token
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    @Override
    public void itemSelected(ResultItem resultItem) {
        viewModel.getFriendsList().setValue(new ArrayList<>());
        searchFriendsListAdapter.notifyDataSetChanged();
        binding.postReplayLayout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        standardBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        setColorToTagFriends(resultItem);
    }

    /**
     * The first word starting with "@" (the one the friend search used) is replaced by the
     * friend's name, which is added to tagList. setText runs onTextChanged with the new text's
     * length as count, so descPosition puts the cursor at the end.
     */
    void setColorToTagFriends(ResultItem friends) {
        String repytMsg = binding.postReplayLayout.getText().toString();
        try {
            // For example, "hi @jo there" with display name "Jo Lee" becomes "hi Jo Lee there"; $1
            // keeps the space before the '@', and quoteReplacement stops '$' or '\' in a name from
            // being read as group references.
            repytMsg = repytMsg.replaceFirst("(^| )@[^ ]*", "$1" + Matcher.quoteReplacement(friends.getDisplayName()));
            // mentionFriend later reads this entry's displayName, name and userId to build the
            // request.
            tagList.add(new Mention(friends.getUserId(), "@" + friends.getDisplayName(), friends.getDisplayName()));

            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(repytMsg);

            UiUtils.highlightPatterns(ssb, Patterns.WEB_URL , getResources().getColor(R.color.blue));
            UiUtils.highlightPatterns(ssb, Patterns.EMAIL_ADDRESS , getResources().getColor(R.color.blue));
            // Pattern.quote lets names with regex characters match literally; every occurrence of
            // the name is colored red, not just the new one.
            UiUtils.highlightPatterns(ssb, Pattern.compile(Pattern.quote(friends.getDisplayName())), Color.parseColor("#BE2C27"));

            binding.postReplayLayout.setText(ssb, TextView.BufferType.SPANNABLE);

            standardBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

            // Text set here triggers the watchers, and their onTextChanged sets descPosition to
            // the new text's full length before the cursor is placed.
            replayListener();
            binding.postReplayLayout.setSelection(descPosition);

        } catch (Exception e) {

        }
    }

    /**
     * Rebuilds the outgoing reply word by word: the first word of each tagged name gets '@' and
     * adds a ReqMentions, and later name words are copied without it. Matching uses contains, so
     * "Joe" also matches "Jo". Any exception is printed and comment keeps what was built so far.
     */
    void mentionFriend() {

        String[] words = binding.postReplayLayout.getText().toString().split(" ");
        comment = new StringBuilder();
        mentions = new ArrayList<>();
        try {
            for (int i = 0; i < words.length; i++) {

                for (int j = 0; j < tagList.size(); j++) {
                    String[] name = tagList.get(j).displayName.split(" ");
                    for (int k = 0; k < name.length; k++) {

                        // Trace: "hi Jo Lee there" with tag "Jo Lee" gives "hi ", then "@Jo " plus
                        // one mention, then "Lee " as i moves ahead, then "there ", producing "hi
                        // @Jo Lee there " with a trailing space.
                        if (words[i].contains(name[k])) {
                            if (i < words.length) {
                                if (k == 0) {
                                    comment.append("@"+words[i] + " ");
                                    mentions.add(new ReqMentions(tagList.get(j).name, tagList.get(j).userId));
                                } else {
                                    comment.append(words[i] + " ");
                                }
                                // Moving i forward moves on to the next word inside the name loop,
                                // so a multi-word name takes up that many words.
                                i++;
                            }
                        }
                    }
                }

                if (i < words.length) {
                    comment.append(words[i] + " ");
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void setReplay(String repytMsg) {

        repytMsg = TextUtils.htmlEncode(repytMsg);
        for (int i = 0; i < tagList.size(); i++) {
            String displayName = TextUtils.htmlEncode(tagList.get(i).displayName);
            if (repytMsg.contains("@" + displayName)) {
                repytMsg = repytMsg.replace("@" + displayName, "<font color='#BE2C27'>" + displayName + " </font>");
            }
        }

        binding.postReplayLayout.setText(Html.fromHtml(repytMsg));
        replayListener();
        binding.postReplayLayout.setSelection(descPosition);

    }

    /**
     * The position set starts empty, so the loop never runs and the builder holds str as given;
     * with positions it would delete one character at each, subtracting idx because every earlier
     * deletion shifts later ones left, so {3,7} deletes at 3, then at 6.
     */
    private SpannableStringBuilder addClickablePart(String str, PostComment.Result resource) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);

        Set<Integer> duplicateCheckList = new HashSet<Integer>();
        List<Integer> interiorPositions = new ArrayList<Integer>(duplicateCheckList);
        Collections.sort(interiorPositions);

        for (int idx = 0; idx < interiorPositions.size(); idx++) {
            int pos = interiorPositions.get(idx) - idx;
            ssb.delete(pos, pos + 1);
        }
        return ssb;
    }

    /**
     * friendId is the user to revoke. friendName is passed on as the name used for tracking.
     */
    @Override
    public void onOkClicked(String friendName, String type, String friendId, String friendImg) {
        // The confirm dialog's OK sends a revoke with the stored mentionPosition.
        revokeFriendRequestPost(friendId, friendName, friendImg, mentionPosition);
    }

    @Override
    public void onCancelClicked(String flag) {

    }
    @Override
    public void onReqOkClicked(String id, String name, String imgUrl) {
        sendFriendRequestPost(id, name, imgUrl, mentionPosition);
    }

    @Override
    public void onReqCancelClicked(String flag) {

    }
    /**
     * Any fragment tagged "dialog" is removed in the same transaction, so only one such dialog is
     * shown; adding to the back stack lets back close the modal.
     */
    private void OpenPrivacy() {

        PrivacyAlertModal privacyAlertModal = new PrivacyAlertModal().build(false);

        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }

        ft.addToBackStack(null);
        privacyAlertModal.show(ft, "dialog");
    }

    /**
     * Unlike sendFriendRequest, the result changes no reply rows; revokeOrReqFriendReq only tracks
     * success or shows the error.
     */
    public void sendFriendRequestPost(String id, String name, String imgUrl, int mentionPos) {

        FriendRequest.Request request = new FriendRequest.Request(id);
        friendRequestViewModel.SendFriendRequest(id);
        friendRequestViewModel.getsendFriendReq().observe(getViewLifecycleOwner(), new Observer<FriendRequest>() {
            @Override
            public void onChanged(FriendRequest result) {
                friendRequestViewModel.getsendFriendReq().removeObserver(this);
                revokeOrReqFriendReq(result, id, name, imgUrl, mentionPos, "Friend Request", true);
            }
        });
    }

    public void revokeFriendRequestPost(String id, String name, String imgUrl, int mentionPos) {

        FriendRequest.Request request = new FriendRequest.Request(id);
        friendRequestViewModel.RevokeFriendRequest(id);

        friendRequestViewModel.getRevokeFriendRequest().observe(getViewLifecycleOwner(), new Observer<FriendRequest>() {
            @Override

            public void onChanged(FriendRequest result) {
                friendRequestViewModel.getRevokeFriendRequest().removeObserver(this);
                revokeOrReqFriendReq(result, id, name, imgUrl, mentionPos, "Friend Request Cancel", false);
            }
        });
    }

    /**
     * Nothing opens while an event trigger is showing. The user's own id opens their own detail
     * page with true; any other id opens the request dialog, with status stored under "type", type
     * under "state", and an empty name replaced by "Anonymous".
     */
    public void NotFriendDialog(String id, String img, String name, String type, String status) {

        Boolean eventTriggerShow = UiUtils.showEventTrigger(this.getContext(), requireActivity().getSupportFragmentManager());

        if (!eventTriggerShow) {
            if(id.equals(SpartanApplication.getSpartanUser().user_id)) {
                requireActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, new FriendsDetailFragment(SpartanApplication.getSpartanUser().user_id,true))
                        .addToBackStack(null)
                        .commit();
            } else {
                if (name == null || TextUtils.isEmpty(name)) {
                    name = "Anonymous";
                }
                FriendReqestDialogFragment friendReqestDialogFragment = new FriendReqestDialogFragment(this);
                Bundle bundle = new Bundle();

                bundle.putString("type", status);
                bundle.putString("id", id);
                bundle.putString("state", type);
                bundle.putString("name", name);
                bundle.putString("imgUrl", img);
                friendReqestDialogFragment.setArguments(bundle);

                FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
                Fragment prev = requireActivity().getSupportFragmentManager().findFragmentByTag("dialog");
                if (prev != null) {
                    ft.remove(prev);
                }
                ft.addToBackStack(null);
                friendReqestDialogFragment.show(ft, "dialog");

            }
        }
    }

    /**
     * Bundle keys do not match the parameter names: first_name goes under "type" and status under
     * "friendimage", and an empty name becomes "Anonymous".
     */
    public void removeClicked(String id, String first_name, String name, String status) {
        if (name == null || TextUtils.isEmpty(name)) {
            name = "Anonymous";
        }
        CustomDialogFragment customDialogFragment = new CustomDialogFragment(this);
        Bundle bundle = new Bundle();

        bundle.putString("friendid", id);
        bundle.putString("type",first_name);
        bundle.putString("friendname", name);
        bundle.putString("friendimage", status);
        customDialogFragment.setArguments(bundle);

        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        Fragment prev = requireActivity().getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        customDialogFragment.show(ft, "dialog");
    }
    /**
     * A 200 result sends a friends event labeled with fs_item_action; a failure with an error
     * message shows it as a long toast; a null result does nothing.
     */
    private void revokeOrReqFriendReq(FriendRequest result, String id, String name, String imgUrl, int mentionPos, String fs_item_action, boolean isFirstFriend) {
        if (result != null && result.getResponseCode() == 200) {
            SegmentTracking.FriendsEvent(requireContext(), id, name, imgUrl, fs_item_action);
        } else if (result != null && result.getError() != null) {
            Toast.makeText(requireContext(), result.getError(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Assigned in onResume and passed to addSpinner when the toolbar or the reply toggle sets up
     * the post menu.
     */
    OnMenuItemClickListener<IconPowerMenuItem> onMenuItemClickListener;

    private PowerMenu normalPowerMenu;
    /**
     * Given to UiUtils.buildPopUpQus along with the help menu; it closes the menu if one exists.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (normalPowerMenu != null) {
                normalPowerMenu.dismiss();
            }
        }
    };
    /**
     * Each help-menu pick first gathers support custom fields for the app version, OS release and
     * SDK level, device, model and email, then switches on the position.
     */
    private OnMenuItemClickListener<PowerMenuItem> onMenuItemClickListenerqus = new OnMenuItemClickListener<PowerMenuItem>() {
        @Override
        public void onItemClick(int position, PowerMenuItem item) {

            String version = String.format(Locale.US, "Version %s", "1.1.5");
            zendesk.support.CustomField versionCustomField = new zendesk.support.CustomField(360021874013L, version);
            String androidVersion = String.format(Locale.US, "Android %s, Version %s", Build.VERSION.RELEASE, Build.VERSION.SDK_INT);
            zendesk.support.CustomField androidCustomField = new zendesk.support.CustomField(360021873993L, androidVersion);
            String device = String.format(Locale.US, "Device %s", Build.DEVICE);
            zendesk.support.CustomField deviceCustomField = new zendesk.support.CustomField(360021874033L, device);
            String model = String.format(Locale.US, "Model %s", Build.MODEL);
            zendesk.support.CustomField modelCustomField = new zendesk.support.CustomField(360021858454L, model);
            // When no user is logged in, the email field carries "AnonymousId" instead.
            String mEmail = "AnonymousId";
            if (SharePreferenceUtil.isSpartanUserLoggedIn()) {
                mEmail = SpartanApplication.getSpartanUser().getEmail();
            }
            zendesk.support.CustomField emailCustomField = new zendesk.support.CustomField(360048294494L, mEmail);

            RequestActivity.builder().withCustomFields(Arrays.asList(versionCustomField, androidCustomField, deviceCustomField, modelCustomField, emailCustomField)).config();
            // Positions follow the list built in spartanToolbar; after any pick the help menu is
            // dismissed.
            switch (position) {
                case 0:
                    UiUtils.openExternalWebBrowser(requireActivity(), "FAQ", "https://help.example/hc/en-us", "Community Post");
                    break;
                case 1:
                    Intent intent = new Intent(getActivity(), CustomerRequestActivity.class);
                    startActivity(intent);
                    break;
                case 2:
                    Intent intent1 = new Intent(getActivity(), CustomerRequestActivity.class);
                    startActivity(intent1);
                    break;

            }
            normalPowerMenu.dismiss();
        }
    };

    /**
     * Gives "Friend Feed" when the community screen's static selection is "Friends" and "Global"
     * for any other value.
     */
    String getSelectedType(){
        return (SparCommunityFragment.membersSelection.equals("Friends")) ? "Friend Feed" : "Global";
    }

    /**
     * Always sets the feed location; owner id, name and profile link are added only once a post
     * has loaded and has user details, and the link only when the large avatar URL is non-empty.
     * is_feed_owner_friend reports the post's isFriendsOnly flag as "Yes" or "No".
     */
    Properties setFeedInteractionProperties(){
        Properties properties = new Properties();
        properties.putValue("feed_item_location", getSelectedType());
        if (postCommentResult != null && postCommentResult.result != null) {
            if (postCommentResult.getResult().getUserDetails() != null) {
                properties.putValue("feed_item_owner_id", postCommentResult.getResult().getUserDetails().getId());
                properties.putValue("feed_item_owner_name", postCommentResult.getResult().getUserDetails().getFirst_name());
                if (postCommentResult.getResult().getUserDetails().getAvatar() != null && postCommentResult.getResult().getUserDetails().getAvatar().getLarge() != null && !postCommentResult.getResult().getUserDetails().getAvatar().getLarge().isEmpty()) {
                    properties.putValue("feed_item_owner_profile_link", postCommentResult.getResult().getUserDetails().getAvatar().getLarge());
                }
            }
            properties.putValue("is_feed_owner_friend", postCommentResult.getResult().isFriendsOnly ? "Yes" : "No");

        }
        return properties;
    }
}
