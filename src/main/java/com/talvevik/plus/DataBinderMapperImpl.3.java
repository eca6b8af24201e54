package com.talvevik.plus;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.databinding.FindFriendsItemBindingImpl;
import com.talvevik.plus.databinding.FragmentAccountSettingsBindingImpl;
import com.talvevik.plus.databinding.FragmentAccountSettingsBindingSw600dpImpl;
import com.talvevik.plus.databinding.FragmentAddToWalletBindingImpl;
import com.talvevik.plus.databinding.FragmentAssignTicketsBindingImpl;
import com.talvevik.plus.databinding.FragmentCancelFeedbackBindingImpl;
import com.talvevik.plus.databinding.FragmentCarouselBindingImpl;
import com.talvevik.plus.databinding.FragmentChangePasswordBindingImpl;
import com.talvevik.plus.databinding.FragmentCheckoutOrderConfirmBindingImpl;
import com.talvevik.plus.databinding.FragmentCheckoutOrderConfirmBindingSw600dpImpl;
import com.talvevik.plus.databinding.FragmentConnectedDevicesBindingImpl;
import com.talvevik.plus.databinding.FragmentCreateJoinTeamBindingImpl;
import com.talvevik.plus.databinding.FragmentCreatePostBindingImpl;
import com.talvevik.plus.databinding.FragmentCreatePostBindingSw600dpImpl;
import com.talvevik.plus.databinding.FragmentCreateTeamBindingImpl;
import com.talvevik.plus.databinding.FragmentDateBindingImpl;
import com.talvevik.plus.databinding.FragmentDateBindingSw600dpImpl;
import com.talvevik.plus.databinding.FragmentDaysBindingImpl;
import com.talvevik.plus.databinding.FragmentDialogAudioVideoSettingsBindingImpl;
import com.talvevik.plus.databinding.FragmentEmptyMessageBindingImpl;
import com.talvevik.plus.databinding.FragmentEventDetailBindingImpl;
import com.talvevik.plus.databinding.FragmentEventTeamInviteBindingImpl;
import com.talvevik.plus.databinding.FragmentEventUpcomingListBindingImpl;
import com.talvevik.plus.databinding.FragmentEventWithViewPagerBindingImpl;
import com.talvevik.plus.databinding.FragmentFindFriendsBindingImpl;
import com.talvevik.plus.databinding.FragmentFindFriendsBindingSw600dpImpl;
import com.talvevik.plus.databinding.FragmentFlexibleDateBindingImpl;
import com.talvevik.plus.databinding.FragmentFriendListBindingImpl;
import com.talvevik.plus.databinding.FragmentFriendListBindingSw600dpImpl;
import com.talvevik.plus.databinding.FragmentFriendReqestDialogBindingImpl;
import com.talvevik.plus.databinding.FragmentFriendsDetailBindingImpl;
import com.talvevik.plus.databinding.FragmentFriendsDetailBindingSw600dpImpl;
import com.talvevik.plus.databinding.FragmentFriendsOfFriendsBindingImpl;
import com.talvevik.plus.databinding.FragmentGroupDetailBindingImpl;
import com.talvevik.plus.databinding.FragmentHomeCheckoutBindingImpl;
import com.talvevik.plus.databinding.FragmentLeaderBoardBindingImpl;
import com.talvevik.plus.databinding.FragmentManageMembershipBindingImpl;
import com.talvevik.plus.databinding.FragmentMobilityBindingImpl;
import com.talvevik.plus.databinding.FragmentMoreBindingImpl;
import com.talvevik.plus.databinding.FragmentMoreMenuBindingImpl;
import com.talvevik.plus.databinding.FragmentObstacleDetailBindingImpl;
import com.talvevik.plus.databinding.FragmentObstaclesBindingImpl;
import com.talvevik.plus.databinding.FragmentObstaclesCarouselBindingImpl;
import com.talvevik.plus.databinding.FragmentPostDetailBindingImpl;
import com.talvevik.plus.databinding.FragmentPostDetailBindingSw600dpImpl;
import com.talvevik.plus.databinding.FragmentPostImagePagerBindingImpl;
import com.talvevik.plus.databinding.FragmentPrivacyAlertModalBindingImpl;
import com.talvevik.plus.databinding.FragmentPrivacyBindingImpl;
import com.talvevik.plus.databinding.FragmentPrivacyBindingSw600dpImpl;
import com.talvevik.plus.databinding.FragmentProductEquipmentBindingImpl;
import com.talvevik.plus.databinding.FragmentProgramBindingImpl;
import com.talvevik.plus.databinding.FragmentProgramBindingSw600dpImpl;
import com.talvevik.plus.databinding.FragmentProgramDetailBindingImpl;
import com.talvevik.plus.databinding.FragmentProgramListBindingImpl;
import com.talvevik.plus.databinding.FragmentPromoCardsTabletBindingImpl;
import com.talvevik.plus.databinding.FragmentRaceDetailBindingImpl;
import com.talvevik.plus.databinding.FragmentRaceDetailCarouselBindingImpl;
import com.talvevik.plus.databinding.FragmentRacePassesBindingImpl;
import com.talvevik.plus.databinding.FragmentRacePassesBindingSw600dpImpl;
import com.talvevik.plus.databinding.FragmentRacePrepBindingImpl;
import com.talvevik.plus.databinding.FragmentRaceResultBindingImpl;

