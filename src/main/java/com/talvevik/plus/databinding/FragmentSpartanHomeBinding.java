/*
 * Holds a FrameLayout, a LinearLayout and a ProgressBar from the fragment_spartan_home layout as
 * final non-null fields. A binding is made either by inflating that layout or by binding an
 * existing view of it. Every factory reduces to inflateInternal or bind with
 * R.layout.fragment_spartan_home, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentSpartanHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final LinearLayout perenthome;

  /**
   * Comes from the view whose id is progress_loader.
   */
  @NonNull
  public final ProgressBar progressLoader;

  /**
   * Arguments arrive in field order: FrameLayout, LinearLayout, then ProgressBar. The subclass
   * takes them from slots 2, 1 and 3 of its bindings array.
   */
  protected FragmentSpartanHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutProgress, LinearLayout perenthome, ProgressBar progressLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProgress = layoutProgress;
    this.perenthome = perenthome;
    this.progressLoader = progressLoader;
  }

  @NonNull
  public static FragmentSpartanHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpartanHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent; with false the parent
    // only provides layout parameters.
    return ViewDataBinding.<FragmentSpartanHomeBinding>inflateInternal(inflater, R.layout.fragment_spartan_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpartanHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpartanHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpartanHomeBinding>inflateInternal(inflater, R.layout.fragment_spartan_home, null, false, component);
  }

  public static FragmentSpartanHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpartanHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the layout id makes the library create this type's implementation
    // for the view.
    return (FragmentSpartanHomeBinding)bind(component, view, R.layout.fragment_spartan_home);
  }
}
