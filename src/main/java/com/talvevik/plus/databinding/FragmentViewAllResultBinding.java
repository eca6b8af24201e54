/*
 * Holds typed references to the fragment_view_all_result layout's views: a ConstraintLayout, a
 * RecyclerView for results, two progress bars and a progress container. Static methods inflate the
 * layout or bind an existing tree from it. Each method passes the layout resource to
 * ViewDataBinding and returns the resulting binding as this type, and a subclass fills the final
 * fields once through the constructor.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;

public abstract class FragmentViewAllResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final ProgressBar loadProcess;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RecyclerView searchResultRecycler;

  /**
   * Parameters follow the sorted order of the field names, so a subclass must pass its views in
   * that order.
   */
  protected FragmentViewAllResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutProgress, ProgressBar loadProcess, ConstraintLayout main,
      ProgressBar progressLoader, RecyclerView searchResultRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProgress = layoutProgress;
    this.loadProcess = loadProcess;
    this.main = main;
    this.progressLoader = progressLoader;
    this.searchResultRecycler = searchResultRecycler;
  }

  @NonNull
  public static FragmentViewAllResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewAllResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated views are added to root or root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentViewAllResultBinding>inflateInternal(inflater, R.layout.fragment_view_all_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewAllResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewAllResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds the returned root to its container.
    return ViewDataBinding.<FragmentViewAllResultBinding>inflateInternal(inflater, R.layout.fragment_view_all_result, null, false, component);
  }

  public static FragmentViewAllResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewAllResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base binding found for view and this layout id to this type.
    return (FragmentViewAllResultBinding)bind(component, view, R.layout.fragment_view_all_result);
  }
}
