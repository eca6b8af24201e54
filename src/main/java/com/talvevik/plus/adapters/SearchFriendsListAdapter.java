/*
 * Lists people as rows with a display name, a profile photo or a one-letter initial badge, an
 * optional friend marker and a divider below each row but the last. The isSearchList flag set at
 * construction picks the mode. In search mode, each row is clickable and reports its ResultItem to
 * the ItemSelectListener, and the friend marker stays hidden. Otherwise, the marker shows for
 * items flagged as friends and no click handler is attached. The four-argument constructor leaves
 * the listener null, so click handlers work only with the five-argument one.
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
import com.bumptech.glide.RequestManager;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.FindFriendsItemBinding;
import com.talvevik.plus.provider.models.searchFriends.ResultItem;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;
import java.util.Random;

public class SearchFriendsListAdapter extends RecyclerView.Adapter {

    private ArrayList<ResultItem> myFriends;
    /**
     * Five colour strings that generateRandomNumber picks indexes into; onBindViewHolder does not
     * read them.
     */
    private ArrayList<String> colorsList;
    private Context context;
    private Random rng;
    /**
     * Index returned by the previous generateRandomNumber call; it starts at 0.
     */
    private int lastRandomNumber;
    FindFriendsItemBinding binding;
    private RequestManager glide;
    boolean isSearchList;
    ItemSelectListener itemSelectListener;

    public SearchFriendsListAdapter(Context context, ArrayList<ResultItem> myFriends, RequestManager glide, ItemSelectListener itemSelectListener, boolean isSearchList) {
        this.context = context;
        this.myFriends = myFriends;
        this.glide = glide;
        this.isSearchList = isSearchList;
        this.itemSelectListener = itemSelectListener;


        colorsList = new ArrayList<>();
        colorsList.add("#2CBEDB");
        colorsList.add("#2B91FF");
        colorsList.add("#3D5CFA");
        colorsList.add("#6E55FF");
        colorsList.add("#A560FF");
        rng = new Random();
    }

    public SearchFriendsListAdapter(Context context, ArrayList<ResultItem> myFriends, RequestManager glide, boolean isSearchList) {
        this.context = context;
        this.myFriends = myFriends;
        this.glide = glide;
        this.isSearchList = isSearchList;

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
        // Rows are written through the holder's own binding, and holders are not recycled.
        holder.setIsRecyclable(false);
        FindFriendsItemBinding binding = DataBindingUtil.getBinding(holder.itemView);

        ResultItem myfriend = myFriends.get(position);

        // A null or empty display name shows as "Anonymous", so name is never empty and getInitial
        // always has a first character to take.
        String name = "";
        if (myfriend.getDisplayName() != null && !TextUtils.isEmpty(myfriend.getDisplayName())) {
            name = myfriend.getDisplayName();
        } else {
            name = "Anonymous";
        }

        if (!isSearchList && myfriend.isFriend()){
            binding.friendIcon.setVisibility(View.VISIBLE);
        } else{
            binding.friendIcon.setVisibility(View.GONE);
        }

        binding.findFriendTitle.setText(name);

        // Only search rows get a click handler, which calls the listener supplied to the
        // five-argument constructor.
        if (isSearchList) {
            binding.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemSelectListener.itemSelected(myfriend);
                }
            });
        }
        // With a photo URL, the image view is shown and the initial badge hidden; without one, the
        // reverse. Both visibilities are set on each bind.
        if(!TextUtils.isEmpty(myfriend.getImageUri())){
            binding.profileImageInitial.setVisibility(View.GONE);
            binding.findFriendImg.setVisibility(View.VISIBLE);
            UiUtils.setImageMemoryCache(Glide.with(context), binding.findFriendImg, myfriend.getImageUri(), context.getResources().getDrawable(R.drawable.placeholder_image_promo));
        }else{
            binding.profileImageInitial.setVisibility(View.VISIBLE);
            binding.findFriendImg.setVisibility(View.GONE);
            binding.profileImageInitial.setText(getInitial(name).toUpperCase());

            // The badge background is painted white when it is a GradientDrawable.
            Drawable mDrawable = changeColor(binding.profileImageInitial.getBackground());
            binding.profileImageInitial.setBackground(mDrawable);
        }

        // Hide the divider below the last row
        if (position == myFriends.size() - 1) {
            binding.view.setVisibility(View.GONE);
        } else {
            // Other rows show the divider explicitly, since visibility is set on every bind.
            binding.view.setVisibility(View.VISIBLE);
        }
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
     * Returns the first character of name; an empty string would make substring(0, 1) throw.
     */
    public String getInitial(String name) {
        return name.substring(0, 1);
    }

    /**
     * Paints a GradientDrawable white in place and returns that same object; any other drawable,
     * or null, is returned unchanged.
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
     * Returns an index into colorsList that differs from the previous call's result, drawing again
     * until it does. lastRandomNumber starts at 0, so the first call returns 1 to 4. If that call
     * returns 3, the next one draws again on any 3 and returns 0, 1, 2 or 4.
     */
    public int generateRandomNumber() {
        int randomNumber = rng.nextInt(colorsList.size());
        while (randomNumber == lastRandomNumber) {
            randomNumber = rng.nextInt(colorsList.size());
        }
        lastRandomNumber = randomNumber;
        return randomNumber;
    }

    public interface ItemSelectListener {
        void itemSelected(ResultItem myfriend);
    }
}
