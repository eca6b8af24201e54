/*
 * Declares the view references of the class_item layout and the methods that create or attach its
 * binding. The views are a class image and a workout image, title, concept, category, duration and
 * flag texts, a language card and label, a progress bar and a divider. Each inflate and bind
 * overload adds the default binding component where it is missing and passes the class_item layout
 * id to the data-binding base class, which returns the concrete subclass. That subclass feeds the
 * views into the protected constructor, which stores them in final fields.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public abstract class ClassItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardLanguage;

  @NonNull
  public final ImageView classImage;

  /**
   * flags, language and modular are plain TextView references like the txt fields.
   */
  @NonNull
  public final TextView flags;

  @NonNull
  public final ImageView imgWorkout;

  @NonNull
  public final TextView language;

  @NonNull
  public final LinearLayout layoutWorkoutType;

  @NonNull
  public final TextView modular;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtConceptTitle;

  @NonNull
  public final TextView txtFlagCategory;

  @NonNull
  public final TextView txtWorkoutCategory;

  @NonNull
  public final TextView txtWorkoutDuration;

  @NonNull
  public final TextView txtWorkoutTitle;

  @NonNull
  public final View viewDividerTimeCategory;

  /**
   * Parameters follow alphabetical field order, from cardLanguage first to viewDividerTimeCategory
   * last. Views of the same type, such as the TextViews, could be swapped without a compile error,
   * so this order must be kept.
   */
  protected ClassItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardLanguage, ImageView classImage, TextView flags, ImageView imgWorkout,
      TextView language, LinearLayout layoutWorkoutType, TextView modular, ProgressBar progressBar,
      TextView txtConceptTitle, TextView txtFlagCategory, TextView txtWorkoutCategory,
      TextView txtWorkoutDuration, TextView txtWorkoutTitle, View viewDividerTimeCategory) {
    // The base class gets the component and the local field count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLanguage = cardLanguage;
    this.classImage = classImage;
    this.flags = flags;
    this.imgWorkout = imgWorkout;
    this.language = language;
    this.layoutWorkoutType = layoutWorkoutType;
    this.modular = modular;
    this.progressBar = progressBar;
    this.txtConceptTitle = txtConceptTitle;
    this.txtFlagCategory = txtFlagCategory;
    this.txtWorkoutCategory = txtWorkoutCategory;
    this.txtWorkoutDuration = txtWorkoutDuration;
    this.txtWorkoutTitle = txtWorkoutTitle;
    this.viewDividerTimeCategory = viewDividerTimeCategory;
  }

  @NonNull
  public static ClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ClassItemBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
    // returned root itself.
    return ViewDataBinding.<ClassItemBinding>inflateInternal(inflater, R.layout.class_item, null, false, component);
  }

  @NonNull
  public static ClassItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the view is added to it at
    // once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ClassItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ClassItemBinding>inflateInternal(inflater, R.layout.class_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClassItemBinding bind(@NonNull View view) {
    // Reuses a view already inflated from class_item instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link bind(View)}
   */
  @Deprecated
  @NonNull
  public static ClassItemBinding bind(@NonNull View view, Object component) {
    // The cast relies on the layout id choosing a ClassItemBinding subclass.
    return (ClassItemBinding)bind(component, view, R.layout.class_item);
  }
}
