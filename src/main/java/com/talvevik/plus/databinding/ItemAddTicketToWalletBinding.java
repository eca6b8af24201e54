/*
 * Holds typed references to the ten views of the item_add_ticket_to_wallet layout: two buttons,
 * two images and six text views. A binding comes either from inflating the layout or from wrapping
 * an already inflated root view. Component-free overloads fill in DataBindingUtil's default
 * component and forward to the overloads that take one. Those overloads pass
 * R.layout.item_add_ticket_to_wallet to ViewDataBinding, which returns the concrete binding.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemAddTicketToWalletBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddToGoogleWallet;

  @NonNull
  public final Button btnViewInEvents;

  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final ImageView imgEvent;

  @NonNull
  public final TextView txtAthleteName;

  @NonNull
  public final TextView txtEventDate;

  @NonNull
  public final TextView txtEventName;

  @NonNull
  public final TextView txtOrderNumber;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtTicketType;

  /**
   * Views arrive in alphabetical order of their field names, not in the order they appear in the
   * layout; ItemAddTicketToWalletBindingImpl picks each one from its own index in the mapped
   * array.
   */
  protected ItemAddTicketToWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddToGoogleWallet, Button btnViewInEvents, ImageView imgBarcode, ImageView imgEvent,
      TextView txtAthleteName, TextView txtEventDate, TextView txtEventName,
      TextView txtOrderNumber, TextView txtStartTime, TextView txtTicketType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToGoogleWallet = btnAddToGoogleWallet;
    this.btnViewInEvents = btnViewInEvents;
    this.imgBarcode = imgBarcode;
    this.imgEvent = imgEvent;
    this.txtAthleteName = txtAthleteName;
    this.txtEventDate = txtEventDate;
    this.txtEventName = txtEventName;
    this.txtOrderNumber = txtOrderNumber;
    this.txtStartTime = txtStartTime;
    this.txtTicketType = txtTicketType;
  }

  @NonNull
  public static ItemAddTicketToWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is used, so with attachToRoot true the inflated card is added to root
    // right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddTicketToWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this layout's id; root may be null only when attachToRoot
    // is false.
    return ViewDataBinding.<ItemAddTicketToWalletBinding>inflateInternal(inflater, R.layout.item_add_ticket_to_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddTicketToWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddTicketToWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The item is inflated with no parent and is not attached anywhere, which suits a row that a
    // list adds to its container later.
    return ViewDataBinding.<ItemAddTicketToWalletBinding>inflateInternal(inflater, R.layout.item_add_ticket_to_wallet, null, false, component);
  }

  public static ItemAddTicketToWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddTicketToWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of an item_add_ticket_to_wallet layout; the layout id tells
    // ViewDataBinding which binding to return, and the cast relies on that.
    return (ItemAddTicketToWalletBinding)bind(component, view, R.layout.item_add_ticket_to_wallet);
  }
}
