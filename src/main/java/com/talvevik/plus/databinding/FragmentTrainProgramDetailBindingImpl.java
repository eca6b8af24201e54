/*
 * Fills the abstract holder's fields for fragment_train_program_detail. A static table maps view
 * ids to slot numbers, mapBindings walks the root's tree into a 40-slot array, and the private
 * constructor casts each slot into the parent constructor's matching parameter. Slot 0 holds the
 * root FrameLayout and slot 1 holds progressLayout; neither is listed in the table. One dirty-flag
 * word tracks whether a rebind is pending: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, each under the instance lock.
 */
package com.talvevik.plus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public class FragmentTrainProgramDetailBindingImpl extends FragmentTrainProgramDetailBinding {

    /**
     * Null tells mapBindings that this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot, and slots 2 to 39 appear here. For example,
        // R.id.black_layout at slot 36 becomes the blackLayout parameter in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_view, 2);
        sViewsWithIds.put(R.id.progress_view_completed, 3);
        sViewsWithIds.put(R.id.program_landing_layout, 4);
        sViewsWithIds.put(R.id.nested_scroll_view, 5);
        sViewsWithIds.put(R.id.program_layout, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
        sViewsWithIds.put(R.id.dots_indicator, 8);
        sViewsWithIds.put(R.id.divider1, 9);
        sViewsWithIds.put(R.id.description_container, 10);
        sViewsWithIds.put(R.id.textView15, 11);
        sViewsWithIds.put(R.id.upAndDownArrow, 12);
        sViewsWithIds.put(R.id.descTxt, 13);
        sViewsWithIds.put(R.id.elevation_and_weeks_layout, 14);
        sViewsWithIds.put(R.id.weekImg, 15);
        sViewsWithIds.put(R.id.weekTxt, 16);
        sViewsWithIds.put(R.id.elevationImg, 17);
        sViewsWithIds.put(R.id.elevationTxt, 18);
        sViewsWithIds.put(R.id.topDivider, 19);
        sViewsWithIds.put(R.id.equipmentLayout, 20);
        sViewsWithIds.put(R.id.equipmentTxt, 21);
        sViewsWithIds.put(R.id.equipment_arrow, 22);
        sViewsWithIds.put(R.id.equip_layout, 23);
        sViewsWithIds.put(R.id.sticky_view, 24);
        sViewsWithIds.put(R.id.divider3, 25);
        sViewsWithIds.put(R.id.dropdownLayout, 26);
        sViewsWithIds.put(R.id.dropdown_text, 27);
        sViewsWithIds.put(R.id.dropdown_arrow, 28);
        sViewsWithIds.put(R.id.weekContainer, 29);
        sViewsWithIds.put(R.id.programDetailRv, 30);
        sViewsWithIds.put(R.id.load_more_button, 31);
        sViewsWithIds.put(R.id.race_ready_divider, 32);
        sViewsWithIds.put(R.id.moreLikeTitle, 33);
        sViewsWithIds.put(R.id.moreLikeRv, 34);
        sViewsWithIds.put(R.id.divider4, 35);
        sViewsWithIds.put(R.id.black_layout, 36);
        sViewsWithIds.put(R.id.start_button, 37);
        sViewsWithIds.put(R.id.divider7, 38);
        sViewsWithIds.put(R.id.page_progress_loader, 39);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentTrainProgramDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 40 slots cover indexes 0 through 39, the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[i] is the view mapped to slot i, and each cast must match the parent parameter's
     * type. The leading 0 means no observable fields are tracked.
     */
    private FragmentTrainProgramDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[38]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[8]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.GridLayout) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.Button) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (me.didik.component.StickyNestedScrollView) bindings[5]
            , (android.widget.ProgressBar) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[32]
            , (android.widget.Button) bindings[37]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (com.talvevik.plus.utils.WrapContentHeightViewPager) bindings[7]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 holds the root FrameLayout; its tag and progressLayout's are set to null once the
        // references are stored.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressLayout.setTag(null);
        // setRootTag associates this binding with root, and invalidateAll then marks it for a
        // first bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0, the only flag used, inside the lock that executeBindings also takes, then calls
     * requestRebind outside that lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * After construction or invalidateAll the flag is 0x1, so this returns true; after
     * executeBindings it is 0 and this returns false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id or value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Reports no change for any field, consistent with the zero local field count given to the
     * parent.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags to 0 and writes to no view, so a rebind changes nothing on screen.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
