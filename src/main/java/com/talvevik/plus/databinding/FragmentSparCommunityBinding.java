/*
 * Exposes eleven views of the fragment_spar_community layout as final non-null fields. Among them
 * are two buttons, an app bar with a collapsing toolbar, a recycler view, a progress bar and two
 * linear layouts. A binding is built either by inflating fragment_spar_community or by binding a
 * view already inflated from it. Each factory ends in inflateInternal or bind with that layout id,
 * and the overloads without a component use the default one from DataBindingUtil.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentSparCommunityBinding extends ViewDataBinding {
  @NonNull
  public final Button addFriendsBtn;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final Button createPostBtn;

  @NonNull
  public final LinearLayout createPostLayout;

  @NonNull
  public final RecyclerView friendsEventsRecycle;

  @NonNull
  public final ImageView imgvDropDown;

  @NonNull
  public final LinearLayout noPostLayout;

  @NonNull
  public final TextView noPostText;

  /**
   * Filled from the view whose id is progress_loader, not from an id spelled like this field.
   */
  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final TextView txtallmembersOrFriends;

  /**
   * Parameters follow alphabetical field order, not the slot order of the bindings array, so each
   * argument has to be matched by type and name. With two Button, two LinearLayout and two
   * TextView parameters, a swapped pair would still compile.
   */
  protected FragmentSparCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addFriendsBtn, AppBarLayout appbarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, Button createPostBtn,
      LinearLayout createPostLayout, RecyclerView friendsEventsRecycle, ImageView imgvDropDown,
      LinearLayout noPostLayout, TextView noPostText, ProgressBar progressLoader,
      TextView txtallmembersOrFriends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriendsBtn = addFriendsBtn;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.createPostBtn = createPostBtn;
    this.createPostLayout = createPostLayout;
    this.friendsEventsRecycle = friendsEventsRecycle;
    this.imgvDropDown = imgvDropDown;
    this.noPostLayout = noPostLayout;
    this.noPostText = noPostText;
    this.progressLoader = progressLoader;
    this.txtallmembersOrFriends = txtallmembersOrFriends;
  }

  @NonNull
  public static FragmentSparCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSparCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the caller
    // attaches the root.
    return ViewDataBinding.<FragmentSparCommunityBinding>inflateInternal(inflater, R.layout.fragment_spar_community, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSparCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSparCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<FragmentSparCommunityBinding>inflateInternal(inflater, R.layout.fragment_spar_community, null, false, component);
  }

  public static FragmentSparCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSparCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the library creates for the view, and that keeps this
    // cast valid.
    return (FragmentSparCommunityBinding)bind(component, view, R.layout.fragment_spar_community);
  }
}
