/*
 * Gives typed access to the views of the post_comment_item layout. It exposes two TextViews
 * (comments, postCommentInitial), an ImageButton, a FrameLayout and a CircleImageView from the
 * de.hdodenhof library. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.post_comment_item, and every bind overload ends in ViewDataBinding.bind. Forms without
 * a component use DataBindingUtil.getDefaultComponent(). A subclass finds the views and passes
 * them in the constructor's parameter order, which differs from their slot order in the layout
 * map.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class PostCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView comments;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final FrameLayout postCommentFrame;

  @NonNull
  public final TextView postCommentInitial;

  @NonNull
  public final CircleImageView postCommentProfile;

  /**
   * Each argument lands in the field of the same name; passing two TextViews in swapped order
   * would compile but mislabel comments and postCommentInitial.
   */
  protected PostCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comments, ImageButton imageButton, FrameLayout postCommentFrame,
      TextView postCommentInitial, CircleImageView postCommentProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comments = comments;
    this.imageButton = imageButton;
    this.postCommentFrame = postCommentFrame;
    this.postCommentInitial = postCommentInitial;
    this.postCommentProfile = postCommentProfile;
  }

  @NonNull
  public static PostCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root lends layout parameters, and attachToRoot decides whether the new tree is
    // added to it, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostCommentItemBinding>inflateInternal(inflater, R.layout.post_comment_item, root, attachToRoot, component);
  }

  @NonNull
  public static PostCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the caller gets a detached root with no container
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PostCommentItemBinding>inflateInternal(inflater, R.layout.post_comment_item, null, false, component);
  }

  public static PostCommentItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from post_comment_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, which is typed as ViewDataBinding, to this class.
    return (PostCommentItemBinding)bind(component, view, R.layout.post_comment_item);
  }
}
