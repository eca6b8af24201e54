/*
 * Holds typed, non-null references to fourteen views of the download screen layout. They are a
 * ConstraintLayout holding a delete icon and two TextViews, a RecyclerView, a ProgressBar, and two
 * empty-state LinearLayouts. One panel has plain names and the other has WithNoInternet names, and
 * each has an image, text and button. The static factories hand the fragment_spartan_download
 * layout id and a binding component to the data binding library. A concrete subclass resolves
 * every view once and gives it to the protected constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;

/**
 * Abstract; the factories return the library's concrete subclass, and callers use the final view
 * fields.
 */
public abstract class FragmentSpartanDownloadBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout group that holds imgvDeleteIcon, tvDeleteDownload and tvDownloadSize in the
   * subclass's id table.
   */
  @NonNull
  public final ConstraintLayout deleteAllDownload;

  @NonNull
  public final LinearLayout emptyList;

  @NonNull
  public final Button emptyListBtn;

  /**
   * Each WithNoInternet field is a separate view from its plain-named counterpart, so code that
   * shows or hides one panel must handle the other as well.
   */
  @NonNull
  public final Button emptyListBtnWithNoInternet;

  @NonNull
  public final ImageView emptyListImg;

  @NonNull
  public final ImageView emptyListImgWithNoInternet;

  @NonNull
  public final TextView emptyListTxt;

  @NonNull
  public final TextView emptyListTxtWithNoInternet;

  /**
   * The container for the WithNoInternet image, text and button, kept apart from emptyList.
   */
  @NonNull
  public final LinearLayout emptyListWithNoInternet;

  @NonNull
  public final ImageView imgvDeleteIcon;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RecyclerView spartanDownloadRv;

  @NonNull
  public final TextView tvDeleteDownload;

  @NonNull
  public final TextView tvDownloadSize;

  protected FragmentSpartanDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout deleteAllDownload, LinearLayout emptyList,
      Button emptyListBtn, Button emptyListBtnWithNoInternet, ImageView emptyListImg,
      ImageView emptyListImgWithNoInternet, TextView emptyListTxt,
      TextView emptyListTxtWithNoInternet, LinearLayout emptyListWithNoInternet,
      ImageView imgvDeleteIcon, ProgressBar progressLoader, RecyclerView spartanDownloadRv,
      TextView tvDeleteDownload, TextView tvDownloadSize) {
    // Fourteen resolved views are assigned in alphabetical field order; the subclass reorders its
    // array slots to match this signature.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteAllDownload = deleteAllDownload;
    this.emptyList = emptyList;
    this.emptyListBtn = emptyListBtn;
    this.emptyListBtnWithNoInternet = emptyListBtnWithNoInternet;
    this.emptyListImg = emptyListImg;
    this.emptyListImgWithNoInternet = emptyListImgWithNoInternet;
    this.emptyListTxt = emptyListTxt;
    this.emptyListTxtWithNoInternet = emptyListTxtWithNoInternet;
    this.emptyListWithNoInternet = emptyListWithNoInternet;
    this.imgvDeleteIcon = imgvDeleteIcon;
    this.progressLoader = progressLoader;
    this.spartanDownloadRv = spartanDownloadRv;
    this.tvDeleteDownload = tvDeleteDownload;
    this.tvDownloadSize = tvDownloadSize;
  }

  public static FragmentSpartanDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component DataBindingUtil holds.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSpartanDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root, when given, supplies layout params; attachToRoot true also adds the new view under
    // root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSpartanDownloadBinding bind(@NonNull View view) {
    // Binds a view tree of this layout that is already inflated.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpartanDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call, so the layout id never varies.
    return ViewDataBinding.<FragmentSpartanDownloadBinding>inflateInternal(inflater, R.layout.fragment_spartan_download, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentSpartanDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Forwards with a null parent and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<FragmentSpartanDownloadBinding>inflateInternal(inflater, R.layout.fragment_spartan_download, null, false, component);
  }

  @Deprecated
  public static FragmentSpartanDownloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so only the root of this layout may be passed.
    return (FragmentSpartanDownloadBinding)bind(component, view, R.layout.fragment_spartan_download);
  }
}
