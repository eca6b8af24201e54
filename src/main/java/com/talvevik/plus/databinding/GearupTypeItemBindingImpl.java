/*
 * Fills the four GearupTypeItemBinding fields from a 4-slot array built by mapBindings. Slot 0 is
 * the root LinearLayout, and slots 1 to 3 come from the id table. No variables or observed fields
 * exist, so a bind pass only clears mDirtyFlags, which invalidateAll sets and hasPendingBindings
 * reads.
 */
package com.talvevik.plus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public class GearupTypeItemBindingImpl extends GearupTypeItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frm_related, 1);
        sViewsWithIds.put(R.id.race_type, 2);
        sViewsWithIds.put(R.id.title, 3);
    }


    public GearupTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 4 covers the root slot plus the three table slots. An id missing from the tree
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GearupTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the root, bindings[0], goes in as linearLayout,
        // the second view argument.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the root's tag after mapping. setRootTag then ties this binding to the view, and
        // invalidateAll requests the first bind.
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x1 under the object's lock and schedules a bind pass through the base class.
     */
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
     * Only resets the flag and changes no view, so hasPendingBindings returns false until the next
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
