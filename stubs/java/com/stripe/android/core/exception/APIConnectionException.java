// Stand-in for Stripe: a failed connection to Stripe.
package com.stripe.android.core.exception;

public class APIConnectionException extends Exception {
    public APIConnectionException(String message) {
        super(message);
    }
}
