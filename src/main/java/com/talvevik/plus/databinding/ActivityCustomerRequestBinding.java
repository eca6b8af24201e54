/*
 * Declares typed handles to the customer-request screen's views, along with the static entry
 * points that create or attach the binding. Each inflate overload passes a layout inflater, an
 * optional parent and a binding component to the library's inflateInternal with the
 * activity_customer_request layout. Each bind overload wraps a view tree that was already
 * inflated. In both cases a concrete subclass such as ActivityCustomerRequestBindingImpl supplies
 * the views through the protected constructor. The overloads without a component argument pass the
 * default component from DataBindingUtil.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.talvevik.plus.R;

/**
 * Abstract, so instances come only from a subclass. Every view field is public final and set once
 * in the constructor.
 */
public abstract class ActivityCustomerRequestBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnSubmit;

    @NonNull
    public final AppCompatCheckBox chkPlaceOrderTerms;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final EditText edtCategory;

    @NonNull
    public final EditText edtEmail;

    @NonNull
    public final EditText edtOperatingSystem;

    @NonNull
    public final EditText edtOperatingSystemVersion;

    @NonNull
    public final EditText edtRequestDetail;

    @NonNull
    public final EditText edtSubject;

    @NonNull
    public final ImageView imgSpnCategory;

    @NonNull
    public final ImageView imgSpnOs;

    @NonNull
    public final LinearLayout layoutProgress;

    @NonNull
    public final LinearLayout layoutSpartanPlusMember;

    @NonNull
    public final ProgressBar mainProgressLoader;

    /**
     * Typed as AppCompatSpinner, while spnOsVersion below is a plain Spinner, so
     * AppCompat-specific calls are available on this one only.
     */
    @NonNull
    public final AppCompatSpinner spnCategory;

    @NonNull
    public final Spinner spnOsVersion;

    @NonNull
    public final FrameLayout toolbarContainer;

    /**
     * Typed only as View, so callers get no widget-specific methods without a cast.
     */
    @NonNull
    public final View topDivider;

    @NonNull
    public final TextView txtCheckoutTerms;

    @NonNull
    public final TextInputLayout txtInputCategory;

    @NonNull
    public final TextInputLayout txtInputEmail;

    @NonNull
    public final TextInputLayout txtInputOperatingSystem;

    @NonNull
    public final TextInputLayout txtInputOperatingSystemVersion;

    @NonNull
    public final TextInputLayout txtInputRequestDetail;

    @NonNull
    public final TextInputLayout txtInputSubject;

    /**
     * Typed as ImageView, unlike topDivider, which is a plain View.
     */
    @NonNull
    public final ImageView viewUnderline;

    /**
     * Parameters follow the alphabetical order of the field names, not the layout order, and a
     * subclass must pass its views in exactly this order. Several parameters share a type, such as
     * the six EditTexts and six TextInputLayouts, so swapping two of them would still compile.
     * _localFieldCount goes to the base class, which uses it to size its tracking of observable
     * fields.
     */
    protected ActivityCustomerRequestBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton btnSubmit, AppCompatCheckBox chkPlaceOrderTerms,
        ConstraintLayout constraintLayout, EditText edtCategory, EditText edtEmail,
        EditText edtOperatingSystem, EditText edtOperatingSystemVersion, EditText edtRequestDetail,
        EditText edtSubject, ImageView imgSpnCategory, ImageView imgSpnOs,
        LinearLayout layoutProgress, LinearLayout layoutSpartanPlusMember,
        ProgressBar mainProgressLoader, AppCompatSpinner spnCategory, Spinner spnOsVersion,
        FrameLayout toolbarContainer, View topDivider, TextView txtCheckoutTerms,
        TextInputLayout txtInputCategory, TextInputLayout txtInputEmail,
        TextInputLayout txtInputOperatingSystem, TextInputLayout txtInputOperatingSystemVersion,
        TextInputLayout txtInputRequestDetail, TextInputLayout txtInputSubject,
        ImageView viewUnderline) {
        // Java requires the superclass constructor to run before the final fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.chkPlaceOrderTerms = chkPlaceOrderTerms;
        this.constraintLayout = constraintLayout;
        this.edtCategory = edtCategory;
        this.edtEmail = edtEmail;
        this.edtOperatingSystem = edtOperatingSystem;
        this.edtOperatingSystemVersion = edtOperatingSystemVersion;
        this.edtRequestDetail = edtRequestDetail;
        this.edtSubject = edtSubject;
        this.imgSpnCategory = imgSpnCategory;
        this.imgSpnOs = imgSpnOs;
        this.layoutProgress = layoutProgress;
        this.layoutSpartanPlusMember = layoutSpartanPlusMember;
        this.mainProgressLoader = mainProgressLoader;
        this.spnCategory = spnCategory;
        this.spnOsVersion = spnOsVersion;
        this.toolbarContainer = toolbarContainer;
        this.topDivider = topDivider;
        this.txtCheckoutTerms = txtCheckoutTerms;
        this.txtInputCategory = txtInputCategory;
        this.txtInputEmail = txtInputEmail;
        this.txtInputOperatingSystem = txtInputOperatingSystem;
        this.txtInputOperatingSystemVersion = txtInputOperatingSystemVersion;
        this.txtInputRequestDetail = txtInputRequestDetail;
        this.txtInputSubject = txtInputSubject;
        this.viewUnderline = viewUnderline;
    }

    @NonNull
    public static ActivityCustomerRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns the component set through
        // DataBindingUtil.setDefaultComponent, or null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityCustomerRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching the new tree only when
        // attachToRoot is true, and returns the binding for it. The explicit type argument fixes
        // the generic return type as this class.
        return ViewDataBinding.<ActivityCustomerRequestBinding>inflateInternal(inflater, R.layout.activity_customer_request, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCustomerRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form but with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityCustomerRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach set to false gives a standalone tree: it is not added to any
        // parent and gets no layout params from one.
        return ViewDataBinding.<ActivityCustomerRequestBinding>inflateInternal(inflater, R.layout.activity_customer_request, null, false, component);
    }

    /**
     * Meant for a view already inflated from activity_customer_request, using the default
     * component.
     */
    public static ActivityCustomerRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityCustomerRequestBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns a general ViewDataBinding. Java throws
        // ClassCastException if the returned object is of a different binding type.
        return (ActivityCustomerRequestBinding)bind(component, view, R.layout.activity_customer_request);
    }
}
