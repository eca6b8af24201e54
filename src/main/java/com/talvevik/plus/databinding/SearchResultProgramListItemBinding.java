/*
 * Exposes the ten views of the search_result_program_list_item layout as typed public fields,
 * covering text, images and a LinearLayout container. The static inflate overloads build the item
 * from the layout resource, and the bind overloads wrap a view that already exists. Each route
 * returns the concrete binding the library chooses for this layout.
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

/**
 * The fields are named after their view ids, so numbered names such as imageView7 and textView16
 * give no hint of the view's role, and the layout is the place to check which view each one is.
 */
public abstract class SearchResultProgramListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView descTxt;

  @NonNull
  public final LinearLayout elevationLay;

  @NonNull
  public final TextView eqipmetTxt;

  @NonNull
  public final TextView flags;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView promoImage32;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView22;

  /**
   * The views come in the alphabetical order of the field names, and a subclass must pass each
   * into its matching slot.
   */
  protected SearchResultProgramListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descTxt, LinearLayout elevationLay, TextView eqipmetTxt,
      TextView flags, ImageView imageView7, ImageView imageView9, ImageView promoImage32,
      TextView textView16, TextView textView17, TextView textView22) {
    // The superclass records the component and the root before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.descTxt = descTxt;
    this.elevationLay = elevationLay;
    this.eqipmetTxt = eqipmetTxt;
    this.flags = flags;
    this.imageView7 = imageView7;
    this.imageView9 = imageView9;
    this.promoImage32 = promoImage32;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView22 = textView22;
  }

  @NonNull
  public static SearchResultProgramListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, matching the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultProgramListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params. When attachToRoot is true, the item is also added to that
    // parent.
    return ViewDataBinding.<SearchResultProgramListItemBinding>inflateInternal(inflater, R.layout.search_result_program_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchResultProgramListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, and the caller must attach the item.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultProgramListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false attach, the item has no parent layout params until it is added.
    return ViewDataBinding.<SearchResultProgramListItemBinding>inflateInternal(inflater, R.layout.search_result_program_list_item, null, false, component);
  }

  public static SearchResultProgramListItemBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultProgramListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects this binding class, so the cast holds.
    return (SearchResultProgramListItemBinding)bind(component, view, R.layout.search_result_program_list_item);
  }
}
