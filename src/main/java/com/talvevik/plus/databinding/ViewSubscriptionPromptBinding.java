/*
 * Exposes the promotional title, body and benefits text views and the subscribe button of
 * view_subscription_prompt, plus static helpers to obtain a binding. Inflating goes through
 * ViewDataBinding.inflateInternal with R.layout.view_subscription_prompt. Binding an existing view
 * goes through the library's bind with the same id. Where no component is passed, the default
 * comes from DataBindingUtil.getDefaultComponent().
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ViewSubscriptionPromptBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubscribePromotion;

  @NonNull
  public final TextView txtPromoBenefits;

  @NonNull
  public final TextView txtPromoBody;

  @NonNull
  public final TextView txtPromoTitle;

  /**
   * The root view is not among the parameters, so this class offers no typed field for it and
   * keeps only the four child views.
   */
  protected ViewSubscriptionPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubscribePromotion, TextView txtPromoBenefits, TextView txtPromoBody,
      TextView txtPromoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubscribePromotion = btnSubscribePromotion;
    this.txtPromoBenefits = txtPromoBenefits;
    this.txtPromoBody = txtPromoBody;
    this.txtPromoTitle = txtPromoTitle;
  }

  /**
   * attachToRoot true with a non-null root adds the prompt to root. Otherwise root at most shapes
   * the layout parameters.
   */
  @NonNull
  public static ViewSubscriptionPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSubscriptionPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSubscriptionPromptBinding>inflateInternal(inflater, R.layout.view_subscription_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSubscriptionPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSubscriptionPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewSubscriptionPromptBinding>inflateInternal(inflater, R.layout.view_subscription_prompt, null, false, component);
  }

  /**
   * Takes a view inflated from view_subscription_prompt and returns it as this binding type.
   */
  public static ViewSubscriptionPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSubscriptionPromptBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSubscriptionPromptBinding)bind(component, view, R.layout.view_subscription_prompt);
  }
}
