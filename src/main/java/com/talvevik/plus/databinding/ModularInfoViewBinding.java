/*
 * Declares the views of the modular info layout, one ImageView, one LinearLayout and seven
 * TextViews, and the static methods that inflate or bind it. The constructor hands the root and
 * local field count to ViewDataBinding, then stores each of the nine views in a public final
 * field. Overloads that omit a component use DataBindingUtil's default. Every inflate and bind
 * call names R.layout.modular_info_view.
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

public abstract class ModularInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView amprapDescription;

  @NonNull
  public final TextView amprapTitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView description2;

  @NonNull
  public final TextView emomDescription;

  @NonNull
  public final TextView emomTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout modularTypeLayout;

  @NonNull
  public final TextView title;

  /**
   * Takes the nine views in alphabetical field order, which differs from their slot order in the
   * subclass.
   */
  protected ModularInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amprapDescription, TextView amprapTitle, TextView description, TextView description2,
      TextView emomDescription, TextView emomTitle, ImageView image, LinearLayout modularTypeLayout,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amprapDescription = amprapDescription;
    this.amprapTitle = amprapTitle;
    this.description = description;
    this.description2 = description2;
    this.emomDescription = emomDescription;
    this.emomTitle = emomTitle;
    this.image = image;
    this.modularTypeLayout = modularTypeLayout;
    this.title = title;
  }

  @NonNull
  public static ModularInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root, and a null root needs false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModularInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates modular_info_view and returns its binding as this type.
    return ViewDataBinding.<ModularInfoViewBinding>inflateInternal(inflater, R.layout.modular_info_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModularInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModularInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root element's layout params unresolved.
    return ViewDataBinding.<ModularInfoViewBinding>inflateInternal(inflater, R.layout.modular_info_view, null, false, component);
  }

  public static ModularInfoViewBinding bind(@NonNull View view) {
    // The view must have been inflated from modular_info_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModularInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the id resolves to a subclass of this class.
    return (ModularInfoViewBinding)bind(component, view, R.layout.modular_info_view);
  }
}
