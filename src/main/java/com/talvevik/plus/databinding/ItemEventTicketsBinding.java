/*
 * Gives typed access to the 21 views of the item_event_tickets layout, each held in a final field
 * that the protected constructor sets once. Static factories either inflate that layout or wrap a
 * view already inflated from it. Every inflate and bind overload ends in a ViewDataBinding call
 * that is handed R.layout.item_event_tickets. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead. A subclass supplies the found views and the
 * binding logic through the constructor.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemEventTicketsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTicketSelection;

  @NonNull
  public final Button btnAssignTicket;

  @NonNull
  public final CheckBox chkTicket;

  @NonNull
  public final View dividerOrderStatus;

  /**
   * A ConstraintLayout Group is held like any other view, so code can reach all the views it
   * references at once, for example to change their visibility together.
   */
  @NonNull
  public final Group groupTeamsView;

  @NonNull
  public final ImageView imgLeaveTeam;

  @NonNull
  public final CircleImageView imgTeamsProfile;

  @NonNull
  public final ImageView imgTicketIcon;

  @NonNull
  public final ImageView imgTicketOptions;

  @NonNull
  public final TextView lblStartTime;

  @NonNull
  public final TextView lblType;

  /**
   * row is the layout's root view; the subclass takes it from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout row;

  @NonNull
  public final View teamsDivider;

  @NonNull
  public final TextView txtAthleteName;

  @NonNull
  public final TextView txtEventType;

  @NonNull
  public final TextView txtOrderID;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtTeamsName;

  @NonNull
  public final TextView txtTicketClaimStatus;

  @NonNull
  public final LinearLayout viewStartTime;

  @NonNull
  public final LinearLayout viewType;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the binding can
   * track. The view arguments are stored in the same-named fields in this order, without checks,
   * so a subclass must pass them in exactly this sequence.
   */
  protected ItemEventTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierTicketSelection, Button btnAssignTicket, CheckBox chkTicket,
      View dividerOrderStatus, Group groupTeamsView, ImageView imgLeaveTeam,
      CircleImageView imgTeamsProfile, ImageView imgTicketIcon, ImageView imgTicketOptions,
      TextView lblStartTime, TextView lblType, ConstraintLayout row, View teamsDivider,
      TextView txtAthleteName, TextView txtEventType, TextView txtOrderID, TextView txtStartTime,
      TextView txtTeamsName, TextView txtTicketClaimStatus, LinearLayout viewStartTime,
      LinearLayout viewType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTicketSelection = barrierTicketSelection;
    this.btnAssignTicket = btnAssignTicket;
    this.chkTicket = chkTicket;
    this.dividerOrderStatus = dividerOrderStatus;
    this.groupTeamsView = groupTeamsView;
    this.imgLeaveTeam = imgLeaveTeam;
    this.imgTeamsProfile = imgTeamsProfile;
    this.imgTicketIcon = imgTicketIcon;
    this.imgTicketOptions = imgTicketOptions;
    this.lblStartTime = lblStartTime;
    this.lblType = lblType;
    this.row = row;
    this.teamsDivider = teamsDivider;
    this.txtAthleteName = txtAthleteName;
    this.txtEventType = txtEventType;
    this.txtOrderID = txtOrderID;
    this.txtStartTime = txtStartTime;
    this.txtTeamsName = txtTeamsName;
    this.txtTicketClaimStatus = txtTicketClaimStatus;
    this.viewStartTime = viewStartTime;
    this.viewType = viewType;
  }

  /**
   * With attachToRoot true the inflated layout is also added to root; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemEventTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above but with an explicit binding component, which is handed to the new binding; null
   * is accepted.
   */
  @Deprecated
  @NonNull
  public static ItemEventTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEventTicketsBinding>inflateInternal(inflater, R.layout.item_event_tickets, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout is inflated detached and its root gets no layout parameters
   * from a parent; the caller must add it to a container.
   */
  @NonNull
  public static ItemEventTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEventTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEventTicketsBinding>inflateInternal(inflater, R.layout.item_event_tickets, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_event_tickets instead of inflating a new one.
   */
  @NonNull
  public static ItemEventTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEventTicketsBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared ViewDataBinding.bind returns the base type, so the cast narrows it to this
    // binding.
    return (ItemEventTicketsBinding)bind(component, view, R.layout.item_event_tickets);
  }
}
