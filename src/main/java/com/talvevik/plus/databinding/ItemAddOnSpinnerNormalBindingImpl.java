/*
 * Builds the concrete binding for the item_add_on_spinner_normal layout: one walk of the inflated
 * tree fills a three-slot array, which becomes the parent's arrow, root and quantity fields. No
 * data is bound, so executeBindings only clears the dirty flag word. invalidateAll sets that word
 * and hasPendingBindings reads it, both under the binding's lock.
 */
package com.talvevik.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public class ItemAddOnSpinnerNormalBindingImpl extends ItemAddOnSpinnerNormalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so txtQuantity is slot 1 and imgArrowTicket is slot 2, and
        // mapBindings gets size 3.
        sViewsWithIds.put(R.id.txtQuantity, 1);
        sViewsWithIds.put(R.id.imgArrowTicket, 2);
    }

    public ItemAddOnSpinnerNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAddOnSpinnerNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // The constructor parameter root shadows the field, so this.root is needed to reach the
        // ConstraintLayout. Its plain lookup tag is cleared before setRootTag stores the binding
        // on the passed view.
        this.root.setTag(null);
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
