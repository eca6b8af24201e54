/*
 * Keeps typed references to the views of the friends_events layout and offers static factories
 * that either inflate that layout or attach to a view tree built from it. Each inflate or bind
 * call goes through the data binding library. The library walks the view tree, collects the views
 * it knows into a slot array and passes them to the protected constructor, which stores them in
 * final fields. Callers then reach a view as a field, such as binding.btnTakeThis, without looking
 * it up by id. The class is abstract, so an instance comes only from these factories as a concrete
 * subclass such as FriendsEventsBindingImpl, which supplies the rebind logic.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;
import com.talvevik.plus.utils.WrapContentHeightViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Extending ViewDataBinding gives every instance the library's rebind scheduling, root-view
 * tracking and lifecycle handling; this class adds only the view fields and the factories tied to
 * one layout id.
 */
public abstract class FriendsEventsBinding extends ViewDataBinding {
  /**
   * Field names follow the layout's view ids. Underscores are dropped and camel case is applied,
   * but a leading capital is kept: id StrongLike_layout, slot 79 in the subclass table, arrives
   * here as StrongLikeLayout. Callers depend on these names, so renaming an id in the layout
   * changes the field they must use.
   */
  @NonNull
  public final FrameLayout StrongLikeLayout;

  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final ImageView bannerImgPrograms;

  @NonNull
  public final RecyclerView bannerRecyclerView;

  @NonNull
  public final TextView bannerTitleProgram;

  @NonNull
  public final Button btnTakeThis;

  @NonNull
  public final ImageView centerArmIcon;

  @NonNull
  public final ConstraintLayout constraintLayoutEventBannerImg;

  @NonNull
  public final ConstraintLayout constraintLayoutEventBannerImgForPrograms;

  @NonNull
  public final ConstraintLayout constraintLayoutEventButton;

  @NonNull
  public final ConstraintLayout constraintLayoutEventText;

  @NonNull
  public final ConstraintLayout constraintLayoutNewEventBanner;

  @NonNull
  public final ConstraintLayout constraintLayoutUserEvent;

