/*
 * Gives typed access to the ten views of the item_add_on layout: three image views, three
 * constraint layouts, a spinner, a divider view and two text views. The inflate overloads inflate
 * item_add_on through ViewDataBinding, and the bind overloads wrap a view already inflated from
 * it. Overloads without a component use DataBindingUtil's default one. Only a subclass can
 * construct it, and it must supply every view.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public abstract class ItemAddOnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAddAddon;

  @NonNull
  public final ImageView imgArrowAddOn;

  @NonNull
  public final ImageView imgIconType;

  @NonNull
  public final ConstraintLayout layoutManageQuantity;

  @NonNull
  public final ConstraintLayout layoutQuantity;

  /**
   * In the concrete subclass this receives slot 0 of the bindings array, which is the layout's
   * root view.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final Spinner spnAddOnQuantity;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView txtAddOnName;

  @NonNull
  public final TextView txtAddOnPrice;

  /**
   * Parameters follow alphabetical field order rather than the order of views in the layout, so a
   * subclass must match each argument to its field by name.
   */
  protected ItemAddOnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAddAddon, ImageView imgArrowAddOn, ImageView imgIconType,
      ConstraintLayout layoutManageQuantity, ConstraintLayout layoutQuantity,
      ConstraintLayout linearLayout, Spinner spnAddOnQuantity, View topDivider,
      TextView txtAddOnName, TextView txtAddOnPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAddAddon = imgAddAddon;
    this.imgArrowAddOn = imgArrowAddOn;
    this.imgIconType = imgIconType;
    this.layoutManageQuantity = layoutManageQuantity;
    this.layoutQuantity = layoutQuantity;
    this.linearLayout = linearLayout;
    this.spnAddOnQuantity = spnAddOnQuantity;
    this.topDivider = topDivider;
    this.txtAddOnName = txtAddOnName;
    this.txtAddOnPrice = txtAddOnPrice;
  }

  @NonNull
  public static ItemAddOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root; in either case root may
    // supply layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddOnBinding>inflateInternal(inflater, R.layout.item_add_on, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddOnBinding>inflateInternal(inflater, R.layout.item_add_on, null, false, component);
  }

  public static ItemAddOnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddOnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddOnBinding)bind(component, view, R.layout.item_add_on);
  }
}
