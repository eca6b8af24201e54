/*
 * Bottom sheet that shows an HTML text given at construction in its txtDescription view. The
 * one-argument constructor puts the text in the fragment arguments as well as the field, and
 * onCreate reads it back from there. Text containing a header tag is styled with a medium font at
 * 0.8 size and has clickable links. Other text, or header text whose styling throws, is rendered
 * in compact HTML mode without those spans. When the sheet is shown, it is expanded with a
 * transparent container.
 */
package com.talvevik.plus.utils;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.RefundTransferPolicyDialogBinding;

public class BottomDialogRefundTransferPolicy extends BottomSheetDialogFragment {

    RefundTransferPolicyDialogBinding binding;
    /**
     * Empty means the description is never set.
     */
    String refundPolicyText = "";

    /**
     * Leaves the text empty, so the description keeps whatever the layout defines, unless the
     * sheet is rebuilt by the system with the text in its arguments.
     */
    public BottomDialogRefundTransferPolicy() {


    }

    public BottomDialogRefundTransferPolicy(String refundPolicyText) {
        this.refundPolicyText = refundPolicyText;
        Bundle args = new Bundle();
        // The key must match the one read in onCreate.
        args.putString("refundPolicyText", refundPolicyText);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Arguments override the field; a missing key falls back to empty.
            refundPolicyText = getArguments().getString("refundPolicyText", "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = RefundTransferPolicyDialogBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // Cancel settings stay at their defaults, so back presses and outside taps still close
        // this sheet.
        dialog.getWindow().setDimAmount(0.5f);

        if (!refundPolicyText.isEmpty()) {
            if (UiUtils.containsAnyHeaderTag(refundPolicyText)) {
                try {
                    SpannableString refundPolicySpannalbe
                            = new SpannableString(HtmlCompat.fromHtml(refundPolicyText, HtmlCompat.FROM_HTML_MODE_LEGACY));
                    Typeface latoMediumTypeface = ResourcesCompat.getFont(requireActivity(), R.font.font_medium);
                    CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan("", latoMediumTypeface);
                    RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.8f);
                    // Both spans cover the full text and are exclusive at both ends, so text
                    // inserted at either end is not styled.
                    refundPolicySpannalbe.setSpan(typefaceSpan, 0, refundPolicySpannalbe.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    refundPolicySpannalbe.setSpan(sizeSpan, 0, refundPolicySpannalbe.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Needed for links from the HTML to respond to taps; only this branch sets it.
                    binding.txtDescription.setMovementMethod(LinkMovementMethod.getInstance());

                    binding.txtDescription.setText(refundPolicySpannalbe, TextView.BufferType.SPANNABLE);
                } catch (Exception e) {
                    binding.txtDescription.setText(HtmlCompat.fromHtml(refundPolicyText, HtmlCompat.FROM_HTML_MODE_COMPACT));
                    e.printStackTrace();
                }

            } else {
                // Compact mode separates block elements with single line breaks.
                binding.txtDescription.setText(HtmlCompat.fromHtml(refundPolicyText, HtmlCompat.FROM_HTML_MODE_COMPACT));
            }
        }


        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
                FrameLayout layout = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                layout.setBackgroundColor(Color.TRANSPARENT);
                bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
    }
}
