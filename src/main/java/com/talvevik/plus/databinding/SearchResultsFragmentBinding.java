/*
 * Abstract binding for the search_results_fragment layout. It exposes the search field with its
 * TextInputLayout, the search button, a tag container, a no-record text view, five frame layouts
 * and a progress frame. The protected constructor receives every view from a subclass that has
 * already found them. The static inflate and bind overloads turn that layout id into an instance,
 * and the overloads without a component fill one in from DataBindingUtil.getDefaultComponent().
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import co.lujun.androidtagview.TagContainerLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class SearchResultsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final AutoCompleteTextView edtSearch;

  @NonNull
  public final TextInputLayout edtSearchLayout;

  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final FrameLayout mobilityFrameLayout;

  @NonNull
  public final FrameLayout obstacleFrameLayout;

  @NonNull
  public final FrameLayout programFrameLayout;

  @NonNull
  public final FrameLayout raceprepFrameLayout;

  @NonNull
  public final TagContainerLayout tagContainer;

  @NonNull
  public final TextView viewNoRecord;

  @NonNull
  public final FrameLayout workoutFrameLayout;

  /**
   * Parameters are in alphabetical order of field name, and the subclass must pass its slots in
   * the same order. Six of them are FrameLayouts, so a mix-up among those would still compile.
   */
  protected SearchResultsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearch, AutoCompleteTextView edtSearch, TextInputLayout edtSearchLayout,
      FrameLayout layoutProgress, FrameLayout mobilityFrameLayout, FrameLayout obstacleFrameLayout,
      FrameLayout programFrameLayout, FrameLayout raceprepFrameLayout,
      TagContainerLayout tagContainer, TextView viewNoRecord, FrameLayout workoutFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.edtSearch = edtSearch;
    this.edtSearchLayout = edtSearchLayout;
    this.layoutProgress = layoutProgress;
    this.mobilityFrameLayout = mobilityFrameLayout;
    this.obstacleFrameLayout = obstacleFrameLayout;
    this.programFrameLayout = programFrameLayout;
    this.raceprepFrameLayout = raceprepFrameLayout;
    this.tagContainer = tagContainer;
    this.viewNoRecord = viewNoRecord;
    this.workoutFrameLayout = workoutFrameLayout;
  }

  @NonNull
  public static SearchResultsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root is allowed. With attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.<SearchResultsFragmentBinding>inflateInternal(inflater, R.layout.search_results_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchResultsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the returned root
    // view.
    return ViewDataBinding.<SearchResultsFragmentBinding>inflateInternal(inflater, R.layout.search_results_fragment, null, false, component);
  }

  public static SearchResultsFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from search_results_fragment.
    return (SearchResultsFragmentBinding)bind(component, view, R.layout.search_results_fragment);
  }
}
