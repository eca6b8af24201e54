package com.talvevik.plus;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * This mapper holds two lookup tables, keyed by string and by int. Both are filled once in static
 * initializers and only read afterwards. Neither HashMap nor SparseArray is synchronized, so
 * adding a write after class init would make concurrent reads unreliable.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The table lives in a nested holder class because the JVM runs its static block only when sKeys
   * is first read. The block runs once, under the class-initialization lock, before any thread
   * sees the map. Code that never touches this class never builds the map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The requested capacity of 261 matches the 261 puts below. With the default load factor of
     * 0.75, HashMap rounds 261 up to a 512-slot table, which only resizes past 384 entries, so
     * filling this map never rehashes. Adding more than 123 keys would trigger one resize during
     * class init. Results stay correct either way, so the number only affects speed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(261);

    static {
      // Every key has the form "<resource folder>/<layout name>_0", and lookup is by exact string
      // match. A caller must build the folder, name and "_0" suffix exactly as written here, or
      // the lookup misses. A second put with an existing key would silently replace the earlier
      // id, so each folder/name pair may appear only once. The order of the puts does not matter.
      sKeys.put("layout/account_row_item_0", R.layout.account_row_item);
      sKeys.put("layout/account_spinner_container_0", R.layout.account_spinner_container);
      sKeys.put("layout/activity_accept_stripe_payment_0", R.layout.activity_accept_stripe_payment);
      sKeys.put("layout/activity_add_ticket_to_wallet_0", R.layout.activity_add_ticket_to_wallet);
      // A layout that has a sw600dp variant gets one key per resource folder, and both keys map to
      // the same R.layout id. Qualified variants of one layout share a single resource id, so the
      // folder prefix in the key is the only thing that tells them apart. When a variant is added
      // or removed, its key must change here too.
      sKeys.put("layout-sw600dp/activity_checkout_payment_0", R.layout.activity_checkout_payment);
      sKeys.put("layout/activity_checkout_payment_0", R.layout.activity_checkout_payment);
      sKeys.put("layout/activity_checkout_review_0", R.layout.activity_checkout_review);
      sKeys.put("layout-sw600dp/activity_checkout_review_0", R.layout.activity_checkout_review);
      sKeys.put("layout/activity_create_account_0", R.layout.activity_create_account);
      sKeys.put("layout/activity_customer_request_0", R.layout.activity_customer_request);
      sKeys.put("layout/activity_first_tab_0", R.layout.activity_first_tab);
      sKeys.put("layout/activity_internal_browser_0", R.layout.activity_internal_browser);
      // activity_login is registered only under "layout-sw600dp/". A lookup of
      // "layout/activity_login_0" finds no key, and HashMap.get returns null. Any caller that
      // unboxes the Integer result without a null check would throw NullPointerException for such
      // a key.
      sKeys.put("layout-sw600dp/activity_login_0", R.layout.activity_login);
      sKeys.put("layout-sw600dp/activity_login_with_email_step2_0", R.layout.activity_login_with_email_step2);
      sKeys.put("layout/activity_login_with_email_step2_0", R.layout.activity_login_with_email_step2);
      sKeys.put("layout/activity_logo_splash_0", R.layout.activity_logo_splash);
      sKeys.put("layout/activity_modular_block_timer_0", R.layout.activity_modular_block_timer);
      sKeys.put("layout/activity_modular_info_0", R.layout.activity_modular_info);
      sKeys.put("layout/activity_modular_workout_0", R.layout.activity_modular_workout);
      sKeys.put("layout/activity_moduler_filter_0", R.layout.activity_moduler_filter);
      sKeys.put("layout-sw600dp/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_spartan_login_step1_0", R.layout.activity_spartan_login_step1);
      sKeys.put("layout-sw600dp/activity_spartan_login_step1_0", R.layout.activity_spartan_login_step1);
      sKeys.put("layout/activity_subscription_0", R.layout.activity_subscription);
      sKeys.put("layout-sw600dp/activity_subscription_0", R.layout.activity_subscription);
      sKeys.put("layout/activity_test_location_0", R.layout.activity_test_location);
      sKeys.put("layout/activity_train_post_watch_0", R.layout.activity_train_post_watch);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/add_on_items_0", R.layout.add_on_items);
      sKeys.put("layout/added_friend_item_0", R.layout.added_friend_item);
      sKeys.put("layout/authlete_user_0", R.layout.authlete_user);
      sKeys.put("layout-sw600dp/banner_item_adapter_0", R.layout.banner_item_adapter);
      sKeys.put("layout/banner_item_adapter_0", R.layout.banner_item_adapter);
      sKeys.put("layout/benefits_item_0", R.layout.benefits_item);
      sKeys.put("layout/bottom_dialog_event_options_0", R.layout.bottom_dialog_event_options);
      sKeys.put("layout/cancel_list_item_0", R.layout.cancel_list_item);
      sKeys.put("layout/checkout_dialog_payment_problem_0", R.layout.checkout_dialog_payment_problem);
      sKeys.put("layout/checkout_dialog_racer_information_0", R.layout.checkout_dialog_racer_information);
      sKeys.put("layout/checkout_dialogadd_on_0", R.layout.checkout_dialogadd_on);
      sKeys.put("layout/class_item_0", R.layout.class_item);
      sKeys.put("layout/common_view_for_spinner_drop_down_selected_text_0", R.layout.common_view_for_spinner_drop_down_selected_text);
      sKeys.put("layout/course_rating_layout_0", R.layout.course_rating_layout);
      sKeys.put("layout/date_item_0", R.layout.date_item);
      sKeys.put("layout-sw600dp/date_item_0", R.layout.date_item);
      sKeys.put("layout/day_item_0", R.layout.day_item);
      sKeys.put("layout/dialog_birthday_0", R.layout.dialog_birthday);
      sKeys.put("layout/dialog_feed_fm_info_0", R.layout.dialog_feed_fm_info);
      sKeys.put("layout/dialog_feed_fm_volume_control_0", R.layout.dialog_feed_fm_volume_control);
      sKeys.put("layout/dialog_leave_team_0", R.layout.dialog_leave_team);
      sKeys.put("layout/dialog_progress_view_0", R.layout.dialog_progress_view);
      sKeys.put("layout/dialog_unassign_tickets_0", R.layout.dialog_unassign_tickets);
      sKeys.put("layout/equipment_item_0", R.layout.equipment_item);
      sKeys.put("layout/event_item_0", R.layout.event_item);
      sKeys.put("layout/favorite_confirm_dialog_0", R.layout.favorite_confirm_dialog);
      sKeys.put("layout/filter_activity_0", R.layout.filter_activity);
      sKeys.put("layout/filter_races_0", R.layout.filter_races);
      sKeys.put("layout/filter_when_date_races_0", R.layout.filter_when_date_races);
      sKeys.put("layout/find_friends_item_0", R.layout.find_friends_item);
      sKeys.put("layout-sw600dp/fragment_account_settings_0", R.layout.fragment_account_settings);
      sKeys.put("layout/fragment_account_settings_0", R.layout.fragment_account_settings);
      sKeys.put("layout/fragment_add_to_wallet_0", R.layout.fragment_add_to_wallet);
      sKeys.put("layout/fragment_assign_tickets_0", R.layout.fragment_assign_tickets);
      sKeys.put("layout/fragment_cancel_feedback_0", R.layout.fragment_cancel_feedback);
      sKeys.put("layout/fragment_carousel_0", R.layout.fragment_carousel);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_checkout_order_confirm_0", R.layout.fragment_checkout_order_confirm);
      sKeys.put("layout-sw600dp/fragment_checkout_order_confirm_0", R.layout.fragment_checkout_order_confirm);
      sKeys.put("layout/fragment_connected_devices_0", R.layout.fragment_connected_devices);
      sKeys.put("layout/fragment_create_join_team_0", R.layout.fragment_create_join_team);
      sKeys.put("layout/fragment_create_post_0", R.layout.fragment_create_post);
      sKeys.put("layout-sw600dp/fragment_create_post_0", R.layout.fragment_create_post);
      sKeys.put("layout/fragment_create_team_0", R.layout.fragment_create_team);
      sKeys.put("layout-sw600dp/fragment_date_0", R.layout.fragment_date);
      sKeys.put("layout/fragment_date_0", R.layout.fragment_date);
      sKeys.put("layout/fragment_days_0", R.layout.fragment_days);
      sKeys.put("layout/fragment_dialog_audio_video_settings_0", R.layout.fragment_dialog_audio_video_settings);
      sKeys.put("layout/fragment_empty_message_0", R.layout.fragment_empty_message);
      sKeys.put("layout/fragment_event_detail_0", R.layout.fragment_event_detail);
      sKeys.put("layout/fragment_event_team_invite_0", R.layout.fragment_event_team_invite);
      sKeys.put("layout/fragment_event_upcoming_list_0", R.layout.fragment_event_upcoming_list);
      sKeys.put("layout/fragment_event_with_view_pager_0", R.layout.fragment_event_with_view_pager);
      sKeys.put("layout-sw600dp/fragment_find_friends_0", R.layout.fragment_find_friends);
      sKeys.put("layout/fragment_find_friends_0", R.layout.fragment_find_friends);
      sKeys.put("layout/fragment_flexible_date_0", R.layout.fragment_flexible_date);
      sKeys.put("layout/fragment_friend_list_0", R.layout.fragment_friend_list);
      sKeys.put("layout-sw600dp/fragment_friend_list_0", R.layout.fragment_friend_list);
      sKeys.put("layout/fragment_friend_reqest_dialog_0", R.layout.fragment_friend_reqest_dialog);
      sKeys.put("layout-sw600dp/fragment_friends_detail_0", R.layout.fragment_friends_detail);
      sKeys.put("layout/fragment_friends_detail_0", R.layout.fragment_friends_detail);
      sKeys.put("layout/fragment_friends_of_friends_0", R.layout.fragment_friends_of_friends);
      sKeys.put("layout/fragment_group_detail_0", R.layout.fragment_group_detail);
      sKeys.put("layout/fragment_home_checkout_0", R.layout.fragment_home_checkout);
      sKeys.put("layout/fragment_leader_board_0", R.layout.fragment_leader_board);
      sKeys.put("layout/fragment_manage_membership_0", R.layout.fragment_manage_membership);
      sKeys.put("layout/fragment_mobility_0", R.layout.fragment_mobility);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_more_menu_0", R.layout.fragment_more_menu);
      sKeys.put("layout/fragment_obstacle_detail_0", R.layout.fragment_obstacle_detail);
      sKeys.put("layout/fragment_obstacles_0", R.layout.fragment_obstacles);
      sKeys.put("layout/fragment_obstacles_carousel_0", R.layout.fragment_obstacles_carousel);
      sKeys.put("layout/fragment_post_detail_0", R.layout.fragment_post_detail);
      sKeys.put("layout-sw600dp/fragment_post_detail_0", R.layout.fragment_post_detail);
      sKeys.put("layout/fragment_post_image_pager_0", R.layout.fragment_post_image_pager);
      sKeys.put("layout/fragment_privacy_0", R.layout.fragment_privacy);
      sKeys.put("layout-sw600dp/fragment_privacy_0", R.layout.fragment_privacy);
      sKeys.put("layout/fragment_privacy_alert_modal_0", R.layout.fragment_privacy_alert_modal);
      sKeys.put("layout/fragment_product_equipment_0", R.layout.fragment_product_equipment);
      sKeys.put("layout/fragment_program_0", R.layout.fragment_program);
      sKeys.put("layout-sw600dp/fragment_program_0", R.layout.fragment_program);
      sKeys.put("layout/fragment_program_detail_0", R.layout.fragment_program_detail);
      sKeys.put("layout/fragment_program_list_0", R.layout.fragment_program_list);
      sKeys.put("layout/fragment_promo_cards_tablet_0", R.layout.fragment_promo_cards_tablet);
      sKeys.put("layout/fragment_race_detail_0", R.layout.fragment_race_detail);
      sKeys.put("layout/fragment_race_detail_carousel_0", R.layout.fragment_race_detail_carousel);
      sKeys.put("layout-sw600dp/fragment_race_passes_0", R.layout.fragment_race_passes);
      sKeys.put("layout/fragment_race_passes_0", R.layout.fragment_race_passes);
      sKeys.put("layout/fragment_race_prep_0", R.layout.fragment_race_prep);
      sKeys.put("layout/fragment_race_result_0", R.layout.fragment_race_result);
      sKeys.put("layout/fragment_race_result_detail_0", R.layout.fragment_race_result_detail);
      sKeys.put("layout/fragment_race_status_carousel_0", R.layout.fragment_race_status_carousel);
      sKeys.put("layout-sw600dp/fragment_race_type_detail_0", R.layout.fragment_race_type_detail);
      sKeys.put("layout/fragment_race_type_detail_0", R.layout.fragment_race_type_detail);
      sKeys.put("layout/fragment_race_types_0", R.layout.fragment_race_types);
      sKeys.put("layout/fragment_races_map_0", R.layout.fragment_races_map);
      sKeys.put("layout/fragment_races_schedule_list_0", R.layout.fragment_races_schedule_list);
      sKeys.put("layout-sw600dp/fragment_races_schedule_list_0", R.layout.fragment_races_schedule_list);
      sKeys.put("layout/fragment_related_classes_0", R.layout.fragment_related_classes);
      sKeys.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      sKeys.put("layout/fragment_search_result_program_0", R.layout.fragment_search_result_program);
      sKeys.put("layout/fragment_send_message_0", R.layout.fragment_send_message);
      sKeys.put("layout/fragment_send_to_some_one_0", R.layout.fragment_send_to_some_one);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      sKeys.put("layout/fragment_shop_membership_0", R.layout.fragment_shop_membership);
      sKeys.put("layout/fragment_shop_promo_0", R.layout.fragment_shop_promo);
      sKeys.put("layout/fragment_spar_community_0", R.layout.fragment_spar_community);
      sKeys.put("layout/fragment_spartan_book_mark_0", R.layout.fragment_spartan_book_mark);
      sKeys.put("layout/fragment_spartan_community_with_view_pager_0", R.layout.fragment_spartan_community_with_view_pager);
      sKeys.put("layout/fragment_spartan_download_0", R.layout.fragment_spartan_download);
      sKeys.put("layout/fragment_spartan_history_0", R.layout.fragment_spartan_history);
      sKeys.put("layout/fragment_spartan_home_0", R.layout.fragment_spartan_home);
      sKeys.put("layout/fragment_specific_date_0", R.layout.fragment_specific_date);
      sKeys.put("layout/fragment_subscription_purchase_confirm_0", R.layout.fragment_subscription_purchase_confirm);
      sKeys.put("layout/fragment_train_0", R.layout.fragment_train);
      sKeys.put("layout/fragment_train_program_detail_0", R.layout.fragment_train_program_detail);
      sKeys.put("layout/fragment_train_started_program_0", R.layout.fragment_train_started_program);
      sKeys.put("layout/fragment_user_message_list_0", R.layout.fragment_user_message_list);
      sKeys.put("layout/fragment_view_all_result_0", R.layout.fragment_view_all_result);
      sKeys.put("layout/fragment_week_0", R.layout.fragment_week);
      sKeys.put("layout/fragment_work_out_0", R.layout.fragment_work_out);
      sKeys.put("layout/fragment_work_out_detail_0", R.layout.fragment_work_out_detail);
      sKeys.put("layout/fragment_work_out_follow_along_0", R.layout.fragment_work_out_follow_along);
      sKeys.put("layout/friend_recent_class_0", R.layout.friend_recent_class);
      sKeys.put("layout/friends_events_0", R.layout.friends_events);
      sKeys.put("layout-sw600dp/friends_events_0", R.layout.friends_events);
      sKeys.put("layout/gearup_type_item_0", R.layout.gearup_type_item);
      sKeys.put("layout/generic_custom_dialog_0", R.layout.generic_custom_dialog);
      sKeys.put("layout/inline_video_ui_0", R.layout.inline_video_ui);
      sKeys.put("layout/instructor_item_row_0", R.layout.instructor_item_row);
      sKeys.put("layout/item_add_on_0", R.layout.item_add_on);
      sKeys.put("layout/item_add_on_sparan_tab_0", R.layout.item_add_on_sparan_tab);
      sKeys.put("layout/item_add_on_spinner_normal_0", R.layout.item_add_on_spinner_normal);
      sKeys.put("layout/item_add_ticket_to_wallet_0", R.layout.item_add_ticket_to_wallet);
      sKeys.put("layout/item_attachment_0", R.layout.item_attachment);
      // item_browse_collection_type also has only a sw600dp key. The plain "layout/" form of this
      // name is absent and looks up as null.
      sKeys.put("layout-sw600dp/item_browse_collection_type_0", R.layout.item_browse_collection_type);
      sKeys.put("layout/item_checkout_cart_0", R.layout.item_checkout_cart);
      sKeys.put("layout/item_checkout_cart_extra_charge_0", R.layout.item_checkout_cart_extra_charge);
      sKeys.put("layout/item_checkout_cart_review_0", R.layout.item_checkout_cart_review);
      sKeys.put("layout/item_checkout_cart_review_add_on_selection_0", R.layout.item_checkout_cart_review_add_on_selection);
      sKeys.put("layout/item_checkout_saved_card_0", R.layout.item_checkout_saved_card);
      sKeys.put("layout/item_checkout_select_time_slot_drop_down_0", R.layout.item_checkout_select_time_slot_drop_down);
      sKeys.put("layout/item_checkout_select_time_slot_normal_0", R.layout.item_checkout_select_time_slot_normal);
      sKeys.put("layout/item_checkout_tickets_spinner_drop_down_0", R.layout.item_checkout_tickets_spinner_drop_down);
      sKeys.put("layout/item_checkout_tickets_spinner_normal_0", R.layout.item_checkout_tickets_spinner_normal);
      sKeys.put("layout/item_event_create_join_teams_0", R.layout.item_event_create_join_teams);
      sKeys.put("layout/item_event_faqs_0", R.layout.item_event_faqs);
      sKeys.put("layout/item_event_options_0", R.layout.item_event_options);
      sKeys.put("layout/item_event_rating_0", R.layout.item_event_rating);
      sKeys.put("layout/item_event_tickets_0", R.layout.item_event_tickets);
      sKeys.put("layout/item_event_your_teams_0", R.layout.item_event_your_teams);
      sKeys.put("layout/item_expanded_event_card_0", R.layout.item_expanded_event_card);
      sKeys.put("layout/item_filter_button_0", R.layout.item_filter_button);
      sKeys.put("layout/item_gender_spinner_drop_down_0", R.layout.item_gender_spinner_drop_down);
      sKeys.put("layout/item_invite_category_list_0", R.layout.item_invite_category_list);
      sKeys.put("layout/item_modular_workout_clip_for_timer_screen_0", R.layout.item_modular_workout_clip_for_timer_screen);
      sKeys.put("layout/item_modular_workout_rest_view_0", R.layout.item_modular_workout_rest_view);
      sKeys.put("layout/item_modular_workout_video_clip_0", R.layout.item_modular_workout_video_clip);
      sKeys.put("layout/item_race_passes_0", R.layout.item_race_passes);
      sKeys.put("layout-sw600dp/item_race_passes_0", R.layout.item_race_passes);
      sKeys.put("layout/item_race_passes_description_0", R.layout.item_race_passes_description);
      sKeys.put("layout/item_race_result_0", R.layout.item_race_result);
      sKeys.put("layout/item_race_sort_power_menu_0", R.layout.item_race_sort_power_menu);
      sKeys.put("layout/item_race_status_for_home_page_0", R.layout.item_race_status_for_home_page);
      sKeys.put("layout-sw600dp/item_race_status_for_home_page_0", R.layout.item_race_status_for_home_page);
      sKeys.put("layout/item_race_status_menu_list_0", R.layout.item_race_status_menu_list);
      sKeys.put("layout/item_race_type_rating_0", R.layout.item_race_type_rating);
      sKeys.put("layout/item_races_category_0", R.layout.item_races_category);
      sKeys.put("layout/items_subscription_membership_benefits_description_0", R.layout.items_subscription_membership_benefits_description);
      sKeys.put("layout/layout_include_checkout_cart_with_subtotal_0", R.layout.layout_include_checkout_cart_with_subtotal);
      sKeys.put("layout/layout_include_checkout_subtotal_charges_0", R.layout.layout_include_checkout_subtotal_charges);
      sKeys.put("layout/list_item_group_channel_0", R.layout.list_item_group_channel);
      sKeys.put("layout/membership_fragment_0", R.layout.membership_fragment);
      sKeys.put("layout/modular_info_view_0", R.layout.modular_info_view);
      sKeys.put("layout/modular_workout_item_0", R.layout.modular_workout_item);
      sKeys.put("layout/month_view_0", R.layout.month_view);
      sKeys.put("layout/more_menu_item_0", R.layout.more_menu_item);
      sKeys.put("layout/obstacles_carousel_image_layout_0", R.layout.obstacles_carousel_image_layout);
      sKeys.put("layout/obstacles_list_item_0", R.layout.obstacles_list_item);
      sKeys.put("layout/participant_list_item_0", R.layout.participant_list_item);
      sKeys.put("layout/pass_faq_button_layout_0", R.layout.pass_faq_button_layout);
      sKeys.put("layout/popup_event_invite_options_category_0", R.layout.popup_event_invite_options_category);
      sKeys.put("layout/post_comment_item_0", R.layout.post_comment_item);
      sKeys.put("layout/post_watch_workout_0", R.layout.post_watch_workout);
      sKeys.put("layout/products_item_0", R.layout.products_item);
      sKeys.put("layout/program_list_item_0", R.layout.program_list_item);
      sKeys.put("layout/program_more_like_list_item_0", R.layout.program_more_like_list_item);
      sKeys.put("layout/race_detail_carousel_image_layout_0", R.layout.race_detail_carousel_image_layout);
      sKeys.put("layout/race_highlights_race_details_0", R.layout.race_highlights_race_details);
      sKeys.put("layout/race_info_item_0", R.layout.race_info_item);
      sKeys.put("layout/race_type_item_0", R.layout.race_type_item);
      sKeys.put("layout/range_slider_duration_0", R.layout.range_slider_duration);
      sKeys.put("layout/refund_transfer_policy_dialog_0", R.layout.refund_transfer_policy_dialog);
      sKeys.put("layout/related_item_type2_0", R.layout.related_item_type2);
      sKeys.put("layout/row_item_events_0", R.layout.row_item_events);
      sKeys.put("layout/row_item_races_0", R.layout.row_item_races);
      sKeys.put("layout-sw600dp/row_item_races_0", R.layout.row_item_races);
      sKeys.put("layout/search_result_list_0", R.layout.search_result_list);
      sKeys.put("layout/search_result_program_list_item_0", R.layout.search_result_program_list_item);
      sKeys.put("layout/search_results_fragment_0", R.layout.search_results_fragment);
      sKeys.put("layout/simple_dropdown_item_0", R.layout.simple_dropdown_item);
      sKeys.put("layout/single_component_layout_0", R.layout.single_component_layout);
      sKeys.put("layout/spar_community_feed_item_0", R.layout.spar_community_feed_item);
      sKeys.put("layout/spar_feed_item_0", R.layout.spar_feed_item);
      sKeys.put("layout/spartan_history_list_item_0", R.layout.spartan_history_list_item);
      sKeys.put("layout/spartan_history_with_date_and_list_0", R.layout.spartan_history_with_date_and_list);
      sKeys.put("layout/spartan_plus_membership_detail_dialog_0", R.layout.spartan_plus_membership_detail_dialog);
      sKeys.put("layout/subscription_prompt_dialog_0", R.layout.subscription_prompt_dialog);
      sKeys.put("layout/suggestion_item_0", R.layout.suggestion_item);
      sKeys.put("layout/toolbar_chat_0", R.layout.toolbar_chat);
      sKeys.put("layout/toolbar_icon_title_0", R.layout.toolbar_icon_title);
      sKeys.put("layout/toolbar_logo_search_0", R.layout.toolbar_logo_search);
      sKeys.put("layout/toolbar_post_0", R.layout.toolbar_post);
      sKeys.put("layout/toolbar_program_detail_0", R.layout.toolbar_program_detail);
      sKeys.put("layout/toolbar_spartan_0", R.layout.toolbar_spartan);
      sKeys.put("layout/toolbar_title_0", R.layout.toolbar_title);
      sKeys.put("layout/toolbar_title_search_0", R.layout.toolbar_title_search);
      sKeys.put("layout/train_page_landing_item_0", R.layout.train_page_landing_item);
      sKeys.put("layout/train_program_days_item_0", R.layout.train_program_days_item);
      sKeys.put("layout/train_program_list_item_0", R.layout.train_program_list_item);
      sKeys.put("layout/training_tray_fragment_0", R.layout.training_tray_fragment);
      sKeys.put("layout/upcoming_races_0", R.layout.upcoming_races);
      sKeys.put("layout-sw600dp/upcoming_races_0", R.layout.upcoming_races);
      sKeys.put("layout/user_event_post_comment_0", R.layout.user_event_post_comment);
      sKeys.put("layout/videoui_0", R.layout.videoui);
      sKeys.put("layout/view_subscription_blurred_0", R.layout.view_subscription_blurred);
      sKeys.put("layout/view_subscription_prompt_0", R.layout.view_subscription_prompt);
      sKeys.put("layout/week_item_0", R.layout.week_item);
      sKeys.put("layout/week_row_0", R.layout.week_row);
      sKeys.put("layout/what_you_earn_0", R.layout.what_you_earn);
      sKeys.put("layout/work_out_list_item_0", R.layout.work_out_list_item);
      sKeys.put("layout/workout_more_like_list_item_0", R.layout.workout_more_like_list_item);
    }
  }

  /**
   * This is the int-to-name table counterpart to the layout table above. It uses the same holder
   * pattern, so it is also built on first access and only read afterwards.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 fits the single entry put below. SparseArray keys are ints stored without boxing,
     * and get on an absent key returns null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only entry, paired with the name "_all". A lookup of any other int returns
      // null, so anything that reads names from this array must expect null for every id but 0.
      sKeys.put(0, "_all");
    }
  }
}
