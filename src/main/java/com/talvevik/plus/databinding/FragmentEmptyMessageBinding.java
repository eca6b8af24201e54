/*
 * Exposes the four views of the fragment_empty_message layout as final fields and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to the
 * overload that takes one. The inflate overloads hand R.layout.fragment_empty_message to
 * ViewDataBinding.inflateInternal, and the bind overloads take the same route through
 * ViewDataBinding.bind.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public abstract class FragmentEmptyMessageBinding extends ViewDataBinding {
  @NonNull
  public final Button button2;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ConstraintLayout favoriteEmpty;

  /**
   * Fields are assigned once here from views the subclass has already located; _localFieldCount
   * goes to ViewDataBinding, which uses it to size its observed-field tracking.
   */
  protected FragmentEmptyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button2, ImageView emptyImg, TextView emptyText, ConstraintLayout favoriteEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.emptyImg = emptyImg;
    this.emptyText = emptyText;
    this.favoriteEmpty = favoriteEmpty;
  }

  @NonNull
  public static FragmentEmptyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmptyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmptyMessageBinding>inflateInternal(inflater, R.layout.fragment_empty_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmptyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmptyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmptyMessageBinding>inflateInternal(inflater, R.layout.fragment_empty_message, null, false, component);
  }

  public static FragmentEmptyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmptyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_empty_message tree, because the
    // layout id decides which binding class the library creates.
    return (FragmentEmptyMessageBinding)bind(component, view, R.layout.fragment_empty_message);
  }
}
