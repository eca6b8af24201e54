/*
 * Defines the typed view references for the second e-mail login step, which adds a password input,
 * a forgot-password label, a reset-password text and a back area to the username field. Static
 * methods produce instances by inflating activity_login_with_email_step2 or binding a view
 * inflated from it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take a component.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.talvevik.plus.R;

/**
 * Fields appear in name order, and the constructor takes them in that order, so a subclass passes
 * its views positionally, not by slot number.
 */
public abstract class ActivityLoginWithEmailStep2Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout backLay;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final Button continueButton;
    @NonNull
    public final Guideline guidelineHeaderBottom;
    @NonNull
    public final Guideline guidelineHeaderStart;
    @NonNull
    public final Guideline guidelineTopForm;
    @NonNull
    public final TextView labeledForgotPassword;
    @NonNull
    public final Guideline leftBtnGuideline;
    @NonNull
    public final Guideline leftImgGuideline;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final TextView mailError;
    @NonNull
    public final EditText password;
    @NonNull
    public final TextInputLayout passwordTextInputLayout;
    @NonNull
    public final TextView resetPassword;
    @NonNull
    public final Guideline rightBtnGuideline;
    @NonNull
    public final Guideline rightImgGuideline;
    @NonNull
    public final TextView signInTitle;
    @NonNull
    public final EditText username;
    @NonNull
    public final TextInputLayout usernameTextInputLayout;

    /**
     * The three leading arguments go straight to ViewDataBinding. The twenty views after them are
     * stored as given without checks, and each reference is set only here.
     */
    protected ActivityLoginWithEmailStep2Binding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout backLay, ConstraintLayout container, Button continueButton,
        Guideline guidelineHeaderBottom, Guideline guidelineHeaderStart, Guideline guidelineTopForm,
        TextView labeledForgotPassword, Guideline leftBtnGuideline, Guideline leftImgGuideline,
        ProgressBar loading, ImageView logo, TextView mailError, EditText password,
        TextInputLayout passwordTextInputLayout, TextView resetPassword, Guideline rightBtnGuideline,
        Guideline rightImgGuideline, TextView signInTitle, EditText username,
        TextInputLayout usernameTextInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLay = backLay;
        this.container = container;
        this.continueButton = continueButton;
        this.guidelineHeaderBottom = guidelineHeaderBottom;
        this.guidelineHeaderStart = guidelineHeaderStart;
        this.guidelineTopForm = guidelineTopForm;
        this.labeledForgotPassword = labeledForgotPassword;
        this.leftBtnGuideline = leftBtnGuideline;
        this.leftImgGuideline = leftImgGuideline;
        this.loading = loading;
        this.logo = logo;
        this.mailError = mailError;
        this.password = password;
        this.passwordTextInputLayout = passwordTextInputLayout;
        this.resetPassword = resetPassword;
        this.rightBtnGuideline = rightBtnGuideline;
        this.rightImgGuideline = rightImgGuideline;
        this.signInTitle = signInTitle;
        this.username = username;
        this.usernameTextInputLayout = usernameTextInputLayout;
    }

    @NonNull
    public static ActivityLoginWithEmailStep2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. With attachToRoot false, root contributes only
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginWithEmailStep2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_login_with_email_step2 through inflateInternal and returns
        // the result typed as this class.
        return ViewDataBinding.<ActivityLoginWithEmailStep2Binding>inflateInternal(inflater, R.layout.activity_login_with_email_step2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginWithEmailStep2Binding inflate(@NonNull LayoutInflater inflater) {
        // Reaches the overload that inflates with a null parent and attachToRoot false, so the
        // tree is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginWithEmailStep2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null and false means no parent layout parameters are applied to the inflated
        // root.
        return ViewDataBinding.<ActivityLoginWithEmailStep2Binding>inflateInternal(inflater, R.layout.activity_login_with_email_step2, null, false, component);
    }

    /**
     * Expects a view inflated from activity_login_with_email_step2, and uses the default
     * component.
     */
    public static ActivityLoginWithEmailStep2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginWithEmailStep2Binding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind producing a binding for this layout id; a
        // binding of another type would fail the cast.
        return (ActivityLoginWithEmailStep2Binding)bind(component, view, R.layout.activity_login_with_email_step2);
    }
}
