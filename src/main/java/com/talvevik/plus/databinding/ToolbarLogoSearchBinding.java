/*
 * Provides typed access to the toolbar_logo_search layout's toolbar, logo image and more image,
 * along with static factories for the binding. The inflate overloads pass
 * R.layout.toolbar_logo_search to ViewDataBinding.inflateInternal. The bind overloads pass the
 * same id with an existing view. Whenever no component is supplied,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ToolbarLogoSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarLogo;

  /**
   * The three views are taken in the order moreImg, toolbar, toolbarLogo, and the implementing
   * class must match this order.
   */
  protected ToolbarLogoSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView moreImg, Toolbar toolbar, ImageView toolbarLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreImg = moreImg;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
  }

  /**
   * root may be null. In that case there is nothing to attach to, so the toolbar is returned
   * detached whatever attachToRoot says.
   */
  @NonNull
  public static ToolbarLogoSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLogoSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarLogoSearchBinding>inflateInternal(inflater, R.layout.toolbar_logo_search, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarLogoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A deprecated form that takes an explicit component for the same parentless inflation.
   */
  @NonNull
  @Deprecated
  public static ToolbarLogoSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolbarLogoSearchBinding>inflateInternal(inflater, R.layout.toolbar_logo_search, null, false, component);
  }

  /**
   * For a view that is already inflated; no new views are created here.
   */
  public static ToolbarLogoSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarLogoSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarLogoSearchBinding)bind(component, view, R.layout.toolbar_logo_search);
  }
}
