/*
 * Exposes the ten views of the toolbar_spartan layout as typed fields, among them a
 * CircleImageView from the de.hdodenhof circleimageview library for the profile picture and a
 * TextView beside it. Callers get an instance from the inflate overloads, which build the tree
 * from R.layout.toolbar_spartan, or from bind, which wraps an existing tree. The overloads without
 * a component argument add DataBindingUtil's default component and delegate, so each call ends in
 * a ViewDataBinding static helper. A concrete subclass finds every view and passes it to the
 * protected constructor, which assigns each final field once.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract; callers receive the subclass the library registers for R.layout.toolbar_spartan.
 */
public abstract class ToolbarSpartanBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeClickableIcon;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final ImageView imgMessageIcon;

    /**
     * Typed as CircleImageView, so that library must be on the classpath and the layout must
     * declare this view with that class.
     */
    @NonNull
    public final CircleImageView imgToolbarProfile;

    @NonNull
    public final TextView imgToolbarProfileInitialName;

    @NonNull
    public final RelativeLayout layoutProfileImageView;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtSpartanPlus;

    @NonNull
    public final TextView txtToolbarTitle;

  /**
   * Stores views already located and cast by the subclass; the subclass passes 0 for
   * _localFieldCount since nothing is observed.
   */
  protected ToolbarSpartanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeClickableIcon, ImageView imgLogo, ImageView imgMessageIcon,
      CircleImageView imgToolbarProfile, TextView imgToolbarProfileInitialName,
      RelativeLayout layoutProfileImageView, ImageView searchIcon, Toolbar toolbar,
      TextView txtSpartanPlus, TextView txtToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeClickableIcon = closeClickableIcon;
    this.imgLogo = imgLogo;
    this.imgMessageIcon = imgMessageIcon;
    this.imgToolbarProfile = imgToolbarProfile;
    this.imgToolbarProfileInitialName = imgToolbarProfileInitialName;
    this.layoutProfileImageView = layoutProfileImageView;
    this.searchIcon = searchIcon;
    this.toolbar = toolbar;
    this.txtSpartanPlus = txtSpartanPlus;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller must add the
   * returned view.
   */
  @NonNull
  public static ToolbarSpartanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @NonNull
  @Deprecated
  public static ToolbarSpartanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarSpartanBinding>inflateInternal(inflater, R.layout.toolbar_spartan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters and stays
   * detached.
   */
  @NonNull
  public static ToolbarSpartanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} 
   */
  @NonNull
  @Deprecated
  public static ToolbarSpartanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarSpartanBinding>inflateInternal(inflater, R.layout.toolbar_spartan, null, false, component);
  }

  /**
   * Wraps a tree already inflated from toolbar_spartan; the helper chooses the binding class from
   * that layout id.
   */
  public static ToolbarSpartanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} 
   */
  @Deprecated
  public static ToolbarSpartanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the helper returning the subclass registered for
    // R.layout.toolbar_spartan.
    return (ToolbarSpartanBinding)bind(component, view, R.layout.toolbar_spartan);
  }
}
