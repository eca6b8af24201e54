/*
 * Renders the related-programs tray of a program detail screen. Each entry of
 * ProgramMoreLikeTray.Result.trays gets a square thumbnail, a title, an optional subtitle, an
 * optional first flag and a workout count. Unlike ProgramListAdapter, this adapter handles taps
 * itself: it casts the context to AppCompatActivity, then replaces fragment_container with a new
 * TrainProgramDetailFragment for the tapped id and pushes that onto the back stack. The context
 * must therefore be an AppCompatActivity, or the cast throws ClassCastException, and its layout
 * must contain fragment_container.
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
import com.talvevik.plus.databinding.ProgramMoreLikeListItemBinding;
import com.talvevik.plus.models.ProgramMoreLikeTray;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.views.fragments.TrainProgramDetailFragment;

public class ProgramMoreLikeAdapter extends RecyclerView.Adapter<ProgramMoreLikeAdapter.ProgramMoreLikeAdapterViewHolder> {
    /**
     * Holds the trays list that both getItemCount and onBindViewHolder index. trays must be
     * non-null before the adapter is attached.
     */
    ProgramMoreLikeTray.Result programMoreLikeTray;
    String programTitle;
    private Context context;

    public ProgramMoreLikeAdapter(Context context, ProgramMoreLikeTray.Result programMoreLikeTray, String programTitle) {
        this.context = context;
        this.programMoreLikeTray = programMoreLikeTray;
        this.programTitle= programTitle;
    }

    @NonNull
    @Override
    public ProgramMoreLikeAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProgramMoreLikeListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.program_more_like_list_item, parent, false);
        return new ProgramMoreLikeAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ProgramMoreLikeAdapterViewHolder holder, int position) {
        // The 1x1 URL goes to Glide without an empty check. For a missing image, what appears
        // depends on UiUtils and the square placeholder passed to it.
        String thumbUrl = programMoreLikeTray.trays.get(position).graphics._1x1;
        UiUtils.setImageWithOutCenterInside(Glide.with(context), holder.binding.imageThumb, thumbUrl,
                context.getResources().getDrawable(R.drawable.placeholder_image_1_1));
        holder.binding.classTitle.setText(programMoreLikeTray.trays.get(position).title);
        // The subtitle shows only for a non-null, non-empty kicker. Setting VISIBLE in the true
        // branch matters because a recycled row may have been hidden by an earlier bind.
        if (programMoreLikeTray.trays.get(position).kickerTxt != null && !programMoreLikeTray.trays.get(position).kickerTxt.isEmpty()) {
            holder.binding.subTitle.setText(programMoreLikeTray.trays.get(position).kickerTxt);
            holder.binding.subTitle.setVisibility(View.VISIBLE);
        } else {
            holder.binding.subTitle.setVisibility(View.GONE);
        }
        // Same rule as the subtitle, applied to the flag: only the first flag is shown, and each
        // branch sets visibility so that recycled rows are reset.
        if (programMoreLikeTray.trays.get(position).getFlags() != null && !programMoreLikeTray.trays.get(position).getFlags().isEmpty()) {
            holder.binding.flags.setVisibility(View.VISIBLE);
            holder.binding.flags.setText(programMoreLikeTray.trays.get(position).getFlags().get(0));
        } else {
            holder.binding.flags.setVisibility(View.GONE);
        }
        // The count is joined to a fixed English suffix, so 12 gives "12 workouts". The text does
        // not come from string resources.
        holder.binding.workOutCount.setText(programMoreLikeTray.trays.get(position).workoutCount + " workouts");
        // Each tap opens the tapped program's detail in place of the current fragment.
        // addToBackStack(null) lets Back return to the screen that holds this tray.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AppCompatActivity)context).getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container  ,
                        new TrainProgramDetailFragment(programMoreLikeTray.trays.get(position).id)).addToBackStack(null).commit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return programMoreLikeTray.trays.size();
    }

    public class ProgramMoreLikeAdapterViewHolder extends RecyclerView.ViewHolder {
        private ProgramMoreLikeListItemBinding binding;

        public ProgramMoreLikeAdapterViewHolder(@NonNull ProgramMoreLikeListItemBinding rowListItemBinding) {
            super(rowListItemBinding.getRoot());
            binding = rowListItemBinding;
        }
    }
}
