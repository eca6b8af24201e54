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

public abstract class AddOnItemsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAddOn;

  @NonNull
  public final TextView title;

  protected AddOnItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutAddOn,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAddOn = layoutAddOn;
    this.title = title;
  }

  @NonNull
  public static AddOnItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.add_on_items, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AddOnItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddOnItemsBinding>inflateInternal(inflater, R.layout.add_on_items, root, attachToRoot, component);
  }

  @NonNull
  public static AddOnItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.add_on_items, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AddOnItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AddOnItemsBinding>inflateInternal(inflater, R.layout.add_on_items, null, false, component);
  }

  public static AddOnItemsBinding bind(@NonNull View view) {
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
  public static AddOnItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddOnItemsBinding)bind(component, view, R.layout.add_on_items);
  }
}
