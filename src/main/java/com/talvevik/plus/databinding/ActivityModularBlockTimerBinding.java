package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talvevik.plus.R;

public abstract class ActivityModularBlockTimerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPauseResume;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCurrentClip;

  @NonNull
  public final FrameLayout layoutRestContainer;

  @NonNull
  public final LinearLayout layoutWorkoutView;

  @NonNull
  public final RecyclerView rvClips;

  @NonNull
  public final TextView txtBlockDescription;

  @NonNull
  public final TextView txtBlockTitle;

  @NonNull
  public final TextView txtCurrentClipQuantity;

  @NonNull
  public final TextView txtCurrentClipTitle;

  @NonNull
  public final TextView txtRound;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final TextView txtTotalTime;

  protected ActivityModularBlockTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext,
      Button btnPauseResume,
      ImageView imgClose,
      ImageView imgCurrentClip,
      FrameLayout layoutRestContainer,
      LinearLayout layoutWorkoutView,
      RecyclerView rvClips,
      TextView txtBlockDescription,
      TextView txtBlockTitle,
      TextView txtCurrentClipQuantity,
      TextView txtCurrentClipTitle,
      TextView txtRound,
      TextView txtTimer,
      TextView txtTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPauseResume = btnPauseResume;
    this.imgClose = imgClose;
    this.imgCurrentClip = imgCurrentClip;
    this.layoutRestContainer = layoutRestContainer;
    this.layoutWorkoutView = layoutWorkoutView;
    this.rvClips = rvClips;
    this.txtBlockDescription = txtBlockDescription;
    this.txtBlockTitle = txtBlockTitle;
    this.txtCurrentClipQuantity = txtCurrentClipQuantity;
    this.txtCurrentClipTitle = txtCurrentClipTitle;
    this.txtRound = txtRound;
    this.txtTimer = txtTimer;
    this.txtTotalTime = txtTotalTime;
  }

  @NonNull
  public static ActivityModularBlockTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_modular_block_timer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityModularBlockTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModularBlockTimerBinding>inflateInternal(inflater, R.layout.activity_modular_block_timer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModularBlockTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_modular_block_timer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityModularBlockTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityModularBlockTimerBinding>inflateInternal(inflater, R.layout.activity_modular_block_timer, null, false, component);
  }

  public static ActivityModularBlockTimerBinding bind(@NonNull View view) {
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
  public static ActivityModularBlockTimerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityModularBlockTimerBinding)bind(component, view, R.layout.activity_modular_block_timer);
  }
}
