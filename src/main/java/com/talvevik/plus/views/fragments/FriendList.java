/*
 * Shows the user's friends, sent requests and received requests in three lists, loaded through a
 * FriendRequestViewModel scoped to the activity. On each resume, onResume sends analytics, then
 * either replaces this screen with SpartanCommunityFragmentWithViewPager (subscription check or
 * friends_search set to "Off") or starts the three requests and attaches one observer per result.
 * Each observer fills and shows its list when the result is non-empty and resets counter;
 * otherwise it increments counter. In both cases it then posts to isExecuted. The isExecuted
 * observer acts once counter reaches 3, either opening FindFriendsFragment or popping the back
 * stack, depending on the static isFromFriendList. Row taps arrive in onFriendClick. Accept,
 * reject and revoke each call onResume after a successful result to reload everything.
 */
package com.talvevik.plus.views.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.segment.analytics.Properties;
import com.talvevik.plus.R;
import com.talvevik.plus.adapters.FriendListAdapter;
import com.talvevik.plus.databinding.FragmentFriendListBinding;
import com.talvevik.plus.interfacelistners.onSubscriptionResultListener;
import com.talvevik.plus.provider.models.FriendRequest;
import com.talvevik.plus.provider.models.Friends;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.FriendRequestViewModel;
import com.talvevik.plus.views.SpartanCommunityFragmentWithViewPager;

import java.util.ArrayList;
import java.util.Objects;

public class FriendList extends Fragment implements FriendListAdapter.FriendClick {

