/*
 * Typed access to five views of item_expanded_event_card, two of them RecyclerViews, through final
 * fields that the protected constructor sets once. Static inflate and bind overloads create or
 * wrap the layout, and each one passes R.layout.item_expanded_event_card to ViewDataBinding. Those
 * without a component use DataBindingUtil.getDefaultComponent(). The layout's root has no field
 * here and is reached through getRoot().
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;

public abstract class ItemExpandedEventCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView eventDate;

  @NonNull
  public final RecyclerView eventItem;

  @NonNull
  public final LinearLayoutCompat layoutAddOnView;

  @NonNull
  public final LinearLayout rat;

  @NonNull
  public final RecyclerView rvAddOns;

  /**
   * Fields are set in parameter order with no checks, so a subclass must match that order.
   * eventItem and rvAddOns are both RecyclerViews, so a swapped argument would not show up as a
   * type error.
   */
  protected ItemExpandedEventCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView eventDate, RecyclerView eventItem, LinearLayoutCompat layoutAddOnView,
      LinearLayout rat, RecyclerView rvAddOns) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventDate = eventDate;
    this.eventItem = eventItem;
    this.layoutAddOnView = layoutAddOnView;
    this.rat = rat;
    this.rvAddOns = rvAddOns;
  }

  /**
   * When attachToRoot is true the inflated layout is also added to root; otherwise root only
   * provides layout parameters.
   */
  @NonNull
  public static ItemExpandedEventCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking the binding component directly; null is allowed.
   */
  @Deprecated
  @NonNull
  public static ItemExpandedEventCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExpandedEventCardBinding>inflateInternal(inflater, R.layout.item_expanded_event_card, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must add the returned root to a container.
   */
  @NonNull
  public static ItemExpandedEventCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExpandedEventCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExpandedEventCardBinding>inflateInternal(inflater, R.layout.item_expanded_event_card, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout rather than inflating another.
   */
  @NonNull
  public static ItemExpandedEventCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExpandedEventCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing cast from the base type that the shared bind returns.
    return (ItemExpandedEventCardBinding)bind(component, view, R.layout.item_expanded_event_card);
  }
}
