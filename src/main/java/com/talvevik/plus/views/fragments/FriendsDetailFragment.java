/*
 * Shows another user's profile: their name, their avatar or initial, their friends and their
 * recent classes, with actions to remove the friend, open a friend's or a workout's screen, and
 * start a chat. Data comes from a FriendRequestViewModel shared through the host activity.
 * onCreateView requests recent classes, and each onResume requests the profile and
 * friends-of-friends and then attaches observers that fill the binding. friendId and isMyAccount
 * come from the constructors and survive recreation through saved state. The name field is shared
 * state: the profile observer builds it, and the toolbar, analytics, the remove dialog and the
 * friends-of-friends screen read it.
 */
package com.talvevik.plus.views.fragments;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.segment.analytics.Properties;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelParams;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.talvevik.plus.R;
import com.talvevik.plus.adapters.FriendListAdapter;
import com.talvevik.plus.adapters.FriendsRecentClassAdapter;
import com.talvevik.plus.databinding.FragmentFriendsDetailBinding;
import com.talvevik.plus.interfacelistners.SendBirdInit;
import com.talvevik.plus.provider.models.FriendDetailModel;
import com.talvevik.plus.provider.models.FriendRequest;
import com.talvevik.plus.provider.models.Friends;
import com.talvevik.plus.provider.models.FriendsRecentClasses;
import com.talvevik.plus.utils.CustomDialogFragment;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.utils.sendBirdUtils.SyncManagerUtils;
import com.talvevik.plus.viewmodels.FriendRequestViewModel;
import com.talvevik.plus.views.FirstTabActivity;
import com.talvevik.plus.views.ModularWorkoutFragment;
import com.talvevik.plus.views.fragments.usermessages.GroupChatFragment;

import java.util.ArrayList;
import java.util.Random;

/**
 * Implements the dialog, friend-list, chat-init and recent-class callbacks so it can pass itself
 * to CustomDialogFragment and the two adapters.
 */
