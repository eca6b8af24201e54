/*
 * Holds typed references to every view of the fragment_train_program_detail layout that the
 * concrete subclass looks up, and offers static methods that either inflate that layout or attach
 * to a view tree already inflated from it. Each inflate and bind method passes the layout resource
 * to ViewDataBinding, which returns the subclass instance typed as this class. The subclass then
 * hands the located views to the protected constructor, which fills the final fields once. The
 * views span an image pager with dots, description and week or elevation rows, an equipment grid,
 * a sticky dropdown, two RecyclerViews, and start and load-more buttons.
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

import me.didik.component.StickyNestedScrollView;

/**
 * Abstract, so callers never construct it directly; they obtain an instance from inflate or bind
 * below and reach the views through the public fields.
 */
public abstract class FragmentTrainProgramDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout blackLayout;

  @NonNull
  public final TextView descTxt;

  @NonNull
  public final ConstraintLayout descriptionContainer;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider7;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageView dropdownArrow;

  @NonNull
  public final LinearLayout dropdownLayout;

  @NonNull
  public final TextView dropdownText;

  @NonNull
  public final LinearLayout elevationAndWeeksLayout;

  @NonNull
  public final ImageView elevationImg;

  @NonNull
  public final TextView elevationTxt;

  @NonNull
  public final GridLayout equipLayout;

  @NonNull
  public final ImageView equipmentArrow;

  @NonNull
  public final ConstraintLayout equipmentLayout;

  @NonNull
  public final TextView equipmentTxt;

  @NonNull
  public final Button loadMoreButton;

  @NonNull
  public final RecyclerView moreLikeRv;

  @NonNull
  public final TextView moreLikeTitle;

  @NonNull
  public final StickyNestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar pageProgressLoader;

  @NonNull
  public final RecyclerView programDetailRv;

  @NonNull
  public final ConstraintLayout programLandingLayout;

  @NonNull
  public final LinearLayout programLayout;

  /**
   * Unlike the other views, this one is located in the subclass without an entry in its id table.
   */
  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final View progressView;

  @NonNull
  public final View progressViewCompleted;

  @NonNull
  public final View raceReadyDivider;

  @NonNull
  public final Button startButton;

  @NonNull
  public final LinearLayout stickyView;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final View topDivider;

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
   * Stores each view passed in into its final field. The parameters follow the sorted order of the
   * field names, so a subclass must supply its views in exactly that order or fields would point
   * at the wrong views. _localFieldCount goes to ViewDataBinding as the number of observable
   * fields it should track.
   */
  protected FragmentTrainProgramDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout blackLayout, TextView descTxt,
      ConstraintLayout descriptionContainer, View divider1, View divider3, View divider4,
      View divider7, DotsIndicator dotsIndicator, ImageView dropdownArrow,
      LinearLayout dropdownLayout, TextView dropdownText, LinearLayout elevationAndWeeksLayout,
      ImageView elevationImg, TextView elevationTxt, GridLayout equipLayout,
      ImageView equipmentArrow, ConstraintLayout equipmentLayout, TextView equipmentTxt,
      Button loadMoreButton, RecyclerView moreLikeRv, TextView moreLikeTitle,
      StickyNestedScrollView nestedScrollView, ProgressBar pageProgressLoader,
      RecyclerView programDetailRv, ConstraintLayout programLandingLayout,
      LinearLayout programLayout, LinearLayout progressLayout, View progressView,
      View progressViewCompleted, View raceReadyDivider, Button startButton,
      LinearLayout stickyView, TextView textView15, View topDivider, ImageView upAndDownArrow,
      WrapContentHeightViewPager viewPager, FrameLayout weekContainer, ImageView weekImg,
      TextView weekTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackLayout = blackLayout;
    this.descTxt = descTxt;
    this.descriptionContainer = descriptionContainer;
    this.divider1 = divider1;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider7 = divider7;
    this.dotsIndicator = dotsIndicator;
    this.dropdownArrow = dropdownArrow;
    this.dropdownLayout = dropdownLayout;
    this.dropdownText = dropdownText;
    this.elevationAndWeeksLayout = elevationAndWeeksLayout;
    this.elevationImg = elevationImg;
    this.elevationTxt = elevationTxt;
    this.equipLayout = equipLayout;
    this.equipmentArrow = equipmentArrow;
    this.equipmentLayout = equipmentLayout;
    this.equipmentTxt = equipmentTxt;
    this.loadMoreButton = loadMoreButton;
    this.moreLikeRv = moreLikeRv;
    this.moreLikeTitle = moreLikeTitle;
    this.nestedScrollView = nestedScrollView;
    this.pageProgressLoader = pageProgressLoader;
    this.programDetailRv = programDetailRv;
    this.programLandingLayout = programLandingLayout;
    this.programLayout = programLayout;
    this.progressLayout = progressLayout;
    this.progressView = progressView;
    this.progressViewCompleted = progressViewCompleted;
    this.raceReadyDivider = raceReadyDivider;
    this.startButton = startButton;
    this.stickyView = stickyView;
    this.textView15 = textView15;
    this.topDivider = topDivider;
    this.upAndDownArrow = upAndDownArrow;
    this.viewPager = viewPager;
    this.weekContainer = weekContainer;
    this.weekImg = weekImg;
    this.weekTxt = weekTxt;
  }

  @NonNull
  public static FragmentTrainProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up DataBindingUtil's default component, which is null unless the app set one, and
    // continues in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrainProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id; with attachToRoot true the new views
    // are added to root, and with false root, if given, only supplies layout parameters.
    return ViewDataBinding.<FragmentTrainProgramDetailBinding>inflateInternal(inflater, R.layout.fragment_train_program_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrainProgramDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument overload, so no parent is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrainProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root gets no layout parameters from a
    // container and the caller must add binding.getRoot() somewhere itself.
    return ViewDataBinding.<FragmentTrainProgramDetailBinding>inflateInternal(inflater, R.layout.fragment_train_program_detail, null, false, component);
  }

  public static FragmentTrainProgramDetailBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, such as the view a fragment created, this
    // attaches a binding using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainProgramDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The protected ViewDataBinding.bind resolves the binding for view against this layout id, and
    // the cast gives callers the typed fields.
    return (FragmentTrainProgramDetailBinding)bind(component, view, R.layout.fragment_train_program_detail);
  }
}
