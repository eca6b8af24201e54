/*
 * Exposes the views of the suggestion_item layout as typed fields, and offers static helpers that
 * either inflate that layout or attach a binding to a view that is already inflated. Every inflate
 * and bind overload leads into ViewDataBinding and passes R.layout.suggestion_item, so the library
 * can build the matching concrete binding. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class SuggestionItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView suggestionTextView;

  /**
   * Callers pass in the views already located in the inflated tree. Because the fields are final,
   * a binding never switches to other views.
   */
  protected SuggestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TextView suggestionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.suggestionTextView = suggestionTextView;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated view is added to root. When
   * attachToRoot is false, root only supplies layout parameters for the new view.
   */
  @NonNull
  public static SuggestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SuggestionItemBinding>inflateInternal(inflater, R.layout.suggestion_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the outer view's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static SuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SuggestionItemBinding>inflateInternal(inflater, R.layout.suggestion_item, null, false, component);
  }

  /**
   * Use this on a view already inflated from suggestion_item. The library's result is cast to this
   * type.
   */
  public static SuggestionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuggestionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SuggestionItemBinding)bind(component, view, R.layout.suggestion_item);
  }
}
