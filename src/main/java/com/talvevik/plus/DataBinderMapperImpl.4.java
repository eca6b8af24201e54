package com.talvevik.plus;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.databinding.FragmentRaceResultDetailBindingImpl;
import com.talvevik.plus.databinding.FragmentRaceStatusCarouselBindingImpl;
import com.talvevik.plus.databinding.FragmentRaceTypeDetailBindingImpl;
import com.talvevik.plus.databinding.FragmentRaceTypeDetailBindingSw600dpImpl;
import com.talvevik.plus.databinding.FragmentRaceTypesBindingImpl;
import com.talvevik.plus.databinding.FragmentRacesMapBindingImpl;
import com.talvevik.plus.databinding.FragmentRacesScheduleListBindingImpl;
import com.talvevik.plus.databinding.FragmentRacesScheduleListBindingSw600dpImpl;
import com.talvevik.plus.databinding.FragmentRelatedClassesBindingImpl;
import com.talvevik.plus.databinding.FragmentSearchResultBindingImpl;
import com.talvevik.plus.databinding.FragmentSearchResultProgramBindingImpl;
import com.talvevik.plus.databinding.FragmentSendMessageBindingImpl;
import com.talvevik.plus.databinding.FragmentSendToSomeOneBindingImpl;
import com.talvevik.plus.databinding.FragmentShopBindingImpl;
import com.talvevik.plus.databinding.FragmentShopMembershipBindingImpl;
import com.talvevik.plus.databinding.FragmentShopPromoBindingImpl;
import com.talvevik.plus.databinding.FragmentSparCommunityBindingImpl;
import com.talvevik.plus.databinding.FragmentSpartanBookMarkBindingImpl;
import com.talvevik.plus.databinding.FragmentSpartanCommunityWithViewPagerBindingImpl;
import com.talvevik.plus.databinding.FragmentSpartanDownloadBindingImpl;
import com.talvevik.plus.databinding.FragmentSpartanHistoryBindingImpl;
import com.talvevik.plus.databinding.FragmentSpartanHomeBindingImpl;
import com.talvevik.plus.databinding.FragmentSpecificDateBindingImpl;
import com.talvevik.plus.databinding.FragmentSubscriptionPurchaseConfirmBindingImpl;
import com.talvevik.plus.databinding.FragmentTrainBindingImpl;
import com.talvevik.plus.databinding.FragmentTrainProgramDetailBindingImpl;
import com.talvevik.plus.databinding.FragmentTrainStartedProgramBindingImpl;
import com.talvevik.plus.databinding.FragmentUserMessageListBindingImpl;
import com.talvevik.plus.databinding.FragmentViewAllResultBindingImpl;
import com.talvevik.plus.databinding.FragmentWeekBindingImpl;
import com.talvevik.plus.databinding.FragmentWorkOutBindingImpl;
import com.talvevik.plus.databinding.FragmentWorkOutDetailBindingImpl;
import com.talvevik.plus.databinding.FragmentWorkOutFollowAlongBindingImpl;
import com.talvevik.plus.databinding.FriendRecentClassBindingImpl;
import com.talvevik.plus.databinding.FriendsEventsBindingImpl;
import com.talvevik.plus.databinding.FriendsEventsBindingSw600dpImpl;
import com.talvevik.plus.databinding.GearupTypeItemBindingImpl;
import com.talvevik.plus.databinding.GenericCustomDialogBindingImpl;
import com.talvevik.plus.databinding.InlineVideoUiBindingImpl;
import com.talvevik.plus.databinding.InstructorItemRowBindingImpl;
import com.talvevik.plus.databinding.ItemAddOnBindingImpl;
import com.talvevik.plus.databinding.ItemAddOnSparanTabBindingImpl;
import com.talvevik.plus.databinding.ItemAddOnSpinnerNormalBindingImpl;
import com.talvevik.plus.databinding.ItemAddTicketToWalletBindingImpl;
import com.talvevik.plus.databinding.ItemAttachmentBindingImpl;
import com.talvevik.plus.databinding.ItemBrowseCollectionTypeBindingImpl;
import com.talvevik.plus.databinding.ItemCheckoutCartBindingImpl;
import com.talvevik.plus.databinding.ItemCheckoutCartExtraChargeBindingImpl;
import com.talvevik.plus.databinding.ItemCheckoutCartReviewAddOnSelectionBindingImpl;
import com.talvevik.plus.databinding.ItemCheckoutCartReviewBindingImpl;
import com.talvevik.plus.databinding.ItemCheckoutSavedCardBindingImpl;
import com.talvevik.plus.databinding.ItemCheckoutSelectTimeSlotDropDownBindingImpl;
import com.talvevik.plus.databinding.ItemCheckoutSelectTimeSlotNormalBindingImpl;

