/*
 * Exposes the views of one cart review entry as typed final fields. These cover the event title
 * and date texts, the ticket, preferred time and tab quantity spinners, the section layouts, the
 * remove labels and a RecyclerView. The inflate overloads create the layout and bind wraps an
 * existing view. In both cases the data binding library supplies the concrete subclass, which
 * finds each view and passes all 21 of them to the protected constructor in a fixed parameter
 * order. After construction, callers read the fields directly to fill spinners, set texts and
 * attach listeners.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemCheckoutCartReviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout SpartanTabView;

  @NonNull
  public final ImageView imgArrowRacerInfo;

  @NonNull
  public final ImageView imgTicketIcon;

  @NonNull
  public final LinearLayout layoutButtonAddOnAdd;

  @NonNull
  public final LinearLayout layoutRacerInformation;

  @NonNull
  public final LinearLayout layoutSpartanTab;

  @NonNull
  public final LinearLayout layoutTickets;

  @NonNull
  public final LinearLayout layoutTimeSlotsAvailable;

  @NonNull
  public final RecyclerView rcAddOnList;

  @NonNull
  public final Spinner spnQtySpartanTab;

  @NonNull
  public final Spinner spnSelectPreferredTime;

  @NonNull
  public final Spinner spnTickets;

  @NonNull
  public final LinearLayout ticketView;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtRaceEventName;

  @NonNull
  public final TextView txtRacerInformation;

  @NonNull
  public final TextView txtRegistrationChoiceWithStartTime;

  @NonNull
  public final TextView txtRemoveCartItem;

  @NonNull
  public final TextView txtRemoveSpartanTab;

  @NonNull
  public final TextView txtTicketsLabel;

  @NonNull
  public final TextView txtTitleEventType;

  protected ItemCheckoutCartReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout SpartanTabView, ImageView imgArrowRacerInfo, ImageView imgTicketIcon,
      LinearLayout layoutButtonAddOnAdd, LinearLayout layoutRacerInformation,
      LinearLayout layoutSpartanTab, LinearLayout layoutTickets,
      LinearLayout layoutTimeSlotsAvailable, RecyclerView rcAddOnList, Spinner spnQtySpartanTab,
      Spinner spnSelectPreferredTime, Spinner spnTickets, LinearLayout ticketView, TextView txtDate,
      TextView txtRaceEventName, TextView txtRacerInformation,
      TextView txtRegistrationChoiceWithStartTime, TextView txtRemoveCartItem,
      TextView txtRemoveSpartanTab, TextView txtTicketsLabel, TextView txtTitleEventType) {
    // The local field count passed up sets how many observable fields the base class tracks for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment keeps the exact view found for that id, and the fields never change
    // afterwards.
    this.SpartanTabView = SpartanTabView;
    this.imgArrowRacerInfo = imgArrowRacerInfo;
    this.imgTicketIcon = imgTicketIcon;
    this.layoutButtonAddOnAdd = layoutButtonAddOnAdd;
    this.layoutRacerInformation = layoutRacerInformation;
    this.layoutSpartanTab = layoutSpartanTab;
    this.layoutTickets = layoutTickets;
    this.layoutTimeSlotsAvailable = layoutTimeSlotsAvailable;
    this.rcAddOnList = rcAddOnList;
    this.spnQtySpartanTab = spnQtySpartanTab;
    this.spnSelectPreferredTime = spnSelectPreferredTime;
    this.spnTickets = spnTickets;
    this.ticketView = ticketView;
    this.txtDate = txtDate;
    this.txtRaceEventName = txtRaceEventName;
    this.txtRacerInformation = txtRacerInformation;
    this.txtRegistrationChoiceWithStartTime = txtRegistrationChoiceWithStartTime;
    this.txtRemoveCartItem = txtRemoveCartItem;
    this.txtRemoveSpartanTab = txtRemoveSpartanTab;
    this.txtTicketsLabel = txtTicketsLabel;
    this.txtTitleEventType = txtTitleEventType;
  }

  @NonNull
  public static ItemCheckoutCartReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutCartReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the entry is added to root at once; with false, a non-null root only
    // supplies layout params, which matters for list rows.
    return ViewDataBinding.<ItemCheckoutCartReviewBinding>inflateInternal(inflater, R.layout.item_checkout_cart_review, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckoutCartReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutCartReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the entry is detached and has no parent layout params
    // until someone adds it.
    return ViewDataBinding.<ItemCheckoutCartReviewBinding>inflateInternal(inflater, R.layout.item_checkout_cart_review, null, false, component);
  }

  public static ItemCheckoutCartReviewBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate shortcuts.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutCartReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the returned ViewDataBinding is cast to this
    // type.
    return (ItemCheckoutCartReviewBinding)bind(component, view, R.layout.item_checkout_cart_review);
  }
}
