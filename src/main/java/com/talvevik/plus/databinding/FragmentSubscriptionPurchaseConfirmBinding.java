/*
 * Holds a button, an image view and two text views from the fragment_subscription_purchase_confirm
 * layout as final non-null fields. A binding is made by inflating that layout or by binding a view
 * already inflated from it. Each factory reaches inflateInternal or bind with
 * R.layout.fragment_subscription_purchase_confirm, and the overloads without a component pass the
 * default component from DataBindingUtil.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentSubscriptionPurchaseConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters follow field order: button, image view, then the two text views. Because
   * txtDescription and txtTitle share a type, swapping them would still compile.
   */
  protected FragmentSubscriptionPurchaseConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, ImageView imgClose, TextView txtDescription, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.imgClose = imgClose;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentSubscriptionPurchaseConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionPurchaseConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only lends layout parameters and the caller adds the
    // root later.
    return ViewDataBinding.<FragmentSubscriptionPurchaseConfirmBinding>inflateInternal(inflater, R.layout.fragment_subscription_purchase_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionPurchaseConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionPurchaseConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is returned detached.
    return ViewDataBinding.<FragmentSubscriptionPurchaseConfirmBinding>inflateInternal(inflater, R.layout.fragment_subscription_purchase_confirm, null, false, component);
  }

  public static FragmentSubscriptionPurchaseConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionPurchaseConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id makes the library create this type's implementation for
    // the view.
    return (FragmentSubscriptionPurchaseConfirmBinding)bind(component, view, R.layout.fragment_subscription_purchase_confirm);
  }
}
