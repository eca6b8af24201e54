/*
 * Exposes seven views of the fragment_related_classes layout as public final fields: two
 * RecyclerViews, two title texts, a plain divider View, a bordered ConstraintLayout and a main
 * LinearLayout. The static inflate overloads create the hierarchy from the layout resource, and
 * the bind overloads wrap one that already exists. The overloads without a component fetch the
 * default component and call the deprecated ones. A concrete subclass sets every field once
 * through the protected constructor.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentRelatedClassesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView classesRecycler;

  @NonNull
  public final TextView componentTabsubTitle;

  @NonNull
  public final TextView componentTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout layoutTitleViewWithBorder;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView trainnigTrayRecycler;

  /**
   * Subclasses must supply the views in this parameter order, which is alphabetical by field name
   * and independent of any slot numbering. Swapping the two RecyclerView or two TextView arguments
   * would still compile but bind the wrong views.
   */
  protected FragmentRelatedClassesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView classesRecycler, TextView componentTabsubTitle, TextView componentTitle,
      View divider, ConstraintLayout layoutTitleViewWithBorder, LinearLayout mainLayout,
      RecyclerView trainnigTrayRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classesRecycler = classesRecycler;
    this.componentTabsubTitle = componentTabsubTitle;
    this.componentTitle = componentTitle;
    this.divider = divider;
    this.layoutTitleViewWithBorder = layoutTitleViewWithBorder;
    this.mainLayout = mainLayout;
    this.trainnigTrayRecycler = trainnigTrayRecycler;
  }

  @NonNull
  public static FragmentRelatedClassesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component passed on here is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelatedClassesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_related_classes into root, attaching only when
    // attachToRoot is true, and returns the binding for the result.
    return ViewDataBinding.<FragmentRelatedClassesBinding>inflateInternal(inflater, R.layout.fragment_related_classes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRelatedClassesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelatedClassesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false returns a detached root with no layout params from a
    // container.
    return ViewDataBinding.<FragmentRelatedClassesBinding>inflateInternal(inflater, R.layout.fragment_related_classes, null, false, component);
  }

  public static FragmentRelatedClassesBinding bind(@NonNull View view) {
    // Wraps an already inflated hierarchy using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRelatedClassesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to a fragment_related_classes hierarchy, so the lookup by
    // that layout id yields this binding type.
    return (FragmentRelatedClassesBinding)bind(component, view, R.layout.fragment_related_classes);
  }
}
