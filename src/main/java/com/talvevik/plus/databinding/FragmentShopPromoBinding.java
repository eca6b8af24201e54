/*
 * Gives typed access to the image view and the text view of the fragment_shop_promo layout. It
 * gets them either by inflating that layout or by wrapping a view tree that already exists. Each
 * factory overload ends in one of two library calls, inflateInternal or bind, and passes the
 * layout id so the library can pick the concrete binding for it. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentShopPromoBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once in the constructor from views the subclass found in
   * the inflated tree, so callers can read them without null checks.
   */
  @NonNull
  public final ImageView promoImageView;

  @NonNull
  public final TextView promoText;

  protected FragmentShopPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView promoImageView, TextView promoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promoImageView = promoImageView;
    this.promoText = promoText;
  }

  @NonNull
  public static FragmentShopPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only lends layout parameters and the caller adds the
    // returned root itself.
    return ViewDataBinding.<FragmentShopPromoBinding>inflateInternal(inflater, R.layout.fragment_shop_promo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopPromoBinding>inflateInternal(inflater, R.layout.fragment_shop_promo, null, false, component);
  }

  public static FragmentShopPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and that is what makes
    // this cast hold.
    return (FragmentShopPromoBinding)bind(component, view, R.layout.fragment_shop_promo);
  }
}
