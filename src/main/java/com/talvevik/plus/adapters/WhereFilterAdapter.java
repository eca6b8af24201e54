/*
 * Shows a list of regions as tappable filter rows and paints each one as selected or unselected
 * from the item's isSelected flag. A tap only reports the row's position to the whereItemListener
 * and then redraws every row. The selection state itself lives in the shared Result list, not in
 * the adapter. Whatever the listener changes on those items shows up after that redraw. The first
 * row also carries a location icon.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;
import com.talvevik.plus.databinding.FilterRacesBinding;
import com.talvevik.plus.models.RaceFilterOptionsResponse;

import java.util.ArrayList;

public class WhereFilterAdapter extends RecyclerView.Adapter<WhereFilterAdapter.whereFilterViewHolder> {
    private Context context;
    /**
     * Stored as the caller's list reference, so isSelected changes the listener makes on these
     * Result objects are what the next bind paints.
     */
    private ArrayList<RaceFilterOptionsResponse.Result> raceFilterDataWhatItems;
    private FilterRacesBinding filterRacesBinding;
    private whereItemListener whereItemListener;


    public interface whereItemListener {
        void onWhereItemClick(int num);
    }

    public WhereFilterAdapter(Context context, ArrayList<RaceFilterOptionsResponse.Result> data, whereItemListener listener) {
        this.context = context;
        this.raceFilterDataWhatItems = data;
        this.whereItemListener = listener;
    }

    @NonNull
    @Override
    public whereFilterViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // This outer field is overwritten on every inflation; each holder keeps its own binding in
        // its final field, and onBind and changeColor use that one.
        filterRacesBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.filter_races, viewGroup, false);
        return new whereFilterViewHolder(filterRacesBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull whereFilterViewHolder whereFilterViewHolder, int i) {
        whereFilterViewHolder.onBind(i);
        // A non-recyclable holder is not put back into the recycled pool for reuse at another
        // position.
        whereFilterViewHolder.setIsRecyclable(false);

    }

    @Override
    public int getItemCount() {
        return raceFilterDataWhatItems.size();
    }

    public class whereFilterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final FilterRacesBinding filterRacesBinding;

        public whereFilterViewHolder(@NonNull FilterRacesBinding whatFilterBinding) {
            super(whatFilterBinding.getRoot());
            filterRacesBinding = whatFilterBinding;

            whatFilterBinding.filterLayout.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // Passes the position at tap time, then rebinds all rows, so a change the listener
            // makes to any item, such as clearing an earlier choice, is repainted together.
            whereItemListener.onWhereItemClick(getBindingAdapterPosition());
            notifyDataSetChanged();
        }

        private void onBind(int num) {
            RaceFilterOptionsResponse.Result item = raceFilterDataWhatItems.get(num);
            changeColor(item.getIsSelected());

            filterRacesBinding.title.setText(item.getRegion());

            // Only position 0 shows the location icon; every other row hides it, so rows never
            // depend on what a previous bind left.
            if (num == 0) {
                filterRacesBinding.imgLocation.setVisibility(View.VISIBLE);
            } else {
                filterRacesBinding.imgLocation.setVisibility(View.GONE);
            }
        }

        private void changeColor(Boolean isSelected) {
            // Selected rows get the white gradient background with a dark title and icon tint;
            // unselected rows get the gray background with a white title and icon, and the
            // description color changes to match.
            if (isSelected) {

                filterRacesBinding.filterLayout.setBackground(context.getResources().getDrawable(R.drawable.button_linear_gradient_white));
                filterRacesBinding.title.setTextColor(context.getResources().getColor(R.color.colorBlackLight));
                filterRacesBinding.description.setTextColor(context.getResources().getColor(R.color.post_reaction_disabled_gray));
                filterRacesBinding.imgLocation.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorBlackLight)));

            } else {

                filterRacesBinding.filterLayout.setBackground(context.getResources().getDrawable(R.drawable.button_gray));
                filterRacesBinding.title.setTextColor(context.getResources().getColor(R.color.colorWhite));
                filterRacesBinding.description.setTextColor(context.getResources().getColor(R.color.hint_light_gray_color));
                filterRacesBinding.imgLocation.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorWhite)));

            }
        }
    }
}
