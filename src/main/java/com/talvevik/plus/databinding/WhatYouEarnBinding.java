/*
 * Gives typed access to the what_you_earn layout: a TextView title and an ImageView
 * whatYouEarnImg. Each inflate overload passes R.layout.what_you_earn to inflateInternal, and each
 * bind overload passes it to the base bind. The shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class WhatYouEarnBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView whatYouEarnImg;

  /**
   * Views are taken in field order, title then image. Both are final references kept for the
   * binding's lifetime.
   */
  protected WhatYouEarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ImageView whatYouEarnImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.whatYouEarnImg = whatYouEarnImg;
  }

  @NonNull
  public static WhatYouEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root is allowed. The view is then neither attached nor given parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhatYouEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WhatYouEarnBinding>inflateInternal(inflater, R.layout.what_you_earn, root, attachToRoot, component);
  }

  @NonNull
  public static WhatYouEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhatYouEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root view.
    return ViewDataBinding.<WhatYouEarnBinding>inflateInternal(inflater, R.layout.what_you_earn, null, false, component);
  }

  public static WhatYouEarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhatYouEarnBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the runtime builds for an already inflated view, and the
    // cast narrows the result.
    return (WhatYouEarnBinding)bind(component, view, R.layout.what_you_earn);
  }
}
