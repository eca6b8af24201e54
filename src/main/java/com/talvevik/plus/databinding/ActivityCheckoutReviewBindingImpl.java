/*
 * Concrete binding for the default variant of the checkout review layout. A static table assigns
 * 19 slot numbers to views, mapBindings fills an array with those slots from the inflated root,
 * and the constructor casts each slot into the parent's fields. No layout variables exist, so the
 * only state is one dirty-flag word plus the included subtotal binding, and invalidating, pending
 * checks, lifecycle owner and execution all forward to that include.
 */
package com.talvevik.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.talvevik.plus.BR;
import com.talvevik.plus.R;

public class ActivityCheckoutReviewBindingImpl extends ActivityCheckoutReviewBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 slots: the array built by mapBindings has this size, so it must be larger than the
        // highest slot used below, 18.
        sIncludes = new IncludedLayouts(19);
        // Slot 1 contains one include whose binding goes into slot 2 and is inflated from the
        // subtotal charges layout.
        sIncludes.setIncludes(1, 
            new String[] {"layout_include_checkout_subtotal_charges"},
            new int[] {2},
            new int[] {R.layout.layout_include_checkout_subtotal_charges});
        // Views found by id; slots 0 and 1 are not listed because they are found by tag, and slot
        // 2 is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.imgCloseScreen, 4);
        sViewsWithIds.put(R.id.txtToolbarTitle, 5);
        sViewsWithIds.put(R.id.layout_error, 6);
        sViewsWithIds.put(R.id.txtError, 7);
        sViewsWithIds.put(R.id.divider1, 8);
        sViewsWithIds.put(R.id.scrollCheckoutCartItems, 9);
        sViewsWithIds.put(R.id.rvCartItemsReview, 10);
        sViewsWithIds.put(R.id.layout_refund_transfer_policy, 11);
        sViewsWithIds.put(R.id.layoutTotalView, 12);
        sViewsWithIds.put(R.id.txtTotalLabel, 13);
        sViewsWithIds.put(R.id.txtTotalAmount, 14);
        sViewsWithIds.put(R.id.imgCollapsingArrow, 15);
        sViewsWithIds.put(R.id.btnContinueToPayment, 16);
        sViewsWithIds.put(R.id.layoutProgress, 17);
        sViewsWithIds.put(R.id.progress_loader, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point: resolves all 19 slots from root, then hands the array to the private
     * constructor.
     */
    public ActivityCheckoutReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCheckoutReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the include, which is local field 0 in onFieldChange. The
        // guideline argument is null because this variant has no such view, and slot 1, the
        // include's container, doubles as layoutBottomButton.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[16]
            , (android.view.View) bindings[8]
            , null
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (com.talvevik.plus.databinding.LayoutIncludeCheckoutSubtotalChargesBinding) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Registers the include so that its changes reach this binding through onFieldChange with
        // local id 0.
        setContainedBinding(this.includeLayoutSubtotals);
        // Clears the tags mapBindings used to find these views, leaving them free for other use.
        this.layoutBottomButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns it instead of
        // creating another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeLayoutSubtotals.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLayoutSubtotals.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLayoutSubtotals.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayoutSubtotals((com.talvevik.plus.databinding.LayoutIncludeCheckoutSubtotalChargesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayoutSubtotals(com.talvevik.plus.databinding.LayoutIncludeCheckoutSubtotalChargesBinding IncludeLayoutSubtotals, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true; any narrower field
        // id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the work, so a change that arrives during the pass sets them
        // again and schedules another pass. The pass itself only runs the include's pending
        // bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeLayoutSubtotals);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayoutSubtotals
    flag mapping end*/
}
