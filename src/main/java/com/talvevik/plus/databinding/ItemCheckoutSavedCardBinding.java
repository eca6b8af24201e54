/*
 * Gives typed access to a saved card row: a container layout, a radio button for selecting the
 * card, the card number and expiry texts, and a remove label. Instances come from the inflate
 * overloads, which create the views from the layout resource, or from bind, which wraps views
 * already inflated. Either way the data binding library builds the concrete subclass and passes
 * the found views to the protected constructor. The fields are final and stay fixed to the same
 * views for the life of the binding.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemCheckoutSavedCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutSavedCard;

  @NonNull
  public final RadioButton rdoSelectCard;

  @NonNull
  public final TextView txtCardExpiry;

  @NonNull
  public final TextView txtCardNumber;

  @NonNull
  public final TextView txtRemoveCard;

  protected ItemCheckoutSavedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutSavedCard, RadioButton rdoSelectCard, TextView txtCardExpiry,
      TextView txtCardNumber, TextView txtRemoveCard) {
    // The base class keeps the component and root; the count tells it how many observable fields
    // to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSavedCard = layoutSavedCard;
    this.rdoSelectCard = rdoSelectCard;
    this.txtCardExpiry = txtCardExpiry;
    this.txtCardNumber = txtCardNumber;
    this.txtRemoveCard = txtRemoveCard;
  }

  @NonNull
  public static ItemCheckoutSavedCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutSavedCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row joins root at once; with false, a non-null root only provides
    // layout params.
    return ViewDataBinding.<ItemCheckoutSavedCardBinding>inflateInternal(inflater, R.layout.item_checkout_saved_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckoutSavedCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutSavedCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row comes back with no parent and no parent layout params, ready to be added by a
    // container.
    return ViewDataBinding.<ItemCheckoutSavedCardBinding>inflateInternal(inflater, R.layout.item_checkout_saved_card, null, false, component);
  }

  public static ItemCheckoutSavedCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutSavedCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view, and the result
    // is cast to this type.
    return (ItemCheckoutSavedCardBinding)bind(component, view, R.layout.item_checkout_saved_card);
  }
}
