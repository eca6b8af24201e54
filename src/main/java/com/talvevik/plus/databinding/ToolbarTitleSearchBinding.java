/*
 * Exposes the five views of the toolbar_title_search layout as typed fields: back, more and search
 * images, the Toolbar and its title. The inflate overloads build the tree from
 * R.layout.toolbar_title_search and bind wraps an existing tree; overloads without a component
 * argument add DataBindingUtil's default component and delegate. Each path ends in a
 * ViewDataBinding static helper, which returns a concrete subclass that has found the views and
 * passed them to the protected constructor, so each final field is set once.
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

/**
 * Abstract; the static factories return the subclass registered for R.layout.toolbar_title_search.
 */
public abstract class ToolbarTitleSearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView moreImg;

    @NonNull
    public final ImageView searchImg;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

  /**
   * Stores views already located and cast by a subclass; no field is checked for null here.
   */
  protected ToolbarTitleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ImageView moreImg, ImageView searchImg, Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.moreImg = moreImg;
    this.searchImg = searchImg;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the returned view must be added
   * by the caller.
   */
  @NonNull
  public static ToolbarTitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @NonNull
  @Deprecated
  public static ToolbarTitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarTitleSearchBinding>inflateInternal(inflater, R.layout.toolbar_title_search, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root view has no container layout parameters and is not attached.
   */
  @NonNull
  public static ToolbarTitleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} 
   */
  @NonNull
  @Deprecated
  public static ToolbarTitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarTitleSearchBinding>inflateInternal(inflater, R.layout.toolbar_title_search, null, false, component);
  }

  /**
   * Wraps a tree already inflated from toolbar_title_search; the helper picks the binding class by
   * that layout id.
   */
  public static ToolbarTitleSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} 
   */
  @Deprecated
  public static ToolbarTitleSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the helper returns the subclass registered for
    // R.layout.toolbar_title_search.
    return (ToolbarTitleSearchBinding)bind(component, view, R.layout.toolbar_title_search);
  }
}
