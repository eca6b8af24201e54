package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talvevik.plus.R;

public abstract class ActivityModularInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final ImageView closeClickableIcon;

  @NonNull
  public final RecyclerView infoRv;

  protected ActivityModularInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImg,
      ImageView closeClickableIcon,
      RecyclerView infoRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImg = bannerImg;
    this.closeClickableIcon = closeClickableIcon;
    this.infoRv = infoRv;
  }

  @NonNull
  public static ActivityModularInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_modular_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityModularInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModularInfoBinding>inflateInternal(inflater, R.layout.activity_modular_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModularInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_modular_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityModularInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityModularInfoBinding>inflateInternal(inflater, R.layout.activity_modular_info, null, false, component);
  }

  public static ActivityModularInfoBinding bind(@NonNull View view) {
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
  public static ActivityModularInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityModularInfoBinding)bind(component, view, R.layout.activity_modular_info);
  }
}
