/*
 * Concrete binding for the default post detail layout. mapBindings walks the inflated tree and
 * fills an array with the root in slot 0 and 28 id-mapped views in the slots the static table
 * assigns. The constructor casts each slot into the parent's argument order, registers this
 * binding on the root and schedules a rebind. There are no expressions or variables, so the only
 * state is the dirty flag, which invalidateAll sets to 1 and executeBindings clears under the
 * instance lock.
 */
package com.talvevik.plus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

@SuppressWarnings("unchecked")
public class FragmentPostDetailBindingImpl extends FragmentPostDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 28. The constructor's bindings[n] indexes depend on
        // these numbers, so renumbering an entry means updating its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.delete_post_btn, 1);
        sViewsWithIds.put(R.id.post_view_pager, 2);
        sViewsWithIds.put(R.id.user_comment_layout, 3);
        sViewsWithIds.put(R.id.post_comment_frame, 4);
        sViewsWithIds.put(R.id.post_comment_initial, 5);
        sViewsWithIds.put(R.id.post_comment_profile, 6);
        sViewsWithIds.put(R.id.nameAndDate, 7);
        sViewsWithIds.put(R.id.postDescription, 8);
        sViewsWithIds.put(R.id.strong_layout, 9);
        sViewsWithIds.put(R.id.strong_arm_selection, 10);
        sViewsWithIds.put(R.id.strong_count, 11);
        sViewsWithIds.put(R.id.comment_layout, 12);
        sViewsWithIds.put(R.id.comment_selection, 13);
        sViewsWithIds.put(R.id.txtCommentCount, 14);
        sViewsWithIds.put(R.id.postCommentRecycle, 15);
        sViewsWithIds.put(R.id.postRplyLayout, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.postReplayLayout, 18);
        sViewsWithIds.put(R.id.turnOfTxt, 19);
        sViewsWithIds.put(R.id.postReplyBtn, 20);
        sViewsWithIds.put(R.id.layoutProgress, 21);
        sViewsWithIds.put(R.id.mainProgressLoader, 22);
        sViewsWithIds.put(R.id.bottomSheets, 23);
        sViewsWithIds.put(R.id.standard_bottom_sheet, 24);
        sViewsWithIds.put(R.id.title, 25);
        sViewsWithIds.put(R.id.close, 26);
        sViewsWithIds.put(R.id.view, 27);
        sViewsWithIds.put(R.id.recycle_friendlist, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPostDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 29: one more than the highest mapped slot, 28, which leaves slot 0
        // for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentPostDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four parent parameters have no view in this layout, so null is passed for commentCount,
        // commentText and both guidelines. Every other argument comes from a slot; for example,
        // R.id.bottomSheets maps to 23 and goes first as the CoordinatorLayout.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) null
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) null
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[18]
            , (android.widget.Button) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[27]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapBindings has read it. setRootTag then stores this
        // binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value that the field initializer set after super returned with 1,
        // and requests a rebind.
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
            // Any nonzero flag counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared on this binding, so every id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero local fields, so no observable ever reports a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a rebind only resets the flag to 0, which ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
