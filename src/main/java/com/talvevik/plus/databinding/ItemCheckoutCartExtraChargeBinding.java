/*
 * Binds the item_checkout_cart_extra_charge layout and exposes its three text views for the charge
 * name, the quantity amount and the total fees. A binding is created by inflating the layout or by
 * wrapping a root view already inflated from it. The overloads without a component argument use
 * DataBindingUtil's default component and forward to the ones that take a component. Those pass
 * R.layout.item_checkout_cart_extra_charge to ViewDataBinding.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemCheckoutCartExtraChargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtChargeName;

  @NonNull
  public final TextView txtQuantityAmount;

  @NonNull
  public final TextView txtTotalFees;

  /**
   * Receives the three text views in field order from the implementation and keeps them in final
   * fields.
   */
  protected ItemCheckoutCartExtraChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtChargeName, TextView txtQuantityAmount, TextView txtTotalFees) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtChargeName = txtChargeName;
    this.txtQuantityAmount = txtQuantityAmount;
    this.txtTotalFees = txtTotalFees;
  }

  @NonNull
  public static ItemCheckoutCartExtraChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; whether the row is added to root depends on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutCartExtraChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation and creation of the concrete binding are left to ViewDataBinding.inflateInternal,
    // keyed by this layout's id.
    return ViewDataBinding.<ItemCheckoutCartExtraChargeBinding>inflateInternal(inflater, R.layout.item_checkout_cart_extra_charge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckoutCartExtraChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutCartExtraChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root wherever
    // it is needed.
    return ViewDataBinding.<ItemCheckoutCartExtraChargeBinding>inflateInternal(inflater, R.layout.item_checkout_cart_extra_charge, null, false, component);
  }

  public static ItemCheckoutCartExtraChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutCartExtraChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of this layout; otherwise the returned binding is not of
    // this type and the cast fails.
    return (ItemCheckoutCartExtraChargeBinding)bind(component, view, R.layout.item_checkout_cart_extra_charge);
  }
}
