/*
 * Maps an 81-slot view array onto the typed fields of FriendsEventsBinding. The static table
 * assigns 80 resource ids to array slots, and the public constructor has mapBindings fill an
 * Object[] from the inflated root. The private constructor then casts each slot into the base
 * constructor's parameter order, tags the root and schedules a first bind. No variables or
 * observed fields are held, so the only state is mDirtyFlags: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it. A bind pass changes no view.
 */
package com.talvevik.plus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public class FriendsEventsBindingSw600dpImpl extends FriendsEventsBinding {

    /**
     * Null tells mapBindings there are no included layouts to treat as child bindings, so every
     * mapped view comes from the id table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the bindings array. Slots run 1 through 80 with no
     * gaps or repeats, and slot 0, the root, is not listed. Changing a slot number here means
     * changing the matching cast in the private constructor as well.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Built once when the class loads, shared by all instances and only read afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: a view with id constraintLayoutEventText lands in bindings[1], which the
        // private constructor passes as the eleventh view argument.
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
        sViewsWithIds.put(R.id.banner_title_program, 35);
        sViewsWithIds.put(R.id.constraintLayoutNewEventBanner, 36);
        sViewsWithIds.put(R.id.new_events_related_card, 37);
        sViewsWithIds.put(R.id.linear1, 38);
        sViewsWithIds.put(R.id.imgView_one, 39);
        sViewsWithIds.put(R.id.imgView_two, 40);
        sViewsWithIds.put(R.id.linear2, 41);
        sViewsWithIds.put(R.id.imgView_three, 42);
        sViewsWithIds.put(R.id.imgView_four, 43);
        sViewsWithIds.put(R.id.new_events_layout, 44);
        sViewsWithIds.put(R.id.new_event_profile_layout, 45);
        sViewsWithIds.put(R.id.new_event_profile_image_initial, 46);
        sViewsWithIds.put(R.id.new_event_user_badge_img, 47);
        sViewsWithIds.put(R.id.new_event_banner, 48);
        sViewsWithIds.put(R.id.constraintLayoutUserEvent, 49);
        sViewsWithIds.put(R.id.post_view_pager, 50);
        sViewsWithIds.put(R.id.view_pager, 51);
        sViewsWithIds.put(R.id.dots_indicator, 52);
        sViewsWithIds.put(R.id.timeLine, 53);
        sViewsWithIds.put(R.id.user_events_layout, 54);
        sViewsWithIds.put(R.id.user_event_profile_layout, 55);
        sViewsWithIds.put(R.id.user_event_user_badge_img_text, 56);
        sViewsWithIds.put(R.id.user_event_user_badge_img, 57);
        sViewsWithIds.put(R.id.user_guideline44, 58);
        sViewsWithIds.put(R.id.user_event_banner, 59);
        sViewsWithIds.put(R.id.user_guideline45, 60);
        sViewsWithIds.put(R.id.userLikeAndComments, 61);
        sViewsWithIds.put(R.id.userEventframeLayoutForStrongCount, 62);
        sViewsWithIds.put(R.id.user_event_strong_layout, 63);
        sViewsWithIds.put(R.id.user_event_strong_arm_selection, 64);
        sViewsWithIds.put(R.id.user_event_strong_count, 65);
        sViewsWithIds.put(R.id.userEventframeLayoutForComment, 66);
        sViewsWithIds.put(R.id.user_event_comment_layout, 67);
        sViewsWithIds.put(R.id.user_event_comment_selection, 68);
        sViewsWithIds.put(R.id.user_event_comment_count, 69);
        sViewsWithIds.put(R.id.userCommentsList, 70);
        sViewsWithIds.put(R.id.userpostCommentRecyclerView, 71);
        sViewsWithIds.put(R.id.more_comments, 72);
        sViewsWithIds.put(R.id.frameLayoutForStrongCount, 73);
        sViewsWithIds.put(R.id.strong_layout, 74);
        sViewsWithIds.put(R.id.strong_arm_selection, 75);
        sViewsWithIds.put(R.id.strong_count, 76);
        sViewsWithIds.put(R.id.frameLayoutForStrongLike, 77);
        sViewsWithIds.put(R.id.StrongLike_layout, 78);
        sViewsWithIds.put(R.id.center_arm_icon, 79);
        sViewsWithIds.put(R.id.divider, 80);
    }


    /**
     * mapBindings walks the view tree under root and returns an array of 81 entries: the root at
     * index 0 plus the 80 table slots. A slot whose id is not found in the tree stays null, and
     * its cast then hands null to the base constructor.
     */
    public FriendsEventsBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 81 is one more than the highest slot, 80, so that slot fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
    }

    /**
     * Hands each slot, cast to its widget type, to the base constructor in that constructor's
     * parameter order, which is not slot order. The three null arguments pass no view for those
     * parameters. A local field count of 0 matches the absence of observed fields.
     */
    private FriendsEventsBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast throws ClassCastException if the view in a slot has another type than its
        // position expects. For example, bindings[52] must be a DotsIndicator and bindings[51] a
        // WrapContentHeightViewPager.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[78]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[30]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (android.widget.TextView) bindings[35]
                , (android.widget.Button) bindings[27]
                , (android.widget.ImageView) bindings[79]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
                , (android.view.View) bindings[80]
                , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[52]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[73]
                , (android.widget.FrameLayout) bindings[77]
                , (android.widget.TextView) bindings[26]
                , (android.widget.Space) bindings[25]
                , (android.widget.LinearLayout) bindings[24]
                , null
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , null
                , null
                , (androidx.constraintlayout.widget.Guideline) bindings[21]
                , (android.widget.FrameLayout) bindings[18]
                , (android.widget.ImageView) bindings[43]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.ImageView) bindings[42]
                , (android.widget.ImageView) bindings[40]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.TextView) bindings[72]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[46]
                , (android.widget.FrameLayout) bindings[45]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[47]
                , (android.view.View) bindings[44]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.TextView) bindings[16]
                , (android.widget.LinearLayout) bindings[14]
                , (android.view.View) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[33]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[32]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[29]
                , (android.widget.ImageView) bindings[75]
                , (android.widget.TextView) bindings[76]
                , (android.widget.LinearLayout) bindings[74]
                , (android.view.View) bindings[53]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[22]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[34]
                , (android.widget.LinearLayout) bindings[70]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[69]
                , (android.widget.LinearLayout) bindings[67]
                , (android.widget.ImageView) bindings[68]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
                , (android.widget.FrameLayout) bindings[55]
                , (android.widget.ImageView) bindings[64]
                , (android.widget.TextView) bindings[65]
                , (android.widget.LinearLayout) bindings[63]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[57]
                , (android.widget.TextView) bindings[56]
                , (android.widget.FrameLayout) bindings[66]
                , (android.widget.FrameLayout) bindings[62]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
                , (androidx.constraintlayout.widget.Guideline) bindings[58]
                , (androidx.constraintlayout.widget.Guideline) bindings[60]
                , (android.widget.LinearLayout) bindings[61]
                , (androidx.recyclerview.widget.RecyclerView) bindings[71]
                , (com.talvevik.plus.utils.WrapContentHeightViewPager) bindings[51]
        );
        // Clears the tag on the root layout, bindings[0] cast to ConstraintLayout, now that the
        // views are mapped.
        this.feedFriendEvents.setTag(null);
        // Tags the root with this binding so it can later be found from the view, for example
        // through DataBindingUtil.getBinding.
        setRootTag(root);
        // Runs last, after the base constructor has stored every view, so the first requested bind
        // sees a fully built object.
        invalidateAll();
    }

    /**
     * Writes bit 0x1, the only nonzero value this class sets, then asks the base class to schedule
     * a bind pass. The write holds this object's lock so it cannot interleave with the clear in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any flag bit is set. That is all bits at field initialization,
     * bit 0x1 after invalidateAll, and none after executeBindings. With no included layouts, the
     * flag alone decides the answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and value without storing anything; no variable is held here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable field is registered, since the local field count is 0, so a field change is
     * never taken up and never marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A bind pass only resets the flag to 0 under the lock. hasPendingBindings then returns false
     * until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
