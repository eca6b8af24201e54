/*
 * Declares the typed view references for the in-app browser layout, plus static entry points that
 * either inflate activity_internal_browser or bind a view that is already inflated. Each entry
 * point returns an instance of this abstract type. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public abstract class ActivityInternalBrowserBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView imgCloseScreen;
    @NonNull
    public final LinearLayout layoutProgress;
    @NonNull
    public final ProgressBar mainProgressLoader;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtToolbarTitle;
    @NonNull
    public final WebView webView;

    /**
     * Each reference is assigned once here from the views a subclass pulls out of the inflated
     * tree. The three leading arguments go unchanged to ViewDataBinding.
     */
    protected ActivityInternalBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constraintLayout, View divider, ImageView imgCloseScreen,
        LinearLayout layoutProgress, ProgressBar mainProgressLoader, Toolbar toolbar,
        TextView txtToolbarTitle, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.divider = divider;
        this.imgCloseScreen = imgCloseScreen;
        this.layoutProgress = layoutProgress;
        this.mainProgressLoader = mainProgressLoader;
        this.toolbar = toolbar;
        this.txtToolbarTitle = txtToolbarTitle;
        this.webView = webView;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityInternalBrowserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInternalBrowserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_internal_browser through inflateInternal and returns the result typed
        // as this class.
        return ViewDataBinding.<ActivityInternalBrowserBinding>inflateInternal(inflater, R.layout.activity_internal_browser, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInternalBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the overload that inflates with no parent and
        // attachToRoot false. The result is therefore unattached and gets no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInternalBrowserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityInternalBrowserBinding>inflateInternal(inflater, R.layout.activity_internal_browser, null, false, component);
    }

    /**
     * Meant for a view inflated from activity_internal_browser.
     */
    public static ActivityInternalBrowserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInternalBrowserBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding that ViewDataBinding.bind finds for this view and layout id
        // is of this type.
        return (ActivityInternalBrowserBinding)bind(component, view, R.layout.activity_internal_browser);
    }
}
