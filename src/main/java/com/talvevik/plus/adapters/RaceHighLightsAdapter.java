/*
 * Binds each race highlight to a row with a title and a description. Each text view is hidden when
 * its text is null or empty. The description's HTML is turned into plain text, so tags are dropped
 * and not styled. A null list gives zero rows.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;
import com.talvevik.plus.databinding.RaceHighlightsRaceDetailsBinding;
import com.talvevik.plus.models.RaceDetails;

import java.util.ArrayList;

/**
 * The highlights of a race on its detail screen: a title over a description that may carry HTML
 * markup.
 */
public class RaceHighLightsAdapter extends RecyclerView.Adapter<RaceHighLightsAdapter.RaceHighLightsViewHolder> {

    private Context context;
    private ArrayList<RaceDetails.RaceHighLights> raceHighLights;

    /**
     * The list is kept by reference, so later changes to it show only after the caller notifies
     * the adapter.
     */
    public RaceHighLightsAdapter(Context context, ArrayList<RaceDetails.RaceHighLights> raceHighLights) {
        this.context = context;
        this.raceHighLights = raceHighLights;
    }

    @NonNull
    @Override
    public RaceHighLightsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RaceHighlightsRaceDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.race_highlights_race_details, parent, false);
        return new RaceHighLightsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RaceHighLightsViewHolder holder, int position) {
        RaceDetails.RaceHighLights item = raceHighLights.get(position);
        // Visibility is set in both branches because holders are reused; without the VISIBLE
        // branch, a row that once hid its title would keep it hidden.
        if (item.getTitle() != null && !item.getTitle().isEmpty()) {
            holder.binding.txtTitle.setVisibility(View.VISIBLE);
            holder.binding.txtTitle.setText(item.getTitle());
        } else {
            holder.binding.txtTitle.setVisibility(View.GONE);
        }
        if (item.getDescription() != null && !item.getDescription().isEmpty()) {
            holder.binding.txtDescription.setVisibility(View.VISIBLE);
            // toString() drops the styling fromHtml produces, and trim removes leading and
            // trailing whitespace and line breaks left by block tags.
            holder.binding.txtDescription.setText(Html.fromHtml(item.getDescription()).toString().trim());
        } else {
            holder.binding.txtDescription.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return raceHighLights == null ? 0 : raceHighLights.size();
    }

    public class RaceHighLightsViewHolder extends RecyclerView.ViewHolder {
        RaceHighlightsRaceDetailsBinding binding;

        public RaceHighLightsViewHolder(RaceHighlightsRaceDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
