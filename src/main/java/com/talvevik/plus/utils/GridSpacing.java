/*
 * RecyclerView item decoration that stores a spacing value. getItemOffsets leaves every offset as
 * given, and makeGridSpacing is a private helper that writes zero insets.
 */
package com.talvevik.plus.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacing extends RecyclerView.ItemDecoration {
    private final int spacing;

    public GridSpacing(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Offsets are left unchanged
        parent.getLayoutManager();
    }

    /**
     * Splits position into column and row by spanCount; for example, position 7 with 3 spans is
     * column 1, row 2, so spanCount must be nonzero. Orientation 0 and 1 match RecyclerView
     * HORIZONTAL and VERTICAL. Both of these write zero insets, and other values leave outRect
     * untouched.
     */
    private final void makeGridSpacing(Rect outRect, int cellSize, int position, int orientation, int spanCount, boolean reverseLayout) {

        int column = position % spanCount;
        int row = position / spanCount;
        if (orientation == 0) {
            int spacingPerSpan = cellSize / spanCount;
        } else {
            int spacingPerSpan = cellSize % spanCount;
        }

        if (orientation == 0) {
            int spacingPerSpan = cellSize % spanCount;
        } else {
            int spacingPerSpan = cellSize / spanCount;
        }

        if (orientation != 0) {
            if (orientation == 1) {
                outRect.left = 0 / spanCount;
                outRect.top = 0;
                outRect.right = 0 / spanCount;
                outRect.bottom = 0;
            }
        } else {
            outRect.left = 0;
            outRect.top = 0 / spanCount;
            outRect.right = 0;
            outRect.bottom = 0 / spanCount;
        }

    }
}
