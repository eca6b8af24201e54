/*
 * Gives typed access to the two views of the pass-description layout, an image and a title, stored
 * in public final fields by the subclass constructor. Callers get an instance through the static
 * inflate or bind entry points. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the actual work
 * through ViewDataBinding with R.layout.item_race_passes_description.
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

public abstract class ItemRacePassesDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView txtTitle;

  protected ItemRacePassesDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, TextView txtTitle) {
    // The local field count goes unchanged to ViewDataBinding, which sizes its observer tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemRacePassesDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRacePassesDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new views are not
    // added to it.
    return ViewDataBinding.<ItemRacePassesDescriptionBinding>inflateInternal(inflater, R.layout.item_race_passes_description, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRacePassesDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRacePassesDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the inflated views stay detached and get no parent layout parameters.
    return ViewDataBinding.<ItemRacePassesDescriptionBinding>inflateInternal(inflater, R.layout.item_race_passes_description, null, false, component);
  }

  public static ItemRacePassesDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRacePassesDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of inflating a new one. The cast
    // relies on the layout id selecting this binding type.
    return (ItemRacePassesDescriptionBinding)bind(component, view, R.layout.item_race_passes_description);
  }
}
