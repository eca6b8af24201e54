package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talvevik.plus.R;

public abstract class FragmentAddToWalletBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final TextView txtNoTickets;

  protected FragmentAddToWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutProgress,
      RecyclerView rvTickets,
      TextView txtNoTickets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProgress = layoutProgress;
    this.rvTickets = rvTickets;
    this.txtNoTickets = txtNoTickets;
  }

  @NonNull
  public static FragmentAddToWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_add_to_wallet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAddToWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddToWalletBinding>inflateInternal(inflater, R.layout.fragment_add_to_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddToWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_add_to_wallet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAddToWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddToWalletBinding>inflateInternal(inflater, R.layout.fragment_add_to_wallet, null, false, component);
  }

  public static FragmentAddToWalletBinding bind(@NonNull View view) {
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
  public static FragmentAddToWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddToWalletBinding)bind(component, view, R.layout.fragment_add_to_wallet);
  }
}
