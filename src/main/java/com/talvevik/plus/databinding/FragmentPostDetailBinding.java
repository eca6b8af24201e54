/*
 * Declares the typed view fields shared by the post detail layout variants, plus the static
 * inflate and bind entry points for R.layout.fragment_post_detail. Two concrete subclasses fill
 * these fields, each from a different table of view ids, and which one is built depends on the
 * layout resource the device configuration resolves. A subclass sets a field to null when its
 * variant has no such view, even though the field is annotated @NonNull, so which fields are
 * usable depends on the variant. Every field is final and is written only by the constructor.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentPostDetailBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout bottomSheets;

  @NonNull
  public final ImageView close;

  /**
   * Filled only by FragmentPostDetailBindingSw600dpImpl, from R.id.comment_count.
   * FragmentPostDetailBindingImpl passes null here.
   */
  @NonNull
  public final TextView commentCount;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final ImageView commentSelection;

  /**
   * Filled only by FragmentPostDetailBindingSw600dpImpl, from R.id.commentText, and null in the
   * other subclass.
   */
  @NonNull
  public final TextView commentText;

  @NonNull
  public final ImageView deletePostBtn;

  @NonNull
  public final View divider;

  /**
   * Both guidelines are filled only by FragmentPostDetailBindingSw600dpImpl, from slots 1 and 2,
   * and are null otherwise.
   */
  @NonNull
  public final Guideline guidelinePost;

  @NonNull
  public final Guideline guidelinePost1;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final ProgressBar mainProgressLoader;

  @NonNull
  public final TextView nameAndDate;

  @NonNull
  public final FrameLayout postCommentFrame;

  @NonNull
  public final TextView postCommentInitial;

  @NonNull
  public final CircleImageView postCommentProfile;

  @NonNull
  public final RecyclerView postCommentRecycle;

  /**
   * Filled only by FragmentPostDetailBindingImpl, from R.id.postDescription. The Sw600dp subclass
   * passes null.
   */
  @NonNull
  public final TextView postDescription;

  @NonNull
  public final EditText postReplayLayout;

  @NonNull
  public final Button postReplyBtn;

  @NonNull
  public final ConstraintLayout postRplyLayout;

  @NonNull
  public final FrameLayout postViewPager;

  @NonNull
  public final RecyclerView recycleFriendlist;

  @NonNull
  public final FrameLayout standardBottomSheet;

  @NonNull
  public final ImageView strongArmSelection;

  @NonNull
  public final TextView strongCount;

  @NonNull
  public final LinearLayout strongLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView turnOfTxt;

  /**
   * Filled only by FragmentPostDetailBindingImpl, from R.id.txtCommentCount, and null in the
   * Sw600dp subclass.
   */
  @NonNull
  public final TextView txtCommentCount;

  @NonNull
  public final ConstraintLayout userCommentLayout;

  @NonNull
  public final View view;

  /**
   * Assigns each argument to its field unchanged, including the nulls a subclass passes for
   * missing views. The parameter order is the contract both subclasses' casts follow, so adding or
   * moving a view means changing both subclasses.
   */
  protected FragmentPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout bottomSheets, ImageView close, TextView commentCount,
      LinearLayout commentLayout, ImageView commentSelection, TextView commentText,
      ImageView deletePostBtn, View divider, Guideline guidelinePost, Guideline guidelinePost1,
      LinearLayout layoutProgress, ProgressBar mainProgressLoader, TextView nameAndDate,
      FrameLayout postCommentFrame, TextView postCommentInitial,
      CircleImageView postCommentProfile, RecyclerView postCommentRecycle, TextView postDescription,
      EditText postReplayLayout, Button postReplyBtn, ConstraintLayout postRplyLayout,
      FrameLayout postViewPager, RecyclerView recycleFriendlist, FrameLayout standardBottomSheet,
      ImageView strongArmSelection, TextView strongCount, LinearLayout strongLayout, TextView title,
      TextView turnOfTxt, TextView txtCommentCount, ConstraintLayout userCommentLayout, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheets = bottomSheets;
    this.close = close;
    this.commentCount = commentCount;
    this.commentLayout = commentLayout;
    this.commentSelection = commentSelection;
    this.commentText = commentText;
    this.deletePostBtn = deletePostBtn;
    this.divider = divider;
    this.guidelinePost = guidelinePost;
    this.guidelinePost1 = guidelinePost1;
    this.layoutProgress = layoutProgress;
    this.mainProgressLoader = mainProgressLoader;
    this.nameAndDate = nameAndDate;
    this.postCommentFrame = postCommentFrame;
    this.postCommentInitial = postCommentInitial;
    this.postCommentProfile = postCommentProfile;
    this.postCommentRecycle = postCommentRecycle;
    this.postDescription = postDescription;
    this.postReplayLayout = postReplayLayout;
    this.postReplyBtn = postReplyBtn;
    this.postRplyLayout = postRplyLayout;
    this.postViewPager = postViewPager;
    this.recycleFriendlist = recycleFriendlist;
    this.standardBottomSheet = standardBottomSheet;
    this.strongArmSelection = strongArmSelection;
    this.strongCount = strongCount;
    this.strongLayout = strongLayout;
    this.title = title;
    this.turnOfTxt = turnOfTxt;
    this.txtCommentCount = txtCommentCount;
    this.userCommentLayout = userCommentLayout;
    this.view = view;
  }

  @NonNull
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the deprecated overload below does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // provides layout parameters.
    return ViewDataBinding.<FragmentPostDetailBinding>inflateInternal(inflater, R.layout.fragment_post_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentPostDetailBinding>inflateInternal(inflater, R.layout.fragment_post_detail, null, false, component);
  }

  public static FragmentPostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from fragment_post_detail instead of inflating a new
    // one, and casts the result to this type.
    return (FragmentPostDetailBinding)bind(component, view, R.layout.fragment_post_detail);
  }
}
