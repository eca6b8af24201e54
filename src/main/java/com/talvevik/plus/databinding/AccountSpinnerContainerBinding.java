/*
 * Gives typed, non-null access to the three views of the account_spinner_container layout: a
 * Spinner, a TextView and a plain View. A subclass constructor such as
 * AccountSpinnerContainerBindingImpl fills these fields. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil.getDefaultComponent();
 * the ones that take a component are deprecated.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public abstract class AccountSpinnerContainerBinding extends ViewDataBinding {
  @NonNull
  public final Spinner answersSpinner;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final View spinnerUnderline;

  /**
   * _localFieldCount counts observed fields, and AccountSpinnerContainerBindingImpl passes 0; the
   * three views must arrive in this parameter order.
   */
  protected AccountSpinnerContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Spinner answersSpinner, TextView questionTitle, View spinnerUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answersSpinner = answersSpinner;
    this.questionTitle = questionTitle;
    this.spinnerUnderline = spinnerUnderline;
  }

  @NonNull
  public static AccountSpinnerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountSpinnerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountSpinnerContainerBinding>inflateInternal(inflater, R.layout.account_spinner_container, root, attachToRoot, component);
  }

  @NonNull
  public static AccountSpinnerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountSpinnerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters.
    return ViewDataBinding.<AccountSpinnerContainerBinding>inflateInternal(inflater, R.layout.account_spinner_container, null, false, component);
  }

  @NonNull
  public static AccountSpinnerContainerBinding bind(@NonNull View view) {
    // Uses the default component, so this matches the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountSpinnerContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated account_spinner_container layout for the cast to
    // hold.
    return (AccountSpinnerContainerBinding)bind(component, view, R.layout.account_spinner_container);
  }
}
