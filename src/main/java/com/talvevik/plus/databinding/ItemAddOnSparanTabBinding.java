/*
 * Gives typed access to the ten views of the item_add_on_sparan_tab layout: three image views,
 * three constraint layouts, a spinner, a divider view and two text views. Its field shape matches
 * the add-on row binding except for the spinner, arrow and text view names. Each inflate or bind
 * overload without a component takes DataBindingUtil's default and forwards to its twin. That twin
 * either inflates the layout or wraps an existing view, and a subclass supplies all the views.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public abstract class ItemAddOnSparanTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAddAddon;

  @NonNull
  public final ImageView imgArrowSpartanTab;

  @NonNull
  public final ImageView imgIconType;

  @NonNull
  public final ConstraintLayout layoutManageQuantity;

  @NonNull
  public final ConstraintLayout layoutQuantity;

  /**
   * The concrete subclass fills this with slot 0 of the bindings array, which is the layout's root
   * view.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final Spinner spnSpartanQuantity;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView txtAddOnNameWithPrice;

  @NonNull
  public final TextView txtSpartanTabDescription;

  /**
   * Parameters run in alphabetical field order, not layout order, so a subclass must pair each
   * view with its field by name.
   */
  protected ItemAddOnSparanTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAddAddon, ImageView imgArrowSpartanTab, ImageView imgIconType,
      ConstraintLayout layoutManageQuantity, ConstraintLayout layoutQuantity,
      ConstraintLayout linearLayout, Spinner spnSpartanQuantity, View topDivider,
      TextView txtAddOnNameWithPrice, TextView txtSpartanTabDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAddAddon = imgAddAddon;
    this.imgArrowSpartanTab = imgArrowSpartanTab;
    this.imgIconType = imgIconType;
    this.layoutManageQuantity = layoutManageQuantity;
    this.layoutQuantity = layoutQuantity;
    this.linearLayout = linearLayout;
    this.spnSpartanQuantity = spnSpartanQuantity;
    this.topDivider = topDivider;
    this.txtAddOnNameWithPrice = txtAddOnNameWithPrice;
    this.txtSpartanTabDescription = txtSpartanTabDescription;
  }

  @NonNull
  public static ItemAddOnSparanTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddOnSparanTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path ends here or at the detached variant below, and both pass the same
    // layout id.
    return ViewDataBinding.<ItemAddOnSparanTabBinding>inflateInternal(inflater, R.layout.item_add_on_sparan_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddOnSparanTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddOnSparanTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the row detached and without parent layout parameters.
    return ViewDataBinding.<ItemAddOnSparanTabBinding>inflateInternal(inflater, R.layout.item_add_on_sparan_tab, null, false, component);
  }

  public static ItemAddOnSparanTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddOnSparanTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddOnSparanTabBinding)bind(component, view, R.layout.item_add_on_sparan_tab);
  }
}
