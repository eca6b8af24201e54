/*
 * Holds final references to the five views of the race status menu list item and offers static
 * ways to obtain an instance. It can either inflate a new view tree from
 * R.layout.item_race_status_menu_list or attach to an existing one. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which do the
 * work through ViewDataBinding. The constructor receives views already looked up by a subclass, in
 * a fixed parameter order.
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

public abstract class ItemRaceStatusMenuListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout layoutMenuClickable;

  @NonNull
  public final ImageView showAlertIcon;

  @NonNull
  public final TextView txtMenuTitle;

  @NonNull
  public final TextView txtTrainYourRaceDisabled;

  /**
   * Stores each view exactly as passed. The fields are final, so a caller that swaps two arguments
   * of the same type cannot correct it later.
   */
  protected ItemRaceStatusMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, LinearLayout layoutMenuClickable, ImageView showAlertIcon,
      TextView txtMenuTitle, TextView txtTrainYourRaceDisabled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.layoutMenuClickable = layoutMenuClickable;
    this.showAlertIcon = showAlertIcon;
    this.txtMenuTitle = txtMenuTitle;
    this.txtTrainYourRaceDisabled = txtTrainYourRaceDisabled;
  }

  @NonNull
  public static ItemRaceStatusMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRaceStatusMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it. With attachToRoot false
    // and a non-null root, the parent still supplies layout params but the view is not added to
    // it.
    return ViewDataBinding.<ItemRaceStatusMenuListBinding>inflateInternal(inflater, R.layout.item_race_status_menu_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRaceStatusMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRaceStatusMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the new view stays detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ItemRaceStatusMenuListBinding>inflateInternal(inflater, R.layout.item_race_status_menu_list, null, false, component);
  }

  public static ItemRaceStatusMenuListBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component, the same pattern the
    // inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRaceStatusMenuListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_race_status_menu_list layout, since the lookup
    // is made by that layout id.
    return (ItemRaceStatusMenuListBinding)bind(component, view, R.layout.item_race_status_menu_list);
  }
}
