/*
 * Shows month filter cells in two columns and sizes them itself: each new holder gets half of the
 * screen width left after edge padding. The first holder created while
 * FilterActivity.ADAPTER_SINGLE_HEIGHT is zero measures itself, stores one cell height plus
 * padding in that static field, and sizes the activity's pager for seven rows. Selection is drawn
 * from each FilterWhenRaceDate's flag, and a tap only reports the index.
 */
package com.talvevik.plus.adapters;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;
import com.talvevik.plus.databinding.FilterWhenDateRacesBinding;
import com.talvevik.plus.models.FilterWhenRaceDate;
import com.talvevik.plus.views.FilterActivity;

import java.util.ArrayList;

public class FilterDateWhenAdapter extends RecyclerView.Adapter<FilterDateWhenAdapter.FilterViewHolder> {


    private ArrayList<FilterWhenRaceDate> raceFilterDataWhatItems;
    private Activity context;
    private DateClickListener dateClickListener;
    private FilterWhenDateRacesBinding filterWhenDateRacesBinding;

    public interface DateClickListener {
        void onMonthSelected(int day);
    }

    public FilterDateWhenAdapter(Activity context, ArrayList<FilterWhenRaceDate> raceFilterDataWhatItems, DateClickListener listener) {
        this.context = context;
        this.raceFilterDataWhatItems = raceFilterDataWhatItems;
        this.dateClickListener = listener;
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        filterWhenDateRacesBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.filter_when_date_races, parent, false);
        FilterViewHolder filterViewHolder = new FilterViewHolder(filterWhenDateRacesBinding);

        DisplayMetrics displayMetrics = new DisplayMetrics();

        // Reads the display metrics from the activity's window, so widthPixels is the screen width
        // in pixels.
        context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int width = displayMetrics.widthPixels;
        float density = context.getResources().getDisplayMetrics().density;

        int padding = displayMetrics.widthPixels;
        // subtract five edge paddings from the screen width
        padding -= 5 * (int) context.getResources().getDimension(R.dimen.paddingItemDecorationEdge);

        // two columns share the remaining width
        double columnsWidth = padding / 2;

        // Worked example: a 1080 px screen with a 16 px edge padding gives 1080 - 5 * 16 = 1000,
        // then 1000 / 2 = 500 px per cell. The division is done on ints, so a remainder is dropped
        // before the value becomes a double.
        ViewGroup.LayoutParams layoutParams = filterViewHolder.itemView
                .getLayoutParams();
        layoutParams.height = layoutParams.height;
        layoutParams.width = (int) columnsWidth;
        filterViewHolder.itemView.setLayoutParams(layoutParams);

        // Zero means no cell height has been measured yet. Because the field is static and stays
        // set, later holders and later adapters skip this block.
        if (FilterActivity.ADAPTER_SINGLE_HEIGHT == 0) {
            // Measured with unconstrained specs, so the height is the cell's natural content
            // height.
            filterViewHolder.itemView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int measuredWidth = filterViewHolder.itemView.getMeasuredWidth();
            int measuredHeight = filterViewHolder.itemView.getMeasuredHeight();

            FilterActivity.ADAPTER_SINGLE_HEIGHT = measuredHeight + (int) context.getResources().getDimension(R.dimen.paddingItemDecorationEdge);
            Log.i("Adapter", "ADAPTER VIEW Width: " + measuredWidth + " Height: " + measuredHeight+" ADAPTER_SINGLE_HEIGHT:"+FilterActivity.ADAPTER_SINGLE_HEIGHT);
            // With a measured height of 120 px and 16 px padding, the stored value is 136 and the
            // pager is set to 136 * 7 = 952 px.
            FilterActivity.updateViewpagerHeight(FilterActivity.ADAPTER_SINGLE_HEIGHT * 7);
        }
        return filterViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        holder.onBind(position);
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        return raceFilterDataWhatItems.size();
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        public FilterViewHolder(FilterWhenDateRacesBinding binding) {
            super(binding.getRoot());
            binding.filterLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener runs before notifyDataSetChanged, so any change it makes to the
            // selected flags shows when the rows are redrawn.
            dateClickListener.onMonthSelected(getBindingAdapterPosition());
            notifyDataSetChanged();
        }

        private void onBind(int position) {
            FilterWhenRaceDate dateModel = raceFilterDataWhatItems.get(position);
            // getSelected returns a Boolean that changeColor unboxes, so it must not be null.
            changeColor(dateModel.getSelected());
            filterWhenDateRacesBinding.title.setText(dateModel.getMonth());
        }

        private void changeColor(Boolean selected) {
            // Both branches set the background and the text color, so a cell does not keep the
            // look of its previous state.
            if (selected) {
                filterWhenDateRacesBinding.filterLayout.setBackground(context.getResources().getDrawable(R.drawable.button_linear_gradient_white));
                filterWhenDateRacesBinding.title.setTextColor(context.getResources().getColor(R.color.colorBlackLight));
            } else {
                filterWhenDateRacesBinding.filterLayout.setBackground(context.getResources().getDrawable(R.drawable.button_gray));
                filterWhenDateRacesBinding.title.setTextColor(context.getResources().getColor(R.color.colorWhite));
            }
        }
    }
}
