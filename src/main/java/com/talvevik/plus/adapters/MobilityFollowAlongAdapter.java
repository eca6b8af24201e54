/*
 * Shows a list of follow-along mobility results as cards in a RecyclerView, each built from the
 * work_out_list_item layout. onCreateViewHolder inflates a data binding for a row.
 * onBindViewHolder fills the row from the result at that position: image, duration, title, first
 * genre, first flag, watch progress and plus tag. A tap hands that result's id to the
 * MobilityFollowAlongClick given to the constructor. The list is stored by reference, so every
 * bind and the row count read the caller's current list.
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
import com.talvevik.plus.models.FollowAlongMobility;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class MobilityFollowAlongAdapter extends RecyclerView.Adapter<MobilityFollowAlongAdapter.MobilityFollowAlongAdapterViewHolder> {
    /**
     * Backing list held by reference; getItemCount and every bind read straight from it.
     */
    private ArrayList<FollowAlongMobility.Result> mobility;
    private Context context;
    MobilityFollowAlongClick click;

    public MobilityFollowAlongAdapter(Context context, ArrayList<FollowAlongMobility.Result> workout, MobilityFollowAlongClick click) {
        this.context = context;
        this.mobility = workout;
        this.click = click;
    }

    @NonNull
    @Override
    public MobilityFollowAlongAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WorkOutListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.work_out_list_item, parent, false);
        return new MobilityFollowAlongAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MobilityFollowAlongAdapterViewHolder holder, final int position) {
        // Marks the holder as not to be put back into the recycle pool, so a row that scrolls off
        // is not reused for another position.
        holder.setIsRecyclable(false);
        UiUtils.setImageWithOutCenterInside(Glide.with(context), holder.binding.workOutImg, mobility.get(position).thumbnail, context.getResources().getDrawable(R.drawable.placeholder_image_16_9));
        holder.binding.txtWorkoutDuration.setText(mobility.get(position).duration + " MIN");
        // A non-empty plusDuration text wins; otherwise the _normal_min string is formatted with
        // the numeric duration turned into text, e.g. a duration of 15 is passed as "15".
        if (mobility.get(position).getPlusDuration() != null && !mobility.get(position).getPlusDuration().isEmpty()){
            holder.binding.txtWorkoutDuration.setText(mobility.get(position).getPlusDuration());
        }else {
            holder.binding.txtWorkoutDuration.setText(context.getResources().getString(R.string._normal_min,mobility.get(position).duration+ ""));
        }

        holder.binding.txtWorkoutTitle.setText(mobility.get(position).title);
        // Only the first genre is shown; with no genres the divider is hidden, but the category
        // text is not touched.
        if (mobility.get(position).genres != null && !mobility.get(position).genres.isEmpty()) {
            holder.binding.viewDividerTimeCategory.setVisibility(View.VISIBLE);
            holder.binding.txtWorkoutCategory.setText(mobility.get(position).genres.get(0).title);
        } else {
            holder.binding.viewDividerTimeCategory.setVisibility(View.GONE);
        }

        // Only the first flag is shown, and the flag view is hidden when the list is null or
        // empty.
        if (mobility.get(position).getFlags() !=null && !mobility.get(position).getFlags().isEmpty()){
            holder.binding.flags.setVisibility(View.VISIBLE);
            holder.binding.flags.setText(mobility.get(position).getFlags().get(0));
        }else {
            holder.binding.flags.setVisibility(View.GONE);
        }
        // With no watch history the progress bar and tick icon are not touched by this bind.
        if (mobility.get(position).watchHistory!=null){
            if (mobility.get(position).watchHistory.isCompleted){
                holder.binding.progressBarDuration.setMax(100);
                holder.binding.progressBarDuration.setProgress(100);
                holder.binding.tickIcon.setVisibility(View.VISIBLE);
            }else {
                // The maximum is duration times 60, so a duration of 20 gives 1200 and a
                // watchedDuration of 600 fills half the bar; a completed entry instead shows a
                // full bar out of 100 with the tick.
                holder.binding.progressBarDuration.setMax(mobility.get(position).duration*60);
                holder.binding.progressBarDuration.setProgress(mobility.get(position).watchHistory.watchedDuration);
                holder.binding.tickIcon.setVisibility(View.GONE);
            }
        }
        // The plus tag is shown only to users who are not subscribed, and with no current user.
        if (SpartanApplication.getSpartanUser() != null && SpartanApplication.getSpartanUser().isSubscribed()) {
            holder.binding.txtSpartanPlusTag.setVisibility(View.GONE);
        } else {
            holder.binding.txtSpartanPlusTag.setVisibility(View.VISIBLE);
        }
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read at the position captured when the row was bound; the size check
                // only stops the lookup when the list is empty.
                if (mobility.size() > 0) {
                    click.onMobilityFollowAlongClicked(mobility.get(position).id);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mobility.size();
    }

    /**
     * Implemented by the owner of the list to react to a tapped result, identified only by its id.
     */
    public interface MobilityFollowAlongClick {
        void onMobilityFollowAlongClicked(String id);
    }

    public class MobilityFollowAlongAdapterViewHolder extends RecyclerView.ViewHolder {
        WorkOutListItemBinding binding;

        public MobilityFollowAlongAdapterViewHolder(WorkOutListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
