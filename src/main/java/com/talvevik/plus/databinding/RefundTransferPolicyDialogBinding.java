/*
 * Declares typed handles for a dialog layout with a close image and a description text view, and
 * static factories for the refund_transfer_policy_dialog layout. inflate overloads call
 * inflateInternal with that resource, and bind overloads use the same id through the base bind.
 * Overloads without a component argument pass DataBindingUtil's default component, so both sets
 * create the same binding.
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
import java.lang.Deprecated;
import java.lang.Object;

public abstract class RefundTransferPolicyDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtDescription;

  protected RefundTransferPolicyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, TextView txtDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    // imgClose and txtDescription are assigned once and stay final for the binding's lifetime.
    this.imgClose = imgClose;
    this.txtDescription = txtDescription;
  }

  @NonNull
  public static RefundTransferPolicyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefundTransferPolicyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is given, root only lends layout parameters and the
    // dialog view stays detached.
    return ViewDataBinding.<RefundTransferPolicyDialogBinding>inflateInternal(inflater, R.layout.refund_transfer_policy_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RefundTransferPolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefundTransferPolicyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the view detached and without parent layout parameters,
    // which suits content handed to a dialog.
    return ViewDataBinding.<RefundTransferPolicyDialogBinding>inflateInternal(inflater, R.layout.refund_transfer_policy_dialog, null, false, component);
  }

  public static RefundTransferPolicyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefundTransferPolicyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from refund_transfer_policy_dialog, the id passed to the
    // base bind.
    return (RefundTransferPolicyDialogBinding)bind(component, view, R.layout.refund_transfer_policy_dialog);
  }
}
