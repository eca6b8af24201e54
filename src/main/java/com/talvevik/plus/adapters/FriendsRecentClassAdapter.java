/*
 * Shows a friend's recent classes, each row with a title, a duration and the first genre. A tap on
 * a title reports the class id and type to friendsRecentClsListener. onBindViewHolder builds a
 * fallback title from the class's blocks into the shared blockTitle field, so that field holds
 * only the value from the row bound last.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.FriendRecentClassBinding;
import com.talvevik.plus.provider.models.FriendsRecentClasses;

import java.util.ArrayList;

public class FriendsRecentClassAdapter extends RecyclerView.Adapter {

    Context context;
    FriendRecentClassBinding binding;
    String blockTitle;
    ArrayList<FriendsRecentClasses.FriendRecentClasses> myClasses;

    /**
     * Implemented by the host to open a class; it receives the id and type of the tapped row.
     */
    public interface friendsRecentClsListener {
        void videoDetail(String clsid, String clsType);
    }

    private friendsRecentClsListener listener;
    private RequestManager glide;

    public FriendsRecentClassAdapter(Context context,
                                     ArrayList<FriendsRecentClasses.FriendRecentClasses> myClasses,
                                     RequestManager glide,
                                     friendsRecentClsListener listener) {
        this.context = context;
        this.glide = glide;
        this.myClasses = myClasses;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.friend_recent_class, parent, false);
        return new FriendsRecentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FriendsRecentClasses.FriendRecentClasses myclass = myClasses.get(position);
        // Fetches this row's binding from its view, since the binding field holds only the binding
        // inflated last.
        FriendRecentClassBinding binding = DataBindingUtil.getBinding(holder.itemView);
        StringBuilder builder = new StringBuilder();

        blockTitle = null;
        // Several blocks are joined with " - ": ["Warm up", "Core"] first builds "Warm up - Core -
        // ", and the trailing separator is cut to leave "Warm up - Core". A list of zero or one
        // block goes to the else branch, which reads index 0. Null blocks leave blockTitle null.
        if (myclass.getBlocks() != null) {
            if (myclass.getBlocks().size() > 1) {
                for (String s : myclass.getBlocks()) {
                    builder.append(s);
                    builder.append(" - ");
                }
                // Drop the trailing " - " separator
                builder.delete(builder.length() - 3, builder.length());
                // blockTitle is a field, reset for each row.
                blockTitle = builder.toString();
            } else {
                blockTitle = myclass.getBlocks().get(0);
            }
        }

        // A non-empty title is shown first; otherwise the block title is shown, which may be null.
        if (myclass.getTitle() != null && !TextUtils.isEmpty(myclass.getTitle())) {
            binding.title.setText(myclass.getTitle());
        } else {
            binding.title.setText(blockTitle);
        }

        binding.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.videoDetail(myclass.getId(),myclass.getType());
            }
        });

        binding.linearLayout9.setVisibility(View.GONE);

        // A zero duration also prints "0 MIN", so both branches produce the count followed by "
        // MIN".
        if (myclass.getDuration() != 0) {
            binding.duration.setText(myclass.getDuration() + " MIN");
        } else {
            binding.duration.setText("0 MIN");
        }

        // Only the first genre's title is shown, read at index 0 of any non-null list. A null list
        // hides the sub-text.
        if (myclass.getGenres() != null
                ) {
            binding.subText.setText(myclass.getGenres().get(0).getTitle());
            binding.subText.setVisibility(View.VISIBLE);
        }else {
            binding.subText.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return myClasses.size();
    }

    class FriendsRecentViewHolder extends RecyclerView.ViewHolder {


        public FriendsRecentViewHolder(FriendRecentClassBinding binding) {
            super(binding.getRoot());

        }
    }


}
