/*
 * Holds typed, non-null references to twelve views of the community screen layout: a
 * CoordinatorLayout with an AppBarLayout, a TabLayout and a ViewPager, a FloatingActionButton, and
 * a CardView that holds three TextViews. The remaining fields are plain Views. Instances come only
 * from the static inflate and bind factories. Each factory gives the library the
 * fragment_spartan_community_with_view_pager layout id and a binding component. A concrete
 * subclass resolves every view once and passes it to the protected constructor, whose final fields
 * keep it for the binding's lifetime.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.talvevik.plus.R;

/**
 * Abstract; callers obtain the concrete subclass through the factories and work only with the
 * public fields.
 */
public abstract class FragmentSpartanCommunityWithViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView createAPost;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View hidePopup;

  @NonNull
  public final TextView messageitem;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final CardView popUpLayout;

  @NonNull
  public final TextView searchFriend;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * view and view1 are also plain Views with no widget type.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  protected FragmentSpartanCommunityWithViewPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CoordinatorLayout coordinatorLayout,
      TextView createAPost, FloatingActionButton floatingActionButton, View hidePopup,
      TextView messageitem, ViewPager pager, CardView popUpLayout, TextView searchFriend,
      TabLayout tabLayout, View view, View view1) {
    // Twelve views arrive already resolved. The parameters are in alphabetical field order, and
    // the subclass maps its array slots to that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.createAPost = createAPost;
    this.floatingActionButton = floatingActionButton;
    this.hidePopup = hidePopup;
    this.messageitem = messageitem;
    this.pager = pager;
    this.popUpLayout = popUpLayout;
    this.searchFriend = searchFriend;
    this.tabLayout = tabLayout;
    this.view = view;
    this.view1 = view1;
  }

  public static FragmentSpartanCommunityWithViewPagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the component DataBindingUtil holds as default.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSpartanCommunityWithViewPagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot true also adds the inflated view to
    // root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSpartanCommunityWithViewPagerBinding bind(@NonNull View view) {
    // Binds an existing view tree of this layout instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpartanCommunityWithViewPagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate overloads reach this call, so every instance is built from the same layout id.
    return ViewDataBinding.<FragmentSpartanCommunityWithViewPagerBinding>inflateInternal(inflater, R.layout.fragment_spartan_community_with_view_pager, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentSpartanCommunityWithViewPagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Forwards with a null parent and attachToRoot false, so the returned view has no parent.
    return ViewDataBinding.<FragmentSpartanCommunityWithViewPagerBinding>inflateInternal(inflater, R.layout.fragment_spartan_community_with_view_pager, null, false, component);
  }

  @Deprecated
  public static FragmentSpartanCommunityWithViewPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of this layout and not another
    // one.
    return (FragmentSpartanCommunityWithViewPagerBinding)bind(component, view, R.layout.fragment_spartan_community_with_view_pager);
  }
}
