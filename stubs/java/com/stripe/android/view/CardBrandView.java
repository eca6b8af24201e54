// Stand-in for Stripe: shows the name of the entered card's brand.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.stripe.android.model.CardBrand;

public class CardBrandView extends FrameLayout {

    private final TextView brandText;
    private CardBrand brand = CardBrand.Unknown;

    public CardBrandView(Context context) {
        this(context, null);
    }

    public CardBrandView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardBrandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        brandText = new TextView(context);
        addView(brandText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public CardBrand getBrand() {
        return brand;
    }

    public void setBrand(CardBrand brand) {
        this.brand = brand;
        // This stub shows the brand's name as text, empty for Unknown, while Stripe's view shows
        // the brand icon.
        brandText.setText(brand == CardBrand.Unknown ? "" : brand.getDisplayName());
    }
}
