package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;

public abstract class FragmentDialogAudioVideoSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup rgAudioVideoOptions;

  protected FragmentDialogAudioVideoSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup rgAudioVideoOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rgAudioVideoOptions = rgAudioVideoOptions;
  }

  @NonNull
  public static FragmentDialogAudioVideoSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_audio_video_settings, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDialogAudioVideoSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogAudioVideoSettingsBinding>inflateInternal(inflater, R.layout.fragment_dialog_audio_video_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogAudioVideoSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_audio_video_settings, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDialogAudioVideoSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogAudioVideoSettingsBinding>inflateInternal(inflater, R.layout.fragment_dialog_audio_video_settings, null, false, component);
  }

  public static FragmentDialogAudioVideoSettingsBinding bind(@NonNull View view) {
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
  public static FragmentDialogAudioVideoSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialogAudioVideoSettingsBinding)bind(component, view, R.layout.fragment_dialog_audio_video_settings);
  }
}
