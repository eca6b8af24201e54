/*
 * Binds the view_subscription_blurred layout, exposing its subscribe button and its FrameLayout
 * root as fields, and offers static inflate and bind entry points. All entry points resolve
 * through ViewDataBinding with R.layout.view_subscription_blurred. The ones without a component
 * parameter pass DataBindingUtil.getDefaultComponent().
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ViewSubscriptionBlurredBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubscribePromotion;

  /**
   * Filled from slot 0, the same view the binding treats as its root, so this field and the
   * inherited root view are one object.
   */
  @NonNull
  public final FrameLayout rootView;

  protected ViewSubscriptionBlurredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubscribePromotion, FrameLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubscribePromotion = btnSubscribePromotion;
    this.rootView = rootView;
  }

  /**
   * The inflated FrameLayout joins root only when attachToRoot is true and root is non-null.
   */
  @NonNull
  public static ViewSubscriptionBlurredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSubscriptionBlurredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSubscriptionBlurredBinding>inflateInternal(inflater, R.layout.view_subscription_blurred, root, attachToRoot, component);
  }

  /**
   * Detached inflation: no parent is given, so the caller must place the returned view.
   */
  @NonNull
  public static ViewSubscriptionBlurredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSubscriptionBlurredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewSubscriptionBlurredBinding>inflateInternal(inflater, R.layout.view_subscription_blurred, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_subscription_blurred and casts the library's result to
   * this type.
   */
  public static ViewSubscriptionBlurredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSubscriptionBlurredBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSubscriptionBlurredBinding)bind(component, view, R.layout.view_subscription_blurred);
  }
}
