/*
 * Abstract binding for the related_item_type2 layout that exposes its image and title views as
 * final fields. Each inflate overload ends in inflateInternal with that layout id, and each bind
 * overload ends in ViewDataBinding.bind with it. Overloads without a component fill one in from
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the two views through the protected
 * constructor.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class RelatedItemType2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView relatedImg;

  @NonNull
  public final TextView relatedTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the views must
   * already be found before they reach this constructor.
   */
  protected RelatedItemType2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView relatedImg, TextView relatedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relatedImg = relatedImg;
    this.relatedTitle = relatedTitle;
  }

  @NonNull
  public static RelatedItemType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedItemType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters and the
    // view is not added to it.
    return ViewDataBinding.<RelatedItemType2Binding>inflateInternal(inflater, R.layout.related_item_type2, root, attachToRoot, component);
  }

  @NonNull
  public static RelatedItemType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedItemType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the inflated view is detached and sized by its own layout
    // attributes.
    return ViewDataBinding.<RelatedItemType2Binding>inflateInternal(inflater, R.layout.related_item_type2, null, false, component);
  }

  public static RelatedItemType2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelatedItemType2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view whose layout is related_item_type2.
    return (RelatedItemType2Binding)bind(component, view, R.layout.related_item_type2);
  }
}
