/*
 * Exposes the fragment_mobility layout's list, filter controls, labels and two progress bars as
 * public final fields, with static factories that inflate or bind that layout through
 * ViewDataBinding. Each factory ends in inflateInternal or bind with R.layout.fragment_mobility,
 * and the fields are assigned once in the constructor.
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

public abstract class FragmentMobilityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSearchFilter;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final LinearLayout layoutSearchFilter;

  @NonNull
  public final LinearLayout linearLayout19;

  /**
   * loadProcess and progressLoader are separate ProgressBar views; code that shows loading must
   * pick the right one.
   */
  @NonNull
  public final ProgressBar loadProcess;

  /**
   * Only the RecyclerView reference is held; nothing here sets an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView mobilityList;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final TextView txtSelfGuided;

  @NonNull
  public final TextView txtTrainerLed;

  /**
   * Parameters follow alphabetical field order; _localFieldCount is the number of observable slots
   * passed to the superclass.
   */
  protected FragmentMobilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSearchFilter, LinearLayout layoutProgress, LinearLayout layoutSearchFilter,
      LinearLayout linearLayout19, ProgressBar loadProcess, RecyclerView mobilityList,
      ProgressBar progressLoader, TextView txtSelfGuided, TextView txtTrainerLed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSearchFilter = imgSearchFilter;
    this.layoutProgress = layoutProgress;
    this.layoutSearchFilter = layoutSearchFilter;
    this.linearLayout19 = linearLayout19;
    this.loadProcess = loadProcess;
    this.mobilityList = mobilityList;
    this.progressLoader = progressLoader;
    this.txtSelfGuided = txtSelfGuided;
    this.txtTrainerLed = txtTrainerLed;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot true also adds the inflated view to
   * root.
   */
  @NonNull
  public static FragmentMobilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMobilityBinding>inflateInternal(inflater, R.layout.fragment_mobility, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so no parent layout params are applied to the inflated root.
   */
  @NonNull
  public static FragmentMobilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMobilityBinding>inflateInternal(inflater, R.layout.fragment_mobility, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_mobility layout for the cast in the two-argument
   * form to hold.
   */
  @NonNull
  public static FragmentMobilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobilityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMobilityBinding)bind(component, view, R.layout.fragment_mobility);
  }
}
