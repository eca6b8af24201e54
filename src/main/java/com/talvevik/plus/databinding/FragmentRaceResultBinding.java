/*
 * Declares the view handles for the race results layout: a progress frame, an empty-state text
 * view named nodata, and the results list. The subclass passes the views it found to the protected
 * constructor, which stores them once. The inflate overloads create the layout and its binding,
 * and the bind overloads wrap a view that is already inflated; the forms without a component use
 * DataBindingUtil's default component.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentRaceResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final TextView nodata;

  @NonNull
  public final RecyclerView racesResultrecycler;

  /**
   * The local field count tells the base class how many observable fields to track. Each view is
   * stored once, as given.
   */
  protected FragmentRaceResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutProgress, TextView nodata, RecyclerView racesResultrecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProgress = layoutProgress;
    this.nodata = nodata;
    this.racesResultrecycler = racesResultrecycler;
  }

  @NonNull
  public static FragmentRaceResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRaceResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_race_result and returns the binding tied to the
    // new root view.
    return ViewDataBinding.<FragmentRaceResultBinding>inflateInternal(inflater, R.layout.fragment_race_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRaceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRaceResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root view comes back detached and without container layout
    // parameters.
    return ViewDataBinding.<FragmentRaceResultBinding>inflateInternal(inflater, R.layout.fragment_race_result, null, false, component);
  }

  public static FragmentRaceResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRaceResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of fragment_race_result, or the binding found for it may not be
    // of this type and the cast fails.
    return (FragmentRaceResultBinding)bind(component, view, R.layout.fragment_race_result);
  }
}
