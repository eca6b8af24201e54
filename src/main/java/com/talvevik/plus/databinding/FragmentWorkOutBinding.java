/*
 * Abstract binding for the fragment_work_out layout that holds nine views as final fields, set
 * once by the subclass constructor: an ImageView, three LinearLayouts, two ProgressBars, two
 * TextViews and a RecyclerView. Static factories inflate the layout or wrap an existing view
 * through ViewDataBinding. The shorter overloads supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated forms, which take the component as Object.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;

public abstract class FragmentWorkOutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSearchFilter;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final LinearLayout layoutSearchFilter;

  @NonNull
  public final LinearLayout linearLayout19;

  @NonNull
  public final ProgressBar loadProcess;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final TextView txtSelfGuided;

  @NonNull
  public final TextView txtTrainerLed;

  @NonNull
  public final RecyclerView workOutList;

  /**
   * Views come in alphabetical field order, not the order of their slots in the layout. A subclass
   * must pass them in exactly this sequence: several share a type, so a swap would still compile
   * and bind the wrong view.
   */
  protected FragmentWorkOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSearchFilter, LinearLayout layoutProgress, LinearLayout layoutSearchFilter,
      LinearLayout linearLayout19, ProgressBar loadProcess, ProgressBar progressLoader,
      TextView txtSelfGuided, TextView txtTrainerLed, RecyclerView workOutList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSearchFilter = imgSearchFilter;
    this.layoutProgress = layoutProgress;
    this.layoutSearchFilter = layoutSearchFilter;
    this.linearLayout19 = linearLayout19;
    this.loadProcess = loadProcess;
    this.progressLoader = progressLoader;
    this.txtSelfGuided = txtSelfGuided;
    this.txtTrainerLed = txtTrainerLed;
    this.workOutList = workOutList;
  }

  @NonNull
  public static FragmentWorkOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only if attachToRoot is false; when it is true, the inflated tree is added
    // under root.
    return ViewDataBinding.<FragmentWorkOutBinding>inflateInternal(inflater, R.layout.fragment_work_out, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller attaches
    // getRoot() itself.
    return ViewDataBinding.<FragmentWorkOutBinding>inflateInternal(inflater, R.layout.fragment_work_out, null, false, component);
  }

  @NonNull
  public static FragmentWorkOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkOutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from fragment_work_out and casts the result of
    // ViewDataBinding.bind to this type.
    return (FragmentWorkOutBinding)bind(component, view, R.layout.fragment_work_out);
  }
}
