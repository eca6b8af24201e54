// Stand-in for Stripe: the list of saved payment methods (a plain RecyclerView here).
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class PaymentMethodsRecyclerView extends RecyclerView {

    public PaymentMethodsRecyclerView(Context context) {
        super(context);
    }

    public PaymentMethodsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaymentMethodsRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
