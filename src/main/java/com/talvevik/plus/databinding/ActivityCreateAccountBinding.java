/*
 * Exposes the views of the account creation screen as typed final fields and provides static
 * factories that inflate R.layout.activity_create_account or attach to an already inflated view. A
 * concrete subclass fills every field through the protected constructor; callers then read input
 * from the EditText fields and reach labels, guidelines, the progress bar and the country picker
 * through the same object. The short factory overloads pass DataBindingUtil's default component to
 * the deprecated overloads that take an explicit component.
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
import com.hbb20.CountryCodePicker;
import com.talvevik.plus.R;

/**
 * Abstract: only a subclass can call the constructor, so instances come from the factories below.
 */
public abstract class ActivityCreateAccountBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout backLay;

    @NonNull
    public final Button btnCreateAccount;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final EditText edtPhone;

    @NonNull
    public final EditText firstName;

    /**
     * Each TextInputLayout field is the Material wrapper around the EditText of the same base
     * name; text is read from the EditText, while hints and error messages are shown by the
     * wrapper.
     */
    @NonNull
    public final TextInputLayout firstNameTextInputLayout;

    /**
     * These three guidelines are marked non-null, while the four side guidelines further down may
     * be null.
     */
    @NonNull
    public final Guideline guidelineHeaderBottom;

    @NonNull
    public final Guideline guidelineHeaderStart;

    @NonNull
    public final Guideline guidelineTopForm;

    @NonNull
    public final ImageView imgArrowCountry;

    @NonNull
    public final TextView labeledForgotPassword;

    @NonNull
    public final EditText lastName;

    @NonNull
    public final TextInputLayout lastNameTextInputLayout;

    @NonNull
    public final ConstraintLayout layoutCountryCode;

    @Nullable
    public final Guideline leftBtnGuideline;

    @Nullable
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
    public final TextInputLayout phoneTextInputLayout;

    /**
     * CountryCodePicker comes from the com.hbb20 library and is a view that lets the user choose a
     * country and its dialling code.
     */
    @NonNull
    public final CountryCodePicker pickerCountryWithCode;

    @Nullable
    public final Guideline rightBtnGuideline;

    @Nullable
    public final Guideline rightImgGuideline;

    @NonNull
    public final TextView signInTitle;

    @NonNull
    public final TextView termsOfServiceClickable;

    @NonNull
    public final ConstraintLayout termsTray;

    @NonNull
    public final TextView txtCommonError;

    @NonNull
    public final TextView txtSignIn;

    @NonNull
    public final EditText username;

    @NonNull
    public final TextInputLayout usernameTextInputLayout;

    /**
     * Parameters follow the fields in alphabetical order of name, and subclasses must keep that
     * order; many share a type such as EditText, TextView or Guideline, so a swapped argument
     * would still compile and bind the wrong view. _localFieldCount is passed to ViewDataBinding
     * unchanged.
     */
    protected ActivityCreateAccountBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout backLay, Button btnCreateAccount,
            ConstraintLayout container, EditText edtPhone, EditText firstName,
            TextInputLayout firstNameTextInputLayout, Guideline guidelineHeaderBottom,
            Guideline guidelineHeaderStart, Guideline guidelineTopForm, ImageView imgArrowCountry,
            TextView labeledForgotPassword, EditText lastName,
            TextInputLayout lastNameTextInputLayout, ConstraintLayout layoutCountryCode,
            Guideline leftBtnGuideline, Guideline leftImgGuideline, ProgressBar loading,
            ImageView logo, TextView mailError, EditText password,
            TextInputLayout passwordTextInputLayout, TextInputLayout phoneTextInputLayout,
            CountryCodePicker pickerCountryWithCode, Guideline rightBtnGuideline,
            Guideline rightImgGuideline, TextView signInTitle, TextView termsOfServiceClickable,
            ConstraintLayout termsTray, TextView txtCommonError, TextView txtSignIn, EditText username,
            TextInputLayout usernameTextInputLayout) {
        // The superclass must be set up before the fields are assigned; it records the root view
        // and the count of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.backLay = backLay;
        this.btnCreateAccount = btnCreateAccount;
        this.container = container;
        this.edtPhone = edtPhone;
        this.firstName = firstName;
        this.firstNameTextInputLayout = firstNameTextInputLayout;
        this.guidelineHeaderBottom = guidelineHeaderBottom;
        this.guidelineHeaderStart = guidelineHeaderStart;
        this.guidelineTopForm = guidelineTopForm;
        this.imgArrowCountry = imgArrowCountry;
        this.labeledForgotPassword = labeledForgotPassword;
        this.lastName = lastName;
        this.lastNameTextInputLayout = lastNameTextInputLayout;
        this.layoutCountryCode = layoutCountryCode;
        // Nullable guidelines are stored as given, null included; no fallback view is created.
        this.leftBtnGuideline = leftBtnGuideline;
        this.leftImgGuideline = leftImgGuideline;
        this.loading = loading;
        this.logo = logo;
        this.mailError = mailError;
        this.password = password;
        this.passwordTextInputLayout = passwordTextInputLayout;
        this.phoneTextInputLayout = phoneTextInputLayout;
        this.pickerCountryWithCode = pickerCountryWithCode;
        this.rightBtnGuideline = rightBtnGuideline;
        this.rightImgGuideline = rightImgGuideline;
        this.signInTitle = signInTitle;
        this.termsOfServiceClickable = termsOfServiceClickable;
        this.termsTray = termsTray;
        this.txtCommonError = txtCommonError;
        this.txtSignIn = txtSignIn;
        this.username = username;
        this.usernameTextInputLayout = usernameTextInputLayout;
    }

    @NonNull
    public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; this is the usual call from an activity without a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false: the root gets no layout params from a parent.
        return ViewDataBinding.<ActivityCreateAccountBinding>inflateInternal(inflater, R.layout.activity_create_account, null, false, component);
    }

    @NonNull
    public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass the parent here when it is known, so its layout params apply during inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the inflated layout is added to root; the binding still refers
        // to this layout's own views.
        return ViewDataBinding.<ActivityCreateAccountBinding>inflateInternal(inflater, R.layout.activity_create_account, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreateAccountBinding bind(@NonNull View view) {
        // Binds an existing view with the default component instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCreateAccountBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id decides which binding class is built, so view must be the root of an
        // inflated activity_create_account layout before the cast to this type.
        return (ActivityCreateAccountBinding)bind(component, view, R.layout.activity_create_account);
    }
}
