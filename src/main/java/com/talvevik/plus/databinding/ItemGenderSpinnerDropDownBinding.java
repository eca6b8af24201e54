/*
 * Declares typed view handles for the item_gender_spinner_drop_down layout, a LinearLayout root
 * and one TextView, plus static factories that inflate the layout or attach to an existing view.
 * Each short overload fills in DataBindingUtil.getDefaultComponent() and forwards to the matching
 * deprecated overload, which calls into ViewDataBinding to build the concrete binding.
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
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemGenderSpinnerDropDownBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView txtValue;

  /**
   * Subclasses pass the views they found in the inflated tree. _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected ItemGenderSpinnerDropDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TextView txtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.txtValue = txtValue;
  }

  @NonNull
  public static ItemGenderSpinnerDropDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenderSpinnerDropDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGenderSpinnerDropDownBinding>inflateInternal(inflater, R.layout.item_gender_spinner_drop_down, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenderSpinnerDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenderSpinnerDropDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached, and LayoutInflater
    // then ignores the layout params declared on its root element.
    return ViewDataBinding.<ItemGenderSpinnerDropDownBinding>inflateInternal(inflater, R.layout.item_gender_spinner_drop_down, null, false, component);
  }

  /**
   * Use this on a view that was already inflated from this layout; the result is cast to this
   * type.
   */
  public static ItemGenderSpinnerDropDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenderSpinnerDropDownBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGenderSpinnerDropDownBinding)bind(component, view, R.layout.item_gender_spinner_drop_down);
  }
}
