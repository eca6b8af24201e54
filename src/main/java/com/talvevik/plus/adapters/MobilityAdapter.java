/*
 * Binds mobility routines into the work_out_list_item card layout, one MobilityList.Result per
 * row. onBindViewHolder fills the thumbnail, duration, title, first genre and first flag from the
 * Result, and sets the Spartan+ tag from the current user. A tap reports only the routine's id to
 * MobilityItemClick. The layout's type label and watch progress views are not touched here, so
 * they keep whatever the layout defines.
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
import com.talvevik.plus.models.MobilityList;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class MobilityAdapter extends RecyclerView.Adapter<MobilityAdapter.MobilityAdapterViewHolder> {

    /**
     * A final reference to the caller's list. The adapter never adds or removes items, so any
     * change has to come from the caller, followed by a notify call.
     */
    private final ArrayList<MobilityList.Result> mobility;
    private final Context context;
    MobilityItemClick click;

    public MobilityAdapter(Context context, ArrayList<MobilityList.Result> mobility, MobilityItemClick click) {
        this.context = context;
        this.mobility = mobility;
        this.click = click;
    }

    @NonNull
    @Override
    public MobilityAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WorkOutListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.work_out_list_item, parent, false);

        return new MobilityAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MobilityAdapterViewHolder holder, int position) {
        // Opts the holder out of reuse, so each row's views are set only by its own bind.
        holder.setIsRecyclable(false);

        // Always loads through UiUtils with the 16:9 placeholder, whatever the thumbnail value is.
        UiUtils.setImageWithOutCenterInside(Glide.with(context), holder.binding.workOutImg, mobility.get(position).thumbnail, context.getResources().getDrawable(R.drawable.placeholder_image_16_9));

        // The plusDuration text wins when it is non-empty. Otherwise duration fills _normal_min;
        // for example, 20 formats the resource with "20".
        if (mobility.get(position).getPlusDuration() == null || mobility.get(position).getPlusDuration().isEmpty()) {
            holder.binding.txtWorkoutDuration.setText(context.getResources().getString(R.string._normal_min, "" + mobility.get(position).duration));
        } else {
            holder.binding.txtWorkoutDuration.setText(mobility.get(position).getPlusDuration());
        }

        holder.binding.txtWorkoutTitle.setText(mobility.get(position).title);

        // Only genres.get(0) is shown; a null or empty list hides the divider.
        if (mobility.get(position).genres == null || mobility.get(position).genres.isEmpty())
            holder.binding.viewDividerTimeCategory.setVisibility(View.GONE);
        else {
            holder.binding.viewDividerTimeCategory.setVisibility(View.VISIBLE);
            holder.binding.txtWorkoutCategory.setText(mobility.get(position).genres.get(0).title);
        }
        // Only the first flag is shown; for example, flags ["New", "Hot"] shows "New".
        if (mobility.get(position).getFlags() == null || mobility.get(position).getFlags().isEmpty()) {
            holder.binding.flags.setVisibility(View.GONE);
        } else {
            holder.binding.flags.setVisibility(View.VISIBLE);
            holder.binding.flags.setText(mobility.get(position).getFlags().get(0));
        }
        // With no current user the tag is shown. Subscribers don't see the Spartan+ tag.
        if (SpartanApplication.getSpartanUser() != null && SpartanApplication.getSpartanUser().isSubscribed()) {
            holder.binding.txtSpartanPlusTag.setVisibility(View.GONE);
        } else {
            holder.binding.txtSpartanPlusTag.setVisibility(View.VISIBLE);
        }

        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("MobilityAdapter", "Size :" + mobility.size());
                // Sends the id of the item at the position captured when the row was bound;
                // nothing is sent if the list is empty.
                if (!(mobility.isEmpty()))
                    click.onMobilityItemClicked(mobility.get(position).id);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mobility.size();
    }

    public class MobilityAdapterViewHolder extends RecyclerView.ViewHolder {

        WorkOutListItemBinding binding;

        public MobilityAdapterViewHolder(WorkOutListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receivers get only the id string, not the whole Result, so they work from the id alone.
     */
    public interface MobilityItemClick {
        void onMobilityItemClicked(String id);
    }
}
