/*
 * Declares the sixteen views of the account settings layout as public final fields and builds
 * bindings for that layout. The protected constructor only stores the views it is given, so a
 * subclass must find and cast them. The static inflate overloads inflate the layout through
 * inflateInternal, and the bind overloads attach to an already inflated view. The shorter forms
 * fill in the default DataBindingComponent.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;

/**
 * Being abstract, this type exposes only the view fields; updating, tagging and dirty tracking are
 * done by its subclasses.
 */
public abstract class FragmentAccountSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final Spinner countryCodeEditTxt;

  /**
   * etEmail is declared as a TextView, not an EditText like etMobileNumber, so code using it may
   * only rely on TextView methods.
   */
  @NonNull
  public final TextView etEmail;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final ImageView imgvDeleteAllDownloads;

  @NonNull
  public final SwitchCompat notificationToggle;

  @NonNull
  public final TextView phoneTextInputError;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final SwitchCompat swtWifi;

  @NonNull
  public final TextView termsOfService;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvDownloadQualityRecommendation;

  @NonNull
  public final TextView tvDownloadSize;

  @NonNull
  public final TextView tvVideoQuality;

  /**
   * Parameters arrive in alphabetical field order, which is the order subclasses must pass the
   * cast views in; a subclass that passes the wrong slot gets a ClassCastException or a view
   * stored in the wrong field.
   */
  protected FragmentAccountSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutUs,
      TextView appVersion,
      Spinner countryCodeEditTxt,
      TextView etEmail,
      EditText etMobileNumber,
      ImageView imgvDeleteAllDownloads,
      SwitchCompat notificationToggle,
      TextView phoneTextInputError,
      TextView privacyPolicy,
      ProgressBar progressLoader,
      SwitchCompat swtWifi,
      TextView termsOfService,
      TextView tvChangePassword,
      TextView tvDownloadQualityRecommendation,
      TextView tvDownloadSize,
      TextView tvVideoQuality) {
    // The local field count goes to ViewDataBinding, which sizes its table of observed fields from
    // it; both subclasses pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
    this.appVersion = appVersion;
    this.countryCodeEditTxt = countryCodeEditTxt;
    this.etEmail = etEmail;
    this.etMobileNumber = etMobileNumber;
    this.imgvDeleteAllDownloads = imgvDeleteAllDownloads;
    this.notificationToggle = notificationToggle;
    this.phoneTextInputError = phoneTextInputError;
    this.privacyPolicy = privacyPolicy;
    this.progressLoader = progressLoader;
    this.swtWifi = swtWifi;
    this.termsOfService = termsOfService;
    this.tvChangePassword = tvChangePassword;
    this.tvDownloadQualityRecommendation = tvDownloadQualityRecommendation;
    this.tvDownloadSize = tvDownloadSize;
    this.tvVideoQuality = tvVideoQuality;
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever component was last set as the default,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_account_settings, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_account_settings into root, attaching it only if
    // attachToRoot is true, and returns the binding created for the inflated view.
    return ViewDataBinding.<FragmentAccountSettingsBinding>inflateInternal(inflater, R.layout.fragment_account_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and no attaching, so the root's layout parameters are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_account_settings, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountSettingsBinding>inflateInternal(inflater, R.layout.fragment_account_settings, null, false, component);
  }

  public static FragmentAccountSettingsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_account_settings layout, since the layout
    // id is fixed and the result is cast to this type.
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
  public static FragmentAccountSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountSettingsBinding)bind(component, view, R.layout.fragment_account_settings);
  }
}
