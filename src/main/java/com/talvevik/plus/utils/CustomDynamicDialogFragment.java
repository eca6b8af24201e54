/*
 * Shows a dialog from a layout the caller supplies, optionally replacing its title and body text,
 * and reports only the OK button to a CustomDialogListener. The layout must contain the four view
 * ids looked up in onViewCreated. onStart widens the window to full width, and onDetach drops the
 * listener so the fragment no longer refers to it.
 */
package com.talvevik.plus.utils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talvevik.plus.R;
import com.talvevik.plus.interfacelistners.CustomDialogListener;

public class CustomDynamicDialogFragment extends DialogFragment {

    int layoutId;
    private CustomDialogListener listener;
    /**
     * The empty defaults keep the layout's own title and body text unless the four-argument
     * constructor supplies non-empty strings.
     */
    String title = "";
    String message = "";

    public CustomDynamicDialogFragment(int layoutId, CustomDialogListener listener) {
        this.layoutId = layoutId;
        this.listener = listener;
    }

    public CustomDynamicDialogFragment(int layoutId, CustomDialogListener listener, String title, String message) {
        this.layoutId = layoutId;
        this.listener = listener;
        this.title = title;
        this.message = message;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // findViewById returns null for an id the layout lacks, and the setText and
        // setOnClickListener calls below would then throw.
        TextView titleTextView = view.findViewById(R.id.tv_dialog_title);
        TextView bodyTextView = view.findViewById(R.id.tv_dialog_body);
        Button okButton = view.findViewById(R.id.btn_ok_dialog);
        Button cancelButton = view.findViewById(R.id.btn_cancel_dialog);

        // Update views if parameters are provided
        if (!title.isEmpty() ) {
            titleTextView.setText(title);
        }
        if (!message.isEmpty()) {
            bodyTextView.setText(message);
        }

        // Set button click listeners
        okButton.setOnClickListener(v -> {
            // OK calls the listener, if there is one, before dismissing; cancel below only
            // dismisses and notifies no one.
            if (listener != null) {
                listener.onDialogOkButtonClick();
            }
            dismiss();
        });

        cancelButton.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full width, height wrapping the content
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After this, an OK click skips the callback and only dismisses.
        listener = null;
    }
}
