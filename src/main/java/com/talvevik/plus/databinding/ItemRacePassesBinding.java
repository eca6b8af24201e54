/*
 * Wraps the item_race_passes layout with typed fields for a Button, an ImageView, a LinearLayout
 * and four TextViews, and offers static factories to inflate the layout or bind a view already
 * inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload. That overload calls
 * ViewDataBinding with R.layout.item_race_passes to create the binding.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemRacePassesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBuyPass;

  @NonNull
  public final ImageView imgPass;

  @NonNull
  public final LinearLayout layoutPassDescription;

  @NonNull
  public final TextView txtMoreText;

  @NonNull
  public final TextView txtPassPrice;

  @NonNull
  public final TextView txtPassSubtitle;

  @NonNull
  public final TextView txtPassTitle;

  /**
   * The seven views arrive in alphabetical order of field name, btnBuyPass first and txtPassTitle
   * last, so a subclass must cast and pass them in that order.
   */
  protected ItemRacePassesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBuyPass, ImageView imgPass, LinearLayout layoutPassDescription,
      TextView txtMoreText, TextView txtPassPrice, TextView txtPassSubtitle,
      TextView txtPassTitle) {
    // _localFieldCount sizes the base class's array of observers for observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyPass = btnBuyPass;
    this.imgPass = imgPass;
    this.layoutPassDescription = layoutPassDescription;
    this.txtMoreText = txtMoreText;
    this.txtPassPrice = txtPassPrice;
    this.txtPassSubtitle = txtPassSubtitle;
    this.txtPassTitle = txtPassTitle;
  }

  @NonNull
  public static ItemRacePassesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRacePassesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it when attachToRoot is true, and
    // returns the binding for the inflated view.
    return ViewDataBinding.<ItemRacePassesBinding>inflateInternal(inflater, R.layout.item_race_passes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRacePassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRacePassesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRacePassesBinding>inflateInternal(inflater, R.layout.item_race_passes, null, false, component);
  }

  public static ItemRacePassesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRacePassesBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_race_passes, cast to this type.
    return (ItemRacePassesBinding)bind(component, view, R.layout.item_race_passes);
  }
}
