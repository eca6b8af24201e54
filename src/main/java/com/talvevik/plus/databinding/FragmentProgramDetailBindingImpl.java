/*
 * Builds the program detail binding by locating twenty-five views: the ConstraintLayout root plus
 * twenty-four found by id. The twenty-four found by id go to the parent constructor, and the root
 * is kept in a private field because the parent declares no field for it. The rest of the class is
 * the dirty-flag cycle. invalidateAll sets the flag to one and schedules a bind,
 * hasPendingBindings reports whether it is non-zero, and executeBindings only resets it because
 * the layout binds no expressions.
 */
package com.talvevik.plus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public class FragmentProgramDetailBindingImpl extends FragmentProgramDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order the ids are put here, 1 to 24, with slot 0 for the root, which
        // gives the 25 slots requested. For example, progress_loader is slot 1 and reaches the
        // progressLoader parameter, the sixteenth argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_loader, 1);
        sViewsWithIds.put(R.id.programLayout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.dots_indicator, 4);
        sViewsWithIds.put(R.id.textView15, 5);
        sViewsWithIds.put(R.id.upAndDownArrow, 6);
        sViewsWithIds.put(R.id.descTxt, 7);
        sViewsWithIds.put(R.id.weekImg, 8);
        sViewsWithIds.put(R.id.weekTxt, 9);
        sViewsWithIds.put(R.id.elevationImg, 10);
        sViewsWithIds.put(R.id.elevationTxt, 11);
        sViewsWithIds.put(R.id.dividerLine, 12);
        sViewsWithIds.put(R.id.equipmentTxt, 13);
        sViewsWithIds.put(R.id.equip_layout, 14);
        sViewsWithIds.put(R.id.divider1, 15);
        sViewsWithIds.put(R.id.dropdown_layout, 16);
        sViewsWithIds.put(R.id.dropdown_text, 17);
        sViewsWithIds.put(R.id.dropdown_arrow, 18);
        sViewsWithIds.put(R.id.week_container, 19);
        sViewsWithIds.put(R.id.programDetailRv, 20);
        sViewsWithIds.put(R.id.race_ready_divider, 21);
        sViewsWithIds.put(R.id.moreLikeTitle, 22);
        sViewsWithIds.put(R.id.moreLikeRv, 23);
        sViewsWithIds.put(R.id.start_button, 24);
    }
    /**
     * Holds slot 0, the root ConstraintLayout. Since the parent has no field for it, this is the
     * only typed reference to the root in the binding.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1, which is non-zero, so pending work is reported even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentProgramDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentProgramDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's alphabetical parameter order, so slot numbers jump around.
        // Each cast must match the view type at that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.GridLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (android.view.View) bindings[21]
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.talvevik.plus.utils.WrapContentHeightViewPager) bindings[3]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then stores this binding on the
        // root so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the lock shared with hasPendingBindings and executeBindings, before
        // requestRebind schedules the bind.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock as the writers, so it sees the latest value from any
        // thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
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
        // Nothing else is bound here. Resetting to zero is the whole bind and ends the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
