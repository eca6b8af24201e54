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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.talvevik.plus.R;

public abstract class FragmentFriendsDetailBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView findFriendImg;

  @NonNull
  public final TextView friendTitle;

  @NonNull
  public final RecyclerView friendsOfFriend;

  @NonNull
  public final LinearLayout friensFriendsLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView profileImageInitial;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RecyclerView recentClassesRecycle;

  @NonNull
  public final LinearLayout recentLayout;

  @NonNull
  public final Button removeBtn;

  protected FragmentFriendsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView findFriendImg,
      TextView friendTitle,
      RecyclerView friendsOfFriend,
      LinearLayout friensFriendsLayout,
      NestedScrollView nestedScroll,
      TextView profileImageInitial,
      ProgressBar progressLoader,
      RecyclerView recentClassesRecycle,
      LinearLayout recentLayout,
      Button removeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findFriendImg = findFriendImg;
    this.friendTitle = friendTitle;
    this.friendsOfFriend = friendsOfFriend;
    this.friensFriendsLayout = friensFriendsLayout;
    this.nestedScroll = nestedScroll;
    this.profileImageInitial = profileImageInitial;
    this.progressLoader = progressLoader;
    this.recentClassesRecycle = recentClassesRecycle;
    this.recentLayout = recentLayout;
    this.removeBtn = removeBtn;
  }

  @NonNull
  public static FragmentFriendsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_friends_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFriendsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendsDetailBinding>inflateInternal(inflater, R.layout.fragment_friends_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_friends_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFriendsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendsDetailBinding>inflateInternal(inflater, R.layout.fragment_friends_detail, null, false, component);
  }

  public static FragmentFriendsDetailBinding bind(@NonNull View view) {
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
  public static FragmentFriendsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFriendsDetailBinding)bind(component, view, R.layout.fragment_friends_detail);
  }
}
