// Stand-in for Stripe: a card that is refused (invalid number, expiry, CVC or declined).
package com.stripe.android.exception;

public class CardException extends Exception {

    private final String code;

    public CardException(String message, String code) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
