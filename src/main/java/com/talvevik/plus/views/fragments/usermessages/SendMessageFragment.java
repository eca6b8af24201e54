/*
 * Lets the user pick one or more friends and open a group chat with them. Once the view exists,
 * the friend list is loaded from the activity-scoped friend view model, and those friend ids are
 * resolved to chat users with a single chat-SDK user query. The user rows are shown in a vertical
 * list and can be narrowed by a nickname search. Picking a row adds it to the static addedFriends
 * selection and its horizontal strip, and removing a chip takes it out; both actions rebuild the
 * list so the check flags stay in step. The send button builds a distinct group channel from the
 * selection and swaps this screen for the chat screen.
 */
package com.talvevik.plus.views.fragments.usermessages;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.segment.analytics.Properties;
import com.sendbird.android.ApplicationUserListQuery;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelParams;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.User;
import com.sendbird.android.UserListQuery;
import com.talvevik.plus.R;
import com.talvevik.plus.adapters.MessageInitUserAddedAdapter;
import com.talvevik.plus.adapters.MessageSearchListAdapter;
import com.talvevik.plus.databinding.FragmentSendMessageBinding;
import com.talvevik.plus.provider.models.FriendRequest;
import com.talvevik.plus.provider.models.Friends;
import com.talvevik.plus.provider.models.searchFriends.ResultItem;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.sendBirdUtils.SyncManagerUtils;
import com.talvevik.plus.viewmodels.CommunityFeedViewModel;
import com.talvevik.plus.viewmodels.FriendRequestViewModel;
import com.talvevik.plus.viewmodels.ViewModelFactory;

import java.util.ArrayList;
import java.util.List;

