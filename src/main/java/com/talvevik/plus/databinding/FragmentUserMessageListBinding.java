/*
 * Gives typed access to the views of the fragment_user_message_list layout: a swipe-refresh
 * wrapper around a RecyclerView, a blank-state layout, a progress bar and two buttons. The static
 * inflate and bind methods hand the layout resource to ViewDataBinding, which returns the subclass
 * as this type. The subclass fills the final fields through the protected constructor.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvevik.plus.R;

public abstract class FragmentUserMessageListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBlankLayoutFriends;

  @NonNull
  public final Button markAllAsRead;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerGroupChannelList;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final SwipeRefreshLayout swipeLayoutGroupChannelList;

  /**
   * Parameters follow the sorted order of the field names, so a subclass that passed views out of
   * order would assign them to the wrong fields.
   */
  protected FragmentUserMessageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBlankLayoutFriends, Button markAllAsRead,
      ProgressBar progressBar, RecyclerView recyclerGroupChannelList, Button sendBtn,
      SwipeRefreshLayout swipeLayoutGroupChannelList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBlankLayoutFriends = llBlankLayoutFriends;
    this.markAllAsRead = markAllAsRead;
    this.progressBar = progressBar;
    this.recyclerGroupChannelList = recyclerGroupChannelList;
    this.sendBtn = sendBtn;
    this.swipeLayoutGroupChannelList = swipeLayoutGroupChannelList;
  }

  @NonNull
  public static FragmentUserMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and continues in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentUserMessageListBinding>inflateInternal(inflater, R.layout.fragment_user_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentUserMessageListBinding>inflateInternal(inflater, R.layout.fragment_user_message_list, null, false, component);
  }

  public static FragmentUserMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserMessageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an already inflated view of this layout and narrows it to this
    // type.
    return (FragmentUserMessageListBinding)bind(component, view, R.layout.fragment_user_message_list);
  }
}
