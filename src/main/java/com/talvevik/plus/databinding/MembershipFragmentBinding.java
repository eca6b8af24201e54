/*
 * Declares the views of the membership fragment layout, a RecyclerView and four TextViews,
 * together with static inflate and bind helpers. The constructor forwards the root and local field
 * count to ViewDataBinding, then keeps each view in a public final field. Overloads without a
 * component argument route through DataBindingUtil's default component. Each helper names
 * R.layout.membership_fragment.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class MembershipFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtNextBillDate;

  @NonNull
  public final TextView txtPaymentMethod;

  @NonNull
  public final TextView txtPlanName;

  @NonNull
  public final TextView txtStatus;

  /**
   * Assigns the views as received, and the subclass is responsible for matching them to the
   * layout.
   */
  protected MembershipFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView txtNextBillDate, TextView txtPaymentMethod,
      TextView txtPlanName, TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.txtNextBillDate = txtNextBillDate;
    this.txtPaymentMethod = txtPaymentMethod;
    this.txtPlanName = txtPlanName;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public static MembershipFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view joins root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates membership_fragment and returns the binding, typed as this class.
    return ViewDataBinding.<MembershipFragmentBinding>inflateInternal(inflater, R.layout.membership_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MembershipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the root's layout params stay unresolved.
    return ViewDataBinding.<MembershipFragmentBinding>inflateInternal(inflater, R.layout.membership_fragment, null, false, component);
  }

  public static MembershipFragmentBinding bind(@NonNull View view) {
    // Requires a view inflated from membership_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MembershipFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to a subclass of this type.
    return (MembershipFragmentBinding)bind(component, view, R.layout.membership_fragment);
  }
}
