/*
 * Gives typed access to the week_item layout, whose one exposed child is the RecyclerView
 * weekRecycler. Every inflate and bind overload passes R.layout.week_item to
 * ViewDataBinding.inflateInternal or the base bind. When no component is given, DataBindingUtil's
 * default component is used.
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

public abstract class WeekItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView weekRecycler;

  /**
   * The local field count goes straight to the base class. The view reference is final, so it
   * stays the same view for the life of the binding.
   */
  protected WeekItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView weekRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weekRecycler = weekRecycler;
  }

  @NonNull
  public static WeekItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Root may be null. In that case nothing is attached and the inflated view gets no layout
    // params from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeekItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeekItemBinding>inflateInternal(inflater, R.layout.week_item, root, attachToRoot, component);
  }

  @NonNull
  public static WeekItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeekItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null and attach is false, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<WeekItemBinding>inflateInternal(inflater, R.layout.week_item, null, false, component);
  }

  public static WeekItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeekItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build for the view, and the cast narrows
    // the ViewDataBinding it returns.
    return (WeekItemBinding)bind(component, view, R.layout.week_item);
  }
}
