package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.talvevik.plus.R;

public abstract class ActivitySpartanLoginStep1Binding extends ViewDataBinding {
  @NonNull
  public final Button continueButton;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView termsOfServiceClickable;

  @NonNull
  public final EditText username;

  @NonNull
  public final TextInputLayout usernameTextInputLayout;

  protected ActivitySpartanLoginStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button continueButton,
      ProgressBar loading,
      TextView termsOfServiceClickable,
      EditText username,
      TextInputLayout usernameTextInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.loading = loading;
    this.termsOfServiceClickable = termsOfServiceClickable;
    this.username = username;
    this.usernameTextInputLayout = usernameTextInputLayout;
  }

  @NonNull
  public static ActivitySpartanLoginStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_spartan_login_step1, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySpartanLoginStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpartanLoginStep1Binding>inflateInternal(inflater, R.layout.activity_spartan_login_step1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpartanLoginStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_spartan_login_step1, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySpartanLoginStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpartanLoginStep1Binding>inflateInternal(inflater, R.layout.activity_spartan_login_step1, null, false, component);
  }

  public static ActivitySpartanLoginStep1Binding bind(@NonNull View view) {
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
  public static ActivitySpartanLoginStep1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySpartanLoginStep1Binding)bind(component, view, R.layout.activity_spartan_login_step1);
  }
}
