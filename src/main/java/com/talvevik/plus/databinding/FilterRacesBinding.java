/*
 * Holds references to the five views of the filter_races layout: the root container, a filter
 * layout, title and description texts, and a location image. The inflate and bind methods pass
 * filter_races to the data binding library, which creates the concrete binding and fills the final
 * fields through the protected constructor.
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

/**
 * Callers use the typed fields for the views and the static methods to create instances.
 */
public abstract class FilterRacesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final TextView title;

  /**
   * The parameters follow the fields' alphabetical order. title and description are both TextView,
   * so swapping them compiles but puts the wrong view in each field.
   */
  protected FilterRacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView description, ConstraintLayout filterLayout,
      ImageView imgLocation, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.description = description;
    this.filterLayout = filterLayout;
    this.imgLocation = imgLocation;
    this.title = title;
  }

  @NonNull
  public static FilterRacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent; attachToParent decides whether the root is added to
    // parent or parent only supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterRacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The binding class returned is the one DataBindingUtil maps to filter_races.
    return ViewDataBinding.inflateInternal(inflater, R.layout.filter_races, parent, attachToParent, component);
  }

  @NonNull
  public static FilterRacesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout parameters from a parent until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterRacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterRacesBinding>inflateInternal(inflater, R.layout.filter_races, null, false, component);
  }

  @NonNull
  public static FilterRacesBinding bind(@NonNull View view) {
    // view should be the root of an inflated filter_races layout, because the binding is chosen
    // from that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterRacesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base-class bind.
    return (FilterRacesBinding)bind(component, view, R.layout.filter_races);
  }
}
