/*
 * Concrete FragmentWorkOutBinding that fills a ten-slot array from the view tree, casts each slot
 * to the type its parent field expects and keeps the root LinearLayout itself. A single long of
 * dirty flags records whether a rebind is pending. With no variables or observed fields,
 * executeBindings only resets it.
 */
package com.talvevik.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvevik.plus.R;

public class FragmentWorkOutBindingImpl extends FragmentWorkOutBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this list, 1 through 9, with slot 0 for the root. The size 10 given
        // to mapBindings must stay one more than the largest slot.
        sViewsWithIds.put(R.id.linearLayout19, 1);
        sViewsWithIds.put(R.id.txtSelfGuided, 2);
        sViewsWithIds.put(R.id.txtTrainerLed, 3);
        sViewsWithIds.put(R.id.layoutSearchFilter, 4);
        sViewsWithIds.put(R.id.imgSearchFilter, 5);
        sViewsWithIds.put(R.id.layoutProgress, 6);
        sViewsWithIds.put(R.id.progress_loader, 7);
        sViewsWithIds.put(R.id.workOutList, 8);
        sViewsWithIds.put(R.id.load_process, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWorkOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWorkOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the slots are out of
        // sequence: for example, imgSearchFilter gets slot 5, linearLayout19 slot 1 and
        // workOutList slot 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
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
            // Any set bit counts, so a newly built binding reports pending work until its first
            // executeBindings.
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
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
