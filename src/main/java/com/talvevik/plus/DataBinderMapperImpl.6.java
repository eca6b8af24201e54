package com.talvevik.plus;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talvevik.plus.databinding.LayoutIncludeCheckoutCartWithSubtotalBindingImpl;
import com.talvevik.plus.databinding.LayoutIncludeCheckoutSubtotalChargesBindingImpl;
import com.talvevik.plus.databinding.RowItemRacesBindingImpl;
import com.talvevik.plus.databinding.RowItemRacesBindingSw600dpImpl;
import com.talvevik.plus.databinding.SearchResultListBindingImpl;
import com.talvevik.plus.databinding.SearchResultProgramListItemBindingImpl;
import com.talvevik.plus.databinding.SearchResultsFragmentBindingImpl;
import com.talvevik.plus.databinding.SimpleDropdownItemBindingImpl;
import com.talvevik.plus.databinding.SingleComponentLayoutBindingImpl;
import com.talvevik.plus.databinding.SparCommunityFeedItemBindingImpl;
import com.talvevik.plus.databinding.SparFeedItemBindingImpl;
import com.talvevik.plus.databinding.SpartanHistoryListItemBindingImpl;
import com.talvevik.plus.databinding.SpartanHistoryWithDateAndListBindingImpl;
import com.talvevik.plus.databinding.SpartanPlusMembershipDetailDialogBindingImpl;
import com.talvevik.plus.databinding.SubscriptionPromptDialogBindingImpl;
import com.talvevik.plus.databinding.SuggestionItemBindingImpl;
import com.talvevik.plus.databinding.ToolbarChatBindingImpl;
import com.talvevik.plus.databinding.ToolbarIconTitleBindingImpl;
import com.talvevik.plus.databinding.ToolbarLogoSearchBindingImpl;
import com.talvevik.plus.databinding.ToolbarPostBindingImpl;
import com.talvevik.plus.databinding.ToolbarProgramDetailBindingImpl;
import com.talvevik.plus.databinding.ToolbarSpartanBindingImpl;
import com.talvevik.plus.databinding.ToolbarTitleBindingImpl;
import com.talvevik.plus.databinding.ToolbarTitleSearchBindingImpl;
import com.talvevik.plus.databinding.TrainPageLandingItemBindingImpl;
import com.talvevik.plus.databinding.TrainProgramDaysItemBindingImpl;
import com.talvevik.plus.databinding.TrainProgramListItemBindingImpl;
import com.talvevik.plus.databinding.TrainingTrayFragmentBindingImpl;
import com.talvevik.plus.databinding.UpcomingRacesBindingImpl;
import com.talvevik.plus.databinding.UpcomingRacesBindingSw600dpImpl;
import com.talvevik.plus.databinding.UserEventPostCommentBindingImpl;
import com.talvevik.plus.databinding.VideouiBindingImpl;
import com.talvevik.plus.databinding.ViewSubscriptionBlurredBindingImpl;
import com.talvevik.plus.databinding.ViewSubscriptionPromptBindingImpl;
import com.talvevik.plus.databinding.WeekItemBindingImpl;
import com.talvevik.plus.databinding.WeekRowBindingImpl;
import com.talvevik.plus.databinding.WhatYouEarnBindingImpl;
import com.talvevik.plus.databinding.WorkOutListItemBindingImpl;
import com.talvevik.plus.databinding.WorkoutMoreLikeListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids and layout tags to the binding classes of this module. An id this
 * mapper does not know yields null or 0 rather than an exception. An id it knows with an
 * unexpected tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Translates a layout resource id into a dense internal id from 1 upward. SparseIntArray.get
   * returns 0 for a missing key, so 0 means "not a layout of this module" and no internal id may
   * be 0.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(235);

  /**
   * Covers internal ids 201 to 235, the fifth block of 50. A known id with a tag that matches none
   * of its variants throws IllegalArgumentException; an id outside the cases falls through to
   * null.
   */
  private final ViewDataBinding internalGetViewDataBinding4(
      androidx.databinding.DataBindingComponent component, View view, int internalId, Object tag) {
    switch (internalId) {
        case 201: {
          // The tag names the layout file variant that was inflated. The constant is the receiver
          // of equals, so a non-String tag simply fails the match.
          if ("layout/row_item_races_0".equals(tag)) {
            return new RowItemRacesBindingImpl(component, view);
          }
          // row_item_races has a default and an sw600dp variant, each with its own binding class.
          // Both tags are distinct, so the order of the two checks does not change the result.
          if ("layout-sw600dp/row_item_races_0".equals(tag)) {
            return new RowItemRacesBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_races is invalid. Received: " + tag);
        }
        case 202: {
          if ("layout/search_result_list_0".equals(tag)) {
            return new SearchResultListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_list is invalid. Received: " + tag);
        }
        case 203: {
          if ("layout/search_result_program_list_item_0".equals(tag)) {
            return new SearchResultProgramListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_program_list_item is invalid. Received: " + tag);
        }
        case 204: {
          if ("layout/search_results_fragment_0".equals(tag)) {
            return new SearchResultsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_results_fragment is invalid. Received: " + tag);
        }
        case 205: {
          if ("layout/simple_dropdown_item_0".equals(tag)) {
            return new SimpleDropdownItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_dropdown_item is invalid. Received: " + tag);
        }
        case 206: {
          if ("layout/single_component_layout_0".equals(tag)) {
            return new SingleComponentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_component_layout is invalid. Received: " + tag);
        }
        case 207: {
          if ("layout/spar_community_feed_item_0".equals(tag)) {
            return new SparCommunityFeedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spar_community_feed_item is invalid. Received: " + tag);
        }
        case 208: {
          if ("layout/spar_feed_item_0".equals(tag)) {
            return new SparFeedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spar_feed_item is invalid. Received: " + tag);
        }
        case 209: {
          if ("layout/spartan_history_list_item_0".equals(tag)) {
            return new SpartanHistoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spartan_history_list_item is invalid. Received: " + tag);
        }
        case 210: {
          if ("layout/spartan_history_with_date_and_list_0".equals(tag)) {
            return new SpartanHistoryWithDateAndListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spartan_history_with_date_and_list is invalid. Received: " + tag);
        }
        case 211: {
          if ("layout/spartan_plus_membership_detail_dialog_0".equals(tag)) {
            return new SpartanPlusMembershipDetailDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spartan_plus_membership_detail_dialog is invalid. Received: " + tag);
        }
        case 212: {
          if ("layout/subscription_prompt_dialog_0".equals(tag)) {
            return new SubscriptionPromptDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_prompt_dialog is invalid. Received: " + tag);
        }
        case 213: {
          if ("layout/suggestion_item_0".equals(tag)) {
            return new SuggestionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for suggestion_item is invalid. Received: " + tag);
        }
        case 214: {
          if ("layout/toolbar_chat_0".equals(tag)) {
            return new ToolbarChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_chat is invalid. Received: " + tag);
        }
        case 215: {
          if ("layout/toolbar_icon_title_0".equals(tag)) {
            return new ToolbarIconTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_icon_title is invalid. Received: " + tag);
        }
        case 216: {
          if ("layout/toolbar_logo_search_0".equals(tag)) {
            return new ToolbarLogoSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_logo_search is invalid. Received: " + tag);
        }
        case 217: {
          if ("layout/toolbar_post_0".equals(tag)) {
            return new ToolbarPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_post is invalid. Received: " + tag);
        }
        case 218: {
          if ("layout/toolbar_program_detail_0".equals(tag)) {
            return new ToolbarProgramDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_program_detail is invalid. Received: " + tag);
        }
        case 219: {
          if ("layout/toolbar_spartan_0".equals(tag)) {
            return new ToolbarSpartanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_spartan is invalid. Received: " + tag);
        }
        case 220: {
          if ("layout/toolbar_title_0".equals(tag)) {
            return new ToolbarTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_title is invalid. Received: " + tag);
        }
        case 221: {
          if ("layout/toolbar_title_search_0".equals(tag)) {
            return new ToolbarTitleSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_title_search is invalid. Received: " + tag);
        }
        case 222: {
          if ("layout/train_page_landing_item_0".equals(tag)) {
            return new TrainPageLandingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for train_page_landing_item is invalid. Received: " + tag);
        }
        case 223: {
          if ("layout/train_program_days_item_0".equals(tag)) {
            return new TrainProgramDaysItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for train_program_days_item is invalid. Received: " + tag);
        }
        case 224: {
          if ("layout/train_program_list_item_0".equals(tag)) {
            return new TrainProgramListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for train_program_list_item is invalid. Received: " + tag);
        }
        case 225: {
          if ("layout/training_tray_fragment_0".equals(tag)) {
            return new TrainingTrayFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for training_tray_fragment is invalid. Received: " + tag);
        }
        case 226: {
          if ("layout/upcoming_races_0".equals(tag)) {
            return new UpcomingRacesBindingImpl(component, view);
          }
          // Same two-variant rule as row_item_races. A tag from any other qualifier throws below
          // instead of falling back to the default binding.
          if ("layout-sw600dp/upcoming_races_0".equals(tag)) {
            return new UpcomingRacesBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upcoming_races is invalid. Received: " + tag);
        }
        case 227: {
          if ("layout/user_event_post_comment_0".equals(tag)) {
            return new UserEventPostCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_event_post_comment is invalid. Received: " + tag);
        }
        case 228: {
          if ("layout/videoui_0".equals(tag)) {
            return new VideouiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for videoui is invalid. Received: " + tag);
        }
        case 229: {
          if ("layout/view_subscription_blurred_0".equals(tag)) {
            return new ViewSubscriptionBlurredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_subscription_blurred is invalid. Received: " + tag);
        }
        case 230: {
          if ("layout/view_subscription_prompt_0".equals(tag)) {
            return new ViewSubscriptionPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_subscription_prompt is invalid. Received: " + tag);
        }
        case 231: {
          if ("layout/week_item_0".equals(tag)) {
            return new WeekItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for week_item is invalid. Received: " + tag);
        }
        case 232: {
          if ("layout/week_row_0".equals(tag)) {
            return new WeekRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for week_row is invalid. Received: " + tag);
        }
        case 233: {
          if ("layout/what_you_earn_0".equals(tag)) {
            return new WhatYouEarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for what_you_earn is invalid. Received: " + tag);
        }
        case 234: {
          if ("layout/work_out_list_item_0".equals(tag)) {
            return new WorkOutListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_out_list_item is invalid. Received: " + tag);
        }
        case 235: {
          if ("layout/workout_more_like_list_item_0".equals(tag)) {
            return new WorkoutMoreLikeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for workout_more_like_list_item is invalid. Received: " + tag);
        }
    }
    // Reached only for an internal id outside 201 to 235, which the block arithmetic in
    // getDataBinder does not route here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    // Lookup before touching the view, so a foreign layout id returns null without requiring a
    // tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every view bound through this mapper must carry its layout tag. A null tag throws instead
      // of returning null, since the id was recognised.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in blocks of 50 per lookup method.
      switch((localizedLayoutId - 1) / 50) {
        // Block index is (id - 1) / 50. Id 50 gives 49 / 50 = 0 and goes here; id 51 gives 1; id
        // 201 gives 200 / 50 = 4.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null signals that this mapper has no binding for layoutId.
    return null;
  }

  /**
   * Variant for layouts bound from several root views. Only internal ids 175 and 176 are handled
   * here; any other known id returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag decides the binding; tags of the remaining views are not
      // checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case 175: {
          // Unlike the single-view path, the binding receives the whole array of views.
          if ("layout/layout_include_checkout_cart_with_subtotal_0".equals(tag)) {
            return new LayoutIncludeCheckoutCartWithSubtotalBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_include_checkout_cart_with_subtotal is invalid. Received: " + tag);
        }
        case 176: {
          if ("layout/layout_include_checkout_subtotal_charges_0".equals(tag)) {
            return new LayoutIncludeCheckoutSubtotalChargesBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_include_checkout_subtotal_charges is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for known ids other than 175 and 176, not only for foreign layout ids.
    return null;
  }

  /**
   * Returns 0 for a null tag or a tag without an entry. This matches the "not found" value used
   * for internal ids.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed before unboxing, or a missing key would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 has a name ("_all"). Every other id gets null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list and a new mapper instance on every call. The single dependency is the base
   * adapters mapper of the androidx data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so its static block runs only on first access to sKeys, per Java class
   * initialisation rules.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Backing map for getLayoutId. A key missing here makes getLayoutId return 0.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(261);
  }
}
