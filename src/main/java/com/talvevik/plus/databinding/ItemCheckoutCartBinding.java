/*
 * Binds the item_checkout_cart layout, exposing five text views: event name, date, ticket type
 * with quantity, total amount, and a remove label. A binding is created by inflating the layout or
 * by wrapping an already inflated root view. Overloads without a component argument add
 * DataBindingUtil's default component and forward to the overloads that take one. Those overloads
 * pass R.layout.item_checkout_cart to ViewDataBinding.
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

public abstract class ItemCheckoutCartBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtRaceEventName;

  @NonNull
  public final TextView txtRemove;

  @NonNull
  public final TextView txtTicketTypeNameWithQuantity;

  @NonNull
  public final TextView txtTotalAmount;

  /**
   * The five text views come in alphabetical order of their fields; ItemCheckoutCartBindingImpl
   * reorders them from the slot numbers it maps.
   */
  protected ItemCheckoutCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDate, TextView txtRaceEventName, TextView txtRemove,
      TextView txtTicketTypeNameWithQuantity, TextView txtTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDate = txtDate;
    this.txtRaceEventName = txtRaceEventName;
    this.txtRemove = txtRemove;
    this.txtTicketTypeNameWithQuantity = txtTicketTypeNameWithQuantity;
    this.txtTotalAmount = txtTotalAmount;
  }

  @NonNull
  public static ItemCheckoutCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root and attachToRoot are passed on unchanged to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root; with attachToRoot
    // true, that root is also added to root.
    return ViewDataBinding.<ItemCheckoutCartBinding>inflateInternal(inflater, R.layout.item_checkout_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckoutCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, leaving placement of the row to the caller.
    return ViewDataBinding.<ItemCheckoutCartBinding>inflateInternal(inflater, R.layout.item_checkout_cart, null, false, component);
  }

  public static ItemCheckoutCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutCartBinding bind(@NonNull View view, @Nullable Object component) {
    // view needs to be the root of an item_checkout_cart layout; the layout id decides which
    // binding ViewDataBinding returns.
    return (ItemCheckoutCartBinding)bind(component, view, R.layout.item_checkout_cart);
  }
}
