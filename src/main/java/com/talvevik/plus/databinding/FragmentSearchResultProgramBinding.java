/*
 * Base binding for the fragment_search_result_program layout, holding six non-null views: a
 * Button, a divider View, a ConstraintLayout, two TextViews and a RecyclerView. Its static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal. Its bind overloads wrap an
 * existing root through ViewDataBinding.bind. The forms without a component use
 * DataBindingUtil.getDefaultComponent(). Unlike the search-result binding, the root view is not
 * one of the public fields.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;

public abstract class FragmentSearchResultProgramBinding extends ViewDataBinding {
  @NonNull
  public final Button btnViewAll;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout layoutTitleViewWithBorder;

  @NonNull
  public final TextView numberOfRecord;

  @NonNull
  public final RecyclerView searchResultRecycler;

  @NonNull
  public final TextView title;

  /**
   * Views arrive already cast by the subclass. The fields are final, so they stay fixed for the
   * binding's life.
   */
  protected FragmentSearchResultProgramBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnViewAll, View divider,
      ConstraintLayout layoutTitleViewWithBorder, TextView numberOfRecord,
      RecyclerView searchResultRecycler, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewAll = btnViewAll;
    this.divider = divider;
    this.layoutTitleViewWithBorder = layoutTitleViewWithBorder;
    this.numberOfRecord = numberOfRecord;
    this.searchResultRecycler = searchResultRecycler;
    this.title = title;
  }

  @NonNull
  public static FragmentSearchResultProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchResultProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchResultProgramBinding>inflateInternal(inflater, R.layout.fragment_search_result_program, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchResultProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchResultProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and its layout
    // params are not resolved against a parent.
    return ViewDataBinding.<FragmentSearchResultProgramBinding>inflateInternal(inflater, R.layout.fragment_search_result_program, null, false, component);
  }

  @NonNull
  public static FragmentSearchResultProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchResultProgramBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, since the result of the generic bind is cast to
    // this type.
    return (FragmentSearchResultProgramBinding)bind(component, view, R.layout.fragment_search_result_program);
  }
}