public class FriendsDetailFragment extends Fragment implements
        CustomDialogFragment.DialogListener,
        FriendListAdapter.FriendClick,
        SendBirdInit,
        FriendsRecentClassAdapter.friendsRecentClsListener {

    /**
     * Set in onCreateView; every observer and click handler writes to the views through it.
     */
    private FragmentFriendsDetailBinding fragmentFriendsDetailBinding;
    FriendRequestViewModel viewModel;
    /**
     * These three refer to this fragment itself once onCreate has run, so anonymous classes can
     * pass it on.
     */
    CustomDialogFragment.DialogListener dialogListener;

    LinearLayoutManager HorizontalLayout;

    FriendListAdapter.FriendClick friendClick;
    SendBirdInit sendBirdInit;

    private ArrayList<String> colorsList;
    private Random rng;

    /**
     * Empty until the first profile response, so the first onResume sends an empty analytics title
     * and an empty toolbar title.
     */
    String name = "";

    /**
     * customize_toolbar rebuilds this list to hold exactly friendId, and initMessage uses it as
     * the channel's members.
     */
    ArrayList<String> userId =  new ArrayList<>();

    String friendId;
    /**
     * True when the profile shown is the current user's own; it keeps the remove button hidden.
     */
    boolean isMyAccount;

    /**
     * friendId comes from these constructors and is kept in saved state, not in arguments.
     */
    public FriendsDetailFragment() {
    }

    public FriendsDetailFragment(String id) {
        friendId = id;
    }   public FriendsDetailFragment(String id,boolean isMyAccount) {
        friendId = id;
        this.isMyAccount = isMyAccount;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only after a recreation; a fresh instance keeps the values its constructor set.
        if (savedInstanceState != null) {
            friendId = savedInstanceState.getString("friendId");
            isMyAccount = savedInstanceState.getBoolean("isMyAccount");
        }
        dialogListener = this;
        friendClick = this;
        sendBirdInit = this;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("friendId", friendId);
        outState.putBoolean("isMyAccount", isMyAccount);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentFriendsDetailBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_friends_detail, container, false);
        // Scoped to the activity, so every fragment of that activity that asks for
        // FriendRequestViewModel gets this same instance and its LiveData.
        viewModel = new ViewModelProvider(requireActivity()).get(FriendRequestViewModel.class);


        // The profile observer or initMessage's result hides the loader again.
        fragmentFriendsDetailBinding.progressLoader.setVisibility(View.VISIBLE);
        // Recent classes are requested once per view, while the profile and friends-of-friends are
        // requested on every onResume.
        viewModel.FriendsRecentClassesApiCall(friendId);


        rng = new Random();

        // Stays hidden until a profile arrives. The profile observer then shows it for other users
        // and sets a listener that does the same as this one.
        fragmentFriendsDetailBinding.removeBtn.setVisibility(View.GONE);
        fragmentFriendsDetailBinding.removeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() == null) {
                    return;
                }

                // If a dialog is already tagged "dialog", the tap does nothing, so fast taps
                // cannot stack a second one.
                if (requireActivity().getSupportFragmentManager().findFragmentByTag("dialog") != null) {
                    return;
                }

                // The dialog gets the friend's id, the current name and the type removeFriend. It
                // is also given dialogListener, which is this fragment, and its onOkClicked runs
                // the removal.
                final CustomDialogFragment dialog = new CustomDialogFragment(dialogListener);
                Bundle bundle = new Bundle();
                bundle.putString("friendid", friendId);
                bundle.putString("type", "removeFriend");
                bundle.putString("friendname", name);
                dialog.setArguments(bundle);

                FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();

                Fragment prev = requireActivity().getSupportFragmentManager().findFragmentByTag("dialog");

                // Check if the fragment is already showing
                if (prev != null) {
                    transaction.remove(prev);
                }

                transaction.addToBackStack(null);

                // Display the dialog fragment
                dialog.show(transaction, "dialog");
            }
        });

        return fragmentFriendsDetailBinding.getRoot();

    }

    /**
     * Runs on every onResume and uses the view's lifecycle as owner. Each resume replaces the
     * observers of the previous one, and they end with this view. Every callback still checks
     * getActivity() first.
     */
    private void observeData() {
        if (getActivity() == null) {
            return;
        }

        viewModel.getFriendDetail().removeObservers(getViewLifecycleOwner());
        viewModel.getFriendDetail().observe(getViewLifecycleOwner(), new Observer<FriendDetailModel.Response>() {
            @Override
            public void onChanged(FriendDetailModel.Response response) {
                if (getActivity() == null) {
                    return;
                }

                // Any update, even a null or result-less one, ends the loading state; only a
                // result fills the page.
                fragmentFriendsDetailBinding.progressLoader.setVisibility(View.GONE);
                if (response != null && response.getResult() != null) {

                    fragmentFriendsDetailBinding.nestedScroll.setVisibility(View.VISIBLE);

                    // The remove button is shown only on someone else's profile.
                    if (!isMyAccount) {
                        fragmentFriendsDetailBinding.removeBtn.setVisibility(View.VISIBLE);
                    }
                    fragmentFriendsDetailBinding.removeBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (getActivity() == null) {
                                return;
                            }

                            if (requireActivity().getSupportFragmentManager().findFragmentByTag("dialog") != null) {
                                return;
                            }

                            final CustomDialogFragment dialog = new CustomDialogFragment(dialogListener);
                            Bundle bundle = new Bundle();
                            bundle.putString("friendid", friendId);
                            bundle.putString("type", "removeFriend");
                            bundle.putString("friendname", name);
                            dialog.setArguments(bundle);

                            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();

                            Fragment prev = requireActivity().getSupportFragmentManager().findFragmentByTag("dialog");

                            // Check if the fragment is already showing
                            if (prev != null) {
                                transaction.remove(prev);
                            }

                            transaction.addToBackStack(null);

                            // Display the dialog fragment
                            dialog.show(transaction, "dialog");
                        }
                    });

                    // The display name joins the two parts: "Ana" and "Berg" give "Ana Berg", only
                    // "Berg" gives " Berg" with a leading space, and neither gives an empty name.
                    String firstName = response.getResult().getFirst_name();
                    String lastName = response.getResult().getLast_name();

                    name = "";
                    if (firstName != null && !TextUtils.isEmpty(firstName)) {
                        name = response.getResult().getFirst_name();
                    }

                    if (lastName != null && !TextUtils.isEmpty(lastName)) {
                        name = name + " " + response.getResult().getLast_name();
                    }


                    fragmentFriendsDetailBinding.friendTitle.setText(name + "\u2019s Friends");

                    // onResume drew the toolbar with the name held at that time, so it is redrawn
                    // here with the new one.
                    customize_toolbar(name);

                    // An empty URL from UiUtils selects the initial instead of the image.
                    String profile = UiUtils.getProfileAvatarUrl(response.getResult().getAvatar());

                    // Both branches may call getInitialOfUser(name), which gives "" if no first or
                    // last name arrived and name is still "".
                    if (!TextUtils.isEmpty(profile)) {
                        fragmentFriendsDetailBinding.profileImageInitial.setVisibility(View.GONE);
                        fragmentFriendsDetailBinding.findFriendImg.setVisibility(View.VISIBLE);
                        // Only exceptions thrown while this call runs reach the catch; Glide loads
                        // asynchronously, so a failure it reports later does not.
                        try {
                            UiUtils.setImageWithDiskCacheStrategy(Glide.with(FriendsDetailFragment.this), fragmentFriendsDetailBinding.findFriendImg, profile);
                        } catch (Exception e) {
                            // Fall back to the initial of the user's name
                            fragmentFriendsDetailBinding.profileImageInitial.setVisibility(View.VISIBLE);
                            fragmentFriendsDetailBinding.findFriendImg.setVisibility(View.GONE);
                            fragmentFriendsDetailBinding.profileImageInitial.setText(getInitialOfUser(name).toUpperCase());

                            e.printStackTrace();
                        }

                    } else {
                        fragmentFriendsDetailBinding.profileImageInitial.setVisibility(View.VISIBLE);
                        fragmentFriendsDetailBinding.findFriendImg.setVisibility(View.GONE);

                        fragmentFriendsDetailBinding.profileImageInitial.setText(getInitialOfUser(name).toUpperCase());
                    }
                }
            }
        });

        viewModel.getAllFriendsOfFriends().removeObservers(getViewLifecycleOwner());
        viewModel.getAllFriendsOfFriends().observe(getViewLifecycleOwner(), new Observer<Friends.Response>() {
            @Override
            public void onChanged(Friends.Response response) {
                if (getActivity() == null) {
                    return;
                }
                // A null or empty list hides the whole friends-of-friends section.
                if (response != null && response.getResult() != null && response.getResult().size() > 0) {
                    if (requireActivity() != null) {
                        fragmentFriendsDetailBinding.friensFriendsLayout.setVisibility(View.VISIBLE);

                        // Passes friendClick, which is this fragment; its onFriendClick opens the
                        // tapped user's profile.
                        FriendListAdapter friendListAdapter = new FriendListAdapter(requireActivity(), response.getResult(), "communityFriendMyFriend", friendClick);
                        // A GridLayoutManager with a span of 1 and horizontal orientation gives a
                        // single row that scrolls sideways.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1, LinearLayoutManager.HORIZONTAL, false);
                        fragmentFriendsDetailBinding.friendsOfFriend.setLayoutManager(gridLayoutManager);
                        fragmentFriendsDetailBinding.friendsOfFriend.setAdapter(friendListAdapter);


                        // Tapping the section opens the full list with friendId and the name known
                        // at the time of the tap.
                        fragmentFriendsDetailBinding.friensFriendsLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (getActivity() == null) {
                                    return;
                                }
                                requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FriendsOfFriendsFragment(friendId, name)).addToBackStack(null).commit();
                            }
                        });
                    }
                } else {
                    fragmentFriendsDetailBinding.friensFriendsLayout.setVisibility(View.GONE);
                }
            }
        });

        viewModel.getFriendsRecentClasses().removeObservers(getViewLifecycleOwner());
        viewModel.getFriendsRecentClasses().observe(getViewLifecycleOwner(), new Observer<FriendsRecentClasses.Response>() {
            @Override
            public void onChanged(FriendsRecentClasses.Response response) {
                if (getActivity() == null) {
                    return;
                }

                if (response != null && response.getResult() != null && response.getResult().size() > 0) {
                    if (requireActivity() != null) {
                        fragmentFriendsDetailBinding.recentLayout.setVisibility(View.VISIBLE);

                        // This fragment is passed as the listener; its videoDetail opens the
                        // chosen workout.
                        FriendsRecentClassAdapter friendsRecentClassAdapter =
                                new FriendsRecentClassAdapter(requireActivity(), response.getResult(),
                                        Glide.with(requireActivity()), FriendsDetailFragment.this);
                        // Unlike the friends-of-friends row, recent classes are listed vertically.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false);
                        fragmentFriendsDetailBinding.recentClassesRecycle.setLayoutManager(linearLayoutManager);
                        fragmentFriendsDetailBinding.recentClassesRecycle.setAdapter(friendsRecentClassAdapter);
                    }
                } else {
                    // A null or empty result hides the recent classes section.
                    fragmentFriendsDetailBinding.recentLayout.setVisibility(View.GONE);
                }
            }
        });



    }

    /**
     * Returns the first character, or "" for an empty or null string.
     */
    public String getInitialOfUser(String s) {
        return TextUtils.isEmpty(s) ? "" : s.substring(0,1);
    }

    /**
     * Fills a GradientDrawable with white in place and returns that same object; any other
     * drawable, or null, is returned unchanged.
     */
    public Drawable changeColor(Drawable background) {

        GradientDrawable myGrad = null;
        if (background instanceof GradientDrawable) {
            myGrad = (GradientDrawable) background;
            myGrad.setColor(Color.parseColor("#ffffff"));
        }
        return myGrad != null ? myGrad : background;
    }


    /**
     * Last index from generateRandomNumber; it starts at 0, so the first call never returns 0.
     */
    private int lastRandomNumber;

    /**
     * Keeps drawing until the index differs from the previous one, so two calls in a row never
     * match; for example, a draw of 3 right after a 3 is retried. It reads colorsList and rng, and
     * the loop can only end when colorsList has at least two entries.
     */
    public int generateRandomNumber() {
        int randomNumber;
        randomNumber = rng.nextInt(colorsList.size());
        while (randomNumber == lastRandomNumber) {
            randomNumber = rng.nextInt(colorsList.size());
        }
        lastRandomNumber = randomNumber;

        return randomNumber;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() == null) {
            return;
        }

        // Screen and page events are sent on every resume, using the name as it stands at that
        // moment as the page title.
        SegmentTracking.screenSegment(requireContext(), "Friend Details");

        Properties properties = new Properties();
        properties.putValue("name", "Friend Details");
        properties.putValue("referrer", "Friends");
        properties.putValue("title", name);
        SegmentTracking.page(requireContext(), properties);

        // The toolbar lives in the activity's shared container, so it is rebuilt on every resume.
        customize_toolbar(name);

        // Both requests run on every resume, so returning from a pushed screen refreshes the
        // profile and the friends list.
        viewModel.FriendDetailCall(friendId);
        viewModel.GetFriendsOfFriends(friendId);

        // Observers are attached after the requests; LiveData delivers its latest value on attach,
        // so a result it already holds is still shown.
        observeData();
    }

    private void customize_toolbar(String headerTitle) {
        if (getActivity() == null) {
            return;
        }

        // The host must be FirstTabActivity and its toolbar container a FrameLayout, or these
        // casts throw.
        FrameLayout toolbar = (FrameLayout) ((FirstTabActivity) getActivity()).getToolbarContainerView();
        // The old toolbar views are dropped before toolbar_icon_title is inflated into the
        // container, so views never pile up across resumes.
        toolbar.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_icon_title, toolbar);
        ImageView image = toolbar.findViewById(R.id.message_plus_icon);
        image.setVisibility(View.GONE);
        // Cleared first so that repeated calls keep exactly one entry, friendId.
        userId.clear();
        userId.add(friendId);

        SendBird.createApplicationUserListQuery().setUserIdsFilter(userId);

        // The left icon pops the back stack, which returns to the previous screen.
        toolbar.findViewById(R.id.left_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null) {
                    return;
                }

                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });

        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(headerTitle);



    }

    /**
     * With setDistinct(true), SendBird returns the existing channel for the same members instead
     * of creating a new one. Members come from userId, and the operators are the current user and
     * friendId. The chat screen opens when a channel arrives without an error; an error is toasted.
     */
    public void initMessage() {

        ArrayList<String> operatorIds = new ArrayList<>();
        operatorIds.add(SyncManagerUtils.getMyUserId());
        operatorIds.add(friendId);

        GroupChannel.createChannel(new GroupChannelParams()
                .setDistinct(true)
                .addUserIds(userId)
                .setOperatorUserIds(operatorIds)
                .setName("***##Neou#*#"), new GroupChannel.GroupChannelCreateHandler() {
            @Override
            public void onResult(GroupChannel channel, SendBirdException e) {
                if (getActivity() == null) {
                    return;
                }

                // The loader is hidden whether or not creation failed.
                fragmentFriendsDetailBinding.progressLoader.setVisibility(View.GONE);
                if (e != null) {
                    Toast.makeText(requireContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    return;
                }
                // Committing after the state is saved would throw IllegalStateException, so the
                // chat is not opened in that case.
                if (requireActivity().getSupportFragmentManager().isStateSaved())
                    return;
                // The chat screen replaces this one in fragment_container, and Back returns here.
                requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                        GroupChatFragment.newInstance(channel.getUrl())).addToBackStack(null).commit();
            }
        });
    }

    @Override
    public void onOkClicked(String fname, String lastName, String id, String imgUrl) {
        FriendRequest.Request request = new FriendRequest.Request(id);
        // The observer removes itself once a result arrives. A non-null message counts as success
        // and leaves this page.
        viewModel.RemoveFriend(id);

        // Drops any observer left from an earlier confirmation, so each response is handled only
        // once.
        viewModel.getRemoveFriend().removeObservers(getViewLifecycleOwner());
        viewModel.getRemoveFriend().observe(getViewLifecycleOwner(), new Observer<FriendRequest>() {
            @Override
            public void onChanged(FriendRequest friendRequest) {
                if (getActivity() == null) {
                    return;
                }
                viewModel.getRemoveFriend().removeObserver(this);

                if (friendRequest != null && friendRequest.message != null) {
                    // The analytics event carries the removed friend's id, first name and image
                    // URL.
                    SegmentTracking.FriendsEvent(requireActivity(), id, fname, imgUrl, "Friend Remove");
                    Toast.makeText(requireActivity(), friendRequest.message, Toast.LENGTH_LONG).show();
                    requireActivity().getSupportFragmentManager().popBackStack();
                } else {
                    // On failure the page stays. A null response only hides the loader; otherwise
                    // its error text is toasted.
                    fragmentFriendsDetailBinding.progressLoader.setVisibility(View.GONE);
                    if (friendRequest != null)
                        Toast.makeText(requireActivity(), friendRequest.getError(), Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    /**
     * Nothing is done when the remove dialog is cancelled.
     */
    @Override
    public void onCancelClicked(String frindId) {

    }

    /**
     * Opens the tapped user's profile with the one-argument constructor, so isMyAccount is false
     * and the remove button can show.
     */
    @Override
    public void onFriendClick(String type, String id, String name, String image) {
        if (getActivity() == null) {
            return;
        }

        requireActivity().getSupportFragmentManager().beginTransaction().replace(
                R.id.fragment_container,new FriendsDetailFragment(id)).addToBackStack(null).commit();
    }


    /**
     * Shows PrivacyAlertModal under the shared "dialog" tag, after first removing any fragment
     * already held under that tag in the same transaction.
     */
    private void OpenPrivacy() {
        if (getActivity() == null) {
            return;
        }

        PrivacyAlertModal privacyAlertModal = new PrivacyAlertModal().build(false);
        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        Fragment prev = requireActivity().getSupportFragmentManager().findFragmentByTag("dialog");
        // Check if the fragment is already showing
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        // Display the dialog fragment
        privacyAlertModal.show(ft, "dialog");
    }

    /**
     * SendBirdInit callback that starts creating or reusing the chat channel.
     */
    @Override
    public void initiated() {
        initMessage();
    }

    /**
     * "video" opens WorkOutDetailFragment and "modular workout" opens ModularWorkoutFragment; any
     * other type is ignored. contentType must not be null, since equals is called on it.
     */
    @Override
    public void videoDetail(String workoutId, String contentType) {
        if (getActivity() == null) {
            return;
        }

        if (contentType.equals("video")) {
            requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new WorkOutDetailFragment("Workout - VOD", workoutId, false, "", "", false, "")).addToBackStack(null).commit();

        } else if (contentType.equals("modular workout")) {

            requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                    new ModularWorkoutFragment("Workout - Moudular", workoutId, false, "", "")).addToBackStack(null).commit();

        }
    }
}
