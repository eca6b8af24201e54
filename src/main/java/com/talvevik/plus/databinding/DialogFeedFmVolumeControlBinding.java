package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;

public abstract class DialogFeedFmVolumeControlBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOkDialog;

  @NonNull
  public final SeekBar seekBarFeedFmVolume;

  @NonNull
  public final SeekBar seekBarTrainerVolume;

  protected DialogFeedFmVolumeControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOkDialog,
      SeekBar seekBarFeedFmVolume,
      SeekBar seekBarTrainerVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkDialog = btnOkDialog;
    this.seekBarFeedFmVolume = seekBarFeedFmVolume;
    this.seekBarTrainerVolume = seekBarTrainerVolume;
  }

  @NonNull
  public static DialogFeedFmVolumeControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_feed_fm_volume_control, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogFeedFmVolumeControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFeedFmVolumeControlBinding>inflateInternal(inflater, R.layout.dialog_feed_fm_volume_control, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeedFmVolumeControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_feed_fm_volume_control, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogFeedFmVolumeControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFeedFmVolumeControlBinding>inflateInternal(inflater, R.layout.dialog_feed_fm_volume_control, null, false, component);
  }

  public static DialogFeedFmVolumeControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogFeedFmVolumeControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFeedFmVolumeControlBinding)bind(component, view, R.layout.dialog_feed_fm_volume_control);
  }
}
