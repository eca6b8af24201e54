/*
 * Holds two text views and two linear layouts from the fragment_specific_date layout as final
 * non-null fields. A binding is made by inflating that layout or by binding a view inflated from
 * it. Every factory reaches inflateInternal or bind with R.layout.fragment_specific_date, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentSpecificDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView fromDate;

  @NonNull
  public final LinearLayout fromDateLayout;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final LinearLayout toDateLayout;

  /**
   * Parameters alternate text view, layout, text view, layout. Because the two TextView and the
   * two LinearLayout parameters share types, a swapped pair would still compile and bind the wrong
   * views.
   */
  protected FragmentSpecificDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fromDate, LinearLayout fromDateLayout, TextView toDate, LinearLayout toDateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromDate = fromDate;
    this.fromDateLayout = fromDateLayout;
    this.toDate = toDate;
    this.toDateLayout = toDateLayout;
  }

  @NonNull
  public static FragmentSpecificDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecificDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout parameters, and the root is also added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentSpecificDateBinding>inflateInternal(inflater, R.layout.fragment_specific_date, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpecificDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecificDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller gets a detached root to place itself.
    return ViewDataBinding.<FragmentSpecificDateBinding>inflateInternal(inflater, R.layout.fragment_specific_date, null, false, component);
  }

  public static FragmentSpecificDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpecificDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding the library creates for the view, which keeps this cast
    // valid.
    return (FragmentSpecificDateBinding)bind(component, view, R.layout.fragment_specific_date);
  }
}
