/*
 * Gives typed access to the views of the pass_faq_button_layout resource: a LinearLayout held as
 * layoutRoot and a TextView held as title. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The shorter forms fill in DataBindingUtil.getDefaultComponent() as the
 * component argument. A subclass locates the views and passes them to the constructor, which keeps
 * them in final fields.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class PassFaqButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView title;

  /**
   * Stores the views exactly as passed, so the caller decides which located view fills which
   * field; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected PassFaqButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.title = title;
  }

  @NonNull
  public static PassFaqButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // As with LayoutInflater, root (if given) supplies layout parameters for the new tree, and
    // attachToRoot decides whether the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassFaqButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PassFaqButtonLayoutBinding>inflateInternal(inflater, R.layout.pass_faq_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PassFaqButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new view gets no container layout parameters and is not attached;
    // the caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassFaqButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PassFaqButtonLayoutBinding>inflateInternal(inflater, R.layout.pass_faq_button_layout, null, false, component);
  }

  public static PassFaqButtonLayoutBinding bind(@NonNull View view) {
    // For a view whose tree already came from this layout, as opposed to inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PassFaqButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this type.
    return (PassFaqButtonLayoutBinding)bind(component, view, R.layout.pass_faq_button_layout);
  }
}
