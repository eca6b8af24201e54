/*
 * Declares the binding for the month_view layout and exposes its days RecyclerView and month name
 * TextView as final fields filled by the subclass constructor. Every inflate overload ends in
 * inflateInternal with R.layout.month_view, and both bind overloads end in the base bind with the
 * same layout id. The shorter overloads only supply DataBindingUtil's default component;
 * inflate(inflater) also passes a null parent with attachToRoot false.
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
import androidx.recyclerview.widget.RecyclerView;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class MonthViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView daysRv;

  @NonNull
  public final TextView monthName;

  /**
   * The local field count is passed through untouched; subclasses supply the view references
   * already resolved from the layout.
   */
  protected MonthViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView daysRv, TextView monthName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysRv = daysRv;
    this.monthName = monthName;
  }

  @NonNull
  public static MonthViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonthViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MonthViewBinding>inflateInternal(inflater, R.layout.month_view, root, attachToRoot, component);
  }

  @NonNull
  public static MonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonthViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MonthViewBinding>inflateInternal(inflater, R.layout.month_view, null, false, component);
  }

  public static MonthViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonthViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a month_view layout.
    return (MonthViewBinding)bind(component, view, R.layout.month_view);
  }
}
