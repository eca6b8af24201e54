/*
 * Exposes the 48 identified views of the fragment_race_detail layout as typed, final, public
 * fields, and offers static factories to inflate that layout or wrap an existing view from it.
 * Each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload ends in
 * ViewDataBinding.bind, both with R.layout.fragment_race_detail. The overloads without a component
 * argument first look up DataBindingUtil.getDefaultComponent(). The concrete subclass fills every
 * field through the protected constructor. The root view gets no field here and is reached through
 * the inherited getRoot().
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentRaceDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutVenue;

  @NonNull
  public final LinearLayout becomeVolunteer;

  @NonNull
  public final Button btnViewAllRaces;

  @NonNull
  public final TextView discountComponentTitle;

  @NonNull
  public final TextView discountDescription;

  @NonNull
  public final Button discountLearnMoreBtn;

  @NonNull
  public final LinearLayout discountsLayout;

  /**
   * Typed as plain View, as are divider1, divider2, divider3, dividerWhatYouEarn, sponsorDivider
   * and volunteerDivider, so a swap between any of them would still compile and pass the casts.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View dividerWhatYouEarn;

  @NonNull
  public final LinearLayout eventLayout;

  @NonNull
  public final LinearLayout eventsNearbyLayout;

  /**
   * Typed as FrameLayout, unlike the LinearLayout sections around it, so the subclass cast of slot
   * 3 needs a FrameLayout there.
   */
  @NonNull
  public final FrameLayout layoutCarousal;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final LinearLayout layoutRaceInfo;

  @NonNull
  public final ImageView paragraphImage;

  @NonNull
  public final CardView popUpRaceLayout;

  /**
   * Uses CircleImageView from the de.hdodenhof library, so that library must be on the classpath
   * for this class to load.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final TextView raceAddress;

  @NonNull
  public final TextView raceDate;

  @NonNull
  public final ConstraintLayout raceDetailScrollChild;

  @NonNull
  public final TextView raceTitle;

  @NonNull
  public final TextView raceVenue;

  /**
   * This and the three RecyclerView fields after it are typed as RecyclerView, and their slots are
   * 26, 8, 21 and 10 in the subclass.
   */
  @NonNull
  public final RecyclerView rcNearByRacesList;

  @NonNull
  public final RecyclerView rcRaceHightLightsList;

  @NonNull
  public final RecyclerView rcWhatYouEarnList;

  @NonNull
  public final LinearLayout runAsTeam;

  @NonNull
  public final RecyclerView rvRaceCategory;

  /**
   * Held as NestedScrollView, and the subclass fills it from slot 1.
   */
  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView sponsorComponentTitle;

  @NonNull
  public final View sponsorDivider;

  /**
   * Held as GridLayout from android.widget, not the AndroidX variant, so the view in slot 46 must
   * be that class.
   */
  @NonNull
  public final GridLayout sponsorGridLayout;

  @NonNull
  public final LinearLayout sponsorLayout;

  @NonNull
  public final TextView teamComponentTitle;

  @NonNull
  public final TextView teamDescription;

  @NonNull
  public final Button teamLearnMoreBtn;

  @NonNull
  public final LinearLayout trifectaLayout;

  @NonNull
  public final TextView txtEventsNearByTitle;

  @NonNull
  public final TextView venueTitle;

  @NonNull
  public final TextView volunteerComponentTitle;

  @NonNull
  public final TextView volunteerDescription;

  @NonNull
  public final View volunteerDivider;

  @NonNull
  public final Button volunteerLearnMoreBtn;

  @NonNull
  public final LinearLayout whatYouEarn;

  @NonNull
  public final TextView whatYouEarnTitle;

  /**
   * After the three ViewDataBinding arguments come 48 views, in the same alphabetical order as the
   * fields. The subclass passes array slots in exactly this order, so adding a view means editing
   * both lists in step. Swapping two arguments of different types fails the cast at construction,
   * but swapping two of the same type, such as two TextViews, binds the wrong view without any
   * error.
   */
  protected FragmentRaceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutVenue, LinearLayout becomeVolunteer, Button btnViewAllRaces,
      TextView discountComponentTitle, TextView discountDescription, Button discountLearnMoreBtn,
      LinearLayout discountsLayout, View divider, View divider1, View divider2, View divider3,
      View dividerWhatYouEarn, LinearLayout eventLayout, LinearLayout eventsNearbyLayout,
      FrameLayout layoutCarousal, LinearLayout layoutProgress, LinearLayout layoutRaceInfo,
      ImageView paragraphImage, CardView popUpRaceLayout, CircleImageView profileImage,
      ProgressBar progressLoader, TextView raceAddress, TextView raceDate,
      ConstraintLayout raceDetailScrollChild, TextView raceTitle, TextView raceVenue,
      RecyclerView rcNearByRacesList, RecyclerView rcRaceHightLightsList,
      RecyclerView rcWhatYouEarnList, LinearLayout runAsTeam, RecyclerView rvRaceCategory,
      NestedScrollView scrollview, TextView sponsorComponentTitle, View sponsorDivider,
      GridLayout sponsorGridLayout, LinearLayout sponsorLayout, TextView teamComponentTitle,
      TextView teamDescription, Button teamLearnMoreBtn, LinearLayout trifectaLayout,
      TextView txtEventsNearByTitle, TextView venueTitle, TextView volunteerComponentTitle,
      TextView volunteerDescription, View volunteerDivider, Button volunteerLearnMoreBtn,
      LinearLayout whatYouEarn, TextView whatYouEarnTitle) {
    // Runs first, so the inherited state exists before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutVenue = aboutVenue;
    this.becomeVolunteer = becomeVolunteer;
    this.btnViewAllRaces = btnViewAllRaces;
    this.discountComponentTitle = discountComponentTitle;
    this.discountDescription = discountDescription;
    this.discountLearnMoreBtn = discountLearnMoreBtn;
    this.discountsLayout = discountsLayout;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.dividerWhatYouEarn = dividerWhatYouEarn;
    this.eventLayout = eventLayout;
    this.eventsNearbyLayout = eventsNearbyLayout;
    this.layoutCarousal = layoutCarousal;
    this.layoutProgress = layoutProgress;
    this.layoutRaceInfo = layoutRaceInfo;
    this.paragraphImage = paragraphImage;
    this.popUpRaceLayout = popUpRaceLayout;
    this.profileImage = profileImage;
    this.progressLoader = progressLoader;
    this.raceAddress = raceAddress;
    this.raceDate = raceDate;
    this.raceDetailScrollChild = raceDetailScrollChild;
    this.raceTitle = raceTitle;
    this.raceVenue = raceVenue;
    this.rcNearByRacesList = rcNearByRacesList;
    this.rcRaceHightLightsList = rcRaceHightLightsList;
    this.rcWhatYouEarnList = rcWhatYouEarnList;
    this.runAsTeam = runAsTeam;
    this.rvRaceCategory = rvRaceCategory;
    this.scrollview = scrollview;
    this.sponsorComponentTitle = sponsorComponentTitle;
    this.sponsorDivider = sponsorDivider;
    this.sponsorGridLayout = sponsorGridLayout;
    this.sponsorLayout = sponsorLayout;
    this.teamComponentTitle = teamComponentTitle;
    this.teamDescription = teamDescription;
    this.teamLearnMoreBtn = teamLearnMoreBtn;
    this.trifectaLayout = trifectaLayout;
    this.txtEventsNearByTitle = txtEventsNearByTitle;
    this.venueTitle = venueTitle;
    this.volunteerComponentTitle = volunteerComponentTitle;
    this.volunteerDescription = volunteerDescription;
    this.volunteerDivider = volunteerDivider;
    this.volunteerLearnMoreBtn = volunteerLearnMoreBtn;
    this.whatYouEarn = whatYouEarn;
    this.whatYouEarnTitle = whatYouEarnTitle;
  }

  @NonNull
  public static FragmentRaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false lets the parent's layout parameters apply while
    // leaving the view unattached.
    return ViewDataBinding.<FragmentRaceDetailBinding>inflateInternal(inflater, R.layout.fragment_race_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and goes through the parent-less two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is attached to nothing and
    // the caller must add it to a container.
    return ViewDataBinding.<FragmentRaceDetailBinding>inflateInternal(inflater, R.layout.fragment_race_detail, null, false, component);
  }

  @NonNull
  public static FragmentRaceDetailBinding bind(@NonNull View view) {
    // Uses the default component when wrapping a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRaceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the inherited bind is cast to this type, so the view passed in must come from
    // fragment_race_detail for the cast to hold.
    return (FragmentRaceDetailBinding)bind(component, view, R.layout.fragment_race_detail);
  }
}
