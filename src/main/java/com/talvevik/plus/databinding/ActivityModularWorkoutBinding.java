/*
 * Declares typed handles for the views of R.layout.activity_modular_workout and the static ways to
 * obtain them. Each inflate overload that takes no component fills in
 * DataBindingUtil.getDefaultComponent() and passes on to an overload that calls inflateInternal
 * with this layout. Each bind overload works the same way against a view that has already been
 * inflated. A subclass supplies the views through the protected constructor, which stores them in
 * public final fields, so those fields never change for the life of the binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talvevik.plus.R;

/**
 * Abstract because invalidateAll, executeBindings and the rest of the rebind logic live in a
 * subclass, while the static factories return the result typed as this class.
 */
public abstract class ActivityModularWorkoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView addToList;

  @NonNull
  public final RecyclerView blockRv;

  @NonNull
  public final ImageView bookmarkImg;

  /**
   * Typed as plain View, so callers get no widget-specific methods on this divider; the same holds
   * for dividerDifficultyBodyFocus and equipmentBottomDiv.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Button btnStartWorkout;

  @NonNull
  public final ImageView closeClickableIcon;

  @NonNull
  public final View dividerDifficultyBodyFocus;

  @NonNull
  public final LinearLayout equipLayout;

  @NonNull
  public final View equipmentBottomDiv;

  @NonNull
  public final TextView equipmentTxt;

  @NonNull
  public final ImageView infoImg;

  @NonNull
  public final LinearLayout layoutBodyFocus;

  @NonNull
  public final LinearLayout layoutBodyFocusDifficultyLevel;

  @NonNull
  public final LinearLayout layoutButtonCompleteWorkout;

  @NonNull
  public final LinearLayout layoutDifficultyLevel;

  @NonNull
  public final LinearLayout layoutProgressView;

  /**
   * Typed as LinearLayout, not Button, so only container methods are available on it; likeImg and
   * likeText are separate fields for its contents.
   */
  @NonNull
  public final LinearLayout likeBtn;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final TextView modularWorkoutDescription;

  @NonNull
  public final TextView modularWorkoutDuration;

  @NonNull
  public final TextView modularWorkoutTitle;

  @NonNull
  public final TextView scheduleBtn;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final TextView txtBodyFocus;

  @NonNull
  public final TextView txtDifficultyLevel;

  /**
   * Subclasses must pass the views in this exact order, position by position; swapping two
   * arguments of the same type, such as two TextViews, still compiles but puts the wrong view in a
   * field.
   */
  protected ActivityModularWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addToList,
      RecyclerView blockRv,
      ImageView bookmarkImg,
      View bottomDivider,
      Button btnStartWorkout,
      ImageView closeClickableIcon,
      View dividerDifficultyBodyFocus,
      LinearLayout equipLayout,
      View equipmentBottomDiv,
      TextView equipmentTxt,
      ImageView infoImg,
      LinearLayout layoutBodyFocus,
      LinearLayout layoutBodyFocusDifficultyLevel,
      LinearLayout layoutButtonCompleteWorkout,
      LinearLayout layoutDifficultyLevel,
      LinearLayout layoutProgressView,
      LinearLayout likeBtn,
      ImageView likeImg,
      TextView likeText,
      NestedScrollView mainLayout,
      TextView modularWorkoutDescription,
      TextView modularWorkoutDuration,
      TextView modularWorkoutTitle,
      TextView scheduleBtn,
      ImageView shareImg,
      TextView txtBodyFocus,
      TextView txtDifficultyLevel) {
    // _localFieldCount tells the base class how many observable fields it tracks;
    // ActivityModularWorkoutBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToList = addToList;
    this.blockRv = blockRv;
    this.bookmarkImg = bookmarkImg;
    this.bottomDivider = bottomDivider;
    this.btnStartWorkout = btnStartWorkout;
    this.closeClickableIcon = closeClickableIcon;
    this.dividerDifficultyBodyFocus = dividerDifficultyBodyFocus;
    this.equipLayout = equipLayout;
    this.equipmentBottomDiv = equipmentBottomDiv;
    this.equipmentTxt = equipmentTxt;
    this.infoImg = infoImg;
    this.layoutBodyFocus = layoutBodyFocus;
    this.layoutBodyFocusDifficultyLevel = layoutBodyFocusDifficultyLevel;
    this.layoutButtonCompleteWorkout = layoutButtonCompleteWorkout;
    this.layoutDifficultyLevel = layoutDifficultyLevel;
    this.layoutProgressView = layoutProgressView;
    this.likeBtn = likeBtn;
    this.likeImg = likeImg;
    this.likeText = likeText;
    this.mainLayout = mainLayout;
    this.modularWorkoutDescription = modularWorkoutDescription;
    this.modularWorkoutDuration = modularWorkoutDuration;
    this.modularWorkoutTitle = modularWorkoutTitle;
    this.scheduleBtn = scheduleBtn;
    this.shareImg = shareImg;
    this.txtBodyFocus = txtBodyFocus;
    this.txtDifficultyLevel = txtDifficultyLevel;
  }

  @NonNull
  public static ActivityModularWorkoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one, giving the same result as the
    // four-argument overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_modular_workout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityModularWorkoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.inflate.
    return ViewDataBinding.<ActivityModularWorkoutBinding>inflateInternal(inflater, R.layout.activity_modular_workout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModularWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the overload below, which inflates with no parent and without attaching, so the
    // caller must add the root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_modular_workout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityModularWorkoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a container at inflation
    // time.
    return ViewDataBinding.<ActivityModularWorkoutBinding>inflateInternal(inflater, R.layout.activity_modular_workout, null, false, component);
  }

  public static ActivityModularWorkoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, with the default component filled in as the
    // second argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityModularWorkoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the lookup targets activity_modular_workout, and casts the result to
    // this class.
    return (ActivityModularWorkoutBinding)bind(component, view, R.layout.activity_modular_workout);
  }
}
