/*
 * Declares the views of the group-channel list item layout and the static methods that inflate or
 * bind it. Six public final fields hold the views, one ConstraintLayout, one RecyclerView and four
 * TextViews, and the constructor stores them after handing the root to ViewDataBinding. The
 * overloads without a component use DataBindingUtil's default component. All inflate and bind
 * calls name R.layout.list_item_group_channel.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ListItemGroupChannelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemMessage;

  @NonNull
  public final RecyclerView imgvIcon;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvNewbadge;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views exactly as a subclass supplies them, with no lookup or null check.
   */
  protected ListItemGroupChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemMessage, RecyclerView imgvIcon, TextView tvBody, TextView tvNewbadge,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemMessage = clItemMessage;
    this.imgvIcon = imgvIcon;
    this.tvBody = tvBody;
    this.tvNewbadge = tvNewbadge;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ListItemGroupChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true, and a null root requires false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGroupChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed as this class.
    return ViewDataBinding.<ListItemGroupChannelBinding>inflateInternal(inflater, R.layout.list_item_group_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemGroupChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGroupChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root element's layout params are not applied.
    return ViewDataBinding.<ListItemGroupChannelBinding>inflateInternal(inflater, R.layout.list_item_group_channel, null, false, component);
  }

  /**
   * The view must come from list_item_group_channel, since that layout id picks the binding class.
   */
  public static ListItemGroupChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemGroupChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if that id resolves to a subclass of this type.
    return (ListItemGroupChannelBinding)bind(component, view, R.layout.list_item_group_channel);
  }
}
