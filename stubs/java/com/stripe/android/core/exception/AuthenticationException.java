// Stand-in for Stripe: a refused publishable key.
package com.stripe.android.core.exception;

public class AuthenticationException extends Exception {
    public AuthenticationException(String message) {
        super(message);
    }
}
