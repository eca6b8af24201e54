/*
 * Binds the item_browse_collection_type layout, giving typed access to a collection image and its
 * title text. A binding is made either by inflating the layout or by wrapping a root view already
 * inflated from it. Every overload without a component argument supplies DataBindingUtil's default
 * component and forwards to its counterpart. The counterpart passes
 * R.layout.item_browse_collection_type to ViewDataBinding to obtain the concrete binding.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemBrowseCollectionTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final TextView txtCollectionTitle;

  /**
   * Keeps the image and title views passed in by the implementation; _localFieldCount is forwarded
   * so the base class can size its observer slots.
   */
  protected ItemBrowseCollectionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCollection, TextView txtCollectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCollection = imgCollection;
    this.txtCollectionTitle = txtCollectionTitle;
  }

  @NonNull
  public static ItemBrowseCollectionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true, root must not be null, since
    // the inflated card is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrowseCollectionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBrowseCollectionTypeBinding>inflateInternal(inflater, R.layout.item_browse_collection_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrowseCollectionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrowseCollectionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view is detached and has no layout parameters from a
    // container.
    return ViewDataBinding.<ItemBrowseCollectionTypeBinding>inflateInternal(inflater, R.layout.item_browse_collection_type, null, false, component);
  }

  public static ItemBrowseCollectionTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrowseCollectionTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of this layout, since ViewDataBinding picks the
    // binding class by layout id.
    return (ItemBrowseCollectionTypeBinding)bind(component, view, R.layout.item_browse_collection_type);
  }
}
