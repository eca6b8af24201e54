/*
 * Group chat settings screen built around one channel passed in through the constructor.
 * onCreateView fills the static member ID list, builds the toolbar with member names and avatars
 * (which also fills the member list), and wires the leave and rename buttons. Only an operator
 * sees the friend search: typing, Enter, the search icon and onResume ask the view model for
 * matches, observeData turns them into channel users, and RemoveAddedItems lists them with a
 * member flag. Picking one in itemSelected invites that user, refreshes the ID list from the
 * channel and reruns the search so the flags update.
 */
package com.talvevik.plus.views.fragments.usermessages;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sendbird.android.ApplicationUserListQuery;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelParams;
import com.sendbird.android.Member;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.User;
import com.sendbird.android.UserListQuery;
import com.talvevik.plus.R;
import com.talvevik.plus.adapters.MessageSearchListAdapter;
import com.talvevik.plus.adapters.ParticipantListHorizontalAdapter;
import com.talvevik.plus.adapters.SendBirdGroupMemberAdapter;
import com.talvevik.plus.databinding.FragmentGroupDetailBinding;
import com.talvevik.plus.provider.models.InteractiveSchedule;
import com.talvevik.plus.provider.models.searchFriends.ResultItem;
import com.talvevik.plus.utils.sendBirdUtils.SyncManagerUtils;
import com.talvevik.plus.viewmodels.CommunityFeedViewModel;
import com.talvevik.plus.viewmodels.ViewModelFactory;

import java.util.ArrayList;
import java.util.List;

public class GroupDetailFragment extends Fragment implements MessageSearchListAdapter.ItemSelectListener {

    private LinearLayoutManager mLayoutManager;
    /**
     * Static, so it outlives the instance. It holds the user IDs of current members. onCreateView
     * and each invite callback refill it, and onDestroyView clears it so the next screen starts
     * empty.
     */
    public static ArrayList<String> addedFriends = new ArrayList<>();
    /**
     * The channel that every action reads and updates. It comes only from the constructor.
     */
    GroupChannel mChannel;
    /**
     * Latest text in the search box. It starts empty, so onResume before any typing searches with
     * an empty string.
     */
    String searchText = "";
    /**
     * Replaced with a fresh query for each non-empty search result.
     */
    private ApplicationUserListQuery applicationUserListQuery;
    public GroupDetailFragment(GroupChannel mChannel) {
        this.mChannel=mChannel;
    }

