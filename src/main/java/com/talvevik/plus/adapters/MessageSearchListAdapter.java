/*
 * Lists chat users found by a search, one row each with a name, an avatar and an add button. Each
 * row reads two parallel lists at the same position: the User in sendBirdUserList and a flag in
 * isInList that tells whether the user is already chosen. A chosen row shows a faded tick and has
 * no click handler. Every other row shows "Add" and passes its User to ItemSelectListener.
 * filterList swaps in a new user list and redraws every row. The avatar is the profile photo, or
 * an upper-case initial on a background repainted white.
 */
package com.talvevik.plus.adapters;

import android.annotation.SuppressLint;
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
import com.bumptech.glide.RequestManager;
import com.sendbird.android.User;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.FindFriendsItemBinding;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;
import java.util.Random;

public class MessageSearchListAdapter extends RecyclerView.Adapter<MessageSearchListAdapter.FriendListViewHolder> {
    ArrayList<User> sendBirdUserList;
    /**
     * Parallel to sendBirdUserList: entry i describes user i, and the list needs at least as many
     * entries as there are users, or isInList.get throws. filterList leaves it unchanged.
     */
    ArrayList<Boolean> isInList;

    private Context context;
    private RequestManager glide;
    private ArrayList<String> colorsList;
    private int lastRandomNumber;
    private Random rng;
    ItemSelectListener itemSelectListener;

    public MessageSearchListAdapter(Context context, RequestManager glide, ItemSelectListener itemSelectListener, ArrayList<User> sendBirdUserList, ArrayList<Boolean> isInList) {
        this.context = context;
        this.glide = glide;
        this.itemSelectListener = itemSelectListener;
        colorsList = new ArrayList<>();
        colorsList.add("#2CBEDB");
        colorsList.add("#2B91FF");
        colorsList.add("#3D5CFA");
        colorsList.add("#6E55FF");
        colorsList.add("#A560FF");
        rng = new Random();
        this.sendBirdUserList = sendBirdUserList;
        this.isInList = isInList;
    }

    @NonNull
    @Override
    public FriendListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FindFriendsItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.find_friends_item, parent, false);
        return new FriendListViewHolder(binding);
    }

    @SuppressLint({"SetTextI18n", "ResourceType"})
    @Override
    public void onBindViewHolder(@NonNull FriendListViewHolder holder, int position) {
        // Keeps this holder out of reuse, so the faded alpha and missing listener of a chosen row
        // never carry over to an unchosen one.
        holder.setIsRecyclable(false);
        User myfriend = sendBirdUserList.get(position);
        String name;
        holder.binding.addBtn.setVisibility(View.VISIBLE);
        // A chosen user gets the button at 30% opacity, no label and a tick icon. No listener is
        // set, so taps do nothing.
        if (isInList.get(position)) {
            holder.binding.addBtn.setVisibility(View.VISIBLE);
            holder.binding.addBtn.setAlpha(.3f);
            holder.binding.addText.setVisibility(View.GONE);
            holder.binding.addImage.setBackgroundResource(R.drawable.ic_baseline_done_24);
        } else {
            holder.binding.addBtn.setVisibility(View.VISIBLE);
            holder.binding.addText.setText("Add");
            // Only unchosen rows get a listener, and the callback receives the User captured at
            // bind time.
            holder.binding.addBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemSelectListener.itemSelected(myfriend);
                }
            });
        }
        // The nickname falls back to "Anonymous" when it is null or empty, so getInitial always
        // gets at least one character.
        if (myfriend.getNickname() != null && !TextUtils.isEmpty(myfriend.getNickname())) {
            name = myfriend.getNickname();
        } else {
            name = "Anonymous";
        }

        // The friend icon is hidden on every row of this list.
        holder.binding.friendIcon.setVisibility(View.GONE);
        holder.binding.findFriendTitle.setText(name);

        if (!TextUtils.isEmpty(myfriend.getProfileUrl())) {
            holder.binding.profileImageInitial.setVisibility(View.GONE);
            holder.binding.findFriendImg.setVisibility(View.VISIBLE);
            UiUtils.setImageWithDiskCacheStrategy(Glide.with(context), holder.binding.findFriendImg, myfriend.getProfileUrl());
        } else {
            holder.binding.profileImageInitial.setVisibility(View.VISIBLE);
            holder.binding.findFriendImg.setVisibility(View.GONE);
            // For example the nickname "sam" shows "S" on the white background set by changeColor.
            holder.binding.profileImageInitial.setText(this.getInitial(name).toUpperCase());
            Drawable drawable = holder.binding.profileImageInitial.getBackground();
            drawable = changeColor(drawable);

            holder.binding.profileImageInitial.setBackground(drawable);
        }
    }

    /**
     * The new list replaces the old reference without a copy. notifyDataSetChanged rebinds every
     * row, and each row reads isInList at its new position.
     */
    public void filterList(ArrayList<User> filterList) {
        sendBirdUserList = filterList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return sendBirdUserList.size();
    }

    public String getInitial(String name) {
        name = name.substring(0, 1);
        return name;
    }

    public Drawable changeColor(Drawable drawable) {
        GradientDrawable gradientDrawable = null;
        // Pattern matching binds the cast drawable directly; the effect is the same as a plain
        // instanceof check followed by a cast and a white fill.
        if (drawable instanceof GradientDrawable gradientDrawable1) {
            gradientDrawable1.setColor(Color.parseColor("#ffffff"));
            gradientDrawable = gradientDrawable1;
        }
        if (gradientDrawable == null) {
            return drawable;
        } else {
            return gradientDrawable;
        }
    }

    /**
     * Repeats the draw until the index differs from the one returned last time. lastRandomNumber
     * starts at 0, so with five colours the first result falls between 1 and 4.
     */
    public int generateRandomNumber() {
        int randomNumber = rng.nextInt(colorsList.size());
        while (randomNumber == lastRandomNumber) {
            randomNumber = rng.nextInt(colorsList.size());
        }
        lastRandomNumber = randomNumber;
        return randomNumber;
    }

    public boolean containsId(ArrayList<User> list, String id) {
        // True when any user in the list has a userId equal to id. findFirst stops at the first
        // match, so duplicates don't change the result, and an empty list gives false.
        return list.stream().filter(o -> o.getUserId().equals(id)).findFirst().isPresent();
    }

    class FriendListViewHolder extends RecyclerView.ViewHolder {
        FindFriendsItemBinding binding;

        public FriendListViewHolder(FindFriendsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ItemSelectListener {
        void itemSelected(User user);
    }
}
