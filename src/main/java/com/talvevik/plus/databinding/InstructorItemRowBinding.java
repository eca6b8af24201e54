/*
 * Gives typed access to the two views of the instructor_item_row layout, a name text view and a
 * round profile image, plus static entry points that produce a binding for it. Each inflate or
 * bind overload without a component fetches the default one from DataBindingUtil and forwards to
 * its twin that takes one. Those twins either inflate the layout through ViewDataBinding or wrap a
 * view that already exists. A concrete subclass finds the views and hands them to the protected
 * constructor.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class InstructorItemRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView instructorName;

  @NonNull
  public final CircleImageView profileImage;

  /**
   * The subclass looks up the views before calling this, so each field is final and is assigned
   * exactly once here.
   */
  protected InstructorItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView instructorName, CircleImageView profileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instructorName = instructorName;
    this.profileImage = profileImage;
  }

  @NonNull
  public static InstructorItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstructorItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InstructorItemRowBinding>inflateInternal(inflater, R.layout.instructor_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static InstructorItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstructorItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns the row detached and without parent layout
    // parameters, so the caller must attach it.
    return ViewDataBinding.<InstructorItemRowBinding>inflateInternal(inflater, R.layout.instructor_item_row, null, false, component);
  }

  public static InstructorItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstructorItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (InstructorItemRowBinding)bind(component, view, R.layout.instructor_item_row);
  }
}
