/*
 * Exposes the views of one time slot entry as typed final fields: a root LinearLayout, a prompt
 * text, a start time text, a spots text and a selection image. Callers either inflate the layout
 * through one of the inflate overloads or wrap existing views with bind. In both cases the data
 * binding library builds the concrete subclass, which finds each view and hands it to the
 * protected constructor. The public root field is distinct from the View that ViewDataBinding
 * returns from getRoot, though the concrete subclass fills both from the layout's root.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemCheckoutSelectTimeSlotDropDownBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView txtNumberOfSpots;

  @NonNull
  public final TextView txtSelectPreferredTime;

  @NonNull
  public final TextView txtStartTime;

  protected ItemCheckoutSelectTimeSlotDropDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSelected, LinearLayout root, TextView txtNumberOfSpots,
      TextView txtSelectPreferredTime, TextView txtStartTime) {
    // Here _root is the View passed to the base class, while root below is the LinearLayout
    // parameter.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelected = imgSelected;
    this.root = root;
    this.txtNumberOfSpots = txtNumberOfSpots;
    this.txtSelectPreferredTime = txtSelectPreferredTime;
    this.txtStartTime = txtStartTime;
  }

  @NonNull
  public static ItemCheckoutSelectTimeSlotDropDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds DataBindingUtil's default component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutSelectTimeSlotDropDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // true adds the entry to root at once; false with a non-null root only lends its layout
    // params.
    return ViewDataBinding.<ItemCheckoutSelectTimeSlotDropDownBinding>inflateInternal(inflater, R.layout.item_checkout_select_time_slot_drop_down, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckoutSelectTimeSlotDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutSelectTimeSlotDropDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the entry carries no parent layout params until it is added.
    return ViewDataBinding.<ItemCheckoutSelectTimeSlotDropDownBinding>inflateInternal(inflater, R.layout.item_checkout_select_time_slot_drop_down, null, false, component);
  }

  public static ItemCheckoutSelectTimeSlotDropDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutSelectTimeSlotDropDownBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the result is cast to this type.
    return (ItemCheckoutSelectTimeSlotDropDownBinding)bind(component, view, R.layout.item_checkout_select_time_slot_drop_down);
  }
}
