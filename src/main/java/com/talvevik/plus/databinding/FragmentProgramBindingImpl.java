/*
 * Fills FragmentProgramBinding from a layout in which only five views are located: the scroll-view
 * root and four views found by id. The dropdown views, the no-result text and the program
 * RecyclerView are passed as null. Code holding this subclass must not call methods on those
 * fields. Rebinding uses a dirty flag: invalidation sets it to one and schedules a bind, and the
 * bind clears it.
 */
package com.talvevik.plus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public class FragmentProgramBindingImpl extends FragmentProgramBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and these ids take slots 1 to 4, which is why five slots are
        // requested. For example, load_process lands in slot 3 and becomes loadProcess.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.startedProgramLayout, 1);
        sViewsWithIds.put(R.id.program_list_layout, 2);
        sViewsWithIds.put(R.id.load_process, 3);
        sViewsWithIds.put(R.id.progress_loader, 4);
    }
    private long mDirtyFlags = -1L;

    public FragmentProgramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Each cast must match the
        // view found at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) null
            , (android.widget.LinearLayout) null
            , (android.widget.TextView) null
            , (android.widget.TextView) null
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) null
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) null
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            );
        // programScrollView comes from slot 0, the root, so this clears the root's tag after
        // mapping.
        this.programScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The long flag is written under the same lock that hasPendingBindings and executeBindings
        // take. Because of this, no thread reads a torn or stale value before requestRebind
        // schedules the bind.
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
        // Nothing is bound from data here. Resetting the flag is the whole bind and ends the
        // pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
