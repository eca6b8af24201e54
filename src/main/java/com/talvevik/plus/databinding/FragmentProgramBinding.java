/*
 * Declares the typed view references for the program layout and the static entry points that
 * inflate fragment_program or attach to it. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to its deprecated twin that takes the component
 * as Object. Only those deprecated twins call into ViewDataBinding. Subclasses supply the views
 * through the protected constructor, and the two subclasses in this package pass null for
 * different fields. Which fields hold a view therefore depends on the subclass that was built.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;

public abstract class FragmentProgramBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dropdownArrow;

  @NonNull
  public final LinearLayout dropdownLayout;

  @NonNull
  public final TextView dropdownText;

  @NonNull
  public final TextView dropdownTextSelected;

  @NonNull
  public final ProgressBar loadProcess;

  @NonNull
  public final TextView noResultFoundTxt;

  @NonNull
  public final LinearLayout programListLayout;

  @NonNull
  public final RecyclerView programListRv;

  @NonNull
  public final NestedScrollView programScrollView;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final FrameLayout startedProgramLayout;

  /**
   * Stores each view exactly as given, in parameter order. The subclass decides which slot of its
   * bindings array, or null, goes to each parameter, and _localFieldCount is passed straight to
   * the base class.
   */
  protected FragmentProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dropdownArrow, LinearLayout dropdownLayout, TextView dropdownText,
      TextView dropdownTextSelected, ProgressBar loadProcess, TextView noResultFoundTxt,
      LinearLayout programListLayout, RecyclerView programListRv, NestedScrollView programScrollView,
      ProgressBar progressLoader, FrameLayout startedProgramLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdownArrow = dropdownArrow;
    this.dropdownLayout = dropdownLayout;
    this.dropdownText = dropdownText;
    this.dropdownTextSelected = dropdownTextSelected;
    this.loadProcess = loadProcess;
    this.noResultFoundTxt = noResultFoundTxt;
    this.programListLayout = programListLayout;
    this.programListRv = programListRv;
    this.programScrollView = programScrollView;
    this.progressLoader = progressLoader;
    this.startedProgramLayout = startedProgramLayout;
  }

  /**
   * Inflates the layout with the default component. When attachToRoot is false, root only supplies
   * layout params; when it is true, the new tree is also added to root.
   */
  @NonNull
  public static FragmentProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the actual inflation for both overloads above that take a parent, tying the result to
    // the fragment_program resource.
    return ViewDataBinding.<FragmentProgramBinding>inflateInternal(inflater, R.layout.fragment_program, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less shortcut that adds the default component and delegates to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated detached and gets no layout params
    // from a container.
    return ViewDataBinding.<FragmentProgramBinding>inflateInternal(inflater, R.layout.fragment_program, null, false, component);
  }

  /**
   * Creates a binding for a view already inflated from fragment_program instead of inflating a new
   * tree.
   */
  public static FragmentProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for the given layout id, so the result is cast to
    // this type.
    return (FragmentProgramBinding)bind(component, view, R.layout.fragment_program);
  }
}
