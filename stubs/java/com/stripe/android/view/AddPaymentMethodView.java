// Stand-in for Stripe: container view for adding a payment method; a plain layout here.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AddPaymentMethodView extends FrameLayout {

    public AddPaymentMethodView(Context context) {
        super(context);
    }

    public AddPaymentMethodView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddPaymentMethodView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
