/*
 * Declares the typed view references for the program detail layout, together with the static entry
 * points that inflate fragment_program_detail or attach to it. The views include two
 * RecyclerViews, a WrapContentHeightViewPager paired with a DotsIndicator, a GridLayout and a
 * Button. Each overload that omits the component fetches DataBindingUtil's default component and
 * forwards to its deprecated twin taking Object; only those twins call into ViewDataBinding. The
 * protected constructor only copies its twenty-four view arguments into final fields, and the
 * subclass decides which located view goes to each.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;
import com.talvevik.plus.utils.WrapContentHeightViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class FragmentProgramDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView descTxt;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView dividerLine;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageView dropdownArrow;

  @NonNull
  public final LinearLayout dropdownLayout;

  @NonNull
  public final TextView dropdownText;

  @NonNull
  public final ImageView elevationImg;

  @NonNull
  public final TextView elevationTxt;

  @NonNull
  public final GridLayout equipLayout;

  @NonNull
  public final TextView equipmentTxt;

  @NonNull
  public final RecyclerView moreLikeRv;

  @NonNull
  public final TextView moreLikeTitle;

  @NonNull
  public final RecyclerView programDetailRv;

  @NonNull
  public final ConstraintLayout programLayout;

  @NonNull
  public final ProgressBar progressLoader;

  /**
   * Also a plain View, like divider1, rather than a specific widget type.
   */
  @NonNull
  public final View raceReadyDivider;

  @NonNull
  public final Button startButton;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final ImageView upAndDownArrow;

  @NonNull
  public final WrapContentHeightViewPager viewPager;

  @NonNull
  public final FrameLayout weekContainer;

  @NonNull
  public final ImageView weekImg;

  @NonNull
  public final TextView weekTxt;

  /**
   * Parameters are in alphabetical order of the field names, not the order the views are located
   * in the layout. A subclass must therefore map each bindings slot to the matching position.
   */
  protected FragmentProgramDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descTxt, View divider1, ImageView dividerLine, DotsIndicator dotsIndicator,
      ImageView dropdownArrow, LinearLayout dropdownLayout, TextView dropdownText,
      ImageView elevationImg, TextView elevationTxt, GridLayout equipLayout, TextView equipmentTxt,
      RecyclerView moreLikeRv, TextView moreLikeTitle, RecyclerView programDetailRv,
      ConstraintLayout programLayout, ProgressBar progressLoader, View raceReadyDivider,
      Button startButton, TextView textView15, ImageView upAndDownArrow, WrapContentHeightViewPager viewPager,
      FrameLayout weekContainer, ImageView weekImg, TextView weekTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descTxt = descTxt;
    this.divider1 = divider1;
    this.dividerLine = dividerLine;
    this.dotsIndicator = dotsIndicator;
    this.dropdownArrow = dropdownArrow;
    this.dropdownLayout = dropdownLayout;
    this.dropdownText = dropdownText;
    this.elevationImg = elevationImg;
    this.elevationTxt = elevationTxt;
    this.equipLayout = equipLayout;
    this.equipmentTxt = equipmentTxt;
    this.moreLikeRv = moreLikeRv;
    this.moreLikeTitle = moreLikeTitle;
    this.programDetailRv = programDetailRv;
    this.programLayout = programLayout;
    this.progressLoader = progressLoader;
    this.raceReadyDivider = raceReadyDivider;
    this.startButton = startButton;
    this.textView15 = textView15;
    this.upAndDownArrow = upAndDownArrow;
    this.viewPager = viewPager;
    this.weekContainer = weekContainer;
    this.weekImg = weekImg;
    this.weekTxt = weekTxt;
  }

  /**
   * Inflates fragment_program_detail with the default component. When attachToRoot is false, root
   * is used only for layout params.
   */
  @NonNull
  public static FragmentProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared inflation path for the parent-taking overloads; the layout resource id is fixed here.
    return ViewDataBinding.<FragmentProgramDetailBinding>inflateInternal(inflater, R.layout.fragment_program_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less shortcut that supplies the default component and delegates to the overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree is neither attached nor given layout params
    // from a container.
    return ViewDataBinding.<FragmentProgramDetailBinding>inflateInternal(inflater, R.layout.fragment_program_detail, null, false, component);
  }

  /**
   * Builds a binding around a view already inflated from fragment_program_detail instead of
   * inflating a new one.
   */
  public static FragmentProgramDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentProgramDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, hence the cast.
    return (FragmentProgramDetailBinding)bind(component, view, R.layout.fragment_program_detail);
  }
}
