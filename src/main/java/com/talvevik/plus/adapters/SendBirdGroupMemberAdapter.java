/*
 * Shows members of a Sendbird group as rows with their nickname and either a profile photo or an
 * initial badge. The member list starts empty at construction. setUserList replaces the whole list
 * and refreshes every row. No click handling is attached to rows.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sendbird.android.User;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.FindFriendsItemBinding;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SendBirdGroupMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter: setUserList copies users into this list rather than keeping the
     * caller's list.
     */
    private List<User> mUsers;
    private ArrayList<String> colorsList;
    private Context mContext;
    private Random rng;
    private int lastRandomNumber;
    FindFriendsItemBinding binding;

    public SendBirdGroupMemberAdapter(Context context) {
        mContext = context;
        mUsers = new ArrayList<>();

        colorsList = new ArrayList<>();
        colorsList.add("#2CBEDB");
        colorsList.add("#2B91FF");
        colorsList.add("#3D5CFA");
        colorsList.add("#6E55FF");
        colorsList.add("#A560FF");
        rng = new Random();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.find_friends_item, parent, false);
        return new FriendListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding uses the holder's own binding, and holders are kept out of recycling.
        holder.setIsRecyclable(false);
        FindFriendsItemBinding binding = DataBindingUtil.getBinding(holder.itemView);

        User user = mUsers.get(position);
        binding.findFriendTitle.setText(user.getNickname());

        // The profile URL decides between the Glide-loaded photo and the initial badge; both
        // visibilities are set on each bind.
        if(!TextUtils.isEmpty(user.getProfileUrl())){
            binding.profileImageInitial.setVisibility(View.GONE);
            binding.findFriendImg.setVisibility(View.VISIBLE);
            UiUtils.setImageMemoryCache(Glide.with(mContext), binding.findFriendImg, user.getProfileUrl(), mContext.getResources().getDrawable(R.drawable.placeholder_image_promo));
        }else{
            binding.profileImageInitial.setVisibility(View.VISIBLE);
            binding.findFriendImg.setVisibility(View.GONE);
            // getInitial returns an empty string for a null or empty nickname, so the badge is
            // left blank instead of throwing.
            binding.profileImageInitial.setText(getInitial(user.getNickname()).toUpperCase());

            Drawable mDrawable = changeColor(binding.profileImageInitial.getBackground());
            binding.profileImageInitial.setBackground(mDrawable);
        }
    }


    public String getInitial(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        return name.substring(0, 1);
    }

    /**
     * Paints a GradientDrawable white in place and returns the same object; other drawables, or
     * null, come back unchanged.
     */
    public Drawable changeColor(Drawable mDrawable) {
        GradientDrawable mGradientDrawable = null;
        if (mDrawable instanceof GradientDrawable) {
            mGradientDrawable = (GradientDrawable) mDrawable;
            mGradientDrawable.setColor(Color.parseColor("#ffffff"));
        }

        if (mGradientDrawable != null) {
            mDrawable = mGradientDrawable;
        }
        return mDrawable;
    }

    /**
     * Draws an index into the five-entry colorsList until it differs from lastRandomNumber, then
     * stores it. lastRandomNumber starts at 0; if the first call then returns 2, the next returns
     * 0, 1, 3 or 4.
     */
    public int generateRandomNumber() {
        int randomNumber = rng.nextInt(colorsList.size());
        while (randomNumber == lastRandomNumber) {
            randomNumber = rng.nextInt(colorsList.size());
        }
        lastRandomNumber = randomNumber;
        return randomNumber;
    }

    @Override
    public int getItemCount() {
        return mUsers.size();
    }

    class FriendListViewHolder extends RecyclerView.ViewHolder {
        public FriendListViewHolder(FindFriendsItemBinding binding) {
            super(binding.getRoot());
        }
    }

    /**
     * Clears the stored members, copies in every user from list, then calls notifyDataSetChanged
     * so all rows rebind. An empty list empties the view, while null makes addAll throw after the
     * clear.
     */
    public void setUserList(List<? extends User> list) {
        mUsers.clear();
        mUsers.addAll(list);
        notifyDataSetChanged();
    }
}
