package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;

public abstract class ActivityTrainPostWatchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final LinearLayout tvTwoLike;

  protected ActivityTrainPostWatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone,
      ImageView likeImg,
      LinearLayout tvTwoLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.likeImg = likeImg;
    this.tvTwoLike = tvTwoLike;
  }

  @NonNull
  public static ActivityTrainPostWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_train_post_watch, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTrainPostWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrainPostWatchBinding>inflateInternal(inflater, R.layout.activity_train_post_watch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrainPostWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_train_post_watch, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTrainPostWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrainPostWatchBinding>inflateInternal(inflater, R.layout.activity_train_post_watch, null, false, component);
  }

  public static ActivityTrainPostWatchBinding bind(@NonNull View view) {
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
  public static ActivityTrainPostWatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTrainPostWatchBinding)bind(component, view, R.layout.activity_train_post_watch);
  }
}
