/*
 * Abstract binding for the single_component_layout layout. It exposes a frame for content, a title
 * TextView, a bordered ConstraintLayout and a LinearLayout. All four views come in through the
 * protected constructor from a subclass that has already found them. The static inflate and bind
 * overloads map that layout id to an instance, and the overloads without a component fill one in
 * from DataBindingUtil.getDefaultComponent().
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class SingleComponentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout componentFrame;

  @NonNull
  public final TextView componentTitle;

  @NonNull
  public final ConstraintLayout layoutTitleViewWithBorder;

  @NonNull
  public final LinearLayout titleLinearLayout;

  /**
   * The parameters are alphabetical by field name, and the subclass must pass its slots in this
   * order.
   */
  protected SingleComponentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout componentFrame, TextView componentTitle,
      ConstraintLayout layoutTitleViewWithBorder, LinearLayout titleLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentFrame = componentFrame;
    this.componentTitle = componentTitle;
    this.layoutTitleViewWithBorder = layoutTitleViewWithBorder;
    this.titleLinearLayout = titleLinearLayout;
  }

  @NonNull
  public static SingleComponentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so that both entry points share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleComponentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root is allowed. With attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.<SingleComponentLayoutBinding>inflateInternal(inflater, R.layout.single_component_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SingleComponentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleComponentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and the caller must add it.
    return ViewDataBinding.<SingleComponentLayoutBinding>inflateInternal(inflater, R.layout.single_component_layout, null, false, component);
  }

  public static SingleComponentLayoutBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleComponentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view's layout to be single_component_layout.
    return (SingleComponentLayoutBinding)bind(component, view, R.layout.single_component_layout);
  }
}
