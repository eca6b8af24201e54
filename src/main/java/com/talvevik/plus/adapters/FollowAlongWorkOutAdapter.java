/*
 * Binds follow-along workout results into card rows. Each row shows a thumbnail or a placeholder,
 * the first flag, a duration text, the title and the first genre. It also shows a plus tag unless
 * the current user is subscribed, and a full progress bar with a tick only for completed watch
 * history. Tapping a row sends that workout's id to the WorkOutFollowAlongClick callback. Every
 * field is read straight from the list the caller passed in, using the position given to
 * onBindViewHolder.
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
import com.talvevik.plus.databinding.WorkOutListItemBinding;
import com.talvevik.plus.models.FollowAlongWorkOut;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class FollowAlongWorkOutAdapter extends RecyclerView.Adapter<FollowAlongWorkOutAdapter.FollowAlongWorkOutAdapterViewHolder> {
    private ArrayList<FollowAlongWorkOut.Result> followAlongWorkout;
    private Context context;
    /**
     * Receives row taps; it is called without a null check, so it must be supplied.
     */
    WorkOutFollowAlongClick click;

    public FollowAlongWorkOutAdapter(Context context, ArrayList<FollowAlongWorkOut.Result> followAlongWorkout, WorkOutFollowAlongClick click) {
        this.context = context;
        this.followAlongWorkout = followAlongWorkout;
        this.click = click;
    }

    @Override
    public FollowAlongWorkOutAdapterViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        WorkOutListItemBinding workOutListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.work_out_list_item, parent, false);

        return new FollowAlongWorkOutAdapterViewHolder(workOutListItemBinding);
    }

    @Override
    public void onBindViewHolder(FollowAlongWorkOutAdapterViewHolder holder, final int position) {

        // The holder is marked non-recyclable, so this bind always works on a holder that is not
        // reused from the pool for another position.
        holder.setIsRecyclable(false);

        // A null or empty thumbnail sets the bundled 16:9 placeholder directly and skips Glide;
        // otherwise the same placeholder drawable is handed to the image helper along with the
        // URL.
        if (followAlongWorkout.get(position).thumbnail == null || followAlongWorkout.get(position).thumbnail.equals("")) {
            holder.binding.workOutImg.setImageResource(R.drawable.placeholder_image_16_9);

        } else {

            UiUtils.setImageWithOutCenterInside(Glide.with(context), holder.binding.workOutImg,
                    followAlongWorkout.get(position).thumbnail, context.getResources().getDrawable(R.drawable.placeholder_image_16_9));

        }

        // Only the first flag is shown; a null or empty list hides the label entirely.
        if (followAlongWorkout.get(position).getFlags() != null && !followAlongWorkout.get(position).getFlags().isEmpty()) {

            holder.binding.flags.setVisibility(View.VISIBLE);
            holder.binding.flags.setText(followAlongWorkout.get(position).getFlags().get(0));

        } else {
            holder.binding.flags.setVisibility(View.GONE);
        }


        // A non-empty plusDuration string is shown as it is. Otherwise the numeric duration is
        // turned into text with "" + and put into the _normal_min string resource, so a duration
        // of 20 becomes the argument "20".
        if ((followAlongWorkout.get(position).getPlusDuration() != null)&& !followAlongWorkout.get(position).getPlusDuration().isEmpty()) {
            holder.binding.txtWorkoutDuration.setText(followAlongWorkout.get(position).getPlusDuration());
        } else {
            holder.binding.txtWorkoutDuration.setText(context.getResources().getString(R.string._normal_min, "" + followAlongWorkout.get(position).getDuration()));
        }

        holder.binding.txtWorkoutTitle.setText(followAlongWorkout.get(position).title);

        // Only the first genre's title is used. On the empty branch only the divider is hidden,
        // and the category text is left as the layout holds it.
        if (followAlongWorkout.get(position).genres != null && !followAlongWorkout.get(position).genres.isEmpty()) {

            holder.binding.viewDividerTimeCategory.setVisibility(View.VISIBLE);
            holder.binding.txtWorkoutCategory.setText(followAlongWorkout.get(position).genres.get(0).title);

        } else {
            holder.binding.viewDividerTimeCategory.setVisibility(View.GONE);
        }

        // A null user is treated like an unsubscribed one, so the plus tag is shown.
        if (SpartanApplication.getSpartanUser() != null && SpartanApplication.getSpartanUser().isSubscribed()) {
            holder.binding.txtSpartanPlusTag.setVisibility(View.GONE);

        } else {
            holder.binding.txtSpartanPlusTag.setVisibility(View.VISIBLE);
        }


        // When there is no watch history, the bar and the tick are both hidden.
        if (followAlongWorkout.get(position).watchHistory != null) {
            if (followAlongWorkout.get(position).watchHistory.isCompleted) {

                // A completed workout fills the bar as 100 out of 100, whatever its duration.
                holder.binding.progressBarDuration.setMax(100);
                holder.binding.progressBarDuration.setProgress(100);

                holder.binding.progressBarDuration.setVisibility(View.VISIBLE);
                holder.binding.tickIcon.setVisibility(View.VISIBLE);

            } else {

                // The maximum is duration times 60, so a duration of 20 gives 1200 against
                // watchedDuration. The bar is hidden on this branch anyway.
                holder.binding.progressBarDuration.setMax(followAlongWorkout.get(position).duration*60);
                holder.binding.progressBarDuration.setProgress(followAlongWorkout.get(position).watchHistory.watchedDuration);

                holder.binding.progressBarDuration.setVisibility(View.GONE);
                holder.binding.tickIcon.setVisibility(View.GONE);

            }

        } else {
            holder.binding.progressBarDuration.setVisibility(View.GONE);
            holder.binding.tickIcon.setVisibility(View.GONE);
        }

        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                        // The click uses the position captured when the row was bound. The size
                        // check only skips the call when the list is empty.
                        if (followAlongWorkout.size() > 0) {
                            click.onWorkOutFollowAlongClicked(followAlongWorkout.get(position).id);
                        }
            }
        });

    }

    /**
     * Receives the id of the tapped workout.
     */
    public interface WorkOutFollowAlongClick {

        void onWorkOutFollowAlongClicked(String id);

    }

    @Override
    public int getItemCount() {
        return followAlongWorkout.size();
    }

    public class FollowAlongWorkOutAdapterViewHolder extends RecyclerView.ViewHolder {

        WorkOutListItemBinding binding;
        public FollowAlongWorkOutAdapterViewHolder(WorkOutListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
