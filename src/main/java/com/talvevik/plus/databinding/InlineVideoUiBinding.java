/*
 * Holds typed references to eight views of the inline_video_ui layout. These are play and pause
 * buttons, position and duration text, an ExoPlayer DefaultTimeBar and three Guidelines. Static
 * inflate and bind factories return the binding. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. No field refers
 * to the layout's root view.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.talvevik.plus.R;

public abstract class InlineVideoUiBinding extends ViewDataBinding {
  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  /**
   * DefaultTimeBar is the seek and progress bar view from the ExoPlayer UI library.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final Guideline guidelineHealthStart;

  @NonNull
  public final Guideline guidelineLeftEdge;

  @NonNull
  public final Guideline guidelineRightEdge;

  /**
   * All eight fields are final and assigned only here, from views the subclass extracts from its
   * mapped array.
   */
  protected InlineVideoUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exoDuration, ImageButton exoPause, ImageButton exoPlay, TextView exoPosition,
      DefaultTimeBar exoProgress, Guideline guidelineHealthStart, Guideline guidelineLeftEdge,
      Guideline guidelineRightEdge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.guidelineHealthStart = guidelineHealthStart;
    this.guidelineLeftEdge = guidelineLeftEdge;
    this.guidelineRightEdge = guidelineRightEdge;
  }

  @NonNull
  public static InlineVideoUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InlineVideoUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<InlineVideoUiBinding>inflateInternal(inflater, R.layout.inline_video_ui, root, attachToRoot, component);
  }

  @NonNull
  public static InlineVideoUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InlineVideoUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller decides where the returned view
    // goes.
    return ViewDataBinding.<InlineVideoUiBinding>inflateInternal(inflater, R.layout.inline_video_ui, null, false, component);
  }

  public static InlineVideoUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InlineVideoUiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding for R.layout.inline_video_ui, so view
    // is meant to be the root of that layout.
    return (InlineVideoUiBinding)bind(component, view, R.layout.inline_video_ui);
  }
}
