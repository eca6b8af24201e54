/*
 * Finds the views of the toolbar_post layout and hands them to the abstract binding. The layout
 * has no variables or expressions, so the rebind cycle only tracks a dirty flag. The public
 * constructor has mapBindings walk the root and fill an eight-slot array guided by sViewsWithIds.
 * The private constructor then casts each slot into a parent field, clears the toolbar's tag,
 * attaches the binding to the root and schedules a first rebind. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags under the instance lock.
 */
package com.talvevik.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public class ToolbarPostBindingImpl extends ToolbarPostBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is absent here because it always holds the root view, which the constructor casts to
     * Toolbar.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_icon_post, 1);
        sViewsWithIds.put(R.id.imageView6, 2);
        sViewsWithIds.put(R.id.editPostTxt, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.fqus_icon, 5);
        sViewsWithIds.put(R.id.qus_icon, 6);
        sViewsWithIds.put(R.id.help_center, 7);
    }

    /**
     * Starts with every bit set, so the binding already counts as pending before invalidateAll
     * lowers it to 1.
     */
    private long mDirtyFlags = -1;

    /**
     * Size 8 is the root in slot 0 plus seven mapped ids in slots 1 to 7; R.id.help_center maps to
     * 7, so bindings[7] becomes helpCenter.
     */
    public ToolbarPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ToolbarPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (Toolbar) bindings[0]
            , (TextView) bindings[4]
            );
        // Removes the toolbar's tag once mapBindings has read it, before the binding is attached
        // to the root.
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks all state dirty so a first rebind is scheduled.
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
            // Any nonzero value, including the starting -1, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so the value is not stored and true is returned for any
     * id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No expressions exist, so a rebind only clears the flags and hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * With zero local fields there is nothing to observe, so no change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
