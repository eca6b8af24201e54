// Stand-in for Stripe: MM/YY expiry field that gives the validated date.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

import com.stripe.android.model.ExpirationDate;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExpiryDateEditText extends StripeEditText {

    private static final Pattern EXPIRY = Pattern.compile("^(\\d{1,2})\\s*/?\\s*(\\d{2}|\\d{4})$");

    public ExpiryDateEditText(Context context) {
        super(context);
    }

    public ExpiryDateEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpiryDateEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Stripe's field puts in the slash as the user types; this parse instead treats the slash and
     * the spaces around it as optional.
     */
    private static ExpirationDate.Validated parse(String text) {
        Matcher matcher = EXPIRY.matcher(text.trim());
        if (!matcher.matches()) {
            return null;
        }
        int month = Integer.parseInt(matcher.group(1));
        int year = Integer.parseInt(matcher.group(2));
        if (year < 100) {
            year += 2000;
        }
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        if (month < 1 || month > 12 || year < currentYear || year > currentYear + 50
                || (year == currentYear && month < now.get(Calendar.MONTH) + 1)) {
            return null;
        }
        return new ExpirationDate.Validated(month, year);
    }

    public ExpirationDate.Validated getValidatedDate() {
        return getText() == null ? null : parse(getText().toString());
    }

    public boolean isDateValid() {
        return getValidatedDate() != null;
    }

    @Override
    String validationError(String text) {
        if (text.replaceAll("\\D", "").length() >= 4 && parse(text) == null) {
            return "Your card's expiration date is invalid.";
        }
        return null;
    }
}
