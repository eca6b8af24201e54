/*
 * Holds direct references to the nine views of the user_event_post_comment layout. Its static
 * factories create an instance either by inflating that layout or by wrapping an already inflated
 * view. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.user_event_post_comment, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The view fields are final and set once in
 * the constructor, which a subclass calls after it has located the views.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserEventPostCommentBinding extends ViewDataBinding {

    @NonNull
    public final TextView commentProfileImageInitialText;

    @NonNull
    public final FrameLayout commentProfileLayout;

    @NonNull
    public final TextView commentText;

    @NonNull
    public final CircleImageView commentUserBadgeImg;

    @NonNull
    public final View divider;

    @NonNull
    public final View dividerVerticle;

    @NonNull
    public final View dividerVerticleBottom;

    @NonNull
    public final Guideline userGuideline45;

    @NonNull
    public final ConstraintLayout userPostComment;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking with it;
     * UserEventPostCommentBindingImpl passes 0.
     */
    protected UserEventPostCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView commentProfileImageInitialText
            , FrameLayout commentProfileLayout
            , TextView commentText
            , CircleImageView commentUserBadgeImg
            , View divider
            , View dividerVerticle
            , View dividerVerticleBottom
            , Guideline userGuideline45
            , ConstraintLayout userPostComment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentProfileImageInitialText = commentProfileImageInitialText;
        this.commentProfileLayout = commentProfileLayout;
        this.commentText = commentText;
        this.commentUserBadgeImg = commentUserBadgeImg;
        this.divider = divider;
        this.dividerVerticle = dividerVerticle;
        this.dividerVerticleBottom = dividerVerticleBottom;
        this.userGuideline45 = userGuideline45;
        this.userPostComment = userPostComment;
    }

    @NonNull
    public static UserEventPostCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserEventPostCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned binding is cast to this type, so the layout id must resolve to a subclass
        // of it.
        return (UserEventPostCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_event_post_comment, root, attachToRoot, component);
    }

    @NonNull
    public static UserEventPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserEventPostCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the tree is inflated detached and
        // without parent layout parameters.
        return (UserEventPostCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_event_post_comment, null, false, component);
    }

    public static UserEventPostCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserEventPostCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps view as the root instead of inflating, so view must come from this layout.
        return (UserEventPostCommentBinding) bind(component, view, R.layout.user_event_post_comment);
    }

}
