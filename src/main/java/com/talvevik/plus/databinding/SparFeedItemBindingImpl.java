/*
 * Binds the feed item layout by slot number. The static table gives each of 56 view ids a slot
 * from 1 to 56. The public constructor has mapBindings walk the inflated tree into a 57-slot array
 * using that table. The private constructor then casts each slot to its view type and hands it to
 * the parent constructor, keeping the root ConstraintLayout from slot 0 for itself. There are no
 * variables or observable fields, so the other methods only track one pending-rebind flag, which
 * executeBindings clears.
 */
package com.talvevik.plus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talvevik.plus.R;

public class SparFeedItemBindingImpl extends SparFeedItemBinding {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; a view whose id is absent here gets no
        // slot and cannot be reached through this binding.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots must be unique and below the 57 given to mapBindings; for example divider is put
        // in slot 13, and bindings[13] is the eighth view argument the private constructor passes
        // up.
        sViewsWithIds.put(R.id.recentlyCompletedGrid, 1);
        sViewsWithIds.put(R.id.new_events_related_card, 2);
        sViewsWithIds.put(R.id.linear1, 3);
        sViewsWithIds.put(R.id.imgView_one, 4);
        sViewsWithIds.put(R.id.imgView_two, 5);
        sViewsWithIds.put(R.id.linear2, 6);
        sViewsWithIds.put(R.id.imgView_three, 7);
        sViewsWithIds.put(R.id.imgView_four, 8);
        sViewsWithIds.put(R.id.new_events_layout, 9);
        sViewsWithIds.put(R.id.new_event_profile_layout, 10);
        sViewsWithIds.put(R.id.new_event_user_badge_img, 11);
        sViewsWithIds.put(R.id.new_event_banner, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.constraintLayoutEventBannerImgForPrograms, 14);
        sViewsWithIds.put(R.id.related_card_programs, 15);
        sViewsWithIds.put(R.id.banner_img_programs, 16);
        sViewsWithIds.put(R.id.participant_layout_program, 17);
        sViewsWithIds.put(R.id.profile_layout_program, 18);
        sViewsWithIds.put(R.id.profile_image_initial_program, 19);
        sViewsWithIds.put(R.id.user_badge_img_program, 20);
        sViewsWithIds.put(R.id.guideline4, 21);
        sViewsWithIds.put(R.id.banner_title_program, 22);
        sViewsWithIds.put(R.id.startProgramLayoutForStrongCount, 23);
        sViewsWithIds.put(R.id.start_program_strong_layout, 24);
        sViewsWithIds.put(R.id.start_program_strong_arm_selection, 25);
        sViewsWithIds.put(R.id.start_program_strong_count, 26);
        sViewsWithIds.put(R.id.dividerPro, 27);
        sViewsWithIds.put(R.id.constraintLayoutUserEvent, 28);
        sViewsWithIds.put(R.id.post_view_pager, 29);
        sViewsWithIds.put(R.id.view_pager, 30);
        sViewsWithIds.put(R.id.dots_indicator, 31);
        sViewsWithIds.put(R.id.timeLine, 32);
        sViewsWithIds.put(R.id.user_events_layout, 33);
        sViewsWithIds.put(R.id.user_event_profile_layout, 34);
        sViewsWithIds.put(R.id.txtProfileAvatarInitialName, 35);
        sViewsWithIds.put(R.id.imgProfileAvatar, 36);
        sViewsWithIds.put(R.id.user_guideline44, 37);
        sViewsWithIds.put(R.id.user_event_banner, 38);
        sViewsWithIds.put(R.id.dividerNameDate, 39);
        sViewsWithIds.put(R.id.createdDate, 40);
        sViewsWithIds.put(R.id.description, 41);
        sViewsWithIds.put(R.id.commentLine, 42);
        sViewsWithIds.put(R.id.user_guideline45, 43);
        sViewsWithIds.put(R.id.userLikeAndComments, 44);
        sViewsWithIds.put(R.id.userEventframeLayoutForStrongCount, 45);
        sViewsWithIds.put(R.id.user_event_strong_layout, 46);
        sViewsWithIds.put(R.id.user_event_strong_arm_selection, 47);
        sViewsWithIds.put(R.id.user_event_strong_count, 48);
        sViewsWithIds.put(R.id.userEventframeLayoutForComment, 49);
        sViewsWithIds.put(R.id.user_event_comment_layout, 50);
        sViewsWithIds.put(R.id.user_event_comment_selection, 51);
        sViewsWithIds.put(R.id.user_event_comment_count, 52);
        sViewsWithIds.put(R.id.userCommentsList, 53);
        sViewsWithIds.put(R.id.userpostCommentRecyclerView, 54);
        sViewsWithIds.put(R.id.more_comments, 55);
        sViewsWithIds.put(R.id.dividerPost, 56);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means a full rebind is pending; starting at -1 (every bit set) makes the binding
     * count as pending even before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * 57 is the root's slot 0 plus the 56 slots in the table, so the array holds every index the
     * private constructor reads.
     */
    public SparFeedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }

    private SparFeedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; bindings[41],
        // for instance, is the seventh view argument. A slot holding a view of another type makes
        // its cast throw ClassCastException here. The 0 is the number of observable fields the
        // base class tracks.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[16]
                , (android.widget.TextView) bindings[22]
                , (android.view.View) bindings[42]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[41]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[39]
                , (android.view.View) bindings[56]
                , (android.view.View) bindings[27]
                , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[31]
                , (androidx.constraintlayout.widget.Guideline) bindings[21]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[36]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[12]
                , (android.widget.FrameLayout) bindings[10]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (android.widget.TextView) bindings[19]
                , (android.widget.FrameLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (android.widget.FrameLayout) bindings[23]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.LinearLayout) bindings[24]
                , (android.view.View) bindings[32]
                , (android.widget.TextView) bindings[35]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
                , (android.widget.LinearLayout) bindings[53]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[52]
                , (android.widget.LinearLayout) bindings[50]
                , (android.widget.ImageView) bindings[51]
                , (android.widget.FrameLayout) bindings[34]
                , (android.widget.ImageView) bindings[47]
                , (android.widget.TextView) bindings[48]
                , (android.widget.LinearLayout) bindings[46]
                , (android.widget.FrameLayout) bindings[49]
                , (android.widget.FrameLayout) bindings[45]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (androidx.constraintlayout.widget.Guideline) bindings[37]
                , (androidx.constraintlayout.widget.Guideline) bindings[43]
                , (android.widget.LinearLayout) bindings[44]
                , (androidx.recyclerview.widget.RecyclerView) bindings[54]
                , (androidx.viewpager.widget.ViewPager) bindings[30]
        );
        // mapBindings always places the inflated root in slot 0, which the id table never uses.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain view tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding on that view
        // returns it.
        setRootTag(root);
        // Comes last because it schedules a binding pass, which should only happen once every
        // field above is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because the flag can be set from any thread while executeBindings clears it on
        // the UI thread.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a later pass of executePendingBindings instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the value is dropped and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields the base class never calls this with a real field, and
        // returning false asks for no rebind.
        return false;
    }
}
