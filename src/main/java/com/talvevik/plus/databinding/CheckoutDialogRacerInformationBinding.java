/*
 * Declares the view references for the racer-information dialog layout and the static entry points
 * that create or attach a binding for it. Each inflate and bind overload fills in the default
 * binding component when none is given and passes the layout resource to the data-binding base
 * class, which builds the concrete subclass. That subclass hands the views to the protected
 * constructor, which stores them in fixed fields. Callers reach the form through these fields: ten
 * EditText inputs and ten similarly named TextInputLayout fields, plus header texts, a close
 * image, a scroll container and a save button.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.talvevik.plus.R;

public abstract class CheckoutDialogRacerInformationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  /**
   * The EditText fields hold the typed form values; this class never reads or writes their text,
   * so that is left to callers.
   */
  @NonNull
  public final EditText edtAddressLine2;

  @NonNull
  public final EditText edtCity;

  @NonNull
  public final EditText edtDateOfBirth;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtGender;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtStreetAddress;

  @NonNull
  public final EditText edtZipcode;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * These are kept as references separate from the matching edt fields. The casing differs for one
   * pair: textInputLayoutZipCode against edtZipcode.
   */
  @NonNull
  public final TextInputLayout textInputLayoutAddressLine2;

  @NonNull
  public final TextInputLayout textInputLayoutCity;

  @NonNull
  public final TextInputLayout textInputLayoutDateOfBirth;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutFirstName;

  @NonNull
  public final TextInputLayout textInputLayoutGender;

  @NonNull
  public final TextInputLayout textInputLayoutLastName;

  @NonNull
  public final TextInputLayout textInputLayoutPhone;

  @NonNull
  public final TextInputLayout textInputLayoutStreetAddress;

  @NonNull
  public final TextInputLayout textInputLayoutZipCode;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView txtDialogTitle;

  @NonNull
  public final TextView txtRaceDescription;

  @NonNull
  public final TextView txtRaceTitle;

  /**
   * Parameter order is alphabetical by field name, and a subclass must pass views in exactly this
   * order. Swapping two of the same type, such as edtCity and edtDateOfBirth, would still compile
   * yet bind the wrong view to each field.
   */
  protected CheckoutDialogRacerInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, EditText edtAddressLine2, EditText edtCity,
      EditText edtDateOfBirth, EditText edtEmail, EditText edtFirstName, EditText edtGender,
      EditText edtLastName, EditText edtPhone, EditText edtStreetAddress, EditText edtZipcode,
      ImageView imgClose, LinearLayoutCompat layoutBottom, NestedScrollView scrollView,
      TextInputLayout textInputLayoutAddressLine2, TextInputLayout textInputLayoutCity,
      TextInputLayout textInputLayoutDateOfBirth, TextInputLayout textInputLayoutEmail,
      TextInputLayout textInputLayoutFirstName, TextInputLayout textInputLayoutGender,
      TextInputLayout textInputLayoutLastName, TextInputLayout textInputLayoutPhone,
      TextInputLayout textInputLayoutStreetAddress, TextInputLayout textInputLayoutZipCode,
      View topDivider, TextView txtDialogTitle, TextView txtRaceDescription,
      TextView txtRaceTitle) {
    // The base class receives the component and the local field count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.edtAddressLine2 = edtAddressLine2;
    this.edtCity = edtCity;
    this.edtDateOfBirth = edtDateOfBirth;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtGender = edtGender;
    this.edtLastName = edtLastName;
    this.edtPhone = edtPhone;
    this.edtStreetAddress = edtStreetAddress;
    this.edtZipcode = edtZipcode;
    this.imgClose = imgClose;
    this.layoutBottom = layoutBottom;
    this.scrollView = scrollView;
    this.textInputLayoutAddressLine2 = textInputLayoutAddressLine2;
    this.textInputLayoutCity = textInputLayoutCity;
    this.textInputLayoutDateOfBirth = textInputLayoutDateOfBirth;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutFirstName = textInputLayoutFirstName;
    this.textInputLayoutGender = textInputLayoutGender;
    this.textInputLayoutLastName = textInputLayoutLastName;
    this.textInputLayoutPhone = textInputLayoutPhone;
    this.textInputLayoutStreetAddress = textInputLayoutStreetAddress;
    this.textInputLayoutZipCode = textInputLayoutZipCode;
    this.topDivider = topDivider;
    this.txtDialogTitle = txtDialogTitle;
    this.txtRaceDescription = txtRaceDescription;
    this.txtRaceTitle = txtRaceTitle;
  }

  @NonNull
  public static CheckoutDialogRacerInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so a component set through DataBindingUtil applies here too.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CheckoutDialogRacerInformationBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no parent and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<CheckoutDialogRacerInformationBinding>inflateInternal(inflater, R.layout.checkout_dialog_racer_information, null, false, component);
  }

  @NonNull
  public static CheckoutDialogRacerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Follows the same path as the one-argument form, but the root ViewGroup supplies layout
    // parameters and attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CheckoutDialogRacerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CheckoutDialogRacerInformationBinding>inflateInternal(inflater, R.layout.checkout_dialog_racer_information, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutDialogRacerInformationBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link bind(View)}
   */
  @Deprecated
  @NonNull
  public static CheckoutDialogRacerInformationBinding bind(@NonNull View view, Object component) {
    // The cast relies on the layout id selecting this binding type; it assumes the view came from
    // checkout_dialog_racer_information.
    return (CheckoutDialogRacerInformationBinding)bind(component, view, R.layout.checkout_dialog_racer_information);
  }
}
