package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.hdodenhof.circleimageview.CircleImageView;
import com.talvevik.plus.R;

public abstract class FragmentFriendReqestDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView profileImageInitial;

  @NonNull
  public final TextView state;

  protected FragmentFriendReqestDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton,
      CircleImageView image,
      TextView name,
      TextView okButton,
      TextView profileImageInitial,
      TextView state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.image = image;
    this.name = name;
    this.okButton = okButton;
    this.profileImageInitial = profileImageInitial;
    this.state = state;
  }

  @NonNull
  public static FragmentFriendReqestDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_friend_reqest_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFriendReqestDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendReqestDialogBinding>inflateInternal(inflater, R.layout.fragment_friend_reqest_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendReqestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_friend_reqest_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFriendReqestDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendReqestDialogBinding>inflateInternal(inflater, R.layout.fragment_friend_reqest_dialog, null, false, component);
  }

  public static FragmentFriendReqestDialogBinding bind(@NonNull View view) {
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
  public static FragmentFriendReqestDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFriendReqestDialogBinding)bind(component, view, R.layout.fragment_friend_reqest_dialog);
  }
}
