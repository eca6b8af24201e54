/*
 * Concrete binding for a second variant of the post detail layout, following the same path as
 * FragmentPostDetailBindingImpl. mapBindings fills a 31-slot array from the root and 30 id-mapped
 * views. The constructor casts the slots into the parent fields and schedules a rebind, and
 * executeBindings only clears the dirty flag. This variant maps the two guidelines,
 * R.id.commentText and R.id.comment_count, and has no postDescription or txtCommentCount, so those
 * two fields end up null.
 */
package com.talvevik.plus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

@SuppressWarnings("unchecked")
public class FragmentPostDetailBindingSw600dpImpl extends FragmentPostDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guidelines take slots 1 and 2. As a result, each id that both tables share sits two
        // slots higher here; for example, R.id.delete_post_btn is slot 3 here and slot 1 in the
        // default binding.
        sViewsWithIds.put(R.id.guidelinePost, 1);
        sViewsWithIds.put(R.id.guidelinePost1, 2);
        sViewsWithIds.put(R.id.delete_post_btn, 3);
        sViewsWithIds.put(R.id.post_view_pager, 4);
        sViewsWithIds.put(R.id.user_comment_layout, 5);
        sViewsWithIds.put(R.id.post_comment_frame, 6);
        sViewsWithIds.put(R.id.post_comment_initial, 7);
        sViewsWithIds.put(R.id.post_comment_profile, 8);
        sViewsWithIds.put(R.id.nameAndDate, 9);
        sViewsWithIds.put(R.id.commentText, 10);
        sViewsWithIds.put(R.id.strong_layout, 11);
        sViewsWithIds.put(R.id.strong_arm_selection, 12);
        sViewsWithIds.put(R.id.strong_count, 13);
        sViewsWithIds.put(R.id.comment_layout, 14);
        sViewsWithIds.put(R.id.comment_selection, 15);
        sViewsWithIds.put(R.id.comment_count, 16);
        sViewsWithIds.put(R.id.postCommentRecycle, 17);
        sViewsWithIds.put(R.id.postRplyLayout, 18);
        sViewsWithIds.put(R.id.divider, 19);
        sViewsWithIds.put(R.id.postReplayLayout, 20);
        sViewsWithIds.put(R.id.turnOfTxt, 21);
        sViewsWithIds.put(R.id.postReplyBtn, 22);
        sViewsWithIds.put(R.id.layoutProgress, 23);
        sViewsWithIds.put(R.id.mainProgressLoader, 24);
        sViewsWithIds.put(R.id.bottomSheets, 25);
        sViewsWithIds.put(R.id.standard_bottom_sheet, 26);
        sViewsWithIds.put(R.id.title, 27);
        sViewsWithIds.put(R.id.close, 28);
        sViewsWithIds.put(R.id.view, 29);
        sViewsWithIds.put(R.id.recycle_friendlist, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPostDetailBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 31 slots: the root at 0 and the highest mapped slot at 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentPostDetailBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes differ from the default binding, so casts cannot be copied between the two
        // classes. Here bindings[16] (R.id.comment_count) fills commentCount, while
        // postDescription and txtCommentCount receive null.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) null
            , (android.widget.EditText) bindings[20]
            , (android.widget.Button) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[29]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it. setRootTag then lets the binding be
        // found from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending from construction until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding declares no variables, so any id is accepted and dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, because the parent was given 0 local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since no view here takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
