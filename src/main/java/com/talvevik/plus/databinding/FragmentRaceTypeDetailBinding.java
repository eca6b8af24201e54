/*
 * Holds typed references to the thirteen views of the race type detail layout and provides static
 * inflate and bind entry points for R.layout.fragment_race_type_detail.
 * FragmentRaceTypeDetailBindingImpl and FragmentRaceTypeDetailBindingSw600dpImpl both call the
 * protected constructor with the same view slots, so callers can read these fields whichever
 * subclass is built. Overloads without a component use DataBindingUtil.getDefaultComponent and
 * forward to the deprecated ones that take it.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentRaceTypeDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFindRace;

  /**
   * This Guideline and the next share a type, so a swap between them would raise no cast error.
   */
  @NonNull
  public final Guideline guideRaceTypeContentWidth;

  @NonNull
  public final Guideline guidelineBannerImage;

  @NonNull
  public final ImageView imgRaceType;

  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final LinearLayout layoutRaceTypeContent;

  @NonNull
  public final ConstraintLayout raceTypeDetailScrollChild;

  @NonNull
  public final RecyclerView recyclerRating;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView txtNumberOfObstacle;

  @NonNull
  public final TextView txtObstacleType;

  @NonNull
  public final TextView txtRaceTypeDesc;

  @NonNull
  public final TextView txtRaceTypeTitle;

  /**
   * Arguments arrive in field order, and both subclasses depend on that order. For example, slot 4
   * becomes guideRaceTypeContentWidth and slot 3 becomes guidelineBannerImage, and reordering
   * these two same-typed parameters would exchange the guidelines silently.
   */
  protected FragmentRaceTypeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFindRace, Guideline guideRaceTypeContentWidth, Guideline guidelineBannerImage,
      ImageView imgRaceType, FrameLayout layoutProgress, LinearLayout layoutRaceTypeContent,
      ConstraintLayout raceTypeDetailScrollChild, RecyclerView recyclerRating,
      NestedScrollView scrollview, TextView txtNumberOfObstacle, TextView txtObstacleType,
      TextView txtRaceTypeDesc, TextView txtRaceTypeTitle) {
    // The subclasses pass 0 because no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFindRace = btnFindRace;
    this.guideRaceTypeContentWidth = guideRaceTypeContentWidth;
    this.guidelineBannerImage = guidelineBannerImage;
    this.imgRaceType = imgRaceType;
    this.layoutProgress = layoutProgress;
    this.layoutRaceTypeContent = layoutRaceTypeContent;
    this.raceTypeDetailScrollChild = raceTypeDetailScrollChild;
    this.recyclerRating = recyclerRating;
    this.scrollview = scrollview;
    this.txtNumberOfObstacle = txtNumberOfObstacle;
    this.txtObstacleType = txtObstacleType;
    this.txtRaceTypeDesc = txtRaceTypeDesc;
    this.txtRaceTypeTitle = txtRaceTypeTitle;
  }

  @NonNull
  public static FragmentRaceTypeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the layout is only measured against root's layout parameters and not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRaceTypeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the race type detail layout through the given component and returns
    // the binding for its root view.
    return ViewDataBinding.<FragmentRaceTypeDetailBinding>inflateInternal(inflater, R.layout.fragment_race_type_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRaceTypeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRaceTypeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<FragmentRaceTypeDetailBinding>inflateInternal(inflater, R.layout.fragment_race_type_detail, null, false, component);
  }

  public static FragmentRaceTypeDetailBinding bind(@NonNull View view) {
    // Uses the default component so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRaceTypeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by this layout id, so the cast assumes view is the root of the race
    // type detail layout.
    return (FragmentRaceTypeDetailBinding)bind(component, view, R.layout.fragment_race_type_detail);
  }
}
