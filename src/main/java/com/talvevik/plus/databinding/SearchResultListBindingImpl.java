/*
 * Supplies the binding for search_result_list, mapping seventeen child views plus the root
 * LinearLayout into slots. The root is kept in mboundView0 rather than passed to the base class.
 * The layout has no variables, so binding only clears the mDirtyFlags long and never writes to a
 * view.
 */
package com.talvevik.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public class SearchResultListBindingImpl extends SearchResultListBinding {

    /**
     * No included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is reserved for the root, so these ids fill slots 1 to 17. A new id needs a new
        // slot and a larger count below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id._divider, 1);
        sViewsWithIds.put(R.id.class_row_layout, 2);
        sViewsWithIds.put(R.id.image_thumb, 3);
        sViewsWithIds.put(R.id.guideline13, 4);
        sViewsWithIds.put(R.id.durationTxt, 5);
        sViewsWithIds.put(R.id.viewDividerTimeCategory, 6);
        sViewsWithIds.put(R.id.sub_title, 7);
        sViewsWithIds.put(R.id.class_title, 8);
        sViewsWithIds.put(R.id.workoutLay, 9);
        sViewsWithIds.put(R.id.modularImg, 10);
        sViewsWithIds.put(R.id.modulartxt, 11);
        sViewsWithIds.put(R.id.guideline15, 12);
        sViewsWithIds.put(R.id.book_mark_img, 13);
        sViewsWithIds.put(R.id.bottom_divider, 14);
        sViewsWithIds.put(R.id.category, 15);
        sViewsWithIds.put(R.id.guideline59, 16);
        sViewsWithIds.put(R.id.lastdivider, 17);
    }

    /**
     * Holds the root because the base class has no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public SearchResultListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 covers the root at slot 0 plus seventeen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SearchResultListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the table. For example, slot 13 is the bookmark ToggleButton and slot
        // 1 is Divider.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ToggleButton) bindings[13]
            , (View) bindings[14]
            , (TextView) bindings[15]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (Guideline) bindings[4]
            , (Guideline) bindings[12]
            , (Guideline) bindings[16]
            , (ImageView) bindings[3]
            , (View) bindings[17]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (View) bindings[6]
            , (LinearLayout) bindings[9]
            );
        // Slot 0 is the root, cast to the LinearLayout the layout starts with.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root for later bind(view) lookups.
        setRootTag(root);
        // Takes the flags from all ones down to 0x1 and queues a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is used because no variables need their own flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means executeBindings has not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is nothing to observe, so this always declines a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with invalidateAll, and no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
