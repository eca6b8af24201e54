/*
 * Shows the trays of one ObstacleMoreLiketray result as cards in a RecyclerView with the
 * workout_more_like_list_item layout. Each bind fills the thumbnail, duration, title, first genre,
 * plus tag, first flag and workout type for the tray at that position. A tap reports the position,
 * fixed search arguments and the id given to the constructor to the OnMoreLikeItemClickListener.
 * The row count is the size of the result's tray list, read at each call.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.databinding.WorkoutMoreLikeListItemBinding;
import com.talvevik.plus.models.ObstacleMoreLiketray;
import com.talvevik.plus.utils.UiUtils;

public class ObstacleMoreLikeAdapter extends RecyclerView.Adapter<ObstacleMoreLikeAdapter.ObstacleMoreLikeAdapterViewHolder> {

    ObstacleMoreLiketray.Result obstacleMoreLikeTray;
    OnMoreLikeItemClickListener onMoreLikeItemClickListener;
    private Context context;
    /**
     * Forwarded unchanged as the last argument of each click callback.
     */
    private String id;

    public ObstacleMoreLikeAdapter(Context context, ObstacleMoreLiketray.Result obstacle, String id, OnMoreLikeItemClickListener onMoreLikeItemClickListener) {
        this.context = context;
        this.obstacleMoreLikeTray = obstacle;
        this.id = id;
        this.onMoreLikeItemClickListener = onMoreLikeItemClickListener;
    }

    @Override
    public ObstacleMoreLikeAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WorkoutMoreLikeListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.workout_more_like_list_item, parent, false);
        return new ObstacleMoreLikeAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ObstacleMoreLikeAdapterViewHolder holder, int position) {
        // A null or empty thumbnail sets the placeholder drawable at once; otherwise the URL is
        // loaded through UiUtils.setImage, which is given no placeholder here.
        if (obstacleMoreLikeTray.trays.get(position).thumbnail == null || obstacleMoreLikeTray.trays.get(position).thumbnail.equals("")) {
            holder.binding.workOutImg.setImageResource(R.drawable.placeholder_image_16_9);
        } else {
            UiUtils.setImage(Glide.with(context), holder.binding.workOutImg, obstacleMoreLikeTray.trays.get(position).thumbnail);

        }
        if (obstacleMoreLikeTray.getTrays().get(position).getPlusDuration() != null && !obstacleMoreLikeTray.getTrays().get(position).getPlusDuration().isEmpty()) {
            holder.binding.txtWorkoutDuration.setText(obstacleMoreLikeTray.getTrays().get(position).getPlusDuration());
            // Labels over 15 characters are cut to the first 15 plus an ellipsis; a 17-character
            // label "abcdefghijklmnopq" becomes "abcdefghijklmno...".
            if (obstacleMoreLikeTray.getTrays().get(position).getPlusDuration().length() >15) {
                holder.binding.txtWorkoutDuration.setText(obstacleMoreLikeTray.getTrays().get(position).getPlusDuration().substring(0, 15) + "...");

            }
        } else {
            // With no plusDuration, the _normal_min string is filled with the numeric duration as
            // text.
            holder.binding.txtWorkoutDuration.setText(context.getResources().getString(R.string._normal_min, obstacleMoreLikeTray.getTrays().get(position).duration + ""));

        }

        holder.binding.txtWorkoutTitle.setText(obstacleMoreLikeTray.trays.get(position).title);
        // Reads the first genre with no check, so every tray must carry a non-empty genre list.
        holder.binding.txtWorkoutCategory.setText(obstacleMoreLikeTray.trays.get(position).getGenres().get(0).title);

        // The plus tag is shown only to users who are not subscribed, and with no current user.
        if (SpartanApplication.getSpartanUser() != null && SpartanApplication.getSpartanUser().isSubscribed()) {
            holder.binding.txtSpartanPlusTag.setVisibility(View.GONE);
        } else {
            holder.binding.txtSpartanPlusTag.setVisibility(View.VISIBLE);
        }
        // Only the first flag is shown; the view is hidden when there is none, so a reused row
        // drops an old flag.
        if (obstacleMoreLikeTray.trays.get(position).getFlags() !=null && !obstacleMoreLikeTray.trays.get(position).getFlags().isEmpty()){
            holder.binding.flags.setVisibility(View.VISIBLE);
            holder.binding.flags.setText(obstacleMoreLikeTray.trays.get(position).getFlags().get(0));
        }else {
            holder.binding.flags.setVisibility(View.GONE);
        }

        // Hidden first, then shown only for a typed, non-generic tray, so reused holders never
        // keep a stale type label.
        holder.binding.layoutWorkoutType.setVisibility(View.GONE);
        if (!obstacleMoreLikeTray.trays.get(position).isGenericVideo() && obstacleMoreLikeTray.trays.get(position).getType() != null) {
            holder.binding.layoutWorkoutType.setVisibility(View.VISIBLE);
            // The type "video" maps to the trainer-led label and follow-along icon; any other type
            // maps to self-guided with the nav_more icon.
            if (obstacleMoreLikeTray.trays.get(position).getType().equals("video")) {
                holder.binding.modular.setText(context.getResources().getString(R.string.trainer_led));
                holder.binding.imgWorkout.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_follow_along));

            } else {
                holder.binding.modular.setText(context.getResources().getString(R.string.self_guided));
                holder.binding.imgWorkout.setImageDrawable(context.getResources().getDrawable(R.drawable.nav_more));

            }
        }

        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bound position, false and an empty search key, true for isTray, and
                // the constructor's id in the parameter named type.
                onMoreLikeItemClickListener.onMoreLikeItemClicked(position, false, "", true, id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return obstacleMoreLikeTray.trays.size();
    }

    public class ObstacleMoreLikeAdapterViewHolder extends RecyclerView.ViewHolder {

        WorkoutMoreLikeListItemBinding binding;

        public ObstacleMoreLikeAdapterViewHolder(WorkoutMoreLikeListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Implemented by the screen holding the tray; the position indexes the result's trays list.
     */
    public interface OnMoreLikeItemClickListener {
        void onMoreLikeItemClicked(int position, boolean isFromGlobalSearch, String searchKey, boolean isTray, String type);
    }
}
