/*
 * Binds the item_attachment layout, exposing its two ImageViews: one for the attachment and one
 * for removing it. Inflate overloads create the view tree, and bind overloads wrap a root view
 * that is already inflated. In both cases an overload without a component argument uses
 * DataBindingUtil's default component and forwards to the overload taking one, which passes
 * R.layout.item_attachment to ViewDataBinding.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAttachment;

  @NonNull
  public final ImageView imgRemoveAttachment;

  /**
   * Stores the two views found by the implementation; both fields are final, so each binding keeps
   * the same views for its whole life.
   */
  protected ItemAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAttachment, ImageView imgRemoveAttachment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAttachment = imgAttachment;
    this.imgRemoveAttachment = imgRemoveAttachment;
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root
    // or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttachmentBinding>inflateInternal(inflater, R.layout.item_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller is responsible for adding the returned
    // root to a container.
    return ViewDataBinding.<ItemAttachmentBinding>inflateInternal(inflater, R.layout.item_attachment, null, false, component);
  }

  public static ItemAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the item_attachment id, so view has to be that layout's root for
    // the cast to succeed.
    return (ItemAttachmentBinding)bind(component, view, R.layout.item_attachment);
  }
}
