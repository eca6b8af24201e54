/*
 * Gives direct access to the four views of the toolbar_icon_title layout, plus static helpers for
 * producing a binding of it. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.toolbar_icon_title. Each bind overload passes an inflated view and the same id to the
 * library. The non-deprecated forms use DataBindingUtil.getDefaultComponent() as the component.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ToolbarIconTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView messagePlusIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only assigns the views handed in. Locating them in the tree is left to whoever calls this
   * constructor.
   */
  protected ToolbarIconTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView messagePlusIcon, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.messagePlusIcon = messagePlusIcon;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * If attachToRoot is false, the returned toolbar has no parent, and the caller must add it to a
   * container itself.
   */
  @NonNull
  public static ToolbarIconTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarIconTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarIconTitleBinding>inflateInternal(inflater, R.layout.toolbar_icon_title, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the result stands alone.
   */
  @NonNull
  public static ToolbarIconTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarIconTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolbarIconTitleBinding>inflateInternal(inflater, R.layout.toolbar_icon_title, null, false, component);
  }

  /**
   * Casts the library's result to this type. The view should come from toolbar_icon_title.
   */
  public static ToolbarIconTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarIconTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarIconTitleBinding)bind(component, view, R.layout.toolbar_icon_title);
  }
}
