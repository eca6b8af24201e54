/*
 * Exposes every view with an id in the checkout payment layout as a public final field. These
 * cover the card entry inputs, saved-card list, promo code area, payment options, totals bottom
 * sheet and error and progress views. A concrete subclass collects the views from the inflated
 * layout and passes them to the protected constructor, which stores each one once. Callers get an
 * instance only through the static helpers. The inflate helpers build a fresh view tree from the
 * layout resource, and the bind helpers wrap a view that already carries that layout. Every helper
 * without a component argument routes through its deprecated overload, passing the default
 * component from DataBindingUtil.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.talvevik.plus.R;
import com.stripe.android.view.CardBrandView;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.ExpiryDateEditText;

/**
 * Declares views only, with no binding variables, so it has no setters and callers update the
 * views directly.
 */
public abstract class ActivityCheckoutPaymentBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout bottomSheets;
    @NonNull
    public final LinearLayoutCompat bottomTotalView;
    @NonNull
    public final Button btnAddPaymentCard;
    @NonNull
    public final Button btnAddPromo;
    @NonNull
    public final Button btnApply;
    @NonNull
    public final Button btnPlaceOrder;
    /**
     * This field and the card number, CVC and expiry-date edit texts are card-input widget types
     * imported from com.stripe.android.view rather than plain Android widgets. Code reading card
     * data should go through these typed fields.
     */
    @NonNull
    public final CardBrandView cardBrandView;
    @NonNull
    public final TextInputLayout cardCvvTextInputLayout;
    @NonNull
    public final TextInputLayout cardExpiryDateTextInputLayout;
    @NonNull
    public final View cardInputUnderline;
    @NonNull
    public final TextInputLayout cardNumberTextInputLayout;
    @NonNull
    public final AppCompatCheckBox chkPlaceOrderTerms;
    @NonNull
    public final AppCompatCheckBox chkSaveCard;
    @NonNull
    public final AppCompatRadioButton chkSezzle;
    @NonNull
    public final LinearLayout customCardView;
    @NonNull
    public final View divider1;
    @NonNull
    public final CardNumberEditText edtCardNumber;
    @NonNull
    public final CvcEditText edtCvc;
    @NonNull
    public final ExpiryDateEditText edtExpiryDate;
    @NonNull
    public final EditText edtPromoCode;
    /**
     * A ConstraintLayout Group shows or hides all views it references together. Setting visibility
     * on each of those views one by one can be overridden by the group.
     */
    @NonNull
    public final Group groupAddCardDetail;
    /**
     * A guideline has no visible content and only serves as a layout anchor for constraints.
     */
    @NonNull
    public final Guideline guidelineMiddle;
    @NonNull
    public final ImageView imgCardNew;
    @NonNull
    public final ImageView imgCardType;
    @NonNull
    public final ImageView imgCloseScreen;
    @NonNull
    public final ImageView imgCollapseCart;
    @NonNull
    public final ImageView imgExpandCart;
    @NonNull
    public final ImageView imgSezzleCard;
    /**
     * Wraps an included layout as a binding of its own, so its views are reached through this
     * field's fields, not directly on this class.
     */
    @NonNull
    public final LayoutIncludeCheckoutCartWithSubtotalBinding includeLayoutCartWithSubTotal;
    @NonNull
    public final LinearLayout layoutAddPromoCode;
    @NonNull
    public final LinearLayout layoutApplyPromoCode;
    /**
     * Typed as a plain View, so only View methods such as visibility and click listeners are
     * available without a cast.
     */
    @NonNull
    public final View layoutButtonGPay;
    @NonNull
    public final LinearLayout layoutError;
    @NonNull
    public final LinearLayout layoutInterestFreePayment;
    @NonNull
    public final LinearLayout layoutKillerDeal;
    /**
     * This field and scrollview are both NestedScrollView, so a change to scrolling must pick the
     * right one of the two.
     */
    @NonNull
    public final NestedScrollView layoutNestedScroll;
    @NonNull
    public final CardView layoutPaymentMethods;
    @NonNull
    public final LinearLayout layoutPaymentsList;
    /**
     * This RelativeLayout, the bottomSheets coordinator and standardBottomSheet make up the bottom
     * sheet structure. The sheet behaviour is attached by the calling code, not here.
     */
    @NonNull
    public final RelativeLayout layoutPeekHeightCartPlaceOrder;
    @NonNull
    public final LinearLayout layoutProgress;
    @NonNull
    public final LinearLayoutCompat layoutPromoCode;
    @NonNull
    public final LinearLayout layoutPromoCodeApplied;
    @NonNull
    public final LinearLayout layoutSaveCard;
    @NonNull
    public final LinearLayout layoutSezzle;
    @NonNull
    public final RelativeLayout layoutTotalOnLeftCollapsed;
    @NonNull
    public final LinearLayoutCompat layoutTotalOnRightExpanded;
    /**
     * Named as a mail error, yet typed as a plain TextView separate from txtError and layoutError.
     * Each error area is shown and filled on its own.
     */
    @NonNull
    public final TextView mailError;
    @NonNull
    public final ProgressBar progressLoader;
    @NonNull
    public final AppCompatRadioButton rdoAddNewCard;
    @NonNull
    public final RecyclerView rvSavedCardsList;
    @NonNull
    public final NestedScrollView scrollview;
    @NonNull
    public final ConstraintLayout standardBottomSheet;
    @NonNull
    public final TextInputLayout textInputPromoCode;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtCartTotalAmountOnRight;
    @NonNull
    public final TextView txtCheckoutTerms;
    @NonNull
    public final TextView txtClearCard;
    @NonNull
    public final TextView txtError;
    @NonNull
    public final TextView txtPromoCode;
    @NonNull
    public final TextView txtPromoCodeApplied;
    @NonNull
    public final TextView txtRemovePromoCode;
    @NonNull
    public final TextView txtSelectPaymentMethod;
    @NonNull
    public final TextView txtSezzleContent;
    @NonNull
    public final TextView txtToolbarTitle;
    @NonNull
    public final TextView txtTotalAmount;
    @NonNull
    public final TextView txtTotalLabel;
    @NonNull
    public final View viewBottomDivider;
    @NonNull
    public final View viewDividerCartTop;

    /**
     * Parameters must arrive in exactly this order, because every one is copied into the field of
     * the same name and a swap would put the wrong view in a field. _localFieldCount goes to
     * ViewDataBinding and sizes its tracking of observable fields.
     */
    protected ActivityCheckoutPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CoordinatorLayout bottomSheets, LinearLayoutCompat bottomTotalView, Button btnAddPaymentCard,
            Button btnAddPromo, Button btnApply, Button btnPlaceOrder, CardBrandView cardBrandView,
            TextInputLayout cardCvvTextInputLayout, TextInputLayout cardExpiryDateTextInputLayout,
            View cardInputUnderline, TextInputLayout cardNumberTextInputLayout,
            AppCompatCheckBox chkPlaceOrderTerms, AppCompatCheckBox chkSaveCard,
            AppCompatRadioButton chkSezzle, LinearLayout customCardView, View divider1,
            CardNumberEditText edtCardNumber, CvcEditText edtCvc, ExpiryDateEditText edtExpiryDate,
            EditText edtPromoCode, Group groupAddCardDetail, Guideline guidelineMiddle,
            ImageView imgCardNew, ImageView imgCardType, ImageView imgCloseScreen,
            ImageView imgCollapseCart, ImageView imgExpandCart, ImageView imgSezzleCard,
            LayoutIncludeCheckoutCartWithSubtotalBinding includeLayoutCartWithSubTotal,
            LinearLayout layoutAddPromoCode, LinearLayout layoutApplyPromoCode, View layoutButtonGPay,
            LinearLayout layoutError, LinearLayout layoutInterestFreePayment,
            LinearLayout layoutKillerDeal, NestedScrollView layoutNestedScroll,
            CardView layoutPaymentMethods, LinearLayout layoutPaymentsList,
            RelativeLayout layoutPeekHeightCartPlaceOrder, LinearLayout layoutProgress,
            LinearLayoutCompat layoutPromoCode, LinearLayout layoutPromoCodeApplied,
            LinearLayout layoutSaveCard, LinearLayout layoutSezzle,
            RelativeLayout layoutTotalOnLeftCollapsed, LinearLayoutCompat layoutTotalOnRightExpanded,
            TextView mailError, ProgressBar progressLoader, AppCompatRadioButton rdoAddNewCard,
            RecyclerView rvSavedCardsList, NestedScrollView scrollview,
            ConstraintLayout standardBottomSheet, TextInputLayout textInputPromoCode, Toolbar toolbar,
            TextView txtCartTotalAmountOnRight, TextView txtCheckoutTerms, TextView txtClearCard,
            TextView txtError, TextView txtPromoCode, TextView txtPromoCodeApplied,
            TextView txtRemovePromoCode, TextView txtSelectPaymentMethod, TextView txtSezzleContent,
            TextView txtToolbarTitle, TextView txtTotalAmount, TextView txtTotalLabel,
            View viewBottomDivider, View viewDividerCartTop) {
        // The superclass must be set up before any field is assigned, as Java requires. The
        // assignments below then fill each final field once.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheets = bottomSheets;
        this.bottomTotalView = bottomTotalView;
        this.btnAddPaymentCard = btnAddPaymentCard;
        this.btnAddPromo = btnAddPromo;
        this.btnApply = btnApply;
        this.btnPlaceOrder = btnPlaceOrder;
        this.cardBrandView = cardBrandView;
        this.cardCvvTextInputLayout = cardCvvTextInputLayout;
        this.cardExpiryDateTextInputLayout = cardExpiryDateTextInputLayout;
        this.cardInputUnderline = cardInputUnderline;
        this.cardNumberTextInputLayout = cardNumberTextInputLayout;
        this.chkPlaceOrderTerms = chkPlaceOrderTerms;
        this.chkSaveCard = chkSaveCard;
        this.chkSezzle = chkSezzle;
        this.customCardView = customCardView;
        this.divider1 = divider1;
        this.edtCardNumber = edtCardNumber;
        this.edtCvc = edtCvc;
        this.edtExpiryDate = edtExpiryDate;
        this.edtPromoCode = edtPromoCode;
        this.groupAddCardDetail = groupAddCardDetail;
        this.guidelineMiddle = guidelineMiddle;
        this.imgCardNew = imgCardNew;
        this.imgCardType = imgCardType;
        this.imgCloseScreen = imgCloseScreen;
        this.imgCollapseCart = imgCollapseCart;
        this.imgExpandCart = imgExpandCart;
        this.imgSezzleCard = imgSezzleCard;
        this.includeLayoutCartWithSubTotal = includeLayoutCartWithSubTotal;
        this.layoutAddPromoCode = layoutAddPromoCode;
        this.layoutApplyPromoCode = layoutApplyPromoCode;
        this.layoutButtonGPay = layoutButtonGPay;
        this.layoutError = layoutError;
        this.layoutInterestFreePayment = layoutInterestFreePayment;
        this.layoutKillerDeal = layoutKillerDeal;
        this.layoutNestedScroll = layoutNestedScroll;
        this.layoutPaymentMethods = layoutPaymentMethods;
        this.layoutPaymentsList = layoutPaymentsList;
        this.layoutPeekHeightCartPlaceOrder = layoutPeekHeightCartPlaceOrder;
        this.layoutProgress = layoutProgress;
        this.layoutPromoCode = layoutPromoCode;
        this.layoutPromoCodeApplied = layoutPromoCodeApplied;
        this.layoutSaveCard = layoutSaveCard;
        this.layoutSezzle = layoutSezzle;
        this.layoutTotalOnLeftCollapsed = layoutTotalOnLeftCollapsed;
        this.layoutTotalOnRightExpanded = layoutTotalOnRightExpanded;
        this.mailError = mailError;
        this.progressLoader = progressLoader;
        this.rdoAddNewCard = rdoAddNewCard;
        this.rvSavedCardsList = rvSavedCardsList;
        this.scrollview = scrollview;
        this.standardBottomSheet = standardBottomSheet;
        this.textInputPromoCode = textInputPromoCode;
        this.toolbar = toolbar;
        this.txtCartTotalAmountOnRight = txtCartTotalAmountOnRight;
        this.txtCheckoutTerms = txtCheckoutTerms;
        this.txtClearCard = txtClearCard;
        this.txtError = txtError;
        this.txtPromoCode = txtPromoCode;
        this.txtPromoCodeApplied = txtPromoCodeApplied;
        this.txtRemovePromoCode = txtRemovePromoCode;
        this.txtSelectPaymentMethod = txtSelectPaymentMethod;
        this.txtSezzleContent = txtSezzleContent;
        this.txtToolbarTitle = txtToolbarTitle;
        this.txtTotalAmount = txtTotalAmount;
        this.txtTotalLabel = txtTotalLabel;
        this.viewBottomDivider = viewBottomDivider;
        this.viewDividerCartTop = viewDividerCartTop;
    }

    /**
     * Uses the default component from DataBindingUtil, so callers need no component of their own.
     * attachToRoot has the usual LayoutInflater meaning: if true, the new tree is added to root at
     * once.
     */
    @NonNull
    public static ActivityCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes this class's layout resource to inflateInternal, which inflates it and returns the
     * matching binding. A null component means no custom binding adapters take part.
     */
    @NonNull
    @Deprecated
    public static ActivityCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCheckoutPaymentBinding>inflateInternal(inflater, R.layout.activity_checkout_payment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so it suits an activity calling setContentView with the binding's
     * root.
     */
    @NonNull
    public static ActivityCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null root and false, so the inflated tree is neither attached nor given layout
     * params from a parent. The caller must add it to a container itself.
     */
    @NonNull
    @Deprecated
    public static ActivityCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCheckoutPaymentBinding>inflateInternal(inflater, R.layout.activity_checkout_payment, null, false, component);
    }

    /**
     * For a view already inflated from activity_checkout_payment, such as one built by a fragment
     * or by setContentView. It fills the fields from that view without inflating again.
     */
    public static ActivityCheckoutPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCheckoutPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCheckoutPaymentBinding)bind(component, view, R.layout.activity_checkout_payment);
    }
}
