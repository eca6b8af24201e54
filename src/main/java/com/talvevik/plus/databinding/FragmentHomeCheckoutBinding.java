/*
 * Exposes the views of the fragment_home_checkout layout as public final fields and supplies
 * static factories that inflate or bind that layout through ViewDataBinding. Every factory ends in
 * either inflateInternal or bind with R.layout.fragment_home_checkout, so the layout id is fixed
 * here and callers only choose the inflater, parent, attach flag or component. The fields are
 * filled once by the constructor, which FragmentHomeCheckoutBindingImpl calls with views it took
 * from the inflated tree. The cart-and-subtotal section is held as its own nested binding rather
 * than as a View.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public abstract class FragmentHomeCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout bottomSheets;

  @NonNull
  public final CardView bottomTotalView;

  @NonNull
  public final Button btnContinueReviewOrder;

  @NonNull
  public final ImageView checkoutImg;

  @NonNull
  public final ImageView imgCollapsingArrow;

  /**
   * A nested binding for the included cart-with-subtotal layout, not a View; its own views are
   * reached through that binding's fields.
   */
  @NonNull
  public final LayoutIncludeCheckoutCartWithSubtotalBinding includeLayoutCartWithSubTotal;

  @NonNull
  public final RelativeLayout layoutPeekHeight;

  @NonNull
  public final RelativeLayout layoutPeekHeightCheckOut;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ConstraintLayout standardBottomSheetContainer;

  @NonNull
  public final TextView txtCartCount;

  @NonNull
  public final TextView txtTotalAmount;

  @NonNull
  public final RelativeLayout viewCartCounter;

  /**
   * Takes every view already looked up; _localFieldCount is the number of observable slots the
   * superclass tracks, which the subclass sets to 1 for the included binding.
   */
  protected FragmentHomeCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout bottomSheets, CardView bottomTotalView, Button btnContinueReviewOrder,
      ImageView checkoutImg, ImageView imgCollapsingArrow,
      LayoutIncludeCheckoutCartWithSubtotalBinding includeLayoutCartWithSubTotal,
      RelativeLayout layoutPeekHeight, RelativeLayout layoutPeekHeightCheckOut,
      LinearLayout layoutProgress, ProgressBar progressLoader, NestedScrollView scrollview,
      ConstraintLayout standardBottomSheetContainer, TextView txtCartCount, TextView txtTotalAmount,
      RelativeLayout viewCartCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheets = bottomSheets;
    this.bottomTotalView = bottomTotalView;
    this.btnContinueReviewOrder = btnContinueReviewOrder;
    this.checkoutImg = checkoutImg;
    this.imgCollapsingArrow = imgCollapsingArrow;
    this.includeLayoutCartWithSubTotal = includeLayoutCartWithSubTotal;
    this.layoutPeekHeight = layoutPeekHeight;
    this.layoutPeekHeightCheckOut = layoutPeekHeightCheckOut;
    this.layoutProgress = layoutProgress;
    this.progressLoader = progressLoader;
    this.scrollview = scrollview;
    this.standardBottomSheetContainer = standardBottomSheetContainer;
    this.txtCartCount = txtCartCount;
    this.txtTotalAmount = txtTotalAmount;
    this.viewCartCounter = viewCartCounter;
  }

  /**
   * Uses DataBindingUtil's default component; root supplies layout params, and attachToRoot true
   * also adds the inflated view to root.
   */
  @NonNull
  public static FragmentHomeCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCheckoutBinding>inflateInternal(inflater, R.layout.fragment_home_checkout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout's root gets no parent-derived
   * layout params until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentHomeCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCheckoutBinding>inflateInternal(inflater, R.layout.fragment_home_checkout, null, false, component);
  }

  @NonNull
  public static FragmentHomeCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects view to be the root of an already inflated fragment_home_checkout layout; the cast
   * relies on the binding made for that layout id being this type.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeCheckoutBinding)bind(component, view, R.layout.fragment_home_checkout);
  }
}
