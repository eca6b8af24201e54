// Stand-in for Stripe: card tokens are made locally after checking the card; no card is ever charged.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.exception.CardException;
import com.stripe.android.model.CardBrand;
import com.stripe.android.model.CardParams;
import com.stripe.android.model.Token;

import java.util.Calendar;

public class Stripe {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Stripe(Context context, String publishableKey, String stripeAccountId, boolean enableLogging) {
    }

    /**
     * Stripe sends the card to its API. This stub instead checks the card locally and builds the
     * token id from the brand, the last four digits, the expiry and a clock value, and it ignores
     * its constructor arguments.
     */
    public void createCardToken(CardParams cardParams, ApiResultCallback<Token> callback) {
        String number = cardParams.getNumber().replaceAll("\\s", "");
        Calendar now = Calendar.getInstance();
        int year = cardParams.getExpYear() < 100 ? 2000 + cardParams.getExpYear() : cardParams.getExpYear();
        final Exception error;
        if (!CardBrand.isValidCardNumber(number)) {
            error = new CardException("Your card number is incorrect.", "incorrect_number");
        } else if (year < now.get(Calendar.YEAR) || year > now.get(Calendar.YEAR) + 50) {
            error = new CardException("Your card's expiration year is invalid.", "invalid_expiry_year");
        } else if (cardParams.getExpMonth() < 1 || cardParams.getExpMonth() > 12
                || (year == now.get(Calendar.YEAR) && cardParams.getExpMonth() < now.get(Calendar.MONTH) + 1)) {
            error = new CardException("Your card's expiration month is invalid.", "invalid_expiry_month");
        } else if (!cardParams.getCvc().matches("\\d{3,4}")) {
            error = new CardException("Your card's security code is invalid.", "invalid_cvc");
        } else {
            error = null;
        }
        if (error != null) {
            mainHandler.post(() -> callback.onError(error));
            return;
        }
        CardBrand brand = CardBrand.fromCardNumber(number);
        final Token token = new Token("tok_" + brand.getCode() + "_" + number.substring(number.length() - 4) + "_"
                + cardParams.getExpMonth() + "_" + year + "_" + Long.toHexString(System.nanoTime()), brand, number.substring(number.length() - 4));
        mainHandler.post(() -> callback.onSuccess(token));
    }
}
