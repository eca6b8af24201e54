/*
 * Exposes the arrow image, root and name text of the ticket spinner's normal row as public final
 * fields, with static ways to get a binding for that layout. Inflate overloads create a fresh view
 * tree, and bind overloads wrap an existing one. Overloads without a component argument fall back
 * to DataBindingUtil's default component.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemCheckoutTicketsSpinnerNormalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView txtTicketName;

  /**
   * Fields are set once here and never reassigned. A subclass supplies views it has already cast.
   */
  protected ItemCheckoutTicketsSpinnerNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrow, LinearLayout root, TextView txtTicketName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.root = root;
    this.txtTicketName = txtTicketName;
  }

  @NonNull
  public static ItemCheckoutTicketsSpinnerNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument inflate, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutTicketsSpinnerNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckoutTicketsSpinnerNormalBinding>inflateInternal(inflater, R.layout.item_checkout_tickets_spinner_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckoutTicketsSpinnerNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent and without attaching it, so the caller adds it where needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutTicketsSpinnerNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckoutTicketsSpinnerNormalBinding>inflateInternal(inflater, R.layout.item_checkout_tickets_spinner_normal, null, false, component);
  }

  public static ItemCheckoutTicketsSpinnerNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutTicketsSpinnerNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the parent's bind and casts the result. The cast assumes view is
    // this layout's root.
    return (ItemCheckoutTicketsSpinnerNormalBinding)bind(component, view, R.layout.item_checkout_tickets_spinner_normal);
  }
}