/**
 * Picks the binding class for an inflated view from two keys: the layout id, and the tag string
 * that names the resource folder and layout file. The method below covers only ids 51 to 100.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Checks the view's tag and returns the generated binding for layout ids 51 to 100, or null otherwise.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    // Each id from 51 to 100 either returns a new binding or throws. None of them falls through to
    // the null at the end. Only an id outside that range leaves the switch without a match.
    switch(internalId) {
      case  51: {
        // The literal is the receiver of equals, so a null tag just fails the match and reaches
        // the throw instead of raising a NullPointerException. The tag is typed Object, so only a
        // String with exactly these characters matches, including the folder prefix and the "_0"
        // suffix.
        if ("layout/find_friends_item_0".equals(tag)) {
          return new FindFriendsItemBindingImpl(component, view);
        }
        // A tag that doesn't match means the view was not inflated from the layout this id names.
        // Failing loudly here stops a binding from being built over the wrong view tree. String
        // concatenation turns a null tag into the text "null" in the message.
        throw new IllegalArgumentException("The tag for find_friends_item is invalid. Received: " + tag);
      }
      case  52: {
        // This layout exists in a default folder and a sw600dp folder. The tag records which
        // folder the view was inflated from, and each folder gets its own binding class. The two
        // string checks can never both match, so their order doesn't matter. Case 58 tests the
        // default tag first and this case tests sw600dp first, with the same result.
        if ("layout-sw600dp/fragment_account_settings_0".equals(tag)) {
          return new FragmentAccountSettingsBindingSw600dpImpl(component, view);
        }
        // A view from the default folder falls through the sw600dp check and matches here. If this
        // check is removed, default-width devices reach the throw even though the sw600dp variant
        // still works.
        if ("layout/fragment_account_settings_0".equals(tag)) {
          return new FragmentAccountSettingsBindingImpl(component, view);
        }
        // Every case keeps the same three parts in step: the id, the exact tag string, and the
        // layout name in the message. If a layout file is renamed or given a new qualifier folder,
        // its tag strings here must change to the new name. Otherwise the view is rejected at bind
        // time.
        throw new IllegalArgumentException("The tag for fragment_account_settings is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/fragment_add_to_wallet_0".equals(tag)) {
          return new FragmentAddToWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_to_wallet is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/fragment_assign_tickets_0".equals(tag)) {
          return new FragmentAssignTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assign_tickets is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/fragment_cancel_feedback_0".equals(tag)) {
          return new FragmentCancelFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_feedback is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/fragment_carousel_0".equals(tag)) {
          return new FragmentCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_carousel is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  58: {
        // When a layout gains a sw600dp variant, a second tag check with its own binding class has
        // to be added to its case. Without it, views inflated on wide screens throw here even
        // though the layout exists.
        if ("layout/fragment_checkout_order_confirm_0".equals(tag)) {
          return new FragmentCheckoutOrderConfirmBindingImpl(component, view);
        }
        // Both the default and sw600dp tags map to the same id, 58. The folder qualifier doesn't
        // change the id, only the string in the tag.
        if ("layout-sw600dp/fragment_checkout_order_confirm_0".equals(tag)) {
          return new FragmentCheckoutOrderConfirmBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_order_confirm is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/fragment_connected_devices_0".equals(tag)) {
          return new FragmentConnectedDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connected_devices is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/fragment_create_join_team_0".equals(tag)) {
          return new FragmentCreateJoinTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_join_team is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/fragment_create_post_0".equals(tag)) {
          return new FragmentCreatePostBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_create_post_0".equals(tag)) {
          return new FragmentCreatePostBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_post is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/fragment_create_team_0".equals(tag)) {
          return new FragmentCreateTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_team is invalid. Received: " + tag);
      }
      case  63: {
        // Both classes take the same component and view arguments. Only the tag decides which
        // class is built, so the id alone can't tell a caller which one it will get.
        if ("layout-sw600dp/fragment_date_0".equals(tag)) {
          return new FragmentDateBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_date_0".equals(tag)) {
          return new FragmentDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/fragment_days_0".equals(tag)) {
          return new FragmentDaysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_days is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/fragment_dialog_audio_video_settings_0".equals(tag)) {
          return new FragmentDialogAudioVideoSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_audio_video_settings is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/fragment_empty_message_0".equals(tag)) {
          return new FragmentEmptyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_empty_message is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/fragment_event_detail_0".equals(tag)) {
          return new FragmentEventDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_detail is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/fragment_event_team_invite_0".equals(tag)) {
          return new FragmentEventTeamInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_team_invite is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/fragment_event_upcoming_list_0".equals(tag)) {
          return new FragmentEventUpcomingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_upcoming_list is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/fragment_event_with_view_pager_0".equals(tag)) {
          return new FragmentEventWithViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_with_view_pager is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout-sw600dp/fragment_find_friends_0".equals(tag)) {
          return new FragmentFindFriendsBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_find_friends_0".equals(tag)) {
          return new FragmentFindFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_friends is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/fragment_flexible_date_0".equals(tag)) {
          return new FragmentFlexibleDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flexible_date is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/fragment_friend_list_0".equals(tag)) {
          return new FragmentFriendListBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_friend_list_0".equals(tag)) {
          return new FragmentFriendListBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_list is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/fragment_friend_reqest_dialog_0".equals(tag)) {
          // The name in this tag and class must match the layout file exactly as spelled. If the
          // file is respelled, the tag here must be respelled too, or the view is rejected.
          return new FragmentFriendReqestDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_reqest_dialog is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout-sw600dp/fragment_friends_detail_0".equals(tag)) {
          return new FragmentFriendsDetailBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_friends_detail_0".equals(tag)) {
          return new FragmentFriendsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends_detail is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/fragment_friends_of_friends_0".equals(tag)) {
          return new FragmentFriendsOfFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends_of_friends is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/fragment_group_detail_0".equals(tag)) {
          return new FragmentGroupDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_detail is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/fragment_home_checkout_0".equals(tag)) {
          return new FragmentHomeCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_checkout is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/fragment_leader_board_0".equals(tag)) {
          return new FragmentLeaderBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leader_board is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/fragment_manage_membership_0".equals(tag)) {
          return new FragmentManageMembershipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_membership is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/fragment_mobility_0".equals(tag)) {
          return new FragmentMobilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobility is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/fragment_more_menu_0".equals(tag)) {
          return new FragmentMoreMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_menu is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/fragment_obstacle_detail_0".equals(tag)) {
          return new FragmentObstacleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_obstacle_detail is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/fragment_obstacles_0".equals(tag)) {
          return new FragmentObstaclesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_obstacles is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/fragment_obstacles_carousel_0".equals(tag)) {
          return new FragmentObstaclesCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_obstacles_carousel is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/fragment_post_detail_0".equals(tag)) {
          return new FragmentPostDetailBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_post_detail_0".equals(tag)) {
          return new FragmentPostDetailBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_detail is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/fragment_post_image_pager_0".equals(tag)) {
          return new FragmentPostImagePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_image_pager is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/fragment_privacy_0".equals(tag)) {
          return new FragmentPrivacyBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_privacy_0".equals(tag)) {
          return new FragmentPrivacyBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/fragment_privacy_alert_modal_0".equals(tag)) {
          return new FragmentPrivacyAlertModalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_alert_modal is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/fragment_product_equipment_0".equals(tag)) {
          return new FragmentProductEquipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_equipment is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/fragment_program_0".equals(tag)) {
          return new FragmentProgramBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_program_0".equals(tag)) {
          return new FragmentProgramBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_program is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/fragment_program_detail_0".equals(tag)) {
          return new FragmentProgramDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_program_detail is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/fragment_program_list_0".equals(tag)) {
          return new FragmentProgramListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_program_list is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/fragment_promo_cards_tablet_0".equals(tag)) {
          // Only a default-folder tag is accepted here, although the name mentions tablets. A copy
          // of this layout placed in a sw600dp folder would carry a sw600dp tag and be rejected.
          return new FragmentPromoCardsTabletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promo_cards_tablet is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/fragment_race_detail_0".equals(tag)) {
          return new FragmentRaceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_race_detail is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/fragment_race_detail_carousel_0".equals(tag)) {
          return new FragmentRaceDetailCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_race_detail_carousel is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout-sw600dp/fragment_race_passes_0".equals(tag)) {
          return new FragmentRacePassesBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_race_passes_0".equals(tag)) {
          return new FragmentRacePassesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_race_passes is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/fragment_race_prep_0".equals(tag)) {
          return new FragmentRacePrepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_race_prep is invalid. Received: " + tag);
      }
      // This is the last id this method handles. A new layout given an id above 100 gets no match
      // here and reaches the null return, not an exception.
      case  100: {
        if ("layout/fragment_race_result_0".equals(tag)) {
          return new FragmentRaceResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_race_result is invalid. Received: " + tag);
      }
    }
    // Null is returned only for an id outside 51 to 100. It is kept separate from the tag-mismatch
    // exceptions above, so that "not this range" never looks like "wrong view for this id".
    return null;
  }
}
