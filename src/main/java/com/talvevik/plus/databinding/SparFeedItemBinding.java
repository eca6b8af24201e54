/*
 * Holds typed references to the views of the spar_feed_item layout, so callers reach each view as
 * a field instead of looking it up by id. A concrete subclass passes every view to the protected
 * constructor, which assigns each final field once. Callers get an instance from the static
 * inflate or bind methods. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the @Deprecated overloads, which call
 * ViewDataBinding with R.layout.spar_feed_item. Twenty-two fields share names and types with
 * SparCommunityFeedItemBinding, but both classes extend ViewDataBinding directly, so code written
 * against one cannot take the other.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talvevik.plus.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SparFeedItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImgPrograms;

  @NonNull
  public final TextView bannerTitleProgram;

  /**
   * commentLine is typed as plain View, as are divider, dividerNameDate, dividerPost, dividerPro
   * and timeLine. Only View methods such as setVisibility apply to these without a cast.
   */
  @NonNull
  public final View commentLine;

  @NonNull
  public final ConstraintLayout constraintLayoutEventBannerImgForPrograms;

  @NonNull
  public final ConstraintLayout constraintLayoutUserEvent;

  @NonNull
  public final TextView createdDate;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerNameDate;

  @NonNull
  public final View dividerPost;

  @NonNull
  public final View dividerPro;

  @NonNull
  public final DotsIndicator dotsIndicator;

  /**
   * A ConstraintLayout Guideline draws nothing and only anchors constraints; moving it, for
   * example with setGuidelinePercent, shifts every view constrained to it.
   */
  @NonNull
  public final Guideline guideline4;

  /**
   * CircleImageView extends ImageView, so ImageView calls such as setImageDrawable work on it
   * directly.
   */
  @NonNull
  public final CircleImageView imgProfileAvatar;

  /**
   * Fields are in alphabetical order, so Four precedes One, Three and Two. The constructor takes
   * them in that same order, so a subclass must pass these four views by position, not by the
   * number in the name.
   */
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
  public final TextView moreComments;

  @NonNull
  public final TextView newEventBanner;

  @NonNull
  public final FrameLayout newEventProfileLayout;

  @NonNull
  public final CircleImageView newEventUserBadgeImg;

  @NonNull
  public final ConstraintLayout newEventsLayout;

  @NonNull
  public final LinearLayout newEventsRelatedCard;

  @NonNull
  public final ConstraintLayout participantLayoutProgram;

  @NonNull
  public final ConstraintLayout postViewPager;

  @NonNull
  public final TextView profileImageInitialProgram;

  @NonNull
  public final FrameLayout profileLayoutProgram;

  @NonNull
  public final ConstraintLayout recentlyCompletedGrid;

  @NonNull
  public final CardView relatedCardPrograms;

  /**
   * The four startProgram fields mirror userEventframeLayoutForStrongCount,
   * userEventStrongArmSelection, userEventStrongCount and userEventStrongLayout type for type:
   * FrameLayout, ImageView, TextView, LinearLayout.
   */
  @NonNull
  public final FrameLayout startProgramLayoutForStrongCount;

  @NonNull
  public final ImageView startProgramStrongArmSelection;

  @NonNull
  public final TextView startProgramStrongCount;

  @NonNull
  public final LinearLayout startProgramStrongLayout;

  @NonNull
  public final View timeLine;

  @NonNull
  public final TextView txtProfileAvatarInitialName;

  @NonNull
  public final CircleImageView userBadgeImgProgram;

  /**
   * Every field from here to viewPager also exists in SparCommunityFeedItemBinding with the same
   * type. That class also has userEventUserBadgeImg and userEventUserBadgeImgText, which this one
   * lacks.
   */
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
  public final FrameLayout userEventProfileLayout;

  @NonNull
  public final ImageView userEventStrongArmSelection;

  @NonNull
  public final TextView userEventStrongCount;

  @NonNull
  public final LinearLayout userEventStrongLayout;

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

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes 56 views after the three base arguments, in field declaration order. Neighbours often
   * share a type, for example divider, dividerNameDate, dividerPost and dividerPro are all View. A
   * swapped pair in a subclass call therefore still compiles but points fields at the wrong views.
   */
  protected SparFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImgPrograms, TextView bannerTitleProgram, View commentLine,
      ConstraintLayout constraintLayoutEventBannerImgForPrograms,
      ConstraintLayout constraintLayoutUserEvent, TextView createdDate, TextView description,
      View divider, View dividerNameDate, View dividerPost, View dividerPro,
      DotsIndicator dotsIndicator, Guideline guideline4, CircleImageView imgProfileAvatar,
      ImageView imgViewFour, ImageView imgViewOne, ImageView imgViewThree,
      ImageView imgViewTwo, LinearLayout linear1, LinearLayout linear2, TextView moreComments,
      TextView newEventBanner, FrameLayout newEventProfileLayout,
      CircleImageView newEventUserBadgeImg, ConstraintLayout newEventsLayout,
      LinearLayout newEventsRelatedCard, ConstraintLayout participantLayoutProgram,
      ConstraintLayout postViewPager, TextView profileImageInitialProgram,
      FrameLayout profileLayoutProgram, ConstraintLayout recentlyCompletedGrid,
      CardView relatedCardPrograms, FrameLayout startProgramLayoutForStrongCount,
      ImageView startProgramStrongArmSelection, TextView startProgramStrongCount,
      LinearLayout startProgramStrongLayout, View timeLine,
      TextView txtProfileAvatarInitialName, CircleImageView userBadgeImgProgram,
      LinearLayout userCommentsList, TextView userEventBanner, TextView userEventCommentCount,
      LinearLayout userEventCommentLayout, ImageView userEventCommentSelection,
      FrameLayout userEventProfileLayout, ImageView userEventStrongArmSelection,
      TextView userEventStrongCount, LinearLayout userEventStrongLayout,
      FrameLayout userEventframeLayoutForComment, FrameLayout userEventframeLayoutForStrongCount,
      ConstraintLayout userEventsLayout, Guideline userGuideline44, Guideline userGuideline45,
      LinearLayout userLikeAndComments, RecyclerView userpostCommentRecyclerView,
      ViewPager viewPager) {
    // The base class is set up before any field is assigned. Each field is final, so each must
    // receive its value exactly once, here.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImgPrograms = bannerImgPrograms;
    this.bannerTitleProgram = bannerTitleProgram;
    this.commentLine = commentLine;
    this.constraintLayoutEventBannerImgForPrograms = constraintLayoutEventBannerImgForPrograms;
    this.constraintLayoutUserEvent = constraintLayoutUserEvent;
    this.createdDate = createdDate;
    this.description = description;
    this.divider = divider;
    this.dividerNameDate = dividerNameDate;
    this.dividerPost = dividerPost;
    this.dividerPro = dividerPro;
    this.dotsIndicator = dotsIndicator;
    this.guideline4 = guideline4;
    this.imgProfileAvatar = imgProfileAvatar;
    this.imgViewFour = imgViewFour;
    this.imgViewOne = imgViewOne;
    this.imgViewThree = imgViewThree;
    this.imgViewTwo = imgViewTwo;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.moreComments = moreComments;
    this.newEventBanner = newEventBanner;
    this.newEventProfileLayout = newEventProfileLayout;
    this.newEventUserBadgeImg = newEventUserBadgeImg;
    this.newEventsLayout = newEventsLayout;
    this.newEventsRelatedCard = newEventsRelatedCard;
    this.participantLayoutProgram = participantLayoutProgram;
    this.postViewPager = postViewPager;
    this.profileImageInitialProgram = profileImageInitialProgram;
    this.profileLayoutProgram = profileLayoutProgram;
    this.recentlyCompletedGrid = recentlyCompletedGrid;
    this.relatedCardPrograms = relatedCardPrograms;
    this.startProgramLayoutForStrongCount = startProgramLayoutForStrongCount;
    this.startProgramStrongArmSelection = startProgramStrongArmSelection;
    this.startProgramStrongCount = startProgramStrongCount;
    this.startProgramStrongLayout = startProgramStrongLayout;
    this.timeLine = timeLine;
    this.txtProfileAvatarInitialName = txtProfileAvatarInitialName;
    this.userBadgeImgProgram = userBadgeImgProgram;
    this.userCommentsList = userCommentsList;
    this.userEventBanner = userEventBanner;
    this.userEventCommentCount = userEventCommentCount;
    this.userEventCommentLayout = userEventCommentLayout;
    this.userEventCommentSelection = userEventCommentSelection;
    this.userEventProfileLayout = userEventProfileLayout;
    this.userEventStrongArmSelection = userEventStrongArmSelection;
    this.userEventStrongCount = userEventStrongCount;
    this.userEventStrongLayout = userEventStrongLayout;
    this.userEventframeLayoutForComment = userEventframeLayoutForComment;
    this.userEventframeLayoutForStrongCount = userEventframeLayoutForStrongCount;
    this.userEventsLayout = userEventsLayout;
    this.userGuideline44 = userGuideline44;
    this.userGuideline45 = userGuideline45;
    this.userLikeAndComments = userLikeAndComments;
    this.userpostCommentRecyclerView = userpostCommentRecyclerView;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned root view is not
   * added to it; with true, the inflated view is attached to root.
   */
  @NonNull
  public static SparFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SparFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.spar_feed_item and returns the binding created for it,
    // typed through the explicit type argument.
    return ViewDataBinding.<SparFeedItemBinding>inflateInternal(inflater, R.layout.spar_feed_item, root, attachToRoot, component);
  }

  @NonNull
  public static SparFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no parent layout params; set them before
    // adding it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SparFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<SparFeedItemBinding>inflateInternal(inflater, R.layout.spar_feed_item, null, false, component);
  }

  /**
   * For a view already inflated from spar_feed_item, such as one recycled by an adapter, instead
   * of inflating a new one.
   */
  public static SparFeedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparFeedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from spar_feed_item, since the library resolves the binding
    // by the layout id R.layout.spar_feed_item.
    return (SparFeedItemBinding)bind(component, view, R.layout.spar_feed_item);
  }
}
