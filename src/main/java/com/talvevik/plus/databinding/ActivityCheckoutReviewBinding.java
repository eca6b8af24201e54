/*
 * Exposes the views of the checkout review screen as typed final fields, and provides static
 * factories that either inflate R.layout.activity_checkout_review or attach to a view that was
 * already inflated from it. The fields are filled only through the protected constructor, so each
 * factory returns whichever concrete subclass the data binding runtime maps to the layout. The
 * short overloads pass DataBindingUtil's default component on to the deprecated overloads that
 * take an explicit component.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;

public abstract class ActivityCheckoutReviewBinding extends ViewDataBinding {

    @NonNull
    public final Button btnContinueToPayment;

    @NonNull
    public final View divider1;

    /**
     * Unlike its neighbours this field is nullable: the default implementation passes null here
     * while the sw600dp one passes a real guideline, so check it before use.
     */
    @Nullable
    public final Guideline guidelineMiddle;

    @NonNull
    public final ImageView imgCloseScreen;

    @NonNull
    public final ImageView imgCollapsingArrow;

    /**
     * Holds the binding of the included subtotal layout rather than a plain view, so its inner
     * views are reached through that binding's own fields.
     */
    @NonNull
    public final LayoutIncludeCheckoutSubtotalChargesBinding includeLayoutSubtotals;

    @NonNull
    public final LinearLayoutCompat layoutBottomButton;

    @NonNull
    public final LinearLayout layoutError;

    @NonNull
    public final LinearLayout layoutProgress;

    @NonNull
    public final LinearLayout layoutRefundTransferPolicy;

    @NonNull
    public final RelativeLayout layoutTotalView;

    @NonNull
    public final ProgressBar progressLoader;

    @NonNull
    public final RecyclerView rvCartItemsReview;

    /**
     * Null in the sw600dp implementation, which passes no scroll view, so code shared by both
     * variants must handle null here.
     */
    @NonNull
    public final NestedScrollView scrollCheckoutCartItems;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtError;

    @NonNull
    public final TextView txtToolbarTitle;

    @NonNull
    public final TextView txtTotalAmount;

    @NonNull
    public final TextView txtTotalLabel;

    /**
     * Parameters follow the fields in alphabetical order of name, and subclasses must pass them in
     * exactly that order; several share a type, so a swap would still compile. _localFieldCount
     * goes to ViewDataBinding, which sizes its tracking of observed local fields with it.
     */
    protected ActivityCheckoutReviewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnContinueToPayment, View divider1,
            Guideline guidelineMiddle, ImageView imgCloseScreen, ImageView imgCollapsingArrow,
            LayoutIncludeCheckoutSubtotalChargesBinding includeLayoutSubtotals,
            LinearLayoutCompat layoutBottomButton, LinearLayout layoutError,
            LinearLayout layoutProgress, LinearLayout layoutRefundTransferPolicy,
            RelativeLayout layoutTotalView, ProgressBar progressLoader,
            RecyclerView rvCartItemsReview, NestedScrollView scrollCheckoutCartItems,
            Toolbar toolbar, TextView txtError, TextView txtToolbarTitle, TextView txtTotalAmount,
            TextView txtTotalLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinueToPayment = btnContinueToPayment;
        this.divider1 = divider1;
        this.guidelineMiddle = guidelineMiddle;
        this.imgCloseScreen = imgCloseScreen;
        this.imgCollapsingArrow = imgCollapsingArrow;
        this.includeLayoutSubtotals = includeLayoutSubtotals;
        this.layoutBottomButton = layoutBottomButton;
        this.layoutError = layoutError;
        this.layoutProgress = layoutProgress;
        this.layoutRefundTransferPolicy = layoutRefundTransferPolicy;
        this.layoutTotalView = layoutTotalView;
        this.progressLoader = progressLoader;
        this.rvCartItemsReview = rvCartItemsReview;
        this.scrollCheckoutCartItems = scrollCheckoutCartItems;
        this.toolbar = toolbar;
        this.txtError = txtError;
        this.txtToolbarTitle = txtToolbarTitle;
        this.txtTotalAmount = txtTotalAmount;
        this.txtTotalLabel = txtTotalLabel;
    }

    @NonNull
    public static ActivityCheckoutReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the process-wide default component, which is the normal path for an
        // activity.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCheckoutReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so no parent layout params are
        // applied to the root.
        return ViewDataBinding.<ActivityCheckoutReviewBinding>inflateInternal(inflater, R.layout.activity_checkout_review, null, false, component);
    }

    @NonNull
    public static ActivityCheckoutReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Use this overload when the parent is known, so its layout params are applied during
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCheckoutReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; either way the returned
        // binding refers to this layout's views.
        return ViewDataBinding.<ActivityCheckoutReviewBinding>inflateInternal(inflater, R.layout.activity_checkout_review, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCheckoutReviewBinding bind(@NonNull View view) {
        // Binds an existing view with the default component instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCheckoutReviewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id selects the binding class, so view must be the root of an inflated
        // activity_checkout_review layout; the cast then narrows the result to this type.
        return (ActivityCheckoutReviewBinding)bind(component, view, R.layout.activity_checkout_review);
    }
}
