/*
 * Exposes twelve views of the fragment_races_schedule_list layout as public final fields. They are
 * a scroll container, a progress frame, search, sort and filter rows with their texts, a tag
 * container, a no-races text and a race RecyclerView. The static inflate overloads build the
 * hierarchy from the layout resource, and the bind overloads wrap a hierarchy already inflated
 * from it. The overloads without a component fetch the default component and delegate to the
 * deprecated ones. A concrete subclass, chosen through the ViewDataBinding lookup, assigns all
 * twelve fields once in the protected constructor.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import co.lujun.androidtagview.TagContainerLayout;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentRacesScheduleListBinding extends ViewDataBinding {
  @NonNull
  public final TextView filterBt;

  @NonNull
  public final LinearLayout filterButton;

  @NonNull
  public final NestedScrollView layoutMainUiAndScrollView;

  @NonNull
  public final FrameLayout layoutProgressView;

  @NonNull
  public final LinearLayout layoutSearchFilter;

  @NonNull
  public final LinearLayout layoutSort;

  @NonNull
  public final RecyclerView recyclerRaceList;

  @NonNull
  public final TagContainerLayout tagContainer;

  @NonNull
  public final TextView txtFilterSelected;

  @NonNull
  public final TextView txtNoRaces;

  @NonNull
  public final TextView txtSortingSelected;

  @NonNull
  public final TextView txtTotalRaces;

  /**
   * Subclasses must pass views in this parameter order, which is alphabetical by field name and
   * unrelated to the slot numbers in their id tables. A swapped pair of same-typed arguments, for
   * example two TextViews, would compile but bind the wrong views.
   */
  protected FragmentRacesScheduleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filterBt, LinearLayout filterButton, NestedScrollView layoutMainUiAndScrollView,
      FrameLayout layoutProgressView, LinearLayout layoutSearchFilter, LinearLayout layoutSort,
      RecyclerView recyclerRaceList, TagContainerLayout tagContainer, TextView txtFilterSelected,
      TextView txtNoRaces, TextView txtSortingSelected, TextView txtTotalRaces) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterBt = filterBt;
    this.filterButton = filterButton;
    this.layoutMainUiAndScrollView = layoutMainUiAndScrollView;
    this.layoutProgressView = layoutProgressView;
    this.layoutSearchFilter = layoutSearchFilter;
    this.layoutSort = layoutSort;
    this.recyclerRaceList = recyclerRaceList;
    this.tagContainer = tagContainer;
    this.txtFilterSelected = txtFilterSelected;
    this.txtNoRaces = txtNoRaces;
    this.txtSortingSelected = txtSortingSelected;
    this.txtTotalRaces = txtTotalRaces;
  }

  @NonNull
  public static FragmentRacesScheduleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes on the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRacesScheduleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_races_schedule_list into root, attaching it only
    // if attachToRoot is true, and returns the binding for the new hierarchy.
    return ViewDataBinding.<FragmentRacesScheduleListBinding>inflateInternal(inflater, R.layout.fragment_races_schedule_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRacesScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRacesScheduleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root view is returned detached and receives no layout
    // params from a container.
    return ViewDataBinding.<FragmentRacesScheduleListBinding>inflateInternal(inflater, R.layout.fragment_races_schedule_list, null, false, component);
  }

  public static FragmentRacesScheduleListBinding bind(@NonNull View view) {
    // Wraps an existing hierarchy using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRacesScheduleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to a fragment_races_schedule_list hierarchy, so the
    // lookup by that layout id returns this binding type.
    return (FragmentRacesScheduleListBinding)bind(component, view, R.layout.fragment_races_schedule_list);
  }
}
