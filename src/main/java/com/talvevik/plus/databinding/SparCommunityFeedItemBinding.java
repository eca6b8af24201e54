/*
 * Holds typed references to the views of the spar_community_feed_item layout, so callers reach
 * each view as a field instead of looking it up by id. A concrete subclass hands every view to the
 * protected constructor, which assigns each final field exactly once. Callers obtain an instance
 * only through the static inflate and bind methods. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the @Deprecated overloads, which
 * pass R.layout.spar_community_feed_item to ViewDataBinding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talvevik.plus.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SparCommunityFeedItemBinding extends ViewDataBinding {
  /**
   * SparCommunityFeedItemBindingImpl fills this from slot 0 of its mapped bindings, the root view,
   * and clears that view's tag right after construction.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutUserEvent;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final TextView moreComments;

  @NonNull
  public final ConstraintLayout postViewPager;

  @NonNull
  public final View timeLine;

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

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow the field declaration order, not the layout's slot order.
   * SparCommunityFeedItemBindingImpl casts each slot into a fixed position, so reordering
   * parameters here means reordering those casts too. Many neighbours share a type, so a swap
   * still compiles but wires the wrong view.
   */
  protected SparCommunityFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutUserEvent, DotsIndicator dotsIndicator, TextView moreComments,
      ConstraintLayout postViewPager, View timeLine, LinearLayout userCommentsList,
      TextView userEventBanner, TextView userEventCommentCount, LinearLayout userEventCommentLayout,
      ImageView userEventCommentSelection, FrameLayout userEventProfileLayout,
      ImageView userEventStrongArmSelection, TextView userEventStrongCount,
      LinearLayout userEventStrongLayout, CircleImageView userEventUserBadgeImg,
      TextView userEventUserBadgeImgText, FrameLayout userEventframeLayoutForComment,
      FrameLayout userEventframeLayoutForStrongCount, ConstraintLayout userEventsLayout,
      Guideline userGuideline44, Guideline userGuideline45, LinearLayout userLikeAndComments,
      RecyclerView userpostCommentRecyclerView, ViewPager viewPager) {
    // _localFieldCount tells the base class how many observable fields to track; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutUserEvent = constraintLayoutUserEvent;
    this.dotsIndicator = dotsIndicator;
    this.moreComments = moreComments;
    this.postViewPager = postViewPager;
    this.timeLine = timeLine;
    this.userCommentsList = userCommentsList;
    this.userEventBanner = userEventBanner;
    this.userEventCommentCount = userEventCommentCount;
    this.userEventCommentLayout = userEventCommentLayout;
    this.userEventCommentSelection = userEventCommentSelection;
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
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned binding's root view
   * is not added to it; with true, the inflated view is added to root.
   */
  @NonNull
  public static SparCommunityFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SparCommunityFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.spar_community_feed_item and returns the binding created
    // for it, typed through the explicit type argument.
    return ViewDataBinding.<SparCommunityFeedItemBinding>inflateInternal(inflater, R.layout.spar_community_feed_item, root, attachToRoot, component);
  }

  @NonNull
  public static SparCommunityFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SparCommunityFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SparCommunityFeedItemBinding>inflateInternal(inflater, R.layout.spar_community_feed_item, null, false, component);
  }

  /**
   * For a view that is already inflated, for example one recycled by an adapter, rather than
   * inflating a new one.
   */
  public static SparCommunityFeedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparCommunityFeedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from spar_community_feed_item, since the library looks the
    // binding up by that layout id.
    return (SparCommunityFeedItemBinding)bind(component, view, R.layout.spar_community_feed_item);
  }
}
