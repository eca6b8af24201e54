/*
 * Gives typed access to the four views of the add-on selection row in the cart review: an icon, a
 * quantity spinner, a name label and a remove label. Callers get an instance in one of two ways.
 * The inflate overloads create the views from the layout resource, and bind attaches to views that
 * are already inflated. Both paths go through the data binding library, which builds the concrete
 * subclass and passes the found views to the protected constructor. The fields are final, so each
 * one points at the same view for the life of the binding.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemCheckoutCartReviewAddOnSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAddOnIcon;

  @NonNull
  public final Spinner spnAddOnQuantity;

  @NonNull
  public final TextView txtAddOnName;

  @NonNull
  public final TextView txtRemoveAddOn;

  protected ItemCheckoutCartReviewAddOnSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAddOnIcon, Spinner spnAddOnQuantity, TextView txtAddOnName,
      TextView txtRemoveAddOn) {
    // The superclass keeps the component and the root view; the local field count says how many
    // observable fields the binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAddOnIcon = imgAddOnIcon;
    this.spnAddOnQuantity = spnAddOnQuantity;
    this.txtAddOnName = txtAddOnName;
    this.txtRemoveAddOn = txtRemoveAddOn;
  }

  @NonNull
  public static ItemCheckoutCartReviewAddOnSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form, using the default component registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutCartReviewAddOnSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, true adds the new row to root, while false with a non-null root only
    // borrows root's layout params.
    return ViewDataBinding.<ItemCheckoutCartReviewAddOnSelectionBinding>inflateInternal(inflater, R.layout.item_checkout_cart_review_add_on_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckoutCartReviewAddOnSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutCartReviewAddOnSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row has no parent layout params until it is added to a container.
    return ViewDataBinding.<ItemCheckoutCartReviewAddOnSelectionBinding>inflateInternal(inflater, R.layout.item_checkout_cart_review_add_on_selection, null, false, component);
  }

  public static ItemCheckoutCartReviewAddOnSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutCartReviewAddOnSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast to this type.
    return (ItemCheckoutCartReviewAddOnSelectionBinding)bind(component, view, R.layout.item_checkout_cart_review_add_on_selection);
  }
}
