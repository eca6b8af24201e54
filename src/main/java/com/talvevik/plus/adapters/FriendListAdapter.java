/*
 * Renders friend rows whose buttons and click behavior depend on a mode string fixed at
 * construction. The modes are searchfriend, defaultfriend, friendListSentReq, friendListGetReq,
 * friendListMyFriend and communityFriendMyFriend. Every action reaches the FriendClick callback as
 * an action string with the friend's id, display name and avatar URL. Remove and cancel actions
 * first open a CustomDialogFragment, which gets this adapter as its listener; its onOkClicked then
 * forwards the stored values to the callback. The dialog path casts the context to
 * AppCompatActivity, so the adapter must be built with one.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

/**
 * Extends the raw RecyclerView.Adapter, so onBindViewHolder receives a plain ViewHolder and casts
 * it to FriendListViewHolder.
 */
public class FriendListAdapter extends RecyclerView.Adapter implements CustomDialogFragment.DialogListener {

    private Context context;
    private ArrayList<Friends.Response.FriendsDetail> myFriends;
    /**
     * The mode string is compared with equals, so a null value throws NullPointerException on the
     * first bind.
     */
    private String type;

    /**
     * Only the friend-detail listeners check this for null; the accept, reject, send and dialog
     * paths call it directly.
     */
    FriendClick friendClick;
    /**
     * Holds the most recently inflated row binding. onBindViewHolder writes through the holder's
     * own binding.
     */
    FindFriendsItemBinding binding;

    public FriendListAdapter(Context context, ArrayList<Friends.Response.FriendsDetail> myFriends, String type, FriendClick friendClick) {
        this.context = context;
        this.myFriends = myFriends;
        this.type = type;
        this.friendClick = friendClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.find_friends_item, parent, false);

        return new FriendListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Marks the holder non-recyclable, so this holder is not put in the pool and reused for
        // another position.
        holder.setIsRecyclable(false);
        // This local binding shadows the field, so each row writes to its own views rather than
        // the last one inflated.
        final FindFriendsItemBinding binding = ((FriendListViewHolder) holder).binding;

        final Friends.Response.FriendsDetail myfriend = myFriends.get(position);
        // Each branch below assigns name exactly once, so it is effectively final and the
        // anonymous click listeners can capture it.
        String name;

        // Search mode needs both names, while the other modes need only the first name. For
        // example, first name "Ana" with an empty last name gives "Anonymous" in search mode and
        // "Ana" elsewhere.
        if(type.equals("searchfriend")) {
            if(myfriend.getFirst_name()!= null && !TextUtils.isEmpty(myfriend.getFirst_name()) && myfriend.getLast_name()!= null && !TextUtils.isEmpty(myfriend.getLast_name())){

                name = myfriend.getFirst_name() + " " + myfriend.getLast_name();
            }
            else{
                name = "Anonymous";
            }
        }
        else{
            if(myfriend.getFirst_name()!= null && !TextUtils.isEmpty(myfriend.getFirst_name())){

                name = myfriend.getFirst_name() + (TextUtils.isEmpty(myfriend.getLast_name()) ? "" : " " + myfriend.getLast_name());
            }
            else{
                name = "Anonymous";
            }
        }


        binding.instructorImage.setVisibility(myfriend.isInstructor() ? View.VISIBLE : View.GONE);

