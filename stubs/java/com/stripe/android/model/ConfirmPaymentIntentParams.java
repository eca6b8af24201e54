// Stand-in for Stripe: what to confirm a PaymentIntent with.
package com.stripe.android.model;

public class ConfirmPaymentIntentParams {

    private final String clientSecret;
    private final String paymentMethodId;
    private final PaymentMethodCreateParams paymentMethodCreateParams;

    /**
     * Stripe exposes the payment method id and create params through getters; this stub keeps both
     * but offers only getClientSecret.
     */
    private ConfirmPaymentIntentParams(String clientSecret, String paymentMethodId, PaymentMethodCreateParams paymentMethodCreateParams) {
        this.clientSecret = clientSecret;
        this.paymentMethodId = paymentMethodId;
        this.paymentMethodCreateParams = paymentMethodCreateParams;
    }

    public static ConfirmPaymentIntentParams createWithPaymentMethodCreateParams(PaymentMethodCreateParams paymentMethodCreateParams, String clientSecret) {
        return new ConfirmPaymentIntentParams(clientSecret, null, paymentMethodCreateParams);
    }

    public static ConfirmPaymentIntentParams createWithPaymentMethodId(String paymentMethodId, String clientSecret) {
        return new ConfirmPaymentIntentParams(clientSecret, paymentMethodId, null);
    }

    public String getClientSecret() {
        return clientSecret;
    }
}
