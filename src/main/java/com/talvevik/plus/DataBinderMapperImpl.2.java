package com.talvevik.plus;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.databinding.AccountRowItemBindingImpl;
import com.talvevik.plus.databinding.AccountSpinnerContainerBindingImpl;
import com.talvevik.plus.databinding.ActivityAcceptStripePaymentBindingImpl;
import com.talvevik.plus.databinding.ActivityAddTicketToWalletBindingImpl;
import com.talvevik.plus.databinding.ActivityCheckoutPaymentBindingImpl;
import com.talvevik.plus.databinding.ActivityCheckoutPaymentBindingSw600dpImpl;
import com.talvevik.plus.databinding.ActivityCheckoutReviewBindingImpl;
import com.talvevik.plus.databinding.ActivityCheckoutReviewBindingSw600dpImpl;
import com.talvevik.plus.databinding.ActivityCreateAccountBindingImpl;
import com.talvevik.plus.databinding.ActivityCustomerRequestBindingImpl;
import com.talvevik.plus.databinding.ActivityFirstTabBindingImpl;
import com.talvevik.plus.databinding.ActivityInternalBrowserBindingImpl;
import com.talvevik.plus.databinding.ActivityLoginBindingImpl;
import com.talvevik.plus.databinding.ActivityLoginWithEmailStep2BindingImpl;
import com.talvevik.plus.databinding.ActivityLoginWithEmailStep2BindingSw600dpImpl;
import com.talvevik.plus.databinding.ActivityLogoSplashBindingImpl;
import com.talvevik.plus.databinding.ActivityModularBlockTimerBindingImpl;
import com.talvevik.plus.databinding.ActivityModularInfoBindingImpl;
import com.talvevik.plus.databinding.ActivityModularWorkoutBindingImpl;
import com.talvevik.plus.databinding.ActivityModulerFilterBindingImpl;
import com.talvevik.plus.databinding.ActivityResetPasswordBindingImpl;
import com.talvevik.plus.databinding.ActivityResetPasswordBindingSw600dpImpl;
import com.talvevik.plus.databinding.ActivitySpartanLoginStep1BindingImpl;
import com.talvevik.plus.databinding.ActivitySpartanLoginStep1BindingSw600dpImpl;
import com.talvevik.plus.databinding.ActivitySubscriptionBindingImpl;
import com.talvevik.plus.databinding.ActivitySubscriptionBindingSw600dpImpl;
import com.talvevik.plus.databinding.ActivityTestLocationBindingImpl;
import com.talvevik.plus.databinding.ActivityTrainPostWatchBindingImpl;
import com.talvevik.plus.databinding.ActivityVideoPlayerBindingImpl;
import com.talvevik.plus.databinding.AddOnItemsBindingImpl;
import com.talvevik.plus.databinding.AddedFriendItemBindingImpl;
import com.talvevik.plus.databinding.AuthleteUserBindingImpl;
import com.talvevik.plus.databinding.BannerItemAdapterBindingImpl;
import com.talvevik.plus.databinding.BannerItemAdapterBindingSw600dpImpl;
import com.talvevik.plus.databinding.BenefitsItemBindingImpl;
import com.talvevik.plus.databinding.BottomDialogEventOptionsBindingImpl;
import com.talvevik.plus.databinding.CancelListItemBindingImpl;
import com.talvevik.plus.databinding.CheckoutDialogPaymentProblemBindingImpl;
import com.talvevik.plus.databinding.CheckoutDialogRacerInformationBindingImpl;
import com.talvevik.plus.databinding.CheckoutDialogaddOnBindingImpl;
import com.talvevik.plus.databinding.ClassItemBindingImpl;
import com.talvevik.plus.databinding.CommonViewForSpinnerDropDownSelectedTextBindingImpl;
import com.talvevik.plus.databinding.CourseRatingLayoutBindingImpl;
import com.talvevik.plus.databinding.DateItemBindingImpl;
import com.talvevik.plus.databinding.DateItemBindingSw600dpImpl;
import com.talvevik.plus.databinding.DayItemBindingImpl;
import com.talvevik.plus.databinding.DialogBirthdayBindingImpl;
import com.talvevik.plus.databinding.DialogFeedFmInfoBindingImpl;
import com.talvevik.plus.databinding.DialogFeedFmVolumeControlBindingImpl;
import com.talvevik.plus.databinding.DialogLeaveTeamBindingImpl;
import com.talvevik.plus.databinding.DialogProgressViewBindingImpl;
import com.talvevik.plus.databinding.DialogUnassignTicketsBindingImpl;
import com.talvevik.plus.databinding.EquipmentItemBindingImpl;
import com.talvevik.plus.databinding.EventItemBindingImpl;
import com.talvevik.plus.databinding.FavoriteConfirmDialogBindingImpl;
import com.talvevik.plus.databinding.FilterActivityBindingImpl;
import com.talvevik.plus.databinding.FilterRacesBindingImpl;
import com.talvevik.plus.databinding.FilterWhenDateRacesBindingImpl;

