/*
 * Exposes the nine views of the toolbar_title layout as typed fields: image buttons, a
 * mark_all_as_read TextView, the Toolbar and its title. The inflate overloads build the tree from
 * R.layout.toolbar_title and bind wraps an existing one; the overloads without a component
 * argument supply DataBindingUtil's default one and delegate. Every path reaches a ViewDataBinding
 * static helper, which returns a concrete subclass that has already located the views and passed
 * them to the protected constructor. Each field is final and set once.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

/**
 * Abstract; instances always come from the static factories as the subclass for this layout.
 */
public abstract class ToolbarTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgCloseScreen;

    /**
     * Declared as AppCompatImageView rather than ImageView, so the view at this id must be that
     * class.
     */
    @NonNull
    public final AppCompatImageView imgvMessage;

    @NonNull
    public final TextView markAllAsRead;

    @NonNull
    public final ImageView messagePlusIcon;

    @NonNull
    public final ImageView moreImg;

    @NonNull
    public final ImageView searchImg;

    @NonNull
    public final ImageView shopImg;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

  /**
   * Takes views already cast by the subclass and stores them unchanged; the subclass passes 0 for
   * _localFieldCount.
   */
  protected ToolbarTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCloseScreen, AppCompatImageView imgvMessage, TextView markAllAsRead,
      ImageView messagePlusIcon, ImageView moreImg, ImageView searchImg, ImageView shopImg,
      Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCloseScreen = imgCloseScreen;
    this.imgvMessage = imgvMessage;
    this.markAllAsRead = markAllAsRead;
    this.messagePlusIcon = messagePlusIcon;
    this.moreImg = moreImg;
    this.searchImg = searchImg;
    this.shopImg = shopImg;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * root provides layout parameters; only with attachToRoot true is the inflated view also added
   * to it.
   */
  @NonNull
  public static ToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @NonNull
  @Deprecated
  public static ToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarTitleBinding>inflateInternal(inflater, R.layout.toolbar_title, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the root view gets no container layout parameters and the caller
   * attaches it.
   */
  @NonNull
  public static ToolbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} 
   */
  @NonNull
  @Deprecated
  public static ToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarTitleBinding>inflateInternal(inflater, R.layout.toolbar_title, null, false, component);
  }

  /**
   * The view must belong to toolbar_title, because the helper finds the binding class by that
   * layout id.
   */
  public static ToolbarTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} 
   */
  @Deprecated
  public static ToolbarTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Safe to cast only because the helper returns the subclass registered for
    // R.layout.toolbar_title.
    return (ToolbarTitleBinding)bind(component, view, R.layout.toolbar_title);
  }
}
