/*
 * Abstract binding for the subscription_prompt_dialog layout that exposes a title, a description
 * and two buttons, cancel and subscribe. A subclass finds these views and passes them to the
 * protected constructor. The inflate overloads go through inflateInternal with that layout id, and
 * the bind overloads through ViewDataBinding.bind. Overloads without a component fill one in from
 * DataBindingUtil.getDefaultComponent().
 */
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
import java.lang.Deprecated;
import java.lang.Object;

public abstract class SubscriptionPromptDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters are alphabetical by field name. The two Buttons and the two TextViews each share a
   * type, so swapped arguments would still compile.
   */
  protected SubscriptionPromptDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSubscribe, TextView txtDescription, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubscribe = btnSubscribe;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static SubscriptionPromptDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionPromptDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root is allowed. With attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.<SubscriptionPromptDialogBinding>inflateInternal(inflater, R.layout.subscription_prompt_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionPromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionPromptDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, which suits building a dialog's content view.
    return ViewDataBinding.<SubscriptionPromptDialogBinding>inflateInternal(inflater, R.layout.subscription_prompt_dialog, null, false, component);
  }

  public static SubscriptionPromptDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionPromptDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from subscription_prompt_dialog.
    return (SubscriptionPromptDialogBinding)bind(component, view, R.layout.subscription_prompt_dialog);
  }
}
