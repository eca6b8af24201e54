/*
 * Wires the checkout layout's views into FragmentHomeCheckoutBinding and keeps the included
 * cart-with-subtotal binding in step with this one. The static tables tell mapBindings where each
 * view goes in a 16-slot array, and the constructor casts those slots into the superclass fields.
 * Rebind state lives in mDirtyFlags, guarded by synchronized(this): invalidation and a change on
 * local field 0 set bits and request a rebind, and executeBindings clears them. Invalidation,
 * pending checks, the lifecycle owner and execution are each forwarded to the included binding.
 */
package com.talvevik.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public class FragmentHomeCheckoutBindingImpl extends FragmentHomeCheckoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the scrollview, holds the include, whose binding lands in slot 2; 16 is the
        // array size also passed to mapBindings: root 0, scrollview 1, include 2 and the ids 3 to
        // 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_include_checkout_cart_with_subtotal"},
            new int[] {2},
            new int[] {R.layout.layout_include_checkout_cart_with_subtotal});
        // Maps view ids to array slots; slots 0 and 1 have no entry here, so mapBindings finds
        // those two views by their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomSheets, 3);
        sViewsWithIds.put(R.id.standardBottomSheetContainer, 4);
        sViewsWithIds.put(R.id.layoutPeekHeight, 5);
        sViewsWithIds.put(R.id.layoutPeekHeightCheckOut, 6);
        sViewsWithIds.put(R.id.view_cart_counter, 7);
        sViewsWithIds.put(R.id.checkout_img, 8);
        sViewsWithIds.put(R.id.txtCartCount, 9);
        sViewsWithIds.put(R.id.imgCollapsingArrow, 10);
        sViewsWithIds.put(R.id.bottom_total_view, 11);
        sViewsWithIds.put(R.id.txtTotalAmount, 12);
        sViewsWithIds.put(R.id.btnContinueReviewOrder, 13);
        sViewsWithIds.put(R.id.layoutProgress, 14);
        sViewsWithIds.put(R.id.progress_loader, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomeCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHomeCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observable slot, and each cast must match its slot's view type, e.g.
        // bindings[1] is the NestedScrollView and bindings[2] the included binding.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.talvevik.plus.databinding.LayoutIncludeCheckoutCartWithSubtotalBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Registers the included binding as contained in this one before invalidateAll below
        // reaches into it.
        setContainedBinding(this.includeLayoutCartWithSubTotal);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags mapBindings used to locate the root and the scrollview, now that both
        // are held directly.
        this.mboundView0.setTag(null);
        this.scrollview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value of mDirtyFlags with flag 1 (0x2), then
                // invalidates the included binding too, so one requested rebind covers both.
                mDirtyFlags = 0x2L;
        }
        includeLayoutCartWithSubTotal.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's flags are set or the included binding has its own;
     * the lock is released before the child is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLayoutCartWithSubTotal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner so the included binding observes with the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLayoutCartWithSubTotal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayoutCartWithSubTotal((com.talvevik.plus.databinding.LayoutIncludeCheckoutCartWithSubtotalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayoutCartWithSubTotal(com.talvevik.plus.databinding.LayoutIncludeCheckoutCartWithSubtotalBinding IncludeLayoutCartWithSubTotal, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 (0x1); returning true tells the superclass a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before work starts, so a change arriving mid-run sets
        // fresh bits for the next pass; the only work is running the included binding's pending
        // bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeLayoutCartWithSubTotal);
    }

    /**
     * Returns true for any id and keeps nothing; no field here stores a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayoutCartWithSubTotal
        flag 1 (0x2L): null
    flag mapping end*/
}
