package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;

public abstract class DialogFeedFmInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOkDialog;

  protected DialogFeedFmInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOkDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkDialog = btnOkDialog;
  }

  @NonNull
  public static DialogFeedFmInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_feed_fm_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogFeedFmInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFeedFmInfoBinding>inflateInternal(inflater, R.layout.dialog_feed_fm_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeedFmInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_feed_fm_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogFeedFmInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFeedFmInfoBinding>inflateInternal(inflater, R.layout.dialog_feed_fm_info, null, false, component);
  }

  public static DialogFeedFmInfoBinding bind(@NonNull View view) {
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
  public static DialogFeedFmInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFeedFmInfoBinding)bind(component, view, R.layout.dialog_feed_fm_info);
  }
}
