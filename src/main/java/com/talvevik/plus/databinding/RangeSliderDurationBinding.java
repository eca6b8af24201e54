/*
 * Declares the handle for a layout holding one RangeSlider, plus static helpers that inflate the
 * range_slider_duration layout or bind an existing view of it. Every inflate overload goes through
 * inflateInternal with that resource, and the component-less overloads supply DataBindingUtil's
 * default component. Callers read and set the slider's values through the durationSlider handle
 * directly.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.slider.RangeSlider;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class RangeSliderDurationBinding extends ViewDataBinding {
  @NonNull
  public final RangeSlider durationSlider;

  protected RangeSliderDurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RangeSlider durationSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    // The slider handle is final and set only here from the view the subclass found by id.
    this.durationSlider = durationSlider;
  }

  @NonNull
  public static RangeSliderDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RangeSliderDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RangeSliderDurationBinding>inflateInternal(inflater, R.layout.range_slider_duration, root, attachToRoot, component);
  }

  @NonNull
  public static RangeSliderDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RangeSliderDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RangeSliderDurationBinding>inflateInternal(inflater, R.layout.range_slider_duration, null, false, component);
  }

  public static RangeSliderDurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RangeSliderDurationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for range_slider_duration to this type, so view must be that
    // layout's root.
    return (RangeSliderDurationBinding)bind(component, view, R.layout.range_slider_duration);
  }
}
