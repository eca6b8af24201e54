/*
 * Exposes a rating row's RatingBar and title text as public final fields, with static ways to
 * inflate that layout or bind a view already inflated from it. The overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemEventRatingBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView txtRatingTitle;

  /**
   * Both views are stored as given, and _localFieldCount goes to the parent for observed fields.
   */
  protected ItemEventRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar rating, TextView txtRatingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rating = rating;
    this.txtRatingTitle = txtRatingTitle;
  }

  @NonNull
  public static ItemEventRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemEventRatingBinding>inflateInternal(inflater, R.layout.item_event_rating, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned row.
    return ViewDataBinding.<ItemEventRatingBinding>inflateInternal(inflater, R.layout.item_event_rating, null, false, component);
  }

  public static ItemEventRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent's bind is told this layout's id, and the cast assumes view is the root of this
    // layout.
    return (ItemEventRatingBinding)bind(component, view, R.layout.item_event_rating);
  }
}
