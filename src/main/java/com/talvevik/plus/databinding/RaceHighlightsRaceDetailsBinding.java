/*
 * Declares typed handles for a layout with a title and a description text view, and the static
 * factories that create or attach the binding. Each inflate overload funnels into inflateInternal
 * with the race_highlights_race_details resource, and bind casts whatever the base bind returns
 * for that same resource. Overloads lacking a component argument forward DataBindingUtil's default
 * component.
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

public abstract class RaceHighlightsRaceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  protected RaceHighlightsRaceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDescription, TextView txtTitle) {
    // The local field count tells the base class how many observable fields it must watch; the
    // concrete subclass passes 0 because it observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static RaceHighlightsRaceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RaceHighlightsRaceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, and the returned binding still
    // refers to the layout's own root view.
    return ViewDataBinding.<RaceHighlightsRaceDetailsBinding>inflateInternal(inflater, R.layout.race_highlights_race_details, root, attachToRoot, component);
  }

  @NonNull
  public static RaceHighlightsRaceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RaceHighlightsRaceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and so no parent layout parameters; the caller must add
    // the view to a hierarchy itself.
    return ViewDataBinding.<RaceHighlightsRaceDetailsBinding>inflateInternal(inflater, R.layout.race_highlights_race_details, null, false, component);
  }

  public static RaceHighlightsRaceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RaceHighlightsRaceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RaceHighlightsRaceDetailsBinding)bind(component, view, R.layout.race_highlights_race_details);
  }
}
