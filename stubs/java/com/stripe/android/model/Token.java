// Stand-in for Stripe: a locally made card token (id, brand, last four digits).
package com.stripe.android.model;

public class Token {

    private final String id;
    private final CardBrand brand;
    private final String last4;

    public Token(String id, CardBrand brand, String last4) {
        this.id = id;
        this.brand = brand;
        this.last4 = last4;
    }

    public String getId() {
        return id;
    }

    public CardBrand getBrand() {
        return brand;
    }

    public String getLast4() {
        return last4;
    }
}
