package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talvevik.plus.R;

public abstract class FragmentFindFriendsBinding extends ViewDataBinding {
  @NonNull
  public final TextView explainBrieflyHow;

  @NonNull
  public final RecyclerView friendsRecycle;

  @NonNull
  public final LinearLayout inviteLayout;

  @NonNull
  public final TextView invitefriends;

  @NonNull
  public final LinearLayout noMatch;

  @NonNull
  public final TextView noMatchSpanTxt;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final Button sendInviteBtn;

  @NonNull
  public final RecyclerView suggestedRecycle;

  protected FragmentFindFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView explainBrieflyHow,
      RecyclerView friendsRecycle,
      LinearLayout inviteLayout,
      TextView invitefriends,
      LinearLayout noMatch,
      TextView noMatchSpanTxt,
      ProgressBar progressLoader,
      ImageView searchIcon,
      EditText searchText,
      Button sendInviteBtn,
      RecyclerView suggestedRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explainBrieflyHow = explainBrieflyHow;
    this.friendsRecycle = friendsRecycle;
    this.inviteLayout = inviteLayout;
    this.invitefriends = invitefriends;
    this.noMatch = noMatch;
    this.noMatchSpanTxt = noMatchSpanTxt;
    this.progressLoader = progressLoader;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.sendInviteBtn = sendInviteBtn;
    this.suggestedRecycle = suggestedRecycle;
  }

  @NonNull
  public static FragmentFindFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_find_friends, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFindFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindFriendsBinding>inflateInternal(inflater, R.layout.fragment_find_friends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_find_friends, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFindFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindFriendsBinding>inflateInternal(inflater, R.layout.fragment_find_friends, null, false, component);
  }

  public static FragmentFindFriendsBinding bind(@NonNull View view) {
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
  public static FragmentFindFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFindFriendsBinding)bind(component, view, R.layout.fragment_find_friends);
  }
}
