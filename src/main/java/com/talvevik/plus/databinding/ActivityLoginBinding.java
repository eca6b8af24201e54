/*
 * Defines the login screen's typed view references and the static methods that produce them from
 * the activity_login layout, either by inflating it or by binding an existing view. Every field is
 * final and set once by the protected constructor, which a subclass calls after locating each
 * view. The inflate overloads without a component and the one-argument bind fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take an
 * explicit component.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Fields are declared in name order, and the constructor takes them in the same order. A subclass
 * must therefore pass its views positionally in that order, whatever slots they occupy.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView appleText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final Button continueButton;
    @NonNull
    public final TextView fbText;
    @NonNull
    public final TextView googleText;
    @NonNull
    public final Guideline guidelineHeaderBottom;
    @NonNull
    public final Guideline guidelineHeaderStart;
    @NonNull
    public final Guideline guidelineTopForm;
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
    public final TextView orText;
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

    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView appleText, ConstraintLayout container, Button continueButton, TextView fbText,
        TextView googleText, Guideline guidelineHeaderBottom, Guideline guidelineHeaderStart,
        Guideline guidelineTopForm, Guideline leftBtnGuideline, Guideline leftImgGuideline,
        ProgressBar loading, ImageView logo, TextView mailError, TextView orText,
        Guideline rightBtnGuideline, Guideline rightImgGuideline, TextView signInTitle,
        EditText username, TextInputLayout usernameTextInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appleText = appleText;
        this.container = container;
        this.continueButton = continueButton;
        this.fbText = fbText;
        this.googleText = googleText;
        this.guidelineHeaderBottom = guidelineHeaderBottom;
        this.guidelineHeaderStart = guidelineHeaderStart;
        this.guidelineTopForm = guidelineTopForm;
        this.leftBtnGuideline = leftBtnGuideline;
        this.leftImgGuideline = leftImgGuideline;
        this.loading = loading;
        this.logo = logo;
        this.mailError = mailError;
        this.orText = orText;
        this.rightBtnGuideline = rightBtnGuideline;
        this.rightImgGuideline = rightImgGuideline;
        this.signInTitle = signInTitle;
        this.username = username;
        this.usernameTextInputLayout = usernameTextInputLayout;
    }

    /**
     * root supplies layout parameters, and attachToRoot decides whether the inflated tree is also
     * added to root.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_login through inflateInternal and returns the result typed as
        // this class.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and reaches the overload that passes a null parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the inflated root is unattached and its layout parameters are not
        // resolved against any container.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    /**
     * Expects a view inflated from activity_login.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding ViewDataBinding.bind returns for this view and
        // R.layout.activity_login is a login binding.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
