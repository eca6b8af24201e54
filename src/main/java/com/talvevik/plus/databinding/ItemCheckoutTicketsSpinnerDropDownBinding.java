/*
 * Exposes the views of the ticket drop-down row layout as public final fields and gives static
 * ways to get a binding for that layout. The inflate overloads build a new view tree from the
 * layout resource, and the bind overloads wrap a view tree that already exists. The overloads
 * without a component argument pass on DataBindingUtil's default component. A subclass fills the
 * fields through the protected constructor.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemCheckoutTicketsSpinnerDropDownBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView txtTicketName;

  @NonNull
  public final TextView txtTicketPrice;

  /**
   * The views come in already found and cast. _localFieldCount is the number of observed fields
   * the parent should track.
   */
  protected ItemCheckoutTicketsSpinnerDropDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TextView txtTicketName, TextView txtTicketPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.txtTicketName = txtTicketName;
    this.txtTicketPrice = txtTicketPrice;
  }

  @NonNull
  public static ItemCheckoutTicketsSpinnerDropDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutTicketsSpinnerDropDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters to the inflated row, and the
    // row is not added to it.
    return ViewDataBinding.<ItemCheckoutTicketsSpinnerDropDownBinding>inflateInternal(inflater, R.layout.item_checkout_tickets_spinner_drop_down, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckoutTicketsSpinnerDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutTicketsSpinnerDropDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the new row gets no layout parameters from a container.
    return ViewDataBinding.<ItemCheckoutTicketsSpinnerDropDownBinding>inflateInternal(inflater, R.layout.item_checkout_tickets_spinner_drop_down, null, false, component);
  }

  public static ItemCheckoutTicketsSpinnerDropDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutTicketsSpinnerDropDownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of this layout.
    return (ItemCheckoutTicketsSpinnerDropDownBinding)bind(component, view, R.layout.item_checkout_tickets_spinner_drop_down);
  }
}
