// Stand-in for Stripe: an error answered by Stripe's API.
package com.stripe.android.core.exception;

public class APIException extends Exception {
    public APIException(String message) {
        super(message);
    }
}
