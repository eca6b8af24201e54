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

public abstract class CheckoutDialogPaymentProblemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelectPaymentMethod;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDialogTitle;

  protected CheckoutDialogPaymentProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSelectPaymentMethod,
      TextView txtDescription,
      TextView txtDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectPaymentMethod = btnSelectPaymentMethod;
    this.txtDescription = txtDescription;
    this.txtDialogTitle = txtDialogTitle;
  }

  @NonNull
  public static CheckoutDialogPaymentProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.checkout_dialog_payment_problem, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CheckoutDialogPaymentProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckoutDialogPaymentProblemBinding>inflateInternal(inflater, R.layout.checkout_dialog_payment_problem, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutDialogPaymentProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.checkout_dialog_payment_problem, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CheckoutDialogPaymentProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CheckoutDialogPaymentProblemBinding>inflateInternal(inflater, R.layout.checkout_dialog_payment_problem, null, false, component);
  }

  public static CheckoutDialogPaymentProblemBinding bind(@NonNull View view) {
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
  public static CheckoutDialogPaymentProblemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CheckoutDialogPaymentProblemBinding)bind(component, view, R.layout.checkout_dialog_payment_problem);
  }
}
