/*
 * Declares the views of the subtotal-charges layout and the static entry points that inflate or
 * bind it. The constructor passes the root and local field count to ViewDataBinding, then stores
 * each view in a public final field. The two overloads without a component argument fall back to
 * DataBindingUtil's default component. Every inflate and bind overload targets
 * R.layout.layout_include_checkout_subtotal_charges, so callers receive a concrete subclass typed
 * as this class.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class LayoutIncludeCheckoutSubtotalChargesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutPromotionApplied;

  @NonNull
  public final RecyclerView rvItemsExtraCharges;

  @NonNull
  public final TextView txtPromoCode;

  @NonNull
  public final TextView txtPromotionDiscountAmount;

  @NonNull
  public final TextView txtSubTotalAmount;

  /**
   * Expects views already found and cast by a subclass, and does no lookup of its own.
   */
  protected LayoutIncludeCheckoutSubtotalChargesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutPromotionApplied, RecyclerView rvItemsExtraCharges, TextView txtPromoCode,
      TextView txtPromotionDiscountAmount, TextView txtSubTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPromotionApplied = layoutPromotionApplied;
    this.rvItemsExtraCharges = rvItemsExtraCharges;
    this.txtPromoCode = txtPromoCode;
    this.txtPromotionDiscountAmount = txtPromotionDiscountAmount;
    this.txtSubTotalAmount = txtSubTotalAmount;
  }

  /**
   * Follows LayoutInflater rules: with attachToRoot true the new view is added to root, and root
   * may be null only when attachToRoot is false.
   */
  @NonNull
  public static LayoutIncludeCheckoutSubtotalChargesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIncludeCheckoutSubtotalChargesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns its binding, cast to
    // this class.
    return ViewDataBinding.<LayoutIncludeCheckoutSubtotalChargesBinding>inflateInternal(inflater, R.layout.layout_include_checkout_subtotal_charges, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIncludeCheckoutSubtotalChargesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so the result matches the four-argument form called with that
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIncludeCheckoutSubtotalChargesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and never attaches, so the root element's layout params are not resolved
    // against a parent.
    return ViewDataBinding.<LayoutIncludeCheckoutSubtotalChargesBinding>inflateInternal(inflater, R.layout.layout_include_checkout_subtotal_charges, null, false, component);
  }

  /**
   * Expects a view inflated from this layout, because the layout id passed on selects the binding
   * class.
   */
  public static LayoutIncludeCheckoutSubtotalChargesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIncludeCheckoutSubtotalChargesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to a subclass of this type.
    return (LayoutIncludeCheckoutSubtotalChargesBinding)bind(component, view, R.layout.layout_include_checkout_subtotal_charges);
  }
}
