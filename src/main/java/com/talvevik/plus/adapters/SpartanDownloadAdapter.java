/*
 * Fills a RecyclerView with downloaded workouts, taking every row from the first Result inside
 * each TrainWorkoutDetail. Each row shows a thumbnail, a duration label joined to the first genre,
 * the title, an optional trainer-led or self-guided badge, and a progress bar built from the
 * workout's watch history. A row tap passes that item's result list and position to the
 * DownloadClickListener. The remove control passes the whole list instead, and removeItem then
 * deletes the entry and rebinds every row.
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
import com.talvevik.plus.models.TrainWorkoutDetail;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Holders are marked non-recyclable when bound, so a row's views keep the state set for that row
 * alone.
 */
public class SpartanDownloadAdapter extends RecyclerView.Adapter<SpartanDownloadAdapter.SpartanDownloadAdapterViewModel> {
    private Context context;
    private DownloadClickListener downloadClickListener;
    private ArrayList<TrainWorkoutDetail> downloadVideosList;

    public SpartanDownloadAdapter(Context context, ArrayList<TrainWorkoutDetail> downloadVideosList, DownloadClickListener downloadClickListener) {
        this.context = context;
        this.downloadVideosList = downloadVideosList;
        this.downloadClickListener = downloadClickListener;
    }

    /**
     * Holds the data binding of the shared history row layout, which the history adapter also
     * uses.
     */
    public class SpartanDownloadAdapterViewModel extends RecyclerView.ViewHolder {

        SpartanHistoryListItemBinding binding;


        public SpartanDownloadAdapterViewModel(@NonNull SpartanHistoryListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public SpartanDownloadAdapterViewModel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SpartanHistoryListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.spartan_history_list_item, parent, false);
        return new SpartanDownloadAdapterViewModel(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SpartanDownloadAdapterViewModel holder, final int position) {
        // Turning off recycling means rows start from the layout's default visibility, which
        // matters because the tick icon and progress are set only when watch history exists.
        holder.setIsRecyclable(false);

        // Each entry must have a non-empty result list, and the first result must have at least
        // one genre for the label below.
        TrainWorkoutDetail.Result result = downloadVideosList.get(position).result.get(0);


        UiUtils.setImageWithDiskCacheStrategy(Glide.with(context), holder.binding.imageThumb, result.thumbnail);

        String classDuration = context.getResources().getString(R.string._normal_min, "" + result.duration);

        // A non-empty plus duration replaces the minutes text; longer than 15 characters, it is
        // cut, so a 20-character value becomes its first 15 characters plus "..." (18 in all),
        // while exactly 15 stays whole.
        if (result.getPlusDuration() != null && !result.getPlusDuration().isEmpty()) {
            if (result.getPlusDuration().length() > 15)
                classDuration = result.getPlusDuration().substring(0, 15) + "...";
            else
                classDuration = result.getPlusDuration();
        }


        holder.binding.timeCategory.setText(classDuration + " | " + result.genres.get(0).title);
        holder.binding.classTitle.setText(result.title);
        holder.binding.progressBar.setMax(result.duration);

        // The badge is hidden first and shown only for non-generic workouts with a type; type
        // "video" gets the trainer-led label, any other type gets self-guided.
        holder.binding.workoutLay.setVisibility(View.GONE);
        if (!result.isGenericVideo() && result.getType() != null) {
            holder.binding.workoutLay.setVisibility(View.VISIBLE);

            if (result.getType().equals("video")) {
                holder.binding.modulartxt.setText(context.getResources().getString(R.string.trainer_led));
                holder.binding.modularImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_follow_along));
            } else {
                holder.binding.modulartxt.setText(context.getResources().getString(R.string.self_guided));
                holder.binding.modularImg.setImageDrawable(context.getResources().getDrawable(R.drawable.nav_more));
            }
        }


        if(result.watchHistory != null) {

            if (result.watchHistory.isCompleted) {
                holder.binding.progressBar.setProgress(result.duration);
                holder.binding.tickIcon.setVisibility(View.VISIBLE);
            } else {
                // watchedDuration is converted from seconds to whole minutes, rounding down: 150 s
                // gives 2, while 30 s gives 0 and keeps the floor of 1 set just below.
                long watchedDuration = result.watchHistory.watchedDuration;
                // show at least one minute of progress once watching has started
                int progressMinutes = 1;
                long watchedMinutes = TimeUnit.SECONDS.toMinutes(watchedDuration);
                if(watchedMinutes != 0) {
                    progressMinutes = (int) watchedMinutes;
                }


                holder.binding.progressBar.setProgress(progressMinutes);
                holder.binding.tickIcon.setVisibility(View.GONE);
            }
        }

        holder.binding.classRowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured at bind time; it stays correct after removeItem only
                // because that method rebinds every row.
                downloadClickListener.onDownloadItemClicked(downloadVideosList.get(position).result, position);
            }
        });

        holder.binding.removeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadClickListener.onDownloadedDeleteClickedArray(downloadVideosList, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return downloadVideosList.size();
    }

    /**
     * A full data-set refresh follows the removal so the positions held by the click listeners are
     * bound again.
     */
    public void removeItem(int position) {
        if (downloadVideosList != null) {
            downloadVideosList.remove(position);
            notifyDataSetChanged();
        }
    }

    public interface DownloadClickListener {
        void onDownloadItemClicked(ArrayList<TrainWorkoutDetail.Result> result, int position);

        void onDownloadedDeleteClickedArray(ArrayList<TrainWorkoutDetail> atomResult, int position);

    }
}
