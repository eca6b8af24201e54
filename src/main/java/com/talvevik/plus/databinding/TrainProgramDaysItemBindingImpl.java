/*
 * Wires the train_program_days_item views into their fields once at construction, then tracks
 * nothing but a single dirty flag. mapBindings walks the root and fills five slots: the root
 * ConstraintLayout in slot 0 and the id-mapped views in slots 1 to 4. The private constructor
 * reorders these slots to match the parent's parameters. invalidateAll marks the flag and requests
 * a rebind, and executeBindings clears it.
 */
package com.talvevik.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;

public class TrainProgramDaysItemBindingImpl extends TrainProgramDaysItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_title, 1);
        // Slot numbers are positions in the bindings array and must stay below the size 5 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.restDay, 2);
        sViewsWithIds.put(R.id.trainProgramDayRv, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    private long mDirtyFlags = -1L;

    public TrainProgramDaysItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TrainProgramDaysItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: restDay is slot 2 in the id map and is passed third, as the parent's restDay
        // parameter.
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (RecyclerView) bindings[3]
        );
        this.layoutDayExercise.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, because the parent gets a local field count of 0,
        // so no change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
