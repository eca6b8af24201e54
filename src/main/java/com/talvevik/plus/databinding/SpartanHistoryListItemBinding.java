/*
 * Exposes each view of the spartan_history_list_item layout as a final field. Static factories
 * either inflate that layout or wrap a view that is already inflated. The concrete subclass
 * collects the views and passes them to the protected constructor, which only stores them.
 * Overloads without a component argument forward to the deprecated ones, supplying
 * DataBindingUtil's default component. Every path ends in inflateInternal or the library's bind,
 * both with the same layout id.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public abstract class SpartanHistoryListItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDottedLine;

  @NonNull
  public final ConstraintLayout classRowLayout;

  @NonNull
  public final TextView classTitle;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final TextView historyListDate;

  @NonNull
  public final ImageView imageThumb;

  @NonNull
  public final ImageView modularImg;

  @NonNull
  public final TextView modulartxt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView remove;

  @NonNull
  public final LinearLayout removeLayout;

  @NonNull
  public final TextView subTitle;

  /**
   * This is the layout's root view: the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final SwipeLayout swipeDeleteLayout;

  @NonNull
  public final ImageView tickIcon;

  @NonNull
  public final TextView timeCategory;

  @NonNull
  public final LinearLayout workoutLay;

  /**
   * Parameters are in field-name order, and the subclass must pass its casts in exactly this
   * sequence; a swap between two views of the same type would compile but bind the wrong views.
   */
  protected SpartanHistoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDottedLine, ConstraintLayout classRowLayout, TextView classTitle,
      ImageView deleteIcon, Guideline guideline13, TextView historyListDate, ImageView imageThumb,
      ImageView modularImg, TextView modulartxt, ProgressBar progressBar, TextView remove,
      LinearLayout removeLayout, TextView subTitle, SwipeLayout swipeDeleteLayout,
      ImageView tickIcon, TextView timeCategory, LinearLayout workoutLay) {
    // The base class receives the root and the count of observable fields, which the subclass
    // passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDottedLine = bottomDottedLine;
    this.classRowLayout = classRowLayout;
    this.classTitle = classTitle;
    this.deleteIcon = deleteIcon;
    this.guideline13 = guideline13;
    this.historyListDate = historyListDate;
    this.imageThumb = imageThumb;
    this.modularImg = modularImg;
    this.modulartxt = modulartxt;
    this.progressBar = progressBar;
    this.remove = remove;
    this.removeLayout = removeLayout;
    this.subTitle = subTitle;
    this.swipeDeleteLayout = swipeDeleteLayout;
    this.tickIcon = tickIcon;
    this.timeCategory = timeCategory;
    this.workoutLay = workoutLay;
  }

  @NonNull
  public static SpartanHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; in that case attachToRoot has no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpartanHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it; when
    // attachToRoot is true the new view is added to root.
    return ViewDataBinding.<SpartanHistoryListItemBinding>inflateInternal(inflater, R.layout.spartan_history_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpartanHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpartanHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false explicitly, matching the parent-less case of the four-argument
    // overload.
    return ViewDataBinding.<SpartanHistoryListItemBinding>inflateInternal(inflater, R.layout.spartan_history_list_item, null, false, component);
  }

  @NonNull
  public static SpartanHistoryListItemBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one; the view should be the root of an inflated
    // spartan_history_list_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpartanHistoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base binding type, so the result is cast back to this class
    // using the same layout id.
    return (SpartanHistoryListItemBinding)bind(component, view, R.layout.spartan_history_list_item);
  }
}
