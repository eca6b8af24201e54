// Stand-in for Stripe: a request with invalid parameters.
package com.stripe.android.core.exception;

public class InvalidRequestException extends Exception {
    public InvalidRequestException(String message) {
        super(message);
    }
}
