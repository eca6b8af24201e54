/*
 * Declares the binding type for the post-image pager layout. Two final fields hold the dots
 * indicator and the view pager, and the constructor fills them once. Static factories either
 * inflate the layout or bind an existing view, and every route ends in the base class with
 * R.layout.fragment_post_image_pager.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.talvevik.plus.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentPostImagePagerBinding extends ViewDataBinding {
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The concrete subclass calls this with views already located in the inflated tree;
   * _localFieldCount is the number of observable fields the base class should track.
   */
  protected FragmentPostImagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotsIndicator dotsIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentPostImagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostImagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostImagePagerBinding>inflateInternal(inflater, R.layout.fragment_post_image_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostImagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentPostImagePagerBinding>inflateInternal(inflater, R.layout.fragment_post_image_pager, null, false, component);
  }

  public static FragmentPostImagePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostImagePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of a fragment_post_image_pager layout.
    return (FragmentPostImagePagerBinding)bind(component, view, R.layout.fragment_post_image_pager);
  }
}
