/*
 * Holds final references to the twenty-two views of the fragment_connected_devices layout and
 * exposes static factories that build the binding. The inflate overloads without a component fill
 * in DataBindingUtil.getDefaultComponent() and forward to the component-taking overloads, which
 * call ViewDataBinding.inflateInternal with the layout id. The bind overloads follow the same
 * pattern for a view that has already been inflated. A subclass supplies the views through the
 * protected constructor, which must run before any field is read.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;

public abstract class FragmentConnectedDevicesBinding extends ViewDataBinding {
  /**
   * The six divider fields are typed as plain View, so only View methods such as visibility
   * changes are reachable through them without a cast.
   */
  @NonNull
  public final View dividerBelowControlPlay;

  @NonNull
  public final View dividerBelowControlPlaySteps;

  @NonNull
  public final View dividerBelowHowToTrackPoints;

  @NonNull
  public final View dividerBelowInstall;

  @NonNull
  public final View dividerBelowInstallSteps;

  @NonNull
  public final View dividerBelowTrackPointsSteps;

  /**
   * The three LinearLayout fields can hold child views, unlike the dividers, so layout-level
   * changes go through these references.
   */
  @NonNull
  public final LinearLayout llControlPlay;

  @NonNull
  public final LinearLayout llInstall;

  @NonNull
  public final LinearLayout llTrackPoints;

  /**
   * Bound to the view with id progress_loader; the field name is the camel-case form of that id.
   */
  @NonNull
  public final ProgressBar progressLoader;

  /**
   * The control steps run from 1 to 4, the install steps from 1 to 2, and the plain step fields
   * from 1 to 5; code that loops over them must respect these counts.
   */
  @NonNull
  public final TextView tvControlStep1;

  @NonNull
  public final TextView tvControlStep2;

  @NonNull
  public final TextView tvControlStep3;

  @NonNull
  public final TextView tvControlStep4;

  @NonNull
  public final TextView tvFitbitConnect;

  @NonNull
  public final TextView tvFitbitInstallStep1;

  @NonNull
  public final TextView tvFitbitInstallStep2;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep4;

  @NonNull
  public final TextView tvStep5;

  /**
   * Parameters follow the field order, and several share a type (six Views, twelve TextViews). A
   * subclass that swaps two of them still compiles but fills the wrong fields.
   */
  protected FragmentConnectedDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerBelowControlPlay,
      View dividerBelowControlPlaySteps,
      View dividerBelowHowToTrackPoints,
      View dividerBelowInstall,
      View dividerBelowInstallSteps,
      View dividerBelowTrackPointsSteps,
      LinearLayout llControlPlay,
      LinearLayout llInstall,
      LinearLayout llTrackPoints,
      ProgressBar progressLoader,
      TextView tvControlStep1,
      TextView tvControlStep2,
      TextView tvControlStep3,
      TextView tvControlStep4,
      TextView tvFitbitConnect,
      TextView tvFitbitInstallStep1,
      TextView tvFitbitInstallStep2,
      TextView tvStep1,
      TextView tvStep2,
      TextView tvStep3,
      TextView tvStep4,
      TextView tvStep5) {
    // The super call must come first; it records the component, the root and the number of
    // observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerBelowControlPlay = dividerBelowControlPlay;
    this.dividerBelowControlPlaySteps = dividerBelowControlPlaySteps;
    this.dividerBelowHowToTrackPoints = dividerBelowHowToTrackPoints;
    this.dividerBelowInstall = dividerBelowInstall;
    this.dividerBelowInstallSteps = dividerBelowInstallSteps;
    this.dividerBelowTrackPointsSteps = dividerBelowTrackPointsSteps;
    this.llControlPlay = llControlPlay;
    this.llInstall = llInstall;
    this.llTrackPoints = llTrackPoints;
    this.progressLoader = progressLoader;
    this.tvControlStep1 = tvControlStep1;
    this.tvControlStep2 = tvControlStep2;
    this.tvControlStep3 = tvControlStep3;
    this.tvControlStep4 = tvControlStep4;
    this.tvFitbitConnect = tvFitbitConnect;
    this.tvFitbitInstallStep1 = tvFitbitInstallStep1;
    this.tvFitbitInstallStep2 = tvFitbitInstallStep2;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStep4 = tvStep4;
    this.tvStep5 = tvStep5;
  }

  /**
   * Even when attachToRoot is false, root supplies layout parameters for the inflated layout's top
   * view.
   */
  @NonNull
  public static FragmentConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever the app installed with DataBindingUtil, and it may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_connected_devices, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and builds the binding class mapped to it.
    return ViewDataBinding.<FragmentConnectedDevicesBinding>inflateInternal(inflater, R.layout.fragment_connected_devices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's root view have nothing to be
    // resolved against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_connected_devices, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false inflates a detached hierarchy that the caller must add to a parent.
    return ViewDataBinding.<FragmentConnectedDevicesBinding>inflateInternal(inflater, R.layout.fragment_connected_devices, null, false, component);
  }

  public static FragmentConnectedDevicesBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_connected_devices hierarchy for the
    // binding to be built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentConnectedDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding.
    return (FragmentConnectedDevicesBinding)bind(component, view, R.layout.fragment_connected_devices);
  }
}
