package com.talvevik.plus;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.databinding.ItemCheckoutTicketsSpinnerDropDownBindingImpl;
import com.talvevik.plus.databinding.ItemCheckoutTicketsSpinnerNormalBindingImpl;
import com.talvevik.plus.databinding.ItemEventCreateJoinTeamsBindingImpl;
import com.talvevik.plus.databinding.ItemEventFaqsBindingImpl;
import com.talvevik.plus.databinding.ItemEventOptionsBindingImpl;
import com.talvevik.plus.databinding.ItemEventRatingBindingImpl;
import com.talvevik.plus.databinding.ItemEventTicketsBindingImpl;
import com.talvevik.plus.databinding.ItemEventYourTeamsBindingImpl;
import com.talvevik.plus.databinding.ItemExpandedEventCardBindingImpl;
import com.talvevik.plus.databinding.ItemFilterButtonBindingImpl;
import com.talvevik.plus.databinding.ItemGenderSpinnerDropDownBindingImpl;
import com.talvevik.plus.databinding.ItemInviteCategoryListBindingImpl;
import com.talvevik.plus.databinding.ItemModularWorkoutClipForTimerScreenBindingImpl;
import com.talvevik.plus.databinding.ItemModularWorkoutRestViewBindingImpl;
import com.talvevik.plus.databinding.ItemModularWorkoutVideoClipBindingImpl;
import com.talvevik.plus.databinding.ItemRacePassesBindingImpl;
import com.talvevik.plus.databinding.ItemRacePassesBindingSw600dpImpl;
import com.talvevik.plus.databinding.ItemRacePassesDescriptionBindingImpl;
import com.talvevik.plus.databinding.ItemRaceResultBindingImpl;
import com.talvevik.plus.databinding.ItemRaceSortPowerMenuBindingImpl;
import com.talvevik.plus.databinding.ItemRaceStatusForHomePageBindingImpl;
import com.talvevik.plus.databinding.ItemRaceStatusForHomePageBindingSw600dpImpl;
import com.talvevik.plus.databinding.ItemRaceStatusMenuListBindingImpl;
import com.talvevik.plus.databinding.ItemRaceTypeRatingBindingImpl;
import com.talvevik.plus.databinding.ItemRacesCategoryBindingImpl;
import com.talvevik.plus.databinding.ItemsSubscriptionMembershipBenefitsDescriptionBindingImpl;
import com.talvevik.plus.databinding.LayoutIncludeCheckoutCartWithSubtotalBindingImpl;
import com.talvevik.plus.databinding.LayoutIncludeCheckoutSubtotalChargesBindingImpl;
import com.talvevik.plus.databinding.ListItemGroupChannelBindingImpl;
import com.talvevik.plus.databinding.MembershipFragmentBindingImpl;
import com.talvevik.plus.databinding.ModularInfoViewBindingImpl;
import com.talvevik.plus.databinding.ModularWorkoutItemBindingImpl;
import com.talvevik.plus.databinding.MonthViewBindingImpl;
import com.talvevik.plus.databinding.MoreMenuItemBindingImpl;
import com.talvevik.plus.databinding.ObstaclesCarouselImageLayoutBindingImpl;
import com.talvevik.plus.databinding.ObstaclesListItemBindingImpl;
import com.talvevik.plus.databinding.ParticipantListItemBindingImpl;
import com.talvevik.plus.databinding.PassFaqButtonLayoutBindingImpl;
import com.talvevik.plus.databinding.PopupEventInviteOptionsCategoryBindingImpl;
import com.talvevik.plus.databinding.PostCommentItemBindingImpl;
import com.talvevik.plus.databinding.PostWatchWorkoutBindingImpl;
import com.talvevik.plus.databinding.ProductsItemBindingImpl;
import com.talvevik.plus.databinding.ProgramListItemBindingImpl;
import com.talvevik.plus.databinding.ProgramMoreLikeListItemBindingImpl;
import com.talvevik.plus.databinding.RaceDetailCarouselImageLayoutBindingImpl;
import com.talvevik.plus.databinding.RaceHighlightsRaceDetailsBindingImpl;
import com.talvevik.plus.databinding.RaceInfoItemBindingImpl;
import com.talvevik.plus.databinding.RaceTypeItemBindingImpl;
import com.talvevik.plus.databinding.RangeSliderDurationBindingImpl;
import com.talvevik.plus.databinding.RefundTransferPolicyDialogBindingImpl;
import com.talvevik.plus.databinding.RelatedItemType2BindingImpl;
import com.talvevik.plus.databinding.RowItemEventsBindingImpl;

