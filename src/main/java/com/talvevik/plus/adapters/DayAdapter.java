/*
 * Shows a fixed row of seven day cells for one week and highlights the cell at row_index, which
 * starts at the position given to the constructor. Each cell shows a running day number derived
 * from weekNumber. A tap reports only the cell's index to DayListener and rebinds all cells so the
 * highlight moves.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;
import com.talvevik.plus.databinding.DayItemBinding;

public class DayAdapter extends RecyclerView.Adapter<DayAdapter.DayViewHolder> {


    private Context context;
    private DayItemBinding dayItemBinding;
    private DayListener dayListener;
    private int row_index = 0;
    /**
     * One-based week number, so week 1 shows days 1 to 7.
     */
    private int weekNumber = 0;

    public DayAdapter(Context context, DayListener dayListener, int weekNumber, int position) {
        this.context = context;
        this.dayListener = dayListener;
        this.weekNumber = weekNumber;
        this.row_index = position;
    }

    public interface DayListener {
        void onDayClick(int day);
    }

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        dayItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.day_item, parent, false);
        return new DayViewHolder(dayItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position) {
        holder.onBind(position);
        // Recycling is off so a cell styled by changeColor, which nothing undoes, is not reused
        // for another position.
        holder.setIsRecyclable(false);
    }

    public void setSelectedPosition(int position) {
        this.row_index = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count is fixed at seven cells, one per weekday.
        return 7;
    }

    public class DayViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final DayItemBinding dayItemBinding;

        public DayViewHolder(DayItemBinding binding) {
            super(binding.getRoot());
            this.dayItemBinding = binding;
            binding.dayItem.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            row_index = getAdapterPosition();
            // The listener receives the raw cell index from 0 to 6, not the day number shown in
            // the cell.
            dayListener.onDayClick(getAdapterPosition());
            notifyDataSetChanged();
        }

        private void onBind(int position) {
            if (row_index == position) {
                changeColor();
            }
            // Converts the cell index into a running day number: in week 3 the first cell (index
            // 0) shows 0 + 1 + 2 * 7 = 15.
            position = position + 1 + ((weekNumber - 1) * 7);
            dayItemBinding.dayNumber.setText(String.valueOf(position));
        }

        private void changeColor() {
            dayItemBinding.dayItem.setBackground(context.getResources().getDrawable(R.drawable.signincornerbutton));
            dayItemBinding.day.setTextColor(context.getResources().getColor(R.color.colorBlackLight));
            dayItemBinding.dayNumber.setTextColor(context.getResources().getColor(R.color.colorBlackLight));
            // The bold font is applied only from API 26. Older devices keep the layout's typeface
            // but still get the new colors and background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Typeface mTypeface = context.getResources().getFont(R.font.font_bold);
                dayItemBinding.day.setTypeface(mTypeface);
                dayItemBinding.dayNumber.setTypeface(mTypeface);
            }
        }
    }
}
