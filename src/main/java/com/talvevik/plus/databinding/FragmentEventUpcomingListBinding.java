package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talvevik.plus.R;

public abstract class FragmentEventUpcomingListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFindRace;

  @NonNull
  public final NestedScrollView layoutMainUiAndScrollView;

  @NonNull
  public final LinearLayout layoutProgressView;

  @NonNull
  public final ProgressBar progressLoadMore;

  @NonNull
  public final RecyclerView rvEventList;

  @NonNull
  public final TextView txtInternationalEventsMsg;

  @NonNull
  public final TextView txtNoEvents;

  @NonNull
  public final LinearLayout viewNoEvents;

  protected FragmentEventUpcomingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFindRace,
      NestedScrollView layoutMainUiAndScrollView,
      LinearLayout layoutProgressView,
      ProgressBar progressLoadMore,
      RecyclerView rvEventList,
      TextView txtInternationalEventsMsg,
      TextView txtNoEvents,
      LinearLayout viewNoEvents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFindRace = btnFindRace;
    this.layoutMainUiAndScrollView = layoutMainUiAndScrollView;
    this.layoutProgressView = layoutProgressView;
    this.progressLoadMore = progressLoadMore;
    this.rvEventList = rvEventList;
    this.txtInternationalEventsMsg = txtInternationalEventsMsg;
    this.txtNoEvents = txtNoEvents;
    this.viewNoEvents = viewNoEvents;
  }

  @NonNull
  public static FragmentEventUpcomingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_event_upcoming_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEventUpcomingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventUpcomingListBinding>inflateInternal(inflater, R.layout.fragment_event_upcoming_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventUpcomingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_event_upcoming_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEventUpcomingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventUpcomingListBinding>inflateInternal(inflater, R.layout.fragment_event_upcoming_list, null, false, component);
  }

  public static FragmentEventUpcomingListBinding bind(@NonNull View view) {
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
  public static FragmentEventUpcomingListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEventUpcomingListBinding)bind(component, view, R.layout.fragment_event_upcoming_list);
  }
}
