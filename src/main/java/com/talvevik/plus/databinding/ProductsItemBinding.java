/*
 * Gives typed access to the products_item layout through four views: a LinearLayout, two TextViews
 * (price, title) and an ImageView held as relatedBg. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.products_item, and every bind overload ends in
 * ViewDataBinding.bind. Forms without a component argument use
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views a subclass has
 * found.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ProductsItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView relatedBg;

  @NonNull
  public final TextView title;

  /**
   * Each argument lands in the field of the same name; price and title share a type, so swapping
   * them would compile but mislabel the views.
   */
  protected ProductsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout4, TextView price, ImageView relatedBg, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout4 = linearLayout4;
    this.price = price;
    this.relatedBg = relatedBg;
    this.title = title;
  }

  @NonNull
  public static ProductsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root, if non-null, supplies layout parameters, and attachToRoot decides whether the tree is
    // added to it, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductsItemBinding>inflateInternal(inflater, R.layout.products_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProductsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the result is detached and has no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProductsItemBinding>inflateInternal(inflater, R.layout.products_item, null, false, component);
  }

  public static ProductsItemBinding bind(@NonNull View view) {
    // Binds an existing view inflated from products_item rather than creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding from the base bind to this class.
    return (ProductsItemBinding)bind(component, view, R.layout.products_item);
  }
}
