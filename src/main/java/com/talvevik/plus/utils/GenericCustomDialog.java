/*
 * Shows a configurable two-button dialog as a DialogFragment. Builder collects the title, body,
 * button texts, cancel-button visibility, a light-theme switch and touch-outside dismissal into an
 * arguments Bundle. onCreateView reads those same keys to fill and style the inflated layout.
 * onClick dismisses, then forwards OK or Cancel to the GenericDialogClickListener. The listener
 * travels only through the constructor, so a fragment recreated through the no-argument
 * constructor dismisses on clicks without calling back.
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
import com.talvevik.plus.databinding.GenericCustomDialogBinding;

public class GenericCustomDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Null when built with the no-argument constructor; onClick checks for that.
     */
    private GenericDialogClickListener listener;
    private GenericCustomDialogBinding dialogBinding;

    // dialog
    private Dialog mDialog;

    public GenericCustomDialog(GenericDialogClickListener listener) {
        this.listener = listener;
    }

    public GenericCustomDialog() {

    }

    @Override
    public void onClick(View view) {
        // Dismissal is requested before the callback in both branches, so the listener runs after
        // the dismiss request.
        switch (view.getId()) {
            case R.id.btn_ok_dialog:
                dismiss();
                if (listener != null) {
                    listener.okButtonClicked();
                }
                break;

            case R.id.btn_cancel_dialog:
                dismiss();
                if (listener != null) {
                    listener.cancelButtonClicked();
                }
                break;

        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Overriding back press without calling super keeps back from cancelling. It also turns
        // off touch-outside cancelling for this dialog, overriding the dismiss argument.
        mDialog = new Dialog(requireActivity(), R.style.DialogStyle) {
            // Back press does not dismiss the dialog
            @Override
            public void onBackPressed() {
                setCanceledOnTouchOutside(false);
            }
        };
        return mDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflating dialog layout
        dialogBinding = DataBindingUtil.inflate(inflater, R.layout.generic_custom_dialog, container, false);
        // Setting Title and Body text
        dialogBinding.tvDialogBody.setText(getArguments().getString("body"));
        // These reads assume arguments were set, as Builder.build does; absent title or body keys
        // yield null.
        dialogBinding.tvDialogTitle.setText(getArguments().getString("title"));

        // Setting button text
        dialogBinding.btnOkDialog.setText(getArguments().getString("okButton", "Ok"));
        // The keys okButton and cancelButtonText must match the Builder setters; unset ones fall
        // back to Ok and Cancel.
        dialogBinding.btnCancelDialog.setText(getArguments().getString("cancelButtonText", "Cancel"));

        // Setting cancel button visibility
        if (getArguments().getBoolean("hideCancelButton", false)) {
            // GONE removes the cancel button from the layout, leaving only OK.
            dialogBinding.btnCancelDialog.setVisibility(View.GONE);
        }

        // Set Dialog Theme
        if (getArguments().getBoolean("lightThemeEnabled", false)) {
            // Updating theme from dark to light
            dialogBinding.rootViewWithBorder.setBackgroundColor(getResources().getColor(R.color.textColorOffWhite));
            // The light theme recolours only the backgrounds, texts and the cancel button; the OK
            // button keeps its layout styling.
            dialogBinding.pageBackground.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            dialogBinding.tvDialogTitle.setTextColor(getResources().getColor(R.color.colorBlackLight));
            dialogBinding.tvDialogBody.setTextColor(getResources().getColor(R.color.post_reaction_disabled_gray));
            dialogBinding.btnCancelDialog.setBackgroundResource(R.drawable.bg_white_rounded_with_gray_border_spinner_item);
            dialogBinding.btnCancelDialog.setTextColor(getResources().getColor(R.color.colorBlackLight));
        }


        // Setting cancel on touch outside
        getDialog().setCanceledOnTouchOutside(getArguments().getBoolean("dismiss", false));

        // getDialog() is already non-null here because the DialogFragment creates the dialog
        // through onCreateDialog before inflating the view.
        getDialog()
                .getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Both buttons route to this fragment's onClick, which tells them apart by view id.
        setListener();

        return dialogBinding.getRoot();
    }

    // on click listener
    private void setListener() {
        dialogBinding.btnCancelDialog.setOnClickListener(this);
        dialogBinding.btnOkDialog.setOnClickListener(this);
    }

    public interface GenericDialogClickListener {
        void okButtonClicked();

        void cancelButtonClicked();
    }

    /**
     * Accumulates options into one Bundle and passes it, with the listener, to build; options
     * never set fall back to the defaults read in onCreateView.
     */
    public static class Builder {
        private final Bundle arguments = new Bundle();

        private GenericDialogClickListener listener;

        public Builder(GenericDialogClickListener listener) {
            this.listener = listener;
        }

        /**
         * Stored under the key dismiss; true lets a touch outside cancel the dialog, and the
         * default is false.
         */
        public Builder setDismissible(boolean dismissible) {
            arguments.putBoolean("dismiss", dismissible);
            return this;
        }

        public Builder setTitle(String title) {
            arguments.putString("title", title);
            return this;
        }

        public Builder setBody(String body) {
            arguments.putString("body", body);
            return this;
        }

        public Builder setOkButtonText(String okButtonText) {
            arguments.putString("okButton", okButtonText);
            return this;
        }

        public Builder setCancelButtonText(String cancelButtonText) {
            arguments.putString("cancelButtonText", cancelButtonText);
            return this;
        }

        public Builder hideCancelButton(boolean hideCancelButton) {
            arguments.putBoolean("hideCancelButton", hideCancelButton);
            return this;
        }

        public Builder updateDialogLightTheme(boolean updateDialogLightTheme) {
            arguments.putBoolean("lightThemeEnabled", updateDialogLightTheme);
            return this;
        }

        public GenericCustomDialog build() {
            GenericCustomDialog dialog = new GenericCustomDialog(listener);
            dialog.setArguments(arguments);
            return dialog;
        }
    }

}
