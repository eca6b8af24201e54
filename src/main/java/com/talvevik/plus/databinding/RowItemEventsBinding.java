/*
 * Exposes the views of the row_item_events layout as typed public fields so row code can reach
 * each one without calling findViewById. The static inflate overloads build the row from the
 * layout resource, and the bind overloads attach to a row that already exists. Both routes return
 * the concrete subclass instance that the data binding library creates for this layout. Each field
 * is final and is set once, in the protected constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;

public abstract class RowItemEventsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideImgContentDivider;

  @NonNull
  public final ImageView imgEvent;

  @NonNull
  public final ImageView imgEventGradient;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final ConstraintLayout row;

  @NonNull
  public final RecyclerView rvTeamMemberProfile;

  @NonNull
  public final LinearLayout teamLayout;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEventName;

  @NonNull
  public final TextView txtMonthName;

  @NonNull
  public final TextView txtTeamName;

  @NonNull
  public final TextView txtTotalMembers;

  @NonNull
  public final TextView txtUnassignedTickets;

  /**
   * Takes the views in the alphabetical order of the field names, not their order in the layout,
   * so a subclass must pass each view into its matching slot. The _localFieldCount value is the
   * number of observable fields the subclass tracks.
   */
  protected RowItemEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideImgContentDivider, ImageView imgEvent, ImageView imgEventGradient,
      LinearLayout layoutDate, ConstraintLayout row, RecyclerView rvTeamMemberProfile,
      LinearLayout teamLayout, TextView txtDate, TextView txtEventName, TextView txtMonthName,
      TextView txtTeamName, TextView txtTotalMembers, TextView txtUnassignedTickets) {
    // The superclass stores the component and the root before any field is assigned, which lets it
    // manage rebinding for this root.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideImgContentDivider = guideImgContentDivider;
    this.imgEvent = imgEvent;
    this.imgEventGradient = imgEventGradient;
    this.layoutDate = layoutDate;
    this.row = row;
    this.rvTeamMemberProfile = rvTeamMemberProfile;
    this.teamLayout = teamLayout;
    this.txtDate = txtDate;
    this.txtEventName = txtEventName;
    this.txtMonthName = txtMonthName;
    this.txtTeamName = txtTeamName;
    this.txtTotalMembers = txtTotalMembers;
    this.txtUnassignedTickets = txtUnassignedTickets;
  }

  @NonNull
  public static RowItemEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so the result matches the deprecated overload below
    // when it is given DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params for the inflated row, and it adopts the row only when
    // attachToRoot is true. For a RecyclerView row, root is the parent list and attachToRoot
    // should be false, because the list attaches rows itself.
    return ViewDataBinding.<RowItemEventsBinding>inflateInternal(inflater, R.layout.row_item_events, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below with the default component, so the row comes back with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row gets no layout params from a container,
    // and the caller must add it to a parent itself.
    return ViewDataBinding.<RowItemEventsBinding>inflateInternal(inflater, R.layout.row_item_events, null, false, component);
  }

  public static RowItemEventsBinding bind(@NonNull View view) {
    // For a view that already holds this layout, for example one inflated without binding, this
    // returns the matching binding and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemEventsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because R.layout.row_item_events selects this layout's binding class.
    return (RowItemEventsBinding)bind(component, view, R.layout.row_item_events);
  }
}
