package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talvevik.plus.R;

public abstract class FragmentCreatePostBinding extends ViewDataBinding {
  @NonNull
  public final Button BtPost;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout frameCards;

  @NonNull
  public final CheckBox isFriendonly;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final EditText postMsg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycleFriendlist;

  @NonNull
  public final FrameLayout standardBottomSheet;

  protected FragmentCreatePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button BtPost,
      ImageView addImage,
      TextView cancelBtn,
      ImageView close,
      FrameLayout frameCards,
      CheckBox isFriendonly,
      ProgressBar loading,
      NestedScrollView nestedScroll,
      EditText postMsg,
      ProgressBar progressBar,
      RecyclerView recycleFriendlist,
      FrameLayout standardBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtPost = BtPost;
    this.addImage = addImage;
    this.cancelBtn = cancelBtn;
    this.close = close;
    this.frameCards = frameCards;
    this.isFriendonly = isFriendonly;
    this.loading = loading;
    this.nestedScroll = nestedScroll;
    this.postMsg = postMsg;
    this.progressBar = progressBar;
    this.recycleFriendlist = recycleFriendlist;
    this.standardBottomSheet = standardBottomSheet;
  }

  @NonNull
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_create_post, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatePostBinding>inflateInternal(inflater, R.layout.fragment_create_post, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_create_post, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatePostBinding>inflateInternal(inflater, R.layout.fragment_create_post, null, false, component);
  }

  public static FragmentCreatePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCreatePostBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreatePostBinding)bind(component, view, R.layout.fragment_create_post);
  }
}
