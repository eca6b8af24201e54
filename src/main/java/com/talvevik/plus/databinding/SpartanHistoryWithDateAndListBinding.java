/*
 * Exposes the three views of the spartan_history_with_date_and_list layout (a root
 * ConstraintLayout, a date TextView and a RecyclerView) as final fields. Static inflate and bind
 * factories either create that layout or wrap an existing one. Overloads without a component
 * forward to the deprecated ones, using DataBindingUtil's default component. The concrete subclass
 * supplies the views to the protected constructor.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;

public abstract class SpartanHistoryWithDateAndListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout classRowLayout;

  @NonNull
  public final TextView historyListDate;

  /**
   * Holds the list's RecyclerView; this binding sets no adapter or layout manager itself.
   */
  @NonNull
  public final RecyclerView rvHistoryList;

  /**
   * The subclass passes the root in first position, then the date view, then the list, matching
   * this parameter order.
   */
  protected SpartanHistoryWithDateAndListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout classRowLayout, TextView historyListDate,
      RecyclerView rvHistoryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classRowLayout = classRowLayout;
    this.historyListDate = historyListDate;
    this.rvHistoryList = rvHistoryList;
  }

  @NonNull
  public static SpartanHistoryWithDateAndListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root leaves nothing to attach to, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpartanHistoryWithDateAndListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id and returns its binding, adding the view to root when attachToRoot
    // is true.
    return ViewDataBinding.<SpartanHistoryWithDateAndListBinding>inflateInternal(inflater, R.layout.spartan_history_with_date_and_list, root, attachToRoot, component);
  }

  @NonNull
  public static SpartanHistoryWithDateAndListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is unattached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpartanHistoryWithDateAndListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpartanHistoryWithDateAndListBinding>inflateInternal(inflater, R.layout.spartan_history_with_date_and_list, null, false, component);
  }

  @NonNull
  public static SpartanHistoryWithDateAndListBinding bind(@NonNull View view) {
    // The view passed in should be the root of an inflated spartan_history_with_date_and_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpartanHistoryWithDateAndListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast back from the base binding type returned by the library's bind.
    return (SpartanHistoryWithDateAndListBinding)bind(component, view, R.layout.spartan_history_with_date_and_list);
  }
}
