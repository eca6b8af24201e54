/*
 * Declares typed handles for a card item with an image and three text views, for a title, an
 * obstacles value and a number of racers, and the static factories for the race_type_item layout.
 * inflate overloads lead to inflateInternal with that resource and bind overloads to the base bind
 * with the same id. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class RaceTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView raceType;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtNumberOfRacers;

  @NonNull
  public final TextView txtObstacles;

  protected RaceTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView raceType, TextView title, TextView txtNumberOfRacers, TextView txtObstacles) {
    // Parameter order here fixes which array slot the subclass must pass for each handle, so a
    // reordered list would silently swap views of the same type.
    super(_bindingComponent, _root, _localFieldCount);
    this.raceType = raceType;
    this.title = title;
    this.txtNumberOfRacers = txtNumberOfRacers;
    this.txtObstacles = txtObstacles;
  }

  @NonNull
  public static RaceTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RaceTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated card to root at once; false leaves adding it to the
    // caller, which a list adapter usually needs.
    return ViewDataBinding.<RaceTypeItemBinding>inflateInternal(inflater, R.layout.race_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static RaceTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RaceTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RaceTypeItemBinding>inflateInternal(inflater, R.layout.race_type_item, null, false, component);
  }

  public static RaceTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RaceTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RaceTypeItemBinding)bind(component, view, R.layout.race_type_item);
  }
}
