package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.talvevik.plus.R;

public abstract class FragmentEventWithViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pagerEvents;

  @NonNull
  public final TabLayout tabEvents;

  protected FragmentEventWithViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pagerEvents,
      TabLayout tabEvents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerEvents = pagerEvents;
    this.tabEvents = tabEvents;
  }

  @NonNull
  public static FragmentEventWithViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_event_with_view_pager, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEventWithViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventWithViewPagerBinding>inflateInternal(inflater, R.layout.fragment_event_with_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventWithViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_event_with_view_pager, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEventWithViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventWithViewPagerBinding>inflateInternal(inflater, R.layout.fragment_event_with_view_pager, null, false, component);
  }

  public static FragmentEventWithViewPagerBinding bind(@NonNull View view) {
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
  public static FragmentEventWithViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEventWithViewPagerBinding)bind(component, view, R.layout.fragment_event_with_view_pager);
  }
}
