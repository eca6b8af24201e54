/*
 * Fills FragmentProgramBinding from a layout that holds ten located views: the scroll-view root
 * plus nine found by id. Unlike FragmentProgramBindingImpl, it supplies the dropdown views, the
 * no-result text and the program RecyclerView, and it passes null for programListLayout instead.
 * Rebinding follows the same dirty-flag cycle: invalidateAll sets the flag to one and schedules a
 * bind, hasPendingBindings tests for non-zero, and executeBindings resets it.
 */
package com.talvevik.plus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public class FragmentProgramBindingSw600dpImpl extends FragmentProgramBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The nine ids take slots 1 to 9 in insertion order, and slot 0 is the root, giving the
        // ten slots requested below. For example, dropdown_arrow is slot 5, which the constructor
        // casts to ImageView for dropdownArrow.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.startedProgramLayout, 1);
        sViewsWithIds.put(R.id.dropdown_layout, 2);
        sViewsWithIds.put(R.id.dropdown_text, 3);
        sViewsWithIds.put(R.id.dropdown_text_selected, 4);
        sViewsWithIds.put(R.id.dropdown_arrow, 5);
        sViewsWithIds.put(R.id.noResultFoundTxt, 6);
        sViewsWithIds.put(R.id.program_list_rv, 7);
        sViewsWithIds.put(R.id.load_process, 8);
        sViewsWithIds.put(R.id.progress_loader, 9);
    }
    private long mDirtyFlags = -1L;

    public FragmentProgramBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProgramBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's parameter order, so slot numbers appear out of sequence.
        // Each cast has to agree with both the view at that slot and the parameter's type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) null
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Slot 0 is the root scroll view. Its tag is cleared once mapping is done, and setRootTag
        // then attaches this binding to the root.
        this.programScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Marks the binding dirty before scheduling. hasPendingBindings stays true from here until
        // executeBindings runs.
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
        // The layout has no bound expressions, so the bind consists only of returning the flag to
        // zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
