/*
 * Shows the trays of a WorkoutMoreLikeTray.Result as RecyclerView cards, one card per tray entry,
 * each built from a data-bound list-item layout. Binding fills in the thumbnail, the first flag, a
 * workout-type badge, the duration, the title, the first genre and a subscription tag for each
 * card. Tapping a card swaps a WorkOutDetailFragment into the host activity's fragment container.
 * Both the item count and each bind read the result object's trays list directly, so that list is
 * shared state for the adapter.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.databinding.WorkoutMoreLikeListItemBinding;
import com.talvevik.plus.models.WorkoutMoreLikeTray;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.views.fragments.WorkOutDetailFragment;

public class WorkoutMoreLikeAdapter extends RecyclerView.Adapter<WorkoutMoreLikeAdapter.WorkoutMoreLikeAdapterViewHolder> {

    private Context context;
    /**
     * Held by reference: getItemCount and onBindViewHolder both read this result's trays list, so
     * changes to that list only show after the adapter is notified.
     */
    WorkoutMoreLikeTray.Result workoutMoreLikeTray;

    //<editor-fold desc="Constructor">
    public WorkoutMoreLikeAdapter(Context context, WorkoutMoreLikeTray.Result workoutMoreLikeTray) {
        this.context = context;
        this.workoutMoreLikeTray = workoutMoreLikeTray;
    }
    //</editor-fold>

    @NonNull
    @Override
    public WorkoutMoreLikeAdapter.WorkoutMoreLikeAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WorkoutMoreLikeListItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.workout_more_like_list_item, parent, false);
        return new WorkoutMoreLikeAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WorkoutMoreLikeAdapter.WorkoutMoreLikeAdapterViewHolder holder, int position) {

        // A null or empty thumbnail shows the bundled 16:9 placeholder. Any other value is loaded
        // through UiUtils with a Glide request bound to the adapter's context.
        if (workoutMoreLikeTray.trays.get(position).thumbnail == null
                || workoutMoreLikeTray.trays.get(position).thumbnail.equals("")) {
            holder.binding.workOutImg.setImageResource(R.drawable.placeholder_image_16_9);
        } else {
            UiUtils.setImage(Glide.with(context), holder.binding.workOutImg, workoutMoreLikeTray.trays.get(position).thumbnail);
        }


        // Only the first flag is shown. Both branches set visibility because a recycled holder
        // keeps the previous item's state.
        if (workoutMoreLikeTray.trays.get(position).getFlags()!=null  && !workoutMoreLikeTray.trays.get(position).getFlags().isEmpty()){
            holder.binding.flags.setVisibility(View.VISIBLE);
            holder.binding.flags.setText(workoutMoreLikeTray.trays.get(position).getFlags().get(0));
        }else{
            holder.binding.flags.setVisibility(View.GONE);
        }

        // Resetting to INVISIBLE first stops a recycled holder from keeping a badge shown for an
        // earlier item. It also keeps the badge's space in the layout when the item is a generic
        // video.
        holder.binding.layoutWorkoutType.setVisibility(View.INVISIBLE);

        if (!workoutMoreLikeTray.trays.get(position).isGenericVideo()) {
            holder.binding.layoutWorkoutType.setVisibility(View.VISIBLE);

            // Only the type "video" gets the trainer-led label and follow-along icon. Any other
            // type, including null, gets the self-guided label and icon.
            if (workoutMoreLikeTray.trays.get(position).getType() != null && workoutMoreLikeTray.trays.get(position).getType().equals("video")) {
                holder.binding.modular.setText(context.getResources().getString(R.string.trainer_led));
                holder.binding.imgWorkout.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_follow_along));

            } else {

                holder.binding.modular.setText(context.getResources().getString(R.string.self_guided));
                holder.binding.imgWorkout.setImageDrawable(context.getResources().getDrawable(R.drawable.nav_more));

            }
        }
        // The duration is appended to a fixed suffix, so a duration of 30 displays as "30 MIN".
        holder.binding.txtWorkoutDuration.setText(workoutMoreLikeTray.getTrays().get(position).duration + " MIN");
        holder.binding.txtWorkoutTitle.setText(workoutMoreLikeTray.getTrays().get(position).title);

        // The category shows only the first genre's title. Clearing the text in the else branch
        // removes a genre left over from a recycled holder.
        if (workoutMoreLikeTray.getTrays().get(position).genres!=null && !workoutMoreLikeTray.getTrays().get(position).genres.isEmpty()) {
            holder.binding.viewDividerTimeCategory.setVisibility(View.VISIBLE);
            holder.binding.txtWorkoutCategory.setText(workoutMoreLikeTray.getTrays().get(position).genres.get(0).title);
        }else{
            holder.binding.viewDividerTimeCategory.setVisibility(View.GONE);
            holder.binding.txtWorkoutCategory.setText("");
        }

        // The tag is hidden only when a user exists and is subscribed. With no user it is shown.
        if (SpartanApplication.getSpartanUser() != null && SpartanApplication.getSpartanUser().isSubscribed()) {
            holder.binding.txtSpartanPlusTag.setVisibility(View.GONE);
        } else {
            holder.binding.txtSpartanPlusTag.setVisibility(View.VISIBLE);
        }

        // The listener captures the position from this bind. The context must be an
        // AppCompatActivity or the cast throws, and addToBackStack lets Back return to this list.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AppCompatActivity) context).getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, new WorkOutDetailFragment("Workout - VOD",
                                workoutMoreLikeTray.trays.get(position).id,
                                false,"","",false,""))
                        .addToBackStack(null)
                        .commit();
            }
        });

    }

    //<editor-fold desc="Item Count">
    @Override
    public int getItemCount() {
        return workoutMoreLikeTray.trays.size();
    }
    //</editor-fold>

    //<editor-fold desc="View Holder">
    public class WorkoutMoreLikeAdapterViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set once in the constructor; onBindViewHolder reaches all the item views through it.
         */
        WorkoutMoreLikeListItemBinding binding;

        public WorkoutMoreLikeAdapterViewHolder(@NonNull WorkoutMoreLikeListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    //</editor-fold>
}
