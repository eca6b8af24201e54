/*
 * Builds the history list item binding. A static table puts 16 view ids into slots 1 to 16, and
 * mapBindings collects the inflated views into a 17-slot array. The private constructor casts each
 * slot and passes it to the parent constructor in that constructor's parameter order. The root
 * SwipeLayout takes slot 0 and also serves as the public swipeDeleteLayout field. With no
 * variables or observable fields, the remaining methods only keep a single pending-rebind flag.
 */
package com.talvevik.plus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talvevik.plus.R;

public class SpartanHistoryListItemBindingImpl extends SpartanHistoryListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, remove_layout goes to slot 14, and bindings[14] reaches the parent as
        // removeLayout.
        sViewsWithIds.put(R.id.class_row_layout, 1);
        sViewsWithIds.put(R.id.historyListDate, 2);
        sViewsWithIds.put(R.id.image_thumb, 3);
        sViewsWithIds.put(R.id.guideline13, 4);
        sViewsWithIds.put(R.id.time_category, 5);
        sViewsWithIds.put(R.id.class_title, 6);
        sViewsWithIds.put(R.id.sub_title, 7);
        sViewsWithIds.put(R.id.workoutLay, 8);
        sViewsWithIds.put(R.id.modularImg, 9);
        sViewsWithIds.put(R.id.modulartxt, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
        sViewsWithIds.put(R.id.tick_icon, 12);
        sViewsWithIds.put(R.id.bottomDottedLine, 13);
        sViewsWithIds.put(R.id.remove_layout, 14);
        sViewsWithIds.put(R.id.delete_icon, 15);
        sViewsWithIds.put(R.id.remove, 16);
    }

    /**
     * -1 sets every bit, so the binding counts as pending until the first pass clears the flag.
     */
    private long mDirtyFlags = -1L;

    public SpartanHistoryListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers the root's slot 0 plus slots 1 to 16 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private SpartanHistoryListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and is cast to SwipeLayout; if the layout's root were another
        // type, construction would throw ClassCastException.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ProgressBar) bindings[11]
                , (android.widget.TextView) bindings[16]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (ru.rambler.libs.swipe_layout.SwipeLayout) bindings[0]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
        );
        // The root already has a public field, so its tag is cleared through that field rather
        // than through a private root reference.
        this.swipeDeleteLayout.setTag(null);
        setRootTag(root);
        // Runs after the parent constructor has assigned every view, and queues the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist; any id is accepted and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clearing is needed because no bound expressions exist.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }
}
