/*
 * Holds references to the three views of the filter_when_date_races layout: the root container, a
 * filter layout and a title text. The static inflate and bind methods pass that layout id to the
 * data binding library, which creates the concrete binding and sets the final fields once through
 * the protected constructor.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

/**
 * Callers reach the views through these fields and create instances only through the static
 * methods.
 */
public abstract class FilterWhenDateRacesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final TextView title;

  /**
   * Views arrive in field order; container must be the root LinearLayout, matching slot 0 in the
   * concrete binding.
   */
  protected FilterWhenDateRacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ConstraintLayout filterLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.filterLayout = filterLayout;
    this.title = title;
  }

  @NonNull
  public static FilterWhenDateRacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent, which may be null; attachToParent decides whether the
    // root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterWhenDateRacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The concrete class returned is whichever one DataBindingUtil maps to filter_when_date_races.
    return ViewDataBinding.inflateInternal(inflater, R.layout.filter_when_date_races, parent, attachToParent, component);
  }

  @NonNull
  public static FilterWhenDateRacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root has no parent-derived layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterWhenDateRacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterWhenDateRacesBinding>inflateInternal(inflater, R.layout.filter_when_date_races, null, false, component);
  }

  @NonNull
  public static FilterWhenDateRacesBinding bind(@NonNull View view) {
    // view must be the root of an inflated filter_when_date_races layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterWhenDateRacesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base-class bind returns a plain ViewDataBinding.
    return (FilterWhenDateRacesBinding)bind(component, view, R.layout.filter_when_date_races);
  }
}
