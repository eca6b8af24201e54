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

public abstract class BenefitsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView benefitsImg;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView title;

  protected BenefitsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView benefitsImg,
      LinearLayout linearLayout,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitsImg = benefitsImg;
    this.linearLayout = linearLayout;
    this.title = title;
  }

  @NonNull
  public static BenefitsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.benefits_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BenefitsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BenefitsItemBinding>inflateInternal(inflater, R.layout.benefits_item, root, attachToRoot, component);
  }

  @NonNull
  public static BenefitsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.benefits_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BenefitsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BenefitsItemBinding>inflateInternal(inflater, R.layout.benefits_item, null, false, component);
  }

  public static BenefitsItemBinding bind(@NonNull View view) {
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
  public static BenefitsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BenefitsItemBinding)bind(component, view, R.layout.benefits_item);
  }
}