    SendBirdGroupMemberAdapter mListAdapter;
    /**
     * Users from the latest search, in the order RemoveAddedItems builds its flags.
     */
    ArrayList<User> sendBirdUserList = new ArrayList<>();
    FragmentGroupDetailBinding binding;
    MessageSearchListAdapter searchFriendsListAdapter;
    CommunityFeedViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_group_detail, container,false);
         mListAdapter = new SendBirdGroupMemberAdapter(getActivity());
        viewModel = new ViewModelProvider(this, new ViewModelFactory())
                .get(CommunityFeedViewModel.class);

        // Non-operators get no search, rename or invite views, and the friend list is not observed
        // for them, although searches are still requested.
        if(mChannel.getMyRole() == Member.Role.OPERATOR)
            observeData();
        else
        {
            binding.achievementsTitle.setVisibility(View.GONE);
            binding.linearLayout17.setVisibility(View.GONE);
            binding.recycleFriends.setVisibility(View.GONE);
            binding.mobileTextInputLayout.setVisibility(View.GONE);
            binding.update.setVisibility(View.GONE);
        }

        title_toolbar();

        // Appends without clearing, so it relies on onDestroyView having emptied the list.
        for(Member m:mChannel.getMembers())
        {
            addedFriends.add(m.getUserId());
        }

        // Leaves the group. An operator first makes every current member an operator, so those
        // left behind keep operator rights; the leave then runs whatever the update returns.
        binding.removeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroupChannelParams params = new GroupChannelParams();
                params.setOperatorUserIds(addedFriends);

                if(mChannel.getMyRole() == Member.Role.OPERATOR)
                {
                    mChannel.updateChannel(params, new GroupChannel.GroupChannelUpdateHandler() {
                        @Override
                        public void onResult(GroupChannel groupChannel, SendBirdException e) {

                            LeaveChannel();
                        }
                    });
                }
                else
                    LeaveChannel();
            }
        });

        setUpRecyclerView();
        binding.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateName();
            }
        });

        return binding.getRoot();
    }

    /**
     * Leaves the channel and, on any result including an error, pops two entries off the
     * activity's back stack.
     */
    public void LeaveChannel()
    {
        mChannel.leave(new GroupChannel.GroupChannelLeaveHandler() {
            @Override
            public void onResult(SendBirdException e) {
                requireActivity().getSupportFragmentManager().popBackStack();
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Enter or D-pad center on key down starts a search and consumes the key. Every other key
        // event passes through.
        binding.searchText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER) || (keyCode == KeyEvent.KEYCODE_ENTER)))
                {
                    viewModel.getSearchFriends(searchText);
                    return true;
                }
                return false;
            }
        });
        binding.searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getSearchFriends(searchText);
            }
        });
        // Each text change stores the text and searches at once, so every keystroke sends a
        // request.
        binding.searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchText = s.toString();
                viewModel.getSearchFriends(searchText);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Moves the current user to the front and keeps everyone else in order. For example, [A, me,
     * B] becomes [me, A, B], because me is inserted at index 0 after A was added.
     */
    private void setMemberList(List<Member> members) {
        List<Member> users = new ArrayList<>();
        String currentUserId = SyncManagerUtils.getMyUserId();

        for (Member member : members) {
            if (member.getUserId().equals(currentUserId)) {
                users.add(0, member);
            } else {
                users.add(member);
            }
        }
        mListAdapter.setUserList(users);
    }

    /**
     * Sends the text of the name field as the new channel name. The toolbar and name field are
     * rebuilt from the channel on any result, error included.
     */
    private void updateName()
    {
        GroupChannelParams params = new GroupChannelParams().setName(binding.groupname.getText().toString());

        mChannel.updateChannel(params, new GroupChannel.GroupChannelUpdateHandler() {
            @Override
            public void onResult(GroupChannel groupChannel, SendBirdException e) {
                title_toolbar();
            }
        });

    }
    /**
     * Replaces whatever the activity's shared toolbar container holds with the chat toolbar and
     * wires its back icon. With fewer than two members it stops there, leaving the title, avatars
     * and member list unchanged.
     */
    private void title_toolbar() {
        FrameLayout frameLayout = getActivity().findViewById(R.id.toolbar_container);
        frameLayout.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_chat, frameLayout, true);

        RecyclerView imageRecycler = frameLayout.findViewById(R.id.imgv_icon);
        frameLayout.findViewById(R.id.left_icon).setOnClickListener(v -> {
            getActivity().onBackPressed();
        });

        List<Member> members = mChannel.getMembers();
        if(members.size()<2)
            return;

        StringBuilder memberNames = new StringBuilder();
        ArrayList<InteractiveSchedule.ParticipantsList> participants = new ArrayList<>();

        String separator="";
        int namesShown=0;
        // Names at most two members, each after a space and the second after a comma, and every
        // member that is not skipped still gets an avatar. In a two-member channel the current
        // user is skipped, so the title is the other person's nickname.
        for(User user:members)
        {
            if(members.size()==2 && user.getUserId().equals(SyncManagerUtils.getMyUserId()))
                continue;

            if (namesShown < 2) {
                namesShown++;
                memberNames.append(separator);
                memberNames.append(" ");
                memberNames.append(user.getNickname());
                separator = ",";
            }


            InteractiveSchedule.ParticipantsList participant = new InteractiveSchedule().new ParticipantsList();
            participant.setDisplayName(user.getNickname());
            participant.setImage(user.getProfileUrl());
            participants.add(participant);
        }

        // Counts from the channel's total, not from the names shown. With four members named A, B
        // and others, the text becomes " A" then " A, B" then " A, B + 2".
        if (mChannel.getMemberCount() > 2) {
            memberNames.append(" + ");
            memberNames.append(mChannel.getMemberCount() - 2);
        }
        // The built names replace the channel name when the channel carries the fixed marker name
        // or has exactly two members. Otherwise the stored name is shown in both the toolbar and
        // the name field.
        if (mChannel.getName().equals("***##Neou#*#") || mChannel.getMemberCount()==2) {
            ((TextView) frameLayout.findViewById(R.id.tv_title)).setText(memberNames);
            binding.groupname.setText(memberNames);
        } else {
            ((TextView) frameLayout.findViewById(R.id.tv_title)).setText(mChannel.getName());
            binding.groupname.setText(mChannel.getName());
        }

        ParticipantListHorizontalAdapter participantListHorizontalAdapter = new ParticipantListHorizontalAdapter(participants, Glide.with(getActivity()), 3);
        imageRecycler.setHasFixedSize(true);
        imageRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        imageRecycler.setAdapter(participantListHorizontalAdapter);
        // Refreshing the member list here means the rename and invite callbacks update it too.
        setMemberList(mChannel.getMembers());
    }

    /**
     * Gives the member list a vertical layout, using the adapter created in onCreateView.
     */
    private void setUpRecyclerView() {
        mLayoutManager = new LinearLayoutManager(getActivity());
        binding.recycleMembers.setLayoutManager(mLayoutManager);
        binding.recycleMembers.setAdapter(mListAdapter);
    }

    /**
     * Reruns the search with the current text so results and member flags are current when the
     * screen returns.
     */
    @Override
    public void onResume() {
        viewModel.getSearchFriends(searchText);
        super.onResume();
    }

    /**
     * Runs only for operators and is tied to the view's lifecycle. An empty result leaves the
     * shown list as it was; otherwise the result IDs become a filter for one page of SendBird
     * users, which replaces sendBirdUserList.
     */
    private void observeData() {
        viewModel.getFriendsList().observe(getViewLifecycleOwner(), new Observer<ArrayList<ResultItem>>() {
            @Override
            public void onChanged(ArrayList<ResultItem> resultItemArrayList) {
                if (resultItemArrayList.size() > 0) {

                    ArrayList<String> userIds = new ArrayList<>();
                    for(ResultItem result:resultItemArrayList )
                    {
                        userIds.add(result.getUserId());
                    }

                    applicationUserListQuery = SendBird.createApplicationUserListQuery();
                    applicationUserListQuery.setUserIdsFilter(userIds);
                    applicationUserListQuery.next(new UserListQuery.UserListQueryResultHandler()
                    {
                        @Override
                        public void onResult(List<User> list, SendBirdException e) {
                            // A failed query (null list) also leaves the shown list in place.
                            if (getActivity() == null || list == null)
                                return;
                            sendBirdUserList = (ArrayList<User>) list;
                            RemoveAddedItems();
                        }
                    });

                }
            }
        });
    }

    /**
     * Linear scan for an equal string. A null name matches nothing.
     */
    public boolean containsName(ArrayList<String> list, String name) {
        return list.stream().filter(o -> o.equals(name)).findFirst().isPresent();
    }

    /**
     * Builds a flag list parallel to sendBirdUserList. memberFlags.get(i) is true when that user
     * is already in addedFriends, so the adapter can mark existing members.
     */
    public void RemoveAddedItems()
    {
        ArrayList<User> searchFriendList1 = new ArrayList<>();

        ArrayList<Boolean> memberFlags = new ArrayList<>();
        for(int i=0;i<sendBirdUserList.size();i++)
        {
            // Each check scans addedFriends, so the cost is users times members.
            boolean isMember = containsName(addedFriends,sendBirdUserList.get(i).getUserId());
            if(!isMember)
            {
                memberFlags.add(false);
            }
            else
            {
                memberFlags.add(true);
            }
        }

        // A new adapter and layout manager are built for every result set instead of updating the
        // old adapter.
        searchFriendsListAdapter = new MessageSearchListAdapter(requireContext(),
                Glide.with(requireActivity()),
                this,
                sendBirdUserList,memberFlags
        );
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(),
                LinearLayoutManager.VERTICAL,
                false
        );
        binding.recycleFriends.setLayoutManager(layoutManager);
        binding.recycleFriends.setAdapter(searchFriendsListAdapter);
        searchFriendsListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        addedFriends.clear();
    }

    /**
     * Adds the ID at once so it counts as a member before the invite returns, then invites only
     * this user.
     */
    @Override
    public void itemSelected(User user) {
        addedFriends.add(user.getUserId());
        GroupChannelParams params = new GroupChannelParams();
        params.addUserIds(addedFriends);

        mChannel.inviteWithUserId(user.getUserId(), new GroupChannel.GroupChannelInviteHandler() {
            @Override
            public void onResult(SendBirdException e) {
                // On any result the list is rebuilt from the channel's members, replacing the
                // entry added above. The toolbar and search are then refreshed so names and member
                // flags follow.
                addedFriends.clear();
                for(Member m:mChannel.getMembers())
                {
                    addedFriends.add(m.getUserId());
                }
                title_toolbar();
                viewModel.getSearchFriends(searchText);
            }
        });
    }
}