/**
 * Maps a layout's numeric id, plus the tag found on the view, to the binding class for that
 * layout. Each id from 1 to 50 stands for one layout name. Every accepted tag has the form
 * "layout/<name>_0" or "layout-sw600dp/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns a binding for ids 1 to 50 and null for any other id. An id in range whose tag matches
   * none of that layout's forms throws instead of returning null, so a known layout with an
   * unexpected tag is an error, not a miss. Each call builds a new binding object around the given
   * view, and nothing is cached here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The id picks the layout and the tag picks which resource variant of it was inflated. Both
    // must agree, so adding or renumbering a layout means changing the case number, its tag
    // strings and its binding class together.
    switch(internalId) {
          case  1: {
            // The literal is the receiver of equals, so a null tag or a tag that is not a String
            // fails the match and reaches the throw below instead of causing a
            // NullPointerException.
            if ("layout/account_row_item_0".equals(tag)) {
              return new AccountRowItemBindingImpl(component, view);
            }
            // The message names the expected layout and echoes the received tag, which prints as
            // "null" when the view carried no tag.
            throw new IllegalArgumentException("The tag for account_row_item is invalid. Received: " + tag);
          }
          case  2: {
            if ("layout/account_spinner_container_0".equals(tag)) {
              return new AccountSpinnerContainerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for account_spinner_container is invalid. Received: " + tag);
          }
          case  3: {
            if ("layout/activity_accept_stripe_payment_0".equals(tag)) {
              return new ActivityAcceptStripePaymentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_accept_stripe_payment is invalid. Received: " + tag);
          }
          case  4: {
            if ("layout/activity_add_ticket_to_wallet_0".equals(tag)) {
              return new ActivityAddTicketToWalletBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_add_ticket_to_wallet is invalid. Received: " + tag);
          }
          // Layouts that also exist in a sw600dp folder accept two tags, one per folder, and
          // return a different binding class for each, because the two layout files can hold
          // different views.
          case  5: {
            if ("layout-sw600dp/activity_checkout_payment_0".equals(tag)) {
              return new ActivityCheckoutPaymentBindingSw600dpImpl(component, view);
            }
            if ("layout/activity_checkout_payment_0".equals(tag)) {
              return new ActivityCheckoutPaymentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_checkout_payment is invalid. Received: " + tag);
          }
          // The two tags are checked in the opposite order from the case above. The strings
          // differ, so at most one can match and the order has no effect on the result.
          case  6: {
            if ("layout/activity_checkout_review_0".equals(tag)) {
              return new ActivityCheckoutReviewBindingImpl(component, view);
            }
            if ("layout-sw600dp/activity_checkout_review_0".equals(tag)) {
              return new ActivityCheckoutReviewBindingSw600dpImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_checkout_review is invalid. Received: " + tag);
          }
          case  7: {
            if ("layout/activity_create_account_0".equals(tag)) {
              return new ActivityCreateAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_create_account is invalid. Received: " + tag);
          }
          case  8: {
            if ("layout/activity_customer_request_0".equals(tag)) {
              return new ActivityCustomerRequestBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_customer_request is invalid. Received: " + tag);
          }
          case  9: {
            if ("layout/activity_first_tab_0".equals(tag)) {
              return new ActivityFirstTabBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_first_tab is invalid. Received: " + tag);
          }
          case  10: {
            if ("layout/activity_internal_browser_0".equals(tag)) {
              return new ActivityInternalBrowserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_internal_browser is invalid. Received: " + tag);
          }
          case  11: {
            if ("layout-sw600dp/activity_login_0".equals(tag)) {
              return new ActivityLoginBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
          }
          case  12: {
            if ("layout-sw600dp/activity_login_with_email_step2_0".equals(tag)) {
              return new ActivityLoginWithEmailStep2BindingSw600dpImpl(component, view);
            }
            if ("layout/activity_login_with_email_step2_0".equals(tag)) {
              return new ActivityLoginWithEmailStep2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_login_with_email_step2 is invalid. Received: " + tag);
          }
          case  13: {
            if ("layout/activity_logo_splash_0".equals(tag)) {
              return new ActivityLogoSplashBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_logo_splash is invalid. Received: " + tag);
          }
          case  14: {
            if ("layout/activity_modular_block_timer_0".equals(tag)) {
              return new ActivityModularBlockTimerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_modular_block_timer is invalid. Received: " + tag);
          }
          case  15: {
            if ("layout/activity_modular_info_0".equals(tag)) {
              return new ActivityModularInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_modular_info is invalid. Received: " + tag);
          }
          case  16: {
            if ("layout/activity_modular_workout_0".equals(tag)) {
              return new ActivityModularWorkoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_modular_workout is invalid. Received: " + tag);
          }
          case  17: {
            if ("layout/activity_moduler_filter_0".equals(tag)) {
              return new ActivityModulerFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_moduler_filter is invalid. Received: " + tag);
          }
          case  18: {
            if ("layout-sw600dp/activity_reset_password_0".equals(tag)) {
              return new ActivityResetPasswordBindingSw600dpImpl(component, view);
            }
            if ("layout/activity_reset_password_0".equals(tag)) {
              return new ActivityResetPasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
          }
          case  19: {
            if ("layout/activity_spartan_login_step1_0".equals(tag)) {
              return new ActivitySpartanLoginStep1BindingImpl(component, view);
            }
            if ("layout-sw600dp/activity_spartan_login_step1_0".equals(tag)) {
              return new ActivitySpartanLoginStep1BindingSw600dpImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_spartan_login_step1 is invalid. Received: " + tag);
          }
          case  20: {
            if ("layout/activity_subscription_0".equals(tag)) {
              return new ActivitySubscriptionBindingImpl(component, view);
            }
            if ("layout-sw600dp/activity_subscription_0".equals(tag)) {
              return new ActivitySubscriptionBindingSw600dpImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
          }
          case  21: {
            if ("layout/activity_test_location_0".equals(tag)) {
              return new ActivityTestLocationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_test_location is invalid. Received: " + tag);
          }
          case  22: {
            if ("layout/activity_train_post_watch_0".equals(tag)) {
              return new ActivityTrainPostWatchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_post_watch is invalid. Received: " + tag);
          }
          case  23: {
            if ("layout/activity_video_player_0".equals(tag)) {
              return new ActivityVideoPlayerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
          }
          case  24: {
            if ("layout/add_on_items_0".equals(tag)) {
              return new AddOnItemsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for add_on_items is invalid. Received: " + tag);
          }
          case  25: {
            if ("layout/added_friend_item_0".equals(tag)) {
              return new AddedFriendItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for added_friend_item is invalid. Received: " + tag);
          }
          case  26: {
            if ("layout/authlete_user_0".equals(tag)) {
              return new AuthleteUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for authlete_user is invalid. Received: " + tag);
          }
          case  27: {
            if ("layout-sw600dp/banner_item_adapter_0".equals(tag)) {
              return new BannerItemAdapterBindingSw600dpImpl(component, view);
            }
            if ("layout/banner_item_adapter_0".equals(tag)) {
              return new BannerItemAdapterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for banner_item_adapter is invalid. Received: " + tag);
          }
          case  28: {
            if ("layout/benefits_item_0".equals(tag)) {
              return new BenefitsItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for benefits_item is invalid. Received: " + tag);
          }
          case  29: {
            if ("layout/bottom_dialog_event_options_0".equals(tag)) {
              return new BottomDialogEventOptionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_dialog_event_options is invalid. Received: " + tag);
          }
          case  30: {
            if ("layout/cancel_list_item_0".equals(tag)) {
              return new CancelListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cancel_list_item is invalid. Received: " + tag);
          }
          case  31: {
            if ("layout/checkout_dialog_payment_problem_0".equals(tag)) {
              return new CheckoutDialogPaymentProblemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for checkout_dialog_payment_problem is invalid. Received: " + tag);
          }
          case  32: {
            if ("layout/checkout_dialog_racer_information_0".equals(tag)) {
              return new CheckoutDialogRacerInformationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for checkout_dialog_racer_information is invalid. Received: " + tag);
          }
          case  33: {
            if ("layout/checkout_dialogadd_on_0".equals(tag)) {
              return new CheckoutDialogaddOnBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for checkout_dialogadd_on is invalid. Received: " + tag);
          }
          case  34: {
            if ("layout/class_item_0".equals(tag)) {
              return new ClassItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for class_item is invalid. Received: " + tag);
          }
          case  35: {
            if ("layout/common_view_for_spinner_drop_down_selected_text_0".equals(tag)) {
              return new CommonViewForSpinnerDropDownSelectedTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_view_for_spinner_drop_down_selected_text is invalid. Received: " + tag);
          }
          case  36: {
            if ("layout/course_rating_layout_0".equals(tag)) {
              return new CourseRatingLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for course_rating_layout is invalid. Received: " + tag);
          }
          case  37: {
            if ("layout/date_item_0".equals(tag)) {
              return new DateItemBindingImpl(component, view);
            }
            if ("layout-sw600dp/date_item_0".equals(tag)) {
              return new DateItemBindingSw600dpImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for date_item is invalid. Received: " + tag);
          }
          case  38: {
            if ("layout/day_item_0".equals(tag)) {
              return new DayItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for day_item is invalid. Received: " + tag);
          }
          case  39: {
            if ("layout/dialog_birthday_0".equals(tag)) {
              return new DialogBirthdayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_birthday is invalid. Received: " + tag);
          }
          case  40: {
            if ("layout/dialog_feed_fm_info_0".equals(tag)) {
              return new DialogFeedFmInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_feed_fm_info is invalid. Received: " + tag);
          }
          case  41: {
            if ("layout/dialog_feed_fm_volume_control_0".equals(tag)) {
              return new DialogFeedFmVolumeControlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_feed_fm_volume_control is invalid. Received: " + tag);
          }
          case  42: {
            if ("layout/dialog_leave_team_0".equals(tag)) {
              return new DialogLeaveTeamBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_leave_team is invalid. Received: " + tag);
          }
          case  43: {
            if ("layout/dialog_progress_view_0".equals(tag)) {
              return new DialogProgressViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_progress_view is invalid. Received: " + tag);
          }
          case  44: {
            if ("layout/dialog_unassign_tickets_0".equals(tag)) {
              return new DialogUnassignTicketsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_unassign_tickets is invalid. Received: " + tag);
          }
          case  45: {
            if ("layout/equipment_item_0".equals(tag)) {
              return new EquipmentItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for equipment_item is invalid. Received: " + tag);
          }
          case  46: {
            if ("layout/event_item_0".equals(tag)) {
              return new EventItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for event_item is invalid. Received: " + tag);
          }
          case  47: {
            if ("layout/favorite_confirm_dialog_0".equals(tag)) {
              return new FavoriteConfirmDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for favorite_confirm_dialog is invalid. Received: " + tag);
          }
          case  48: {
            if ("layout/filter_activity_0".equals(tag)) {
              return new FilterActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for filter_activity is invalid. Received: " + tag);
          }
          case  49: {
            if ("layout/filter_races_0".equals(tag)) {
              return new FilterRacesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for filter_races is invalid. Received: " + tag);
          }
          case  50: {
            if ("layout/filter_when_date_races_0".equals(tag)) {
              return new FilterWhenDateRacesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for filter_when_date_races is invalid. Received: " + tag);
          }
    }
    // Reached only for ids outside 1 to 50, because every case above either returns or throws.
    // Null here means the id is unknown to this method, which is separate from the throw for a
    // known id with a bad tag.
    return null;
  }

}
