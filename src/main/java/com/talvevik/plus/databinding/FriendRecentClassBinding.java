/*
 * Gives typed access to the four named views of the friend recent-class layout: duration, title
 * and sub text views plus a LinearLayout. Its static factories either inflate friend_recent_class
 * through ViewDataBinding.inflateInternal or attach to a view already inflated from it. They use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public abstract class FriendRecentClassBinding extends ViewDataBinding {
  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView title;

  /**
   * Arguments arrive in the order duration, linearLayout9, subText, title, which is not the order
   * of their binding slots. The subclass decides which slot fills each field.
   */
  protected FriendRecentClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView duration, LinearLayout linearLayout9, TextView subText, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.linearLayout9 = linearLayout9;
    this.subText = subText;
    this.title = title;
  }

  @NonNull
  public static FriendRecentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendRecentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FriendRecentClassBinding>inflateInternal(inflater, R.layout.friend_recent_class, root, attachToRoot, component);
  }

  @NonNull
  public static FriendRecentClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendRecentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view is detached and the caller must add it.
    return ViewDataBinding.<FriendRecentClassBinding>inflateInternal(inflater, R.layout.friend_recent_class, null, false, component);
  }

  public static FriendRecentClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FriendRecentClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from friend_recent_class.
    return (FriendRecentClassBinding)bind(component, view, R.layout.friend_recent_class);
  }
}
