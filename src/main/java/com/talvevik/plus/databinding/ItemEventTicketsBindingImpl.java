/*
 * Finds the item_event_tickets views, keeps them in the parent's fields and tracks a dirty flag,
 * but holds no variables or expressions, so binding only clears that flag. The public constructor
 * runs mapBindings over the inflated root with a fixed slot table. The private constructor then
 * casts each slot to its view type and hands them to the parent in parameter order. Every method
 * that touches the dirty flag does so inside synchronized(this).
 */
package com.talvevik.plus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public class ItemEventTicketsBindingImpl extends ItemEventTicketsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
     * table starts at 1. For example, R.id.txtOrderID maps to 4, so that view lands in bindings[4]
     * and is passed as txtOrderID.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgTicketIcon, 1);
        sViewsWithIds.put(R.id.chkTicket, 2);
        sViewsWithIds.put(R.id.barrierTicketSelection, 3);
        sViewsWithIds.put(R.id.txtOrderID, 4);
        sViewsWithIds.put(R.id.dividerOrderStatus, 5);
        sViewsWithIds.put(R.id.txtTicketClaimStatus, 6);
        sViewsWithIds.put(R.id.txtAthleteName, 7);
        sViewsWithIds.put(R.id.imgTicketOptions, 8);
        sViewsWithIds.put(R.id.btnAssignTicket, 9);
        sViewsWithIds.put(R.id.viewType, 10);
        sViewsWithIds.put(R.id.lblType, 11);
        sViewsWithIds.put(R.id.txtEventType, 12);
        sViewsWithIds.put(R.id.viewStartTime, 13);
        sViewsWithIds.put(R.id.lblStartTime, 14);
        sViewsWithIds.put(R.id.txtStartTime, 15);
        sViewsWithIds.put(R.id.groupTeamsView, 16);
        sViewsWithIds.put(R.id.teamsDivider, 17);
        sViewsWithIds.put(R.id.imgTeamsProfile, 18);
        sViewsWithIds.put(R.id.txtTeamsName, 19);
        sViewsWithIds.put(R.id.imgLeaveTeam, 20);
    }

    public ItemEventTicketsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: the root in slot 0 plus the 20 id entries above. A slot at or
        // above this size would fall outside the array, so the size must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemEventTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange never reacting. The casts follow the parent
        // constructor's parameter order, not slot order, so bindings[3] comes first because
        // barrierTicketSelection is the first view parameter.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (android.widget.Button) bindings[9]
            , (android.widget.CheckBox) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            );
        // The root's view tag is cleared once the views are mapped. setRootTag then records this
        // binding on the root so it can later be looked up from that view.
        this.row.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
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
