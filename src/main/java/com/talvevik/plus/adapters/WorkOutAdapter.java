/*
 * Builds the cards of a workout list, one per WorkOutList.Result, filling in the thumbnail, first
 * flag, duration, title and first genre. It shows a subscription tag when there is no signed-in
 * user or the user is not subscribed. Tapping a card passes that workout's id to the
 * WorkOutItemClick callback from the constructor. The list is read by reference on every bind and
 * count, so the caller owns it and must notify the adapter after changing it.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.util.Log;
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
import com.talvevik.plus.models.WorkOutList;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class WorkOutAdapter extends RecyclerView.Adapter<WorkOutAdapter.WorkOutAdapterViewHolder> {

    private Context context;
    private ArrayList<WorkOutList.Result> workout;
    /**
     * Receives the id of a tapped workout; only the row click listener below calls it.
     */
    WorkOutAdapter.WorkOutItemClick click;

    public interface WorkOutItemClick {
        void onWorkOutItemClicked(String workOutId);
    }

    public WorkOutAdapter(Context context, ArrayList<WorkOutList.Result> workout, WorkOutItemClick click) {
        this.context = context;
        this.workout = workout;
        this.click = click;
    }

    @NonNull
    @Override
    public WorkOutAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        WorkOutListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.work_out_list_item, viewGroup, false);
        return new WorkOutAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WorkOutAdapterViewHolder holder, final int position) {
        // The holder is kept out of the recycled pool; then a null or empty thumbnail uses the
        // 16:9 placeholder directly, and any other value is loaded through Glide with the same
        // drawable as its placeholder.
        holder.setIsRecyclable(false);
        //Image
        if (workout.get(position).thumbnail == null || workout.get(position).thumbnail.equals(""))
            holder.binding.workOutImg.setImageResource(R.drawable.placeholder_image_16_9);
        else
            UiUtils.setImageWithOutCenterInside(Glide.with(context), holder.binding.workOutImg, workout.get(position).thumbnail, context.getResources().getDrawable(R.drawable.placeholder_image_16_9));

        //Flags
        if (workout.get(position).getFlags() != null && !workout.get(position).getFlags().isEmpty()) {
            // Only the first flag string is shown even when there are several; a null or empty
            // flag list hides the badge.
            holder.binding.flags.setVisibility(View.VISIBLE);
            holder.binding.flags.setText(workout.get(position).getFlags().get(0));
        } else {
            holder.binding.flags.setVisibility(View.GONE);
        }

        //Duration
        if (workout.get(position).getPlusDuration() != null && !workout.get(position).getPlusDuration().isEmpty()) {
            // A non-empty plusDuration string is shown as it is; otherwise the numeric duration is
            // turned into text and put into the _normal_min resource, so a duration of 20 is
            // passed as "20".
            holder.binding.txtWorkoutDuration.setText(workout.get(position).getPlusDuration());
        } else
            holder.binding.txtWorkoutDuration.setText(context.getResources().getString(R.string._normal_min, workout.get(position).duration + ""));

        holder.binding.txtWorkoutTitle.setText(workout.get(position).title);

        //Category
        if (workout.get(position).genres != null && !workout.get(position).genres.isEmpty()) {
            // With at least one genre, the divider is shown and the first genre's title fills the
            // category; with none, only the divider is hidden and the category text keeps its
            // inflated value.
            holder.binding.viewDividerTimeCategory.setVisibility(View.VISIBLE);
            holder.binding.txtWorkoutCategory.setText(workout.get(position).genres.get(0).title);
        } else holder.binding.viewDividerTimeCategory.setVisibility(View.GONE);

        //Spartan Plus
        if (SpartanApplication.getSpartanUser() == null || !SpartanApplication.getSpartanUser().isSubscribed())
            holder.binding.txtSpartanPlusTag.setVisibility(View.VISIBLE);
        else
            holder.binding.txtSpartanPlusTag.setVisibility(View.GONE);

        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time picks the workout whose id is sent; the size
                // check skips the callback when the list is empty at tap time.
                Log.e("WorkoutAdapter", "Size :" + workout.size());
                if (workout.size() > 0) {
                    click.onWorkOutItemClicked(workout.get(position).id);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return workout.size();
    }

    public class WorkOutAdapterViewHolder extends RecyclerView.ViewHolder {
        WorkOutListItemBinding binding;

        public WorkOutAdapterViewHolder(@NonNull WorkOutListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
