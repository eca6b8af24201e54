/*
 * Gives typed, non-null access to the seventeen views of the activity_accept_stripe_payment
 * layout. These are Stripe SDK card views (a CardInputWidget, a CardMultilineWidget, a
 * CardBrandView, and separate card number, expiry, CVC and postal code edit texts), four Material
 * TextInputLayouts, four AppCompatButtons and two plain Buttons. A subclass constructor such as
 * ActivityAcceptStripePaymentBindingImpl sets each field once. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil.getDefaultComponent(),
 * and the component-taking ones are deprecated.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.talvevik.plus.R;
import com.stripe.android.view.CardBrandView;
import com.stripe.android.view.CardInputWidget;
import com.stripe.android.view.CardMultilineWidget;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.PostalCodeEditText;

public abstract class ActivityAcceptStripePaymentBinding extends ViewDataBinding {
  /**
   * The field has the same simple name as its Stripe type. Java keeps variable and type names
   * apart, so the declaration compiles, but in this class a bare CardNumberEditText in an
   * expression means the field; static members of the Stripe class need its fully qualified name
   * here.
   */
  @NonNull
  public final CardNumberEditText CardNumberEditText;

  /**
   * Named like its type as well, so the same obscuring rule applies to CvcEditText.
   */
  @NonNull
  public final CvcEditText CvcEditText;

  /**
   * Named like its type too, so the same obscuring rule applies to ExpiryDateEditText.
   */
  @NonNull
  public final ExpiryDateEditText ExpiryDateEditText;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatButton btnGpay;

  @NonNull
  public final AppCompatButton btnPayNow;

  @NonNull
  public final CardBrandView cardBrandView;

  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final TextInputLayout cardNumberTextInputLayout;

  @NonNull
  public final CardMultilineWidget cardWidget;

  @NonNull
  public final TextInputLayout cvcTextInputLayout;

  @NonNull
  public final TextInputLayout expiryDateTextInputLayout;

  /**
   * payButton and payWithMultiLineButton are plain Buttons, unlike the four AppCompatButton
   * fields.
   */
  @NonNull
  public final Button payButton;

  @NonNull
  public final Button payWithMultiLineButton;

  @NonNull
  public final PostalCodeEditText postalCodeEditText;

  @NonNull
  public final TextInputLayout postalCodeTextInputLayout;

  @NonNull
  public final AppCompatButton startPaymentFlowButton;

  /**
   * Parameters follow the field order, with the capitalized names first, and are stored unchanged;
   * a subclass must pass each view at its matching position.
   */
  protected ActivityAcceptStripePaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardNumberEditText CardNumberEditText, CvcEditText CvcEditText,
      ExpiryDateEditText ExpiryDateEditText, AppCompatButton btnAdd, AppCompatButton btnGpay,
      AppCompatButton btnPayNow, CardBrandView cardBrandView, CardInputWidget cardInputWidget,
      TextInputLayout cardNumberTextInputLayout, CardMultilineWidget cardWidget,
      TextInputLayout cvcTextInputLayout, TextInputLayout expiryDateTextInputLayout,
      Button payButton, Button payWithMultiLineButton, PostalCodeEditText postalCodeEditText,
      TextInputLayout postalCodeTextInputLayout, AppCompatButton startPaymentFlowButton) {
    // The subclass passes 0 for _localFieldCount because no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.CardNumberEditText = CardNumberEditText;
    this.CvcEditText = CvcEditText;
    this.ExpiryDateEditText = ExpiryDateEditText;
    this.btnAdd = btnAdd;
    this.btnGpay = btnGpay;
    this.btnPayNow = btnPayNow;
    this.cardBrandView = cardBrandView;
    this.cardInputWidget = cardInputWidget;
    this.cardNumberTextInputLayout = cardNumberTextInputLayout;
    this.cardWidget = cardWidget;
    this.cvcTextInputLayout = cvcTextInputLayout;
    this.expiryDateTextInputLayout = expiryDateTextInputLayout;
    this.payButton = payButton;
    this.payWithMultiLineButton = payWithMultiLineButton;
    this.postalCodeEditText = postalCodeEditText;
    this.postalCodeTextInputLayout = postalCodeTextInputLayout;
    this.startPaymentFlowButton = startPaymentFlowButton;
  }

  @NonNull
  public static ActivityAcceptStripePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcceptStripePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAcceptStripePaymentBinding>inflateInternal(inflater, R.layout.activity_accept_stripe_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAcceptStripePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcceptStripePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ActivityAcceptStripePaymentBinding>inflateInternal(inflater, R.layout.activity_accept_stripe_payment, null, false, component);
  }

  @NonNull
  public static ActivityAcceptStripePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcceptStripePaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_accept_stripe_payment layout for the cast
    // to hold.
    return (ActivityAcceptStripePaymentBinding)bind(component, view, R.layout.activity_accept_stripe_payment);
  }
}