public class SendMessageFragment extends Fragment implements
        MessageSearchListAdapter.ItemSelectListener, MessageInitUserAddedAdapter.RemoveFriendItemClick {

    /**
     * Replaced by a new instance on every showUsers call rather than updated in place.
     */
    MessageSearchListAdapter searchFriendsListAdapter;
    String searchText = "";
    boolean isFirstRun = true;
    private FragmentSendMessageBinding fragmentSendMessageBinding;
    CommunityFeedViewModel viewModel;
    FriendRequestViewModel friendRequestViewModel;
    /**
     * Users returned by the chat-SDK query; filter and showUsers read it, and the query callback
     * can set it to null.
     */
    ArrayList<User> sendBirdUserList = new ArrayList<>();
    private ApplicationUserListQuery applicationUserListQuery;
    /**
     * Becomes true once a non-empty friend list arrives; itemSelected shows the selection strip
     * and action buttons only while it is true.
     */
    boolean isSuggestedFriend;
    /**
     * Static, so every instance of this screen shares one selection; onDestroyView empties it, so
     * leaving the screen drops any picked recipients.
     */
    public static ArrayList<ResultItem> addedFriends = new ArrayList<>();
    MessageInitUserAddedAdapter messageInitUserAddedAdapter;

    public SendMessageFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        fragmentSendMessageBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_send_message, container, false);

        // The content stays hidden and the loader shown until one of the friend-list observer
        // paths makes them visible again.
        fragmentSendMessageBinding.parentLayout.setVisibility(View.GONE);
        SegmentTracking.screenSegment(requireContext(),"Messages - Send");
        fragmentSendMessageBinding.progressLoader.setVisibility(View.VISIBLE);

        // Scoped to this fragment through the custom factory.
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(CommunityFeedViewModel.class);
        // Scoped to the activity, so the friend data is shared with other fragments of the same
        // activity and survives this view being rebuilt.
        friendRequestViewModel = new ViewModelProvider(getActivity()).get(FriendRequestViewModel.class);


        return fragmentSendMessageBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        fragmentSendMessageBinding.searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every keystroke, deletions included, re-filters the loaded users locally;
                // nothing is sent to the server here.
                filter(editable.toString());
            }
        });

        fragmentSendMessageBinding.sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sending with nothing selected does nothing.
                if(!addedFriends.isEmpty())
                    createGroupAndSendMessage();
            }
        });

        fragmentSendMessageBinding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null)
                    return;

                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        observeData();
    }

    @Override
    public void onResume() {
        customize_toolbar();

        viewModel.getSearchFriends(searchText);

        // Page-view properties for analytics; this runs on every resume, not only the first.
        Properties properties = new Properties();
        properties.putValue("name", "Send a message");
        properties.putValue("referrer", "Messages");
        properties.putValue("title", "Send a message");

        SegmentTracking.page(requireContext(),properties);

        super.onResume();

    }

    private void createGroupAndSendMessage() {
        List<String> userIds = new ArrayList<>();
        for(ResultItem friend : addedFriends){
            userIds.add(friend.getUserId());
        }
        // In a one-to-one chat both participants become operators
        List<String> operatorIds = new ArrayList<>();
        operatorIds.add(SyncManagerUtils.getMyUserId());
        if(userIds.size()==1)
            operatorIds.add(userIds.get(0));

        // Distinct channels make the chat SDK return an existing channel with the same members
        // instead of a new one. Example: one recipient gives operators [me, them]; three
        // recipients give only [me].
        GroupChannelParams params = new GroupChannelParams()
                .setDistinct(true)
                .addUserIds(userIds)
                .setOperatorUserIds(operatorIds)
                .setName("***##Neou#*#");

        GroupChannel.createChannel(
                params,
                new GroupChannel.GroupChannelCreateHandler() {
                    @Override
                    public void onResult(GroupChannel groupChannel, SendBirdException e) {

                        // A failed create arrives with a null channel and ends here with no
                        // navigation after showing the error; the callback may also arrive after
                        // the view is gone or the state is saved.
                        if (getActivity() == null || fragmentSendMessageBinding == null
                                || getActivity().getSupportFragmentManager().isStateSaved())
                            return;
                        if (groupChannel == null) {
                            if (e != null)
                                Toast.makeText(requireContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                            return;
                        }

                        // The pop removes this screen first, so the chat screen replaces it and
                        // back from the chat skips this picker.
                        getActivity().getSupportFragmentManager().popBackStack();
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.fragment_container, GroupChatFragment.newInstance(groupChannel.getUrl()))
                                .addToBackStack(null)
                                .commit();

                    }
        });
    }

    private void observeData() {

        // Fires the friends load; the observer below reacts once its LiveData has a value, and an
        // already-stored value is delivered right after observing.
        fragmentSendMessageBinding.recycleFriendlist.setVisibility(View.VISIBLE);

        friendRequestViewModel.GetFriends();

        friendRequestViewModel.getAllFriends().observe(getViewLifecycleOwner(), new Observer<Friends.Response>() {
            @Override
            public void onChanged(Friends.Response response) {

                // Guards against results that land after the view has been torn down.
                if (getActivity() == null || fragmentSendMessageBinding == null) {
                    return;
                }

                if (response!=null&&(!response.getResult().isEmpty())) {


                    fragmentSendMessageBinding.noMatches.setVisibility(View.GONE);
                    isSuggestedFriend=true;
                    // Friend ids from the app's own backend serve as the user-id filter for the
                    // chat SDK lookup.
                    ArrayList<String> friendIds = new ArrayList<>();
                    for (Friends.Response.FriendsDetail friend : response.getResult()) {
                        friendIds.add(friend.getId());
                    }
                    applicationUserListQuery = SendBird.createApplicationUserListQuery();
                    // Only one next() call is made, so at most 100 users from the first page are
                    // loaded.
                    applicationUserListQuery.setLimit(100);
                    applicationUserListQuery.setUserIdsFilter(friendIds);

                    applicationUserListQuery.next(new UserListQuery.UserListQueryResultHandler() {
                        @Override
                        public void onResult(List<User> list, SendBirdException e) {
                            if (getActivity() == null || fragmentSendMessageBinding == null)
                                return;
                            // A failed query can leave this null; filter checks for that before
                            // reading it.
                            sendBirdUserList = (ArrayList<User>) list;
                            fragmentSendMessageBinding.linearLayout17.setVisibility(View.VISIBLE);
                            fragmentSendMessageBinding.parentLayout.setVisibility(View.VISIBLE);
                            fragmentSendMessageBinding.progressLoader.setVisibility(View.GONE);
                            if (list != null) {
                                // Runs through RemoveAddedItems so any search typed while loading
                                // is reapplied to the new list.
                                RemoveAddedItems();

                            }
                        }
                    });
                }
                else
                {
                    // No friends, or a null response: loader and empty-state label both hidden,
                    // and the list has no adapter.
                    fragmentSendMessageBinding.noMatches.setVisibility(View.GONE);
                    fragmentSendMessageBinding.parentLayout.setVisibility(View.VISIBLE);
                    fragmentSendMessageBinding.progressLoader.setVisibility(View.GONE);
                }
            }

        });
    }

    /**
     * Matches on user id, not on display name, despite the parameter name; a linear scan that is
     * false for an empty list.
     */
    public boolean containsName(final ArrayList<ResultItem> userList, final String name){
        return userList.stream().filter(o -> o.getUserId().equals(name)).findFirst().isPresent();
    }

    /**
     * Rebuilds the adapter from the full friend list, or from the matches of the search text still
     * shown.
     */
    public void RemoveAddedItems(){
        // Reading the live text field, rather than the searchText field, keeps the shown rows in
        // step with what is typed.
        String currentSearch = fragmentSendMessageBinding.searchText.getText().toString();
        if (currentSearch.isEmpty())
            showUsers(sendBirdUserList);
        else
            filter(currentSearch);
    }

    /**
     * Sets a new adapter over users, with one flag per user in the same order, set when that user
     * id is already selected.
     */
    private void showUsers(ArrayList<User> users){
        // Example: users [A, B, C] with B already picked gives flags [false, true, false],
        // parallel to users by index.
        ArrayList<Boolean> checkedItemList =new ArrayList<>();
        for (int i = 0;i<users.size();i++){
            if (!containsName(addedFriends,users.get(i).getUserId())){
                checkedItemList.add(false);
            }
            else{
                checkedItemList.add(true);
            }

        }

        searchFriendsListAdapter = new MessageSearchListAdapter(requireContext(), Glide.with(requireContext()), this, users,checkedItemList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        fragmentSendMessageBinding.recycleFriendlist.setLayoutManager(layoutManager);
        fragmentSendMessageBinding.recycleFriendlist.setAdapter(searchFriendsListAdapter);
        searchFriendsListAdapter.notifyDataSetChanged();
    }

    private void filter(String text) {

        // Covers the case where the user query handed back a null list.
        if(sendBirdUserList == null){
            return;
        }

        ArrayList<User> matchingUsers = new ArrayList<>();

        for (User user : sendBirdUserList) {
            // Case-insensitive substring match on nickname; empty text matches every user.
            if (user.getNickname().toLowerCase().contains(text.toLowerCase())) {
                matchingUsers.add(user);
            }
        }
        // Shows the no-matches label; when users were loaded, an empty adapter also clears the
        // rows left from the previous filter.
        if(matchingUsers.isEmpty()){
            fragmentSendMessageBinding.noMatches.setVisibility(View.VISIBLE);
            fragmentSendMessageBinding.parentLayout.setVisibility(View.VISIBLE);

            if(sendBirdUserList.size()>0){
                showUsers(matchingUsers);
            }

        }
        else {
            fragmentSendMessageBinding.noMatches.setVisibility(View.GONE);

            showUsers(matchingUsers);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the static selection so a later visit starts with nobody picked.
        addedFriends.clear();
    }

    public void sendFriendRequestPost(String id,String name,String image) {

        FriendRequest.Request request = new FriendRequest.Request( id);
        friendRequestViewModel.SendFriendRequest(id);
        // The observer is tied to the view lifecycle; a 200 response logs a friend event, and
        // otherwise any error text is shown as a toast.
        friendRequestViewModel.getsendFriendReq().observe(getViewLifecycleOwner(), new Observer<FriendRequest>() {
            @Override
            public void onChanged(FriendRequest friendRequest) {
                if (getActivity() == null || fragmentSendMessageBinding == null)
                    return;

                if (friendRequest != null && friendRequest.getResponseCode() == 200) {
                    SegmentTracking.FriendsEvent(requireContext(),id,name,image,"Friend Request");
                }
                else if(friendRequest!=null && friendRequest.getError()!=null){
                    Toast.makeText(requireContext(),friendRequest.getError(),Toast.LENGTH_LONG).show();
                }
            }
        });
    }


    @Override
    public void itemSelected(User user) {
        // Builds a selection entry from the chat user's nickname, id and profile picture.
        ResultItem friend = new ResultItem();
        friend.setDisplayName(user.getNickname());
        friend.setUserId(user.getUserId());
        friend.setImageUri(user.getProfileUrl());

        Log.d("IMAge","IMage:"+user.getProfileUrl());

        // The user is appended to the shared selection, then RemoveAddedItems rebuilds the list so
        // this row shows as checked.
        addedFriends.add(friend);
        RemoveAddedItems();

        if(isSuggestedFriend && addedFriends.size()>0) {
            fragmentSendMessageBinding.layoutActionButtons.setVisibility(View.VISIBLE);
            // The first pick builds the horizontal strip's adapter over addedFriends itself; later
            // picks (size 2, 3, ...) only notify that same adapter of the grown list.
            if (addedFriends.size() == 1) {
                fragmentSendMessageBinding.rvAddedfriend.setVisibility(View.VISIBLE);
                messageInitUserAddedAdapter = new MessageInitUserAddedAdapter(getActivity(), addedFriends, Glide.with(getActivity()), this);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                fragmentSendMessageBinding.rvAddedfriend.setLayoutManager(layoutManager);
                fragmentSendMessageBinding.rvAddedfriend.setAdapter(messageInitUserAddedAdapter);

            } else {
                messageInitUserAddedAdapter.notifyDataSetChanged();
            }



        }
    }


    @Override
    public void onRemoveFriendItemClick(ResultItem friendsItemResult) {
        // Removal relies on ResultItem equality, matching the item passed back by the strip
        // adapter.
        addedFriends.remove(friendsItemResult);
        // With the last chip gone, the action buttons and the strip are hidden.
        if(addedFriends.size()<= 0){
            fragmentSendMessageBinding.layoutActionButtons.setVisibility(View.GONE);
            fragmentSendMessageBinding.rvAddedfriend.setVisibility(View.GONE);
        }
        // Rebuilds the user list so the removed user's row is no longer checked, then refreshes
        // the strip.
        RemoveAddedItems();
        messageInitUserAddedAdapter.notifyDataSetChanged();
    }
    private void customize_toolbar() {
        // Clears whatever the activity toolbar held and inflates this screen's icon-and-title
        // layout; called on each resume and assumes the fragment is attached.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.removeAllViewsInLayout();
        toolbar.setVisibility(View.VISIBLE);
        getLayoutInflater().inflate(R.layout.toolbar_icon_title, toolbar);

        // Toolbar back icon pops this screen, like the cancel button.
        toolbar.findViewById(R.id.left_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() == null)
                    return;

                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Send a message");
    }
}
