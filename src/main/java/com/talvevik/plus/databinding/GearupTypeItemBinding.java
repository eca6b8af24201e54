/*
 * Holds typed references to four views of the gearup_type_item layout and offers static factories.
 * inflate creates that layout and returns its binding, and bind wraps a view that already exists.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads, which do the work.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public abstract class GearupTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout frmRelated;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView raceType;

  @NonNull
  public final TextView title;

  /**
   * The fields are final and set only here, so each view reference stays fixed for the life of the
   * binding. The subclass decides which mapped view goes into each parameter.
   */
  protected GearupTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout frmRelated, LinearLayout linearLayout, ImageView raceType, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frmRelated = frmRelated;
    this.linearLayout = linearLayout;
    this.raceType = raceType;
    this.title = title;
  }

  @NonNull
  public static GearupTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GearupTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params to the new view and, when attachToRoot is true, also becomes its
    // parent.
    return ViewDataBinding.<GearupTypeItemBinding>inflateInternal(inflater, R.layout.gearup_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static GearupTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GearupTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent until
    // the caller adds it somewhere.
    return ViewDataBinding.<GearupTypeItemBinding>inflateInternal(inflater, R.layout.gearup_type_item, null, false, component);
  }

  public static GearupTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GearupTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the base bind to return a binding for R.layout.gearup_type_item, so view is
    // meant to be the root of that layout.
    return (GearupTypeItemBinding)bind(component, view, R.layout.gearup_type_item);
  }
}