  /**
   * Typed as plain View, like newEventsLayout, participantLayoutProgram and timeLine, so only View
   * methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ConstraintLayout feedFriendEvents;

  @NonNull
  public final FrameLayout frameLayoutForStrongCount;

  @NonNull
  public final FrameLayout frameLayoutForStrongLike;

  @NonNull
  public final TextView friendsInvite;

  @NonNull
  public final Space friendsLinearLayoutSpace;

  @NonNull
  public final LinearLayout friendsStaticLayout;

  /**
   * Guidelines are exposed like other views, so code can move a guide at runtime, for example with
   * setGuidelinePercent, and every view constrained to it moves with it.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final Guideline guideline41;

  @NonNull
  public final Guideline guideline43;

  @NonNull
  public final Guideline guideline44;

  @NonNull
  public final Guideline guidelineEvent40;

  @NonNull
  public final FrameLayout imageEvent;

  @NonNull
  public final ImageView imgViewFour;

  @NonNull
  public final ImageView imgViewOne;

  @NonNull
  public final ImageView imgViewThree;

  @NonNull
  public final ImageView imgViewTwo;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final TextView moreComments;

  @NonNull
  public final TextView newEventBanner;

  @NonNull
  public final TextView newEventProfileImageInitial;

  @NonNull
  public final FrameLayout newEventProfileLayout;

  @NonNull
  public final CircleImageView newEventUserBadgeImg;

  @NonNull
  public final View newEventsLayout;

  @NonNull
  public final LinearLayout newEventsRelatedCard;

  @NonNull
  public final TextView participantBannerTitle;

  @NonNull
  public final LinearLayout participantLayout;

  @NonNull
  public final View participantLayoutProgram;

  @NonNull
  public final ConstraintLayout postViewPager;

  @NonNull
  public final FrameLayout profileBadgeImg;

  @NonNull
  public final TextView profileImageInitial;

  @NonNull
  public final TextView profileImageInitialBadge;

  @NonNull
  public final TextView profileImageInitialImgEvent;

  @NonNull
  public final TextView profileImageInitialProgram;

  @NonNull
  public final FrameLayout profileLayout;

  @NonNull
  public final FrameLayout profileLayoutProgram;

  @NonNull
  public final CardView relatedCard;

  @NonNull
  public final CardView relatedCardPrograms;

  @NonNull
  public final ImageView strongArmSelection;

  @NonNull
  public final TextView strongCount;

  @NonNull
  public final LinearLayout strongLayout;

  @NonNull
  public final View timeLine;

  @NonNull
  public final TextView txtViewBadge;

  @NonNull
  public final TextView txtViewNeous;

  @NonNull
  public final CircleImageView userBadgeImg;

  @NonNull
  public final CircleImageView userBadgeImgProfile;

  @NonNull
  public final CircleImageView userBadgeImgProgram;

  @NonNull
  public final LinearLayout userCommentsList;

  @NonNull
  public final TextView userEventBanner;

  @NonNull
  public final TextView userEventCommentCount;

  @NonNull
  public final LinearLayout userEventCommentLayout;

  @NonNull
  public final ImageView userEventCommentSelection;

  @NonNull
  public final CircleImageView userEventImgProfile;

  @NonNull
  public final FrameLayout userEventProfileLayout;

  @NonNull
  public final ImageView userEventStrongArmSelection;

  @NonNull
  public final TextView userEventStrongCount;

  @NonNull
  public final LinearLayout userEventStrongLayout;

  @NonNull
  public final CircleImageView userEventUserBadgeImg;

  @NonNull
  public final TextView userEventUserBadgeImgText;

  @NonNull
  public final FrameLayout userEventframeLayoutForComment;

  @NonNull
  public final FrameLayout userEventframeLayoutForStrongCount;

  @NonNull
  public final ConstraintLayout userEventsLayout;

  @NonNull
  public final Guideline userGuideline44;

  @NonNull
  public final Guideline userGuideline45;

  @NonNull
  public final LinearLayout userLikeAndComments;

  @NonNull
  public final RecyclerView userpostCommentRecyclerView;

  /**
   * Declared with the app's own WrapContentHeightViewPager type rather than a library pager, so
   * callers use that class's API directly without casting.
   */
  @NonNull
  public final WrapContentHeightViewPager viewPager;

