/*
 * Gives typed access to the two TextViews of the item_modular_workout_rest_view layout and
 * provides static factories for inflating it or binding an existing view. Each short factory
 * supplies DataBindingUtil.getDefaultComponent() and delegates to a deprecated one that does the
 * work through ViewDataBinding.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemModularWorkoutRestViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtRest;

  @NonNull
  public final TextView txtRestDuration;

  /**
   * txtRest comes before txtRestDuration, so subclasses must pass the views in that order.
   */
  protected ItemModularWorkoutRestViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtRest, TextView txtRestDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtRest = txtRest;
    this.txtRestDuration = txtRestDuration;
  }

  @NonNull
  public static ItemModularWorkoutRestViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModularWorkoutRestViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null its layout params are applied to the inflated view, and attachToRoot
    // then decides whether the view is also added to root.
    return ViewDataBinding.<ItemModularWorkoutRestViewBinding>inflateInternal(inflater, R.layout.item_modular_workout_rest_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemModularWorkoutRestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModularWorkoutRestViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above, but with no parent and no attachment.
    return ViewDataBinding.<ItemModularWorkoutRestViewBinding>inflateInternal(inflater, R.layout.item_modular_workout_rest_view, null, false, component);
  }

  public static ItemModularWorkoutRestViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemModularWorkoutRestViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from item_modular_workout_rest_view and
    // casts it to this type.
    return (ItemModularWorkoutRestViewBinding)bind(component, view, R.layout.item_modular_workout_rest_view);
  }
}
