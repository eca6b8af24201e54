// Stand-in for Stripe: card number field that tells the brand and checks the number.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

import com.stripe.android.model.CardBrand;

public class CardNumberEditText extends StripeEditText {

    public CardNumberEditText(Context context) {
        super(context);
    }

    public CardNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardNumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private String digits() {
        return getText() == null ? "" : getText().toString().replaceAll("\\s", "");
    }

    public CardBrand getCardBrand() {
        return CardBrand.fromCardNumber(digits());
    }

    public boolean isCardNumberValid() {
        return CardBrand.isValidCardNumber(digits());
    }

    @Override
    String validationError(String text) {
        String number = text.replaceAll("\\s", "");
        if (number.length() >= getCardBrand().getNumberLength() && !CardBrand.isValidCardNumber(number)) {
            return "Your card's number is invalid.";
        }
        return null;
    }
}
