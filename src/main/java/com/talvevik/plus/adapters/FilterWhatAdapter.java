/*
 * Shows a list of filter choices as rows, each painted in a light or a gray style depending on its
 * selected flag, with a title and a description. A tap passes the row's adapter position to the
 * whatItemListener and then rebinds every row with notifyDataSetChanged. The adapter keeps the
 * caller's list itself, so whatever the listener changes in the items' selected flags is what that
 * rebind reads and draws.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;
import com.talvevik.plus.databinding.FilterRacesBinding;
import com.talvevik.plus.models.FilterRaceTypeForWhat;

import java.util.ArrayList;

public class FilterWhatAdapter extends RecyclerView.Adapter<FilterWhatAdapter.FilterViewHolder> {
    private ArrayList<FilterRaceTypeForWhat.Result> raceFilterDataWhatItems;
    private whatItemListener whatItemListener;
    private Context context;

    public FilterWhatAdapter(Context context, ArrayList<FilterRaceTypeForWhat.Result> raceFilterDataWhatItems, whatItemListener whatItemListener) {
        this.context = context;
        this.raceFilterDataWhatItems = raceFilterDataWhatItems;
        this.whatItemListener = whatItemListener;
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FilterRacesBinding filterRacesBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.filter_races, parent, false);

        return new FilterViewHolder(filterRacesBinding);
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        holder.onBind(position);
        // Marks the holder non-recyclable, so RecyclerView does not put it in the pool to be
        // reused for another position.
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        return raceFilterDataWhatItems.size();
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private FilterRacesBinding filterRacesBinding;

        public FilterViewHolder(FilterRacesBinding filterRacesBinding) {
            super(filterRacesBinding.getRoot());
            this.filterRacesBinding = filterRacesBinding;
            filterRacesBinding.filterLayout.setOnClickListener(this);

        }

        private void onBind(int position) {
            FilterRaceTypeForWhat.Result filterResult = raceFilterDataWhatItems.get(position);
            // The selected flag alone picks the background and both text colors; the title and
            // description text come from the same item.
            changeColor(filterResult.isSelected());
            filterRacesBinding.title.setText(filterResult.getS1_name());
            filterRacesBinding.description.setText(filterResult.getS1_desc());
            // The description is made visible on every bind, even when its text is empty.
            filterRacesBinding.description.setVisibility(View.VISIBLE);

        }

        private void changeColor(Boolean selected) {

            // The parameter is a Boolean, so a null value would throw NullPointerException when it
            // is unboxed here.
            if (selected) {

                filterRacesBinding.filterLayout.setBackground(context.getResources().getDrawable(R.drawable.button_linear_gradient_white));
                filterRacesBinding.title.setTextColor(context.getResources().getColor(R.color.colorBlackLight));
                filterRacesBinding.description.setTextColor(context.getResources().getColor(R.color.post_reaction_disabled_gray));

            } else {

                filterRacesBinding.filterLayout.setBackground(context.getResources().getDrawable(R.drawable.button_gray));
                filterRacesBinding.title.setTextColor(context.getResources().getColor(R.color.colorWhite));
                filterRacesBinding.description.setTextColor(context.getResources().getColor(R.color.hint_light_gray_color));
            }
        }

        @Override
        public void onClick(View view) {
            // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder is
            // not tied to a data position, and that value is passed to the listener as it is.
            whatItemListener.onWhatItemClick(getBindingAdapterPosition());
            // Runs after the listener so that all rows are redrawn, not just this one. For
            // example, the row that was selected before can turn back to gray in the same pass.
            FilterWhatAdapter.this.notifyDataSetChanged();

        }
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface whatItemListener {
        void onWhatItemClick(int position);
    }
}
