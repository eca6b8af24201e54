/*
 * Holds final references to the rating bar and title text of the race type rating item. Its static
 * inflate and bind methods build or attach an instance for R.layout.item_race_type_rating. The
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated ones, which call into ViewDataBinding.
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

public abstract class ItemRaceTypeRatingBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView txtRatingTitle;

  protected ItemRaceTypeRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar rating, TextView txtRatingTitle) {
    // The local field count from the subclass goes to ViewDataBinding; the two views are then
    // stored in the order given.
    super(_bindingComponent, _root, _localFieldCount);
    this.rating = rating;
    this.txtRatingTitle = txtRatingTitle;
  }

  @NonNull
  public static ItemRaceTypeRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRaceTypeRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_race_type_rating. The parent supplies layout params but receives the view only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemRaceTypeRatingBinding>inflateInternal(inflater, R.layout.item_race_type_rating, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRaceTypeRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRaceTypeRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach give a detached view with no parent layout params.
    return ViewDataBinding.<ItemRaceTypeRatingBinding>inflateInternal(inflater, R.layout.item_race_type_rating, null, false, component);
  }

  public static ItemRaceTypeRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRaceTypeRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view roots an item_race_type_rating layout, since the lookup uses that id.
    return (ItemRaceTypeRatingBinding)bind(component, view, R.layout.item_race_type_rating);
  }
}
