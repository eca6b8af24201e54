/*
 * Declares typed references to thirty views of the course rating layout, along with static
 * factories that inflate or bind that layout. Every factory funnels into
 * ViewDataBinding.inflateInternal or bind with R.layout.course_rating_layout, filling in the
 * default component when none is given. The library then creates the concrete subclass, which
 * passes the found views to the protected constructor. The fields are final and set only there, so
 * they keep the same references for the binding's whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import com.talvevik.plus.R;

/**
 * Abstract: instances come only from the factories below, which return the concrete subclass built
 * for this layout.
 */
public abstract class CourseRatingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutRating;

  @NonNull
  public final LinearLayout aboutRatingLayout;

  /**
   * Altitude, elevation, terrain and weather each get a label TextView, three ImageViews numbered
   * 1 to 3 and a value TextView, laid out in the same pattern.
   */
  @NonNull
  public final TextView altitude;

  @NonNull
  public final ImageView altitude1;

  @NonNull
  public final ImageView altitude2;

  @NonNull
  public final ImageView altitude3;

  @NonNull
  public final TextView altitudeValue;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView closeClickableIcon;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView elevation;

  @NonNull
  public final ImageView elevation1;

  @NonNull
  public final ImageView elevation2;

  @NonNull
  public final ImageView elevation3;

  @NonNull
  public final TextView elevationValue;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final ImageView imgShowHideRateList;

  @NonNull
  public final TextView maxRace;

  /**
   * As a RecyclerView, this needs an adapter and a layout manager before it shows any rows.
   */
  @NonNull
  public final RecyclerView raceInfo;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final TextView terrain;

  @NonNull
  public final ImageView terrain1;

  @NonNull
  public final ImageView terrain2;

  @NonNull
  public final ImageView terrain3;

  @NonNull
  public final TextView terrainValue;

  @NonNull
  public final TextView weather;

  @NonNull
  public final ImageView weather1;

  @NonNull
  public final ImageView weather2;

  @NonNull
  public final ImageView weather3;

  @NonNull
  public final TextView weatherValue;

  /**
   * Parameters are in alphabetical order of field name, and each is stored unchecked. A subclass
   * must pass views in exactly this order, since neighbours of the same type, such as altitude1
   * and altitude2, would swap without a compile error.
   */
  protected CourseRatingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutRating,
      LinearLayout aboutRatingLayout,
      TextView altitude,
      ImageView altitude1,
      ImageView altitude2,
      ImageView altitude3,
      TextView altitudeValue,
      TextView categoryName,
      ImageView closeClickableIcon,
      View dividerView,
      TextView elevation,
      ImageView elevation1,
      ImageView elevation2,
      ImageView elevation3,
      TextView elevationValue,
      LinearLayout headerView,
      ImageView imgShowHideRateList,
      TextView maxRace,
      RecyclerView raceInfo,
      LinearLayout ratingLayout,
      TextView terrain,
      ImageView terrain1,
      ImageView terrain2,
      ImageView terrain3,
      TextView terrainValue,
      TextView weather,
      ImageView weather1,
      ImageView weather2,
      ImageView weather3,
      TextView weatherValue) {
    // The base constructor runs first and receives the local field count the subclass uses for
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutRating = aboutRating;
    this.aboutRatingLayout = aboutRatingLayout;
    this.altitude = altitude;
    this.altitude1 = altitude1;
    this.altitude2 = altitude2;
    this.altitude3 = altitude3;
    this.altitudeValue = altitudeValue;
    this.categoryName = categoryName;
    this.closeClickableIcon = closeClickableIcon;
    this.dividerView = dividerView;
    this.elevation = elevation;
    this.elevation1 = elevation1;
    this.elevation2 = elevation2;
    this.elevation3 = elevation3;
    this.elevationValue = elevationValue;
    this.headerView = headerView;
    this.imgShowHideRateList = imgShowHideRateList;
    this.maxRace = maxRace;
    this.raceInfo = raceInfo;
    this.ratingLayout = ratingLayout;
    this.terrain = terrain;
    this.terrain1 = terrain1;
    this.terrain2 = terrain2;
    this.terrain3 = terrain3;
    this.terrainValue = terrainValue;
    this.weather = weather;
    this.weather1 = weather1;
    this.weather2 = weather2;
    this.weather3 = weather3;
    this.weatherValue = weatherValue;
  }

  @NonNull
  public static CourseRatingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.course_rating_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CourseRatingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent decides the layout params: with attachToRoot false and a non-null root, the new
    // view gets layout params generated by the parent but is not added to it.
    return ViewDataBinding.<CourseRatingLayoutBinding>inflateInternal(inflater, R.layout.course_rating_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CourseRatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToRoot false, so the XML root's layout params are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.course_rating_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CourseRatingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CourseRatingLayoutBinding>inflateInternal(inflater, R.layout.course_rating_layout, null, false, component);
  }

  public static CourseRatingLayoutBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated course_rating_layout for the views to be
    // found.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CourseRatingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for the view; the result is then cast
    // to this type.
    return (CourseRatingLayoutBinding)bind(component, view, R.layout.course_rating_layout);
  }
}
