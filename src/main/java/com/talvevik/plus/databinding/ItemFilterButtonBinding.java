/*
 * Holds the three views of item_filter_button in final fields that the protected constructor sets
 * once; the root LinearLayout is exposed as container. Static inflate and bind overloads all pass
 * R.layout.item_filter_button to ViewDataBinding. Those without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.talvevik.plus.R;

public abstract class ItemFilterButtonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final TextView title;

  /**
   * Fields are assigned in this parameter order without checks, so a subclass must pass container,
   * filterLayout and title in that sequence.
   */
  protected ItemFilterButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ConstraintLayout filterLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.filterLayout = filterLayout;
    this.title = title;
  }

  /**
   * With attachToRoot true the result is also added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component explicitly; null is accepted.
   */
  @Deprecated
  @NonNull
  public static ItemFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterButtonBinding>inflateInternal(inflater, R.layout.item_filter_button, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the caller must place the view.
   */
  @NonNull
  public static ItemFilterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterButtonBinding>inflateInternal(inflater, R.layout.item_filter_button, null, false, component);
  }

  /**
   * Wraps an already inflated item_filter_button view instead of inflating a new one.
   */
  @NonNull
  public static ItemFilterButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type returned by the shared bind.
    return (ItemFilterButtonBinding)bind(component, view, R.layout.item_filter_button);
  }
}
