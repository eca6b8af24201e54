/*
 * Shows one row per DateTime in a horizontal date strip and highlights the row whose index matches
 * row_index, a field shared by the adapter and its inner holders. A tap stores the tapped index,
 * reports a day number that advances seven per pager page, and rebinds every row so only the new
 * index is styled. setSelectedPosition moves the highlight from outside in the same way.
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
import com.talvevik.plus.databinding.DateItemBinding;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

import org.joda.time.DateTime;

public class DateAdapter extends RecyclerView.Adapter<DateAdapter.DateViewHolder> {

    /**
     * Index of the highlighted row, starting at the first row. onClick and setSelectedPosition
     * write it, and onBind reads it.
     */
    private int row_index = 0;
    private Context context;
    private DateListener dateListener;
    private ArrayList<DateTime> dateTimes;
    private DateItemBinding dateItemBinding;
    /**
     * Index of the pager page that holds this strip, used to offset reported day numbers by whole
     * weeks.
     */
    private int viewPagerPosition;

    public interface DateListener {
        void onDateClick(int day);
    }

    public DateAdapter(Context context, DateListener listener, ArrayList<DateTime> dateTimes, int viewPagerPosition) {
        this.dateListener = listener;
        this.context = context;
        this.dateTimes = dateTimes;
        this.viewPagerPosition = viewPagerPosition;
    }

    @NonNull
    @Override
    public DateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        dateItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.date_item, parent, false);
        return new DateViewHolder(context, dateItemBinding, dateListener);
    }

    @Override
    public void onBindViewHolder(@NonNull DateViewHolder holder, int position) {
        holder.onBind(position);
        // Recycling is turned off so a view styled by changeColor is not reused for another row,
        // since no code path restores the unselected look.
        holder.setIsRecyclable(false);
        holder.initializeDateValues(position);
    }

    @Override
    public int getItemCount() {
        return dateTimes.size();
    }

    public class DateViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        private DateItemBinding dateItemBinding;
        private DateListener dateListener;
        private Context context;

        private DateViewHolder(Context context, DateItemBinding dateItemBinding, DateListener listener) {
            super(dateItemBinding.getRoot());
            this.dateItemBinding = dateItemBinding;
            this.dateListener = listener;
            this.context = context;
            this.dateItemBinding.dateItem.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            row_index = getAdapterPosition();
            // Reports a one-based day counted across pages: tapping the fourth row (index 3) on
            // page 2 gives 3 + 1 + 2 * 7 = 18.
            dateListener.onDateClick(getAdapterPosition() + 1 + (viewPagerPosition * 7));
            // Rebinding every row is what moves the highlight, because onBind only styles the row
            // equal to row_index.
            notifyDataSetChanged();
        }

        private void onBind(int position) {
            if (row_index == position) {
                changeColor();
            }
        }

        private void initializeDateValues(int position) {
            DateTime date = dateTimes.get(position);

            dateItemBinding.date.setText(String.valueOf(date.getDayOfMonth()));
            // Tablets get full uppercase month and weekday names and other devices get the short
            // forms. The patterns are formatted in Joda's default locale.
            if (UiUtils.isTablet(context)) {
                dateItemBinding.month.setText(date.toString("MMMM").toUpperCase());
                dateItemBinding.day.setText(String.valueOf(date.toString("EEEE")).toUpperCase());
            } else {
                dateItemBinding.month.setText(String.valueOf(date.toString("MMM")).toUpperCase());
                dateItemBinding.day.setText(String.valueOf(date.toString("EE")).toUpperCase());
            }
        }

        private void changeColor() {
            dateItemBinding.dateItem.setBackground(context.getResources().getDrawable(R.drawable.button_linear_gradient_white));
            dateItemBinding.date.setTextColor(context.getResources().getColor(R.color.colorBlackLight));
            Typeface mTypeface = null;
            // Below API 26 mTypeface stays null, so the day and month views fall back to the
            // default typeface instead of bold, while still taking the dark color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mTypeface = context.getResources().getFont(R.font.font_bold);
            }
            dateItemBinding.day.setTextColor(context.getResources().getColor(R.color.colorBlackLight));
            dateItemBinding.day.setTypeface(mTypeface);
            dateItemBinding.month.setTextColor(context.getResources().getColor(R.color.colorBlackLight));
            dateItemBinding.month.setTypeface(mTypeface);
            dateItemBinding.line.setBackgroundColor(context.getResources().getColor(R.color.colorBlackLight));
        }
    }

    public void setSelectedPosition(int position) {
        this.row_index = position;
        notifyDataSetChanged();
    }
}
