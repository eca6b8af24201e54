/*
 * Binds home-screen class items to cards showing a subscription tag, first flag, watch progress,
 * workout-type badge, title, difficulty, category, duration and a thumbnail sized for the device
 * configuration. A tap on a card passes its position and item to the listener. Each holder is
 * marked non-recyclable while it is bound.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.databinding.ClassItemBinding;
import com.talvevik.plus.models.SpartanHome;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class TrainingTrayAdapter extends RecyclerView.Adapter<TrainingTrayAdapter.TrainingTrayViewHolder> {

    onTrainingTrayItemClickListener onTrainingTrayItemClickListener;
    private Context context;
    /**
     * Image loads go through the request manager the caller supplies.
     */
    private final RequestManager glide;
    private ArrayList<SpartanHome.Datum> classList;

    public TrainingTrayAdapter(Context context, RequestManager glide, ArrayList<SpartanHome.Datum> classes, onTrainingTrayItemClickListener onTrainingTrayItemClickListener) {
        this.context = context;
        this.glide = glide;
        this.classList = classes;
        this.onTrainingTrayItemClickListener = onTrainingTrayItemClickListener;
    }

    @NonNull
    @Override
    public TrainingTrayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ClassItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.class_item, parent, false);
        return new TrainingTrayViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TrainingTrayViewHolder holder, int position) {
        // This holder is kept out of the recycled pool, so each bound card keeps its own views.
        holder.setIsRecyclable(false);

        SpartanHome.Datum datum = classList.get(position);
        holder.classItemBinding.txtFlagCategory.setText("Spartan+");
        // The "Spartan+" tag is shown only to users who are not subscribed, and also when there is
        // no user at all.
        if (SpartanApplication.getSpartanUser() != null && SpartanApplication.getSpartanUser().isSubscribed()) {
            holder.classItemBinding.txtFlagCategory.setVisibility(View.GONE);

        } else {
            holder.classItemBinding.txtFlagCategory.setVisibility(View.VISIBLE);
        }
        // Only the first flag is shown; with none, the flag view is removed from the layout.
        if (datum.getFlags() != null && !datum.getFlags().isEmpty()) {

            holder.classItemBinding.flags.setVisibility(View.VISIBLE);
            holder.classItemBinding.flags.setText(datum.getFlags().get(0));
        } else {
            holder.classItemBinding.flags.setVisibility(View.GONE);
        }

        int classDuration = datum.getDuration();

        // The watch duration falls back to "" so the percentage helper never receives null. The
        // bar is shown only for a percentage above zero.
        String watchDuration = datum.getWatchDuration() != null ? datum.getWatchDuration() : "";

        int durationPercentage = UiUtils.getDurationPercentage(classDuration, watchDuration);
        if (durationPercentage > 0) {
            holder.classItemBinding.progressBar.setVisibility(View.VISIBLE);
            holder.classItemBinding.progressBar.setProgress(durationPercentage);
        } else {
            holder.classItemBinding.progressBar.setVisibility(View.GONE);
        }

        // INVISIBLE keeps the badge's space for generic videos. Unlike the program list, a null
        // type here still shows the badge, with the self-guided text and icon.
        holder.classItemBinding.layoutWorkoutType.setVisibility(View.INVISIBLE);
        if (!datum.isGenericVideo()) {
            holder.classItemBinding.layoutWorkoutType.setVisibility(View.VISIBLE);
            if (datum.getType() != null && datum.getType().equals("video")) {
                holder.classItemBinding.modular.setText(context.getResources().getString(R.string.trainer_led));
                holder.classItemBinding.imgWorkout.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_follow_along));
            } else {
                holder.classItemBinding.modular.setText(context.getResources().getString(R.string.self_guided));
                holder.classItemBinding.imgWorkout.setImageDrawable(context.getResources().getDrawable(R.drawable.nav_more));
            }
        }
        holder.classItemBinding.txtWorkoutTitle.setText(datum.getTitle());
        // When the concept list is non-empty, the concept text view is given the difficulty value;
        // otherwise it is left as inflated.
        if (datum.getConcept() != null && !datum.getConcept().isEmpty()) {
            holder.classItemBinding.txtConceptTitle.setText(datum.getDifficulty());

        }
        String classCategory = "";
        String classDurationInMin = String.valueOf(datum.getDuration());
        // The category text is filled only when genres exist. The minutes text always carries the
        // class duration for the fallback below.
        if (datum.getGenres() != null && !datum.getGenres().isEmpty()) {
            // Only the first genre's title is used.
            classCategory = datum.getGenres().get(0).getTitle();

            classDurationInMin = String.valueOf(datum.getDuration());
        }
        holder.classItemBinding.txtWorkoutCategory.setText(classCategory);
        // Same cut as the program list: "45 min HIIT + Core Finisher" has 27 characters and shows
        // as "45 min HIIT + C...". Without a plus duration, the class minutes go through
        // _normal_min.
        if (datum.getPlusDuration() != null && !datum.getPlusDuration().isEmpty()) {
            holder.classItemBinding.txtWorkoutDuration.setText(datum.getPlusDuration());
            if (datum.getPlusDuration().length() > 15) {
                holder.classItemBinding.txtWorkoutDuration.setText(datum.getPlusDuration().substring(0, 15) + "...");
            }

        } else {
            holder.classItemBinding.txtWorkoutDuration.setText(context.getResources().getString(R.string._normal_min, classDurationInMin));
        }
        // A null thumbnail skips both the sizing and the load. The "tablet" configuration caps the
        // image at 245 by 136 pixels and every other configuration at 260 by 145, then the image
        // loads with a 16:9 ratio.
        if (datum.getThumbnail() != null) {
            switch (context.getString(R.string.selected_configuration)) {
                case "tablet": {
                    holder.classItemBinding.classImage.setMaxWidth(245);
                    holder.classItemBinding.classImage.setMaxHeight(136);
                    break;
                }
                default: {
                    holder.classItemBinding.classImage.setMaxWidth(260);
                    holder.classItemBinding.classImage.setMaxHeight(145);
                    break;
                }
            }
            UiUtils.setImage(glide, holder.classItemBinding.classImage, datum.getThumbnail(), 16, 9);
        }

        holder.classItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the position captured at bind time and the item currently at
                // that index.
                onTrainingTrayItemClickListener.onTrainingTrayItemClicked(position, classList.get(position));
            }
        });

    }

    /**
     * Implemented by the host to react to a tapped class card.
     */
    public interface onTrainingTrayItemClickListener {
        void onTrainingTrayItemClicked(int position, SpartanHome.Datum datum);
    }

    @Override
    public int getItemCount() {
        return classList.size();
    }

    public class TrainingTrayViewHolder extends RecyclerView.ViewHolder {

        ClassItemBinding classItemBinding;

        public TrainingTrayViewHolder(ClassItemBinding classItemBinding) {
            super(classItemBinding.getRoot());

            this.classItemBinding = classItemBinding;
        }
    }

}
