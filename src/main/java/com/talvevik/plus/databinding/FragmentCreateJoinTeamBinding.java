package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talvevik.plus.R;

public abstract class FragmentCreateJoinTeamBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearchTeam;

  @NonNull
  public final ImageView imgEvent;

  @NonNull
  public final LinearLayout layoutCreateNewTeam;

  @NonNull
  public final NestedScrollView layoutMainUiAndScrollView;

  @NonNull
  public final LinearLayout layoutProgressView;

  @NonNull
  public final LinearLayout layoutYourTeams;

  @NonNull
  public final ProgressBar prgLoadMore;

  @NonNull
  public final RecyclerView rvYourTeams;

  @NonNull
  public final TextView titleViewYourTeams;

  @NonNull
  public final TextView txtNoTeam;

  @NonNull
  public final LinearLayout viewNoTeams;

  protected FragmentCreateJoinTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearchTeam,
      ImageView imgEvent,
      LinearLayout layoutCreateNewTeam,
      NestedScrollView layoutMainUiAndScrollView,
      LinearLayout layoutProgressView,
      LinearLayout layoutYourTeams,
      ProgressBar prgLoadMore,
      RecyclerView rvYourTeams,
      TextView titleViewYourTeams,
      TextView txtNoTeam,
      LinearLayout viewNoTeams) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearchTeam = edtSearchTeam;
    this.imgEvent = imgEvent;
    this.layoutCreateNewTeam = layoutCreateNewTeam;
    this.layoutMainUiAndScrollView = layoutMainUiAndScrollView;
    this.layoutProgressView = layoutProgressView;
    this.layoutYourTeams = layoutYourTeams;
    this.prgLoadMore = prgLoadMore;
    this.rvYourTeams = rvYourTeams;
    this.titleViewYourTeams = titleViewYourTeams;
    this.txtNoTeam = txtNoTeam;
    this.viewNoTeams = viewNoTeams;
  }

  @NonNull
  public static FragmentCreateJoinTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_create_join_team, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCreateJoinTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateJoinTeamBinding>inflateInternal(inflater, R.layout.fragment_create_join_team, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateJoinTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_create_join_team, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCreateJoinTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateJoinTeamBinding>inflateInternal(inflater, R.layout.fragment_create_join_team, null, false, component);
  }

  public static FragmentCreateJoinTeamBinding bind(@NonNull View view) {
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
  public static FragmentCreateJoinTeamBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateJoinTeamBinding)bind(component, view, R.layout.fragment_create_join_team);
  }
}
