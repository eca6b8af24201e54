// Stand-in for Stripe: card security code (CVC) field.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stripe's version sizes the CVC by card brand; this class adds none of that.
 */
public class CvcEditText extends StripeEditText {

    public CvcEditText(Context context) {
        super(context);
    }

    public CvcEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CvcEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
