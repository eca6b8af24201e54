/*
 * Gives typed access to four views of the fragment_races_map layout: a close image, two linear
 * layouts and a race RecyclerView. Callers get an instance in one of two ways. The static inflate
 * overloads build the hierarchy from the layout resource, and the bind overloads wrap a hierarchy
 * already inflated from it. The overloads without a component argument fetch the default component
 * and pass it to the deprecated ones. The ViewDataBinding machinery picks the concrete subclass,
 * which fills the final view fields once through the protected constructor.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentRacesMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCloseRaceList;

  @NonNull
  public final LinearLayout popUpRaceLayout;

  @NonNull
  public final LinearLayout racesLayout;

  @NonNull
  public final RecyclerView recyclerRaceList;

  /**
   * Receives views the subclass has already located. _localFieldCount goes up to the base so it
   * knows how many observable fields to watch.
   */
  protected FragmentRacesMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCloseRaceList, LinearLayout popUpRaceLayout, LinearLayout racesLayout,
      RecyclerView recyclerRaceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCloseRaceList = imgCloseRaceList;
    this.popUpRaceLayout = popUpRaceLayout;
    this.racesLayout = racesLayout;
    this.recyclerRaceList = recyclerRaceList;
  }

  @NonNull
  public static FragmentRacesMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null when no default component has been set, and
    // that null is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRacesMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_races_map into root, attaching the result only
    // when attachToRoot is true, and returns the binding created for that hierarchy.
    return ViewDataBinding.<FragmentRacesMapBinding>inflateInternal(inflater, R.layout.fragment_races_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRacesMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRacesMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the returned root view has no parent and gets no layout params
    // from one.
    return ViewDataBinding.<FragmentRacesMapBinding>inflateInternal(inflater, R.layout.fragment_races_map, null, false, component);
  }

  public static FragmentRacesMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRacesMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to a fragment_races_map hierarchy, because the cast assumes the
    // layout-id lookup yields this binding type.
    return (FragmentRacesMapBinding)bind(component, view, R.layout.fragment_races_map);
  }
}
