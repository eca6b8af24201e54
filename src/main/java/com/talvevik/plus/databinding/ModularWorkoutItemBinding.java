/*
 * Declares the views of the modular workout item layout and the static methods that inflate or
 * bind it. Nine of the ten public final fields are views: two RecyclerViews, three TextViews, two
 * LinearLayouts, an ImageView and a confirmation TextView. The tenth field,
 * layoutSubscriptionView, is a ViewSubscriptionBlurredBinding for an included layout rather than a
 * view. The constructor stores all ten after handing the root and local field count to
 * ViewDataBinding. Overloads without a component fall back to DataBindingUtil's default component,
 * and every helper names R.layout.modular_workout_item.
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
import androidx.recyclerview.widget.RecyclerView;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ModularWorkoutItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView blurList;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imgTickBlockCompleted;

  @NonNull
  public final LinearLayout layoutBtnStartView;

  /**
   * Holds the included layout's binding, so its views are reached through this object instead of
   * through fields on this class.
   */
  @NonNull
  public final ViewSubscriptionBlurredBinding layoutSubscriptionView;

  @NonNull
  public final LinearLayout modularBlockLayout;

  @NonNull
  public final TextView repeat;

  @NonNull
  public final RecyclerView rvWorkoutList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtBtnStartComplete;

  /**
   * Takes the included binding alongside the views, and none of them is checked for null here.
   */
  protected ModularWorkoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView blurList, TextView description, ImageView imgTickBlockCompleted,
      LinearLayout layoutBtnStartView, ViewSubscriptionBlurredBinding layoutSubscriptionView,
      LinearLayout modularBlockLayout, TextView repeat, RecyclerView rvWorkoutList, TextView title,
      TextView txtBtnStartComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurList = blurList;
    this.description = description;
    this.imgTickBlockCompleted = imgTickBlockCompleted;
    this.layoutBtnStartView = layoutBtnStartView;
    this.layoutSubscriptionView = layoutSubscriptionView;
    this.modularBlockLayout = modularBlockLayout;
    this.repeat = repeat;
    this.rvWorkoutList = rvWorkoutList;
    this.title = title;
    this.txtBtnStartComplete = txtBtnStartComplete;
  }

  @NonNull
  public static ModularWorkoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root, which then must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModularWorkoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates modular_workout_item, including the nested layout, and returns the
    // binding as this type.
    return ViewDataBinding.<ModularWorkoutItemBinding>inflateInternal(inflater, R.layout.modular_workout_item, root, attachToRoot, component);
  }

  @NonNull
  public static ModularWorkoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModularWorkoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root element's layout params unresolved.
    return ViewDataBinding.<ModularWorkoutItemBinding>inflateInternal(inflater, R.layout.modular_workout_item, null, false, component);
  }

  public static ModularWorkoutItemBinding bind(@NonNull View view) {
    // Requires a view inflated from modular_workout_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModularWorkoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on that layout id mapping to a subclass of this type.
    return (ModularWorkoutItemBinding)bind(component, view, R.layout.modular_workout_item);
  }
}
