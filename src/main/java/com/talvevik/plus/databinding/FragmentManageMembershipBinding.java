/*
 * Exposes the fragment_manage_membership layout's text views and option rows as eighteen public
 * final fields, with static factories that inflate or bind that layout through ViewDataBinding.
 * The factories differ only in parent, attach flag and component; all end in inflateInternal or
 * bind with the same layout id. FragmentManageMembershipBindingImpl calls the constructor with
 * views taken from its mapped slots, and the fields never change afterwards.
 */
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

import com.talvevik.plus.R;

public abstract class FragmentManageMembershipBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final LinearLayout listOfPlansLinear;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * The lower-case v in textview11 differs from the other textViewN fields; it matches the id
   * R.id.textview11 the subclass maps.
   */
  @NonNull
  public final TextView textview11;

  @NonNull
  public final TextView txtCancelAndroidSubscription;

  @NonNull
  public final TextView txtStepsToCancelOnAndroid;

  @NonNull
  public final LinearLayout viewAllOptions;

  @NonNull
  public final LinearLayout viewAllOptionsAppStore;

  @NonNull
  public final LinearLayout viewAllOptionsForAndroid;

  @NonNull
  public final LinearLayout viewAllOptionsPromoStore;

  @NonNull
  public final LinearLayout viewAllOptionsWeb;

  /**
   * Parameters come in alphabetical field order, which differs from the slot order the subclass
   * maps; _localFieldCount is 0 there.
   */
  protected FragmentManageMembershipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelText, LinearLayout listOfPlansLinear,
      TextView textView10, TextView textView2, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8, TextView textView9,
      TextView textview11, TextView txtCancelAndroidSubscription, TextView txtStepsToCancelOnAndroid,
      LinearLayout viewAllOptions, LinearLayout viewAllOptionsAppStore,
      LinearLayout viewAllOptionsForAndroid, LinearLayout viewAllOptionsPromoStore,
      LinearLayout viewAllOptionsWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.listOfPlansLinear = listOfPlansLinear;
    this.textView10 = textView10;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textview11 = textview11;
    this.txtCancelAndroidSubscription = txtCancelAndroidSubscription;
    this.txtStepsToCancelOnAndroid = txtStepsToCancelOnAndroid;
    this.viewAllOptions = viewAllOptions;
    this.viewAllOptionsAppStore = viewAllOptionsAppStore;
    this.viewAllOptionsForAndroid = viewAllOptionsForAndroid;
    this.viewAllOptionsPromoStore = viewAllOptionsPromoStore;
    this.viewAllOptionsWeb = viewAllOptionsWeb;
  }

  /**
   * Uses DataBindingUtil's default component; root supplies layout params and attachToRoot decides
   * whether the view is added to it.
   */
  @NonNull
  public static FragmentManageMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument form routes here, so this overload still does the inflation even though it
   * is marked deprecated.
   */
  @NonNull
  @Deprecated
  public static FragmentManageMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentManageMembershipBinding>inflateInternal(inflater, R.layout.fragment_manage_membership, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, so layout params from a parent are not applied.
   */
  @NonNull
  public static FragmentManageMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentManageMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentManageMembershipBinding>inflateInternal(inflater, R.layout.fragment_manage_membership, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_manage_membership layout; the component is the
   * default one.
   */
  @NonNull
  public static FragmentManageMembershipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageMembershipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentManageMembershipBinding)bind(component, view, R.layout.fragment_manage_membership);
  }
}
