/*
 * Gives typed access to the three views of the item_add_on_spinner_normal layout: an arrow image,
 * a quantity text view and the root ConstraintLayout. The inflate overloads inflate that layout
 * through ViewDataBinding, and the bind overloads wrap an existing view. When no component is
 * given, each first takes DataBindingUtil's default component. A subclass supplies the views to
 * the protected constructor.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public abstract class ItemAddOnSpinnerNormalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrowTicket;

  /**
   * The field named root is the ConstraintLayout in slot 0 of the concrete subclass. It is
   * separate from the root parameter of the inflate methods below.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtQuantity;

  protected ItemAddOnSpinnerNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgArrowTicket, ConstraintLayout root, TextView txtQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrowTicket = imgArrowTicket;
    this.root = root;
    this.txtQuantity = txtQuantity;
  }

  @NonNull
  public static ItemAddOnSpinnerNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddOnSpinnerNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddOnSpinnerNormalBinding>inflateInternal(inflater, R.layout.item_add_on_spinner_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddOnSpinnerNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddOnSpinnerNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns the layout detached, leaving the caller to attach it.
    return ViewDataBinding.<ItemAddOnSpinnerNormalBinding>inflateInternal(inflater, R.layout.item_add_on_spinner_normal, null, false, component);
  }

  public static ItemAddOnSpinnerNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddOnSpinnerNormalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddOnSpinnerNormalBinding)bind(component, view, R.layout.item_add_on_spinner_normal);
  }
}
