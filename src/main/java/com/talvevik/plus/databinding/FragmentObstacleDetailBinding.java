package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.talvevik.plus.R;

public abstract class FragmentObstacleDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView descTxt;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final NestedScrollView mainUI;

  @NonNull
  public final RecyclerView moreLikeRv;

  @NonNull
  public final TextView moreLikeTitle;

  @NonNull
  public final RecyclerView obstaclesDetailList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View raceReadyDivider;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final ImageView upAndDownArrow;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentObstacleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descTxt,
      DotsIndicator dotsIndicator,
      NestedScrollView mainUI,
      RecyclerView moreLikeRv,
      TextView moreLikeTitle,
      RecyclerView obstaclesDetailList,
      ProgressBar progressBar,
      View raceReadyDivider,
      TextView textView15,
      ImageView upAndDownArrow,
      TextView videoTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descTxt = descTxt;
    this.dotsIndicator = dotsIndicator;
    this.mainUI = mainUI;
    this.moreLikeRv = moreLikeRv;
    this.moreLikeTitle = moreLikeTitle;
    this.obstaclesDetailList = obstaclesDetailList;
    this.progressBar = progressBar;
    this.raceReadyDivider = raceReadyDivider;
    this.textView15 = textView15;
    this.upAndDownArrow = upAndDownArrow;
    this.videoTitle = videoTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentObstacleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_obstacle_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentObstacleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentObstacleDetailBinding>inflateInternal(inflater, R.layout.fragment_obstacle_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentObstacleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_obstacle_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentObstacleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentObstacleDetailBinding>inflateInternal(inflater, R.layout.fragment_obstacle_detail, null, false, component);
  }

  public static FragmentObstacleDetailBinding bind(@NonNull View view) {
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
  public static FragmentObstacleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentObstacleDetailBinding)bind(component, view, R.layout.fragment_obstacle_detail);
  }
}
