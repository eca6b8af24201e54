package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talvevik.plus.R;

public abstract class FragmentAssignTicketsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout authleteLayout;

  @NonNull
  public final TextView authleteTitle;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RecyclerView eventAuthleteList;

  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final LinearLayout formscrollChild;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final TextView txtTitle;

  protected FragmentAssignTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout authleteLayout,
      TextView authleteTitle,
      Button btnSave,
      RecyclerView eventAuthleteList,
      LinearLayout fieldsLayout,
      LinearLayout formscrollChild,
      LinearLayout layoutProgress,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authleteLayout = authleteLayout;
    this.authleteTitle = authleteTitle;
    this.btnSave = btnSave;
    this.eventAuthleteList = eventAuthleteList;
    this.fieldsLayout = fieldsLayout;
    this.formscrollChild = formscrollChild;
    this.layoutProgress = layoutProgress;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentAssignTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_assign_tickets, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAssignTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAssignTicketsBinding>inflateInternal(inflater, R.layout.fragment_assign_tickets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssignTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_assign_tickets, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAssignTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAssignTicketsBinding>inflateInternal(inflater, R.layout.fragment_assign_tickets, null, false, component);
  }

  public static FragmentAssignTicketsBinding bind(@NonNull View view) {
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
  public static FragmentAssignTicketsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAssignTicketsBinding)bind(component, view, R.layout.fragment_assign_tickets);
  }
}
