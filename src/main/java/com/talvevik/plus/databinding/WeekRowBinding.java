/*
 * Gives typed access to the week_row layout, which exposes one view, the RecyclerView
 * daysRecycler. All six static factories end in either inflateInternal or the base bind with
 * R.layout.week_row. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class WeekRowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView daysRecycler;

  /**
   * The view reference is set once here and never reassigned. The local field count is forwarded
   * unchanged to ViewDataBinding.
   */
  protected WeekRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView daysRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysRecycler = daysRecycler;
  }

  @NonNull
  public static WeekRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. A null root means no parent layout
    // params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeekRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeekRowBinding>inflateInternal(inflater, R.layout.week_row, root, attachToRoot, component);
  }

  @NonNull
  public static WeekRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeekRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so adding the returned root to a view tree is left to the caller.
    return ViewDataBinding.<WeekRowBinding>inflateInternal(inflater, R.layout.week_row, null, false, component);
  }

  public static WeekRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeekRowBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.week_row selects which binding the runtime creates for the view, and the cast
    // narrows its result.
    return (WeekRowBinding)bind(component, view, R.layout.week_row);
  }
}
