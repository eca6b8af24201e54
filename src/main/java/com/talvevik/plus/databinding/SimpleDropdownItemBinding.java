/*
 * Abstract binding for the simple_dropdown_item layout that exposes a single title TextView. The
 * inflate and bind overloads resolve that layout id through inflateInternal or
 * ViewDataBinding.bind, and the overloads without a component fill one in from
 * DataBindingUtil.getDefaultComponent(). A subclass finds the view and passes it to the protected
 * constructor.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class SimpleDropdownItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtTitle;

  protected SimpleDropdownItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static SimpleDropdownItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes through the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleDropdownItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root is allowed. With attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.<SimpleDropdownItemBinding>inflateInternal(inflater, R.layout.simple_dropdown_item, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleDropdownItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so the caller decides where the row goes.
    return ViewDataBinding.<SimpleDropdownItemBinding>inflateInternal(inflater, R.layout.simple_dropdown_item, null, false, component);
  }

  public static SimpleDropdownItemBinding bind(@NonNull View view) {
    // Wraps an already inflated row rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleDropdownItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from simple_dropdown_item.
    return (SimpleDropdownItemBinding)bind(component, view, R.layout.simple_dropdown_item);
  }
}
