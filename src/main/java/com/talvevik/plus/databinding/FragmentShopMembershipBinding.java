/*
 * Exposes three views of the fragment_shop_membership layout as public final fields: a discount
 * image, a join button and an offer text. The static inflate overloads create the hierarchy from
 * the layout resource, and the bind overloads wrap one already inflated. The component-free
 * overloads fetch the default component and call the deprecated ones. A concrete subclass assigns
 * the three fields once through the protected constructor.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentShopMembershipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView discountImg;

  @NonNull
  public final Button joinSpartan;

  @NonNull
  public final TextView offerText;

  /**
   * Subclasses pass the image, the button and the text in this order, independent of the slots
   * mapBindings used.
   */
  protected FragmentShopMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView discountImg, Button joinSpartan, TextView offerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountImg = discountImg;
    this.joinSpartan = joinSpartan;
    this.offerText = offerText;
  }

  @NonNull
  public static FragmentShopMembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component passed on is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopMembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_shop_membership into root, attaching only if
    // attachToRoot is true, and returns the binding for it.
    return ViewDataBinding.<FragmentShopMembershipBinding>inflateInternal(inflater, R.layout.fragment_shop_membership, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopMembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached root with no container layout params.
    return ViewDataBinding.<FragmentShopMembershipBinding>inflateInternal(inflater, R.layout.fragment_shop_membership, null, false, component);
  }

  public static FragmentShopMembershipBinding bind(@NonNull View view) {
    // Wraps an existing hierarchy using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopMembershipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to a fragment_shop_membership hierarchy.
    return (FragmentShopMembershipBinding)bind(component, view, R.layout.fragment_shop_membership);
  }
}
