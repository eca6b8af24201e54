/*
 * Exposes the views of the row_item_races layout as typed public fields for the code that fills a
 * race row. The static inflate overloads build the row from the layout resource, and the bind
 * overloads wrap a view that already exists. The library picks which concrete subclass to return.
 * RowItemRacesBindingSw600dpImpl passes null for imgArrowTimeSlot and promoDContainer, so code
 * that reads those two fields must allow for null when that layout variant is in use.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public abstract class RowItemRacesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrowTimeSlot;

  @NonNull
  public final ImageView imgRace;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutRaceDetail;

  @NonNull
  public final ConstraintLayout promoDContainer;

  @NonNull
  public final LinearLayout row;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textMonthName;

  @NonNull
  public final TextView textRaceAddressAndPrice;

  @NonNull
  public final TextView textRaceTags;

  @NonNull
  public final TextView textRaceTitle;

  @NonNull
  public final TextView textYear;

  /**
   * The views arrive in the alphabetical order of the field names, and each subclass maps its own
   * slot numbers onto that order.
   */
  protected RowItemRacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrowTimeSlot, ImageView imgRace, LinearLayout layoutDate,
      LinearLayout layoutRaceDetail, ConstraintLayout promoDContainer, LinearLayout row,
      TextView textDate, TextView textMonthName, TextView textRaceAddressAndPrice,
      TextView textRaceTags, TextView textRaceTitle, TextView textYear) {
    // The superclass records the component and the root first, so the binding can manage rebinds
    // once the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrowTimeSlot = imgArrowTimeSlot;
    this.imgRace = imgRace;
    this.layoutDate = layoutDate;
    this.layoutRaceDetail = layoutRaceDetail;
    this.promoDContainer = promoDContainer;
    this.row = row;
    this.textDate = textDate;
    this.textMonthName = textMonthName;
    this.textRaceAddressAndPrice = textRaceAddressAndPrice;
    this.textRaceTags = textRaceTags;
    this.textRaceTitle = textRaceTitle;
    this.textYear = textYear;
  }

  @NonNull
  public static RowItemRacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so both give the same
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemRacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params for the row. When attachToRoot is true, the row is added
    // to the parent as well.
    return ViewDataBinding.<RowItemRacesBinding>inflateInternal(inflater, R.layout.row_item_races, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemRacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row without a parent, and the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemRacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null and attachToRoot is false, the row has no layout params from a
    // container until it is added to one.
    return ViewDataBinding.<RowItemRacesBinding>inflateInternal(inflater, R.layout.row_item_races, null, false, component);
  }

  public static RowItemRacesBinding bind(@NonNull View view) {
    // Wraps a view already inflated from row_item_races, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemRacesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the library return a binding of this class, which keeps the cast valid.
    return (RowItemRacesBinding)bind(component, view, R.layout.row_item_races);
  }
}
