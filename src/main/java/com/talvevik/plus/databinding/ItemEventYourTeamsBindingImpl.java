/*
 * Maps the item_event_your_teams views into the parent's fields and keeps a dirty flag, with no
 * variables or expressions, so executeBindings only clears the flag. The public constructor maps
 * the view tree into a seven-slot array. The private constructor casts the slots and passes them
 * up, then tags the root and requests the first rebind.
 */
package com.talvevik.plus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public class ItemEventYourTeamsBindingImpl extends ItemEventYourTeamsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the views found by id, starting at 1 because slot 0 holds the root.
     * R.id.btnInvite maps to 4, so that button is read from bindings[4].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgTeamsProfile, 1);
        sViewsWithIds.put(R.id.txtTeamsName, 2);
        sViewsWithIds.put(R.id.txtAddressTeamSize, 3);
        sViewsWithIds.put(R.id.btnInvite, 4);
        sViewsWithIds.put(R.id.barrierBottomGap, 5);
        sViewsWithIds.put(R.id.bottomPadding, 6);
    }

    public ItemEventYourTeamsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemEventYourTeamsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. bindings[5], the barrier, goes first, and the
        // root in bindings[0] becomes layoutTeamsView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.Button) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root tag is cleared and this binding recorded on the root before invalidateAll
        // schedules a rebind.
        this.layoutTeamsView.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
