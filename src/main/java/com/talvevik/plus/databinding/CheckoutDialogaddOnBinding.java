/*
 * Exposes the add-on dialog's views and the factory methods that inflate or bind the
 * checkout_dialogadd_on layout. The views are a title and race texts, a close image, a
 * RecyclerView list and an update-cart button in a bottom bar. Every overload funnels into
 * inflateInternal or the base bind with that layout id, supplying the default binding component
 * when the caller gives none. The concrete subclass then passes the looked-up views to the
 * protected constructor.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;

public abstract class CheckoutDialogaddOnBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdateCart;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  /**
   * Only the RecyclerView reference is exposed; this binding never sets its adapter or items, so
   * callers must.
   */
  @NonNull
  public final RecyclerView rvAddOnList;

  @NonNull
  public final TextView txtDialogTitle;

  @NonNull
  public final TextView txtRaceDescription;

  @NonNull
  public final TextView txtRaceTitle;

  /**
   * Arguments must arrive in this alphabetical order, because the subclass casts each slot to fit
   * the matching parameter.
   */
  protected CheckoutDialogaddOnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpdateCart, ImageView imgClose, LinearLayoutCompat layoutBottom,
      RecyclerView rvAddOnList, TextView txtDialogTitle, TextView txtRaceDescription,
      TextView txtRaceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdateCart = btnUpdateCart;
    this.imgClose = imgClose;
    this.layoutBottom = layoutBottom;
    this.rvAddOnList = rvAddOnList;
    this.txtDialogTitle = txtDialogTitle;
    this.txtRaceDescription = txtRaceDescription;
    this.txtRaceTitle = txtRaceTitle;
  }

  @NonNull
  public static CheckoutDialogaddOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CheckoutDialogaddOnBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent the view is inflated detached, so the caller must attach it.
    return ViewDataBinding.<CheckoutDialogaddOnBinding>inflateInternal(inflater, R.layout.checkout_dialogadd_on, null, false, component);
  }

  @NonNull
  public static CheckoutDialogaddOnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the view is added to it at
    // once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CheckoutDialogaddOnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CheckoutDialogaddOnBinding>inflateInternal(inflater, R.layout.checkout_dialogadd_on, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutDialogaddOnBinding bind(@NonNull View view) {
    // Fills in the default component; the deprecated overload then casts the base result to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link bind(View)}
   */
  @Deprecated
  @NonNull
  public static CheckoutDialogaddOnBinding bind(@NonNull View view, Object component) {
    return (CheckoutDialogaddOnBinding)bind(component, view, R.layout.checkout_dialogadd_on);
  }
}
