/*
 * Concrete binding for the sw600dp variant of the checkout review layout, built the same way as
 * the default one: a static slot table, mapBindings filling a 20-slot array, and a constructor
 * that casts slots into the parent's fields. This layout differs in shape: it has a middle
 * guideline, no scroll view, a bottom button container found by id, and a separate container at
 * slot 1 holding the include. Dirty tracking and forwarding to the included subtotal binding work
 * as in the default variant.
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

public class ActivityCheckoutReviewBindingSw600dpImpl extends ActivityCheckoutReviewBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 slots, one more than the highest slot used below, 19, since mapBindings sizes its
        // array from this number.
        sIncludes = new IncludedLayouts(20);
        // The include's container at slot 1 is its own LinearLayoutCompat here, kept in
        // mboundView1, not layoutBottomButton.
        sIncludes.setIncludes(1, 
            new String[] {"layout_include_checkout_subtotal_charges"},
            new int[] {2},
            new int[] {R.layout.layout_include_checkout_subtotal_charges});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.imgCloseScreen, 4);
        sViewsWithIds.put(R.id.txtToolbarTitle, 5);
        sViewsWithIds.put(R.id.layout_error, 6);
        sViewsWithIds.put(R.id.txtError, 7);
        sViewsWithIds.put(R.id.divider1, 8);
        sViewsWithIds.put(R.id.rvCartItemsReview, 9);
        // This variant has the guideline, so guidelineMiddle is non-null when this class is used.
        sViewsWithIds.put(R.id.guideline_middle, 10);
        // Unlike the default variant, the bottom button container is looked up by id at slot 11.
        sViewsWithIds.put(R.id.layoutBottomButton, 11);
        sViewsWithIds.put(R.id.layoutTotalView, 12);
        sViewsWithIds.put(R.id.txtTotalLabel, 13);
        sViewsWithIds.put(R.id.txtTotalAmount, 14);
        sViewsWithIds.put(R.id.imgCollapsingArrow, 15);
        sViewsWithIds.put(R.id.btnContinueToPayment, 16);
        sViewsWithIds.put(R.id.layout_refund_transfer_policy, 17);
        sViewsWithIds.put(R.id.layoutProgress, 18);
        sViewsWithIds.put(R.id.progress_loader, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container of the include from slot 1, held only so its lookup tag can be cleared.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public ActivityCheckoutReviewBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves 20 slots from root before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCheckoutReviewBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // scrollCheckoutCartItems receives null because this layout has no scroll view, so on wide
        // screens that field is null and callers must allow for it. Local field count 1 again
        // covers only the include.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[16]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (com.talvevik.plus.databinding.LayoutIncludeCheckoutSubtotalChargesBinding) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) null
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Links the include so its changes call onFieldChange with local id 0.
        setContainedBinding(this.includeLayoutSubtotals);
        // Both tagged containers, slot 0 and slot 1, get their lookup tags cleared after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so binding the same view again returns this instance.
        setRootTag(root);
        // Schedules the first binding pass with everything marked dirty.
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
        // Only BR._all marks bit 0x1; other field ids from the include return false.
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
