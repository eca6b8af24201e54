/*
 * Exposes the FAQ row's title bar, title and description texts, show-hide icon and content
 * container as public final fields, with static ways to get a binding for that layout. Inflate
 * overloads build new views from the layout resource, and bind overloads wrap an existing view
 * tree. Those without a component pass along DataBindingUtil's default component.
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

public abstract class ItemEventFaqsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView imgShowHideList;

  @NonNull
  public final LinearLayout titleView;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Both LinearLayouts and the three other views arrive already cast. The parent keeps the count
   * of observed fields.
   */
  protected ItemEventFaqsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, ImageView imgShowHideList, LinearLayout titleView,
      TextView txtDescription, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.imgShowHideList = imgShowHideList;
    this.titleView = titleView;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemEventFaqsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defers to the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventFaqsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEventFaqsBinding>inflateInternal(inflater, R.layout.item_event_faqs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventFaqsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument inflate, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventFaqsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned row itself.
    return ViewDataBinding.<ItemEventFaqsBinding>inflateInternal(inflater, R.layout.item_event_faqs, null, false, component);
  }

  public static ItemEventFaqsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventFaqsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (ItemEventFaqsBinding)bind(component, view, R.layout.item_event_faqs);
  }
}
