/*
 * Holds references to the seventeen views of the find_friends_item layout, including add and
 * remove controls, a circular profile image with an initial text, a title, sub text and several
 * icons. The static inflate and bind methods pass find_friends_item to the data binding library.
 * The library creates the concrete binding, which sets every final field once through the
 * protected constructor.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Callers change these views directly through the fields, because the class declares no variables
 * or binding expressions.
 */
public abstract class FindFriendsItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addBtn;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final TextView addText;

  @NonNull
  public final ImageView brandImg;

  /**
   * A CircleImageView from the de.hdodenhof library, declared with that type so callers can use
   * its own methods without a cast.
   */
  @NonNull
  public final CircleImageView findFriendImg;

  @NonNull
  public final FrameLayout findFriendImgLayout;

  @NonNull
  public final TextView findFriendTitle;

  @NonNull
  public final ImageView friendIcon;

  @NonNull
  public final ImageView instructorImage;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final TextView profileImageInitial;

  @NonNull
  public final LinearLayout removeBtn;

  @NonNull
  public final ImageView removeImg;

  @NonNull
  public final TextView removeText;

  @NonNull
  public final TextView subText;

  @NonNull
  public final View view;

  /**
   * The parameters follow the fields' alphabetical order. Five neighbours are ImageView (addImage,
   * brandImg, friendIcon, instructorImage, removeImg), and several are TextView or LinearLayout,
   * so a misplaced argument compiles but binds the wrong view. The last parameter, view, is a
   * plain View and accepts any view type.
   */
  protected FindFriendsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addBtn, ImageView addImage, TextView addText, ImageView brandImg,
      CircleImageView findFriendImg, FrameLayout findFriendImgLayout, TextView findFriendTitle,
      ImageView friendIcon, ImageView instructorImage, ConstraintLayout layout,
      LinearLayout linearLayout14, TextView profileImageInitial, LinearLayout removeBtn,
      ImageView removeImg, TextView removeText, TextView subText, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.addImage = addImage;
    this.addText = addText;
    this.brandImg = brandImg;
    this.findFriendImg = findFriendImg;
    this.findFriendImgLayout = findFriendImgLayout;
    this.findFriendTitle = findFriendTitle;
    this.friendIcon = friendIcon;
    this.instructorImage = instructorImage;
    this.layout = layout;
    this.linearLayout14 = linearLayout14;
    this.profileImageInitial = profileImageInitial;
    this.removeBtn = removeBtn;
    this.removeImg = removeImg;
    this.removeText = removeText;
    this.subText = subText;
    this.view = view;
  }

  @NonNull
  public static FindFriendsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent. When attachToParent is false, parent only supplies
    // layout parameters, which matters when the item's root is measured inside a list.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindFriendsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The returned class is the one DataBindingUtil maps to find_friends_item.
    return ViewDataBinding.inflateInternal(inflater, R.layout.find_friends_item, parent, attachToParent, component);
  }

  @NonNull
  public static FindFriendsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters until it is
    // added to a view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindFriendsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same detached inflation as the overload above, with the component given explicitly instead
    // of the default.
    return ViewDataBinding.<FindFriendsItemBinding>inflateInternal(inflater, R.layout.find_friends_item, null, false, component);
  }

  @NonNull
  public static FindFriendsItemBinding bind(@NonNull View view) {
    // view should be the root of an already inflated find_friends_item layout, because the binding
    // is looked up from that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindFriendsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base-class bind.
    return (FindFriendsItemBinding)bind(component, view, R.layout.find_friends_item);
  }
}
