/*
 * Shows a single non-cancelable info dialog, inflated from a data-binding layout with a
 * transparent window, through one static instance. showDialogFeedFmInfo builds or reuses that
 * instance and shows it. The OK button, hideProgressDialog and setOnDismissListener each clear the
 * static field, so the next call builds a fresh dialog.
 */
package com.talvevik.plus.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.talvevik.plus.R;
import com.talvevik.plus.databinding.DialogFeedFmInfoBinding;

public class FeedFmInfoDialog extends Dialog {
    final String myTag = "DialogCheckoutAddOn";

    /**
     * Shared across calls; null means the next show builds a new dialog bound to the given
     * activity.
     */
    private static FeedFmInfoDialog instance;
    private DialogFeedFmInfoBinding dialogBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogBinding = DataBindingUtil.inflate(
                getLayoutInflater(),
                R.layout.dialog_feed_fm_info, null, false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(dialogBinding.getRoot());

        FeedFmInfoDialog.this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogBinding.btnOkDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses through the static field rather than this, then drops it so onCreate
                // runs again on a new instance next time.
                instance.dismiss();
                instance = null;
            }
        });



    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
        // Registering any dismiss listener also forgets the instance, even while it is still
        // showing.
        instance = null;
    }

    public FeedFmInfoDialog(Context context) {
        super(context);
    }

    public static void showDialogFeedFmInfo(final Activity context) {

        // The existing instance is reused only if it was built for this activity.
        if (instance != null && instance.getOwnerActivity() != context) {
            instance = null;
        }
        if (instance == null) {
            instance = new FeedFmInfoDialog(context);
            instance.setOwnerActivity(context);
            instance.setCancelable(false);
            instance.setCanceledOnTouchOutside(false);
        }

        // Repeated calls re-show the same window instead of opening a second one.
        if (instance.isShowing()) {
            instance.dismiss();
        }

        instance.show();

    }

    public static void hideProgressDialog() {
        if (instance != null && instance.isShowing()) {
            instance.dismiss();
            instance = null;
        }
    }

}
