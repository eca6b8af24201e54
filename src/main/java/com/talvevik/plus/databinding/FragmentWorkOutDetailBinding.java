/*
 * Abstract binding for the fragment_work_out_detail layout that exposes its views, plus one nested
 * binding for an included layout, as final non-null fields. The protected constructor assigns each
 * field once from objects a subclass supplies. The static inflate and bind factories all route to
 * ViewDataBinding with R.layout.fragment_work_out_detail, and the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;

public abstract class FragmentWorkOutDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout blackLayout;

  /**
   * Typed as CardView, so card-specific calls such as setCardBackgroundColor or setCardElevation
   * need no cast. The same holds for downloadButton and scheduleEvent.
   */
  @NonNull
  public final CardView bookMark;

  @NonNull
  public final ImageView bookMarkImg;

  @NonNull
  public final Button btnResume;

  @NonNull
  public final Button btnStartOver;

  @NonNull
  public final Button btnStartWorkout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView descText3Line;

  /**
   * Typed only as View, so anything beyond the View API needs a cast whose target the layout
   * decides.
   */
  @NonNull
  public final View divider4;

  @NonNull
  public final ImageView dividerDifficultyBodyFocus;

  @NonNull
  public final ImageView dividerLine;

  @NonNull
  public final ImageView dividerLineOne;

  @NonNull
  public final ImageView dividerLineTwo;

  @NonNull
  public final CardView downloadButton;

  @NonNull
  public final ImageView downloadIcon;

  /**
   * A plain View, not a ProgressBar, so setProgress or setMax are not available on it without a
   * cast.
   */
  @NonNull
  public final View downloadProgress;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final ImageView elevationImg;

  @NonNull
  public final TextView elevationTxt;

  /**
   * This is the platform android.widget.GridLayout, not the androidx one, so any child added from
   * code must use its LayoutParams. instructorLayout has the same type.
   */
  @NonNull
  public final GridLayout equipLayout;

  @NonNull
  public final TextView equipmentTitleTxt;

  @NonNull
  public final GridLayout instructorLayout;

  @NonNull
  public final TextView instructorTxt;

  @NonNull
  public final LinearLayout layoutBodyFocus;

  @NonNull
  public final LinearLayout layoutBodyFocusDifficultyLevel;

  @NonNull
  public final LinearLayout layoutDifficultyLevel;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final RelativeLayout likeLayout;

  @NonNull
  public final LinearLayout linearLayout20;

  @NonNull
  public final ImageView minutesImg;

  @NonNull
  public final TextView minutesTxt;

  /**
   * Held as androidx.core NestedScrollView, so scroll position is read or changed through this
   * field's own scroll methods.
   */
  @NonNull
  public final NestedScrollView nestedScrollView3;

  @NonNull
  public final ConstraintLayout otherdeta;

  /**
   * Both progressBarDuration and progressLoader are ProgressBars, so a constructor call that swaps
   * them still compiles.
   */
  @NonNull
  public final ProgressBar progressBarDuration;

  @NonNull
  public final ProgressBar progressLoader;

  /**
   * Another field typed only as View, like divider4 and downloadProgress.
   */
  @NonNull
  public final View raceReadyDivider;

  @NonNull
  public final CardView scheduleEvent;

  /**
   * The included layout is exposed as its own binding object rather than as a View. Reach its
   * views through that binding's fields and its root through getRoot().
   */
  @NonNull
  public final ViewSubscriptionBlurredBinding subscriptionPrompt;

  @NonNull
  public final ImageView tickIcon;

  @NonNull
  public final TextView txtBodyFocus;

  @NonNull
  public final TextView txtDifficultyLevel;

  /**
   * A field named view. In the static bind methods below, the parameter view is the root being
   * wrapped, not this field.
   */
  @NonNull
  public final ImageView view;

  @NonNull
  public final ImageView workOutDetailImg;

  @NonNull
  public final ConstraintLayout workoutLayout;

  @NonNull
  public final RecyclerView workoutMoreLikeRv;

  @NonNull
  public final TextView workoutVideoTitle;

  @NonNull
  public final TextView youMayAlsoLike;

  /**
   * Parameters follow alphabetical field order, and many share a type such as ImageView, TextView
   * or LinearLayout. A subclass that passes two of them in the wrong position still compiles but
   * binds the wrong view to a field.
   */
  protected FragmentWorkOutDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout blackLayout, CardView bookMark, ImageView bookMarkImg,
      Button btnResume, Button btnStartOver, Button btnStartWorkout, TextView descText,
      TextView descText3Line, View divider4, ImageView dividerDifficultyBodyFocus,
      ImageView dividerLine, ImageView dividerLineOne, ImageView dividerLineTwo,
      CardView downloadButton, ImageView downloadIcon, View downloadProgress, TextView downloadText,
      ImageView elevationImg, TextView elevationTxt, GridLayout equipLayout,
      TextView equipmentTitleTxt, GridLayout instructorLayout, TextView instructorTxt,
      LinearLayout layoutBodyFocus, LinearLayout layoutBodyFocusDifficultyLevel,
      LinearLayout layoutDifficultyLevel, TextView likeCount, ImageView likeImg,
      RelativeLayout likeLayout, LinearLayout linearLayout20, ImageView minutesImg,
      TextView minutesTxt, NestedScrollView nestedScrollView3, ConstraintLayout otherdeta,
      ProgressBar progressBarDuration, ProgressBar progressLoader, View raceReadyDivider,
      CardView scheduleEvent, ViewSubscriptionBlurredBinding subscriptionPrompt,
      ImageView tickIcon, TextView txtBodyFocus, TextView txtDifficultyLevel, ImageView view,
      ImageView workOutDetailImg, ConstraintLayout workoutLayout, RecyclerView workoutMoreLikeRv,
      TextView workoutVideoTitle, TextView youMayAlsoLike) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.blackLayout = blackLayout;
    this.bookMark = bookMark;
    this.bookMarkImg = bookMarkImg;
    this.btnResume = btnResume;
    this.btnStartOver = btnStartOver;
    this.btnStartWorkout = btnStartWorkout;
    this.descText = descText;
    this.descText3Line = descText3Line;
    this.divider4 = divider4;
    this.dividerDifficultyBodyFocus = dividerDifficultyBodyFocus;
    this.dividerLine = dividerLine;
    this.dividerLineOne = dividerLineOne;
    this.dividerLineTwo = dividerLineTwo;
    this.downloadButton = downloadButton;
    this.downloadIcon = downloadIcon;
    this.downloadProgress = downloadProgress;
    this.downloadText = downloadText;
    this.elevationImg = elevationImg;
    this.elevationTxt = elevationTxt;
    this.equipLayout = equipLayout;
    this.equipmentTitleTxt = equipmentTitleTxt;
    this.instructorLayout = instructorLayout;
    this.instructorTxt = instructorTxt;
    this.layoutBodyFocus = layoutBodyFocus;
    this.layoutBodyFocusDifficultyLevel = layoutBodyFocusDifficultyLevel;
    this.layoutDifficultyLevel = layoutDifficultyLevel;
    this.likeCount = likeCount;
    this.likeImg = likeImg;
    this.likeLayout = likeLayout;
    this.linearLayout20 = linearLayout20;
    this.minutesImg = minutesImg;
    this.minutesTxt = minutesTxt;
    this.nestedScrollView3 = nestedScrollView3;
    this.otherdeta = otherdeta;
    this.progressBarDuration = progressBarDuration;
    this.progressLoader = progressLoader;
    this.raceReadyDivider = raceReadyDivider;
    this.scheduleEvent = scheduleEvent;
    // Kept as given, so calls on subscriptionPrompt act on the included layout's own binding.
    this.subscriptionPrompt = subscriptionPrompt;
    this.tickIcon = tickIcon;
    this.txtBodyFocus = txtBodyFocus;
    this.txtDifficultyLevel = txtDifficultyLevel;
    this.view = view;
    this.workOutDetailImg = workOutDetailImg;
    this.workoutLayout = workoutLayout;
    this.workoutMoreLikeRv = workoutMoreLikeRv;
    this.workoutVideoTitle = workoutVideoTitle;
    this.youMayAlsoLike = youMayAlsoLike;
  }

  @NonNull
  public static FragmentWorkOutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkOutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false; when it is true, the inflated tree is
    // added under root before return.
    return ViewDataBinding.<FragmentWorkOutDetailBinding>inflateInternal(inflater, R.layout.fragment_work_out_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkOutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkOutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentWorkOutDetailBinding>inflateInternal(inflater, R.layout.fragment_work_out_detail, null, false, component);
  }

  @NonNull
  public static FragmentWorkOutDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkOutDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_work_out_detail and casts the binding returned for it
    // to this type.
    return (FragmentWorkOutDetailBinding)bind(component, view, R.layout.fragment_work_out_detail);
  }
}
