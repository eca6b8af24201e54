/*
 * Lists the videos of the first ObstaclesDetail result as cards in a RecyclerView, reusing the
 * work_out_list_item layout. Rows map to workout.get(0).videos, so the list must hold at least one
 * result before getItemCount is called. Every row takes its category text from that one result's
 * title. Binding fills the thumbnail, first flag, workout type label, a duration shortened past 15
 * characters, title and plus tag. A tap reports the position with fixed search arguments and the
 * id given to the constructor.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.databinding.WorkOutListItemBinding;
import com.talvevik.plus.models.ObstaclesDetail;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class ObstacleDetailAdapter extends RecyclerView.Adapter<ObstacleDetailAdapter.ObstacleDetailAdapterViewHolder> {
    private ArrayList<ObstaclesDetail.Result> workout;
    private Context context;
    /**
     * Passed unchanged as the last argument of every click callback.
     */
    private String id;
    OnObstacleDetailItemClickListener onObstacleDetailItemClickListener;


    public ObstacleDetailAdapter(Context context, ArrayList<ObstaclesDetail.Result> workout, String id, OnObstacleDetailItemClickListener onObstacleDetailItemClickListener) {
        this.context = context;
        this.workout = workout;
        this.id = id;
        this.onObstacleDetailItemClickListener = onObstacleDetailItemClickListener;
    }

    @NonNull
    @Override
    public ObstacleDetailAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WorkOutListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.work_out_list_item, parent, false);
        return new ObstacleDetailAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ObstacleDetailAdapterViewHolder holder, int position) {

        // A null or empty thumbnail sets the placeholder drawable directly without starting a
        // load; otherwise UiUtils loads the URL with the same placeholder.
        if (workout.get(0).videos.get(position).thumbnail == null || workout.get(0).videos.get(position).thumbnail.equals("")) {
            holder.binding.workOutImg.setImageResource(R.drawable.placeholder_image_16_9);
        } else {
            UiUtils.setImageWithPlaceHolder(Glide.with(context), holder.binding.workOutImg, workout.get(0).videos.get(position).thumbnail, context.getResources().getDrawable(R.drawable.placeholder_image_16_9));
        }
        if (workout.get(0).videos.get(position).getFlags() != null && !workout.get(0).videos.get(position).getFlags().isEmpty()) {
            holder.binding.flags.setVisibility(View.VISIBLE);
            holder.binding.flags.setText(workout.get(0).videos.get(position).getFlags().get(0));
        } else {
            holder.binding.flags.setVisibility(View.GONE);
        }

        // Reset to hidden on every bind, so a reused holder that showed the type label before does
        // not keep it for a generic or untyped video.
        holder.binding.layoutWorkoutType.setVisibility(View.GONE);
        if (!workout.get(0).videos.get(position).isGenericVideo() && workout.get(0).videos.get(position).getType() != null) {
            holder.binding.layoutWorkoutType.setVisibility(View.VISIBLE);
            // The type "video" shows the trainer-led label and follow-along icon; any other
            // non-null type shows the self-guided label with the nav_more icon.
            if (workout.get(0).videos.get(position).getType().equals("video")) {
                holder.binding.modular.setText(context.getResources().getString(R.string.trainer_led));
                holder.binding.imgWorkout.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_follow_along));

            } else {
                holder.binding.modular.setText(context.getResources().getString(R.string.self_guided));
                holder.binding.imgWorkout.setImageDrawable(context.getResources().getDrawable(R.drawable.nav_more));

            }
        }

        if (workout.get(0).videos.get(position).getPlusDuration() != null && !workout.get(0).videos.get(position).getPlusDuration().isEmpty()) {
            holder.binding.txtWorkoutDuration.setText(workout.get(0).videos.get(position).getPlusDuration());
            // Longer texts are cut to their first 15 characters plus an ellipsis, so a
            // 20-character label becomes 18 characters; one of 15 or fewer characters is shown
            // whole.
            if (workout.get(0).videos.get(position).getPlusDuration().length() > 15) {
                holder.binding.txtWorkoutDuration.setText(workout.get(0).videos.get(position).getPlusDuration().substring(0, 15) + "...");

            }
        } else {
            // Without a plusDuration, the _normal_min string is formatted with the numeric
            // duration converted to text.
            holder.binding.txtWorkoutDuration.setText(context.getResources().getString(R.string._normal_min, workout.get(0).videos.get(position).duration + ""));

        }

        holder.binding.txtWorkoutTitle.setText(workout.get(0).videos.get(position).title);
        holder.binding.txtWorkoutCategory.setText(workout.get(0).title);

        // Subscribers see no plus tag; the tag is shown when there is no current user or the user
        // is not subscribed.
        if (SpartanApplication.getSpartanUser() != null && SpartanApplication.getSpartanUser().isSubscribed()) {
            holder.binding.txtSpartanPlusTag.setVisibility(View.GONE);
        } else {
            holder.binding.txtSpartanPlusTag.setVisibility(View.VISIBLE);
        }

        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the bound position, false and an empty string for the search arguments,
                // true for isTray, and the constructor's id in the parameter named type.
                onObstacleDetailItemClickListener.onObstacleDetailItemClicked(position, false, "", true, id);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the videos of the first result only; any further results in the list are never
        // shown.
        return workout.get(0).videos.size();
    }

    public class ObstacleDetailAdapterViewHolder extends RecyclerView.ViewHolder {
        private WorkOutListItemBinding binding;

        public ObstacleDetailAdapterViewHolder(WorkOutListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Implemented by the screen showing the obstacle detail; it receives a position into the first
     * result's videos, not a video object.
     */
    public interface OnObstacleDetailItemClickListener {
        void onObstacleDetailItemClicked(int position, boolean isFromGlobalSearch, String searchKey, boolean isTray, String type);
    }
}
