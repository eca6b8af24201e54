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

public abstract class DialogLeaveTeamBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final CircleImageView imageTeamAvatar;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView txtTeamLeaveMessage;

  protected DialogLeaveTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton,
      CircleImageView imageTeamAvatar,
      TextView okButton,
      TextView txtTeamLeaveMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.imageTeamAvatar = imageTeamAvatar;
    this.okButton = okButton;
    this.txtTeamLeaveMessage = txtTeamLeaveMessage;
  }

  @NonNull
  public static DialogLeaveTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_leave_team, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogLeaveTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLeaveTeamBinding>inflateInternal(inflater, R.layout.dialog_leave_team, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLeaveTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_leave_team, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogLeaveTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLeaveTeamBinding>inflateInternal(inflater, R.layout.dialog_leave_team, null, false, component);
  }

  public static DialogLeaveTeamBinding bind(@NonNull View view) {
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
  public static DialogLeaveTeamBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLeaveTeamBinding)bind(component, view, R.layout.dialog_leave_team);
  }
}
