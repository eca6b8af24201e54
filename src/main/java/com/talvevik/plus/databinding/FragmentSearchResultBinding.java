/*
 * Base binding for the fragment_search_result layout, exposing twelve non-null views: toolbar
 * views, an AutoCompleteTextView inside a TextInputLayout, a NestedScrollView, two divider Views,
 * and a ProgressBar within a LinearLayout. Static factories either inflate
 * R.layout.fragment_search_result or bind a view that was already inflated. Every factory funnels
 * into ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The views are fixed at
 * construction, so callers read the fields directly instead of calling findViewById.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.talvevik.plus.R;

public abstract class FragmentSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeClickableIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final AutoCompleteTextView edtSearch;

  @NonNull
  public final TextInputLayout edtSearchLayout;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View searchBarDivider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final TextView txtToolbarTitle;

  /**
   * Receives views already resolved by the subclass from its mapBindings array. _localFieldCount
   * is how many observable fields the superclass tracks; FragmentSearchResultBindingImpl passes 0.
   */
  protected FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeClickableIcon, View divider, AutoCompleteTextView edtSearch,
      TextInputLayout edtSearchLayout, LinearLayout layoutProgress, ConstraintLayout main,
      ProgressBar progressLoader, NestedScrollView scrollView, View searchBarDivider,
      Toolbar toolbar, FrameLayout toolbarContainer, TextView txtToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeClickableIcon = closeClickableIcon;
    this.divider = divider;
    this.edtSearch = edtSearch;
    this.edtSearchLayout = edtSearchLayout;
    this.layoutProgress = layoutProgress;
    this.main = main;
    this.progressLoader = progressLoader;
    this.scrollView = scrollView;
    this.searchBarDivider = searchBarDivider;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, which is null unless one was registered
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. root may be null, in which
    // case the layout's own layout params are not resolved against a parent.
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, null, false, component);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_search_result layout, and the cast assumes
    // bind returns this layout's binding type.
    return (FragmentSearchResultBinding)bind(component, view, R.layout.fragment_search_result);
  }
}
