package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.talvevik.plus.R;

public abstract class ActivityModulerFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnShowResults;

  @NonNull
  public final AutoCompleteTextView edtSearch;

  @NonNull
  public final TextInputLayout edtSearchLayout;

  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final LinearLayout layoutProgress;

  protected ActivityModulerFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClear,
      Button btnShowResults,
      AutoCompleteTextView edtSearch,
      TextInputLayout edtSearchLayout,
      LinearLayout fieldsLayout,
      LinearLayout layoutProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnShowResults = btnShowResults;
    this.edtSearch = edtSearch;
    this.edtSearchLayout = edtSearchLayout;
    this.fieldsLayout = fieldsLayout;
    this.layoutProgress = layoutProgress;
  }

  @NonNull
  public static ActivityModulerFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_moduler_filter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityModulerFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModulerFilterBinding>inflateInternal(inflater, R.layout.activity_moduler_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModulerFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_moduler_filter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityModulerFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityModulerFilterBinding>inflateInternal(inflater, R.layout.activity_moduler_filter, null, false, component);
  }

  public static ActivityModulerFilterBinding bind(@NonNull View view) {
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
  public static ActivityModulerFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityModulerFilterBinding)bind(component, view, R.layout.activity_moduler_filter);
  }
}