    /**
     * Static, so it outlives this fragment instance. It alternates each time the all-empty case is
     * handled or the add-friends button is pressed. When it is true, an all-empty result pops the
     * back stack instead of opening FindFriendsFragment again.
     */
    public static boolean isFromFriendList;
    FragmentFriendListBinding fragmentFriendListBinding;
    FriendRequestViewModel viewModel;
    boolean isMyFriends = false;
    boolean isRequestedFriends = false;
    ArrayList<Friends.Response.FriendsDetail> myFriends = new ArrayList<>();
    /**
     * Holds this fragment, set in onCreate. Adapters are created inside anonymous observers, where
     * this would be the observer.
     */
    FriendListAdapter.FriendClick friendClick;
    ArrayList<Friends.Response.FriendsDetail> totalItems = new ArrayList<>();
    /**
     * The posted value only names which response arrived; the observer ignores it and reads
     * counter instead.
     */
    private MutableLiveData<String> isExecuted = new MutableLiveData<>();
    /**
     * Number of empty responses in the current round. Any non-empty response sets it back to 0,
     * and FriendsApiCall resets it before each fetch.
     */
    private int counter = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentFriendListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_friend_list, container, false);
        // Stays visible until a non-empty result hides it.
        fragmentFriendListBinding.progressLoader.setVisibility(View.VISIBLE);
        fragmentFriendListBinding.addFriendsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before navigating, so that when the user comes back here and all lists are
                // still empty, the back stack is popped rather than FindFriendsFragment being
                // opened again.
                isFromFriendList = true;
                counter = 0;
                requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FindFriendsFragment()).addToBackStack(null).commit();

            }
        });
        // isExecuted is a field that survives view recreation, so this observer is registered
        // again, tied to the new view's lifecycle, each time onCreateView runs.
        isExecuted.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (getActivity() == null) return;
                if (fragmentFriendListBinding == null) return;
                // all three requests came back with empty lists
                if (counter == 3) {
                    if (isFromFriendList) {
                        isFromFriendList = false;
                        requireActivity().getSupportFragmentManager().popBackStack();
                    } else {
                        isFromFriendList = true;
                        counter = 0;
                        requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FindFriendsFragment()).addToBackStack(null).commit();
                    }
                }

            }
        });
        return fragmentFriendListBinding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping to the activity shares the view model and its LiveData values with other
        // fragments of that activity. Those values outlive this fragment, and a new observer
        // receives the last stored value as soon as it becomes active.
        viewModel = new ViewModelProvider(requireActivity()).get(FriendRequestViewModel.class);
        friendClick = this;
    }

    @Override
    public void onResume() {
        super.onResume();
        SpartanCommunityFragmentWithViewPager.pagePosition = 1;
        SegmentTracking.screenSegment(requireContext(), "Friends");
        Properties p = new Properties();
        p.putValue("name", "Friends List");
        p.putValue("referrer", "Community (Menu)");
        p.putValue("path", "Community (Menu)/Friends");
        p.putValue("title", "Friends");
        SegmentTracking.page(requireContext(), p);
        // When showEventTriggerForSpartan returns true, this screen is replaced by the community
        // pager at page 0. The callback opens the subscription screen for a user who is not
        // subscribed.
        if (UiUtils.showEventTriggerForSpartan(getContext(), new onSubscriptionResultListener() {
            @Override
            public void onUserNotSubscribed() {
                UiUtils.openSubscriptionScreen(requireActivity(), "Friends", true);
            }
        })) {
            requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new SpartanCommunityFragmentWithViewPager(0)).commit();
        } else {
            Log.e("FriendList", " onResume: Friend Search:" + UiUtils.getPrivacy().get("friends_search"));
            // The privacy value is cast to String and compared without regard to case.
            if (((String) UiUtils.getPrivacy().get("friends_search")).equalsIgnoreCase("Off")) {
                // Any earlier fragment tagged "dialog" is removed in the same transaction that
                // shows the privacy alert, and the friends screen is then replaced.
                PrivacyAlertModal privacy = new PrivacyAlertModal().build(false);
                FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
                Fragment prev = requireActivity().getSupportFragmentManager().findFragmentByTag("dialog");
                if (prev != null) {
                    ft.remove(prev);
                }
                ft.addToBackStack(null);
                privacy.show(ft, "dialog");
                requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new SpartanCommunityFragmentWithViewPager(0)).commit();
            } else {
                // Requests are started before the observers are attached. Because the LiveData
                // keeps its last value, nothing is lost if a result lands first.
                FriendsApiCall();
                observeDataFromApi();
            }
        }
    }

    private void FriendsApiCall() {
        // Clears counts left over from a previous round so that the three new responses start from
        // 0.
        counter = 0;
        viewModel.GetFriends();
        viewModel.GetSendRequest();
        viewModel.ReceivedRequest();
    }

    private void observeDataFromApi() {
        // onResume runs on every resume and again after each accept, reject or revoke. Without
        // removal, observers would pile up, and each response would be counted once per observer.
        viewModel.getAllFriends().removeObservers(getViewLifecycleOwner());
        viewModel.getSendRequestFriends().removeObservers(getViewLifecycleOwner());
        viewModel.getReceivedRequest().removeObservers(getViewLifecycleOwner());
        viewModel.getAllFriends().observe(getViewLifecycleOwner(), new Observer<Friends.Response>() {
            @Override
            public void onChanged(Friends.Response response) {
                if (getActivity() == null) return;
                if (fragmentFriendListBinding == null) return;
                // A null value returns before isExecuted is posted, so it does not count toward
                // the three responses.
                if (response == null) return;
                isMyFriends = true;
                if (response.getResult() != null && !response.getResult().isEmpty()) {
                    try {
                        counter = 0;
                        fragmentFriendListBinding.friendsText.setVisibility(View.VISIBLE);
                        myFriends = response.getResult();
                        friendListView();
                        InitilizeUI();
                    } catch (Exception e) {

                    }
                } else {
                    // An empty or null result list counts toward the three-empty total.
                    counter++;
                }
                // Posted after every non-null response, so the counter check runs after each of
                // the three lists arrives.
                isExecuted.setValue("AllFriends");

            }
        });

        viewModel.getSendRequestFriends().observe(getViewLifecycleOwner(), new Observer<Friends.Response>() {
            @Override
            public void onChanged(Friends.Response response) {
                if (getActivity() == null) return;
                if (fragmentFriendListBinding == null) return;
                if (response == null) return;
                if (response.getResult() != null && !response.getResult().isEmpty()) {
                    try {
                        counter = 0;
                        fragmentFriendListBinding.progressLoader.setVisibility(View.GONE);
                        fragmentFriendListBinding.sentReqLayout.setVisibility(View.VISIBLE);
                        FriendListAdapter friendListAdapter = new FriendListAdapter(requireActivity(), response.getResult(), "friendListSentReq", friendClick);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false);
                        fragmentFriendListBinding.sentReqRv.setLayoutManager(linearLayoutManager);
                        fragmentFriendListBinding.sentReqRv.setAdapter(friendListAdapter);
                        friendListView();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else{
                    counter++;
                    fragmentFriendListBinding.sentReqLayout.setVisibility(View.GONE);
                }
                isExecuted.setValue("SendRequest");
            }
        });
        viewModel.getReceivedRequest().observe(getViewLifecycleOwner(), new Observer<Friends.Response>() {
            @Override
            public void onChanged(Friends.Response response) {
                if (getActivity() == null) return;
                if (fragmentFriendListBinding == null) return;
                if (response == null) return;
                if (response.getResult() != null && !response.getResult().isEmpty()) {
                    try {
                        counter = 0;
                        fragmentFriendListBinding.progressLoader.setVisibility(View.GONE);
                        fragmentFriendListBinding.friendReqLayout.setVisibility(View.VISIBLE);
                        FriendListAdapter friendListAdapter = new FriendListAdapter(requireActivity(), response.getResult(), "friendListGetReq", friendClick);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false);
                        fragmentFriendListBinding.reqLayout.setLayoutManager(linearLayoutManager);
                        fragmentFriendListBinding.reqLayout.setAdapter(friendListAdapter);
                        friendListView();
                    } catch (Exception e) {

                    }
                } else {
                    counter++;
                    fragmentFriendListBinding.friendReqLayout.setVisibility(View.GONE);
                }
                isExecuted.setValue("ReceivedRequest");
            }
        });
    }

    /**
     * Hides the loader and rebuilds totalItems from myFriends. totalItems is cleared first so that
     * repeated loads do not duplicate rows in the adapter that holds it.
     */
    private void InitilizeUI() {
        try {
            fragmentFriendListBinding.progressLoader.setVisibility(View.GONE);
            isRequestedFriends = false;
            isMyFriends = false;
            totalItems.clear();
            totalItems.addAll(myFriends);
            FriendListAdapter friendListAdapter = new FriendListAdapter(requireActivity(), totalItems, "friendListMyFriend", friendClick);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false);
            fragmentFriendListBinding.myfriends.setLayoutManager(linearLayoutManager);
            fragmentFriendListBinding.myfriends.setAdapter(friendListAdapter);
        } catch (Exception e) {

        }
    }

    /**
     * Called by all three non-empty branches; it shows the shared container and overlay.
     */
    void friendListView() {
        fragmentFriendListBinding.myfriendsListLay.setVisibility(View.VISIBLE);
        fragmentFriendListBinding.blackLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The flag is one of the mode strings handed to the adapters. The loader shown here is hidden
     * by sendRejectFrd or revokeSendRejectFrd once an accept, reject or revoke result arrives.
     */
    @Override
    public void onFriendClick(String flag, String user_id, String name, String image_url) {
        fragmentFriendListBinding.progressLoader.setVisibility(View.VISIBLE);
        new FriendRequest.Request(user_id);
        switch (flag) {
            // Both flags open FriendsDetailFragment for the tapped user and add it to the back
            // stack.
            case "friendDetail":
            case "instructors":
                Objects.requireNonNull(requireActivity()).getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FriendsDetailFragment(user_id)).addToBackStack(null).commit();
                break;

            case "acceptreq":
                viewModel.AcceptFriendRequest(user_id);
                // The owner is this fragment's view lifecycle, and the observer removes itself
                // once it has handled a new result.
                viewModel.getAcceptFriendRequest().observe(getViewLifecycleOwner(), new Observer<FriendRequest>() {
                    @Override
                    public void onChanged(FriendRequest friendRequest) {
                        if (getActivity() == null) return;
                        if (fragmentFriendListBinding == null) return;
                        if (friendRequest == null) return;
                        viewModel.getAcceptFriendRequest().removeObserver(this);
                        sendRejectFrd(friendRequest, user_id, name, image_url, "Friend Request Accept");
                    }
                });
                break;
            case "rejectreq":
                viewModel.RejectFriendRequest(user_id);
                // Same pattern as accept. A null value is skipped and the observer stays
                // registered until a non-null result arrives.
                viewModel.getRejectFriendRequest().observe(getViewLifecycleOwner(), new Observer<FriendRequest>() {
                    @Override
                    public void onChanged(FriendRequest friendRequest) {
                        if (getActivity() == null) return;
                        if (fragmentFriendListBinding == null) return;
                        if (friendRequest == null) return;
                        viewModel.getRejectFriendRequest().removeObserver(this);
                        sendRejectFrd(friendRequest, user_id, name, image_url, "Friend Request Dismissed");
                    }
                });
                break;

            case "revokereq":
                viewModel.RevokeFriendRequest(user_id);
                viewModel.getRevokeFriendRequest().observe(getViewLifecycleOwner(), new Observer<FriendRequest>() {
                    @Override
                    public void onChanged(FriendRequest friendRequest) {
                        if (getActivity() == null) return;
                        if (fragmentFriendListBinding == null) return;
                        if (friendRequest == null) return;
                        viewModel.getRevokeFriendRequest().removeObserver(this);
                        revokeSendRejectFrd(friendRequest, user_id, name, image_url, "Friend Request Cancel");
                    }
                });
                break;
            default:
                break;
        }
    }

    private void customize_toolbar() {
        FrameLayout fl = requireActivity().findViewById(R.id.toolbar_container);
        fl.removeAllViewsInLayout();
        fl.setVisibility(View.VISIBLE);
        getLayoutInflater().inflate(R.layout.toolbar_icon_title, fl);
        View backIcon = fl.findViewById(R.id.left_icon);

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() == null) return;
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
        ((TextView) fl.findViewById(R.id.toolbar_title)).setText("Friends");

    }

    /**
     * Success here means the message equals "Success"; the response code is not checked. On
     * success the event is tracked under the given name, counter is reset, and onResume refetches
     * all three lists and re-registers the observers. Otherwise any error text is shown as a
     * toast.
     */
    private void revokeSendRejectFrd(FriendRequest friendRequest, String user_id, String name, String image_url, String friendRequestCancel) {
        fragmentFriendListBinding.progressLoader.setVisibility(View.GONE);
        if ("Success".equals(friendRequest.message)) {
            SegmentTracking.FriendsEvent(requireActivity(), user_id, name, image_url, friendRequestCancel);
            counter = 0;
            onResume();
        } else {
            if (friendRequest != null && friendRequest.getError() != null) {
                Toast.makeText(requireActivity(), friendRequest.getError(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Success requires response code 200 and a non-null message. The message is shown to the user,
     * the event is tracked, and onResume reloads the lists. Otherwise any error text is shown as a
     * toast.
     */
    private void sendRejectFrd(FriendRequest friendRequest, String user_id, String name, String image_url, String friendRequestDismissed) {
        fragmentFriendListBinding.progressLoader.setVisibility(View.GONE);
        if (friendRequest.getResponseCode() == 200 && friendRequest.message != null) {
            SegmentTracking.FriendsEvent(requireActivity(), user_id, name, image_url, friendRequestDismissed);
            Toast.makeText(requireActivity(), friendRequest.message, Toast.LENGTH_LONG).show();
            counter = 0;
            onResume();
        } else {
            if (friendRequest != null && friendRequest.getError() != null) {
                Toast.makeText(requireActivity(), friendRequest.getError(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onDetach() {
        // Resets the empty-response count and clears the stored isExecuted value before the
        // fragment leaves its activity.
        counter = 0;
        isExecuted.setValue(null);
        super.onDetach();
    }
}
