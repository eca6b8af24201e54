/*
 * Declares typed handles for an item layout with a title and a description text view, and static
 * helpers that inflate the race_info_item layout or bind an existing view from it. Each inflate
 * overload reaches inflateInternal with that resource, and overloads without a component argument
 * supply DataBindingUtil's default component.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class RaceInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  protected RaceInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView title) {
    // Handles are assigned once and stay final, so they must already be the views found by the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static RaceInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RaceInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RaceInfoItemBinding>inflateInternal(inflater, R.layout.race_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static RaceInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RaceInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RaceInfoItemBinding>inflateInternal(inflater, R.layout.race_info_item, null, false, component);
  }

  public static RaceInfoItemBinding bind(@NonNull View view) {
    // Delegates to the component overload with the default component, so both bind paths give the
    // same result for a given view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RaceInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from race_info_item; the base bind is looked up by that layout
    // id.
    return (RaceInfoItemBinding)bind(component, view, R.layout.race_info_item);
  }
}
