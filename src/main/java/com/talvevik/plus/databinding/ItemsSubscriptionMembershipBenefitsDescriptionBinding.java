/*
 * Holds final references to the title, description text and image of a membership benefit item.
 * Its static inflate and bind methods create or attach an instance for
 * R.layout.items_subscription_membership_benefits_description. The overloads without a component
 * supply DataBindingUtil's default component and forward to the deprecated overloads, which do the
 * work in ViewDataBinding. Parameters and fields are in alphabetical order: description,
 * membershipImg, title.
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

public abstract class ItemsSubscriptionMembershipBenefitsDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView membershipImg;

  @NonNull
  public final TextView title;

  protected ItemsSubscriptionMembershipBenefitsDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView membershipImg, TextView title) {
    // A subclass passes the looked-up views in this order. The two TextViews, description and
    // title, could be swapped without a compile error.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.membershipImg = membershipImg;
    this.title = title;
  }

  @NonNull
  public static ItemsSubscriptionMembershipBenefitsDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsSubscriptionMembershipBenefitsDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the benefits description layout. root supplies layout params and is the parent only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemsSubscriptionMembershipBenefitsDescriptionBinding>inflateInternal(inflater, R.layout.items_subscription_membership_benefits_description, root, attachToRoot, component);
  }

  @NonNull
  public static ItemsSubscriptionMembershipBenefitsDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsSubscriptionMembershipBenefitsDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the view detached.
    return ViewDataBinding.<ItemsSubscriptionMembershipBenefitsDescriptionBinding>inflateInternal(inflater, R.layout.items_subscription_membership_benefits_description, null, false, component);
  }

  public static ItemsSubscriptionMembershipBenefitsDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemsSubscriptionMembershipBenefitsDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of the benefits description layout, since that id
    // drives the lookup.
    return (ItemsSubscriptionMembershipBenefitsDescriptionBinding)bind(component, view, R.layout.items_subscription_membership_benefits_description);
  }
}
