/*
 * Concrete binding for activity_accept_stripe_payment. sViewsWithIds maps seventeen view ids to
 * slots 1 to 17. mapBindings fills an 18-slot array whose slot 0 is the root NestedScrollView. The
 * constructor reorders those slots into the superclass parameter order. No variables or observed
 * fields exist, so executeBindings only clears mDirtyFlags; invalidateAll sets mDirtyFlags to one
 * bit and requests a rebind, and hasPendingBindings checks it for nonzero.
 */
package com.talvevik.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public class ActivityAcceptStripePaymentBindingImpl extends ActivityAcceptStripePaymentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every slot here must stay below the 18 passed to mapBindings and match the cast expected
        // at that index in the constructor.
        sViewsWithIds.put(R.id.startPaymentFlowButton, 1);
        sViewsWithIds.put(R.id.btnGpay, 2);
        sViewsWithIds.put(R.id.btnAdd, 3);
        sViewsWithIds.put(R.id.btnPayNow, 4);
        sViewsWithIds.put(R.id.cardInputWidget, 5);
        sViewsWithIds.put(R.id.payButton, 6);
        sViewsWithIds.put(R.id.card_brand_view, 7);
        sViewsWithIds.put(R.id.card_number_text_input_layout, 8);
        sViewsWithIds.put(R.id.CardNumberEditText, 9);
        sViewsWithIds.put(R.id.expiry_date_text_input_layout, 10);
        sViewsWithIds.put(R.id.ExpiryDateEditText, 11);
        sViewsWithIds.put(R.id.cvc_text_input_layout, 12);
        sViewsWithIds.put(R.id.CvcEditText, 13);
        sViewsWithIds.put(R.id.postal_code_text_input_layout, 14);
        sViewsWithIds.put(R.id.postal_code_edit_text, 15);
        sViewsWithIds.put(R.id.card_widget, 16);
        sViewsWithIds.put(R.id.payWithMultiLineButton, 17);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityAcceptStripePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is root slot 0 plus the seventeen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAcceptStripePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example trace: R.id.CardNumberEditText was put at slot 9, so bindings[9] is cast to
        // CardNumberEditText and passed first, because that is the superclass's first view
        // parameter; R.id.startPaymentFlowButton at slot 1 goes last.
        super(bindingComponent, root, 0
            , (com.stripe.android.view.CardNumberEditText) bindings[9]
            , (com.stripe.android.view.CvcEditText) bindings[13]
            , (com.stripe.android.view.ExpiryDateEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.stripe.android.view.CardBrandView) bindings[7]
            , (com.stripe.android.view.CardInputWidget) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.stripe.android.view.CardMultilineWidget) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[17]
            , (com.stripe.android.view.PostalCodeEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Cleared before setRootTag(root) records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else is tracked.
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
        // Nothing is stored, and true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so the binding counts as pending from construction
            // until this clears it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
