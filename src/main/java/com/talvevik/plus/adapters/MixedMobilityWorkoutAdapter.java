/*
 * Binds workout summaries to cards in a RecyclerView, one MixedMobilityWorkoutResponse.Result per
 * row, and passes the tapped Result to WorkOutItemClick. onBindViewHolder works out every card
 * field from the Result: thumbnail or placeholder, duration text, first genre, first flag,
 * trainer-led or self-guided label, and completion progress with a tick. The Spartan+ tag instead
 * depends on shared state outside the list, the current user from SpartanApplication, so it
 * changes only when rows are bound again.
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
import com.talvevik.plus.models.MixedMobilityWorkoutResponse;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class MixedMobilityWorkoutAdapter extends RecyclerView.Adapter<MixedMobilityWorkoutAdapter.WorkOutAdapterViewHolder> {

    /**
     * Held by reference. getItemCount and the click handler read it at the moment they run, not at
     * bind time.
     */
    private ArrayList<MixedMobilityWorkoutResponse.Result> workout;
    private Context context;
    WorkOutItemClick click;

    public MixedMobilityWorkoutAdapter(Context context, ArrayList<MixedMobilityWorkoutResponse.Result> workout, WorkOutItemClick click) {
        this.context = context;
        this.workout = workout;
        this.click = click;
    }

    @NonNull
    @Override
    public WorkOutAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WorkOutListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.work_out_list_item, parent, false);

        return new WorkOutAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WorkOutAdapterViewHolder holder, int position) {
        // Not recycled, so the visibilities and texts set below never leak from one card to
        // another.
        holder.setIsRecyclable(false);

        // A null or empty thumbnail skips Glide and shows the 16:9 placeholder at once; any other
        // value loads through UiUtils with the same placeholder.
        if (workout.get(position).thumbnail == null || workout.get(position).thumbnail.equals("")) {
            holder.binding.workOutImg.setImageResource(R.drawable.placeholder_image_16_9);
        } else {
            UiUtils.setImageWithOutCenterInside(Glide.with(context), holder.binding.workOutImg, workout.get(position).thumbnail, context.getResources().getDrawable(R.drawable.placeholder_image_16_9));
        }

        if (workout.get(position).getFlags() == null || workout.get(position).getFlags().isEmpty()) {
            holder.binding.flags.setVisibility(View.GONE);
        } else {
            holder.binding.flags.setVisibility(View.VISIBLE);
            holder.binding.flags.setText(workout.get(position).getFlags().get(0));
        }

        // A non-empty plusDuration string is shown as it is. Otherwise the numeric duration fills
        // _normal_min; for example, duration 45 fills the string resource with "45".
        if (workout.get(position).getPlusDuration() == null || workout.get(position).getPlusDuration().isEmpty()) {
            holder.binding.txtWorkoutDuration.setText(context.getResources().getString(R.string._normal_min, "" + workout.get(position).duration));
        } else {
            holder.binding.txtWorkoutDuration.setText(workout.get(position).getPlusDuration());
        }

        holder.binding.txtWorkoutTitle.setText(workout.get(position).title);
        // Only the first genre's title is shown. With no genres the divider is hidden and the
        // category text is not set here.
        if (workout.get(position).genres == null || workout.get(position).genres.isEmpty())
            holder.binding.viewDividerTimeCategory.setVisibility(View.GONE);
        else {
            holder.binding.viewDividerTimeCategory.setVisibility(View.VISIBLE);
            holder.binding.txtWorkoutCategory.setText(workout.get(position).genres.get(0).title);
        }
        //Modular
        holder.binding.layoutWorkoutType.setVisibility(View.GONE);
        // The type row is hidden first, then shown only for non-generic workouts that have a type.
        // The type "video" maps to the trainer-led label and icon; any other type maps to
        // self-guided.
        if (!workout.get(position).isGenericVideo()) {
            if (workout.get(position).getType() != null) {
                holder.binding.layoutWorkoutType.setVisibility(View.VISIBLE);
                if (workout.get(position).getType().equals("video")) {
                    holder.binding.modular.setText(context.getResources().getString(R.string.trainer_led));
                    holder.binding.imgWorkout.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_follow_along));
                } else {
                    holder.binding.modular.setText(context.getResources().getString(R.string.self_guided));
                    holder.binding.imgWorkout.setImageDrawable(context.getResources().getDrawable(R.drawable.nav_more));
                }
            }
        }
        if (workout.get(position).getFlags() == null || workout.get(position).getFlags().isEmpty()) {
            holder.binding.flags.setVisibility(View.GONE);
        } else {
            holder.binding.flags.setVisibility(View.VISIBLE);
            holder.binding.flags.setText(workout.get(position).getFlags().get(0));
        }
        // Depends on the logged-in user: the tag is hidden for subscribers and shown when there is
        // no user or the user is not subscribed.
        if (SpartanApplication.getSpartanUser() != null && SpartanApplication.getSpartanUser().isSubscribed()){
            holder.binding.txtSpartanPlusTag.setVisibility(View.GONE);
        } else {
            holder.binding.txtSpartanPlusTag.setVisibility(View.VISIBLE);
        }
        if (workout.get(position).watchHistory != null) {
            // A completed workout fills the bar to 100 of 100 and shows the tick.
            if (workout.get(position).watchHistory.isCompleted) {
                holder.binding.progressBarDuration.setMax(100);
                holder.binding.progressBarDuration.setProgress(100);
                holder.binding.progressBarDuration.setVisibility(View.VISIBLE);
                holder.binding.tickIcon.setVisibility(View.VISIBLE);
            } else {
                // For an unfinished watch the max is duration * 60, so duration 30 gives 1800, and
                // watchedDuration becomes the progress. The bar and the tick stay hidden in this
                // state.
                holder.binding.progressBarDuration.setMax(workout.get(position).duration * 60);
                holder.binding.progressBarDuration.setProgress(workout.get(position).watchHistory.watchedDuration);
                holder.binding.progressBarDuration.setVisibility(View.GONE);
                holder.binding.tickIcon.setVisibility(View.GONE);
            }
        } else {
            holder.binding.progressBarDuration.setVisibility(View.GONE);
            holder.binding.tickIcon.setVisibility(View.GONE);
        }

        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the list size at error level on every tap.
                Log.e("WorkoutAdapter", "Size :" + workout.size());
                // Passes the Result at the position captured at bind time; when the list is empty,
                // nothing is sent.
                if ((workout.size() > 0))
                    click.onMixWorkOutItemClicked(workout.get(position));

            }
        });

    }

    @Override
    public int getItemCount() {
        return workout.size();
    }

    public class WorkOutAdapterViewHolder extends RecyclerView.ViewHolder {

        WorkOutListItemBinding binding;

        public WorkOutAdapterViewHolder(WorkOutListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


        }
    }

    /**
     * The receiver gets the whole Result of the tapped card, not just an id.
     */
    public interface WorkOutItemClick {
        void onMixWorkOutItemClicked(MixedMobilityWorkoutResponse.Result result);
    }
}
