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

public abstract class AuthleteUserBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView profileImageInitial;

  @NonNull
  public final TextView txtName;

  protected AuthleteUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView image,
      TextView profileImageInitial,
      TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.profileImageInitial = profileImageInitial;
    this.txtName = txtName;
  }

  @NonNull
  public static AuthleteUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.authlete_user, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AuthleteUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthleteUserBinding>inflateInternal(inflater, R.layout.authlete_user, root, attachToRoot, component);
  }

  @NonNull
  public static AuthleteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.authlete_user, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AuthleteUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AuthleteUserBinding>inflateInternal(inflater, R.layout.authlete_user, null, false, component);
  }

  public static AuthleteUserBinding bind(@NonNull View view) {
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
  public static AuthleteUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (AuthleteUserBinding)bind(component, view, R.layout.authlete_user);
  }
}
