/*
 * Finds the nine views of the comment layout and passes them to UserEventPostCommentBinding.
 * mapBindings walks the root once and fills a nine-slot array, putting the root in slot 0 and the
 * other views in slots 1 to 8 through sViewsWithIds. Unlike the other implementations here, it
 * keeps no separate root field, because the root ConstraintLayout is also the userPostComment
 * field. Nothing is bound afterwards; the dirty flag is the only state and executeBindings just
 * clears it.
 */
package com.talvevik.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserEventPostCommentBindingImpl extends UserEventPostCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Example: R.id.comment_text maps to slot 5, and the constructor passes bindings[5] as the
        // commentText argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_guideline45, 1);
        sViewsWithIds.put(R.id.divider_verticle_bottom, 2);
        sViewsWithIds.put(R.id.divider_verticle, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.comment_text, 5);
        sViewsWithIds.put(R.id.comment_profile_layout, 6);
        sViewsWithIds.put(R.id.comment_profile_image_initial_text, 7);
        sViewsWithIds.put(R.id.comment_user_badge_img, 8);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public UserEventPostCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private UserEventPostCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. A view of the wrong
        // type under one of these ids makes its cast fail here.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (FrameLayout) bindings[6]
                , (TextView) bindings[5]
                , (CircleImageView) bindings[8]
                , (View) bindings[4]
                , (View) bindings[3]
                , (View) bindings[2]
                , (Guideline) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        // Clears the layout tag on the root, which is reachable through userPostComment.
        this.userPostComment.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
