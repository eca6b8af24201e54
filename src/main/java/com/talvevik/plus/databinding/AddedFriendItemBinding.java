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
import de.hdodenhof.circleimageview.CircleImageView;
import com.talvevik.plus.R;

public abstract class AddedFriendItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView findFriendImg;

  @NonNull
  public final TextView findFriendTitle;

  @NonNull
  public final TextView profileImageInitial;

  @NonNull
  public final ImageView removeIcon;

  protected AddedFriendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView findFriendImg,
      TextView findFriendTitle,
      TextView profileImageInitial,
      ImageView removeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findFriendImg = findFriendImg;
    this.findFriendTitle = findFriendTitle;
    this.profileImageInitial = profileImageInitial;
    this.removeIcon = removeIcon;
  }

  @NonNull
  public static AddedFriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.added_friend_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AddedFriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddedFriendItemBinding>inflateInternal(inflater, R.layout.added_friend_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddedFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.added_friend_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AddedFriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AddedFriendItemBinding>inflateInternal(inflater, R.layout.added_friend_item, null, false, component);
  }

  public static AddedFriendItemBinding bind(@NonNull View view) {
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
  public static AddedFriendItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddedFriendItemBinding)bind(component, view, R.layout.added_friend_item);
  }
}
