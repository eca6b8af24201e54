/*
 * Declares the binding for obstacles_carousel_image_layout and exposes six views: a CardView, the
 * carousel ImageView and title TextView, a play Button, a RelativeLayout and a thumbnail
 * ImageView. The subclass constructor fills these final fields once. Every inflate and bind
 * overload routes to inflateInternal or the base bind with
 * R.layout.obstacles_carousel_image_layout; the versions without a component supply
 * DataBindingUtil's default one. The root view is not among the public fields.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ObstaclesCarouselImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView carouselImage;

  @NonNull
  public final TextView carouselTitle;

  @NonNull
  public final Button playBtn;

  @NonNull
  public final RelativeLayout programVideoView;

  @NonNull
  public final ImageView thumbnailImg;

  /**
   * Parameters are in name order rather than layout order. carouselImage and thumbnailImg are both
   * ImageView, so passing them in swapped positions would still compile; callers must keep each
   * view in its matching position.
   */
  protected ObstaclesCarouselImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView carouselImage, TextView carouselTitle, Button playBtn,
      RelativeLayout programVideoView, ImageView thumbnailImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.carouselImage = carouselImage;
    this.carouselTitle = carouselTitle;
    this.playBtn = playBtn;
    this.programVideoView = programVideoView;
    this.thumbnailImg = thumbnailImg;
  }

  @NonNull
  public static ObstaclesCarouselImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObstaclesCarouselImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObstaclesCarouselImageLayoutBinding>inflateInternal(inflater, R.layout.obstacles_carousel_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ObstaclesCarouselImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned card is detached and the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObstaclesCarouselImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ObstaclesCarouselImageLayoutBinding>inflateInternal(inflater, R.layout.obstacles_carousel_image_layout, null, false, component);
  }

  public static ObstaclesCarouselImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObstaclesCarouselImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; view is expected to be the root of this layout.
    return (ObstaclesCarouselImageLayoutBinding)bind(component, view, R.layout.obstacles_carousel_image_layout);
  }
}
