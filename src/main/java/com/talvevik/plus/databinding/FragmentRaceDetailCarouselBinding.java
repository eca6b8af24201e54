/*
 * Exposes four views of the fragment_race_detail_carousel layout as typed fields: a count label, a
 * dots indicator, a root ConstraintLayout and the pager. It offers static factories that inflate
 * the layout or wrap an existing view from it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload ends in ViewDataBinding.bind, both with
 * R.layout.fragment_race_detail_carousel. The overloads without a component argument first look up
 * the default component.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;
import com.talvevik.plus.utils.WrapContentHeightViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class FragmentRaceDetailCarouselBinding extends ViewDataBinding {
  /**
   * A TextView, and the subclass fills it from slot 2.
   */
  @NonNull
  public final TextView btnImageCount;

  /**
   * Uses DotsIndicator from the com.tbuonomo library, so that library must be present for this
   * class to load.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  /**
   * The root of the layout, filled from slot 0, so it is also the view returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout frameLayout5;

  /**
   * This is the WrapContentHeightViewPager from com.talvevik.plus.utils, not a stock ViewPager.
   */
  @NonNull
  public final WrapContentHeightViewPager viewPager;

  /**
   * Arguments are assigned by position, and the subclass passes slots 2, 3, 0 and 1 in this
   * parameter order.
   */
  protected FragmentRaceDetailCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnImageCount, DotsIndicator dotsIndicator,
      ConstraintLayout frameLayout5, WrapContentHeightViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImageCount = btnImageCount;
    this.dotsIndicator = dotsIndicator;
    this.frameLayout5 = frameLayout5;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentRaceDetailCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRaceDetailCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent with attachToRoot false applies the parent's layout parameters without
    // attaching the view.
    return ViewDataBinding.<FragmentRaceDetailCarouselBinding>inflateInternal(inflater, R.layout.fragment_race_detail_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRaceDetailCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRaceDetailCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentRaceDetailCarouselBinding>inflateInternal(inflater, R.layout.fragment_race_detail_carousel, null, false, component);
  }

  @NonNull
  public static FragmentRaceDetailCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRaceDetailCarouselBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the inherited bind is cast to this type, so the view passed in must come from
    // fragment_race_detail_carousel.
    return (FragmentRaceDetailCarouselBinding)bind(component, view, R.layout.fragment_race_detail_carousel);
  }
}
