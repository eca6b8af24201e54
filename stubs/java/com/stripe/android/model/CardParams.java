// Stand-in for Stripe: the card details to tokenize.
package com.stripe.android.model;

public class CardParams {

    private final String number;
    private final int expMonth;
    private final int expYear;
    private final String cvc;

    public CardParams(String number, int expMonth, int expYear, String cvc) {
        this.number = number;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc;
    }

    public String getNumber() {
        return number;
    }

    public int getExpMonth() {
        return expMonth;
    }

    public int getExpYear() {
        return expYear;
    }

    public String getCvc() {
        return cvc;
    }

    public CardBrand getBrand() {
        return CardBrand.fromCardNumber(number == null ? null : number.replaceAll("\\s", ""));
    }
}
