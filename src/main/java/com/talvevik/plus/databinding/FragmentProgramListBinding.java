/*
 * Declares the five view references of the program list layout and the static inflate and bind
 * entry points for fragment_program_list. The non-deprecated overloads add DataBindingUtil's
 * default component and forward to deprecated overloads that take the component as Object; those
 * deprecated overloads call ViewDataBinding to inflate or bind. Views arrive only through the
 * protected constructor and cannot be reassigned afterwards.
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

public abstract class FragmentProgramListBinding extends ViewDataBinding {
  @NonNull
  public final TextView componentTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout layoutTitleViewWithBorder;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView programRv;

  /**
   * Copies each view into its final field. The subclass chooses the slot for each one; in
   * FragmentProgramListBindingImpl, mainLayout comes from slot 0, the root.
   */
  protected FragmentProgramListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView componentTitle, View divider, ConstraintLayout layoutTitleViewWithBorder,
      LinearLayout mainLayout, RecyclerView programRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentTitle = componentTitle;
    this.divider = divider;
    this.layoutTitleViewWithBorder = layoutTitleViewWithBorder;
    this.mainLayout = mainLayout;
    this.programRv = programRv;
  }

  /**
   * Inflates with the default component. root supplies layout params, and it receives the new view
   * only when attachToRoot is true.
   */
  @NonNull
  public static FragmentProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Common inflation path for the parent-taking overloads, fixed to the fragment_program_list
    // resource.
    return ViewDataBinding.<FragmentProgramListBinding>inflateInternal(inflater, R.layout.fragment_program_list, root, attachToRoot, component);
  }

  /**
   * Parent-less form: the tree is inflated detached, through the overload below.
   */
  @NonNull
  public static FragmentProgramListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no container layout params and no attachment.
    return ViewDataBinding.<FragmentProgramListBinding>inflateInternal(inflater, R.layout.fragment_program_list, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_program_list view instead of creating a new tree.
   */
  public static FragmentProgramListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentProgramListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding that the base class returns for this layout id.
    return (FragmentProgramListBinding)bind(component, view, R.layout.fragment_program_list);
  }
}
