/*
 * Declares the binding for more_menu_item and holds the icon ImageView, the row LinearLayout and
 * the title TextView. The inflate and bind overloads all route into inflateInternal or the base
 * bind with R.layout.more_menu_item. The overloads without a component pass DataBindingUtil's
 * default one, and inflate(inflater) adds a null parent with attachToRoot false.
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

public abstract class MoreMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * llMenuItemRow is the layout's root view; the implementation fills it from slot 0.
   */
  @NonNull
  public final LinearLayout llMenuItemRow;

  @NonNull
  public final TextView title;

  /**
   * View arguments are stored as given, so callers must pass them already resolved and in this
   * order.
   */
  protected MoreMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout llMenuItemRow, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.llMenuItemRow = llMenuItemRow;
    this.title = title;
  }

  @NonNull
  public static MoreMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root; pass a null root to get a
    // detached row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoreMenuItemBinding>inflateInternal(inflater, R.layout.more_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static MoreMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the row is returned unattached.
    return ViewDataBinding.<MoreMenuItemBinding>inflateInternal(inflater, R.layout.more_menu_item, null, false, component);
  }

  public static MoreMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; view must be the root of a more_menu_item layout.
    return (MoreMenuItemBinding)bind(component, view, R.layout.more_menu_item);
  }
}
