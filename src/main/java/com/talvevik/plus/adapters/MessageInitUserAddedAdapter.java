/*
 * Shows the friends picked as message recipients, one row each with a name, an avatar and a remove
 * icon. onCreateViewHolder inflates one binding per row, and onBindViewHolder fills it from the
 * ResultItem at that position. A photo is loaded through UiUtils when the item has an image URI;
 * otherwise an upper-case initial is shown on a background repainted white. Tapping the remove
 * icon hands the item to the RemoveFriendItemClick callback. The adapter never changes myFriends
 * itself, so whoever owns the list must remove the item and notify the adapter before the row
 * disappears.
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
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.AddedFriendItemBinding;
import com.talvevik.plus.provider.models.searchFriends.ResultItem;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;
import java.util.Random;

public class MessageInitUserAddedAdapter extends RecyclerView.Adapter<MessageInitUserAddedAdapter.AddedFriendsViewHolder> {
    /**
     * Held by reference, not copied, so changes the caller makes through the same ArrayList are
     * what getItemCount and onBindViewHolder see.
     */
    private ArrayList<ResultItem> myFriends;
    private Context context;
    private RequestManager glide;
    /**
     * Filled with five hex colours in the constructor; here only generateRandomNumber reads it,
     * and only for its size.
     */
    private ArrayList<String> colorsList;
    /**
     * Index returned by the previous generateRandomNumber call; it starts at 0.
     */
    private int lastRandomNumber;
    private Random rng;
    RemoveFriendItemClick removeFriendItemClick;

    public MessageInitUserAddedAdapter(Context context, ArrayList<ResultItem> myFriends, RequestManager glide, RemoveFriendItemClick removeFriendItemClick) {
        this.context = context;
        this.myFriends = myFriends;
        this.glide = glide;
        colorsList = new ArrayList<>();
        colorsList.add("#2CBEDB");
        colorsList.add("#2B91FF");
        colorsList.add("#3D5CFA");
        colorsList.add("#6E55FF");
        colorsList.add("#A560FF");
        rng = new Random();
        this.removeFriendItemClick = removeFriendItemClick;
    }


    @NonNull
    @Override
    public AddedFriendsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AddedFriendItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.added_friend_item, parent, false);
        return new AddedFriendsViewHolder(binding);
    }

    @SuppressLint({"CutPasteId", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull AddedFriendsViewHolder holder, int position) {
        // A non-recyclable holder is not reused for another position, so the visibilities, text
        // and listener set below belong to this row only.
        holder.setIsRecyclable(false);
        ResultItem myfriend = myFriends.get(position);
        String name;
        // A null or empty display name falls back to "Anonymous", which also keeps getInitial from
        // being called on an empty string.
        if (myfriend.getDisplayName() != null && !TextUtils.isEmpty(myfriend.getDisplayName())) {
            name = myfriend.getDisplayName();
        } else {
            name = "Anonymous";
        }

        holder.binding.findFriendTitle.setText(name);

        if (!TextUtils.isEmpty(myfriend.getImageUri())) {
            holder.binding.profileImageInitial.setVisibility(View.GONE);
            holder.binding.findFriendImg.setVisibility(View.VISIBLE);
            UiUtils.setImageWithDiskCacheStrategy(Glide.with(context), holder.binding.findFriendImg, myfriend.getImageUri());
        } else {
            holder.binding.profileImageInitial.setVisibility(View.VISIBLE);
            holder.binding.findFriendImg.setVisibility(View.GONE);
            // For example "alex" gives "a", which is upper-cased to "A".
            holder.binding.profileImageInitial.setText(this.getInitial(name).toUpperCase());
            // Reuses the layout's own background drawable; changeColor repaints it in place when
            // it is a GradientDrawable.
            Drawable drawable = holder.binding.profileImageInitial.getBackground();
            drawable = changeColor(drawable);

            holder.binding.profileImageInitial.setBackground(drawable);
        }
        holder.binding.removeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // myfriend is the item captured at bind time, so the callback gets that object
                // even if the list changes before the tap.
                removeFriendItemClick.onRemoveFriendItemClick(myfriend);
            }
        });
    }

    @Override
    public int getItemCount() {
        return myFriends.size();
    }

    public String getInitial(String name) {
        // Precondition: name must not be empty, or substring throws; onBindViewHolder meets this
        // with its "Anonymous" fallback.
        name = name.substring(0, 1);
        return name;
    }

    /**
     * Fills a GradientDrawable with white and returns that same object; a drawable of any other
     * type comes back untouched.
     */
    public Drawable changeColor(Drawable drawable) {
        GradientDrawable gradientDrawable = null;
        if (drawable instanceof GradientDrawable) {
            gradientDrawable = (GradientDrawable) drawable;
            gradientDrawable.setColor(Color.parseColor("#ffffff"));
        }
        if (gradientDrawable == null) {
            return drawable;
        } else {
            return gradientDrawable;
        }
    }

    /**
     * Keeps drawing an index into colorsList until it differs from the previous one, so two calls
     * in a row never return the same index. Because lastRandomNumber starts at 0, the first call
     * never returns 0.
     */
    public int generateRandomNumber() {
        int randomNumber = rng.nextInt(colorsList.size());
        while (randomNumber == lastRandomNumber) {
            randomNumber = rng.nextInt(colorsList.size());
        }
        lastRandomNumber = randomNumber;
        return randomNumber;
    }

    class AddedFriendsViewHolder extends RecyclerView.ViewHolder {
        AddedFriendItemBinding binding;

        public AddedFriendsViewHolder(AddedFriendItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface RemoveFriendItemClick {
        void onRemoveFriendItemClick(ResultItem item);
    }

}
