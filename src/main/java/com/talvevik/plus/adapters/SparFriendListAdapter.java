/*
 * Shows friend search results as rows with a full name and an Add button. Tapping Add reports the
 * action "sendreq" to the FriendClick callback, along with that result's id and first name.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;
import com.talvevik.plus.databinding.FindFriendsItemBinding;
import com.talvevik.plus.models.SparSearchFriends;

import java.util.ArrayList;

public class SparFriendListAdapter extends RecyclerView.Adapter<SparFriendListAdapter.SparFriendListAdapterViewHolder> {

    /**
     * Overwritten each time a row is created; every holder keeps its own binding, and binding
     * reads only the holder's.
     */
    FindFriendsItemBinding binding;
    Context context;
    ArrayList<SparSearchFriends.Result> friendList;
    FriendClick friendClick;

    public SparFriendListAdapter(Context context, ArrayList<SparSearchFriends.Result> friendList, FriendClick friendClick) {
        this.context = context;
        this.friendList = friendList;
        this.friendClick = friendClick;
    }

    @NonNull
    @Override
    public SparFriendListAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.find_friends_item, parent, false);
        return new SparFriendListAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SparFriendListAdapterViewHolder holder, int position) {
        holder.binding.addBtn.setVisibility(View.VISIBLE);
        holder.binding.addText.setText("Add");
        // Example: first_name "Ana" and last_name "Berg" show "Ana Berg".
        holder.binding.findFriendTitle.setText(friendList.get(position).first_name + " " + friendList.get(position).last_name);
        // A result carries no avatar, so the Add button passes an empty avatar URL.
        holder.binding.addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured at bind time, so the list must not change order without
                // a rebind, or the wrong result is sent.
                friendClick.onFriendClick("sendreq", friendList.get(position).id, friendList.get(position).first_name, "");
            }
        });
}

    @Override
    public int getItemCount() {
        return friendList.size();
    }

    public class SparFriendListAdapterViewHolder extends RecyclerView.ViewHolder {
        FindFriendsItemBinding binding;

        public SparFriendListAdapterViewHolder(FindFriendsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface FriendClick {
        /**
         * The first argument carries the action string, such as "sendreq", rather than comment
         * text.
         */
        void onFriendClick(String comment, String userId, String firstName, String avatarurl);


    }
}