/**
 * The lookup shown here covers only layout ids 151 to 200. For an id outside that range it returns
 * null rather than throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Maps layout ids in this range to their generated binding classes,
   * checking the layout tag before creating each binding.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Each case number is tied to exactly one layout name. The number, the tag literal and the
    // binding class in a case must be changed together, because a binding is created only when the
    // id and the tag both match.
    switch(localizedLayoutId) {
      // 151 is the lowest id handled by this switch. The cases run without gaps from here to 200.
      case  151: {
        // The literal is on the left of equals, so a null tag fails the match and falls through to
        // the exception instead of throwing a NullPointerException. The match is exact and
        // case-sensitive, and it includes the folder prefix and the suffix.
        if ("layout/item_checkout_tickets_spinner_drop_down_0".equals(tag)) {
          return new ItemCheckoutTicketsSpinnerDropDownBindingImpl(component, view);
        }
        // A mismatched tag means the view did not come from this layout's resource. Throwing here
        // stops a binding class from being attached to a view tree it was not generated for. The
        // message includes the received tag, which prints as "null" when none was set.
        throw new IllegalArgumentException("The tag for item_checkout_tickets_spinner_drop_down is invalid. Received: " + tag);
      }
      case  152: {
        // Every single-branch case, including this one, accepts only the "layout/" prefix. A
        // qualified variant of one of these layouts reaches the exception until it gets its own
        // branch.
        if ("layout/item_checkout_tickets_spinner_normal_0".equals(tag)) {
          return new ItemCheckoutTicketsSpinnerNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_tickets_spinner_normal is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/item_event_create_join_teams_0".equals(tag)) {
          return new ItemEventCreateJoinTeamsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event_create_join_teams is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/item_event_faqs_0".equals(tag)) {
          return new ItemEventFaqsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event_faqs is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/item_event_options_0".equals(tag)) {
          return new ItemEventOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event_options is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/item_event_rating_0".equals(tag)) {
          return new ItemEventRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event_rating is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/item_event_tickets_0".equals(tag)) {
          return new ItemEventTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event_tickets is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/item_event_your_teams_0".equals(tag)) {
          return new ItemEventYourTeamsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event_your_teams is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/item_expanded_event_card_0".equals(tag)) {
          return new ItemExpandedEventCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expanded_event_card is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/item_filter_button_0".equals(tag)) {
          return new ItemFilterButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_button is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/item_gender_spinner_drop_down_0".equals(tag)) {
          return new ItemGenderSpinnerDropDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gender_spinner_drop_down is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/item_invite_category_list_0".equals(tag)) {
          return new ItemInviteCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_category_list is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/item_modular_workout_clip_for_timer_screen_0".equals(tag)) {
          return new ItemModularWorkoutClipForTimerScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_modular_workout_clip_for_timer_screen is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/item_modular_workout_rest_view_0".equals(tag)) {
          return new ItemModularWorkoutRestViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_modular_workout_rest_view is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/item_modular_workout_video_clip_0".equals(tag)) {
          return new ItemModularWorkoutVideoClipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_modular_workout_video_clip is invalid. Received: " + tag);
      }
      // This id has two layout variants, the default folder and layout-sw600dp, and each has its
      // own binding class. Both variants share one id, so only the tag picks the class. For
      // example, a view tagged "layout-sw600dp/item_race_passes_0" gets
      // ItemRacePassesBindingSw600dpImpl, and "layout/item_race_passes_0" gets
      // ItemRacePassesBindingImpl. If either branch is removed, views from that variant reach the
      // exception below.
      case  166: {
        if ("layout/item_race_passes_0".equals(tag)) {
          return new ItemRacePassesBindingImpl(component, view);
        }
        if ("layout-sw600dp/item_race_passes_0".equals(tag)) {
          return new ItemRacePassesBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_race_passes is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/item_race_passes_description_0".equals(tag)) {
          return new ItemRacePassesDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_race_passes_description is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/item_race_result_0".equals(tag)) {
          return new ItemRaceResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_race_result is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/item_race_sort_power_menu_0".equals(tag)) {
          return new ItemRaceSortPowerMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_race_sort_power_menu is invalid. Received: " + tag);
      }
      // This is the same two-variant pattern as item_race_passes. The sw600dp tag selects
      // ItemRaceStatusForHomePageBindingSw600dpImpl and the default tag selects the plain class.
      // Both branches must stay, because they share one id.
      case  170: {
        if ("layout/item_race_status_for_home_page_0".equals(tag)) {
          return new ItemRaceStatusForHomePageBindingImpl(component, view);
        }
        if ("layout-sw600dp/item_race_status_for_home_page_0".equals(tag)) {
          return new ItemRaceStatusForHomePageBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_race_status_for_home_page is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/item_race_status_menu_list_0".equals(tag)) {
          return new ItemRaceStatusMenuListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_race_status_menu_list is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/item_race_type_rating_0".equals(tag)) {
          return new ItemRaceTypeRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_race_type_rating is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/item_races_category_0".equals(tag)) {
          return new ItemRacesCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_races_category is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/items_subscription_membership_benefits_description_0".equals(tag)) {
          return new ItemsSubscriptionMembershipBenefitsDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for items_subscription_membership_benefits_description is invalid. Received: " + tag);
      }
      // These two bindings are built from an array of root views rather than a single view. Here
      // the array always holds just the one view passed in, so the binding gets exactly one root.
      case  175: {
        if ("layout/layout_include_checkout_cart_with_subtotal_0".equals(tag)) {
          return new LayoutIncludeCheckoutCartWithSubtotalBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_include_checkout_cart_with_subtotal is invalid. Received: " + tag);
      }
      // This uses the same one-element view-array constructor as the cart-with-subtotal case
      // above.
      case  176: {
        if ("layout/layout_include_checkout_subtotal_charges_0".equals(tag)) {
          return new LayoutIncludeCheckoutSubtotalChargesBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_include_checkout_subtotal_charges is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/list_item_group_channel_0".equals(tag)) {
          return new ListItemGroupChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_group_channel is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/membership_fragment_0".equals(tag)) {
          return new MembershipFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for membership_fragment is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/modular_info_view_0".equals(tag)) {
          return new ModularInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for modular_info_view is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/modular_workout_item_0".equals(tag)) {
          return new ModularWorkoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for modular_workout_item is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/month_view_0".equals(tag)) {
          return new MonthViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for month_view is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/more_menu_item_0".equals(tag)) {
          return new MoreMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_menu_item is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/obstacles_carousel_image_layout_0".equals(tag)) {
          return new ObstaclesCarouselImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for obstacles_carousel_image_layout is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/obstacles_list_item_0".equals(tag)) {
          return new ObstaclesListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for obstacles_list_item is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/participant_list_item_0".equals(tag)) {
          return new ParticipantListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for participant_list_item is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/pass_faq_button_layout_0".equals(tag)) {
          return new PassFaqButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pass_faq_button_layout is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/popup_event_invite_options_category_0".equals(tag)) {
          return new PopupEventInviteOptionsCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_event_invite_options_category is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/post_comment_item_0".equals(tag)) {
          return new PostCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_comment_item is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/post_watch_workout_0".equals(tag)) {
          return new PostWatchWorkoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_watch_workout is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/products_item_0".equals(tag)) {
          return new ProductsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for products_item is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/program_list_item_0".equals(tag)) {
          return new ProgramListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_list_item is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/program_more_like_list_item_0".equals(tag)) {
          return new ProgramMoreLikeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_more_like_list_item is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/race_detail_carousel_image_layout_0".equals(tag)) {
          return new RaceDetailCarouselImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for race_detail_carousel_image_layout is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/race_highlights_race_details_0".equals(tag)) {
          return new RaceHighlightsRaceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for race_highlights_race_details is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/race_info_item_0".equals(tag)) {
          return new RaceInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for race_info_item is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/race_type_item_0".equals(tag)) {
          return new RaceTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for race_type_item is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/range_slider_duration_0".equals(tag)) {
          return new RangeSliderDurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for range_slider_duration is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/refund_transfer_policy_dialog_0".equals(tag)) {
          return new RefundTransferPolicyDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refund_transfer_policy_dialog is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/related_item_type2_0".equals(tag)) {
          return new RelatedItemType2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for related_item_type2 is invalid. Received: " + tag);
      }
      // 200 is the highest id handled here. A layout numbered above it falls through to the null
      // return.
      case  200: {
        if ("layout/row_item_events_0".equals(tag)) {
          return new RowItemEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_events is invalid. Received: " + tag);
      }
    }
    // This is reached only for an id with no case. It is never reached after a failed tag check,
    // because every case either returns or throws. A null result therefore means the id is not in
    // 151 to 200, which is different from the exception thrown for a known id with a wrong tag.
    return null;
  }

}
