/*
 * Exposes the join button, round team picture and two text views of the join-teams row as public
 * final fields, and offers static ways to get a binding for that layout. Inflate overloads create
 * new views from the layout resource, and bind overloads wrap views already inflated. The ones
 * without a component use DataBindingUtil's default component.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemEventCreateJoinTeamsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnJoin;

  /**
   * Typed as CircleImageView, so the view with this id in the layout must be of that class for the
   * subclass's cast to succeed.
   */
  @NonNull
  public final CircleImageView imgTeamsProfile;

  @NonNull
  public final TextView txtAddressTeamSize;

  @NonNull
  public final TextView txtTeamsName;

  protected ItemEventCreateJoinTeamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnJoin, CircleImageView imgTeamsProfile, TextView txtAddressTeamSize,
      TextView txtTeamsName) {
    // The count of observed fields is passed on, and the four views are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoin = btnJoin;
    this.imgTeamsProfile = imgTeamsProfile;
    this.txtAddressTeamSize = txtAddressTeamSize;
    this.txtTeamsName = txtTeamsName;
  }

  @NonNull
  public static ItemEventCreateJoinTeamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventCreateJoinTeamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEventCreateJoinTeamsBinding>inflateInternal(inflater, R.layout.item_event_create_join_teams, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventCreateJoinTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventCreateJoinTeamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false attach, so the row is returned unattached.
    return ViewDataBinding.<ItemEventCreateJoinTeamsBinding>inflateInternal(inflater, R.layout.item_event_create_join_teams, null, false, component);
  }

  public static ItemEventCreateJoinTeamsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventCreateJoinTeamsBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent's bind is handed this layout's id. The cast holds only when view is that layout's
    // root.
    return (ItemEventCreateJoinTeamsBinding)bind(component, view, R.layout.item_event_create_join_teams);
  }
}
