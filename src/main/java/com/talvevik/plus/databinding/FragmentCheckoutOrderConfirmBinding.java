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
import com.talvevik.plus.R;

public abstract class FragmentCheckoutOrderConfirmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout groupBuyMembership;

  @NonNull
  public final LinearLayout layoutButtonAssignTickets;

  @NonNull
  public final LinearLayout listOfPlansLinear;

  @NonNull
  public final TextView txtPackageTitle;

  protected FragmentCheckoutOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout groupBuyMembership,
      LinearLayout layoutButtonAssignTickets,
      LinearLayout listOfPlansLinear,
      TextView txtPackageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupBuyMembership = groupBuyMembership;
    this.layoutButtonAssignTickets = layoutButtonAssignTickets;
    this.listOfPlansLinear = listOfPlansLinear;
    this.txtPackageTitle = txtPackageTitle;
  }

  @NonNull
  public static FragmentCheckoutOrderConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_order_confirm, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCheckoutOrderConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckoutOrderConfirmBinding>inflateInternal(inflater, R.layout.fragment_checkout_order_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckoutOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_order_confirm, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCheckoutOrderConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckoutOrderConfirmBinding>inflateInternal(inflater, R.layout.fragment_checkout_order_confirm, null, false, component);
  }

  public static FragmentCheckoutOrderConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCheckoutOrderConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCheckoutOrderConfirmBinding)bind(component, view, R.layout.fragment_checkout_order_confirm);
  }
}
