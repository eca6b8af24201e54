/*
 * Builds the cart review entry binding. It walks the inflated tree once to find 21 id'd views plus
 * the unnamed root LinearLayout, then passes them to the abstract parent. The layout binds no
 * variables or expressions, so the only state is a dirty flag. The constructor sets the flag
 * through invalidateAll and schedules a rebind, and executeBindings clears it without updating any
 * view. Every access to the flag is synchronized on the binding, because the scheduled rebind can
 * run apart from the calls that set or query it.
 */
package com.talvevik.plus.databinding;
import com.talvevik.plus.R;
import com.talvevik.plus.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemCheckoutCartReviewBindingImpl extends ItemCheckoutCartReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run 1 to 21 in the order the views are listed here; slot 0 is kept for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitleEventType, 1);
        sViewsWithIds.put(R.id.txtRemoveCartItem, 2);
        sViewsWithIds.put(R.id.txtRaceEventName, 3);
        sViewsWithIds.put(R.id.txtDate, 4);
        sViewsWithIds.put(R.id.txtRegistrationChoiceWithStartTime, 5);
        sViewsWithIds.put(R.id.layoutTickets, 6);
        sViewsWithIds.put(R.id.ticketView, 7);
        sViewsWithIds.put(R.id.imgTicketIcon, 8);
        sViewsWithIds.put(R.id.txtTicketsLabel, 9);
        sViewsWithIds.put(R.id.spnTickets, 10);
        sViewsWithIds.put(R.id.layoutTimeSlotsAvailable, 11);
        sViewsWithIds.put(R.id.spnSelectPreferredTime, 12);
        sViewsWithIds.put(R.id.layoutSpartanTab, 13);
        sViewsWithIds.put(R.id.SpartanTabView, 14);
        sViewsWithIds.put(R.id.spnQtySpartanTab, 15);
        sViewsWithIds.put(R.id.txtRemoveSpartanTab, 16);
        sViewsWithIds.put(R.id.layoutRacerInformation, 17);
        sViewsWithIds.put(R.id.txtRacerInformation, 18);
        sViewsWithIds.put(R.id.imgArrowRacerInfo, 19);
        sViewsWithIds.put(R.id.rcAddOnList, 20);
        // Slot 21 is also the last index of the 22-slot array built in the constructor.
        sViewsWithIds.put(R.id.layoutButtonAddOnAdd, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemCheckoutCartReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 22 is one root slot plus the 21 ids above. Views found under other ids are
        // not kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemCheckoutCartReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. For
        // example, slot 14 (SpartanTabView) comes first and slot 1 (txtTitleEventType) comes last.
        // Any view whose type differs from its cast throws here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root, which has no id, so it is held privately rather than as a public
        // field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings used to locate the root LinearLayout.
        this.mboundView0.setTag(null);
        // Attaching the binding to the root view lets bind and DataBindingUtil.getBinding return
        // this instance later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 marks the single defined flag, and requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so the method returns true for any id and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The switch has no cases, so no observable change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copied flags are not read afterwards, because no view depends on bound data.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
