/*
 * Holds final references to the twelve views of the races category item, among them title rows, a
 * card label, race name, date, a rating container, a ticket button and a nested RecyclerView.
 * Static inflate and bind methods create or attach an instance for R.layout.item_races_category.
 * The overloads without a component add DataBindingUtil's default component and forward to the
 * deprecated overloads, which call ViewDataBinding. Field order, and thus constructor parameter
 * order, is alphabetical by field name rather than by position in the layout.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemRacesCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardLabel;

  @NonNull
  public final LinearLayout cardLabelLayout;

  @NonNull
  public final LinearLayout categoryRootView;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final LinearLayout categoryTitleLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final RecyclerView expandedCardRv;

  @NonNull
  public final TextView hideDetail;

  @NonNull
  public final TextView raceName;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final Button ticketBtn;

  protected ItemRacesCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardLabel, LinearLayout cardLabelLayout, LinearLayout categoryRootView,
      TextView categoryTitle, LinearLayout categoryTitleLayout, TextView date,
      RecyclerView expandedCardRv, TextView hideDetail, TextView raceName,
      LinearLayout ratingLayout, TextView subTitle, Button ticketBtn) {
    // The views arrive already resolved and are stored unchanged. A subclass must pass them in
    // exactly this alphabetical order, since several neighbours share a type and a swap would
    // still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLabel = cardLabel;
    this.cardLabelLayout = cardLabelLayout;
    this.categoryRootView = categoryRootView;
    this.categoryTitle = categoryTitle;
    this.categoryTitleLayout = categoryTitleLayout;
    this.date = date;
    this.expandedCardRv = expandedCardRv;
    this.hideDetail = hideDetail;
    this.raceName = raceName;
    this.ratingLayout = ratingLayout;
    this.subTitle = subTitle;
    this.ticketBtn = ticketBtn;
  }

  @NonNull
  public static ItemRacesCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRacesCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_races_category. root gives layout params, and the view is added to it only if
    // attachToRoot is true.
    return ViewDataBinding.<ItemRacesCategoryBinding>inflateInternal(inflater, R.layout.item_races_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRacesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRacesCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the result is a detached tree without parent layout params.
    return ViewDataBinding.<ItemRacesCategoryBinding>inflateInternal(inflater, R.layout.item_races_category, null, false, component);
  }

  public static ItemRacesCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRacesCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_races_category layout.
    return (ItemRacesCategoryBinding)bind(component, view, R.layout.item_races_category);
  }
}
