/*
 * Holds typed references to an ImageView and two TextViews from the
 * item_modular_workout_clip_for_timer_screen layout, and offers static ways to inflate that layout
 * or wrap an existing view. The plain overloads add DataBindingUtil.getDefaultComponent() and call
 * the deprecated overloads, whose work is done by ViewDataBinding.inflateInternal or bind. The
 * root view has no field here; the concrete subclass keeps it privately.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemModularWorkoutClipForTimerScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClip;

  @NonNull
  public final TextView txtClipDuration;

  @NonNull
  public final TextView txtClipTitle;

  /**
   * The fields are final and assigned once here. A subclass must pass the views in the order
   * image, duration text, title text.
   */
  protected ItemModularWorkoutClipForTimerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClip, TextView txtClipDuration, TextView txtClipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClip = imgClip;
    this.txtClipDuration = txtClipDuration;
    this.txtClipTitle = txtClipTitle;
  }

  @NonNull
  public static ItemModularWorkoutClipForTimerScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModularWorkoutClipForTimerScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemModularWorkoutClipForTimerScreenBinding>inflateInternal(inflater, R.layout.item_modular_workout_clip_for_timer_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ItemModularWorkoutClipForTimerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is a detached view with no parent layout params
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModularWorkoutClipForTimerScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemModularWorkoutClipForTimerScreenBinding>inflateInternal(inflater, R.layout.item_modular_workout_clip_for_timer_screen, null, false, component);
  }

  public static ItemModularWorkoutClipForTimerScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemModularWorkoutClipForTimerScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view under this layout id and casts it to this type.
    return (ItemModularWorkoutClipForTimerScreenBinding)bind(component, view, R.layout.item_modular_workout_clip_for_timer_screen);
  }
}
