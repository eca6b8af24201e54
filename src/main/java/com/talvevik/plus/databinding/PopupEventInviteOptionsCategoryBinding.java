/*
 * Gives typed access to the popup_event_invite_options_category layout, exposing its one
 * id-bearing view, a RecyclerView, as rvEventCategory. Each inflate overload calls
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload calls
 * ViewDataBinding.bind. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the view that a subclass has
 * already located.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class PopupEventInviteOptionsCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvEventCategory;

  /**
   * Keeps the RecyclerView as passed; _localFieldCount is forwarded to ViewDataBinding untouched.
   */
  protected PopupEventInviteOptionsCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvEventCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEventCategory = rvEventCategory;
  }

  @NonNull
  public static PopupEventInviteOptionsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Follows LayoutInflater rules: a non-null root supplies layout parameters, and attachToRoot
    // controls whether the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupEventInviteOptionsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupEventInviteOptionsCategoryBinding>inflateInternal(inflater, R.layout.popup_event_invite_options_category, root, attachToRoot, component);
  }

  @NonNull
  public static PopupEventInviteOptionsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the returned root is detached and has no
    // container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupEventInviteOptionsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupEventInviteOptionsCategoryBinding>inflateInternal(inflater, R.layout.popup_event_invite_options_category, null, false, component);
  }

  public static PopupEventInviteOptionsCategoryBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupEventInviteOptionsCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding returned by the base bind to this type.
    return (PopupEventInviteOptionsCategoryBinding)bind(component, view, R.layout.popup_event_invite_options_category);
  }
}
