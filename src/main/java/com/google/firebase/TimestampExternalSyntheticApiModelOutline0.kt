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

/**
 * Each method wraps one platform call that older Android releases lack, so callers must check the
 * SDK level before calling; otherwise the method is missing at runtime.
 */
object TimestampExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun registerReceiver(context: PlayerService, receiver: BroadcastReceiver, filter: IntentFilter, flags: Int): Intent? {
        return context.registerReceiver(receiver, filter, flags)
    }

    @JvmStatic
    fun setAutofillHints(textInputLayout: TextInputLayout, strArr: Array<String>) {
        textInputLayout.setAutofillHints(*strArr)
    }

    @JvmStatic
    fun setTraversalBefore(addPaymentMethodView: AddPaymentMethodView, i: Int) {
        addPaymentMethodView.setAccessibilityTraversalBefore(i)
    }

    @JvmStatic
    fun setAutofillHints(cardNumberEditText: CardNumberEditText, strArr: Array<String>) {
        cardNumberEditText.setAutofillHints(*strArr)
    }

    @JvmStatic
    fun setAutofillHints(cvcEditText: CvcEditText, strArr: Array<String>) {
        cvcEditText.setAutofillHints(*strArr)
    }

    @JvmStatic
    fun setAutofillHints(emailEditText: EmailEditText, strArr: Array<String>) {
        emailEditText.setAutofillHints(*strArr)
    }

    @JvmStatic
    fun setAutofillHints(expiryDateEditText: ExpiryDateEditText, strArr: Array<String>) {
        expiryDateEditText.setAutofillHints(*strArr)
    }

    @JvmStatic
    fun setTraversalBefore(paymentMethodsRecyclerView: PaymentMethodsRecyclerView, i: Int) {
        paymentMethodsRecyclerView.setAccessibilityTraversalBefore(i)
    }

    @JvmStatic
    fun setAutofillHints(postalCodeEditText: PostalCodeEditText, strArr: Array<String>) {
        postalCodeEditText.setAutofillHints(*strArr)
    }

    @JvmStatic
    fun setAutofillHints(stripeEditText: StripeEditText, strArr: Array<String>) {
        stripeEditText.setAutofillHints(*strArr)
    }
}
