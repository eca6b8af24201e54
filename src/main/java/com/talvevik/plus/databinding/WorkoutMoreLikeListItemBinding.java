/*
 * Gives typed access to the workout_more_like_list_item layout: ten child views, namely an image,
 * a tag, a title, a type row with its icon, modular, duration, divider, category and flags.
 * Inflate overloads pass R.layout.workout_more_like_list_item to inflateInternal, and bind
 * overloads pass it to the base bind. Overloads without a component fall back to DataBindingUtil's
 * default one. The references are final, set once in the protected constructor.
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
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class WorkoutMoreLikeListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView flags;

  @NonNull
  public final ImageView imgWorkout;

  @NonNull
  public final LinearLayout layoutWorkoutType;

  @NonNull
  public final TextView modular;

  @NonNull
  public final TextView txtSpartanPlusTag;

  @NonNull
  public final TextView txtWorkoutCategory;

  @NonNull
  public final TextView txtWorkoutDuration;

  @NonNull
  public final TextView txtWorkoutTitle;

  /**
   * Plain View type, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View viewDividerTimeCategory;

  @NonNull
  public final ImageView workOutImg;

  /**
   * Arguments must match the field order. Six TextViews and two ImageViews share types, so a
   * swapped pair compiles and binds the wrong view.
   */
  protected WorkoutMoreLikeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView flags, ImageView imgWorkout, LinearLayout layoutWorkoutType, TextView modular,
      TextView txtSpartanPlusTag, TextView txtWorkoutCategory, TextView txtWorkoutDuration,
      TextView txtWorkoutTitle, View viewDividerTimeCategory, ImageView workOutImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flags = flags;
    this.imgWorkout = imgWorkout;
    this.layoutWorkoutType = layoutWorkoutType;
    this.modular = modular;
    this.txtSpartanPlusTag = txtSpartanPlusTag;
    this.txtWorkoutCategory = txtWorkoutCategory;
    this.txtWorkoutDuration = txtWorkoutDuration;
    this.txtWorkoutTitle = txtWorkoutTitle;
    this.viewDividerTimeCategory = viewDividerTimeCategory;
    this.workOutImg = workOutImg;
  }

  @NonNull
  public static WorkoutMoreLikeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root is allowed, and the view is then not attached and gets no parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkoutMoreLikeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkoutMoreLikeListItemBinding>inflateInternal(inflater, R.layout.workout_more_like_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static WorkoutMoreLikeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkoutMoreLikeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view where it belongs.
    return ViewDataBinding.<WorkoutMoreLikeListItemBinding>inflateInternal(inflater, R.layout.workout_more_like_list_item, null, false, component);
  }

  public static WorkoutMoreLikeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkoutMoreLikeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime uses the layout id to build the right binding for the view, and the cast narrows
    // it.
    return (WorkoutMoreLikeListItemBinding)bind(component, view, R.layout.workout_more_like_list_item);
  }
}
