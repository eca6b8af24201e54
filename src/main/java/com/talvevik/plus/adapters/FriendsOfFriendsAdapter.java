/*
 * Shows a list of people as find-friends rows and sends a row tap to a screen or dialog that
 * depends on how that person relates to the user. onBindViewHolder fills each row with the name or
 * "Anonymous", a Glide photo or an upper-case initial, and the instructor and friend badges. It
 * then attaches a click handler that opens a detail fragment, the FriendList fragment, or one of
 * two confirmation dialogs. The adapter listens to both dialogs and forwards their OK callbacks to
 * the FrienditemClick it was given. Every navigation and dialog step casts the stored context to
 * AppCompatActivity, so the adapter must be built with such an activity.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.FindFriendsItemBinding;
import com.talvevik.plus.provider.models.Friends;
import com.talvevik.plus.utils.CustomDialogFragment;
import com.talvevik.plus.views.fragments.FriendList;
import com.talvevik.plus.views.fragments.FriendReqestDialogFragment;
import com.talvevik.plus.views.fragments.FriendsDetailFragment;

import java.util.ArrayList;

public class FriendsOfFriendsAdapter extends RecyclerView.Adapter implements FriendReqestDialogFragment.FriendReqListener, CustomDialogFragment.DialogListener {

    /**
     * Holds only the binding inflated most recently. onBindViewHolder fetches each row's own
     * binding from its item view, so this field is not tied to any one row.
     */
    FindFriendsItemBinding binding;
    private Context context;
    private ArrayList<Friends.Response.FriendsDetail> myFriends;
    FrienditemClick frienditemClick;

    public FriendsOfFriendsAdapter(Context context,
                                   ArrayList<Friends.Response.FriendsDetail> myFriends,
                                   FrienditemClick itemClick) {
        this.context = context;
        this.myFriends = myFriends;
        this.frienditemClick = itemClick;
    }


    /**
     * Receives what the user confirmed in the two dialogs this adapter opens: revokeFriend after
     * the revoke dialog, addFriend after the send-request dialog.
     */
    public interface FrienditemClick {
        void revokeFriend(String name, String id, String image);

        void addFriend(String id, String imageUrl, String detailName);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.find_friends_item, parent, false);
        return new FriendListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Marks the holder as not recyclable, so RecyclerView does not reuse it for another
        // position once it scrolls away.
        holder.setIsRecyclable(false);
        FindFriendsItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        Friends.Response.FriendsDetail myfriend = myFriends.get(position);
        int driveId = myfriend.isInstructor() ? View.VISIBLE : View.GONE;
        binding.instructorImage.setVisibility(driveId);
        // A null or empty first name falls back to "Anonymous". This also keeps the name non-empty
        // for getInitial below.
        String name = "Anonymous";
        if (myfriend.getFirst_name() != null && !TextUtils.isEmpty(myfriend.getFirst_name())) {
            name = myfriend.getFirst_name();
        }
        binding.findFriendTitle.setText(name);

        // The friend badge is only ever made visible here; for other rows the layout's default
        // applies.
        if (myfriend.isFriend()) {
            binding.friendIcon.setVisibility(View.VISIBLE);
        }
        // With an image URI, Glide loads the photo and the initial is hidden. Otherwise the photo
        // is hidden and the first letter is shown in upper case; for example "anna" gives "A".
        if (!TextUtils.isEmpty(myfriend.getImageUri())) {
            binding.profileImageInitial.setVisibility(View.GONE);
            binding.findFriendImg.setVisibility(View.VISIBLE);
            Glide.with(context).load(myfriend.getImageUri()).into(binding.findFriendImg);
        } else {
            binding.profileImageInitial.setVisibility(View.VISIBLE);
            binding.findFriendImg.setVisibility(View.GONE);
            binding.profileImageInitial.setText((getInitial(name)).toUpperCase());
        }
        String finalName = name;
        binding.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order. An existing friend opens the detail fragment. A pending
                // request opens the revoke dialog with type "revokereq". A received request opens
                // FriendList. Anyone else gets the request dialog with type "sendreq". Both
                // fragment replacements go on the back stack, so Back returns to this list.
                if (myfriend.isFriend()) {
                    ((AppCompatActivity) context)
                            .getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fragment_container, new FriendsDetailFragment(myfriend.getId()))
                            .addToBackStack(null)
                            .commit();
                } else if (myfriend.isFriendRequestReceived() || myfriend.isFriendRequestPending()) {

                    if (myfriend.isFriendRequestPending()) {
                        removeClicked(myfriend.getId(), "revokereq", finalName, myfriend.getImageUri());
                    } else if (myfriend.isFriendRequestReceived()) {
                        ((AppCompatActivity) context)
                                .getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.fragment_container, new FriendList())
                                .addToBackStack(null)
                                .commit();
                    }
                } else {
                    NotFriendDialog(myfriend.getId(), myfriend.getImageUri(), finalName, myfriend.getState(), "sendreq");
                }
            }
        });
    }

    /**
     * Returns the first character, so the name must not be empty; an empty string would throw
     * StringIndexOutOfBoundsException.
     */
    public String getInitial(String name) {
        return name.substring(0, 1);
    }

    /**
     * Only a GradientDrawable has its fill set to white, in place on that same object. Any other
     * drawable, or null, is returned as it came in.
     */
    public Drawable changeColor(Drawable img) {
        GradientDrawable imgGradient = null;
        if (img instanceof GradientDrawable) {
            imgGradient = (GradientDrawable) img;
            imgGradient.setColor(Color.parseColor("#ffffff"));
        }
        return (imgGradient != null) ? imgGradient : img;
    }

    @Override
    public int getItemCount() {
        return myFriends.size();
    }

    class FriendListViewHolder extends RecyclerView.ViewHolder {

        public FriendListViewHolder(FindFriendsItemBinding binding) {
            super(binding.getRoot());

        }
    }


    /**
     * Called when CustomDialogFragment is confirmed. The type argument is dropped and the rest is
     * reordered into revokeFriend(name, id, image).
     */
    @Override
    public void onOkClicked(String id, String type, String name, String image) {
        frienditemClick.revokeFriend(name, id, image);
    }

    @Override
    public void onReqOkClicked(String id, String imageUrl, String name) {
        frienditemClick.addFriend(id, imageUrl, name);
    }

    @Override
    public void onCancelClicked(String id) {
    }

    @Override
    public void onReqCancelClicked(String id) {

    }

    /**
     * Returns early while any fragment tagged "dialog" exists, so a second tap does not stack
     * another dialog; removeClicked uses the same tag. The arguments reach the dialog in a Bundle
     * under the keys "type", "id", "state", "name" and "imgUrl".
     */
    public void NotFriendDialog(String friendid, String imageUrl, String name, String state, String type) {
        if (((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag("dialog") != null)
            return;

        FriendReqestDialogFragment friendReqestDialogFragment = new FriendReqestDialogFragment(this);
        Bundle arg = new Bundle();
        arg.putString("type", type);
        arg.putString("id", friendid);
        arg.putString("state", state);
        arg.putString("name", name);
        arg.putString("imgUrl", imageUrl);
        friendReqestDialogFragment.setArguments(arg);
        FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        Fragment prev = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }

        ft.addToBackStack(null);

        friendReqestDialogFragment.show(ft, "dialog");

    }


    /**
     * Uses the same single-dialog guard and show sequence as NotFriendDialog, but opens
     * CustomDialogFragment with the keys "friendid", "type", "friendname" and "friendimage". Its
     * OK arrives in onOkClicked.
     */
    public void removeClicked(String friendid, String type, String frndname, String friendimage) {
        if (((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag("dialog") != null)
            return;

        CustomDialogFragment customDialogFragment = new CustomDialogFragment(this);
        Bundle arg = new Bundle();
        arg.putString("friendid", friendid);
        arg.putString("type", type);
        arg.putString("friendname", frndname);
        arg.putString("friendimage", friendimage);
        customDialogFragment.setArguments(arg);
        FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        Fragment prev = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }

        ft.addToBackStack(null);

        customDialogFragment.show(ft, "dialog");

    }
}
