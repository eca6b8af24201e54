/*
 * Exposes the fragment_train layout's RecyclerView as a typed field and builds the binding either
 * by inflating that layout or by wrapping a view already inflated from it. Overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the overloads that
 * take one. Those overloads hand R.layout.fragment_train to ViewDataBinding, which creates the
 * matching implementation.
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

public abstract class FragmentTrainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView trainRecycler;

  /**
   * Subclasses find the views and pass them in; _localFieldCount tells ViewDataBinding how many
   * observable slots to reserve.
   */
  protected FragmentTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView trainRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trainRecycler = trainRecycler;
  }

  @NonNull
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrainBinding>inflateInternal(inflater, R.layout.fragment_train, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root view gets no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentTrainBinding>inflateInternal(inflater, R.layout.fragment_train, null, false, component);
  }

  public static FragmentTrainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_train layout, because ViewDataBinding finds
    // the binding by that layout id.
    return (FragmentTrainBinding)bind(component, view, R.layout.fragment_train);
  }
}
