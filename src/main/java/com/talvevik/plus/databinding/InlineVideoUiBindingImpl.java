/*
 * Fills the eight InlineVideoUiBinding fields from a 9-slot array built by mapBindings. The base
 * type has no field for the root ConstraintLayout in slot 0, so this class keeps it in its own
 * private mboundView0. No variables or observed fields exist. invalidateAll sets mDirtyFlags,
 * hasPendingBindings reads it and executeBindings clears it without touching any view.
 */
package com.talvevik.plus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public class InlineVideoUiBindingImpl extends InlineVideoUiBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 8 are taken by the eight non-root views, and slot 0 is left to the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exo_play, 1);
        sViewsWithIds.put(R.id.exo_pause, 2);
        sViewsWithIds.put(R.id.exo_progress, 3);
        sViewsWithIds.put(R.id.exo_position, 4);
        sViewsWithIds.put(R.id.exo_duration, 5);
        sViewsWithIds.put(R.id.guideline_left_edge, 6);
        sViewsWithIds.put(R.id.guideline_health_start, 7);
        sViewsWithIds.put(R.id.guideline_right_edge, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Nine entries: the root at index 0 plus table slots 1 to 8. An id not found in the tree
     * leaves its slot null.
     */
    public InlineVideoUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private InlineVideoUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: exo_play sits in slot 1, and bindings[1] is passed as the third view argument,
        // exoPlay. The slots follow the base constructor's parameter order, not table order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (com.google.android.exoplayer2.ui.DefaultTimeBar) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
        );
        // The root is kept here because the base class exposes no field for it. Its tag is cleared
        // next, after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view and then requests the first bind. That order keeps
        // the bind after all views are stored.
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag under the lock. hasPendingBindings stays false until the next
     * invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
