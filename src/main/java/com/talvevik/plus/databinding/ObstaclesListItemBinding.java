/*
 * Declares the binding for obstacles_list_item and exposes the flags TextView, an ImageView named
 * imageView8 and the title TextView as final fields. The subclass constructor sets these once. The
 * inflate overloads end in inflateInternal, and the bind overloads end in the base bind, both with
 * R.layout.obstacles_list_item. The shorter overloads only add DataBindingUtil's default component
 * and, for inflate(inflater), a null parent with attachToRoot false.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ObstaclesListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView flags;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView title;

  /**
   * Views are stored in parameter order: flags, then imageView8, then title; flags and title are
   * both TextView, so their positions must not be swapped.
   */
  protected ObstaclesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView flags, ImageView imageView8, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flags = flags;
    this.imageView8 = imageView8;
    this.title = title;
  }

  @NonNull
  public static ObstaclesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObstaclesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObstaclesListItemBinding>inflateInternal(inflater, R.layout.obstacles_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ObstaclesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached item, since no parent is given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObstaclesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ObstaclesListItemBinding>inflateInternal(inflater, R.layout.obstacles_list_item, null, false, component);
  }

  public static ObstaclesListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObstaclesListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an obstacles_list_item layout for the cast to hold.
    return (ObstaclesListItemBinding)bind(component, view, R.layout.obstacles_list_item);
  }
}