/**
 * This mapper turns a layout id plus the tag found on an inflated root view into a concrete
 * binding object. The helper shown builds a new binding on every matching call; nothing is cached
 * here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout ids 101 to 150 to their binding implementation after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Ids outside 101 to 150 match no case and reach the null return. So a null result means the
    // id is not in this block, while a listed id with the wrong tag always throws. Every case
    // either returns or throws, so no case can fall into the next one and no break is needed.
    switch(localizedLayoutId) {
      // Each case number, its tag string and its binding class must name the same layout. If id
      // 101 arrived with the tag of another layout, the call throws rather than building a binding
      // over a mismatched view tree.
      case 101: {
        // The tag must match the whole string exactly, folder prefix and "_0" suffix included, so
        // a trimmed name or a different suffix is rejected. Calling equals on the literal keeps a
        // null tag from throwing NullPointerException here. A null tag instead reaches the
        // IllegalArgumentException below, whose message then reads "Received: null".
        if ("layout/fragment_race_result_detail_0".equals(tag)) {
          // The binding is built over the same view whose tag was just checked, with the component
          // passed through unchanged.
          return new FragmentRaceResultDetailBindingImpl(component, view);
        }
        // The received tag is concatenated into the message, so its toString shows which layout
        // the view really came from. That makes an id/view mismatch visible in the stack trace.
        throw new IllegalArgumentException("The tag for fragment_race_result_detail is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_race_status_carousel_0".equals(tag)) {
          return new FragmentRaceStatusCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_race_status_carousel is invalid. Received: " + tag);
      }
      case 103: {
        // This layout has a layout-sw600dp variant with its own binding class, so the tag alone
        // decides which of the two is built. The two tag strings differ, so at most one test can
        // succeed and the order of the checks does not change the result.
        if ("layout-sw600dp/fragment_race_type_detail_0".equals(tag)) {
          return new FragmentRaceTypeDetailBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_race_type_detail_0".equals(tag)) {
          return new FragmentRaceTypeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_race_type_detail is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_race_types_0".equals(tag)) {
          return new FragmentRaceTypesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_race_types is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_races_map_0".equals(tag)) {
          return new FragmentRacesMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_races_map is invalid. Received: " + tag);
      }
      case 106: {
        // The default folder is tested first here while case 103 tests sw600dp first. Since the
        // tags are distinct exact strings, swapping the two checks would return the same binding.
        if ("layout/fragment_races_schedule_list_0".equals(tag)) {
          return new FragmentRacesScheduleListBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_races_schedule_list_0".equals(tag)) {
          // Callers get a different concrete class for this id depending on the folder the view
          // came from. Code using the result should rely only on what ViewDataBinding offers,
          // unless it checks the type.
          return new FragmentRacesScheduleListBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_races_schedule_list is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_related_classes_0".equals(tag)) {
          return new FragmentRelatedClassesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_related_classes is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new FragmentSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_search_result_program_0".equals(tag)) {
          return new FragmentSearchResultProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result_program is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_send_message_0".equals(tag)) {
          return new FragmentSendMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_message is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_send_to_some_one_0".equals(tag)) {
          return new FragmentSendToSomeOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_to_some_one is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_shop_0".equals(tag)) {
          return new FragmentShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/fragment_shop_membership_0".equals(tag)) {
          return new FragmentShopMembershipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_membership is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fragment_shop_promo_0".equals(tag)) {
          return new FragmentShopPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_promo is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/fragment_spar_community_0".equals(tag)) {
          return new FragmentSparCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spar_community is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_spartan_book_mark_0".equals(tag)) {
          return new FragmentSpartanBookMarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spartan_book_mark is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/fragment_spartan_community_with_view_pager_0".equals(tag)) {
          return new FragmentSpartanCommunityWithViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spartan_community_with_view_pager is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_spartan_download_0".equals(tag)) {
          return new FragmentSpartanDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spartan_download is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_spartan_history_0".equals(tag)) {
          return new FragmentSpartanHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spartan_history is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_spartan_home_0".equals(tag)) {
          return new FragmentSpartanHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spartan_home is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_specific_date_0".equals(tag)) {
          return new FragmentSpecificDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_specific_date is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_subscription_purchase_confirm_0".equals(tag)) {
          return new FragmentSubscriptionPurchaseConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_purchase_confirm is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_train_0".equals(tag)) {
          return new FragmentTrainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_train is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_train_program_detail_0".equals(tag)) {
          return new FragmentTrainProgramDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_train_program_detail is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_train_started_program_0".equals(tag)) {
          return new FragmentTrainStartedProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_train_started_program is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_user_message_list_0".equals(tag)) {
          return new FragmentUserMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_message_list is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_view_all_result_0".equals(tag)) {
          return new FragmentViewAllResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_all_result is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_week_0".equals(tag)) {
          return new FragmentWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_week is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_work_out_0".equals(tag)) {
          return new FragmentWorkOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_out is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_work_out_detail_0".equals(tag)) {
          return new FragmentWorkOutDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_out_detail is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_work_out_follow_along_0".equals(tag)) {
          return new FragmentWorkOutFollowAlongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_out_follow_along is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/friend_recent_class_0".equals(tag)) {
          return new FriendRecentClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for friend_recent_class is invalid. Received: " + tag);
      }
      case 133: {
        // This follows the same two-variant rule as case 103. The default layout yields
        // FriendsEventsBindingImpl and the sw600dp layout yields FriendsEventsBindingSw600dpImpl.
        if ("layout/friends_events_0".equals(tag)) {
          return new FriendsEventsBindingImpl(component, view);
        }
        if ("layout-sw600dp/friends_events_0".equals(tag)) {
          return new FriendsEventsBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for friends_events is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/gearup_type_item_0".equals(tag)) {
          return new GearupTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gearup_type_item is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/generic_custom_dialog_0".equals(tag)) {
          return new GenericCustomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_custom_dialog is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/inline_video_ui_0".equals(tag)) {
          return new InlineVideoUiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inline_video_ui is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/instructor_item_row_0".equals(tag)) {
          return new InstructorItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for instructor_item_row is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/item_add_on_0".equals(tag)) {
          return new ItemAddOnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_on is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/item_add_on_sparan_tab_0".equals(tag)) {
          return new ItemAddOnSparanTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_on_sparan_tab is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/item_add_on_spinner_normal_0".equals(tag)) {
          return new ItemAddOnSpinnerNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_on_spinner_normal is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/item_add_ticket_to_wallet_0".equals(tag)) {
          return new ItemAddTicketToWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_ticket_to_wallet is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/item_attachment_0".equals(tag)) {
          return new ItemAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attachment is invalid. Received: " + tag);
      }
      case 143: {
        // Only the sw600dp tag is accepted for this id, and it maps to
        // ItemBrowseCollectionTypeBindingImpl, a class name without the Sw600dp suffix. A root
        // view tagged "layout/item_browse_collection_type_0" matches nothing here and throws.
        if ("layout-sw600dp/item_browse_collection_type_0".equals(tag)) {
          return new ItemBrowseCollectionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_browse_collection_type is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/item_checkout_cart_0".equals(tag)) {
          return new ItemCheckoutCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_cart is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/item_checkout_cart_extra_charge_0".equals(tag)) {
          return new ItemCheckoutCartExtraChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_cart_extra_charge is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/item_checkout_cart_review_0".equals(tag)) {
          return new ItemCheckoutCartReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_cart_review is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/item_checkout_cart_review_add_on_selection_0".equals(tag)) {
          return new ItemCheckoutCartReviewAddOnSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_cart_review_add_on_selection is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/item_checkout_saved_card_0".equals(tag)) {
          return new ItemCheckoutSavedCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_saved_card is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/item_checkout_select_time_slot_drop_down_0".equals(tag)) {
          return new ItemCheckoutSelectTimeSlotDropDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_select_time_slot_drop_down is invalid. Received: " + tag);
      }
      // This is the last id handled in this block; an id of 151 or above reaches the null return
      // below.
      case 150: {
        if ("layout/item_checkout_select_time_slot_normal_0".equals(tag)) {
          return new ItemCheckoutSelectTimeSlotNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_select_time_slot_normal is invalid. Received: " + tag);
      }
    }
    // This line is reached only for ids the switch does not list. Callers receive null here rather
    // than an exception, unlike a listed id carrying an unknown tag.
    return null;
  }
}
