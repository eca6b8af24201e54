/*
 * Shows a progress dialog with no title and a transparent window, shared through one static
 * instance. showProgressDialogInstance creates the instance on first use with the given activity,
 * dismisses it if it is already showing, and shows it again while that activity is not finishing.
 * hideProgressDialog dismisses it and clears the instance.
 */
package com.talvevik.plus.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.talvevik.plus.R;
import com.talvevik.plus.databinding.DialogProgressViewBinding;

public class DialogProgress extends Dialog {
    final String myTag = "DialogCheckoutAddOn";
    /**
     * A global member variable of this class for the instance of the class itself.
     */
    private static DialogProgress instance;


    private DialogProgressViewBinding dialogBinding;


    public DialogProgress(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_progress_view, null, false);

        // The no-title feature has to be requested before setContentView adds content, otherwise
        // Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(dialogBinding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static void showProgressDialogInstance(Activity activity) {
        // Created once and reused, with back and outside touches unable to close it; the first
        // activity passed stays its context until hideProgressDialog clears the instance.
        if (instance == null) {
            instance = new DialogProgress(activity);
            instance.setCancelable(false);
            instance.setCanceledOnTouchOutside(false);
        }

        // Dismissing first and then showing again means repeated calls leave a single dialog on
        // screen.
        if (instance.isShowing())
            instance.dismiss();

        if (activity != null && !activity.isFinishing())
            instance.show();
    }

    public static void hideProgressDialog(Activity activity) {
        // With a null activity the instance is neither dismissed nor cleared.
        if (activity != null && instance != null) {
            if (!activity.isFinishing() && instance.isShowing())
                instance.dismiss();
            // The instance is always cleared, so the next show creates a dialog
            // for the activity passed then.
            instance = null;
        }
    }
}
