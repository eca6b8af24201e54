/*
 * Shows a list of race-prep workouts as cards, one RecyclerView row each. Each row is inflated
 * from a data-binding layout and filled from the caller's list. A bind shows the thumbnail through
 * Glide, the duration or a plus-duration label, the title, the first genre and first flag, a type
 * badge and watch progress, and it shows the plus tag unless the user is subscribed. A tap sends
 * the tapped item's id to the listener given to the constructor.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.databinding.WorkOutListItemBinding;
import com.talvevik.plus.models.RacePrepList;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class RacePrepAdapter extends RecyclerView.Adapter<RacePrepAdapter.RacePrepAdapterViewHolder> {

    /**
     * Receives the id of the tapped workout. It is called from the row click handler.
     */
    private RacePrepItemClickListener racePrepItemClickListener;
    /**
     * This is the caller's own list, held by reference, so every bind, click and item count reads
     * its current contents.
     */
    private ArrayList<RacePrepList.Result> workout;
    private Context context;

    public RacePrepAdapter(Context context, ArrayList<RacePrepList.Result> workout, RacePrepItemClickListener onItemClickListener) {
        this.context = context;
        this.workout = workout;
        this.racePrepItemClickListener = onItemClickListener;
    }

    @Override
    public RacePrepAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WorkOutListItemBinding mBindingItem = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.work_out_list_item,
                parent,
                false);
        return new RacePrepAdapterViewHolder(mBindingItem);
    }

    @Override
    public void onBindViewHolder(final RacePrepAdapterViewHolder holder, final int position) {

        // Returns before any list lookup when the list is empty.
        if (getItemCount() == 0) return;

        // A holder marked as not recyclable is left out of RecyclerView's reuse pool. A row
        // scrolled away is dropped, and a fresh holder is created for the next position.
        holder.setIsRecyclable(false);

        UiUtils.setImageWithOutCenterInside(Glide.with(context), holder.binding.workOutImg, workout.get(position).thumbnail,
                context.getResources().getDrawable(R.drawable.placeholder_image_16_9));
        // A non-empty plus-duration wins over the numeric duration. If it is longer than 15
        // characters, it is cut to its first 15 and "..." is added, so a 20-character label shows
        // as 18 characters. Otherwise the numeric duration is turned into a string and put into
        // the _normal_min resource format.
        if (workout.get(position).getPlusDuration() != null && !workout.get(position).getPlusDuration().isEmpty()) {
            holder.binding.txtWorkoutDuration.setText(workout.get(position).getPlusDuration());
            if (workout.get(position).getPlusDuration().length() > 15)
                holder.binding.txtWorkoutDuration.setText(workout.get(position).getPlusDuration().substring(0, 15) + "...");
        } else
            holder.binding.txtWorkoutDuration.setText(context.getResources().getString(R.string._normal_min, workout.get(position).duration + ""));

        holder.binding.txtWorkoutTitle.setText(workout.get(position).title);
        // The divider appears only when the workout has at least one genre, and only the first
        // genre's title is shown.
        if (workout.get(position).genres != null && !workout.get(position).genres.isEmpty()) {
            holder.binding.viewDividerTimeCategory.setVisibility(View.VISIBLE);
            holder.binding.txtWorkoutCategory.setText(workout.get(position).genres.get(0).title);
        } else holder.binding.viewDividerTimeCategory.setVisibility(View.GONE);
        // Only the first flag is shown; with no flags the flag view is hidden.
        if (workout.get(position).getFlags() != null && !workout.get(position).getFlags().isEmpty()) {
            holder.binding.flags.setVisibility(View.VISIBLE);
            holder.binding.flags.setText(workout.get(position).getFlags().get(0));
        } else {
            holder.binding.flags.setVisibility(View.GONE);
        }
        // The badge is hidden first, so it stays hidden for generic videos and for items with a
        // null type. A type of "video" gets the trainer-led text and icon, and any other non-null
        // type gets the self-guided pair.
        holder.binding.layoutWorkoutType.setVisibility(View.GONE);
        if (!workout.get(position).isGenericVideo() && workout.get(position).getType() != null) {
            holder.binding.layoutWorkoutType.setVisibility(View.VISIBLE);
            if (workout.get(position).getType().equals("video")) {
                holder.binding.modular.setText(context.getResources().getString(R.string.trainer_led));
                holder.binding.imgWorkout.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_follow_along));
            } else {
                holder.binding.modular.setText(context.getResources().getString(R.string.self_guided));
                holder.binding.imgWorkout.setImageDrawable(context.getResources().getDrawable(R.drawable.nav_more));
            }
        }
        // A completed item shows a full bar (100 of 100) and the tick. An item still in progress
        // uses duration times 60 as the maximum, so a duration of 30 gives 1800 and a
        // watchedDuration of 900 fills half the bar. With no watch history, both the bar and the
        // tick are hidden.
        if (workout.get(position).watchHistory != null) {
            if (workout.get(position).watchHistory.isCompleted) {
                holder.binding.progressBarDuration.setMax(100);
                holder.binding.progressBarDuration.setProgress(100);
                holder.binding.tickIcon.setVisibility(View.VISIBLE);
                holder.binding.progressBarDuration.setVisibility(View.VISIBLE);
            } else {
                holder.binding.progressBarDuration.setMax(workout.get(position).duration * 60);
                holder.binding.progressBarDuration.setProgress(workout.get(position).watchHistory.watchedDuration);
                holder.binding.tickIcon.setVisibility(View.GONE);
                holder.binding.progressBarDuration.setVisibility(View.VISIBLE);
            }
        } else {
            holder.binding.progressBarDuration.setVisibility(View.GONE);
            holder.binding.tickIcon.setVisibility(View.GONE);
        }
        // The plus tag is shown only to users without a subscription, and with no current user.
        if (SpartanApplication.getSpartanUser() != null && SpartanApplication.getSpartanUser().isSubscribed()) {
            holder.binding.txtSpartanPlusTag.setVisibility(View.GONE);
        } else {
            holder.binding.txtSpartanPlusTag.setVisibility(View.VISIBLE);
        }
        // A new listener is set on each bind, replacing the one from any earlier bind of this row.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("RacePrepAdapter", "Size :" + workout.size());
                // Uses the holder's current adapter position. The list is checked for emptiness
                // and the position against its size before the lookup.
                int currentPosition = holder.getAdapterPosition();
                if (!workout.isEmpty() && currentPosition != RecyclerView.NO_POSITION && currentPosition < workout.size()) {
                    racePrepItemClickListener.onRacePrepItemClicked(workout.get(currentPosition).id);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return workout.size();
    }

    /**
     * Keeps the generated binding, so binds reach the row's views through its fields.
     */
    public class RacePrepAdapterViewHolder extends RecyclerView.ViewHolder {

        WorkOutListItemBinding binding;

        public RacePrepAdapterViewHolder(WorkOutListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface RacePrepItemClickListener {
        void onRacePrepItemClicked(String id);
    }
}
