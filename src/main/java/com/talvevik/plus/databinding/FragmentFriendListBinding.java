package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talvevik.plus.R;

public abstract class FragmentFriendListBinding extends ViewDataBinding {
  @NonNull
  public final Button addFriendsBtn;

  @NonNull
  public final LinearLayout blackLayout;

  @NonNull
  public final LinearLayout friendReqLayout;

  @NonNull
  public final TextView friendsText;

  @NonNull
  public final RecyclerView myfriends;

  @NonNull
  public final LinearLayout myfriendsListLay;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RecyclerView reqLayout;

  @NonNull
  public final LinearLayout sentReqLayout;

  @NonNull
  public final RecyclerView sentReqRv;

  protected FragmentFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addFriendsBtn,
      LinearLayout blackLayout,
      LinearLayout friendReqLayout,
      TextView friendsText,
      RecyclerView myfriends,
      LinearLayout myfriendsListLay,
      ProgressBar progressLoader,
      RecyclerView reqLayout,
      LinearLayout sentReqLayout,
      RecyclerView sentReqRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriendsBtn = addFriendsBtn;
    this.blackLayout = blackLayout;
    this.friendReqLayout = friendReqLayout;
    this.friendsText = friendsText;
    this.myfriends = myfriends;
    this.myfriendsListLay = myfriendsListLay;
    this.progressLoader = progressLoader;
    this.reqLayout = reqLayout;
    this.sentReqLayout = sentReqLayout;
    this.sentReqRv = sentReqRv;
  }

  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_friend_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendListBinding>inflateInternal(inflater, R.layout.fragment_friend_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_friend_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendListBinding>inflateInternal(inflater, R.layout.fragment_friend_list, null, false, component);
  }

  public static FragmentFriendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentFriendListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFriendListBinding)bind(component, view, R.layout.fragment_friend_list);
  }
}
