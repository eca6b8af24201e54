/*
 * Builds the list-item binding by letting mapBindings collect fourteen slots from the inflated
 * tree: the root LinearLayout in slot 0 and thirteen id-mapped views in slots 1 to 13. The private
 * constructor casts each slot to its view type and hands them to the parent in its parameter
 * order. It then keeps the root as mboundView0 and requests the first rebind. The layout has no
 * variables or observed fields, so the dirty flag is the only state; invalidateAll sets it and
 * executeBindings clears it.
 */
package com.talvevik.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public class TrainProgramListItemBindingImpl extends TrainProgramListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The number paired with each id is its slot in the bindings array. The 14 passed to
        // mapBindings is the highest slot, 13, plus one for the root.
        sViewsWithIds.put(R.id.class_row_layout, 1);
        sViewsWithIds.put(R.id.image_thumb, 2);
        sViewsWithIds.put(R.id.guideline13, 3);
        sViewsWithIds.put(R.id.txtWorkoutDuration, 4);
        sViewsWithIds.put(R.id.viewDividerTimeCategory, 5);
        sViewsWithIds.put(R.id.txtWorkoutCategory, 6);
        sViewsWithIds.put(R.id.class_title, 7);
        sViewsWithIds.put(R.id.plus_icon, 8);
        sViewsWithIds.put(R.id.workoutLay, 9);
        sViewsWithIds.put(R.id.modularImg, 10);
        sViewsWithIds.put(R.id.modulartxt, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.tick_icon, 13);
    }
    /**
     * Holds the root LinearLayout, because the parent class has no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public TrainProgramListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private TrainProgramListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: plus_icon maps to slot 8 and is passed seventh, cast to ToggleButton, to fill
        // plusIcon. A slot moved in the id map must move here too.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[7]
                , (Guideline) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[10]
                , (TextView) bindings[11]
                , (ToggleButton) bindings[8]
                , (ProgressBar) bindings[12]
                , (ImageView) bindings[13]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (View) bindings[5]
                , (LinearLayout) bindings[9]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Always returns false, because no observable objects are registered with a local field
        // count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
