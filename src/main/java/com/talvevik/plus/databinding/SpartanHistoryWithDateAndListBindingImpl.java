/*
 * Builds the date-and-list binding. Two ids take slots 1 and 2, and the root ConstraintLayout
 * takes slot 0, so mapBindings fills a 3-slot array. The private constructor casts the slots in
 * the parent's parameter order, with the root serving as classRowLayout. There are no variables,
 * so binding passes only clear a pending flag.
 */
package com.talvevik.plus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talvevik.plus.R;

public class SpartanHistoryWithDateAndListBindingImpl extends SpartanHistoryWithDateAndListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // historyListDate goes to slot 1, which the private constructor passes second, right after
        // the root.
        sViewsWithIds.put(R.id.historyListDate, 1);
        sViewsWithIds.put(R.id.rvHistoryList, 2);
    }

    private long mDirtyFlags = -1L;

    public SpartanHistoryWithDateAndListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root slot plus the two table slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SpartanHistoryWithDateAndListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        // The root is exposed as classRowLayout, so its tag is cleared through that field.
        this.classRowLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
