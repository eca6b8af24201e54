/*
 * Holds typed references to the 42 views of the fragment_event_detail layout, plus static
 * factories that inflate that layout or bind to an already inflated tree. A concrete subclass
 * locates each view and passes it to the protected constructor, which stores it in a final field,
 * so callers read these fields instead of looking views up by id. The inflate overloads without a
 * component argument substitute DataBindingUtil.getDefaultComponent() and delegate, so every
 * inflate call ends in ViewDataBinding.inflateInternal with R.layout.fragment_event_detail.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;

public abstract class FragmentEventDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCreateOrJoinTeam;

  @NonNull
  public final Button btnDirectionBanner;

  @NonNull
  public final Button btnDirections;

  @NonNull
  public final Button btnRunAsTeam;

  @NonNull
  public final Button btnViewTickets;

  @NonNull
  public final CardView cardViewToastMessageView;

  /**
   * Typed as plain View, so the divider element in the layout may be any View class without
   * failing the subclass's cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgEvent;

  @NonNull
  public final ImageView imgEventGradient;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final LinearLayout layoutCreateTeam;

  @NonNull
  public final LinearLayout layoutFaq;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final NestedScrollView layoutMainUiAndScrollView;

  @NonNull
  public final LinearLayout layoutNoTickets;

  @NonNull
  public final LinearLayout layoutProgressView;

  @NonNull
  public final LinearLayout layoutRating;

  @NonNull
  public final LinearLayout layoutTickets;

  @NonNull
  public final LinearLayout layoutYourTeams;

  @NonNull
  public final ConstraintLayout raceDetailScrollChild;

  @NonNull
  public final RecyclerView recyclerRating;

  @NonNull
  public final RecyclerView rvEventTickets;

  @NonNull
  public final RecyclerView rvFaq;

  @NonNull
  public final RecyclerView rvYourTeams;

  @NonNull
  public final ConstraintLayout titleViewLocation;

  @NonNull
  public final ConstraintLayout titleViewRating;

  @NonNull
  public final ConstraintLayout titleViewTicketLabel;

  @NonNull
  public final ConstraintLayout titleViewYourTeams;

  /**
   * Declared as AppCompatTextView, unlike the TextView fields, so the matching layout element must
   * be that class or a subclass, or the cast that feeds this field throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView txtAssignTickets;

  @NonNull
  public final TextView txtEventAddress;

  @NonNull
  public final TextView txtEventDate;

  @NonNull
  public final TextView txtEventName;

  @NonNull
  public final TextView txtEventTypeWithObstacle;

  @NonNull
  public final TextView txtFaqLabel;

  @NonNull
  public final TextView txtLocationLabel;

  @NonNull
  public final AppCompatTextView txtNoTicketsMessage;

  @NonNull
  public final TextView txtRatingLabel;

  @NonNull
  public final TextView txtTicketLabel;

  @NonNull
  public final TextView txtToastMessage;

  @NonNull
  public final TextView txtYourTeamsLabel;

  @NonNull
  public final LinearLayout viewAssignTicketsToRacers;

  /**
   * Parameters are ordered by field name, not by position in the layout, and the subclass supplies
   * arguments positionally; adding, removing or reordering a parameter requires the matching cast
   * list to change with it, or views land in the wrong fields or fail their casts.
   */
  protected FragmentEventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnCreateOrJoinTeam, Button btnDirectionBanner, Button btnDirections,
      Button btnRunAsTeam, Button btnViewTickets, CardView cardViewToastMessageView, View divider,
      ImageView imgEvent, ImageView imgEventGradient, ImageView imgTick, LinearLayout layoutCreateTeam,
      LinearLayout layoutFaq, LinearLayout layoutLocation, NestedScrollView layoutMainUiAndScrollView,
      LinearLayout layoutNoTickets, LinearLayout layoutProgressView, LinearLayout layoutRating,
      LinearLayout layoutTickets, LinearLayout layoutYourTeams, ConstraintLayout raceDetailScrollChild,
      RecyclerView recyclerRating, RecyclerView rvEventTickets, RecyclerView rvFaq,
      RecyclerView rvYourTeams, ConstraintLayout titleViewLocation, ConstraintLayout titleViewRating,
      ConstraintLayout titleViewTicketLabel, ConstraintLayout titleViewYourTeams,
      AppCompatTextView txtAssignTickets, TextView txtEventAddress, TextView txtEventDate,
      TextView txtEventName, TextView txtEventTypeWithObstacle, TextView txtFaqLabel,
      TextView txtLocationLabel, AppCompatTextView txtNoTicketsMessage, TextView txtRatingLabel,
      TextView txtTicketLabel, TextView txtToastMessage, TextView txtYourTeamsLabel,
      LinearLayout viewAssignTicketsToRacers) {
    // _localFieldCount sizes ViewDataBinding's observer slots; the subclass passes 0 because
    // nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCreateOrJoinTeam = btnCreateOrJoinTeam;
    this.btnDirectionBanner = btnDirectionBanner;
    this.btnDirections = btnDirections;
    this.btnRunAsTeam = btnRunAsTeam;
    this.btnViewTickets = btnViewTickets;
    this.cardViewToastMessageView = cardViewToastMessageView;
    this.divider = divider;
    this.imgEvent = imgEvent;
    this.imgEventGradient = imgEventGradient;
    this.imgTick = imgTick;
    this.layoutCreateTeam = layoutCreateTeam;
    this.layoutFaq = layoutFaq;
    this.layoutLocation = layoutLocation;
    this.layoutMainUiAndScrollView = layoutMainUiAndScrollView;
    this.layoutNoTickets = layoutNoTickets;
    this.layoutProgressView = layoutProgressView;
    this.layoutRating = layoutRating;
    this.layoutTickets = layoutTickets;
    this.layoutYourTeams = layoutYourTeams;
    this.raceDetailScrollChild = raceDetailScrollChild;
    this.recyclerRating = recyclerRating;
    this.rvEventTickets = rvEventTickets;
    this.rvFaq = rvFaq;
    this.rvYourTeams = rvYourTeams;
    this.titleViewLocation = titleViewLocation;
    this.titleViewRating = titleViewRating;
    this.titleViewTicketLabel = titleViewTicketLabel;
    this.titleViewYourTeams = titleViewYourTeams;
    this.txtAssignTickets = txtAssignTickets;
    this.txtEventAddress = txtEventAddress;
    this.txtEventDate = txtEventDate;
    this.txtEventName = txtEventName;
    this.txtEventTypeWithObstacle = txtEventTypeWithObstacle;
    this.txtFaqLabel = txtFaqLabel;
    this.txtLocationLabel = txtLocationLabel;
    this.txtNoTicketsMessage = txtNoTicketsMessage;
    this.txtRatingLabel = txtRatingLabel;
    this.txtTicketLabel = txtTicketLabel;
    this.txtToastMessage = txtToastMessage;
    this.txtYourTeamsLabel = txtYourTeamsLabel;
    // Each field is final and set only here, so the references stay fixed for the binding's
    // lifetime.
    this.viewAssignTicketsToRacers = viewAssignTicketsToRacers;
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root; root may be null, in which
    // case the inflated root gets no parent layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned instance is whatever binding the library maps to
    // R.layout.fragment_event_detail, typed as this abstract class.
    return ViewDataBinding.<FragmentEventDetailBinding>inflateInternal(inflater, R.layout.fragment_event_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root view has no parent layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentEventDetailBinding>inflateInternal(inflater, R.layout.fragment_event_detail, null, false, component);
  }

  public static FragmentEventDetailBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_event_detail tree; the cast relies on the layout id
    // selecting this binding type.
    return (FragmentEventDetailBinding)bind(component, view, R.layout.fragment_event_detail);
  }
}
