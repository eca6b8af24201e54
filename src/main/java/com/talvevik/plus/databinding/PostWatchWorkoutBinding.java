/*
 * Gives typed access to the post_watch_workout layout through a Button held as btnDone and an
 * ImageView held as likeBtn. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and every bind overload ends in ViewDataBinding.bind. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The constructor stores views that a
 * subclass has already located.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class PostWatchWorkoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageView likeBtn;

  /**
   * Stores both views unchanged; _localFieldCount passes straight to ViewDataBinding.
   */
  protected PostWatchWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone, ImageView likeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.likeBtn = likeBtn;
  }

  @NonNull
  public static PostWatchWorkoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root provides layout parameters, and attachToRoot adds the tree to root when
    // true, per LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostWatchWorkoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostWatchWorkoutBinding>inflateInternal(inflater, R.layout.post_watch_workout, root, attachToRoot, component);
  }

  @NonNull
  public static PostWatchWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostWatchWorkoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PostWatchWorkoutBinding>inflateInternal(inflater, R.layout.post_watch_workout, null, false, component);
  }

  public static PostWatchWorkoutBinding bind(@NonNull View view) {
    // For a view whose tree already comes from post_watch_workout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostWatchWorkoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the base bind to this type.
    return (PostWatchWorkoutBinding)bind(component, view, R.layout.post_watch_workout);
  }
}
