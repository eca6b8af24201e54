/*
 * Builds the concrete binding for the sparan tab row: one walk of the inflated tree fills a
 * ten-slot array, and its entries become the parent's view fields. The layout binds no data, so
 * the only state is the dirty flag word. invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, each under the binding's own lock.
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

public class ItemAddOnSparanTabBindingImpl extends ItemAddOnSparanTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot after slot 0, which holds the root. So txtSpartanTabDescription
        // goes to slot 4, and the array passed to mapBindings has 10 entries.
        sViewsWithIds.put(R.id.topDivider, 1);
        sViewsWithIds.put(R.id.imgIconType, 2);
        sViewsWithIds.put(R.id.txtAddOnNameWithPrice, 3);
        sViewsWithIds.put(R.id.txtSpartanTabDescription, 4);
        sViewsWithIds.put(R.id.layoutManageQuantity, 5);
        sViewsWithIds.put(R.id.imgAddAddon, 6);
        sViewsWithIds.put(R.id.layoutQuantity, 7);
        sViewsWithIds.put(R.id.spnSpartanQuantity, 8);
        sViewsWithIds.put(R.id.imgArrowSpartanTab, 9);
    }

    public ItemAddOnSparanTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAddOnSparanTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of sequence to match the parent's parameter order. For example,
        // bindings[9] fills imgArrowSpartanTab as the second argument.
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
        // Clears the root's plain lookup tag before setRootTag records this binding on it, so a
        // later bind on the same view reuses this instance.
        this.linearLayout.setTag(null);
        setRootTag(root);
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
