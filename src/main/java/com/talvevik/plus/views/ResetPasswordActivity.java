/*
 * Runs a password-reset screen with two layouts, chosen by the boolean "isVLUser" intent extra.
 * onCreate inflates the layout through data binding, copies the "username" extra into the input
 * field, and hides or restyles views for the chosen mode. The isVLUser field is set in onCreate
 * and read again in onPostResume, which reports a mode-specific screen name for tracking.
 * resetRequestSent turns the same layout into a confirmation state that shows the username in bold
 * and offers email and help links. The cancel and back-to-sign-in handlers finish the screen.
 */
package com.talvevik.plus.views;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputLayout;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.ActivityResetPasswordBinding;
import com.talvevik.plus.utils.CustomTypefaceSpan;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;

public class ResetPasswordActivity extends AppCompatActivity {

    ActivityResetPasswordBinding binding;
    String userNameReceived = "";
    /**
     * Defaults to false when the extra is absent. It decides which views are hidden and which
     * screen name onPostResume reports.
     */
    private boolean isVLUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView;


        // Inflated with no parent, so setContentView below is what attaches the root. Binding
        // fields such as username can be used after this line.
        binding= DataBindingUtil.inflate(getLayoutInflater(),R.layout.activity_reset_password,null,false);
        rootView = binding.getRoot();
        setContentView(rootView);
        // Sent once per creation. onPostResume sends a second, mode-specific name on every resume.
        SegmentTracking.screenSegment(this, "Reset Password");
        isVLUser = getIntent().getBooleanExtra("isVLUser", false);

        userNameReceived = getIntent().getStringExtra("username");
        // A missing or empty extra leaves the field as the layout defines it.
        if (userNameReceived != null && userNameReceived.length() > 0) {
            binding.username.setText(userNameReceived);
        }
        // This mode drops the username input and back row and shows a welcome header with its own
        // text style.
        if (isVLUser) {
            findViewById(R.id.username_text_input_layout).setVisibility(View.GONE);
            findViewById(R.id.back_layout).setVisibility(View.GONE);

            TextView textview = findViewById(R.id.reset_password_header_text);
            textview.setText("Welcome back!");

            // The single-argument setTextAppearance exists only from API 23 (M). Older devices
            // need the overload that takes a Context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textview.setTextAppearance(R.style.TurbinadoHeaderBig);
            } else {
                textview.setTextAppearance(getApplicationContext(), R.style.TurbinadoHeaderBig);
            }
            TextView subheader = findViewById(R.id.reset_password_subheader_text);
            subheader.setText("Please reset your password\nto access the new NEOU!");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                subheader.setTextAppearance(R.style.ResetHeader);
            } else {
                subheader.setTextAppearance(getApplicationContext(), R.style.ResetHeader);
            }
            findViewById(R.id.reset_password_button).setOnClickListener(view -> {


            });
        } else {
            // The perks and the check-email and help links are hidden here. resetRequestSent is
            // what makes the two links visible.
            findViewById(R.id.perk1).setVisibility(View.GONE);
            findViewById(R.id.perk2).setVisibility(View.GONE);
            findViewById(R.id.perk3).setVisibility(View.GONE);
            findViewById(R.id.perk4).setVisibility(View.GONE);
            findViewById(R.id.btnCheckEmail).setVisibility(View.GONE);
            findViewById(R.id.txtHelpCenter).setVisibility(View.GONE);
            binding.username.setText(getIntent().getStringExtra("username"));
        }
    }

    @Override
    protected void onPostResume() {
        // Runs after every resume, so returning from another app sends the screen event again.
        super.onPostResume();

        if (isVLUser) {
            SegmentTracking.screenSegment(getApplicationContext(), "FTUE");
        } else {
            SegmentTracking.screenSegment(getApplicationContext(), "ChangePassword");

        }
    }

    public void onClickResetPassword(View view) {



        TextInputLayout usernameWrapper = findViewById(R.id.username_text_input_layout);
        EditText usernameET = findViewById(R.id.username);
        // Passing null clears any error message shown on the input wrapper.
        usernameWrapper.setError(null);


    }


    public void onClickCancel(View view) {
        finish();
    }

    public void onClickBackToSignIn(View view) {
        // Sign-in is started with "is_first_run" set to true. The finish below keeps this screen
        // out of the back stack.
        Intent intent = new Intent(this, SpartanLoginStep1Activity.class)
                .putExtra("is_first_run", true);
        startActivity(intent);
        finish();
    }

    private void resetRequestSent() {
        TextView headerTV = findViewById(R.id.reset_password_header_text);
        headerTV.setText(R.string.check_your_inbox);

        String username=binding.username.getText().toString().trim();

        // The username is substituted into the email_receive_message format string.
        String subHeaderString =  getResources().getString(R.string.email_receive_message,username);
        // Finds the username's first occurrence. For example, with "ann" in "We sent a link to
        // ann.", the index is 18 and the bold span covers 18 to 21. An empty username gives a
        // zero-length span.
        int startIndex = subHeaderString.indexOf(username);

        Typeface tf = ResourcesCompat.getFont(this, R.font.font_bold);

        // Show the username in bold inside the confirmation message
        CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan("", tf);

        SpannableStringBuilder builder = new
                SpannableStringBuilder();
        SpannableString msg = new SpannableString(subHeaderString);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span from becoming
        // bold.
        msg.setSpan(typefaceSpan, startIndex, startIndex + username.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(msg);
        binding.resetPasswordSubheaderText.setText(builder, TextView.BufferType.SPANNABLE);

        // Hides the input, the button and the navigation, and shows the follow-up links, so the
        // layout now reads as a confirmation.
        findViewById(R.id.username_text_input_layout).setVisibility(View.GONE);
        findViewById(R.id.reset_password_button).setVisibility(View.GONE);
        findViewById(R.id.back_layout).setVisibility(View.GONE);
        findViewById(R.id.back_layout).setVisibility(View.GONE);
        findViewById(R.id.back_to_sign_in_button).setVisibility(View.GONE);
        findViewById(R.id.btnCheckEmail).setVisibility(View.VISIBLE);
        findViewById(R.id.txtHelpCenter).setVisibility(View.VISIBLE);

        findViewById(R.id.perk1).setVisibility(View.GONE);
        findViewById(R.id.perk2).setVisibility(View.GONE);
        findViewById(R.id.perk3).setVisibility(View.GONE);
        findViewById(R.id.perk4).setVisibility(View.GONE);
        binding.btnCheckEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens an email app so the user can look for the reset message.
                UiUtils.openEmailClientApp(ResetPasswordActivity.this);
            }
        });



        binding.txtHelpCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "Help center will be implemented soon!", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
