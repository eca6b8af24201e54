/*
 * Concrete binding for the related-classes fragment layout. A static table assigns six view ids to
 * slots 1 to 6, and mapBindings fills a seven-slot array from the inflated root. The private
 * constructor then hands those views to the superclass. It declares no variables or observed
 * fields, so the dirty-flag cycle does no view work and only keeps hasPendingBindings accurate:
 * invalidateAll sets a bit, requestRebind schedules executeBindings, and executeBindings clears
 * the bit.
 */
package com.talvevik.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public class FragmentRelatedClassesBindingImpl extends FragmentRelatedClassesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the Object[] that mapBindings returns. Slot 0 is left for the root,
        // so the highest slot, 6, needs an array length of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitleViewWithBorder, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.component_title, 3);
        sViewsWithIds.put(R.id.component_tabsubTitle, 4);
        sViewsWithIds.put(R.id.classes_recycler, 5);
        sViewsWithIds.put(R.id.trainnigTray_recycler, 6);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentRelatedClassesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRelatedClassesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Clears the tag that mapBindings read from this view. setRootTag then ties this binding
        // to root, so a later lookup on the same root can find it.
        this.mainLayout.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
