/*
 * Holds typed, non-null references to the views of the history-list fragment layout: a
 * RecyclerView, a ProgressBar, and an empty-state LinearLayout with its image, text and button.
 * Instances come only from the static inflate and bind factories. Each factory sends the
 * fragment_spartan_history layout id and a binding component to the data binding library. A
 * concrete subclass supplies the resolved views to the protected constructor, which stores each in
 * a final field.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;

/**
 * Abstract; callers receive the concrete subclass from the factories and read only the public view
 * fields.
 */
public abstract class FragmentSpartanHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyList;

  @NonNull
  public final Button emptyListBtn;

  @NonNull
  public final ImageView emptyListImg;

  @NonNull
  public final TextView emptyListTxt;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RecyclerView spartanHistoryListRv;

  protected FragmentSpartanHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyList, Button emptyListBtn, ImageView emptyListImg,
      TextView emptyListTxt, ProgressBar progressLoader, RecyclerView spartanHistoryListRv) {
    // Receives six views already resolved by the subclass, and passes the local field count
    // through to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyList = emptyList;
    this.emptyListBtn = emptyListBtn;
    this.emptyListImg = emptyListImg;
    this.emptyListTxt = emptyListTxt;
    this.progressLoader = progressLoader;
    this.spartanHistoryListRv = spartanHistoryListRv;
  }

  public static FragmentSpartanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using DataBindingUtil's default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSpartanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null its layout params apply; attachToRoot true also inserts the view into
    // root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSpartanHistoryBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated, so no new view is created.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpartanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, so the same layout id is used in every case.
    return ViewDataBinding.<FragmentSpartanHistoryBinding>inflateInternal(inflater, R.layout.fragment_spartan_history, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentSpartanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the inflated root is returned unattached.
    return ViewDataBinding.<FragmentSpartanHistoryBinding>inflateInternal(inflater, R.layout.fragment_spartan_history, null, false, component);
  }

  @Deprecated
  public static FragmentSpartanHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of this layout.
    return (FragmentSpartanHistoryBinding)bind(component, view, R.layout.fragment_spartan_history);
  }
}
