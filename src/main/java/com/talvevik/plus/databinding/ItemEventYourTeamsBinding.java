/*
 * Typed holder for the seven views of the item_event_your_teams layout, each in a final field that
 * the protected constructor assigns once. Static factories inflate that layout or wrap an already
 * inflated view of it. The four inflate overloads and two bind overloads all pass
 * R.layout.item_event_your_teams to ViewDataBinding. Those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemEventYourTeamsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierBottomGap;

  @NonNull
  public final View bottomPadding;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final CircleImageView imgTeamsProfile;

  /**
   * Root view of the layout; the subclass takes it from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout layoutTeamsView;

  @NonNull
  public final TextView txtAddressTeamSize;

  @NonNull
  public final TextView txtTeamsName;

  /**
   * Arguments are assigned to the same-named fields in order, without checks, so a subclass must
   * pass them in exactly this sequence.
   */
  protected ItemEventYourTeamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBottomGap, View bottomPadding, Button btnInvite, CircleImageView imgTeamsProfile,
      ConstraintLayout layoutTeamsView, TextView txtAddressTeamSize, TextView txtTeamsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottomGap = barrierBottomGap;
    this.bottomPadding = bottomPadding;
    this.btnInvite = btnInvite;
    this.imgTeamsProfile = imgTeamsProfile;
    this.layoutTeamsView = layoutTeamsView;
    this.txtAddressTeamSize = txtAddressTeamSize;
    this.txtTeamsName = txtTeamsName;
  }

  /**
   * attachToRoot true also adds the inflated layout to root; false uses root only for layout
   * parameters.
   */
  @NonNull
  public static ItemEventYourTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; the component is given to the new binding and may be null.
   */
  @Deprecated
  @NonNull
  public static ItemEventYourTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEventYourTeamsBinding>inflateInternal(inflater, R.layout.item_event_your_teams, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * view.
   */
  @NonNull
  public static ItemEventYourTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEventYourTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEventYourTeamsBinding>inflateInternal(inflater, R.layout.item_event_your_teams, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_event_your_teams instead of inflating a new one.
   */
  @NonNull
  public static ItemEventYourTeamsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEventYourTeamsBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind returns the base type; the cast narrows it to this binding.
    return (ItemEventYourTeamsBinding)bind(component, view, R.layout.item_event_your_teams);
  }
}
