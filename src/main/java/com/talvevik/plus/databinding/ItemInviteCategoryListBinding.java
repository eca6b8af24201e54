/*
 * Exposes the item_invite_category_list layout as four typed fields, a LinearLayout root holding a
 * title TextView, an ImageView and a plain View, together with static inflate and bind factories.
 * The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() and defer to the
 * deprecated ones. Those pass R.layout.item_invite_category_list to ViewDataBinding so that the
 * matching concrete subclass is created.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemInviteCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView txtTitle;

  /**
   * The parameter order (image, line, root, title) is alphabetical by field name and must match
   * the casts in the concrete constructor.
   */
  protected ItemInviteCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSelected, View lineBottom, LinearLayout root, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelected = imgSelected;
    this.lineBottom = lineBottom;
    this.root = root;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemInviteCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root and root's layout params shape it.
    // The returned binding still refers to the inflated item layout.
    return ViewDataBinding.<ItemInviteCategoryListBinding>inflateInternal(inflater, R.layout.item_invite_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInviteCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemInviteCategoryListBinding>inflateInternal(inflater, R.layout.item_invite_category_list, null, false, component);
  }

  public static ItemInviteCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to this subclass.
    return (ItemInviteCategoryListBinding)bind(component, view, R.layout.item_invite_category_list);
  }
}
