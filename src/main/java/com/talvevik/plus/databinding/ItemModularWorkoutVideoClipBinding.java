/*
 * Declares fields for the seven views of the item_modular_workout_video_clip layout: two
 * ImageViews, a detail LinearLayout, an ExoPlayer StyledPlayerView and three TextViews. It also
 * provides static factories that inflate the layout or bind an existing view. The short factories
 * add DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that call
 * ViewDataBinding, which creates the concrete subclass that holds the root.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemModularWorkoutVideoClipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPlayClip;

  @NonNull
  public final ImageView imgVideoClip;

  @NonNull
  public final LinearLayout layoutClipDetail;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final TextView txtClipDescription;

  @NonNull
  public final TextView txtVideoClipReps;

  @NonNull
  public final TextView txtVideoClipTitle;

  /**
   * The parameters follow the alphabetical order of the field names, so the concrete constructor
   * has to supply views in exactly this order, with the player view fourth.
   */
  protected ItemModularWorkoutVideoClipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPlayClip, ImageView imgVideoClip, LinearLayout layoutClipDetail,
      StyledPlayerView playerView, TextView txtClipDescription, TextView txtVideoClipReps,
      TextView txtVideoClipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPlayClip = imgPlayClip;
    this.imgVideoClip = imgVideoClip;
    this.layoutClipDetail = layoutClipDetail;
    this.playerView = playerView;
    this.txtClipDescription = txtClipDescription;
    this.txtVideoClipReps = txtVideoClipReps;
    this.txtVideoClipTitle = txtVideoClipTitle;
  }

  @NonNull
  public static ItemModularWorkoutVideoClipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component so that any binding adapters registered there are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModularWorkoutVideoClipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding so that the root view is matched to this layout id
    // and the concrete binding is created from it.
    return ViewDataBinding.<ItemModularWorkoutVideoClipBinding>inflateInternal(inflater, R.layout.item_modular_workout_video_clip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemModularWorkoutVideoClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModularWorkoutVideoClipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null with attachToRoot false yields a detached view with no parent layout params.
    return ViewDataBinding.<ItemModularWorkoutVideoClipBinding>inflateInternal(inflater, R.layout.item_modular_workout_video_clip, null, false, component);
  }

  public static ItemModularWorkoutVideoClipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemModularWorkoutVideoClipBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to this type.
    return (ItemModularWorkoutVideoClipBinding)bind(component, view, R.layout.item_modular_workout_video_clip);
  }
}
