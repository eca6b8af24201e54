/*
 * Locates the nine views of the toolbar_title layout and passes them to the abstract binding.
 * mapBindings fills a nine-slot array guided by sViewsWithIds, and the private constructor casts
 * each slot into a parent field, clears the toolbar tag, attaches the binding to the root and
 * requests a rebind. The layout has no variables or expressions, so rebinding only resets
 * mDirtyFlags, which the instance lock guards.
 */
package com.talvevik.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public class ToolbarTitleBindingImpl extends ToolbarTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 8 come from these ids; slot 0 is reserved for the root, cast to Toolbar.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgCloseScreen, 1);
        sViewsWithIds.put(R.id.imgv_message, 2);
        sViewsWithIds.put(R.id.shop_img, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.mark_all_as_read, 5);
        sViewsWithIds.put(R.id.more_img, 6);
        sViewsWithIds.put(R.id.search_img, 7);
        sViewsWithIds.put(R.id.message_plus_icon, 8);
    }

    /**
     * All bits set initially, so the binding is pending until its first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ToolbarTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the root plus eight ids; R.id.message_plus_icon maps to 8, giving bindings[8]
        // to messagePlusIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ToolbarTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's field order, not slot order: bindings[2] is cast to
        // AppCompatImageView and bindings[5] to TextView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (Toolbar) bindings[0]
            , (TextView) bindings[4]
            );
        // Clears the tag mapBindings read from the toolbar before setRootTag attaches the binding.
        this.toolbar.setTag(null);
        setRootTag(root);
        // Forces a first rebind request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock so it cannot interleave with the reset in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag, including the initial -1, signals a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; the value is ignored and true comes back for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // With nothing to write to the views, a rebind just clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields means no change ever triggers a rebind.
        return false;
    }
}
