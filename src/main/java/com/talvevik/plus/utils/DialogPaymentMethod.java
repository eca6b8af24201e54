/*
 * Shows a payment problem with a title and description taken from the fragment arguments and a
 * single button. The button text comes from the constructor and is kept across re-creation through
 * the saved instance state, while the listener is not. Pressing the button calls the listener, if
 * any, and then dismisses. The back key does not close the dialog.
 */
package com.talvevik.plus.utils;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.talvevik.plus.R;
import com.talvevik.plus.databinding.CheckoutDialogPaymentProblemBinding;

public class DialogPaymentMethod extends DialogFragment {

    /**
     * Argument keys for the title and description; a missing key shows an empty string.
     */
    public static String DIALOG_TITLE = "title";
    public static String DIALOG_DESCRIPTION = "description";

    private CheckoutDialogPaymentProblemBinding dialogBinding;
    SelectPaymentMethodListener paymentMethodListener;
    String buttonTextReceived;
    private static final String STATE_BUTTON_TEXT = "buttonText";

    /**
     * Gives an empty button text and no listener, so the button keeps the layout's text and only
     * dismisses.
     */
    public DialogPaymentMethod() {
        this("", null);
    }

    public DialogPaymentMethod(String buttonText, SelectPaymentMethodListener listener) {
        this.buttonTextReceived = buttonText;
        this.paymentMethodListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the button text stored by onSaveInstanceState, falling back to an empty
            // string.
            buttonTextReceived = savedInstanceState.getString(STATE_BUTTON_TEXT, "");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_BUTTON_TEXT, buttonTextReceived);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Not calling super means back does not dismiss the dialog; it only stops closing on an
        // outside touch.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                this.setCanceledOnTouchOutside(false);
            }
        };
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dialogBinding = DataBindingUtil.inflate(inflater, R.layout.checkout_dialog_payment_problem, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        if (getArguments() != null) {
            String dialogTitle = getArguments().getString(DIALOG_TITLE, "");
            dialogBinding.txtDialogTitle.setText(getArguments().getString(DIALOG_TITLE, ""));
            dialogBinding.txtDescription.setText(getArguments().getString(DIALOG_DESCRIPTION, ""));
        }

        // An empty text leaves the button's layout text in place.
        if (!buttonTextReceived.isEmpty()) {
            dialogBinding.btnSelectPaymentMethod.setText(buttonTextReceived);
        }
        dialogBinding.btnSelectPaymentMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (paymentMethodListener != null) {
                    paymentMethodListener.okSelectPaymentMethodClicked();
                }
                dismiss();
            }
        });

        return dialogBinding.getRoot();
    }

    public interface SelectPaymentMethodListener {
        void okSelectPaymentMethodClicked();
    }
}
