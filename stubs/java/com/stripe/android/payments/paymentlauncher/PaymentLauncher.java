// Stand-in for Stripe: confirming a payment always ends declined (no payment service here).
package com.stripe.android.payments.paymentlauncher;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import com.stripe.android.exception.CardException;
import com.stripe.android.model.ConfirmPaymentIntentParams;

public interface PaymentLauncher {

    Companion Companion_2 = new Companion();

    void confirm(ConfirmPaymentIntentParams params);

    interface PaymentResultCallback {
        void onPaymentResult(PaymentResult paymentResult);
    }

    final class Companion {
        public PaymentLauncher create(ComponentActivity activity, String publishableKey, String stripeAccountId, PaymentResultCallback callback) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // Every confirm answers Failed with a declined card, whatever the params, while Stripe
            // confirms the PaymentIntent through its API.
            return params -> mainHandler.post(() -> callback.onPaymentResult(
                    new PaymentResult.Failed(new CardException("Your card was declined.", "card_declined"))));
        }
    }
}
