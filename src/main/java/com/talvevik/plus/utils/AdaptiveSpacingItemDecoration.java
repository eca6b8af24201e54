/*
 * Supplies per-item offsets to a RecyclerView so items are separated by a fixed spacing. It picks
 * a list or grid calculation from the attached layout manager. getItemOffsets reads the item's
 * adapter position, the item count and the manager's orientation, span count and reverse flag,
 * then passes them to one of three private helpers that write into the supplied Rect. The size and
 * flags are set at construction and shared by every call. Layout managers of any other type leave
 * the Rect untouched.
 */
package com.talvevik.plus.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

final public class AdaptiveSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private static final int NO_SPACING = 0;

    /**
     * Spacing placed between items, and at the outer edges when edgeEnabled is set; the grid
     * helper divides it by the span count with integer division.
     */
    private int size;
    /**
     * When false, the outer edges get 0 instead of size: the first and last item in lists, and the
     * first and last column or row in grids.
     */
    private boolean edgeEnabled;
    /**
     * Only read by the list helpers; when false they never set a bottom offset, so vertical lists
     * are spaced by top offsets alone.
     */
    private boolean isAddSpaceAtLastItem;

    /**
     * When true, lists go through makeLinearSpacingWithoutHorizontalSpacing, which never sets left
     * or right; grids ignore this flag.
     */
    private boolean ignoreHorizontalSpacing;


    /**
     * Same as the four-argument form with ignoreHorizontalSpacing set to false.
     */
    public AdaptiveSpacingItemDecoration(int size, boolean edgeEnabled, boolean isAddSpaceAtLastItem) {
        this.size = size;
        this.edgeEnabled = edgeEnabled;
        this.isAddSpaceAtLastItem = isAddSpaceAtLastItem;
        this.ignoreHorizontalSpacing = false;
    }

    public AdaptiveSpacingItemDecoration(int size, boolean edgeEnabled, boolean isAddSpaceAtLastItem, boolean ignoreHorizontalSpacing) {
        this.size = size;
        this.edgeEnabled = edgeEnabled;
        this.isAddSpaceAtLastItem = isAddSpaceAtLastItem;
        this.ignoreHorizontalSpacing = ignoreHorizontalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // GridLayoutManager is a subclass of LinearLayoutManager, so this check must come before
        // the linear one or grids would get list spacing.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager lm = ((GridLayoutManager) layoutManager);
            makeGridSpacing(
                    outRect,
                    parent.getChildAdapterPosition(view),
                    state.getItemCount(),
                    lm.getOrientation(),
                    lm.getSpanCount(),
                    lm.getReverseLayout()
            );
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager lm = ((LinearLayoutManager) layoutManager);

            int orientation = lm.getOrientation();
            // The list counts as reversed when exactly one of reverseLayout and stackFromEnd is
            // set; with both set, XOR gives false and it is spaced in normal order.
            boolean reverseLayout = lm.getReverseLayout() ^ lm.getStackFromEnd();
            if (ignoreHorizontalSpacing) {
                makeLinearSpacingWithoutHorizontalSpacing(outRect, parent.getChildAdapterPosition(view), state.getItemCount(), orientation, reverseLayout);
            } else {
                makeLinearSpacing(outRect, parent.getChildAdapterPosition(view), state.getItemCount(), orientation, reverseLayout);
            }

        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager lm = ((StaggeredGridLayoutManager) layoutManager);
            makeGridSpacing(
                    outRect,
                    parent.getChildAdapterPosition(view),
                    state.getItemCount(),
                    lm.getOrientation(),
                    lm.getSpanCount(),
                    lm.getReverseLayout()
            );
        }
    }

    /**
     * List spacing on the vertical axis only: horizontal lists get edgeSpacing above and below,
     * and neither orientation touches left or right.
     */
    private final void makeLinearSpacingWithoutHorizontalSpacing(@NonNull Rect outRect,
                                                                 int itemPosition,
                                                                 int itemCount,
                                                                 int orientation,
                                                                 boolean reverseLayout) {
        boolean isLastItem = itemPosition == itemCount - 1;
        boolean isFirstItem = itemPosition == 0;

        int edgeSpacing = edgeEnabled ? size : NO_SPACING;
        // With size 16, edges on and three items in a normal vertical list, the tops are 16, 16,
        // 16 and, with isAddSpaceAtLastItem, the bottoms are 0, 0, 16, so each gap is one size and
        // both ends get the edge.
        int startSpacing = isFirstItem ? edgeSpacing : size;
        int endSpacing = isLastItem ? edgeSpacing : NO_SPACING;

        switch (orientation) {
            case RecyclerView.HORIZONTAL: {

                outRect.top = edgeSpacing;
                outRect.bottom = edgeSpacing;
                break;
            }
            case RecyclerView.VERTICAL: {
                // Reversed lists place item 0 at the bottom, so start and end spacing swap sides.
                outRect.top = reverseLayout ? endSpacing : startSpacing;
                // In reversed lists the last item never gets a bottom offset from this branch.
                if (isAddSpaceAtLastItem && (!reverseLayout || !isLastItem)) {
                    outRect.bottom = !reverseLayout ? endSpacing : startSpacing;
                }

                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Like the method above, but it also sets the cross-axis sides to edgeSpacing, and horizontal
     * lists put start and end spacing on left and right, swapped when reversed.
     */
    private final void makeLinearSpacing(@NonNull Rect outRect,
                                         int itemPosition,
                                         int itemCount,
                                         int orientation,
                                         boolean reverseLayout) {
        boolean isLastItem = itemPosition == itemCount - 1;
        boolean isFirstItem = itemPosition == 0;

        int edgeSpacing = edgeEnabled ? size : NO_SPACING;
        int startSpacing = isFirstItem ? edgeSpacing : size;
        int endSpacing = isLastItem ? edgeSpacing : NO_SPACING;

        switch (orientation) {
            case RecyclerView.HORIZONTAL: {
                outRect.left = reverseLayout ? endSpacing : startSpacing;
                outRect.top = edgeSpacing;
                outRect.right = !reverseLayout ? endSpacing : startSpacing;
                outRect.bottom = edgeSpacing;
                break;
            }
            case RecyclerView.VERTICAL: {
                outRect.left = edgeSpacing;
                outRect.top = reverseLayout ? endSpacing : startSpacing;
                outRect.right = edgeSpacing;
                if (isAddSpaceAtLastItem && (!reverseLayout || !isLastItem)) {
                    outRect.bottom = !reverseLayout ? endSpacing : startSpacing;
                }

                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Positions map to cells as if every item takes one span. In both orientations line ends up as
     * the column index and spanIndex as the row index, because vertical grids fill rows first and
     * horizontal grids fill columns first.
     */
    private final void makeGridSpacing(@NonNull Rect outRect,
                                       int itemPosition,
                                       int itemCount,
                                       int orientation,
                                       int spanCount,
                                       boolean reverseLayout) {
        boolean isLastItem = (itemPosition == (itemCount - 1));

        int startOrTopSpacing = edgeEnabled ? size : NO_SPACING;
        int endOrBottomSpacing = isLastItem ? startOrTopSpacing : size;

        // spanSize is the number of lines along the scroll axis, itemCount divided by spanCount
        // rounded up: 7 items in 3 spans gives 3.
        int remainder = itemCount % spanCount;
        int spanSize = itemCount / spanCount;
        if (remainder != 0) {
            spanSize++;
        }
        int line = orientation == RecyclerView.HORIZONTAL ? itemPosition / spanCount : itemPosition % spanCount;
        int spanIndex = orientation == RecyclerView.HORIZONTAL ? itemPosition % spanCount : itemPosition / spanCount;
        boolean oneSpanCell = spanIndex == 0;
        boolean lastSpanCell = orientation == RecyclerView.HORIZONTAL ? (line == spanSize - 1) : (line == spanCount - 1);
        boolean lastLine = orientation == RecyclerView.HORIZONTAL ? (spanIndex == spanCount - 1) : (spanIndex == spanSize - 1);
        boolean firstLine = (line == 0);

        // Along the scroll axis the leading side gets the edge only on the first column or row,
        // and every other cell's trailing side carries one full size, so neighbours are exactly
        // size apart.
        int left = firstLine ? startOrTopSpacing : 0;
        int right = lastSpanCell ? startOrTopSpacing : endOrBottomSpacing;
        int top = oneSpanCell ? startOrTopSpacing : 0;
        int bottom = lastLine ? startOrTopSpacing : size;

        switch (orientation) {
            case RecyclerView.HORIZONTAL: {
                outRect.left = reverseLayout ? right : left;
                // Across the spans, size is split by row so every cell loses the same total. With
                // size 30, three spans and edges on, rows 0, 1 and 2 get top/bottom 30/10, 20/20
                // and 10/30; without edges they get 0/20, 10/10 and 20/0. The truncating division
                // loses remainders when size is not a multiple of spanCount.
                outRect.top = (edgeEnabled ?
                        ((spanCount - spanIndex) * size) : (spanIndex * size)) / spanCount;
                outRect.right = !reverseLayout ? right : left;
                outRect.bottom = ((edgeEnabled ?
                        (size * (spanIndex + 1)) : (size * (spanCount - (spanIndex + 1)))) / spanCount);

                break;
            }
            case RecyclerView.VERTICAL: {
                // The same proportional split as the horizontal branch, applied to left and right
                // by column.
                outRect.left = (edgeEnabled ?
                        (size * (spanCount - line)) : (size * line)) / spanCount;
                // Reversed vertical grids draw row 0 at the bottom, so top and bottom swap to keep
                // the edge on the outer rows.
                outRect.top = reverseLayout ? bottom : top;
                outRect.right = ((edgeEnabled ?
                        size * (line + 1) : size * (spanCount - (line + 1))) / spanCount);
                outRect.bottom = !reverseLayout ? bottom : top;
                break;
            }
        }
    }
}
