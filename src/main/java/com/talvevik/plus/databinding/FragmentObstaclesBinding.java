package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talvevik.plus.R;

public abstract class FragmentObstaclesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final ProgressBar loadProcess;

  @NonNull
  public final FrameLayout obstaclesCarousel;

  @NonNull
  public final RecyclerView obstaclesListRv;

  @NonNull
  public final ProgressBar progressLoader;

  protected FragmentObstaclesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutProgress,
      ProgressBar loadProcess,
      FrameLayout obstaclesCarousel,
      RecyclerView obstaclesListRv,
      ProgressBar progressLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProgress = layoutProgress;
    this.loadProcess = loadProcess;
    this.obstaclesCarousel = obstaclesCarousel;
    this.obstaclesListRv = obstaclesListRv;
    this.progressLoader = progressLoader;
  }

  @NonNull
  public static FragmentObstaclesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_obstacles, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentObstaclesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentObstaclesBinding>inflateInternal(inflater, R.layout.fragment_obstacles, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentObstaclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_obstacles, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentObstaclesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentObstaclesBinding>inflateInternal(inflater, R.layout.fragment_obstacles, null, false, component);
  }

  public static FragmentObstaclesBinding bind(@NonNull View view) {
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
  public static FragmentObstaclesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentObstaclesBinding)bind(component, view, R.layout.fragment_obstacles);
  }
}
