/*
 * Exposes the three views of the race status carousel layout as final fields and provides static
 * factories that inflate or bind that layout. The non-deprecated overloads fill in
 * DataBindingUtil's default component and forward to the deprecated ones, which pass
 * R.layout.fragment_race_status_carousel to the ViewDataBinding helpers.
 * FragmentRaceStatusCarouselBindingImpl calls the protected constructor with the views it finds by
 * id.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.talvevik.plus.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentRaceStatusCarouselBinding extends ViewDataBinding {
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final LinearLayout layoutIndicator;

  @NonNull
  public final ViewPager viewPagerRaceStatus;

  protected FragmentRaceStatusCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotsIndicator dotsIndicator, LinearLayout layoutIndicator, ViewPager viewPagerRaceStatus) {
    // The subclass passes 0 for _localFieldCount because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.layoutIndicator = layoutIndicator;
    this.viewPagerRaceStatus = viewPagerRaceStatus;
  }

  @NonNull
  public static FragmentRaceStatusCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root (when
    // non-null) only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRaceStatusCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the carousel layout through the given component and returns the
    // binding for its root view.
    return ViewDataBinding.<FragmentRaceStatusCarouselBinding>inflateInternal(inflater, R.layout.fragment_race_status_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRaceStatusCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRaceStatusCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is attached to nothing and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentRaceStatusCarouselBinding>inflateInternal(inflater, R.layout.fragment_race_status_carousel, null, false, component);
  }

  public static FragmentRaceStatusCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRaceStatusCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id, so view must be the root of the carousel layout.
    return (FragmentRaceStatusCarouselBinding)bind(component, view, R.layout.fragment_race_status_carousel);
  }
}
