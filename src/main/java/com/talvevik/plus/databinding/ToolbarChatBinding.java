/*
 * Holds typed references to the views of the toolbar_chat layout and provides static ways to
 * create or recover a binding for it. The inflate overloads call ViewDataBinding.inflateInternal
 * with R.layout.toolbar_chat. The bind overloads hand an existing view to the library with the
 * same layout id. Overloads that lack a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ToolbarChatBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView imgvIcon;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in field order, not in the slot order used when the views are found. Any
   * subclass must therefore map its slots to these parameters.
   */
  protected ToolbarChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView imgvIcon, ImageView leftIcon, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgvIcon = imgvIcon;
    this.leftIcon = leftIcon;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true, the new toolbar is added to root. Otherwise root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static ToolbarChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarChatBinding>inflateInternal(inflater, R.layout.toolbar_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A deprecated variant that lets a caller pass its own binding component instead of the default
   * one, still with no parent.
   */
  @NonNull
  @Deprecated
  public static ToolbarChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolbarChatBinding>inflateInternal(inflater, R.layout.toolbar_chat, null, false, component);
  }

  public static ToolbarChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarChatBinding)bind(component, view, R.layout.toolbar_chat);
  }
}
