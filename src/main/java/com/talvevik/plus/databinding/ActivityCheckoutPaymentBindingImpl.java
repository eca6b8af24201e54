/*
 * Binds the checkout payment layout. The inflated view tree is mapped once into a 69-slot array,
 * and the typed views are passed up to the ActivityCheckoutPaymentBinding constructor. The one
 * included cart-subtotal binding is wired in as a child. No variables drive any view here, so the
 * only binding work is forwarding to that child. A 64-bit dirty mask records pending work:
 * invalidateAll and the child-change callback set bits, hasPendingBindings reads them, and
 * executeBindings clears them and then runs the child. The constructor must end with invalidateAll
 * so the child starts dirty and a rebind is queued.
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
 * Each superclass view field is filled from the slot array in the private constructor, so the slot
 * numbers in sViewsWithIds and the casts there must agree.
 */
public class ActivityCheckoutPaymentBindingImpl extends ActivityCheckoutPaymentBinding  {

    /**
     * Tells the mapper which slot hosts a nested layout and where that nested binding is stored.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots; slots 0 to 2 have no entry and are located through their tags
     * instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 69 to cover slots 0 to 68, matching the count later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(69);
        // The view in slot 2 hosts one include, whose binding is stored in slot 4 and inflated
        // from layout_include_checkout_cart_with_subtotal.
        sIncludes.setIncludes(2, 
            new String[] {"layout_include_checkout_cart_with_subtotal"},
            new int[] {4},
            new int[] {R.layout.layout_include_checkout_cart_with_subtotal});
        // The values are positions in the bindings array, not view ids; moving an id to another
        // slot also requires moving the matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is the first id-mapped slot because 0 to 2 are tagged views and 4 holds the
        // include binding.
        sViewsWithIds.put(R.id.layoutButtonGPay, 3);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.imgCloseScreen, 6);
        sViewsWithIds.put(R.id.txtToolbarTitle, 7);
        sViewsWithIds.put(R.id.layoutNestedScroll, 8);
        sViewsWithIds.put(R.id.layout_error, 9);
        sViewsWithIds.put(R.id.txtError, 10);
        sViewsWithIds.put(R.id.divider1, 11);
        sViewsWithIds.put(R.id.layout_promo_code, 12);
        sViewsWithIds.put(R.id.layoutAddPromoCode, 13);
        sViewsWithIds.put(R.id.txtPromoCode, 14);
        sViewsWithIds.put(R.id.btnAddPromo, 15);
        sViewsWithIds.put(R.id.layoutApplyPromoCode, 16);
        sViewsWithIds.put(R.id.textInputPromoCode, 17);
        sViewsWithIds.put(R.id.edtPromoCode, 18);
        sViewsWithIds.put(R.id.mail_error, 19);
        sViewsWithIds.put(R.id.btnApply, 20);
        sViewsWithIds.put(R.id.layoutPromoCodeApplied, 21);
        sViewsWithIds.put(R.id.txtPromoCodeApplied, 22);
        sViewsWithIds.put(R.id.txtRemovePromoCode, 23);
        sViewsWithIds.put(R.id.txtSelectPaymentMethod, 24);
        sViewsWithIds.put(R.id.layout_payment_methods, 25);
        sViewsWithIds.put(R.id.layoutPaymentsList, 26);
        sViewsWithIds.put(R.id.rvSavedCardsList, 27);
        sViewsWithIds.put(R.id.rdoAddNewCard, 28);
        sViewsWithIds.put(R.id.imgCardNew, 29);
        sViewsWithIds.put(R.id.groupAddCardDetail, 30);
        sViewsWithIds.put(R.id.customCardView, 31);
        sViewsWithIds.put(R.id.card_brand_view, 32);
        sViewsWithIds.put(R.id.cardNumberTextInputLayout, 33);
        sViewsWithIds.put(R.id.edtCardNumber, 34);
        sViewsWithIds.put(R.id.cardExpiryDateTextInputLayout, 35);
        sViewsWithIds.put(R.id.edtExpiryDate, 36);
        sViewsWithIds.put(R.id.cardCvvTextInputLayout, 37);
        sViewsWithIds.put(R.id.edtCvc, 38);
        sViewsWithIds.put(R.id.cardInputUnderline, 39);
        sViewsWithIds.put(R.id.layoutSaveCard, 40);
        sViewsWithIds.put(R.id.chkSaveCard, 41);
        sViewsWithIds.put(R.id.btnAddPaymentCard, 42);
        sViewsWithIds.put(R.id.txtClearCard, 43);
        sViewsWithIds.put(R.id.layoutSezzle, 44);
        sViewsWithIds.put(R.id.chkSezzle, 45);
        sViewsWithIds.put(R.id.imgSezzleCard, 46);
        sViewsWithIds.put(R.id.layoutInterestFreePayment, 47);
        sViewsWithIds.put(R.id.txtSezzleContent, 48);
        sViewsWithIds.put(R.id.layoutKillerDeal, 49);
        sViewsWithIds.put(R.id.imgCardType, 50);
        sViewsWithIds.put(R.id.bottomSheets, 51);
        sViewsWithIds.put(R.id.standard_bottom_sheet, 52);
        sViewsWithIds.put(R.id.layoutPeekHeightCartPlaceOrder, 53);
        sViewsWithIds.put(R.id.imgCollapseCart, 54);
        sViewsWithIds.put(R.id.viewDividerCartTop, 55);
        sViewsWithIds.put(R.id.bottom_total_view, 56);
        sViewsWithIds.put(R.id.viewBottomDivider, 57);
        sViewsWithIds.put(R.id.layoutTotalOnLeftCollapsed, 58);
        sViewsWithIds.put(R.id.txtTotalLabel, 59);
        sViewsWithIds.put(R.id.txtTotalAmount, 60);
        sViewsWithIds.put(R.id.imgExpandCart, 61);
        sViewsWithIds.put(R.id.layoutTotalOnRightExpanded, 62);
        sViewsWithIds.put(R.id.txtCartTotalAmountOnRight, 63);
        sViewsWithIds.put(R.id.chkPlaceOrderTerms, 64);
        sViewsWithIds.put(R.id.txtCheckoutTerms, 65);
        sViewsWithIds.put(R.id.btnPlaceOrder, 66);
        sViewsWithIds.put(R.id.layoutProgress, 67);
        // Slot 68 is the highest in use, one below the table size of 69 given to mapBindings.
        sViewsWithIds.put(R.id.progress_loader, 68);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Walks the inflated root with both tables into a 69-entry array, then hands that array to the
     * private constructor.
     */
    public ActivityCheckoutPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    /**
     * The filled slot array is read by fixed index; a view of the wrong type in a slot makes its
     * cast throw ClassCastException during construction.
     */
    private ActivityCheckoutPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, used by the include listener at local id
        // 0. The remaining arguments fill superclass fields in order, and one of them receives
        // null instead of a view.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[51]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[56]
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[66]
            , (com.stripe.android.view.CardBrandView) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (android.view.View) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[64]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[41]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[45]
            , (android.widget.LinearLayout) bindings[31]
            , (android.view.View) bindings[11]
            , (com.stripe.android.view.CardNumberEditText) bindings[34]
            , (com.stripe.android.view.CvcEditText) bindings[38]
            , (com.stripe.android.view.ExpiryDateEditText) bindings[36]
            , (android.widget.EditText) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , null
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[46]
            , (com.talvevik.plus.databinding.LayoutIncludeCheckoutCartWithSubtotalBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[49]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[67]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[58]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[62]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ProgressBar) bindings[68]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[55]
            );
        // Marks this binding as the child's container, so rebind requests from the child are
        // routed through this binding.
        setContainedBinding(this.includeLayoutCartWithSubTotal);
        // Slots 0 and 1 have no superclass field, so they are held in private fields here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the mapper used to find this view so it does not stay on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // scrollview is the superclass field for slot 2, and its lookup tag is cleared the same
        // way.
        this.scrollview.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Until this call, mDirtyFlags still holds its all-ones initializer; invalidateAll narrows
        // it to 0x2 and queues the first pass. It must come last, after every field is set.
        invalidateAll();
    }

    /**
     * Bit 0x2 marks a full refresh. The child is invalidated too, and then a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is always written under this lock, here and in the child callback and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is made dirty before the rebind is requested, so the queued pass finds work in
        // it.
        includeLayoutCartWithSubTotal.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any own bit is set, checked under the lock, or if the child has pending
     * work, checked after the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Querying the child outside this lock means this binding's lock is never held while the
        // child takes its own.
        if (includeLayoutCartWithSubTotal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Reports any variable id as handled and keeps nothing, so a value passed here never reaches a
     * view.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The child is a separate binding, so it gets the same owner explicitly.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLayoutCartWithSubTotal.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the include, is observed; any other id returns false and triggers no
     * rebind.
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
     * Only a BR._all notice, meaning all the child's fields changed, sets bit 0x1 and returns true
     * so a rebind follows; narrower field ids are ignored. For example, flags at 0x0 become 0x1,
     * and hasPendingBindings then returns true.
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
     * There are no own view values to set, so a pass just clears the mask and runs the child.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the child runs means a change raised during the pass sets a fresh
            // bit instead of being erased.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings right away, so parent and child update in the same
        // pass.
        executeBindingsOn(includeLayoutCartWithSubTotal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayoutCartWithSubTotal
        flag 1 (0x2L): null
    flag mapping end*/
}
