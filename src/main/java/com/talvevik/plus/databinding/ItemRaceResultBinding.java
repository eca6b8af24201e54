/*
 * Exposes the views of one race-result row: a root LinearLayout, a title, and nine text views for
 * event name, date, completion time, overall and gender rank and count, and normalized heat. A
 * subclass constructor fills the public final fields once. The static inflate and bind overloads
 * load or attach R.layout.item_race_result, and the overloads without a component route through
 * DataBindingUtil.getDefaultComponent().
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemRaceResultBinding extends ViewDataBinding {
  /**
   * The row's root container, held as a named field instead of a private one in the subclass.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txEventName;

  /**
   * Only view references are held here, with no values. Text is set by whoever holds the binding,
   * since this class never writes to the views.
   */
  @NonNull
  public final TextView txtcompletionTime;

  @NonNull
  public final TextView txtcountGender;

  @NonNull
  public final TextView txtcountOverall;

  @NonNull
  public final TextView txteventDate;

  @NonNull
  public final TextView txtnormalizedHeat;

  @NonNull
  public final TextView txtrankGender;

  @NonNull
  public final TextView txtrankOverall;

  /**
   * Parameters come in alphabetical field order, so the caller has to map each layout view into
   * the matching position.
   */
  protected ItemRaceResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLayout, TextView title, TextView txEventName, TextView txtcompletionTime,
      TextView txtcountGender, TextView txtcountOverall, TextView txteventDate,
      TextView txtnormalizedHeat, TextView txtrankGender, TextView txtrankOverall) {
    // Forwards the local field count that ViewDataBinding uses to size its tracking of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.title = title;
    this.txEventName = txEventName;
    this.txtcompletionTime = txtcompletionTime;
    this.txtcountGender = txtcountGender;
    this.txtcountOverall = txtcountOverall;
    this.txteventDate = txteventDate;
    this.txtnormalizedHeat = txtnormalizedHeat;
    this.txtrankGender = txtrankGender;
    this.txtrankOverall = txtrankOverall;
  }

  @NonNull
  public static ItemRaceResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so that code outside the binding package need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRaceResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. The row is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemRaceResultBinding>inflateInternal(inflater, R.layout.item_race_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRaceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRaceResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the row is returned detached.
    return ViewDataBinding.<ItemRaceResultBinding>inflateInternal(inflater, R.layout.item_race_result, null, false, component);
  }

  public static ItemRaceResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRaceResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout. The cast holds because the layout id selects this
    // binding class.
    return (ItemRaceResultBinding)bind(component, view, R.layout.item_race_result);
  }
}
