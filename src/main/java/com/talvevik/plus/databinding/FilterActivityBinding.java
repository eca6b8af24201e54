/*
 * Holds direct references to the views of the filter_activity layout, so callers can reach the
 * toolbar, the what, where and when sections, the clear and apply buttons and the progress views
 * without looking them up by id. The static inflate and bind methods pass the layout resource to
 * the data binding library. The library then creates the concrete binding, such as
 * FilterActivityBindingImpl, which fills every final field once through the protected constructor.
 * The fields are final, so each keeps pointing at the same view for as long as the binding lives.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talvevik.plus.R;

/**
 * Abstract so that the library picks the concrete class; callers only see the typed view fields
 * and the static factory methods.
 */
public abstract class FilterActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout blackLayout;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Button btnApplyFilters;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final ImageView closeClickableIcon;

  @NonNull
  public final ConstraintLayout containerWhat;

  @NonNull
  public final ConstraintLayout containerWhen;

  @NonNull
  public final ConstraintLayout containerWhere;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerWhen;

  @NonNull
  public final View dividerWhere;

  @NonNull
  public final ImageView imgShowHideWhatList;

  @NonNull
  public final ImageView imgShowHideWhenList;

  @NonNull
  public final ImageView imgShowHideWhereList;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RecyclerView rvWhatList;

  @NonNull
  public final RecyclerView rvWhereList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabLayoutForWhen;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final TextView txtSelectedWhatFilters;

  @NonNull
  public final TextView txtSelectedWhenFilters;

  @NonNull
  public final TextView txtSelectedWhereFilters;

  @NonNull
  public final TextView txtToolbarTitle;

  @NonNull
  public final ViewPager viewpagerForWhen;

  @NonNull
  public final LinearLayout whatFilter;

  @NonNull
  public final LinearLayout whenFilter;

  @NonNull
  public final LinearLayout whenRvLayout;

  @NonNull
  public final TextView whenTitle;

  @NonNull
  public final LinearLayout whereFilter;

  /**
   * The views arrive in the same alphabetical order as the fields, and callers must keep that
   * order exactly. Many neighbouring parameters share a type, such as btnApplyFilters and btnClear
   * (both Button) or the three ConstraintLayout containers, so a swapped argument still compiles
   * but wires the wrong view. _localFieldCount is handed to ViewDataBinding, which sizes its table
   * of observed fields from it.
   */
  protected FilterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout blackLayout, View bottomDivider, Button btnApplyFilters, Button btnClear,
      ImageView closeClickableIcon, ConstraintLayout containerWhat, ConstraintLayout containerWhen,
      ConstraintLayout containerWhere, View divider, View dividerWhen, View dividerWhere,
      ImageView imgShowHideWhatList, ImageView imgShowHideWhenList, ImageView imgShowHideWhereList,
      LinearLayout layoutProgress, ProgressBar progressLoader, RecyclerView rvWhatList,
      RecyclerView rvWhereList, NestedScrollView scrollView, TabLayout tabLayoutForWhen,
      Toolbar toolbar, FrameLayout toolbarContainer, TextView txtSelectedWhatFilters,
      TextView txtSelectedWhenFilters, TextView txtSelectedWhereFilters, TextView txtToolbarTitle,
      ViewPager viewpagerForWhen, LinearLayout whatFilter, LinearLayout whenFilter,
      LinearLayout whenRvLayout, TextView whenTitle, LinearLayout whereFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackLayout = blackLayout;
    this.bottomDivider = bottomDivider;
    this.btnApplyFilters = btnApplyFilters;
    this.btnClear = btnClear;
    this.closeClickableIcon = closeClickableIcon;
    this.containerWhat = containerWhat;
    this.containerWhen = containerWhen;
    this.containerWhere = containerWhere;
    this.divider = divider;
    this.dividerWhen = dividerWhen;
    this.dividerWhere = dividerWhere;
    this.imgShowHideWhatList = imgShowHideWhatList;
    this.imgShowHideWhenList = imgShowHideWhenList;
    this.imgShowHideWhereList = imgShowHideWhereList;
    this.layoutProgress = layoutProgress;
    this.progressLoader = progressLoader;
    this.rvWhatList = rvWhatList;
    this.rvWhereList = rvWhereList;
    this.scrollView = scrollView;
    this.tabLayoutForWhen = tabLayoutForWhen;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.txtSelectedWhatFilters = txtSelectedWhatFilters;
    this.txtSelectedWhenFilters = txtSelectedWhenFilters;
    this.txtSelectedWhereFilters = txtSelectedWhereFilters;
    this.txtToolbarTitle = txtToolbarTitle;
    this.viewpagerForWhen = viewpagerForWhen;
    this.whatFilter = whatFilter;
    this.whenFilter = whenFilter;
    this.whenRvLayout = whenRvLayout;
    this.whenTitle = whenTitle;
    this.whereFilter = whereFilter;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil, which may be null. When
   * attachToParent is true the root is added to parent; otherwise parent only supplies layout
   * parameters.
   */
  @NonNull
  public static FilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal goes through DataBindingUtil, which chooses the binding class mapped to
   * filter_activity. The returned type therefore depends on that mapping and not on this method.
   */
  @NonNull
  @Deprecated
  public static FilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.filter_activity, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters until it is
   * added to a view group.
   */
  @NonNull
  public static FilterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same detached inflation as the overload above, with the component given explicitly instead of
   * the default.
   */
  @NonNull
  @Deprecated
  public static FilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterActivityBinding>inflateInternal(inflater, R.layout.filter_activity, null, false, component);
  }

  /**
   * view is expected to be the root of an already inflated filter_activity layout, because the
   * binding is chosen from that layout id.
   */
  @NonNull
  public static FilterActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base-class bind returns a plain ViewDataBinding.
    return (FilterActivityBinding)bind(component, view, R.layout.filter_activity);
  }
}
