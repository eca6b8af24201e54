/*
 * Declares the binding for participant_list_item and exposes a CircleImageView, the item
 * LinearLayout, a TextView for the profile initial and the profile FrameLayout. The subclass
 * constructor fills these final fields once. The inflate and bind overloads all reach
 * inflateInternal or the base bind with R.layout.participant_list_item, and the component-free
 * overloads supply DataBindingUtil's default component. The root view is not among these fields.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ParticipantListItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView profileImageInitial;

  @NonNull
  public final FrameLayout profileLayout;

  /**
   * Parameters are in name order, so the subclass must pass each view in its matching position;
   * the layouts among them are distinct types, so a swap there would not compile.
   */
  protected ParticipantListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView image, LinearLayout itemLayout, TextView profileImageInitial,
      FrameLayout profileLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.itemLayout = itemLayout;
    this.profileImageInitial = profileImageInitial;
    this.profileLayout = profileLayout;
  }

  @NonNull
  public static ParticipantListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParticipantListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParticipantListItemBinding>inflateInternal(inflater, R.layout.participant_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ParticipantListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned row is detached and the caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParticipantListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ParticipantListItemBinding>inflateInternal(inflater, R.layout.participant_list_item, null, false, component);
  }

  public static ParticipantListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParticipantListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a participant_list_item layout.
    return (ParticipantListItemBinding)bind(component, view, R.layout.participant_list_item);
  }
}
