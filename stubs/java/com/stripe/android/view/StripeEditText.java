// Stand-in for Stripe: the base card-entry field; reports an error message (or null) to its listener.
package com.stripe.android.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class StripeEditText extends AppCompatEditText {

    private ErrorMessageListener errorMessageListener;
    private int errorColor;
    private boolean shouldShowError;

    public StripeEditText(Context context) {
        this(context, null);
    }

    public StripeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public StripeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String error = validationError(s.toString());
                shouldShowError = error != null;
                if (errorMessageListener != null) {
                    errorMessageListener.displayErrorMessage(error);
                }
            }
        });
    }

    /** The error for the entered text, or null when it is acceptable so far. */
    String validationError(String text) {
        return null;
    }

    public void setErrorMessageListener(ErrorMessageListener errorMessageListener) {
        this.errorMessageListener = errorMessageListener;
    }

    public void setErrorColor(int errorColor) {
        // This stub only stores the color, while Stripe's field uses it as the text color while an
        // error is shown.
        this.errorColor = errorColor;
    }

    public boolean getShouldShowError() {
        return shouldShowError;
    }

    public interface ErrorMessageListener {
        void displayErrorMessage(String message);
    }
}
