/*
 * Declares the typed view fields for the obstacles carousel layout, plus static entry points that
 * either inflate that layout or attach to a view already inflated from it. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That
 * twin calls ViewDataBinding with R.layout.fragment_obstacles_carousel, and the concrete subclass
 * it builds fills the three final fields in its constructor.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;
import com.talvevik.plus.utils.WrapContentHeightViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class FragmentObstaclesCarouselBinding extends ViewDataBinding {
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ConstraintLayout frameLayout5;

  @NonNull
  public final WrapContentHeightViewPager viewPager;

  /**
   * Stores the views the subclass cast from its bindings array. _localFieldCount is the number of
   * observable fields that the subclass tracks.
   */
  protected FragmentObstaclesCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DotsIndicator dotsIndicator, ConstraintLayout frameLayout5,
      WrapContentHeightViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.frameLayout5 = frameLayout5;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentObstaclesCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentObstaclesCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentObstaclesCarouselBinding>inflateInternal(inflater, R.layout.fragment_obstacles_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentObstaclesCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentObstaclesCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without parent layout parameters and
    // is left unattached.
    return ViewDataBinding.<FragmentObstaclesCarouselBinding>inflateInternal(inflater, R.layout.fragment_obstacles_carousel, null, false, component);
  }

  public static FragmentObstaclesCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentObstaclesCarouselBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Unlike inflate, this creates no views. It maps the fields onto a view already inflated from
    // fragment_obstacles_carousel and casts the result to this type.
    return (FragmentObstaclesCarouselBinding)bind(component, view, R.layout.fragment_obstacles_carousel);
  }
}
