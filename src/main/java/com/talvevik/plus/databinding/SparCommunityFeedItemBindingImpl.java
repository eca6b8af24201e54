/*
 * Creates the concrete binding for spar_community_feed_item by locating its views once and handing
 * them to SparCommunityFeedItemBinding. The static table sViewsWithIds gives each view id a slot
 * from 1 to 23. The public constructor lets mapBindings fill a 24-slot array from the view tree,
 * and the private constructor casts each slot into the matching superclass parameter. A single
 * dirty-flag word, guarded by synchronizing on the instance, records whether a rebind is pending.
 * executeBindings only clears that word and writes nothing to any view.
 */
package com.talvevik.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public class SparCommunityFeedItemBindingImpl extends SparCommunityFeedItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is not listed here; it holds the root, which becomes constraintLayoutUserEvent.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.post_view_pager, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
    sViewsWithIds.put(R.id.dots_indicator, 3);
    sViewsWithIds.put(R.id.timeLine, 4);
    sViewsWithIds.put(R.id.user_events_layout, 5);
    sViewsWithIds.put(R.id.user_event_profile_layout, 6);
    sViewsWithIds.put(R.id.user_event_user_badge_img_text, 7);
    sViewsWithIds.put(R.id.user_event_user_badge_img, 8);
    sViewsWithIds.put(R.id.user_guideline44, 9);
    sViewsWithIds.put(R.id.user_event_banner, 10);
    sViewsWithIds.put(R.id.user_guideline45, 11);
    sViewsWithIds.put(R.id.userLikeAndComments, 12);
    sViewsWithIds.put(R.id.userEventframeLayoutForStrongCount, 13);
    sViewsWithIds.put(R.id.user_event_strong_layout, 14);
    sViewsWithIds.put(R.id.user_event_strong_arm_selection, 15);
    sViewsWithIds.put(R.id.user_event_strong_count, 16);
    sViewsWithIds.put(R.id.userEventframeLayoutForComment, 17);
    sViewsWithIds.put(R.id.user_event_comment_layout, 18);
    sViewsWithIds.put(R.id.user_event_comment_selection, 19);
    sViewsWithIds.put(R.id.user_event_comment_count, 20);
    sViewsWithIds.put(R.id.userCommentsList, 21);
    sViewsWithIds.put(R.id.userpostCommentRecyclerView, 22);
    sViewsWithIds.put(R.id.more_comments, 23);
  }

  public SparCommunityFeedItemBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // 24 is the array size: the root at slot 0 plus the 23 table entries. Adding an id with slot
    // 24 or higher means raising this size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private SparCommunityFeedItemBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // Passes 0 observable fields, then each slot cast to the type of the parameter in that
    // position. For example, slot 23 (more_comments) goes third, to moreComments.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[3]
        , (android.widget.TextView) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.view.View) bindings[4]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[20]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.LinearLayout) bindings[14]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.FrameLayout) bindings[17]
        , (android.widget.FrameLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    // Clears the root's tag before setRootTag stores this binding on the root, so bind(view) can
    // later find the binding from the view.
    this.constraintLayoutUserEvent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 replaces the all-ones starting value with the single flag bit this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Nothing is stored; any id and value give true.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so a field change never leads to a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flags are reset. Afterwards hasPendingBindings returns false until invalidateAll
      // runs again.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows the flags to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
