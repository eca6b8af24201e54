/*
 * Fills race-result rows from a list the caller passes in and keeps by reference. Rows alternate
 * between two background colours. They show event date, normalized heat, completion time, category
 * name and colour, gender and overall rank with counts, and event name. A tap reports the
 * bind-time position and the item to the listener. All binding runs inside one try block that
 * catches every exception.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;
import com.talvevik.plus.databinding.ItemRaceResultBinding;
import com.talvevik.plus.models.raceResult.RaceResults;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.views.fragments.RaceResultDetailFragment;

import java.util.ArrayList;

public class RaceResultsAdapter extends RecyclerView.Adapter<RaceResultsAdapter.RaceResultViewHolder> {


    ArrayList<RaceResults.Results> raceResultsList;
    RaceResultItemClickListener raceItemClickListener;
    Context context;

    public RaceResultsAdapter(Context context, ArrayList<RaceResults.Results> raceResultsList, RaceResultItemClickListener raceItemClickListener) {
        this.raceResultsList = raceResultsList;
        this.raceItemClickListener = raceItemClickListener;
        this.context = context;
    }

    @Override
    public RaceResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRaceResultBinding bindingItem = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_race_result,
                parent,
                false);
        return new RaceResultViewHolder(bindingItem);
    }

    @Override
    public void onBindViewHolder(RaceResultViewHolder holder, int position) {
        try {
            // The item and position are captured at bind time, and the click handler passes
            // exactly those values.
            final RaceResults.Results raceResults = raceResultsList.get(position);
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    raceItemClickListener.onRaceResultsItemClicked(position, raceResults);
                }
            });

            // Even positions get colorPrimaryDark and odd ones get colorDialogBorder, so rows 0, 1
            // and 2 come out dark, border, dark.
            if ((position % 2 == 0)) {
                holder.binding.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDark));
            } else {
                holder.binding.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.colorDialogBorder));
            }
            // Null fields clear their views, so a recycled row shows none of the previous item's text.
            if (raceResults.getEvent_date() != null) {
                holder.binding.txteventDate.setText(UiUtils.convertDataMMDDYY(raceResults.getEvent_date()));
            } else {
                holder.binding.txteventDate.setText("");
            }
            if (raceResults.getNormalized_heat() != null) {
                // The normalized heat value is formatted by a static helper on
                // RaceResultDetailFragment.
                holder.binding.txtnormalizedHeat.setText(RaceResultDetailFragment.getNormalized(raceResults.getNormalized_heat()));
            } else {
                holder.binding.txtnormalizedHeat.setText("");
            }
            if (raceResults.getCompletion_time() != null) {
                holder.binding.txtcompletionTime.setText(raceResults.getCompletion_time());
            } else {
                holder.binding.txtcompletionTime.setText("");
            }
            if (raceResults.getEvent_category_name() != null && !raceResults.getEvent_category_name().isEmpty()) {
                holder.binding.title.setText(raceResults.getEvent_category_name());
            } else {
                holder.binding.title.setText("");
            }
            // The title background is set only when a colour string is present. With no colour,
            // the view keeps whatever background it already had.
            if (raceResults.getEvent_category_color() != null && !raceResults.getEvent_category_color().isEmpty()) {
                // Color.parseColor takes forms such as "#RRGGBB". An unparsable value throws and
                // is skipped, so the rest of the row still binds.
                try {
                    holder.binding.title.setBackgroundColor(Color.parseColor(raceResults.getEvent_category_color()));
                } catch (IllegalArgumentException ignored) {
                }
            }
            // Each count gets a leading slash and each rank is converted to a string by
            // concatenation. A gender rank of 12 with a gender count of 340 shows as "12" next to
            // "/340".
            holder.binding.txtcountOverall.setText("/" + raceResults.getCount_overall());
            holder.binding.txtrankGender.setText("" + raceResults.getRank_gender());
            holder.binding.txtcountGender.setText("/" + raceResults.getCount_gender());
            holder.binding.txtrankOverall.setText("" + raceResults.getRank_overall());
            if (raceResults.getEvent_name() != null) {
                holder.binding.txEventName.setText("" + raceResults.getEvent_name());
            } else {
                holder.binding.txEventName.setText("");
            }
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        return raceResultsList.size();
    }

    /**
     * Receives the row position as it was at bind time, along with that row's result.
     */
    public interface RaceResultItemClickListener {
        void onRaceResultsItemClicked(int position, RaceResults.Results raceResults);
    }

    public class RaceResultViewHolder extends RecyclerView.ViewHolder {

        ItemRaceResultBinding binding;

        public RaceResultViewHolder(ItemRaceResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Passes straight through to ViewHolder.setIsRecyclable, so code outside the holder can
         * keep it out of the reuse pool.
         */
        public void setRecyclable(boolean recyclable) {
            setIsRecyclable(recyclable);
        }
    }
}
