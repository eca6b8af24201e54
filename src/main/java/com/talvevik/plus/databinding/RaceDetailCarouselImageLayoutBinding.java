/*
 * Declares typed handles for a carousel layout of one image and two text views, plus the static
 * ways to create or attach such a binding. Every inflate overload ends in inflateInternal with the
 * race_detail_carousel_image_layout resource, and both bind overloads resolve the binding through
 * that same resource id. Overloads without a component argument pass DataBindingUtil's default
 * component and otherwise behave like the overloads they call.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class RaceDetailCarouselImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carouselImage;

  @NonNull
  public final TextView raceDate;

  @NonNull
  public final TextView raceTitle;

  protected RaceDetailCarouselImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView carouselImage, TextView raceDate, TextView raceTitle) {
    // The handles are final and are set once here from views the subclass has already found by id.
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselImage = carouselImage;
    this.raceDate = raceDate;
    this.raceTitle = raceTitle;
  }

  @NonNull
  public static RaceDetailCarouselImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RaceDetailCarouselImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when it is false, a
    // non-null root only supplies layout parameters.
    return ViewDataBinding.<RaceDetailCarouselImageLayoutBinding>inflateInternal(inflater, R.layout.race_detail_carousel_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RaceDetailCarouselImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RaceDetailCarouselImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the new view is neither attached nor given layout parameters
    // from a parent.
    return ViewDataBinding.<RaceDetailCarouselImageLayoutBinding>inflateInternal(inflater, R.layout.race_detail_carousel_image_layout, null, false, component);
  }

  public static RaceDetailCarouselImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RaceDetailCarouselImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RaceDetailCarouselImageLayoutBinding)bind(component, view, R.layout.race_detail_carousel_image_layout);
  }
}
