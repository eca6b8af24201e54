/*
 * Exposes the views of the search_result_list layout as typed fields for code that fills a search
 * result row, covering the row's thumbnail, title, duration, category, bookmark toggle and
 * dividers. The static inflate overloads create the row from the layout resource, and the bind
 * overloads wrap a view that already exists. Each returns the subclass the library picks for this
 * layout. The outer root LinearLayout has no field here and is held only by the subclass.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

/**
 * Plain View fields such as Divider, bottomDivider and lastdivider expose only View methods; the
 * guidelines are exposed as Guideline and the bookmark as a ToggleButton, whose checked state
 * callers can read or set.
 */
public abstract class SearchResultListBinding extends ViewDataBinding {
  @NonNull
  public final View Divider;

  @NonNull
  public final ToggleButton bookMarkImg;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView category;

  @NonNull
  public final ConstraintLayout classRowLayout;

  @NonNull
  public final TextView classTitle;

  @NonNull
  public final TextView durationTxt;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline59;

  @NonNull
  public final ImageView imageThumb;

  @NonNull
  public final View lastdivider;

  @NonNull
  public final ImageView modularImg;

  @NonNull
  public final TextView modulartxt;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final View viewDividerTimeCategory;

  @NonNull
  public final LinearLayout workoutLay;

  /**
   * The seventeen views come in the alphabetical order of the field names, with Divider first
   * because uppercase sorts before lowercase.
   */
  protected SearchResultListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View Divider, ToggleButton bookMarkImg, View bottomDivider, TextView category,
      ConstraintLayout classRowLayout, TextView classTitle, TextView durationTxt,
      Guideline guideline13, Guideline guideline15, Guideline guideline59, ImageView imageThumb,
      View lastdivider, ImageView modularImg, TextView modulartxt, TextView subTitle,
      View viewDividerTimeCategory, LinearLayout workoutLay) {
    // The superclass records the component and the root before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.Divider = Divider;
    this.bookMarkImg = bookMarkImg;
    this.bottomDivider = bottomDivider;
    this.category = category;
    this.classRowLayout = classRowLayout;
    this.classTitle = classTitle;
    this.durationTxt = durationTxt;
    this.guideline13 = guideline13;
    this.guideline15 = guideline15;
    this.guideline59 = guideline59;
    this.imageThumb = imageThumb;
    this.lastdivider = lastdivider;
    this.modularImg = modularImg;
    this.modulartxt = modulartxt;
    this.subTitle = subTitle;
    this.viewDividerTimeCategory = viewDividerTimeCategory;
    this.workoutLay = workoutLay;
  }

  @NonNull
  public static SearchResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, matching the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes layout params from root. When attachToRoot is true, the row is added to root as well.
    return ViewDataBinding.<SearchResultListBinding>inflateInternal(inflater, R.layout.search_result_list, root, attachToRoot, component);
  }

  @NonNull
  public static SearchResultListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, and the caller must attach the row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the row without parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<SearchResultListBinding>inflateInternal(inflater, R.layout.search_result_list, null, false, component);
  }

  public static SearchResultListBinding bind(@NonNull View view) {
    // Wraps an existing search_result_list view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding class, so the cast holds.
    return (SearchResultListBinding)bind(component, view, R.layout.search_result_list);
  }
}
