/*
 * Declares the binding type for the privacy alert modal. A frame layout and a text view are
 * exposed as final fields set once by the constructor. The static inflate and bind factories all
 * end in the base class with R.layout.fragment_privacy_alert_modal.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentPrivacyAlertModalBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backLay;

  @NonNull
  public final TextView privacyText;

  /**
   * The concrete subclass calls this with the views it found; the base constructor runs first with
   * the root and the observable field count.
   */
  protected FragmentPrivacyAlertModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backLay, TextView privacyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLay = backLay;
    this.privacyText = privacyText;
  }

  @NonNull
  public static FragmentPrivacyAlertModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyAlertModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyAlertModalBinding>inflateInternal(inflater, R.layout.fragment_privacy_alert_modal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacyAlertModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the same default component; the overload it reaches fixes the parent to null
    // and the attach flag to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyAlertModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyAlertModalBinding>inflateInternal(inflater, R.layout.fragment_privacy_alert_modal, null, false, component);
  }

  public static FragmentPrivacyAlertModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyAlertModalBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view is expected to be the root of a
    // fragment_privacy_alert_modal layout.
    return (FragmentPrivacyAlertModalBinding)bind(component, view, R.layout.fragment_privacy_alert_modal);
  }
}
