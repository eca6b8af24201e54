/*
 * Gives typed access to the 19 named views of the race status card on the home page. These are
 * buttons, images, several LinearLayout sections, a ConstraintLayout, a RecyclerView, a tag
 * container from the androidtagview library and five text views. A subclass constructor assigns
 * every public final field once. The static inflate and bind overloads load or attach
 * R.layout.item_race_status_for_home_page, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that call ViewDataBinding.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import co.lujun.androidtagview.TagContainerLayout;
import com.talvevik.plus.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemRaceStatusForHomePageBinding extends ViewDataBinding {
  /**
   * Holds a reference only. Click handling is not set up by this class.
   */
  @NonNull
  public final Button btTickets;

  @NonNull
  public final Button btnEventDetail;

  @NonNull
  public final ImageView imgMedal;

  @NonNull
  public final ImageView imgRaceEvent;

  @NonNull
  public final ImageView imgShare;

  /**
   * The container around imgRaceEvent. Holding both lets callers change the frame and the image
   * separately.
   */
  @NonNull
  public final FrameLayout layoutRaceEventImage;

  /**
   * Each LinearLayout section is exposed as a view only. This class never sets its visibility or
   * content.
   */
  @NonNull
  public final LinearLayout layoutRaceHeaderWithRaceCount;

  @NonNull
  public final LinearLayout layoutViewRaceDay;

  @NonNull
  public final LinearLayout layoutViewRaceFinished;

  @NonNull
  public final LinearLayout layoutViewTicketButton;

  @NonNull
  public final LinearLayout layoutViewUpto7Days;

  /**
   * This is a named inner layout, not the binding's root view.
   */
  @NonNull
  public final ConstraintLayout rootRaceStatusLayout;

  /**
   * This class sets no adapter or layout manager, so the list stays empty until its holder
   * provides them.
   */
  @NonNull
  public final RecyclerView rvRaceMenu;

  /**
   * Comes from the co.lujun.androidtagview library. It is held here without any tags added.
   */
  @NonNull
  public final TagContainerLayout tagContainerForRaceTypes;

  @NonNull
  public final TextView txtDaysRemainingNextRace;

  @NonNull
  public final TextView txtRaceFinisherLabel;

  @NonNull
  public final TextView txtRaceStartTime;

  @NonNull
  public final TextView txtRaceTitle;

  @NonNull
  public final TextView txtTimeTaken;

  /**
   * Parameters follow the field order, so the subclass must cast and supply each view at the
   * matching position.
   */
  protected ItemRaceStatusForHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btTickets, Button btnEventDetail, ImageView imgMedal, ImageView imgRaceEvent,
      ImageView imgShare, FrameLayout layoutRaceEventImage,
      LinearLayout layoutRaceHeaderWithRaceCount, LinearLayout layoutViewRaceDay,
      LinearLayout layoutViewRaceFinished, LinearLayout layoutViewTicketButton,
      LinearLayout layoutViewUpto7Days, ConstraintLayout rootRaceStatusLayout,
      RecyclerView rvRaceMenu, TagContainerLayout tagContainerForRaceTypes,
      TextView txtDaysRemainingNextRace, TextView txtRaceFinisherLabel, TextView txtRaceStartTime,
      TextView txtRaceTitle, TextView txtTimeTaken) {
    // Hands the local field count to ViewDataBinding, which sizes its observed-field tracking from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btTickets = btTickets;
    this.btnEventDetail = btnEventDetail;
    this.imgMedal = imgMedal;
    this.imgRaceEvent = imgRaceEvent;
    this.imgShare = imgShare;
    this.layoutRaceEventImage = layoutRaceEventImage;
    this.layoutRaceHeaderWithRaceCount = layoutRaceHeaderWithRaceCount;
    this.layoutViewRaceDay = layoutViewRaceDay;
    this.layoutViewRaceFinished = layoutViewRaceFinished;
    this.layoutViewTicketButton = layoutViewTicketButton;
    this.layoutViewUpto7Days = layoutViewUpto7Days;
    this.rootRaceStatusLayout = rootRaceStatusLayout;
    this.rvRaceMenu = rvRaceMenu;
    this.tagContainerForRaceTypes = tagContainerForRaceTypes;
    this.txtDaysRemainingNextRace = txtDaysRemainingNextRace;
    this.txtRaceFinisherLabel = txtRaceFinisherLabel;
    this.txtRaceStartTime = txtRaceStartTime;
    this.txtRaceTitle = txtRaceTitle;
    this.txtTimeTaken = txtTimeTaken;
  }

  @NonNull
  public static ItemRaceStatusForHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component keeps callers from needing to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRaceStatusForHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters. The new card is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemRaceStatusForHomePageBinding>inflateInternal(inflater, R.layout.item_race_status_for_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRaceStatusForHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRaceStatusForHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the card comes back detached.
    return ViewDataBinding.<ItemRaceStatusForHomePageBinding>inflateInternal(inflater, R.layout.item_race_status_for_home_page, null, false, component);
  }

  public static ItemRaceStatusForHomePageBinding bind(@NonNull View view) {
    // Works from a view that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRaceStatusForHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id selects this binding type.
    return (ItemRaceStatusForHomePageBinding)bind(component, view, R.layout.item_race_status_for_home_page);
  }
}
