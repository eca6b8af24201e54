/*
 * Holds final references for the checkout cart section: a spacer view, two RecyclerViews for cart
 * items and add-ons, and a nested binding for the included subtotal charges layout. Static inflate
 * and bind methods create or attach an instance for
 * R.layout.layout_include_checkout_cart_with_subtotal. The overloads without a component add
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class LayoutIncludeCheckoutCartWithSubtotalBinding extends ViewDataBinding {
  @NonNull
  public final View blankSpace;

  @NonNull
  public final LayoutIncludeCheckoutSubtotalChargesBinding includeLayoutSubtotals;

  @NonNull
  public final RecyclerView rvAddOnsItems;

  @NonNull
  public final RecyclerView rvCartItems;

  protected LayoutIncludeCheckoutCartWithSubtotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blankSpace, LayoutIncludeCheckoutSubtotalChargesBinding includeLayoutSubtotals,
      RecyclerView rvAddOnsItems, RecyclerView rvCartItems) {
    // includeLayoutSubtotals is a binding object, not a view, so the subtotal rows are reached
    // through its own fields. The caller must pass the two RecyclerViews in this order, add-ons
    // before cart items, because both have the same type.
    super(_bindingComponent, _root, _localFieldCount);
    this.blankSpace = blankSpace;
    this.includeLayoutSubtotals = includeLayoutSubtotals;
    this.rvAddOnsItems = rvAddOnsItems;
    this.rvCartItems = rvCartItems;
  }

  @NonNull
  public static LayoutIncludeCheckoutCartWithSubtotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIncludeCheckoutCartWithSubtotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the cart-with-subtotal layout. root supplies layout params and becomes the parent
    // only when attachToRoot is true.
    return ViewDataBinding.<LayoutIncludeCheckoutCartWithSubtotalBinding>inflateInternal(inflater, R.layout.layout_include_checkout_cart_with_subtotal, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIncludeCheckoutCartWithSubtotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIncludeCheckoutCartWithSubtotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false yield a detached view with no parent layout params.
    return ViewDataBinding.<LayoutIncludeCheckoutCartWithSubtotalBinding>inflateInternal(inflater, R.layout.layout_include_checkout_cart_with_subtotal, null, false, component);
  }

  public static LayoutIncludeCheckoutCartWithSubtotalBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIncludeCheckoutCartWithSubtotalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of layout_include_checkout_cart_with_subtotal,
    // since the lookup is made by that layout id.
    return (LayoutIncludeCheckoutCartWithSubtotalBinding)bind(component, view, R.layout.layout_include_checkout_cart_with_subtotal);
  }
}
