/*
 * Declares the view handles for the product equipment layout and the static ways to obtain them.
 * Each public field refers to the view with the matching id and is filled once, by the constructor
 * that a concrete subclass calls with the views it found. The inflate overloads create the layout
 * together with its binding, and bind wraps a view that is already inflated. The overloads without
 * a component pass DataBindingUtil's default component into the deprecated forms that take one.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentProductEquipmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView componentTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout layoutTitleViewWithBorder;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView productRv;

  /**
   * The local field count tells the base class how many observable fields this binding watches.
   * Each view reference is stored as given and, being final, is never reassigned.
   */
  protected FragmentProductEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView componentTitle, View divider, ConstraintLayout layoutTitleViewWithBorder,
      LinearLayout mainLayout, RecyclerView productRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentTitle = componentTitle;
    this.divider = divider;
    this.layoutTitleViewWithBorder = layoutTitleViewWithBorder;
    this.mainLayout = mainLayout;
    this.productRv = productRv;
  }

  @NonNull
  public static FragmentProductEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root. With false, root only supplies
    // layout parameters, and the caller, or a fragment, attaches it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductEquipmentBinding>inflateInternal(inflater, R.layout.fragment_product_equipment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given here, so the inflated root gets no layout parameters from a container and
    // is not attached to anything.
    return ViewDataBinding.<FragmentProductEquipmentBinding>inflateInternal(inflater, R.layout.fragment_product_equipment, null, false, component);
  }

  public static FragmentProductEquipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductEquipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of fragment_product_equipment. The cast assumes that the binding
    // found for that view is of this type.
    return (FragmentProductEquipmentBinding)bind(component, view, R.layout.fragment_product_equipment);
  }
}
