/*
 * Exposes the close icon, title and description of the spartan_plus_membership_detail_dialog
 * layout as final fields. Static factories inflate that layout or wrap an existing view of it. The
 * parameterless-component overloads forward to the deprecated ones with DataBindingUtil's default
 * component. The concrete subclass casts the views and passes them in.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public abstract class SpartanPlusMembershipDetailDialogBinding extends ViewDataBinding {
  /**
   * The close icon is only exposed here; no click handling is attached by this binding.
   */
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters are in field-name order (imgClose, txtDescription, txtTitle), which differs from
   * the slot order in the subclass's id table.
   */
  protected SpartanPlusMembershipDetailDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgClose, TextView txtDescription, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static SpartanPlusMembershipDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root means nothing is attached, even if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpartanPlusMembershipDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id and returns its binding, attaching the view to root when asked.
    return ViewDataBinding.<SpartanPlusMembershipDetailDialogBinding>inflateInternal(inflater, R.layout.spartan_plus_membership_detail_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SpartanPlusMembershipDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpartanPlusMembershipDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, matching the parent-less path.
    return ViewDataBinding.<SpartanPlusMembershipDetailDialogBinding>inflateInternal(inflater, R.layout.spartan_plus_membership_detail_dialog, null, false, component);
  }

  @NonNull
  public static SpartanPlusMembershipDetailDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpartanPlusMembershipDetailDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an inflated spartan_plus_membership_detail_dialog; the
    // library's result is cast back to this type.
    return (SpartanPlusMembershipDetailDialogBinding)bind(component, view, R.layout.spartan_plus_membership_detail_dialog);
  }
}
