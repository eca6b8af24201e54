/*
 * Supplies the concrete binding for row_item_events. It locates each view through a map from view
 * id to slot, then hands the views to the base constructor. The layout declares no variables or
 * observable fields, so binding only moves the mDirtyFlags long between pending and clear and
 * never writes to a view.
 */
package com.talvevik.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;

public class RowItemEventsBindingImpl extends RowItemEventsBinding {

    /**
     * Null because this layout pulls in no other layouts, so mapBindings has no included bindings
     * to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot in the array that mapBindings returns, and slot 0 is reserved for
        // the root row. A new view id needs a new slot here and a count of 13 or more below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgEvent, 1);
        sViewsWithIds.put(R.id.imgEventGradient, 2);
        sViewsWithIds.put(R.id.layoutDate, 3);
        sViewsWithIds.put(R.id.txtMonthName, 4);
        sViewsWithIds.put(R.id.txtDate, 5);
        sViewsWithIds.put(R.id.guideImgContentDivider, 6);
        sViewsWithIds.put(R.id.txtEventName, 7);
        sViewsWithIds.put(R.id.txtUnassignedTickets, 8);
        sViewsWithIds.put(R.id.teamLayout, 9);
        sViewsWithIds.put(R.id.txtTeamName, 10);
        sViewsWithIds.put(R.id.rvTeamMemberProfile, 11);
        sViewsWithIds.put(R.id.txtTotalMembers, 12);
    }

    public RowItemEventsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 covers the root at slot 0 plus the twelve mapped ids at slots 1 to 12. A
        // smaller count would leave no room for the highest slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RowItemEventsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must agree with the slots set above. For example, slot 6 holds the guideline
        // and slot 0 the ConstraintLayout root, which becomes the row field.
        super(bindingComponent, root, 0
            , (Guideline) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[11]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            );
        // Clears the tag the layout placed on the root now that mapBindings has used it to find
        // the view.
        this.row.setTag(null);
        // Stores this binding on the root so that a later bind(view) on the same view finds this
        // instance.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and drops it to the
        // single bit 0x1. A rebind is then queued, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use because the layout has no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, for example 0x1 right after construction
            // or after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so this stores nothing and reports true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change can ever trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the same lock as invalidateAll keeps a concurrent
            // invalidation from being lost halfway through a check. No view is written because
            // nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
