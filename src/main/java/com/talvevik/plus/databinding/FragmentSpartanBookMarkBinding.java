/*
 * Holds typed, non-null references to the views of the bookmark-list fragment layout: a
 * RecyclerView, a ProgressBar, and an empty-state LinearLayout with its image, text and button.
 * Callers get an instance only through the static inflate or bind factories. Each factory passes
 * the fragment_spartan_book_mark layout id and a binding component to the data binding library. A
 * concrete subclass resolves the views and passes them to the protected constructor, which stores
 * each one once in a final field.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;

/**
 * Abstract, so callers never construct it directly; the factories below return the library's
 * concrete subclass, and callers use only the public view fields.
 */
public abstract class FragmentSpartanBookMarkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyList;

  @NonNull
  public final Button emptyListBtn;

  @NonNull
  public final ImageView emptyListImg;

  @NonNull
  public final TextView emptyListTxt;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RecyclerView spartanBookmarkListRv;

  protected FragmentSpartanBookMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyList, Button emptyListBtn, ImageView emptyListImg, TextView emptyListTxt,
      ProgressBar progressLoader, RecyclerView spartanBookmarkListRv) {
    // The views arrive already resolved by the subclass. The local field count goes straight to
    // ViewDataBinding, and each field is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyList = emptyList;
    this.emptyListBtn = emptyListBtn;
    this.emptyListImg = emptyListImg;
    this.emptyListTxt = emptyListTxt;
    this.progressLoader = progressLoader;
    this.spartanBookmarkListRv = spartanBookmarkListRv;
  }

  public static FragmentSpartanBookMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component held by DataBindingUtil, by delegating to
    // the two-argument overload below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSpartanBookMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, layout params come from it; attachToRoot true also adds the new view to
    // root, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSpartanBookMarkBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of creating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpartanBookMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here, so the layout id is fixed; the component argument decides
    // which binding adapters the library applies.
    return ViewDataBinding.<FragmentSpartanBookMarkBinding>inflateInternal(inflater, R.layout.fragment_spartan_book_mark, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentSpartanBookMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the call above with a null parent and attachToRoot false, so the returned root view
    // is unattached.
    return ViewDataBinding.<FragmentSpartanBookMarkBinding>inflateInternal(inflater, R.layout.fragment_spartan_book_mark, null, false, component);
  }

  @Deprecated
  public static FragmentSpartanBookMarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must be the root of this same layout.
    return (FragmentSpartanBookMarkBinding)bind(component, view, R.layout.fragment_spartan_book_mark);
  }
}
