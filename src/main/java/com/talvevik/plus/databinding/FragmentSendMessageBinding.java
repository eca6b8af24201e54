/*
 * Base binding for the fragment_send_message layout, exposing fifteen non-null views: two Buttons,
 * a FrameLayout, two LinearLayouts, two TextViews, a NestedScrollView, a ProgressBar, two
 * RecyclerViews, an ImageView, a TextInputEditText, a TextInputLayout and a plain View. The static
 * inflate overloads build the layout through ViewDataBinding.inflateInternal with
 * R.layout.fragment_send_message. The bind overloads attach to a view inflated elsewhere.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent(). Callers reach
 * each view through its final field instead of looking it up by id.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talvevik.plus.R;

public abstract class FragmentSendMessageBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout layoutActionButtons;

  @NonNull
  public final LinearLayout linearLayout17;

  @NonNull
  public final TextView noMatches;

  @NonNull
  public final NestedScrollView parentLayout;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RecyclerView recycleFriendlist;

  @NonNull
  public final RecyclerView rvAddedfriend;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextInputEditText searchText;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final TextInputLayout textField;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final View view2;

  /**
   * Fifteen views are passed by position, so the subclass must list its slot casts in exactly this
   * parameter order. Pairs of RecyclerViews, LinearLayouts, TextViews and Buttons share a type, so
   * swapping two of them would still compile but bind the wrong view.
   */
  protected FragmentSendMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, FrameLayout fragmentContainer, LinearLayout layoutActionButtons,
      LinearLayout linearLayout17, TextView noMatches, NestedScrollView parentLayout,
      ProgressBar progressLoader, RecyclerView recycleFriendlist, RecyclerView rvAddedfriend,
      ImageView searchIcon, TextInputEditText searchText, Button sendBtn, TextInputLayout textField,
      TextView textView12, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.fragmentContainer = fragmentContainer;
    this.layoutActionButtons = layoutActionButtons;
    this.linearLayout17 = linearLayout17;
    this.noMatches = noMatches;
    this.parentLayout = parentLayout;
    this.progressLoader = progressLoader;
    this.recycleFriendlist = recycleFriendlist;
    this.rvAddedfriend = rvAddedfriend;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.sendBtn = sendBtn;
    this.textField = textField;
    this.textView12 = textView12;
    this.view2 = view2;
  }

  @NonNull
  public static FragmentSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the inflated layout is added to root
    // immediately.
    return ViewDataBinding.<FragmentSendMessageBinding>inflateInternal(inflater, R.layout.fragment_send_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentSendMessageBinding>inflateInternal(inflater, R.layout.fragment_send_message, null, false, component);
  }

  @NonNull
  public static FragmentSendMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSendMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_send_message layout for the cast to hold.
    return (FragmentSendMessageBinding)bind(component, view, R.layout.fragment_send_message);
  }
}
