/*
 * Declares the binding type for the privacy settings screen. It exposes three radio groups with
 * their buttons, an opt-out checkbox, the layout around the radios and a terms text as final
 * fields the constructor sets once. The activity group has on, friends-only and off buttons; the
 * friends and message groups each have on and off. The static factories either inflate the layout
 * or bind an existing root, and every route ends in the base class with R.layout.fragment_privacy.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentPrivacyBinding extends ViewDataBinding {
  /**
   * The capitalised field name is kept as it is; it matches the view id R.id.FriendsOffRadioBtn.
   */
  @NonNull
  public final RadioButton FriendsOffRadioBtn;

  @NonNull
  public final RadioButton FriendsOnRadioBtn;

  @NonNull
  public final RadioButton activityFriendsOnlyRadioBtn;

  @NonNull
  public final RadioButton activityOffRadioBtn;

  @NonNull
  public final RadioButton activityOnRadioBtn;

  @NonNull
  public final RadioGroup activityRadioGrp;

  @NonNull
  public final RadioGroup friendsRadioGrp;

  @NonNull
  public final RadioButton messageOffRadioBtn;

  @NonNull
  public final RadioButton messageOnRadioBtn;

  @NonNull
  public final RadioGroup messageRadioGrp;

  @NonNull
  public final CheckBox optOutOfCommunityCheckBox;

  @NonNull
  public final LinearLayout radioBtnLayout;

  @NonNull
  public final TextView termsTxt;

  /**
   * Thirteen views arrive in a fixed positional order that the concrete subclass must match
   * exactly. Swapping two RadioButton arguments would still compile but would wire the wrong
   * buttons to these fields.
   */
  protected FragmentPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton FriendsOffRadioBtn, RadioButton FriendsOnRadioBtn,
      RadioButton activityFriendsOnlyRadioBtn, RadioButton activityOffRadioBtn,
      RadioButton activityOnRadioBtn, RadioGroup activityRadioGrp, RadioGroup friendsRadioGrp,
      RadioButton messageOffRadioBtn, RadioButton messageOnRadioBtn, RadioGroup messageRadioGrp,
      CheckBox optOutOfCommunityCheckBox, LinearLayout radioBtnLayout, TextView termsTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FriendsOffRadioBtn = FriendsOffRadioBtn;
    this.FriendsOnRadioBtn = FriendsOnRadioBtn;
    this.activityFriendsOnlyRadioBtn = activityFriendsOnlyRadioBtn;
    this.activityOffRadioBtn = activityOffRadioBtn;
    this.activityOnRadioBtn = activityOnRadioBtn;
    this.activityRadioGrp = activityRadioGrp;
    this.friendsRadioGrp = friendsRadioGrp;
    this.messageOffRadioBtn = messageOffRadioBtn;
    this.messageOnRadioBtn = messageOnRadioBtn;
    this.messageRadioGrp = messageRadioGrp;
    this.optOutOfCommunityCheckBox = optOutOfCommunityCheckBox;
    this.radioBtnLayout = radioBtnLayout;
    this.termsTxt = termsTxt;
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, null, false, component);
  }

  public static FragmentPrivacyBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component; the cast in the overload below
    // expects a fragment_privacy root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base class returns for this layout id to this type.
    return (FragmentPrivacyBinding)bind(component, view, R.layout.fragment_privacy);
  }
}
