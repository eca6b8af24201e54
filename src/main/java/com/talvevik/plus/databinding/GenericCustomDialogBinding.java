/*
 * Holds typed references to six views of the generic_custom_dialog layout: two buttons, two text
 * views, a LinearLayout and a CardView. Static inflate and bind factories return the binding. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which call the ViewDataBinding helpers.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public abstract class GenericCustomDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelDialog;

  @NonNull
  public final Button btnOkDialog;

  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final CardView rootViewWithBorder;

  @NonNull
  public final TextView tvDialogBody;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * All six fields are final and assigned only here. Their values come from the subclass, which
   * picks them out of the mapped view array.
   */
  protected GenericCustomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancelDialog, Button btnOkDialog, LinearLayout pageBackground,
      CardView rootViewWithBorder, TextView tvDialogBody, TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelDialog = btnCancelDialog;
    this.btnOkDialog = btnOkDialog;
    this.pageBackground = pageBackground;
    this.rootViewWithBorder = rootViewWithBorder;
    this.tvDialogBody = tvDialogBody;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public static GenericCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<GenericCustomDialogBinding>inflateInternal(inflater, R.layout.generic_custom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GenericCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that the caller must add or
    // hand to a dialog itself.
    return ViewDataBinding.<GenericCustomDialogBinding>inflateInternal(inflater, R.layout.generic_custom_dialog, null, false, component);
  }

  public static GenericCustomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenericCustomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind producing a binding for R.layout.generic_custom_dialog, so
    // view is meant to be the root of that layout.
    return (GenericCustomDialogBinding)bind(component, view, R.layout.generic_custom_dialog);
  }
}
