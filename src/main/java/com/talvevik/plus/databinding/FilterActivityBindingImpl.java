/*
 * Concrete binding for filter_activity that finds every view once at construction and then does no
 * further work, because it declares no variables and observes no fields. The public constructor
 * has mapBindings walk the view tree into a 33-slot array, using the id-to-index table built in
 * the static block. The private constructor then casts each slot to its field's type. A dirty-flag
 * field drives hasPendingBindings: invalidateAll sets it, and executeBindings clears it, which is
 * all a rebind does here.
 */
package com.talvevik.plus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

/**
 * Each overridden method reads or writes the dirty flag only inside synchronized(this), so a
 * rebind scheduled on the UI thread and a call from another thread see the same value. The flag
 * starts with every bit set, because its initializer runs after the superclass constructor
 * returns. invalidateAll in the constructor then lowers it to 0x1, and any nonzero value counts as
 * pending.
 */
@SuppressWarnings({
"unchecked","deprecation"
})
public class FilterActivityBindingImpl extends FilterActivityBinding  {

    // Null because this layout has no included binding layouts for mapBindings to create.
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Slot 0 is kept for the root, which mapBindings recognises by its tag, so the ids here take
    // slots 1 to 32. That is why mapBindings is given a count of 33.
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_container, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.close_clickable_icon, 3);
        sViewsWithIds.put(R.id.txtToolbarTitle, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.containerWhat, 7);
        sViewsWithIds.put(R.id.what_filter, 8);
        sViewsWithIds.put(R.id.txtSelectedWhatFilters, 9);
        sViewsWithIds.put(R.id.imgShowHideWhatList, 10);
        sViewsWithIds.put(R.id.rvWhatList, 11);
        sViewsWithIds.put(R.id.dividerWhere, 12);
        sViewsWithIds.put(R.id.containerWhere, 13);
        sViewsWithIds.put(R.id.where_filter, 14);
        sViewsWithIds.put(R.id.txtSelectedWhereFilters, 15);
        sViewsWithIds.put(R.id.imgShowHideWhereList, 16);
        sViewsWithIds.put(R.id.rvWhereList, 17);
        sViewsWithIds.put(R.id.dividerWhen, 18);
        sViewsWithIds.put(R.id.containerWhen, 19);
        sViewsWithIds.put(R.id.when_filter, 20);
        sViewsWithIds.put(R.id.when_title, 21);
        sViewsWithIds.put(R.id.txtSelectedWhenFilters, 22);
        sViewsWithIds.put(R.id.imgShowHideWhenList, 23);
        sViewsWithIds.put(R.id.when_rv_layout, 24);
        sViewsWithIds.put(R.id.tabLayoutForWhen, 25);
        sViewsWithIds.put(R.id.viewpagerForWhen, 26);
        sViewsWithIds.put(R.id.bottom_divider, 27);
        sViewsWithIds.put(R.id.black_layout, 28);
        sViewsWithIds.put(R.id.btnClear, 29);
        sViewsWithIds.put(R.id.btnApplyFilters, 30);
        sViewsWithIds.put(R.id.layoutProgress, 31);
        sViewsWithIds.put(R.id.progress_loader, 32);
    }
    // The root ConstraintLayout from slot 0. It is kept here because the abstract class has no
    // field for the root.
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FilterActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, mapBindings finds the view with id black_layout, gets 28 from sViewsWithIds
        // and stores the view in bindings[28]. The private constructor then passes that slot as
        // blackLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    // The arguments follow FilterActivityBinding's parameter order, and each index is the slot
    // sViewsWithIds gives that field's id. The 0 means no observed local fields.
    private FilterActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[28]
            , (android.view.View) bindings[27]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[29]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ProgressBar) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[26]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings read to identify the root, which frees the view's
        // tag.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind; with nothing to evaluate, that rebind
        // only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because the layout has no variables that would need bits of
                // their own.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing either, and returns true. executeBindings reads
        // no variable, so the value has no effect.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change notification never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            // No view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
