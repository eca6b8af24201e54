/*
 * Gives typed access to the program_more_like_list_item layout through five views: four TextViews
 * (classTitle, flags, subTitle, workOutCount) and an ImageView held as imageThumb. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.program_more_like_list_item, and
 * every bind overload ends in ViewDataBinding.bind. Overloads that omit the component argument
 * supply DataBindingUtil.getDefaultComponent(). A subclass locates the views and passes them to
 * the constructor, which keeps them in final fields for callers to read.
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

public abstract class ProgramMoreLikeListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView classTitle;

  @NonNull
  public final TextView flags;

  @NonNull
  public final ImageView imageThumb;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView workOutCount;

  /**
   * Each argument fills the field of the same name. Four of them are TextViews, so arguments given
   * in the wrong order would compile but attach labels to the wrong views; _localFieldCount is
   * forwarded unchanged to ViewDataBinding.
   */
  protected ProgramMoreLikeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView classTitle, TextView flags, ImageView imageThumb, TextView subTitle,
      TextView workOutCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classTitle = classTitle;
    this.flags = flags;
    this.imageThumb = imageThumb;
    this.subTitle = subTitle;
    this.workOutCount = workOutCount;
  }

  @NonNull
  public static ProgramMoreLikeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Follows LayoutInflater rules: a non-null root supplies layout parameters, and attachToRoot
    // controls whether the tree is added to root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramMoreLikeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Uses the given component in place of the default one.
    return ViewDataBinding.<ProgramMoreLikeListItemBinding>inflateInternal(inflater, R.layout.program_more_like_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProgramMoreLikeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is detached and has no container
    // layout parameters until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramMoreLikeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Fixes root to null and attachToRoot to false while keeping the caller's component.
    return ViewDataBinding.<ProgramMoreLikeListItemBinding>inflateInternal(inflater, R.layout.program_more_like_list_item, null, false, component);
  }

  public static ProgramMoreLikeListItemBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout instead of inflating a fresh tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgramMoreLikeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this class.
    return (ProgramMoreLikeListItemBinding)bind(component, view, R.layout.program_more_like_list_item);
  }
}
