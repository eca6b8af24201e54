/*
 * Declares the view handles for a single race result detail layout: the event name, date and
 * distance, completion time, ranks and counts by age group, category and gender, a percentile,
 * obstacle totals, a share button, a scroll container and a progress frame. A concrete subclass
 * finds these views and passes them, in the fixed order of the protected constructor's parameters,
 * to be stored once each. The inflate overloads create the layout with its binding, and bind wraps
 * a view that is already inflated. The overloads without a component forward DataBindingUtil's
 * default component to the deprecated ones that call ViewDataBinding.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentRaceResultDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageGroup;

  @NonNull
  public final Button btnShareResult;

  @NonNull
  public final NestedScrollView detailLayout;

  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtEventDate;

  @NonNull
  public final TextView txtEventName;

  @NonNull
  public final TextView txtcompletionTime;

  @NonNull
  public final TextView txtcountCategory;

  @NonNull
  public final TextView txtcountGender;

  @NonNull
  public final TextView txtcountageGroup;

  @NonNull
  public final TextView txtobstaclesOverall;

  @NonNull
  public final TextView txtobstaclesPassed;

  @NonNull
  public final TextView txtpercentile;

  @NonNull
  public final TextView txtrankAgeGroup;

  @NonNull
  public final TextView txtrankCategory;

  @NonNull
  public final TextView txtrankGender;

  @NonNull
  public final TextView yourresult;

  /**
   * The 18 view parameters are taken in alphabetical order of field name. A subclass must supply
   * them in exactly this order, because views of the same type, mostly TextViews, would otherwise
   * be assigned to the wrong fields without any error at the cast.
   */
  protected FragmentRaceResultDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ageGroup, Button btnShareResult, NestedScrollView detailLayout,
      FrameLayout layoutProgress, TextView txtDistance, TextView txtEventDate,
      TextView txtEventName, TextView txtcompletionTime, TextView txtcountCategory,
      TextView txtcountGender, TextView txtcountageGroup, TextView txtobstaclesOverall,
      TextView txtobstaclesPassed, TextView txtpercentile, TextView txtrankAgeGroup,
      TextView txtrankCategory, TextView txtrankGender, TextView yourresult) {
    // The base class receives the local field count, the number of observable fields it tracks for
    // this binding, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ageGroup = ageGroup;
    this.btnShareResult = btnShareResult;
    this.detailLayout = detailLayout;
    this.layoutProgress = layoutProgress;
    this.txtDistance = txtDistance;
    this.txtEventDate = txtEventDate;
    this.txtEventName = txtEventName;
    this.txtcompletionTime = txtcompletionTime;
    this.txtcountCategory = txtcountCategory;
    this.txtcountGender = txtcountGender;
    this.txtcountageGroup = txtcountageGroup;
    this.txtobstaclesOverall = txtobstaclesOverall;
    this.txtobstaclesPassed = txtobstaclesPassed;
    this.txtpercentile = txtpercentile;
    this.txtrankAgeGroup = txtrankAgeGroup;
    this.txtrankCategory = txtrankCategory;
    this.txtrankGender = txtrankGender;
    this.yourresult = yourresult;
  }

  @NonNull
  public static FragmentRaceResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot controls whether the new layout joins root now or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRaceResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_race_result_detail and returns the binding that
    // belongs to the inflated root.
    return ViewDataBinding.<FragmentRaceResultDetailBinding>inflateInternal(inflater, R.layout.fragment_race_result_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRaceResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRaceResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root view comes back detached and has no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentRaceResultDetailBinding>inflateInternal(inflater, R.layout.fragment_race_result_detail, null, false, component);
  }

  public static FragmentRaceResultDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRaceResultDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // This expects the root view of fragment_race_result_detail. The cast assumes the binding
    // found for that view is of this type.
    return (FragmentRaceResultDetailBinding)bind(component, view, R.layout.fragment_race_result_detail);
  }
}
