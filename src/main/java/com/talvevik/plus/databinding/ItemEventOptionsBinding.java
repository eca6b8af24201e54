/*
 * Exposes the options row's icon, profile picture, initial-name text, profile frame and options
 * text as public final fields, and gives static ways to get a binding for that layout. Inflate
 * overloads make new views from the layout resource, and bind overloads wrap an existing tree. The
 * forms without a component use DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemEventOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgOptionsIcon;

  @NonNull
  public final CircleImageView imgProfile;

  /**
   * Despite the img prefix, this field is a TextView, not an image view.
   */
  @NonNull
  public final TextView imgProfileInitialName;

  @NonNull
  public final FrameLayout layoutProfileImageView;

  @NonNull
  public final TextView txtOptionsText;

  /**
   * The five views are stored as passed, so callers must supply them in this parameter order.
   */
  protected ItemEventOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgOptionsIcon, CircleImageView imgProfile, TextView imgProfileInitialName,
      FrameLayout layoutProfileImageView, TextView txtOptionsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOptionsIcon = imgOptionsIcon;
    this.imgProfile = imgProfile;
    this.imgProfileInitialName = imgProfileInitialName;
    this.layoutProfileImageView = layoutProfileImageView;
    this.txtOptionsText = txtOptionsText;
  }

  @NonNull
  public static ItemEventOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters for the row.
    return ViewDataBinding.<ItemEventOptionsBinding>inflateInternal(inflater, R.layout.item_event_options, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row is created unattached and without container layout parameters.
    return ViewDataBinding.<ItemEventOptionsBinding>inflateInternal(inflater, R.layout.item_event_options, null, false, component);
  }

  public static ItemEventOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is this layout's root.
    return (ItemEventOptionsBinding)bind(component, view, R.layout.item_event_options);
  }
}
