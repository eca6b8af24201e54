/*
 * Gives typed, non-null access to the six views of the account_row_item layout through final
 * fields that a subclass constructor such as AccountRowItemBindingImpl fills. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind overload
 * ends in ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(); the ones that take a component are deprecated.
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

public abstract class AccountRowItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View divider7;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout row;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNew;

  /**
   * Views are stored exactly as given, so the caller must pass them in this parameter order;
   * AccountRowItemBindingImpl passes 0 for _localFieldCount because it observes no fields.
   */
  protected AccountRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, View divider7, ImageView icon, LinearLayout row, TextView title,
      TextView tvNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.divider7 = divider7;
    this.icon = icon;
    this.row = row;
    this.title = title;
    this.tvNew = tvNew;
  }

  @NonNull
  public static AccountRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountRowItemBinding>inflateInternal(inflater, R.layout.account_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static AccountRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied to the row.
    return ViewDataBinding.<AccountRowItemBinding>inflateInternal(inflater, R.layout.account_row_item, null, false, component);
  }

  @NonNull
  public static AccountRowItemBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated account_row_item layout for the cast to hold.
    return (AccountRowItemBinding)bind(component, view, R.layout.account_row_item);
  }
}
