/*
 * Holds the three views of a sort menu row: a selection image, a title, and the root LinearLayout
 * exposed as the public field root. A subclass constructor fills them. The static inflate and bind
 * overloads reach R.layout.item_race_sort_power_menu through ViewDataBinding, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ItemRaceSortPowerMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSelected;

  /**
   * This is the layout's own root view. In the inflate overloads below, root means the parent
   * ViewGroup instead.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView txtTitle;

  /**
   * _root is the View given to ViewDataBinding, while root is the typed field. In practice both
   * refer to the same LinearLayout.
   */
  protected ItemRaceSortPowerMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSelected, LinearLayout root, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelected = imgSelected;
    this.root = root;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemRaceSortPowerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Here root is the optional parent, not the field of the same name.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRaceSortPowerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout parameters and the row stays detached.
    return ViewDataBinding.<ItemRaceSortPowerMenuBinding>inflateInternal(inflater, R.layout.item_race_sort_power_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRaceSortPowerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRaceSortPowerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null as the parent, so no layout parameters are inherited.
    return ViewDataBinding.<ItemRaceSortPowerMenuBinding>inflateInternal(inflater, R.layout.item_race_sort_power_menu, null, false, component);
  }

  public static ItemRaceSortPowerMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRaceSortPowerMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout. The cast depends on the layout id
    // choosing this class.
    return (ItemRaceSortPowerMenuBinding)bind(component, view, R.layout.item_race_sort_power_menu);
  }
}
