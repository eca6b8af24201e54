/*
 * Shows the friends list of another user and lets the current user send or cancel friend requests
 * from it. The constructor keeps that user's id and name, onCreateView builds the toolbar, gets
 * the view model and starts observing the list, and onResume asks the view model to fetch it.
 * Adapter clicks come back to addFriend and revokeFriend, which call the view model and watch its
 * result LiveData. On a 200 response they log an analytics event and fetch the list again;
 * otherwise they toast any error text.
 */
package com.talvevik.plus.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;
import com.talvevik.plus.adapters.FriendsOfFriendsAdapter;
import com.talvevik.plus.databinding.FragmentFriendsOfFriendsBinding;
import com.talvevik.plus.provider.models.FriendRequest;
import com.talvevik.plus.provider.models.Friends;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.viewmodels.FriendRequestViewModel;

/**
 * Passes itself to each adapter it builds, so the per-row add and revoke clicks land in this
 * fragment.
 */
public class FriendsOfFriendsFragment extends Fragment implements FriendsOfFriendsAdapter.FrienditemClick {
    FragmentFriendsOfFriendsBinding fragmentFriendsOfFriendsBinding;
    FriendRequestViewModel viewModel;
    String friendId,name;
    /**
     * Set to this in onCreate and handed to every adapter built in observeData.
     */
    FriendsOfFriendsAdapter.FrienditemClick frienditemClick;
    /**
     * The id selects whose friends are fetched, and the name only builds the toolbar title.
     */
    public FriendsOfFriendsFragment(String id, String name) {
        this.friendId=id;
        this.name=name;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        frienditemClick=this;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentFriendsOfFriendsBinding= DataBindingUtil.inflate(inflater,R.layout.fragment_friends_of_friends,container,false);
        customize_toolbar(name+"'s Friends");
        // Scoped to the activity rather than the fragment, so the view model and its LiveData are
        // shared with other fragments of the same activity and may already hold a value when
        // observation starts.
        viewModel=new ViewModelProvider(getActivity()).get(FriendRequestViewModel.class);
        // Stays visible until the first onChanged hides it.
        fragmentFriendsOfFriendsBinding.progressLoader.setVisibility(View.VISIBLE);
        observeData();
        return fragmentFriendsOfFriendsBinding.getRoot();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Fetching here instead of in onCreateView refreshes the list each time the fragment comes
        // back to the foreground.
        viewModel.GetFriendsOfFriends(friendId);
    }
    private void observeData() {
        // The observer is tied to this fragment's view, so it stops when the view is destroyed.
        viewModel.getAllFriendsOfFriends().observe(getViewLifecycleOwner(), new Observer<Friends.Response>() {
            @Override
            public void onChanged(Friends.Response response) {
                fragmentFriendsOfFriendsBinding.progressLoader.setVisibility(View.GONE);
                // With a null or empty result the loader is hidden but the recycler keeps its
                // current adapter, which is none on a first load.
                if (response!=null&&response.getResult()!=null&&response.getResult().size()>0) {
                    // A fresh adapter is built for every emitted response instead of updating an
                    // existing one.
                    FriendsOfFriendsAdapter friendsAdapter=new FriendsOfFriendsAdapter(getActivity(),response.getResult(),frienditemClick);
                    fragmentFriendsOfFriendsBinding.recyclerView.setHasFixedSize(true);
                    fragmentFriendsOfFriendsBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
                    fragmentFriendsOfFriendsBinding.recyclerView.setAdapter(friendsAdapter);
                }
            }
        });

    }
    private void customize_toolbar(String title) {
        // The toolbar container lives in the activity layout and is shared, so it is emptied
        // before this fragment's toolbar is inflated into it.
        FrameLayout toolbarContainer = getActivity().findViewById(R.id.toolbar_container);
        toolbarContainer.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_icon_title, toolbarContainer);
        toolbarContainer.findViewById(R.id.left_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click can arrive after the fragment is detached, when getActivity returns
                // null.
                if (getActivity() == null) return;
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
        TextView toolbarTitle = toolbarContainer.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(title);
    }
    @Override
    public void addFriend(final String friendId, final String friendName, final String profileImgUrl) {
        fragmentFriendsOfFriendsBinding.progressLoader.setVisibility(View.VISIBLE);
        FriendRequest.Request request=new FriendRequest.Request(friendId);
        viewModel.SendFriendRequest(friendId);
        // The send result comes back through this LiveData, and the observer stops with the
        // fragment's view.
        viewModel.getsendFriendReq().observe(getViewLifecycleOwner(), new Observer<FriendRequest>() {
            @Override
            public void onChanged(FriendRequest friendRequest) {
                fragmentFriendsOfFriendsBinding.progressLoader.setVisibility(View.GONE);
                // Only response code 200 counts as success; any other result with no error text
                // just hides the loader.
                if (friendRequest!=null&&friendRequest.getResponseCode()==200){
                    SegmentTracking.FriendsEvent(getActivity(),friendId,friendName,profileImgUrl,"Friend Request");
                    // The parameter friendId is the person the request went to, so the outer field
                    // is named explicitly to reload the list of the user being viewed.
                    viewModel.GetFriendsOfFriends(FriendsOfFriendsFragment.this.friendId);
                    observeData();
                }
                else if(friendRequest!=null &&friendRequest.getError()!=null){
                    Toast.makeText(getActivity(),friendRequest.getError(),Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    @Override
    public void revokeFriend(final String friendId, final String friendName, final String profileImgUrl) {
        fragmentFriendsOfFriendsBinding.progressLoader.setVisibility(View.VISIBLE);
        FriendRequest.Request request=new FriendRequest.Request(friendId);
        viewModel.RevokeFriendRequest(friendId);
        viewModel.getRevokeFriendRequest().observe(getViewLifecycleOwner(), new Observer<FriendRequest>() {
            @Override
            public void onChanged(FriendRequest friendRequests) {
                fragmentFriendsOfFriendsBinding.progressLoader.setVisibility(View.GONE);
                // Same success rule as in addFriend: code 200 logs the cancel event and reloads
                // the viewed user's list.
                if (friendRequests!=null&&friendRequests.getResponseCode()==200){
                    SegmentTracking.FriendsEvent(getActivity(),friendId,friendName,profileImgUrl,"Friend Request Cancel");
                    viewModel.GetFriendsOfFriends(FriendsOfFriendsFragment.this.friendId);
                    observeData();
                }
                else if(friendRequests!=null &&friendRequests.getError()!=null){
                    Toast.makeText(getActivity(),friendRequests.getError(),Toast.LENGTH_LONG).show();
                }

            }
        });
    }
}
