/*
 * Builds the concrete add-on row binding: a single tree walk fills a ten-slot array, and the slots
 * are handed to the parent constructor as its view fields. Nothing in the layout is bound to data,
 * so executeBindings only clears the dirty flag word. invalidateAll sets that word and schedules a
 * rebind, and hasPendingBindings reports it, all under the binding's own lock.
 */
package com.talvevik.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public class ItemAddOnBindingImpl extends ItemAddOnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are offsets into the bindings array, with slot 0 left for the root. The
        // nine ids here plus the root give the size 10 passed to mapBindings.
        sViewsWithIds.put(R.id.topDivider, 1);
        sViewsWithIds.put(R.id.imgIconType, 2);
        sViewsWithIds.put(R.id.txtAddOnName, 3);
        sViewsWithIds.put(R.id.txtAddOnPrice, 4);
        sViewsWithIds.put(R.id.layoutManageQuantity, 5);
        sViewsWithIds.put(R.id.imgAddAddon, 6);
        sViewsWithIds.put(R.id.layoutQuantity, 7);
        sViewsWithIds.put(R.id.spnAddOnQuantity, 8);
        sViewsWithIds.put(R.id.imgArrowAddOn, 9);
    }

    public ItemAddOnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAddOnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's parameter order, so slots are read out of sequence. For
        // example, bindings[6], the imgAddAddon view, comes first, and bindings[0], the root,
        // fills linearLayout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (Spinner) bindings[8]
            , (View) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so hasPendingBindings stays true until the first
        // scheduled executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
