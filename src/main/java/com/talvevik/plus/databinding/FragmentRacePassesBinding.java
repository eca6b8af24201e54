/*
 * Declares the view handles for the race passes layout: heading, description, carousel, pass list,
 * the FAQ section with its expand image and button list, and a progress frame. A concrete subclass
 * finds these views and passes them to the protected constructor, which stores each one once. Two
 * such subclasses are shown, a default one and an sw600dp one, and both fill the same fields, so
 * code that uses this type works with either. The inflate and bind overloads without a component
 * forward DataBindingUtil's default component to the deprecated overloads, which call into
 * ViewDataBinding.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentRacePassesBinding extends ViewDataBinding {
  @NonNull
  public final TextView carouselTitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imgExpandCollapseFaqs;

  @NonNull
  public final ImageView imgPassesHeading;

  @NonNull
  public final LinearLayout layoutCarousal;

  @NonNull
  public final LinearLayout layoutFaqDetail;

  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvFaqButtons;

  @NonNull
  public final RecyclerView rvPasses;

  @NonNull
  public final TextView txtPassFaqTitle;

  /**
   * The parameters arrive in this fixed order from both subclasses. Adding or reordering a view
   * means changing this signature and both callers together, or views land in the wrong fields.
   */
  protected FragmentRacePassesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carouselTitle, TextView description, ImageView imgExpandCollapseFaqs,
      ImageView imgPassesHeading, LinearLayout layoutCarousal, LinearLayout layoutFaqDetail,
      FrameLayout layoutProgress, NestedScrollView nestedScroll, RecyclerView rvFaqButtons,
      RecyclerView rvPasses, TextView txtPassFaqTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselTitle = carouselTitle;
    this.description = description;
    this.imgExpandCollapseFaqs = imgExpandCollapseFaqs;
    this.imgPassesHeading = imgPassesHeading;
    this.layoutCarousal = layoutCarousal;
    this.layoutFaqDetail = layoutFaqDetail;
    this.layoutProgress = layoutProgress;
    this.nestedScroll = nestedScroll;
    this.rvFaqButtons = rvFaqButtons;
    this.rvPasses = rvPasses;
    this.txtPassFaqTitle = txtPassFaqTitle;
  }

  @NonNull
  public static FragmentRacePassesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This is the usual entry point from a fragment's view creation. Passing attachToRoot false
    // leaves attaching the view to the fragment machinery.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRacePassesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_race_passes and returns the binding that belongs
    // to the inflated root. The concrete class depends on which layout variant the resources
    // resolve to.
    return ViewDataBinding.<FragmentRacePassesBinding>inflateInternal(inflater, R.layout.fragment_race_passes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRacePassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRacePassesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the root view is neither attached nor given container layout parameters.
    return ViewDataBinding.<FragmentRacePassesBinding>inflateInternal(inflater, R.layout.fragment_race_passes, null, false, component);
  }

  public static FragmentRacePassesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRacePassesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of fragment_race_passes. Otherwise the binding found
    // for it may not be of this type, and this cast would fail.
    return (FragmentRacePassesBinding)bind(component, view, R.layout.fragment_race_passes);
  }
}