        // The community mode hides the title and the divider, gives the image container
        // WRAP_CONTENT size with zero margins, and makes the whole row open the friend detail. No
        // case in the switch below handles this mode, so no buttons are set up for it.
        if (!type.equals("communityFriendMyFriend")) {
            binding.findFriendTitle.setText(name);
        } else {

            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            relativeParams.setMargins(0, 0, 0, 0);

            binding.findFriendImgLayout.setLayoutParams(relativeParams);

            binding.findFriendTitle.setVisibility(View.GONE);
            binding.view.setVisibility(View.GONE);

            binding.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (friendClick != null) {

                        friendClick.onFriendClick("friendDetail", myfriend.getId(), name,UiUtils.getProfileAvatarUrl(myfriend.getAvatar()));
                    }
                }
            });
        }

        // An empty avatar URL shows the upper-cased first letter of the name instead, so
        // "Anonymous" shows "A".
        if ((!TextUtils.isEmpty(UiUtils.getProfileAvatarUrl(myfriend.getAvatar())))) {
            binding.profileImageInitial.setVisibility(View.GONE);
            binding.findFriendImg.setVisibility(View.VISIBLE);
            UiUtils.setImageWithDiskCacheStrategy(Glide.with(context), binding.findFriendImg, UiUtils.getProfileAvatarUrl(myfriend.getAvatar()));

        } else {

            binding.profileImageInitial.setVisibility(View.VISIBLE);
            binding.findFriendImg.setVisibility(View.GONE);
            binding.profileImageInitial.setText(getInitial(name).toUpperCase());
        }

        // A mode that matches no case, such as communityFriendMyFriend, sets nothing more here.
        switch(type){
            case "searchfriend" :

                // Exactly one state is used, checked in this order: already a friend, request sent
                // and pending, request received, and otherwise the add button.
                if(myfriend.isFriend()){

                    binding.friendIcon.setVisibility(View.VISIBLE);
                    binding.removeBtn.setVisibility(View.VISIBLE);
                    binding.removeText.setText("Remove");
                    binding.removeImg.setBackgroundResource(R.drawable.ic_baseline_remove_24);
                    binding.removeBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            removeClicked(myfriend.getId(), "removeFriend", name,UiUtils.getProfileAvatarUrl(myfriend.getAvatar()));

                        }
                    });

                }
                else if(myfriend.isFriendRequestPending()){

                    binding.subText.setVisibility(View.VISIBLE);
                    binding.removeBtn.setVisibility(View.VISIBLE);
                    binding.removeText.setText("Cancel");
                    binding.removeBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            removeClicked(myfriend.getId(), "revokereq", name,UiUtils.getProfileAvatarUrl(myfriend.getAvatar()));

                        }
                    });
                }

                else if(myfriend.isFriendRequestReceived()){

                    binding.removeBtn.setVisibility(View.VISIBLE);
                    binding.addBtn.setVisibility(View.VISIBLE);

                    // Only the last row hides its divider. With 5 items, position 4 satisfies 4 >=
                    // 4. INVISIBLE keeps the divider's space in the layout.
                    if((position) >= (myFriends.size()-1)){
                        binding.view.setVisibility(View.INVISIBLE);
                    }
                    // Accepting and rejecting a received request call the callback at once,
                    // without the confirmation dialog used for remove and cancel.
                    binding.removeBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            friendClick.onFriendClick("rejectreq", myfriend.getId(), name,UiUtils.getProfileAvatarUrl(myfriend.getAvatar()));
                        }
                    });

                    binding.addBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            friendClick.onFriendClick("acceptreq",myfriend.getId(), name,UiUtils.getProfileAvatarUrl(myfriend.getAvatar()));
                        }
                    });
                }

                else {

                    binding.addBtn.setVisibility(View.VISIBLE);
                    binding.addText.setText("Add");
                    binding.addBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            friendClick.onFriendClick("sendreq", myfriend.getId(), name,UiUtils.getProfileAvatarUrl(myfriend.getAvatar()));
                        }
                    });

                }

                break;

            case "defaultfriend" :
                // Suggested friends also show a brand image, and their actions use the suggested
                // action strings, so the callback can tell them apart from search results.
                binding.brandImg.setVisibility(View.VISIBLE);
                UiUtils.setImageWithDiskCacheStrategy(Glide.with(context), binding.brandImg ,
                        myfriend.getBrandImg());
                if(myfriend.isFriend()){

                    binding.friendIcon.setVisibility(View.VISIBLE);

                    binding.removeBtn.setVisibility(View.VISIBLE);
                    binding.removeText.setText("Remove");
                    binding.removeImg.setBackgroundResource(R.drawable.ic_baseline_remove_24);
                    binding.removeBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            removeClicked(myfriend.getId(), "suggestedremoveFriend", name,UiUtils.getProfileAvatarUrl(myfriend.getAvatar()));

                        }
                    });
                }
                else{
                    binding.addBtn.setVisibility(View.VISIBLE);
                    binding.addText.setText("Add");
                    binding.addBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            friendClick.onFriendClick("suggestedsendreq", myfriend.getId(), name,UiUtils.getProfileAvatarUrl(myfriend.getAvatar()));
                        }
                    });
                }

                break;
            // Sent requests can only be cancelled, and cancelling goes through the confirmation
            // dialog with the same revokereq action used in search mode.
            case "friendListSentReq" :

                binding.subText.setVisibility(View.VISIBLE);
                binding.removeBtn.setVisibility(View.VISIBLE);
                binding.removeText.setText("Cancel");
                binding.removeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        removeClicked(myfriend.getId(), "revokereq", name,UiUtils.getProfileAvatarUrl(myfriend.getAvatar()));

                    }
                });

                break;

            case "friendListGetReq":

                binding.removeBtn.setVisibility(View.VISIBLE);
                binding.addBtn.setVisibility(View.VISIBLE);

                if((position) >= (myFriends.size()-1)){
                    binding.view.setVisibility(View.INVISIBLE);
                }
                binding.removeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        friendClick.onFriendClick("rejectreq", myfriend.getId(), name,UiUtils.getProfileAvatarUrl(myfriend.getAvatar()));
                    }
                });

                binding.addBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        friendClick.onFriendClick("acceptreq",myfriend.getId(), name,UiUtils.getProfileAvatarUrl(myfriend.getAvatar()));
                    }
                });

                break;

            case "friendListMyFriend" :

                // The last case needs no break; it only makes the whole row open the friend
                // detail.
                binding.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (friendClick != null) {
                            friendClick.onFriendClick("friendDetail", myfriend.getId(),name,UiUtils.getProfileAvatarUrl(myfriend.getAvatar()));
                        }
                    }
                });
        }
    }

    /**
     * Throws StringIndexOutOfBoundsException on an empty string. Names built in onBindViewHolder
     * are never empty, because they either start with a non-empty first name or are "Anonymous".
     */
    public String getInitial(String name) {

        return name.substring(0, 1);

    }

    /**
     * A GradientDrawable has its fill set to white and is returned as the same object; any other
     * drawable is returned unchanged.
     */
    public Drawable changeColor(Drawable drawable) {
        GradientDrawable shape =  null;
        if (drawable instanceof GradientDrawable) {
            shape =  (GradientDrawable)drawable;
            shape.setColor(Color.parseColor("#ffffff"));
        }

        if(shape != null){
            return shape;
        }
        else {
            return drawable;
        }
    }

    public void removeClicked(String friendId, String type, String name, String image){

        // A fragment already tagged "dialog" makes this return early, so repeated taps do not
        // stack dialogs.
        if (((AppCompatActivity)context).getSupportFragmentManager().findFragmentByTag("dialog") != null)
            //a dialog is already showing
            return;

        // Passing this adapter as the listener routes the dialog's OK and cancel buttons back to
        // onOkClicked and onCancelClicked.
        CustomDialogFragment customDialogFragment = new CustomDialogFragment(FriendListAdapter.this);
        Bundle b = new Bundle();
        // The dialog gets the id, action type, name and avatar URL through these argument keys.
        b.putString("friendid",friendId);
        b.putString("type", type);
        b.putString("friendname", name);
        b.putString("friendimage", image);

        customDialogFragment.setArguments(b);

        FragmentTransaction ft = ((AppCompatActivity)context).getSupportFragmentManager().beginTransaction();
        //remove any existing dialog frags
        Fragment prev = ((AppCompatActivity)context).getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        // Adding the transaction to the back stack lets the back button pop it, which removes the
        // dialog.
        ft.addToBackStack(null);

        // show commits the transaction under the tag "dialog", which is the tag the checks above
        // look for.
        customDialogFragment.show(ft, "dialog");
    }

    @Override
    public void onOkClicked(String name, String type, String friendId, String image) {
        // The dialog's argument order (name, type, friendId, image) is rearranged here into the
        // callback's order (type, id, name, image).
        friendClick.onFriendClick(type, friendId, name,image);
    }

    /**
     * Cancelling only closes the dialog; the callback is not told.
     */
    @Override
    public void onCancelClicked(String friendId) {

    }

    @Override
    public int getItemCount() {
        return this.myFriends.size();
    }

    public interface FriendClick {

        void onFriendClick(String type, String id, String name, String image);

    }

    class FriendListViewHolder extends RecyclerView.ViewHolder {

        final FindFriendsItemBinding binding;

        public FriendListViewHolder(FindFriendsItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
