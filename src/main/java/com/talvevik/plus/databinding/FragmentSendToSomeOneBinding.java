/*
 * Base binding for the fragment_send_to_some_one layout, holding five non-null views: a Button, an
 * EditText, a TextInputLayout, a LinearLayout and a TextView. Static inflate overloads create the
 * layout through ViewDataBinding.inflateInternal. The bind overloads wrap an existing root through
 * ViewDataBinding.bind. The forms without a component use DataBindingUtil.getDefaultComponent().
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.talvevik.plus.R;

public abstract class FragmentSendToSomeOneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final TextInputLayout email;

  @NonNull
  public final LinearLayout layoutProgressView;

  @NonNull
  public final TextView txtMessage;

  /**
   * The subclass passes views already cast from its mapBindings array, in this parameter order.
   * The fields are final, so the views never change after construction.
   */
  protected FragmentSendToSomeOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, EditText edtEmail, TextInputLayout email, LinearLayout layoutProgressView,
      TextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.edtEmail = edtEmail;
    this.email = email;
    this.layoutProgressView = layoutProgressView;
    this.txtMessage = txtMessage;
  }

  @NonNull
  public static FragmentSendToSomeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSendToSomeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSendToSomeOneBinding>inflateInternal(inflater, R.layout.fragment_send_to_some_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendToSomeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSendToSomeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add getRoot() where it belongs.
    return ViewDataBinding.<FragmentSendToSomeOneBinding>inflateInternal(inflater, R.layout.fragment_send_to_some_one, null, false, component);
  }

  @NonNull
  public static FragmentSendToSomeOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSendToSomeOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_send_to_some_one layout, since the cast assumes the
    // returned binding is of this type.
    return (FragmentSendToSomeOneBinding)bind(component, view, R.layout.fragment_send_to_some_one);
  }
}
