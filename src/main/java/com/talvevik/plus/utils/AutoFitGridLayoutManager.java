/*
 * Grid layout manager that sets its column count from screen width: one column per 100 dp, with at
 * least two. The count is recomputed on the next layout pass after setColumnWidth marks it stale,
 * starting with the first pass after construction.
 */
package com.talvevik.plus.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AutoFitGridLayoutManager extends GridLayoutManager {

    private boolean columnWidthChanged = true;
    Context context;
    public AutoFitGridLayoutManager(Context context) {
        super(context, 1);
        this.context=context;
        setColumnWidth();
    }

    public void setColumnWidth() {
        columnWidthChanged = true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (columnWidthChanged) {
            int spanCount = calculateNoOfColumns(context);
            setSpanCount(spanCount);
            columnWidthChanged = false;
        }

        super.onLayoutChildren(recycler, state);

    }

    public int calculateNoOfColumns(Context context) {

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Width in dp divided by 100 and truncated: a screen 411 dp wide gives 4 columns.
        int noOfColumns = (int) ((displayMetrics.widthPixels / displayMetrics.density) / 100);
        if (noOfColumns < 2)
            noOfColumns = 2;
        return noOfColumns;
    }

}
