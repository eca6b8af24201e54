/*
 * Holds final references to the 13 views of the fragment_event_team_invite layout, set once by the
 * protected constructor from views a concrete subclass has located, together with static factories
 * that inflate the layout or bind to an existing tree. The overloads lacking a component argument
 * add DataBindingUtil.getDefaultComponent() and delegate, and every path ends in a ViewDataBinding
 * call carrying R.layout.fragment_event_team_invite, which decides the binding type returned.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public abstract class FragmentEventTeamInviteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final ConstraintLayout categoryLayout;

  @NonNull
  public final View divider10;

  /**
   * Guideline is a ConstraintLayout helper view; it is referenced here like any other view.
   */
  @NonNull
  public final Guideline guidelineCopy;

  @NonNull
  public final ImageView imgCopied;

  @NonNull
  public final ImageView imgSpnOs;

  @NonNull
  public final LinearLayout layoutCopied;

  @NonNull
  public final RelativeLayout layoutCopy;

  @NonNull
  public final LinearLayout layoutProgressView;

  @NonNull
  public final TextView txtCopied;

  @NonNull
  public final TextView txtCopy;

  @NonNull
  public final TextView txtEventCategory;

  @NonNull
  public final TextView txtInviteContent;

  /**
   * Parameters are in field-name order and are matched positionally by the subclass's argument
   * list, so both must change together.
   */
  protected FragmentEventTeamInviteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDone, ConstraintLayout categoryLayout, View divider10,
      Guideline guidelineCopy, ImageView imgCopied, ImageView imgSpnOs, LinearLayout layoutCopied,
      RelativeLayout layoutCopy, LinearLayout layoutProgressView, TextView txtCopied, TextView txtCopy,
      TextView txtEventCategory, TextView txtInviteContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.categoryLayout = categoryLayout;
    this.divider10 = divider10;
    this.guidelineCopy = guidelineCopy;
    this.imgCopied = imgCopied;
    this.imgSpnOs = imgSpnOs;
    this.layoutCopied = layoutCopied;
    this.layoutCopy = layoutCopy;
    this.layoutProgressView = layoutProgressView;
    this.txtCopied = txtCopied;
    this.txtCopy = txtCopy;
    this.txtEventCategory = txtEventCategory;
    this.txtInviteContent = txtInviteContent;
  }

  @NonNull
  public static FragmentEventTeamInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the result to root, while false uses
    // root, if not null, only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventTeamInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventTeamInviteBinding>inflateInternal(inflater, R.layout.fragment_event_team_invite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventTeamInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventTeamInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached and carries no parent
    // layout parameters.
    return ViewDataBinding.<FragmentEventTeamInviteBinding>inflateInternal(inflater, R.layout.fragment_event_team_invite, null, false, component);
  }

  public static FragmentEventTeamInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventTeamInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_event_team_invite tree for the cast to the abstract type
    // to hold.
    return (FragmentEventTeamInviteBinding)bind(component, view, R.layout.fragment_event_team_invite);
  }
}
