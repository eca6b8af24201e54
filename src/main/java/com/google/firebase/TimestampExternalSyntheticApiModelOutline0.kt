/*
 * Forwards single Android framework calls for particular view and service types: registering a
 * broadcast receiver with flags, setting autofill hints on text fields, and setting accessibility
 * traversal order on payment views. No method keeps state or checks its arguments, and each passes
 * them straight through. @JvmStatic lets Java callers use them as plain static methods.
 */
package com.google.firebase

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.view.AddPaymentMethodView
import com.stripe.android.view.CardNumberEditText
import com.stripe.android.view.CvcEditText
import com.stripe.android.view.EmailEditText
import com.stripe.android.view.ExpiryDateEditText
import com.stripe.android.view.PaymentMethodsRecyclerView
import com.stripe.android.view.PostalCodeEditText
import com.stripe.android.view.StripeEditText
import fm.feed.android.playersdk.PlayerService

object TimestampExternalSyntheticApiModelOutline0 {
    /**
     * Returns the framework's result, which is the first sticky Intent matching the filter, or
     * null when there is none.
     */
    @JvmStatic
    fun registerReceiver(context: PlayerService, receiver: BroadcastReceiver, filter: IntentFilter, flags: Int): Intent? {
        return context.registerReceiver(receiver, filter, flags)
    }

    /**
     * The array is spread into the vararg parameter, so an empty array passes no hints.
     */
    @JvmStatic
    fun setAutofillHints(textInputLayout: TextInputLayout, hints: Array<String>) {
        textInputLayout.setAutofillHints(*hints)
    }

    /**
     * viewId is the view that accessibility services should visit after this one.
     */
    @JvmStatic
    fun setTraversalBefore(addPaymentMethodView: AddPaymentMethodView, viewId: Int) {
        addPaymentMethodView.setAccessibilityTraversalBefore(viewId)
    }

    @JvmStatic
    fun setAutofillHints(cardNumberEditText: CardNumberEditText, hints: Array<String>) {
        cardNumberEditText.setAutofillHints(*hints)
    }

    @JvmStatic
    fun setAutofillHints(cvcEditText: CvcEditText, hints: Array<String>) {
        cvcEditText.setAutofillHints(*hints)
    }

    @JvmStatic
    fun setAutofillHints(emailEditText: EmailEditText, hints: Array<String>) {
        emailEditText.setAutofillHints(*hints)
    }

    @JvmStatic
    fun setAutofillHints(expiryDateEditText: ExpiryDateEditText, hints: Array<String>) {
        expiryDateEditText.setAutofillHints(*hints)
    }

    @JvmStatic
    fun setTraversalBefore(paymentMethodsRecyclerView: PaymentMethodsRecyclerView, viewId: Int) {
        paymentMethodsRecyclerView.setAccessibilityTraversalBefore(viewId)
    }

    @JvmStatic
    fun setAutofillHints(postalCodeEditText: PostalCodeEditText, hints: Array<String>) {
        postalCodeEditText.setAutofillHints(*hints)
    }

    @JvmStatic
    fun setAutofillHints(stripeEditText: StripeEditText, hints: Array<String>) {
        stripeEditText.setAutofillHints(*hints)
    }
}
