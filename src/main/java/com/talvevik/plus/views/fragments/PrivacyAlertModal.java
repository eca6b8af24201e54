/*
 * Full-screen privacy notice dialog with a tappable "Privacy" link and a back control. The back
 * control either pops the activity's back stack or returns to the first-tab activity, depending on
 * the flag given at construction, and then dismisses the dialog. The link dismisses the dialog and
 * shows the privacy screen in the activity's main container. The system back key does not close
 * the dialog.
 */
package com.talvevik.plus.views.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.talvevik.plus.R;
import com.talvevik.plus.databinding.FragmentPrivacyAlertModalBinding;
import com.talvevik.plus.views.FirstTabActivity;

public class PrivacyAlertModal extends DialogFragment {
    /**
     * False when built with the no-argument constructor, which sends the back control down the
     * pop-back-stack path.
     */
    boolean isBackToHome;
    private FragmentPrivacyAlertModalBinding binding;

    public PrivacyAlertModal(boolean isBackToHome) {
        this.isBackToHome = isBackToHome;
    }

    public PrivacyAlertModal() {
    }

    /**
     * Ignores this instance's state and returns a new dialog carrying the given flag.
     */
    public PrivacyAlertModal build(boolean isBackToHome) {
        return new PrivacyAlertModal(isBackToHome);
    }

    @Override // androidx.fragment.app.DialogFragment
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The only override is the back key, and it never calls super, so pressing back leaves the
        // dialog open.
        return new Dialog(getActivity(), getTheme()) {
            @Override // android.app.Dialog
            public void onBackPressed() {
                setCanceledOnTouchOutside(false);
            }
        };
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (FragmentPrivacyAlertModalBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_privacy_alert_modal, container, false);
        // Heavy dim behind the dialog; the transparent window background leaves only the layout's
        // own drawing visible.
        getDialog().getWindow().setDimAmount(0.9f);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.binding.backLay.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                if (PrivacyAlertModal.this.getActivity() == null) {
                    return;
                }
                if (!PrivacyAlertModal.this.isBackToHome) {
                    PrivacyAlertModal.this.requireActivity().getSupportFragmentManager().popBackStack();
                } else {
                    // CLEAR_TOP brings an existing first-tab activity forward and removes the
                    // activities above it in the task.
                    PrivacyAlertModal.this.startActivity(new Intent(PrivacyAlertModal.this.getActivity(), FirstTabActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
                PrivacyAlertModal.this.dismiss();
            }
        });
        createLink(this.binding.privacyText, getString(R.string.privacy_popup_text), "Privacy", new ClickableSpan() {
            @Override // android.text.style.ClickableSpan
            public void onClick(View textView) {
                PrivacyAlertModal.this.dismiss();
                PrivacyAlertModal.this.requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new PrivacyFragment()).addToBackStack(null).commit();
            }

            @Override // android.text.style.CharacterStyle, android.text.style.UpdateAppearance
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(PrivacyAlertModal.this.getActivity(), R.color.colorAccentLight));
                ds.setUnderlineText(false);
            }
        });
        return this.binding.getRoot();
    }

    public static TextView createLink(TextView textView, String rawText, String target, ClickableSpan span) {
        SpannableString spannableString = new SpannableString(rawText);
        int startIndexOfLink = rawText.indexOf(target);
        // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE. The span runs from the first occurrence of
        // target to the end of its last one, so in "Privacy notice, see Privacy" it covers all 27
        // characters. If target is absent, indexOf gives -1 and setSpan throws.
        spannableString.setSpan(span, startIndexOfLink, rawText.lastIndexOf(target) + target.length(), 17);
        textView.setText(spannableString);
        // Without LinkMovementMethod the span would be drawn but would not receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return textView;
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // -1 is MATCH_PARENT for width and height, so the dialog window fills the screen. This
            // is done in onStart, when the window exists.
            dialog.getWindow().setLayout(-1, -1);
        }
    }
}
