/*
 * Binds a second checkout payment layout that holds 70 view slots, including a guideline, and
 * shares the ActivityCheckoutPaymentBinding superclass. mapBindings fills a slot array from the
 * inflated tree once, each slot is cast and passed up as a superclass field, and the cart-subtotal
 * include becomes a child binding. Nothing is bound from variables; the dirty mask only tracks
 * whether the child or a full refresh is pending. invalidateAll, onFieldChange and executeBindings
 * all touch that mask under the instance lock.
 */
package com.talvevik.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.BR;
import com.talvevik.plus.R;

/**
 * The slot numbers in sViewsWithIds and the indexes in the private constructor must stay in step,
 * since fields are taken from the array by position.
 */
public class ActivityCheckoutPaymentBindingSw600dpImpl extends ActivityCheckoutPaymentBinding  {

    /**
     * Records which slot hosts a nested layout and which slot receives its binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table; slots 0, 1 and 2 are absent because those views are found by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 70 entries, covering slots 0 to 69.
        sIncludes = new ViewDataBinding.IncludedLayouts(70);
        // Slot 2, the scroll view, hosts the cart-subtotal include, whose binding lands in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"layout_include_checkout_cart_with_subtotal"},
            new int[] {4},
            new int[] {R.layout.layout_include_checkout_cart_with_subtotal});
        // Each value is an array index, not an id; slot 4 is skipped because the include binding
        // occupies it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutButtonGPay, 3);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.imgCloseScreen, 6);
        sViewsWithIds.put(R.id.txtToolbarTitle, 7);
        sViewsWithIds.put(R.id.layout_error, 8);
        sViewsWithIds.put(R.id.txtError, 9);
        sViewsWithIds.put(R.id.divider1, 10);
        sViewsWithIds.put(R.id.txtSelectPaymentMethod, 11);
        sViewsWithIds.put(R.id.layoutNestedScroll, 12);
        sViewsWithIds.put(R.id.layout_payment_methods, 13);
        sViewsWithIds.put(R.id.layoutPaymentsList, 14);
        sViewsWithIds.put(R.id.rvSavedCardsList, 15);
        sViewsWithIds.put(R.id.rdoAddNewCard, 16);
        sViewsWithIds.put(R.id.imgCardNew, 17);
        sViewsWithIds.put(R.id.groupAddCardDetail, 18);
        sViewsWithIds.put(R.id.customCardView, 19);
        sViewsWithIds.put(R.id.card_brand_view, 20);
        sViewsWithIds.put(R.id.cardNumberTextInputLayout, 21);
        sViewsWithIds.put(R.id.edtCardNumber, 22);
        sViewsWithIds.put(R.id.cardExpiryDateTextInputLayout, 23);
        sViewsWithIds.put(R.id.edtExpiryDate, 24);
        sViewsWithIds.put(R.id.cardCvvTextInputLayout, 25);
        sViewsWithIds.put(R.id.edtCvc, 26);
        sViewsWithIds.put(R.id.cardInputUnderline, 27);
        sViewsWithIds.put(R.id.layoutSaveCard, 28);
        sViewsWithIds.put(R.id.chkSaveCard, 29);
        sViewsWithIds.put(R.id.btnAddPaymentCard, 30);
        sViewsWithIds.put(R.id.txtClearCard, 31);
        sViewsWithIds.put(R.id.layoutSezzle, 32);
        sViewsWithIds.put(R.id.chkSezzle, 33);
        sViewsWithIds.put(R.id.imgSezzleCard, 34);
        sViewsWithIds.put(R.id.layoutInterestFreePayment, 35);
        sViewsWithIds.put(R.id.txtSezzleContent, 36);
        sViewsWithIds.put(R.id.layoutKillerDeal, 37);
        sViewsWithIds.put(R.id.imgCardType, 38);
        // Slot 39 holds a Guideline, which is passed to the superclass like any other view.
        sViewsWithIds.put(R.id.guideline_middle, 39);
        sViewsWithIds.put(R.id.layout_promo_code, 40);
        sViewsWithIds.put(R.id.layoutAddPromoCode, 41);
        sViewsWithIds.put(R.id.txtPromoCode, 42);
        sViewsWithIds.put(R.id.btnAddPromo, 43);
        sViewsWithIds.put(R.id.layoutApplyPromoCode, 44);
        sViewsWithIds.put(R.id.textInputPromoCode, 45);
        sViewsWithIds.put(R.id.edtPromoCode, 46);
        sViewsWithIds.put(R.id.mail_error, 47);
        sViewsWithIds.put(R.id.btnApply, 48);
        sViewsWithIds.put(R.id.layoutPromoCodeApplied, 49);
        sViewsWithIds.put(R.id.txtPromoCodeApplied, 50);
        sViewsWithIds.put(R.id.txtRemovePromoCode, 51);
        sViewsWithIds.put(R.id.bottom_total_view, 52);
        sViewsWithIds.put(R.id.bottomSheets, 53);
        sViewsWithIds.put(R.id.standard_bottom_sheet, 54);
        sViewsWithIds.put(R.id.layoutPeekHeightCartPlaceOrder, 55);
        sViewsWithIds.put(R.id.imgCollapseCart, 56);
        sViewsWithIds.put(R.id.viewDividerCartTop, 57);
        sViewsWithIds.put(R.id.viewBottomDivider, 58);
        sViewsWithIds.put(R.id.layoutTotalOnLeftCollapsed, 59);
        sViewsWithIds.put(R.id.txtTotalLabel, 60);
        sViewsWithIds.put(R.id.txtTotalAmount, 61);
        sViewsWithIds.put(R.id.imgExpandCart, 62);
        sViewsWithIds.put(R.id.layoutTotalOnRightExpanded, 63);
        sViewsWithIds.put(R.id.txtCartTotalAmountOnRight, 64);
        sViewsWithIds.put(R.id.chkPlaceOrderTerms, 65);
        sViewsWithIds.put(R.id.txtCheckoutTerms, 66);
        sViewsWithIds.put(R.id.btnPlaceOrder, 67);
        sViewsWithIds.put(R.id.layoutProgress, 68);
        // Slot 69 is the highest, one less than the size of 70 given to mapBindings.
        sViewsWithIds.put(R.id.progress_loader, 69);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Builds the 70-entry slot array from the root using both tables, then delegates.
     */
    public ActivityCheckoutPaymentBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    /**
     * Reads the slot array by fixed index; each cast must match the view type found in that slot
     * or construction fails with ClassCastException.
     */
    private ActivityCheckoutPaymentBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, used by the include at local id 0. Every
        // following argument is a cast slot, with no null entries in this layout.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[53]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[52]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[43]
            , (android.widget.Button) bindings[48]
            , (android.widget.Button) bindings[67]
            , (com.stripe.android.view.CardBrandView) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (android.view.View) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[65]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[29]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[33]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[10]
            , (com.stripe.android.view.CardNumberEditText) bindings[22]
            , (com.stripe.android.view.CvcEditText) bindings[26]
            , (com.stripe.android.view.ExpiryDateEditText) bindings[24]
            , (android.widget.EditText) bindings[46]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[34]
            , (com.talvevik.plus.databinding.LayoutIncludeCheckoutCartWithSubtotalBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[44]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[68]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[59]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[63]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ProgressBar) bindings[69]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (com.google.android.material.textfield.TextInputLayout) bindings[45]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[60]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[57]
            );
        // Makes this binding the container of the include so the include's rebind requests go
        // through here.
        setContainedBinding(this.includeLayoutCartWithSubTotal);
        // Root and slot-1 views get private fields because the superclass declares none for them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the lookup tag the mapper relied on.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 is exposed as scrollview and has its tag cleared as well.
        this.scrollview.setTag(null);
        // Associates this binding with the root view for later lookup.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2 and queues the first pass, after every field
        // has been assigned.
        invalidateAll();
    }

    /**
     * Sets the full-refresh bit 0x2, marks the child stale, then schedules a rebind, in that order
     * so the pass sees the child as dirty.
     */
    @Override
    public void invalidateAll() {
        // The mask is shared with onFieldChange and executeBindings, which update it under the
        // same lock.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Without this, a full invalidate of this binding would leave the include's views
        // untouched.
        includeLayoutCartWithSubTotal.invalidateAll();
        requestRebind();
    }

    /**
     * Own dirty bits are checked first, then the child's state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Done after leaving the synchronized block, so this lock is not held while the child is
        // queried.
        if (includeLayoutCartWithSubTotal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing, so setting a variable changes no view.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passes the same owner down, because the child is a separate binding that keeps its own.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLayoutCartWithSubTotal.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The include is the single observed field, id 0; every other id returns false so no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayoutCartWithSubTotal((com.talvevik.plus.databinding.LayoutIncludeCheckoutCartWithSubtotalBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true only when the child signals BR._all. For example, with the
     * mask at 0x2 the result is 0x3; any specific field id leaves the mask alone.
     */
    private boolean onChangeIncludeLayoutCartWithSubTotal(com.talvevik.plus.databinding.LayoutIncludeCheckoutCartWithSubtotalBinding IncludeLayoutCartWithSubTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Resets the mask and runs the child, which is all this binding has to bind.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before running the child so bits set during the pass are kept for the next
            // one.
            mDirtyFlags = 0;
        }
        // Executes the include's pending bindings within this same pass.
        executeBindingsOn(includeLayoutCartWithSubTotal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayoutCartWithSubTotal
        flag 1 (0x2L): null
    flag mapping end*/
}
