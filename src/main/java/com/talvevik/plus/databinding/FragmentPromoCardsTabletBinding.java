/*
 * Exposes the views of the fragment_promo_cards_tablet layout as typed final fields, and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, both with R.layout.fragment_promo_cards_tablet. The overloads without a
 * component argument first look up DataBindingUtil.getDefaultComponent(). The concrete subclass
 * supplies both views through the protected constructor.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;
import com.talvevik.plus.utils.WrapContentHeightViewPager;

public abstract class FragmentPromoCardsTabletBinding extends ViewDataBinding {
  /**
   * Typed as the app's WrapContentHeightViewPager, so the subclass's cast of array slot 1 fails
   * with a ClassCastException if the view with that id has another class.
   */
  @NonNull
  public final WrapContentHeightViewPager cardsViewPager;

  @NonNull
  public final ConstraintLayout frameLayout;

  /**
   * Arguments are assigned by position, so a subclass must pass the pager first and the layout
   * second, matching this parameter order.
   */
  protected FragmentPromoCardsTabletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WrapContentHeightViewPager cardsViewPager, ConstraintLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsViewPager = cardsViewPager;
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static FragmentPromoCardsTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromoCardsTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromoCardsTabletBinding>inflateInternal(inflater, R.layout.fragment_promo_cards_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromoCardsTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromoCardsTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is attached to nothing and
    // the caller must add it to a container itself.
    return ViewDataBinding.<FragmentPromoCardsTabletBinding>inflateInternal(inflater, R.layout.fragment_promo_cards_tablet, null, false, component);
  }

  @NonNull
  public static FragmentPromoCardsTabletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromoCardsTabletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the inherited bind is cast to this type, so the view passed in must belong to
    // this layout for the cast to hold.
    return (FragmentPromoCardsTabletBinding)bind(component, view, R.layout.fragment_promo_cards_tablet);
  }
}