  /**
   * Parameters arrive in the same order as the fields are declared and are matched only by
   * position. Many of them share a type, such as the six Guideline and many TextView arguments, so
   * a swapped argument in the subclass still compiles but wires the wrong view to a field.
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding. _localFieldCount is the
   * number of observable fields the binding will watch, and the shown subclass passes 0.
   */
  protected FriendsEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout StrongLikeLayout, ImageView bannerImg, ImageView bannerImgPrograms,
      RecyclerView bannerRecyclerView, TextView bannerTitleProgram, Button btnTakeThis,
      ImageView centerArmIcon, ConstraintLayout constraintLayoutEventBannerImg,
      ConstraintLayout constraintLayoutEventBannerImgForPrograms,
      ConstraintLayout constraintLayoutEventButton, ConstraintLayout constraintLayoutEventText,
      ConstraintLayout constraintLayoutNewEventBanner, ConstraintLayout constraintLayoutUserEvent,
      View divider, DotsIndicator dotsIndicator, ConstraintLayout feedFriendEvents,
      FrameLayout frameLayoutForStrongCount, FrameLayout frameLayoutForStrongLike,
      TextView friendsInvite, Space friendsLinearLayoutSpace, LinearLayout friendsStaticLayout,
      Guideline guideline4, Guideline guideline40, Guideline guideline41, Guideline guideline43,
      Guideline guideline44, Guideline guidelineEvent40, FrameLayout imageEvent,
      ImageView imgViewFour, ImageView imgViewOne, ImageView imgViewThree, ImageView imgViewTwo,
      LinearLayout linear1, LinearLayout linear2, LinearLayout linearLayout9,
      TextView moreComments, TextView newEventBanner, TextView newEventProfileImageInitial,
      FrameLayout newEventProfileLayout, CircleImageView newEventUserBadgeImg, View newEventsLayout,
      LinearLayout newEventsRelatedCard, TextView participantBannerTitle,
      LinearLayout participantLayout, View participantLayoutProgram,
      ConstraintLayout postViewPager, FrameLayout profileBadgeImg,
      TextView profileImageInitial, TextView profileImageInitialBadge,
      TextView profileImageInitialImgEvent, TextView profileImageInitialProgram,
      FrameLayout profileLayout, FrameLayout profileLayoutProgram, CardView relatedCard,
      CardView relatedCardPrograms, ImageView strongArmSelection, TextView strongCount,
      LinearLayout strongLayout, View timeLine, TextView txtViewBadge, TextView txtViewNeous,
      CircleImageView userBadgeImg, CircleImageView userBadgeImgProfile,
      CircleImageView userBadgeImgProgram, LinearLayout userCommentsList,
      TextView userEventBanner, TextView userEventCommentCount,
      LinearLayout userEventCommentLayout, ImageView userEventCommentSelection,
      CircleImageView userEventImgProfile, FrameLayout userEventProfileLayout,
      ImageView userEventStrongArmSelection, TextView userEventStrongCount,
      LinearLayout userEventStrongLayout, CircleImageView userEventUserBadgeImg,
      TextView userEventUserBadgeImgText, FrameLayout userEventframeLayoutForComment,
      FrameLayout userEventframeLayoutForStrongCount, ConstraintLayout userEventsLayout,
      Guideline userGuideline44, Guideline userGuideline45, LinearLayout userLikeAndComments,
      RecyclerView userpostCommentRecyclerView, WrapContentHeightViewPager viewPager) {
    // Java requires the super call first; it records the root and component before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment only stores a reference to a view owned by the inflated tree; because the
    // fields are final, a binding keeps pointing at the same views for its whole life.
    this.StrongLikeLayout = StrongLikeLayout;
    this.bannerImg = bannerImg;
    this.bannerImgPrograms = bannerImgPrograms;
    this.bannerRecyclerView = bannerRecyclerView;
    this.bannerTitleProgram = bannerTitleProgram;
    this.btnTakeThis = btnTakeThis;
    this.centerArmIcon = centerArmIcon;
    this.constraintLayoutEventBannerImg = constraintLayoutEventBannerImg;
    this.constraintLayoutEventBannerImgForPrograms = constraintLayoutEventBannerImgForPrograms;
    this.constraintLayoutEventButton = constraintLayoutEventButton;
    this.constraintLayoutEventText = constraintLayoutEventText;
    this.constraintLayoutNewEventBanner = constraintLayoutNewEventBanner;
    this.constraintLayoutUserEvent = constraintLayoutUserEvent;
    this.divider = divider;
    this.dotsIndicator = dotsIndicator;
    this.feedFriendEvents = feedFriendEvents;
    this.frameLayoutForStrongCount = frameLayoutForStrongCount;
    this.frameLayoutForStrongLike = frameLayoutForStrongLike;
    this.friendsInvite = friendsInvite;
    this.friendsLinearLayoutSpace = friendsLinearLayoutSpace;
    this.friendsStaticLayout = friendsStaticLayout;
    this.guideline4 = guideline4;
    this.guideline40 = guideline40;
    this.guideline41 = guideline41;
    this.guideline43 = guideline43;
    this.guideline44 = guideline44;
    this.guidelineEvent40 = guidelineEvent40;
    this.imageEvent = imageEvent;
    this.imgViewFour = imgViewFour;
    this.imgViewOne = imgViewOne;
    this.imgViewThree = imgViewThree;
    this.imgViewTwo = imgViewTwo;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linearLayout9 = linearLayout9;
    this.moreComments = moreComments;
    this.newEventBanner = newEventBanner;
    this.newEventProfileImageInitial = newEventProfileImageInitial;
    this.newEventProfileLayout = newEventProfileLayout;
    this.newEventUserBadgeImg = newEventUserBadgeImg;
    this.newEventsLayout = newEventsLayout;
    this.newEventsRelatedCard = newEventsRelatedCard;
    this.participantBannerTitle = participantBannerTitle;
    this.participantLayout = participantLayout;
    this.participantLayoutProgram = participantLayoutProgram;
    this.postViewPager = postViewPager;
    this.profileBadgeImg = profileBadgeImg;
    this.profileImageInitial = profileImageInitial;
    this.profileImageInitialBadge = profileImageInitialBadge;
    this.profileImageInitialImgEvent = profileImageInitialImgEvent;
    this.profileImageInitialProgram = profileImageInitialProgram;
    this.profileLayout = profileLayout;
    this.profileLayoutProgram = profileLayoutProgram;
    this.relatedCard = relatedCard;
    this.relatedCardPrograms = relatedCardPrograms;
    this.strongArmSelection = strongArmSelection;
    this.strongCount = strongCount;
    this.strongLayout = strongLayout;
    this.timeLine = timeLine;
    this.txtViewBadge = txtViewBadge;
    this.txtViewNeous = txtViewNeous;
    this.userBadgeImg = userBadgeImg;
    this.userBadgeImgProfile = userBadgeImgProfile;
    this.userBadgeImgProgram = userBadgeImgProgram;
    this.userCommentsList = userCommentsList;
    this.userEventBanner = userEventBanner;
    this.userEventCommentCount = userEventCommentCount;
    this.userEventCommentLayout = userEventCommentLayout;
    this.userEventCommentSelection = userEventCommentSelection;
    this.userEventImgProfile = userEventImgProfile;
    this.userEventProfileLayout = userEventProfileLayout;
    this.userEventStrongArmSelection = userEventStrongArmSelection;
    this.userEventStrongCount = userEventStrongCount;
    this.userEventStrongLayout = userEventStrongLayout;
    this.userEventUserBadgeImg = userEventUserBadgeImg;
    this.userEventUserBadgeImgText = userEventUserBadgeImgText;
    this.userEventframeLayoutForComment = userEventframeLayoutForComment;
    this.userEventframeLayoutForStrongCount = userEventframeLayoutForStrongCount;
    this.userEventsLayout = userEventsLayout;
    this.userGuideline44 = userGuideline44;
    this.userGuideline45 = userGuideline45;
    this.userLikeAndComments = userLikeAndComments;
    this.userpostCommentRecyclerView = userpostCommentRecyclerView;
    // Assignment order is free, unlike parameter order; adding a view means adding a field, a
    // parameter in the matching position and the matching bindings[] argument in the subclass.
    this.viewPager = viewPager;
  }

  /**
   * Uses the process-wide default DataBindingComponent, the one set with
   * DataBindingUtil.setDefaultComponent, which may be null when none was set. With attachToRoot
   * true the inflated tree is added to root. With false, a non-null root only supplies layout
   * parameters, as with LayoutInflater. In a RecyclerView adapter the usual call is
   * inflate(inflater, parent, false), because the RecyclerView attaches item views itself.
   */
  @NonNull
  public static FriendsEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendsEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to R.layout.friends_events, so this factory only builds this layout.
    // The component argument lets binding adapters come from a chosen DataBindingComponent instead
    // of the default one.
    return ViewDataBinding.<FriendsEventsBinding>inflateInternal(inflater, R.layout.friends_events, root, attachToRoot, component);
  }

  @NonNull
  public static FriendsEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout parameters from a container; the caller must
    // add binding.getRoot() to a parent, which then supplies them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendsEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument inflate with root null and attachToRoot false, so the
    // returned tree is detached.
    return ViewDataBinding.<FriendsEventsBinding>inflateInternal(inflater, R.layout.friends_events, null, false, component);
  }

  public static FriendsEventsBinding bind(@NonNull View view) {
    // Wraps views that already exist, such as a tree inflated earlier from friends_events, instead
    // of inflating a new one; the default component is used, as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FriendsEventsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id. The cast to this type relies on the
    // view having come from the friends_events layout, so a view from another layout should not be
    // passed here.
    return (FriendsEventsBinding)bind(component, view, R.layout.friends_events);
  }
}
