/*
 * Fills the nested list of watched workouts for one date group inside the history screen. Each row
 * shows thumbnail, duration and genre, title, an optional program subtitle, a progress bar and an
 * optional workout-type badge, while the remove control and date header of the shared row layout
 * stay hidden. parentPosition is fixed when the outer adapter creates this one, and every row tap
 * reports it together with the row's own position, so the outer adapter can find the item in its
 * two-level list.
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
import com.talvevik.plus.databinding.SpartanHistoryListItemBinding;
import com.talvevik.plus.models.AccountWatchHistory;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

/**
 * Shares the row layout with the downloads adapter but reads AccountWatchHistory.Result entries
 * directly.
 */
public class SpartanHistoryAdapter extends RecyclerView.Adapter<SpartanHistoryAdapter.SpartanHistoryAdapterViewHolder> {
    private Context context;
    /**
     * Index of the date group in the outer list; it is passed back unchanged with each row click.
     */
    int parentPosition;
    ArrayList<AccountWatchHistory.Result> watchHistories;
    ChildHistoryItemClickListener historyItemClickListener;

    public SpartanHistoryAdapter(Context context, int parentPosition, ArrayList<AccountWatchHistory.Result> watchHistories, ChildHistoryItemClickListener historyItemClickListener) {
        this.context = context;
        this.parentPosition = parentPosition;
        this.watchHistories = watchHistories;
        this.historyItemClickListener = historyItemClickListener;
    }

    public class SpartanHistoryAdapterViewHolder extends RecyclerView.ViewHolder {

        SpartanHistoryListItemBinding binding;


        public SpartanHistoryAdapterViewHolder(@NonNull SpartanHistoryListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public SpartanHistoryAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SpartanHistoryListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.spartan_history_list_item, parent, false);
        return new SpartanHistoryAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SpartanHistoryAdapterViewHolder holder, final int position) {
        // Non-recyclable holders keep the subtitle hidden by default, because the code only ever
        // makes it visible.
        holder.setIsRecyclable(false);

        holder.binding.removeLayout.setVisibility(View.GONE);
        holder.binding.historyListDate.setVisibility(View.GONE);

        // The dotted separator is hidden only on the last row, so a group of three rows shows it
        // under the first two.
        if (position == (watchHistories.size() - 1)) {
            holder.binding.bottomDottedLine.setVisibility(View.GONE);
        }else {
            holder.binding.bottomDottedLine.setVisibility(View.VISIBLE);
        }

        UiUtils.setImageWithDiskCacheStrategy(Glide.with(context), holder.binding.imageThumb, watchHistories.get(position).thumbnail);

        String classDuration = context.getResources().getString(R.string._normal_min, "" + watchHistories.get(position).duration);

        // Same truncation as the downloads list: a plus duration over 15 characters becomes 15
        // characters plus "...".
        if (watchHistories.get(position).getPlusDuration() != null && !watchHistories.get(position).getPlusDuration().isEmpty()) {
            if (watchHistories.get(position).getPlusDuration().length() > 15)
                classDuration = watchHistories.get(position).getPlusDuration().substring(0, 15) + "...";
            else
                classDuration = watchHistories.get(position).getPlusDuration();
        }


        // Each history entry must carry at least one genre, since the first genre's title is read
        // without a check.
        holder.binding.timeCategory.setText(classDuration + " | " + watchHistories.get(position).genres.get(0).title);
        holder.binding.classTitle.setText(watchHistories.get(position).title);

        if (watchHistories.get(position).programDetails != null) {
            holder.binding.subTitle.setVisibility(View.VISIBLE);
            holder.binding.subTitle.setText(watchHistories.get(position).programDetails.title);
        }

        // Unlike the downloads list, watchedDuration is set on the bar as it is, without
        // conversion and with no minimum.
        holder.binding.progressBar.setMax(watchHistories.get(position).duration);

        if (watchHistories.get(position).isCompleted) {
            holder.binding.progressBar.setProgress(watchHistories.get(position).duration);
            holder.binding.tickIcon.setVisibility(View.VISIBLE);
        } else {
            holder.binding.progressBar.setProgress(watchHistories.get(position).watchedDuration);
            holder.binding.tickIcon.setVisibility(View.GONE);
        }

        // The badge starts hidden and appears only for non-generic entries with a type; "video"
        // selects trainer-led, anything else self-guided.
        holder.binding.workoutLay.setVisibility(View.GONE);
        if (!watchHistories.get(position).isGenericVideo() && watchHistories.get(position).getType() != null) {
            holder.binding.workoutLay.setVisibility(View.VISIBLE);
            if (watchHistories.get(position).getType().equals("video")) {
                holder.binding.modulartxt.setText(context.getResources().getString(R.string.trainer_led));
                holder.binding.modularImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_follow_along));
            } else {
                holder.binding.modulartxt.setText(context.getResources().getString(R.string.self_guided));
                holder.binding.modularImg.setImageDrawable(context.getResources().getDrawable(R.drawable.nav_more));
            }
        }


        holder.binding.classRowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the group index given at construction together with this row's index,
                // not a flattened position.
                historyItemClickListener.onChildHistoryItemClicked(parentPosition, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return watchHistories.size();
    }

    public interface ChildHistoryItemClickListener {
        void onChildHistoryItemClicked(int historyWorkoutListener, int clickPosition);
    }
}
