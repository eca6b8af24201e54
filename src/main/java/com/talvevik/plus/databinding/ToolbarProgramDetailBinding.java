/*
 * Exposes the views of the toolbar_program_detail layout as typed fields: two images, the Toolbar
 * and a title TextView. The inflate overloads create the tree from
 * R.layout.toolbar_program_detail, and bind wraps an existing one; each overload either adds
 * DataBindingUtil's default component and delegates, or calls the ViewDataBinding helper directly.
 * A concrete subclass finds the views and passes them to the protected constructor, which fills
 * the final fields once.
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
 * Abstract; the static factories return the subclass registered for this layout.
 */
public abstract class ToolbarProgramDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ImageView leftIconPost;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

  /**
   * View arguments arrive already cast by the subclass and are stored without checks; the subclass
   * passes 0 for _localFieldCount.
   */
  protected ToolbarProgramDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView6, ImageView leftIconPost, Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView6 = imageView6;
    this.leftIconPost = leftIconPost;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * root only provides layout parameters unless attachToRoot is true, in which case the inflated
   * view is also added to it.
   */
  @NonNull
  public static ToolbarProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @NonNull
  @Deprecated
  public static ToolbarProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarProgramDetailBinding>inflateInternal(inflater, R.layout.toolbar_program_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view receives no container layout parameters and is not
   * attached.
   */
  @NonNull
  public static ToolbarProgramDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} 
   */
  @NonNull
  @Deprecated
  public static ToolbarProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarProgramDetailBinding>inflateInternal(inflater, R.layout.toolbar_program_detail, null, false, component);
  }

  /**
   * The view must come from toolbar_program_detail; the helper picks the binding class from that
   * layout id.
   */
  public static ToolbarProgramDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} 
   */
  @Deprecated
  public static ToolbarProgramDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the helper returning the subclass registered for
    // R.layout.toolbar_program_detail.
    return (ToolbarProgramDetailBinding)bind(component, view, R.layout.toolbar_program_detail);
  }
}
