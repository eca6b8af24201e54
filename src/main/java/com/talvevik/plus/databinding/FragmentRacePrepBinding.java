/*
 * Declares the three view handles of the race preparation layout: a progress frame, a progress bar
 * and the list. The concrete subclass passes the found views to the protected constructor, which
 * stores each once. The inflate overloads build the layout and its binding, and bind attaches a
 * binding to a view that is already inflated; the component-free forms supply DataBindingUtil's
 * default component.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentRacePrepBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final ProgressBar loadProcess;

  @NonNull
  public final RecyclerView racePrepList;

  /**
   * The local field count is the number of observable fields the base class tracks for this
   * binding. The views are stored exactly as supplied.
   */
  protected FragmentRacePrepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutProgress, ProgressBar loadProcess, RecyclerView racePrepList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProgress = layoutProgress;
    this.loadProcess = loadProcess;
    this.racePrepList = racePrepList;
  }

  @NonNull
  public static FragmentRacePrepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root straight away or root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRacePrepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_race_prep and returns the binding created for its
    // root view.
    return ViewDataBinding.<FragmentRacePrepBinding>inflateInternal(inflater, R.layout.fragment_race_prep, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRacePrepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRacePrepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false returns a detached root without container layout parameters.
    return ViewDataBinding.<FragmentRacePrepBinding>inflateInternal(inflater, R.layout.fragment_race_prep, null, false, component);
  }

  public static FragmentRacePrepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRacePrepBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_race_prep for the binding found to be of this type and
    // for the cast to succeed.
    return (FragmentRacePrepBinding)bind(component, view, R.layout.fragment_race_prep);
  }
}
