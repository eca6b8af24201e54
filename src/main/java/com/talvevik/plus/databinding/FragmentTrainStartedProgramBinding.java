/*
 * Typed holder for the fragment_train_started_program layout's root ConstraintLayout and its
 * ViewPager, with static methods that inflate the layout or bind an existing tree and return the
 * binding as this type.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talvevik.plus.R;

public abstract class FragmentTrainStartedProgramBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager cardsViewPager;

  @NonNull
  public final ConstraintLayout frameLayout;

  /**
   * The subclass passes the pager first and the root second, matching this parameter order.
   */
  protected FragmentTrainStartedProgramBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager cardsViewPager, ConstraintLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsViewPager = cardsViewPager;
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static FragmentTrainStartedProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and continues in the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrainStartedProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id; when attachToRoot is false, root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentTrainStartedProgramBinding>inflateInternal(inflater, R.layout.fragment_train_started_program, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrainStartedProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrainStartedProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentTrainStartedProgramBinding>inflateInternal(inflater, R.layout.fragment_train_started_program, null, false, component);
  }

  public static FragmentTrainStartedProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainStartedProgramBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an already inflated view of this layout and casts it to this type.
    return (FragmentTrainStartedProgramBinding)bind(component, view, R.layout.fragment_train_started_program);
  }
}
