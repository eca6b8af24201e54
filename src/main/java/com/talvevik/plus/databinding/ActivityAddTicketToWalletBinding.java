/*
 * Gives typed, non-null access to the six views of the activity_add_ticket_to_wallet layout
 * through final fields that a subclass constructor sets once. The views are a divider View, a
 * LinearLayout holding progress, a ProgressBar, a RecyclerView, a FrameLayout and a TextView. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind
 * overload ends in ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(); the ones that take a component are deprecated and exist
 * alongside the simpler forms.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;

public abstract class ActivityAddTicketToWalletBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final ProgressBar mainProgressLoader;

  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final TextView txtNoTickets;

  /**
   * Views are stored exactly as passed, so a subclass must supply them in this parameter order;
   * _localFieldCount is the number of observed fields.
   */
  protected ActivityAddTicketToWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, LinearLayout layoutProgress,
      ProgressBar mainProgressLoader, RecyclerView rvTickets, FrameLayout toolbarContainer,
      TextView txtNoTickets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.layoutProgress = layoutProgress;
    this.mainProgressLoader = mainProgressLoader;
    this.rvTickets = rvTickets;
    this.toolbarContainer = toolbarContainer;
    this.txtNoTickets = txtNoTickets;
  }

  @NonNull
  public static ActivityAddTicketToWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTicketToWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddTicketToWalletBinding>inflateInternal(inflater, R.layout.activity_add_ticket_to_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddTicketToWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated overload below called with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTicketToWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ActivityAddTicketToWalletBinding>inflateInternal(inflater, R.layout.activity_add_ticket_to_wallet, null, false, component);
  }

  @NonNull
  public static ActivityAddTicketToWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTicketToWalletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_add_ticket_to_wallet layout for the cast
    // to hold.
    return (ActivityAddTicketToWalletBinding)bind(component, view, R.layout.activity_add_ticket_to_wallet);
  }
}
