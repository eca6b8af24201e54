/*
 * Concrete binding for the friends_events layout that finds each view once and hands it to
 * FriendsEventsBinding. A static table maps view ids to slots in an 83-entry array. The public
 * constructor has mapBindings walk the view tree to fill that array, and the private constructor
 * passes the slots by position to the superclass. The binding declares no variables and watches no
 * observable fields, so its rebind cycle only tracks one dirty flag: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without touching
 * any view. Every read and write of the flag happens under the instance lock.
 */
package com.talvevik.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public class FriendsEventsBindingImpl extends FriendsEventsBinding  {

    /**
     * Null tells mapBindings that no included layouts are to be bound as nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array, and mapBindings places each
     * matching view in that slot. Slot 0 is not listed; the root, feedFriendEvents, occupies
     * bindings[0] in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Worked path: R.id.constraintLayoutEventText maps to slot 1, and bindings[1] is cast to
        // ConstraintLayout and passed as the constraintLayoutEventText argument. Changing a slot
        // number here without the matching bindings[] index below hands a view to the wrong field,
        // or throws ClassCastException when the types differ.
        sViewsWithIds.put(R.id.constraintLayoutEventText, 1);
        sViewsWithIds.put(R.id.profile_Badge_img, 2);
        sViewsWithIds.put(R.id.profile_image_initial_badge, 3);
        sViewsWithIds.put(R.id.user_badge_img_profile, 4);
        sViewsWithIds.put(R.id.guideline40, 5);
        sViewsWithIds.put(R.id.txtView_Badge, 6);
        sViewsWithIds.put(R.id.guideline41, 7);
        sViewsWithIds.put(R.id.profile_layout, 8);
        sViewsWithIds.put(R.id.profile_image_initial, 9);
        sViewsWithIds.put(R.id.user_badge_img, 10);
        sViewsWithIds.put(R.id.constraintLayoutEventBannerImg, 11);
        sViewsWithIds.put(R.id.related_card, 12);
        sViewsWithIds.put(R.id.banner_img, 13);
        sViewsWithIds.put(R.id.participant_layout, 14);
        sViewsWithIds.put(R.id.banner_recyclerView, 15);
        sViewsWithIds.put(R.id.participant_banner_title, 16);
        sViewsWithIds.put(R.id.constraintLayoutEventButton, 17);
        sViewsWithIds.put(R.id.imageEvent, 18);
        sViewsWithIds.put(R.id.profile_image_initial_Img_Event, 19);
        sViewsWithIds.put(R.id.user_event_img_profile, 20);
        sViewsWithIds.put(R.id.guidelineEvent40, 21);
        sViewsWithIds.put(R.id.txtView_neous, 22);
        sViewsWithIds.put(R.id.linearLayout9, 23);
        sViewsWithIds.put(R.id.friends_static_layout, 24);
        sViewsWithIds.put(R.id.friends_linearLayout_space, 25);
        sViewsWithIds.put(R.id.friends_invite, 26);
        sViewsWithIds.put(R.id.btn_take_this, 27);
        sViewsWithIds.put(R.id.constraintLayoutEventBannerImgForPrograms, 28);
        sViewsWithIds.put(R.id.related_card_programs, 29);
        sViewsWithIds.put(R.id.banner_img_programs, 30);
        sViewsWithIds.put(R.id.participant_layout_program, 31);
        sViewsWithIds.put(R.id.profile_layout_program, 32);
        sViewsWithIds.put(R.id.profile_image_initial_program, 33);
        sViewsWithIds.put(R.id.user_badge_img_program, 34);
        sViewsWithIds.put(R.id.guideline4, 35);
        sViewsWithIds.put(R.id.banner_title_program, 36);
        sViewsWithIds.put(R.id.constraintLayoutNewEventBanner, 37);
        sViewsWithIds.put(R.id.new_events_related_card, 38);
        sViewsWithIds.put(R.id.linear1, 39);
        sViewsWithIds.put(R.id.imgView_one, 40);
        sViewsWithIds.put(R.id.imgView_two, 41);
        sViewsWithIds.put(R.id.linear2, 42);
        sViewsWithIds.put(R.id.imgView_three, 43);
        sViewsWithIds.put(R.id.imgView_four, 44);
        sViewsWithIds.put(R.id.new_events_layout, 45);
        sViewsWithIds.put(R.id.new_event_profile_layout, 46);
        sViewsWithIds.put(R.id.new_event_user_badge_img, 47);
        sViewsWithIds.put(R.id.guideline44, 48);
        sViewsWithIds.put(R.id.new_event_banner, 49);
        sViewsWithIds.put(R.id.constraintLayoutUserEvent, 50);
        sViewsWithIds.put(R.id.post_view_pager, 51);
        sViewsWithIds.put(R.id.view_pager, 52);
        sViewsWithIds.put(R.id.dots_indicator, 53);
        sViewsWithIds.put(R.id.timeLine, 54);
        sViewsWithIds.put(R.id.user_events_layout, 55);
        sViewsWithIds.put(R.id.user_event_profile_layout, 56);
        sViewsWithIds.put(R.id.user_event_user_badge_img_text, 57);
        sViewsWithIds.put(R.id.user_event_user_badge_img, 58);
        sViewsWithIds.put(R.id.user_guideline44, 59);
        sViewsWithIds.put(R.id.user_event_banner, 60);
        sViewsWithIds.put(R.id.user_guideline45, 61);
        sViewsWithIds.put(R.id.userLikeAndComments, 62);
        sViewsWithIds.put(R.id.userEventframeLayoutForStrongCount, 63);
        sViewsWithIds.put(R.id.user_event_strong_layout, 64);
        sViewsWithIds.put(R.id.user_event_strong_arm_selection, 65);
        sViewsWithIds.put(R.id.user_event_strong_count, 66);
        sViewsWithIds.put(R.id.userEventframeLayoutForComment, 67);
        sViewsWithIds.put(R.id.user_event_comment_layout, 68);
        sViewsWithIds.put(R.id.user_event_comment_selection, 69);
        sViewsWithIds.put(R.id.user_event_comment_count, 70);
        sViewsWithIds.put(R.id.userCommentsList, 71);
        sViewsWithIds.put(R.id.userpostCommentRecyclerView, 72);
        sViewsWithIds.put(R.id.more_comments, 73);
        sViewsWithIds.put(R.id.frameLayoutForStrongCount, 74);
        sViewsWithIds.put(R.id.strong_layout, 75);
        sViewsWithIds.put(R.id.strong_arm_selection, 76);
        sViewsWithIds.put(R.id.strong_count, 77);
        sViewsWithIds.put(R.id.frameLayoutForStrongLike, 78);
        // Slot 79 is the first superclass argument after the three base arguments, cast to
        // FrameLayout and stored as StrongLikeLayout.
        sViewsWithIds.put(R.id.StrongLike_layout, 79);
        sViewsWithIds.put(R.id.center_arm_icon, 80);
        sViewsWithIds.put(R.id.divider, 81);
        // The highest slot is 82, which is why mapBindings is given 83 slots, 0 through 82; a new
        // id needs both a new slot here and a larger count.
        sViewsWithIds.put(R.id.guideline43, 82);
    }
    /**
     * Starts with all bits set so the binding counts as dirty from construction; the constructor's
     * invalidateAll then narrows it to 0x1, the only bit this class uses.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings scans root using the id table and an array of 83 slots; a slot stays null when
     * no view in the tree carries that id.
     */
    public FriendsEventsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 83, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. The 0 passed on is the local field count, matching the fact
     * that onFieldChange never reacts to any field.
     */
    private FriendsEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[79]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[36]
            , (android.widget.Button) bindings[27]
            , (android.widget.ImageView) bindings[80]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.view.View) bindings[81]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[74]
            , (android.widget.FrameLayout) bindings[78]
            , (android.widget.TextView) bindings[26]
            , (android.widget.Space) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[82]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) null
            , (android.widget.FrameLayout) bindings[46]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[47]
            , (android.view.View) bindings[45]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.LinearLayout) bindings[75]
            , (android.view.View) bindings[54]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[70]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.ImageView) bindings[69]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
            , (android.widget.FrameLayout) bindings[56]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.LinearLayout) bindings[64]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.FrameLayout) bindings[67]
            , (android.widget.FrameLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.Guideline) bindings[59]
            , (androidx.constraintlayout.widget.Guideline) bindings[61]
            , (android.widget.LinearLayout) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[72]
            , (com.talvevik.plus.utils.WrapContentHeightViewPager) bindings[52]
            );
        // Resets the root view's tag to null, so a tag set on it by the layout does not remain
        // visible to app code.
        this.feedFriendEvents.setTag(null);
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding(root) return
        // the same object later.
        setRootTag(root);
        // Runs last so the first rebind is scheduled only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also use and
        // which may be touched from a thread other than the caller's.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind schedules executeBindings for a later frame
        // instead of running it now, so several invalidations before that frame lead to a single
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending: the initial -1L and the 0x1 set by
            // invalidateAll both return true, while 0 after executeBindings returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding has no variables, so nothing is stored, and the method returns true for any
        // variableId and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, and returning false tells
        // the library that no change requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since there are no binding expressions to evaluate;
            // hasPendingBindings then reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
