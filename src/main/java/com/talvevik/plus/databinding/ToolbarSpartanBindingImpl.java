/*
 * Locates the ten views of the toolbar_spartan layout and hands them to the abstract binding.
 * mapBindings walks the root and fills a ten-slot array guided by sViewsWithIds. The private
 * constructor then casts each slot to its declared type, clears the toolbar tag, attaches the
 * binding to the root and schedules a rebind. The layout has no variables, so mDirtyFlags, guarded
 * by the instance lock, is the only state that invalidateAll, hasPendingBindings and
 * executeBindings share.
 */
package com.talvevik.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ToolbarSpartanBindingImpl extends ToolbarSpartanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Each id gets a slot from 1 to 9; slot 0 is always the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_clickable_icon, 1);
        sViewsWithIds.put(R.id.imgLogo, 2);
        sViewsWithIds.put(R.id.txtToolbarTitle, 3);
        sViewsWithIds.put(R.id.txtSpartanPlus, 4);
        sViewsWithIds.put(R.id.imgMessageIcon, 5);
        sViewsWithIds.put(R.id.search_icon, 6);
        sViewsWithIds.put(R.id.layoutProfileImageView, 7);
        sViewsWithIds.put(R.id.imgToolbarProfile, 8);
        sViewsWithIds.put(R.id.imgToolbarProfileInitialName, 9);
    }

    /**
     * Starts at -1, all bits set, so the binding is pending even before invalidateAll sets it to
     * 1.
     */
    private long mDirtyFlags = -1;

    public ToolbarSpartanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is the root plus nine ids; R.id.imgToolbarProfile maps to 8, so bindings[8]
        // becomes imgToolbarProfile.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ToolbarSpartanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the parent's declared types, so a view of another class at a mapped id
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (CircleImageView) bindings[8]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[7]
            , (ImageView) bindings[6]
            , (Toolbar) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Removes the tag mapBindings read from the toolbar, then setRootTag attaches this binding
        // to the root.
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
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
            // Any nonzero flag, the initial -1 included, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to set, so the value is dropped and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so a rebind only zeroes the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change causes a rebind.
        return false;
    }
}
