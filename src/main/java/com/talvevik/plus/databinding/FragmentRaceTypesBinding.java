/*
 * Exposes six views of the race types layout, two title TextViews and four RecyclerViews, as final
 * fields. It also provides static inflate and bind entry points for R.layout.fragment_race_types.
 * Overloads without a component fill in DataBindingUtil's default and forward to the deprecated
 * ones, which call the ViewDataBinding helpers. FragmentRaceTypesBindingImpl supplies the views
 * through the protected constructor.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentRaceTypesBinding extends ViewDataBinding {
  @NonNull
  public final TextView componentTabsubTitle;

  @NonNull
  public final TextView componentTitle;

  @NonNull
  public final RecyclerView gearupRecycler;

  @NonNull
  public final RecyclerView membershipRecycler;

  @NonNull
  public final RecyclerView racesRecycler;

  @NonNull
  public final RecyclerView upcomingRecycler;

  /**
   * Parameter order is the contract with the subclass. The four RecyclerView parameters share a
   * type, so a misordered slot would pass without error and put one list in another's field.
   */
  protected FragmentRaceTypesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView componentTabsubTitle, TextView componentTitle, RecyclerView gearupRecycler,
      RecyclerView membershipRecycler, RecyclerView racesRecycler, RecyclerView upcomingRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentTabsubTitle = componentTabsubTitle;
    this.componentTitle = componentTitle;
    this.gearupRecycler = gearupRecycler;
    this.membershipRecycler = membershipRecycler;
    this.racesRecycler = racesRecycler;
    this.upcomingRecycler = upcomingRecycler;
  }

  @NonNull
  public static FragmentRaceTypesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRaceTypesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_race_types through the given component and returns the
    // binding for its root.
    return ViewDataBinding.<FragmentRaceTypesBinding>inflateInternal(inflater, R.layout.fragment_race_types, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRaceTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRaceTypesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller attaches it.
    return ViewDataBinding.<FragmentRaceTypesBinding>inflateInternal(inflater, R.layout.fragment_race_types, null, false, component);
  }

  public static FragmentRaceTypesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRaceTypesBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by this layout id, so view must be the root of the race types
    // layout.
    return (FragmentRaceTypesBinding)bind(component, view, R.layout.fragment_race_types);
  }
}
