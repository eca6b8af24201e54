/*
 * Gives typed access to the program_list_item layout through three TextViews (descTxt, flags,
 * textView16) and an ImageView held as promoImage32. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. Overloads lacking a component pass DataBindingUtil.getDefaultComponent().
 * The constructor only stores views already found by a subclass.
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

public abstract class ProgramListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView descTxt;

  @NonNull
  public final TextView flags;

  @NonNull
  public final ImageView promoImage32;

  @NonNull
  public final TextView textView16;

  /**
   * Arguments map to same-named fields; three are TextViews, so an ordering mistake compiles but
   * puts the wrong view in a field.
   */
  protected ProgramListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descTxt, TextView flags, ImageView promoImage32, TextView textView16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descTxt = descTxt;
    this.flags = flags;
    this.promoImage32 = promoImage32;
    this.textView16 = textView16;
  }

  @NonNull
  public static ProgramListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Per LayoutInflater, a non-null root gives layout parameters and attachToRoot decides whether
    // the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgramListItemBinding>inflateInternal(inflater, R.layout.program_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProgramListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the caller gets a detached view with
    // no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProgramListItemBinding>inflateInternal(inflater, R.layout.program_list_item, null, false, component);
  }

  public static ProgramListItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from program_list_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgramListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind's ViewDataBinding result to this type.
    return (ProgramListItemBinding)bind(component, view, R.layout.program_list_item);
  }
}
