/*
 * Exposes the follow-along layout's single RecyclerView as a field and offers static factories.
 * These either inflate fragment_work_out_follow_along or attach to a view already inflated from
 * it. Every factory routes to ViewDataBinding.inflateInternal or bind with that layout id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentWorkOutFollowAlongBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView workOutList;

  /**
   * Subclasses pass in the RecyclerView they located. The local field count tells the base class
   * how many observed fields to track.
   */
  protected FragmentWorkOutFollowAlongBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView workOutList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.workOutList = workOutList;
  }

  @NonNull
  public static FragmentWorkOutFollowAlongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkOutFollowAlongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root still supplies layout parameters, but the caller must add
    // the view itself.
    return ViewDataBinding.<FragmentWorkOutFollowAlongBinding>inflateInternal(inflater, R.layout.fragment_work_out_follow_along, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkOutFollowAlongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkOutFollowAlongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout root's own layout parameters from the XML are not applied,
    // and the returned view is detached.
    return ViewDataBinding.<FragmentWorkOutFollowAlongBinding>inflateInternal(inflater, R.layout.fragment_work_out_follow_along, null, false, component);
  }

  public static FragmentWorkOutFollowAlongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkOutFollowAlongBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of fragment_work_out_follow_along.
    return (FragmentWorkOutFollowAlongBinding)bind(component, view, R.layout.fragment_work_out_follow_along);
  }
}
