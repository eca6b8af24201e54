/*
 * Gives typed access to the views of the toolbar_post layout, so callers use fields instead of
 * looking views up by id. Instances come from the inflate overloads, which build the view tree
 * from R.layout.toolbar_post, or from bind, which wraps a tree that already exists. Every path
 * ends in a ViewDataBinding static helper, and the non-deprecated overloads differ from their
 * deprecated twins only in supplying DataBindingUtil's default component. A concrete subclass
 * locates each view and passes it to the protected constructor, so each field is assigned once and
 * never changes afterwards.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

/**
 * Abstract, so callers never construct it directly; the static factories return the concrete
 * subclass registered for this layout.
 */
public abstract class ToolbarPostBinding extends ViewDataBinding {
    @NonNull
    public final TextView editPostTxt;

    @NonNull
    public final FrameLayout fqusIcon;

    @NonNull
    public final ImageView helpCenter;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ImageView leftIconPost;

    @NonNull
    public final TextView qusIcon;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

  /**
   * Stores views that the subclass has already found; the subclass passes 0 for _localFieldCount
   * because nothing in this layout is observed.
   */
  protected ToolbarPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editPostTxt, FrameLayout fqusIcon, ImageView helpCenter, ImageView imageView6,
      ImageView leftIconPost, TextView qusIcon, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPostTxt = editPostTxt;
    this.fqusIcon = fqusIcon;
    this.helpCenter = helpCenter;
    this.imageView6 = imageView6;
    this.leftIconPost = leftIconPost;
    this.qusIcon = qusIcon;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static ToolbarPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @NonNull
  @Deprecated
  public static ToolbarPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarPostBinding>inflateInternal(inflater, R.layout.toolbar_post, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters apply until the caller attaches the
   * root view.
   */
  @NonNull
  public static ToolbarPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} 
   */
  @NonNull
  @Deprecated
  public static ToolbarPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarPostBinding>inflateInternal(inflater, R.layout.toolbar_post, null, false, component);
  }

  /**
   * Use this for a tree already inflated from toolbar_post; the helper finds the binding class by
   * that layout id.
   */
  public static ToolbarPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} 
   */
  @Deprecated
  public static ToolbarPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the library returns the subclass registered for
    // R.layout.toolbar_post.
    return (ToolbarPostBinding)bind(component, view, R.layout.toolbar_post);
  }
}
