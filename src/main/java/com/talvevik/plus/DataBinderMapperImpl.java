/*
 * Resolves data-binding objects for this module's layouts by turning an inflated root view and its
 * layout resource id into a concrete binding instance. A layout id first goes through a sparse int
 * table that gives it a dense code from 1 to 235. The code picks one of five helper switches,
 * fifty codes apiece, and inside that switch the view's tag string chooses between the
 * default-folder and sw600dp binding class or raises an error. Two lazily built holder tables
 * answer the reverse questions: tag string to layout id, and binding-resource int to name. All
 * tables are filled during class initialisation, and the mapper also names one dependency mapper
 * from the androidx base adapters library.
 */
package com.talvevik.plus;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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

/**
 * Gives each data-bound layout a private int code and holds a SparseIntArray keyed by int, as part
 * of a DataBinderMapper. The codes are unique and run without gaps from 1 to 235. A new layout
 * should take the next free value, not reuse one.
 *
 * Maps layout resource ids and layout tags to the binding classes of this module. An id this
 * mapper does not know yields null or 0 rather than an exception. An id it knows with an
 * unexpected tag throws.
 *
 * This mapper holds two lookup tables, keyed by string and by int. Both are filled once in static
 * initializers and only read afterwards. Neither HashMap nor SparseArray is synchronized, so
 * adding a write after class init would make concurrent reads unreliable.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Each LAYOUT_ constant is read in one place only: as the value put into
   * INTERNAL_LAYOUT_ID_LOOKUP. The helper switches use bare numeric case labels, not these names.
   * Changing a constant's value without changing the matching literal case would send that
   * layout's views to another layout's binding class, or to a throw. The names follow the layout
   * file name upper-cased with underscores removed, so account_row_item becomes ACCOUNTROWITEM.
   */
  private static final int LAYOUT_ACCOUNTROWITEM = 1;

  private static final int LAYOUT_ACCOUNTSPINNERCONTAINER = 2;

  private static final int LAYOUT_ACTIVITYACCEPTSTRIPEPAYMENT = 3;

  private static final int LAYOUT_ACTIVITYADDTICKETTOWALLET = 4;

  /**
   * Code 5 is one of the layouts with two binding classes. Both tag forms share this single code
   * because the lookup keys on R.layout.activity_checkout_payment, and a layout name has one
   * resource id whichever folder variant is inflated. Choosing between the default and the sw600dp
   * class is therefore left entirely to the tag tests in case 5.
   */
  private static final int LAYOUT_ACTIVITYCHECKOUTPAYMENT = 5;

  private static final int LAYOUT_ACTIVITYCHECKOUTREVIEW = 6;

  private static final int LAYOUT_ACTIVITYCREATEACCOUNT = 7;

  private static final int LAYOUT_ACTIVITYCUSTOMERREQUEST = 8;

  private static final int LAYOUT_ACTIVITYFIRSTTAB = 9;

  private static final int LAYOUT_ACTIVITYINTERNALBROWSER = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYLOGINWITHEMAILSTEP2 = 12;

  private static final int LAYOUT_ACTIVITYLOGOSPLASH = 13;

  private static final int LAYOUT_ACTIVITYMODULARBLOCKTIMER = 14;

  private static final int LAYOUT_ACTIVITYMODULARINFO = 15;

  private static final int LAYOUT_ACTIVITYMODULARWORKOUT = 16;

  private static final int LAYOUT_ACTIVITYMODULERFILTER = 17;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 18;

  private static final int LAYOUT_ACTIVITYSPARTANLOGINSTEP1 = 19;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 20;

  private static final int LAYOUT_ACTIVITYTESTLOCATION = 21;

  private static final int LAYOUT_ACTIVITYTRAINPOSTWATCH = 22;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 23;

  private static final int LAYOUT_ADDONITEMS = 24;

  private static final int LAYOUT_ADDEDFRIENDITEM = 25;

  private static final int LAYOUT_AUTHLETEUSER = 26;

  private static final int LAYOUT_BANNERITEMADAPTER = 27;

  private static final int LAYOUT_BENEFITSITEM = 28;

  private static final int LAYOUT_BOTTOMDIALOGEVENTOPTIONS = 29;

  private static final int LAYOUT_CANCELLISTITEM = 30;

  private static final int LAYOUT_CHECKOUTDIALOGPAYMENTPROBLEM = 31;

  private static final int LAYOUT_CHECKOUTDIALOGRACERINFORMATION = 32;

  private static final int LAYOUT_CHECKOUTDIALOGADDON = 33;

  private static final int LAYOUT_CLASSITEM = 34;

  private static final int LAYOUT_COMMONVIEWFORSPINNERDROPDOWNSELECTEDTEXT = 35;

  private static final int LAYOUT_COURSERATINGLAYOUT = 36;

  private static final int LAYOUT_DATEITEM = 37;

  private static final int LAYOUT_DAYITEM = 38;

  private static final int LAYOUT_DIALOGBIRTHDAY = 39;

  private static final int LAYOUT_DIALOGFEEDFMINFO = 40;

  private static final int LAYOUT_DIALOGFEEDFMVOLUMECONTROL = 41;

  private static final int LAYOUT_DIALOGLEAVETEAM = 42;

  private static final int LAYOUT_DIALOGPROGRESSVIEW = 43;

  private static final int LAYOUT_DIALOGUNASSIGNTICKETS = 44;

  private static final int LAYOUT_EQUIPMENTITEM = 45;

  private static final int LAYOUT_EVENTITEM = 46;

  private static final int LAYOUT_FAVORITECONFIRMDIALOG = 47;

  private static final int LAYOUT_FILTERACTIVITY = 48;

  private static final int LAYOUT_FILTERRACES = 49;

  /**
   * Code 50 is the last code internalGetViewDataBinding0 serves, because (50 - 1) / 50 is 0 in
   * integer division. Code 51 gives 50 / 50 = 1 and moves to the next helper. Shifting codes
   * across this boundary means moving their case blocks into the other helper too. Otherwise
   * getDataBinder would reach a switch without that case and return null.
   */
  private static final int LAYOUT_FILTERWHENDATERACES = 50;

  private static final int LAYOUT_FINDFRIENDSITEM = 51;

  private static final int LAYOUT_FRAGMENTACCOUNTSETTINGS = 52;

  private static final int LAYOUT_FRAGMENTADDTOWALLET = 53;

  private static final int LAYOUT_FRAGMENTASSIGNTICKETS = 54;

  private static final int LAYOUT_FRAGMENTCANCELFEEDBACK = 55;

  private static final int LAYOUT_FRAGMENTCAROUSEL = 56;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 57;

  private static final int LAYOUT_FRAGMENTCHECKOUTORDERCONFIRM = 58;

  private static final int LAYOUT_FRAGMENTCONNECTEDDEVICES = 59;

  private static final int LAYOUT_FRAGMENTCREATEJOINTEAM = 60;

  private static final int LAYOUT_FRAGMENTCREATEPOST = 61;

  private static final int LAYOUT_FRAGMENTCREATETEAM = 62;

  private static final int LAYOUT_FRAGMENTDATE = 63;

  private static final int LAYOUT_FRAGMENTDAYS = 64;

  private static final int LAYOUT_FRAGMENTDIALOGAUDIOVIDEOSETTINGS = 65;

  private static final int LAYOUT_FRAGMENTEMPTYMESSAGE = 66;

  private static final int LAYOUT_FRAGMENTEVENTDETAIL = 67;

  private static final int LAYOUT_FRAGMENTEVENTTEAMINVITE = 68;

  private static final int LAYOUT_FRAGMENTEVENTUPCOMINGLIST = 69;

  private static final int LAYOUT_FRAGMENTEVENTWITHVIEWPAGER = 70;

  private static final int LAYOUT_FRAGMENTFINDFRIENDS = 71;

  private static final int LAYOUT_FRAGMENTFLEXIBLEDATE = 72;

  private static final int LAYOUT_FRAGMENTFRIENDLIST = 73;

  private static final int LAYOUT_FRAGMENTFRIENDREQESTDIALOG = 74;

  private static final int LAYOUT_FRAGMENTFRIENDSDETAIL = 75;

  private static final int LAYOUT_FRAGMENTFRIENDSOFFRIENDS = 76;

  private static final int LAYOUT_FRAGMENTGROUPDETAIL = 77;

  private static final int LAYOUT_FRAGMENTHOMECHECKOUT = 78;

  private static final int LAYOUT_FRAGMENTLEADERBOARD = 79;

  private static final int LAYOUT_FRAGMENTMANAGEMEMBERSHIP = 80;

  private static final int LAYOUT_FRAGMENTMOBILITY = 81;

  private static final int LAYOUT_FRAGMENTMORE = 82;

  private static final int LAYOUT_FRAGMENTMOREMENU = 83;

  private static final int LAYOUT_FRAGMENTOBSTACLEDETAIL = 84;

  private static final int LAYOUT_FRAGMENTOBSTACLES = 85;

  private static final int LAYOUT_FRAGMENTOBSTACLESCAROUSEL = 86;

  private static final int LAYOUT_FRAGMENTPOSTDETAIL = 87;

  private static final int LAYOUT_FRAGMENTPOSTIMAGEPAGER = 88;

  private static final int LAYOUT_FRAGMENTPRIVACY = 89;

  private static final int LAYOUT_FRAGMENTPRIVACYALERTMODAL = 90;

  private static final int LAYOUT_FRAGMENTPRODUCTEQUIPMENT = 91;

  private static final int LAYOUT_FRAGMENTPROGRAM = 92;

  private static final int LAYOUT_FRAGMENTPROGRAMDETAIL = 93;

  private static final int LAYOUT_FRAGMENTPROGRAMLIST = 94;

  private static final int LAYOUT_FRAGMENTPROMOCARDSTABLET = 95;

  private static final int LAYOUT_FRAGMENTRACEDETAIL = 96;

  private static final int LAYOUT_FRAGMENTRACEDETAILCAROUSEL = 97;

  private static final int LAYOUT_FRAGMENTRACEPASSES = 98;

  private static final int LAYOUT_FRAGMENTRACEPREP = 99;

  /**
   * Code 100 still belongs to internalGetViewDataBinding1, since (100 - 1) / 50 = 1.98 truncates
   * to 1. Code 101 computes 100 / 50 = 2 and is handled by internalGetViewDataBinding2, so each
   * helper owns codes 50k+1 through 50k+50.
   */
  private static final int LAYOUT_FRAGMENTRACERESULT = 100;

  private static final int LAYOUT_FRAGMENTRACERESULTDETAIL = 101;

  private static final int LAYOUT_FRAGMENTRACESTATUSCAROUSEL = 102;

  private static final int LAYOUT_FRAGMENTRACETYPEDETAIL = 103;

  private static final int LAYOUT_FRAGMENTRACETYPES = 104;

  private static final int LAYOUT_FRAGMENTRACESMAP = 105;

  private static final int LAYOUT_FRAGMENTRACESSCHEDULELIST = 106;

  private static final int LAYOUT_FRAGMENTRELATEDCLASSES = 107;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 108;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTPROGRAM = 109;

  private static final int LAYOUT_FRAGMENTSENDMESSAGE = 110;

  private static final int LAYOUT_FRAGMENTSENDTOSOMEONE = 111;

  private static final int LAYOUT_FRAGMENTSHOP = 112;

  private static final int LAYOUT_FRAGMENTSHOPMEMBERSHIP = 113;

  private static final int LAYOUT_FRAGMENTSHOPPROMO = 114;

  private static final int LAYOUT_FRAGMENTSPARCOMMUNITY = 115;

  private static final int LAYOUT_FRAGMENTSPARTANBOOKMARK = 116;

  private static final int LAYOUT_FRAGMENTSPARTANCOMMUNITYWITHVIEWPAGER = 117;

  private static final int LAYOUT_FRAGMENTSPARTANDOWNLOAD = 118;

  private static final int LAYOUT_FRAGMENTSPARTANHISTORY = 119;

  private static final int LAYOUT_FRAGMENTSPARTANHOME = 120;

  private static final int LAYOUT_FRAGMENTSPECIFICDATE = 121;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONPURCHASECONFIRM = 122;

  private static final int LAYOUT_FRAGMENTTRAIN = 123;

  private static final int LAYOUT_FRAGMENTTRAINPROGRAMDETAIL = 124;

  private static final int LAYOUT_FRAGMENTTRAINSTARTEDPROGRAM = 125;

  private static final int LAYOUT_FRAGMENTUSERMESSAGELIST = 126;

  private static final int LAYOUT_FRAGMENTVIEWALLRESULT = 127;

  private static final int LAYOUT_FRAGMENTWEEK = 128;

  private static final int LAYOUT_FRAGMENTWORKOUT = 129;

  private static final int LAYOUT_FRAGMENTWORKOUTDETAIL = 130;

  private static final int LAYOUT_FRAGMENTWORKOUTFOLLOWALONG = 131;

  private static final int LAYOUT_FRIENDRECENTCLASS = 132;

  private static final int LAYOUT_FRIENDSEVENTS = 133;

  private static final int LAYOUT_GEARUPTYPEITEM = 134;

  private static final int LAYOUT_GENERICCUSTOMDIALOG = 135;

  private static final int LAYOUT_INLINEVIDEOUI = 136;

  private static final int LAYOUT_INSTRUCTORITEMROW = 137;

  private static final int LAYOUT_ITEMADDON = 138;

  private static final int LAYOUT_ITEMADDONSPARANTAB = 139;

  private static final int LAYOUT_ITEMADDONSPINNERNORMAL = 140;

  private static final int LAYOUT_ITEMADDTICKETTOWALLET = 141;

  private static final int LAYOUT_ITEMATTACHMENT = 142;

  private static final int LAYOUT_ITEMBROWSECOLLECTIONTYPE = 143;

  private static final int LAYOUT_ITEMCHECKOUTCART = 144;

  private static final int LAYOUT_ITEMCHECKOUTCARTEXTRACHARGE = 145;

  private static final int LAYOUT_ITEMCHECKOUTCARTREVIEW = 146;

  private static final int LAYOUT_ITEMCHECKOUTCARTREVIEWADDONSELECTION = 147;

  private static final int LAYOUT_ITEMCHECKOUTSAVEDCARD = 148;

  private static final int LAYOUT_ITEMCHECKOUTSELECTTIMESLOTDROPDOWN = 149;

  /**
   * Code 150 gives (150 - 1) / 50 = 2 and is the last case in internalGetViewDataBinding2. Code
   * 151 gives 150 / 50 = 3 and opens internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMCHECKOUTSELECTTIMESLOTNORMAL = 150;

  private static final int LAYOUT_ITEMCHECKOUTTICKETSSPINNERDROPDOWN = 151;

  private static final int LAYOUT_ITEMCHECKOUTTICKETSSPINNERNORMAL = 152;

  private static final int LAYOUT_ITEMEVENTCREATEJOINTEAMS = 153;

  private static final int LAYOUT_ITEMEVENTFAQS = 154;

  private static final int LAYOUT_ITEMEVENTOPTIONS = 155;

  private static final int LAYOUT_ITEMEVENTRATING = 156;

  private static final int LAYOUT_ITEMEVENTTICKETS = 157;

  private static final int LAYOUT_ITEMEVENTYOURTEAMS = 158;

  private static final int LAYOUT_ITEMEXPANDEDEVENTCARD = 159;

  private static final int LAYOUT_ITEMFILTERBUTTON = 160;

  private static final int LAYOUT_ITEMGENDERSPINNERDROPDOWN = 161;

  private static final int LAYOUT_ITEMINVITECATEGORYLIST = 162;

  private static final int LAYOUT_ITEMMODULARWORKOUTCLIPFORTIMERSCREEN = 163;

  private static final int LAYOUT_ITEMMODULARWORKOUTRESTVIEW = 164;

  private static final int LAYOUT_ITEMMODULARWORKOUTVIDEOCLIP = 165;

  private static final int LAYOUT_ITEMRACEPASSES = 166;

  private static final int LAYOUT_ITEMRACEPASSESDESCRIPTION = 167;

  private static final int LAYOUT_ITEMRACERESULT = 168;

  private static final int LAYOUT_ITEMRACESORTPOWERMENU = 169;

  private static final int LAYOUT_ITEMRACESTATUSFORHOMEPAGE = 170;

  private static final int LAYOUT_ITEMRACESTATUSMENULIST = 171;

  private static final int LAYOUT_ITEMRACETYPERATING = 172;

  private static final int LAYOUT_ITEMRACESCATEGORY = 173;

  private static final int LAYOUT_ITEMSSUBSCRIPTIONMEMBERSHIPBENEFITSDESCRIPTION = 174;

  /**
   * Codes 175 and 176 are the two layouts whose binding classes are built from an array of root
   * views. They are the only codes the View[] overload of getDataBinder recognises. The
   * single-view overload reaches them as well, wrapping its one view in a one-element array.
   */
  private static final int LAYOUT_LAYOUTINCLUDECHECKOUTCARTWITHSUBTOTAL = 175;

  private static final int LAYOUT_LAYOUTINCLUDECHECKOUTSUBTOTALCHARGES = 176;

  private static final int LAYOUT_LISTITEMGROUPCHANNEL = 177;

  private static final int LAYOUT_MEMBERSHIPFRAGMENT = 178;

  private static final int LAYOUT_MODULARINFOVIEW = 179;

  private static final int LAYOUT_MODULARWORKOUTITEM = 180;

  private static final int LAYOUT_MONTHVIEW = 181;

  private static final int LAYOUT_MOREMENUITEM = 182;

  private static final int LAYOUT_OBSTACLESCAROUSELIMAGELAYOUT = 183;

  private static final int LAYOUT_OBSTACLESLISTITEM = 184;

  private static final int LAYOUT_PARTICIPANTLISTITEM = 185;

  private static final int LAYOUT_PASSFAQBUTTONLAYOUT = 186;

  private static final int LAYOUT_POPUPEVENTINVITEOPTIONSCATEGORY = 187;

  private static final int LAYOUT_POSTCOMMENTITEM = 188;

  private static final int LAYOUT_POSTWATCHWORKOUT = 189;

  private static final int LAYOUT_PRODUCTSITEM = 190;

  private static final int LAYOUT_PROGRAMLISTITEM = 191;

  private static final int LAYOUT_PROGRAMMORELIKELISTITEM = 192;

  private static final int LAYOUT_RACEDETAILCAROUSELIMAGELAYOUT = 193;

  private static final int LAYOUT_RACEHIGHLIGHTSRACEDETAILS = 194;

  private static final int LAYOUT_RACEINFOITEM = 195;

  private static final int LAYOUT_RACETYPEITEM = 196;

  private static final int LAYOUT_RANGESLIDERDURATION = 197;

  private static final int LAYOUT_REFUNDTRANSFERPOLICYDIALOG = 198;

  private static final int LAYOUT_RELATEDITEMTYPE2 = 199;

  /**
   * Code 200 gives (200 - 1) / 50 = 3, the last code of internalGetViewDataBinding3. Code 201
   * gives 200 / 50 = 4 and is the first code of internalGetViewDataBinding4.
   */
  private static final int LAYOUT_ROWITEMEVENTS = 200;

  private static final int LAYOUT_ROWITEMRACES = 201;

  private static final int LAYOUT_SEARCHRESULTLIST = 202;

  private static final int LAYOUT_SEARCHRESULTPROGRAMLISTITEM = 203;

  private static final int LAYOUT_SEARCHRESULTSFRAGMENT = 204;

  private static final int LAYOUT_SIMPLEDROPDOWNITEM = 205;

  private static final int LAYOUT_SINGLECOMPONENTLAYOUT = 206;

  private static final int LAYOUT_SPARCOMMUNITYFEEDITEM = 207;

  private static final int LAYOUT_SPARFEEDITEM = 208;

  private static final int LAYOUT_SPARTANHISTORYLISTITEM = 209;

  private static final int LAYOUT_SPARTANHISTORYWITHDATEANDLIST = 210;

  private static final int LAYOUT_SPARTANPLUSMEMBERSHIPDETAILDIALOG = 211;

  private static final int LAYOUT_SUBSCRIPTIONPROMPTDIALOG = 212;

  private static final int LAYOUT_SUGGESTIONITEM = 213;

  private static final int LAYOUT_TOOLBARCHAT = 214;

  private static final int LAYOUT_TOOLBARICONTITLE = 215;

  private static final int LAYOUT_TOOLBARLOGOSEARCH = 216;

  private static final int LAYOUT_TOOLBARPOST = 217;

  private static final int LAYOUT_TOOLBARPROGRAMDETAIL = 218;

  private static final int LAYOUT_TOOLBARSPARTAN = 219;

  private static final int LAYOUT_TOOLBARTITLE = 220;

  private static final int LAYOUT_TOOLBARTITLESEARCH = 221;

  private static final int LAYOUT_TRAINPAGELANDINGITEM = 222;

  private static final int LAYOUT_TRAINPROGRAMDAYSITEM = 223;

  private static final int LAYOUT_TRAINPROGRAMLISTITEM = 224;

  private static final int LAYOUT_TRAININGTRAYFRAGMENT = 225;

  private static final int LAYOUT_UPCOMINGRACES = 226;

  private static final int LAYOUT_USEREVENTPOSTCOMMENT = 227;

  private static final int LAYOUT_VIDEOUI = 228;

  private static final int LAYOUT_VIEWSUBSCRIPTIONBLURRED = 229;

  private static final int LAYOUT_VIEWSUBSCRIPTIONPROMPT = 230;

  private static final int LAYOUT_WEEKITEM = 231;

  private static final int LAYOUT_WEEKROW = 232;

  private static final int LAYOUT_WHATYOUEARN = 233;

  private static final int LAYOUT_WORKOUTLISTITEM = 234;

  /**
   * Code 235 is the highest, so (235 - 1) / 50 = 4 is the largest block number getDataBinder can
   * compute, and its switch has cases 0 to 4. A code of 251 or more would give block 5, which that
   * switch lacks, and getDataBinder would return null instead of a binding. Codes 236 to 250 would
   * still compute block 4, but they need their own case in internalGetViewDataBinding4.
   */
  private static final int LAYOUT_WORKOUTMORELIKELISTITEM = 235;

  /**
   * The initial capacity of 235 equals the number of layout codes, 1 through 235. Filling one
   * entry per code therefore should not force the backing arrays to grow. SparseIntArray still
   * grows past this size, so a capacity that is too small only costs a reallocation. Adding a code
   * should still raise this value to match.
   *
   * Translates a layout resource id into a dense internal id from 1 upward. SparseIntArray.get
   * returns 0 for a missing key, so 0 means "not a layout of this module" and no internal id may
   * be 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(235);

  static {
    // Keys are R.layout integers and values are the dense codes declared above. SparseIntArray
    // keeps its keys sorted and finds them by binary search, so the order of these put calls does
    // not affect lookups. With 235 keys a get needs about eight comparisons, since 2^8 = 256. A
    // second put with the same key would overwrite the first, so each layout must be registered
    // once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.account_row_item, LAYOUT_ACCOUNTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.account_spinner_container, LAYOUT_ACCOUNTSPINNERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.activity_accept_stripe_payment, LAYOUT_ACTIVITYACCEPTSTRIPEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.activity_add_ticket_to_wallet, LAYOUT_ACTIVITYADDTICKETTOWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.activity_checkout_payment, LAYOUT_ACTIVITYCHECKOUTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.activity_checkout_review, LAYOUT_ACTIVITYCHECKOUTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.activity_create_account, LAYOUT_ACTIVITYCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.activity_customer_request, LAYOUT_ACTIVITYCUSTOMERREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.activity_first_tab, LAYOUT_ACTIVITYFIRSTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.activity_internal_browser, LAYOUT_ACTIVITYINTERNALBROWSER);
    // R.layout.activity_login receives code 11 whichever folder variant the view came from.
    // Whether a view of this layout can be bound then depends only on the tag test in case 11.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.activity_login_with_email_step2, LAYOUT_ACTIVITYLOGINWITHEMAILSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.activity_logo_splash, LAYOUT_ACTIVITYLOGOSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.activity_modular_block_timer, LAYOUT_ACTIVITYMODULARBLOCKTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.activity_modular_info, LAYOUT_ACTIVITYMODULARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.activity_modular_workout, LAYOUT_ACTIVITYMODULARWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.activity_moduler_filter, LAYOUT_ACTIVITYMODULERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.activity_spartan_login_step1, LAYOUT_ACTIVITYSPARTANLOGINSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.activity_test_location, LAYOUT_ACTIVITYTESTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.activity_train_post_watch, LAYOUT_ACTIVITYTRAINPOSTWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.add_on_items, LAYOUT_ADDONITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.added_friend_item, LAYOUT_ADDEDFRIENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.authlete_user, LAYOUT_AUTHLETEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.banner_item_adapter, LAYOUT_BANNERITEMADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.benefits_item, LAYOUT_BENEFITSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.bottom_dialog_event_options, LAYOUT_BOTTOMDIALOGEVENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.cancel_list_item, LAYOUT_CANCELLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.checkout_dialog_payment_problem, LAYOUT_CHECKOUTDIALOGPAYMENTPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.checkout_dialog_racer_information, LAYOUT_CHECKOUTDIALOGRACERINFORMATION);
    // The resource name checkout_dialogadd_on is used exactly as spelled. The constant, the case
    // 33 tag literal, its error message and the key in InnerLayoutIdLookup all carry the same
    // spelling, so a rename must change every one of them together, or the tag comparisons stop
    // matching.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.checkout_dialogadd_on, LAYOUT_CHECKOUTDIALOGADDON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.class_item, LAYOUT_CLASSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.common_view_for_spinner_drop_down_selected_text, LAYOUT_COMMONVIEWFORSPINNERDROPDOWNSELECTEDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.course_rating_layout, LAYOUT_COURSERATINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.date_item, LAYOUT_DATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.day_item, LAYOUT_DAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.dialog_birthday, LAYOUT_DIALOGBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.dialog_feed_fm_info, LAYOUT_DIALOGFEEDFMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.dialog_feed_fm_volume_control, LAYOUT_DIALOGFEEDFMVOLUMECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.dialog_leave_team, LAYOUT_DIALOGLEAVETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.dialog_progress_view, LAYOUT_DIALOGPROGRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.dialog_unassign_tickets, LAYOUT_DIALOGUNASSIGNTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.equipment_item, LAYOUT_EQUIPMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.event_item, LAYOUT_EVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.favorite_confirm_dialog, LAYOUT_FAVORITECONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.filter_activity, LAYOUT_FILTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.filter_races, LAYOUT_FILTERRACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.filter_when_date_races, LAYOUT_FILTERWHENDATERACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.find_friends_item, LAYOUT_FINDFRIENDSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_account_settings, LAYOUT_FRAGMENTACCOUNTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_add_to_wallet, LAYOUT_FRAGMENTADDTOWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_assign_tickets, LAYOUT_FRAGMENTASSIGNTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_cancel_feedback, LAYOUT_FRAGMENTCANCELFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_carousel, LAYOUT_FRAGMENTCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_checkout_order_confirm, LAYOUT_FRAGMENTCHECKOUTORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_connected_devices, LAYOUT_FRAGMENTCONNECTEDDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_create_join_team, LAYOUT_FRAGMENTCREATEJOINTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_create_post, LAYOUT_FRAGMENTCREATEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_create_team, LAYOUT_FRAGMENTCREATETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_date, LAYOUT_FRAGMENTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_days, LAYOUT_FRAGMENTDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_dialog_audio_video_settings, LAYOUT_FRAGMENTDIALOGAUDIOVIDEOSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_empty_message, LAYOUT_FRAGMENTEMPTYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_event_detail, LAYOUT_FRAGMENTEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_event_team_invite, LAYOUT_FRAGMENTEVENTTEAMINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_event_upcoming_list, LAYOUT_FRAGMENTEVENTUPCOMINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_event_with_view_pager, LAYOUT_FRAGMENTEVENTWITHVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_find_friends, LAYOUT_FRAGMENTFINDFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_flexible_date, LAYOUT_FRAGMENTFLEXIBLEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_friend_list, LAYOUT_FRAGMENTFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_friend_reqest_dialog, LAYOUT_FRAGMENTFRIENDREQESTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_friends_detail, LAYOUT_FRAGMENTFRIENDSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_friends_of_friends, LAYOUT_FRAGMENTFRIENDSOFFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_group_detail, LAYOUT_FRAGMENTGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_home_checkout, LAYOUT_FRAGMENTHOMECHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_leader_board, LAYOUT_FRAGMENTLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_manage_membership, LAYOUT_FRAGMENTMANAGEMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_mobility, LAYOUT_FRAGMENTMOBILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_more_menu, LAYOUT_FRAGMENTMOREMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_obstacle_detail, LAYOUT_FRAGMENTOBSTACLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_obstacles, LAYOUT_FRAGMENTOBSTACLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_obstacles_carousel, LAYOUT_FRAGMENTOBSTACLESCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_post_detail, LAYOUT_FRAGMENTPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_post_image_pager, LAYOUT_FRAGMENTPOSTIMAGEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_privacy_alert_modal, LAYOUT_FRAGMENTPRIVACYALERTMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_product_equipment, LAYOUT_FRAGMENTPRODUCTEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_program, LAYOUT_FRAGMENTPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_program_detail, LAYOUT_FRAGMENTPROGRAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_program_list, LAYOUT_FRAGMENTPROGRAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_promo_cards_tablet, LAYOUT_FRAGMENTPROMOCARDSTABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_race_detail, LAYOUT_FRAGMENTRACEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_race_detail_carousel, LAYOUT_FRAGMENTRACEDETAILCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_race_passes, LAYOUT_FRAGMENTRACEPASSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_race_prep, LAYOUT_FRAGMENTRACEPREP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_race_result, LAYOUT_FRAGMENTRACERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_race_result_detail, LAYOUT_FRAGMENTRACERESULTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_race_status_carousel, LAYOUT_FRAGMENTRACESTATUSCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_race_type_detail, LAYOUT_FRAGMENTRACETYPEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_race_types, LAYOUT_FRAGMENTRACETYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_races_map, LAYOUT_FRAGMENTRACESMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_races_schedule_list, LAYOUT_FRAGMENTRACESSCHEDULELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_related_classes, LAYOUT_FRAGMENTRELATEDCLASSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_search_result_program, LAYOUT_FRAGMENTSEARCHRESULTPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_send_message, LAYOUT_FRAGMENTSENDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_send_to_some_one, LAYOUT_FRAGMENTSENDTOSOMEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_shop_membership, LAYOUT_FRAGMENTSHOPMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_shop_promo, LAYOUT_FRAGMENTSHOPPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_spar_community, LAYOUT_FRAGMENTSPARCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_spartan_book_mark, LAYOUT_FRAGMENTSPARTANBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_spartan_community_with_view_pager, LAYOUT_FRAGMENTSPARTANCOMMUNITYWITHVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_spartan_download, LAYOUT_FRAGMENTSPARTANDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_spartan_history, LAYOUT_FRAGMENTSPARTANHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_spartan_home, LAYOUT_FRAGMENTSPARTANHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_specific_date, LAYOUT_FRAGMENTSPECIFICDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_subscription_purchase_confirm, LAYOUT_FRAGMENTSUBSCRIPTIONPURCHASECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_train, LAYOUT_FRAGMENTTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_train_program_detail, LAYOUT_FRAGMENTTRAINPROGRAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_train_started_program, LAYOUT_FRAGMENTTRAINSTARTEDPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_user_message_list, LAYOUT_FRAGMENTUSERMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_view_all_result, LAYOUT_FRAGMENTVIEWALLRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_week, LAYOUT_FRAGMENTWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_work_out, LAYOUT_FRAGMENTWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_work_out_detail, LAYOUT_FRAGMENTWORKOUTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.fragment_work_out_follow_along, LAYOUT_FRAGMENTWORKOUTFOLLOWALONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.friend_recent_class, LAYOUT_FRIENDRECENTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.friends_events, LAYOUT_FRIENDSEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.gearup_type_item, LAYOUT_GEARUPTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.generic_custom_dialog, LAYOUT_GENERICCUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.inline_video_ui, LAYOUT_INLINEVIDEOUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.instructor_item_row, LAYOUT_INSTRUCTORITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.item_add_on, LAYOUT_ITEMADDON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.item_add_on_sparan_tab, LAYOUT_ITEMADDONSPARANTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.item_add_on_spinner_normal, LAYOUT_ITEMADDONSPINNERNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.item_add_ticket_to_wallet, LAYOUT_ITEMADDTICKETTOWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.item_attachment, LAYOUT_ITEMATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.item_browse_collection_type, LAYOUT_ITEMBROWSECOLLECTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.item_checkout_cart, LAYOUT_ITEMCHECKOUTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.item_checkout_cart_extra_charge, LAYOUT_ITEMCHECKOUTCARTEXTRACHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.item_checkout_cart_review, LAYOUT_ITEMCHECKOUTCARTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.item_checkout_cart_review_add_on_selection, LAYOUT_ITEMCHECKOUTCARTREVIEWADDONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.item_checkout_saved_card, LAYOUT_ITEMCHECKOUTSAVEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.item_checkout_select_time_slot_drop_down, LAYOUT_ITEMCHECKOUTSELECTTIMESLOTDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.item_checkout_select_time_slot_normal, LAYOUT_ITEMCHECKOUTSELECTTIMESLOTNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.item_checkout_tickets_spinner_drop_down, LAYOUT_ITEMCHECKOUTTICKETSSPINNERDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.item_checkout_tickets_spinner_normal, LAYOUT_ITEMCHECKOUTTICKETSSPINNERNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.item_event_create_join_teams, LAYOUT_ITEMEVENTCREATEJOINTEAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.item_event_faqs, LAYOUT_ITEMEVENTFAQS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.item_event_options, LAYOUT_ITEMEVENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.item_event_rating, LAYOUT_ITEMEVENTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.item_event_tickets, LAYOUT_ITEMEVENTTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.item_event_your_teams, LAYOUT_ITEMEVENTYOURTEAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.item_expanded_event_card, LAYOUT_ITEMEXPANDEDEVENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.item_filter_button, LAYOUT_ITEMFILTERBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.item_gender_spinner_drop_down, LAYOUT_ITEMGENDERSPINNERDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.item_invite_category_list, LAYOUT_ITEMINVITECATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.item_modular_workout_clip_for_timer_screen, LAYOUT_ITEMMODULARWORKOUTCLIPFORTIMERSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.item_modular_workout_rest_view, LAYOUT_ITEMMODULARWORKOUTRESTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.item_modular_workout_video_clip, LAYOUT_ITEMMODULARWORKOUTVIDEOCLIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.item_race_passes, LAYOUT_ITEMRACEPASSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.item_race_passes_description, LAYOUT_ITEMRACEPASSESDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.item_race_result, LAYOUT_ITEMRACERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.item_race_sort_power_menu, LAYOUT_ITEMRACESORTPOWERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.item_race_status_for_home_page, LAYOUT_ITEMRACESTATUSFORHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.item_race_status_menu_list, LAYOUT_ITEMRACESTATUSMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.item_race_type_rating, LAYOUT_ITEMRACETYPERATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.item_races_category, LAYOUT_ITEMRACESCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.items_subscription_membership_benefits_description, LAYOUT_ITEMSSUBSCRIPTIONMEMBERSHIPBENEFITSDESCRIPTION);
    // Both multi-root layouts, codes 175 and 176, are registered like any other layout. That lets
    // the single-view getDataBinder resolve them, and the View[] overload consults this same table
    // before its own two-case switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.layout_include_checkout_cart_with_subtotal, LAYOUT_LAYOUTINCLUDECHECKOUTCARTWITHSUBTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.layout_include_checkout_subtotal_charges, LAYOUT_LAYOUTINCLUDECHECKOUTSUBTOTALCHARGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.list_item_group_channel, LAYOUT_LISTITEMGROUPCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.membership_fragment, LAYOUT_MEMBERSHIPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.modular_info_view, LAYOUT_MODULARINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.modular_workout_item, LAYOUT_MODULARWORKOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.month_view, LAYOUT_MONTHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.more_menu_item, LAYOUT_MOREMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.obstacles_carousel_image_layout, LAYOUT_OBSTACLESCAROUSELIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.obstacles_list_item, LAYOUT_OBSTACLESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.participant_list_item, LAYOUT_PARTICIPANTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.pass_faq_button_layout, LAYOUT_PASSFAQBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.popup_event_invite_options_category, LAYOUT_POPUPEVENTINVITEOPTIONSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.post_comment_item, LAYOUT_POSTCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.post_watch_workout, LAYOUT_POSTWATCHWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.products_item, LAYOUT_PRODUCTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.program_list_item, LAYOUT_PROGRAMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.program_more_like_list_item, LAYOUT_PROGRAMMORELIKELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.race_detail_carousel_image_layout, LAYOUT_RACEDETAILCAROUSELIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.race_highlights_race_details, LAYOUT_RACEHIGHLIGHTSRACEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.race_info_item, LAYOUT_RACEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.race_type_item, LAYOUT_RACETYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.range_slider_duration, LAYOUT_RANGESLIDERDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.refund_transfer_policy_dialog, LAYOUT_REFUNDTRANSFERPOLICYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.related_item_type2, LAYOUT_RELATEDITEMTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.row_item_events, LAYOUT_ROWITEMEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.row_item_races, LAYOUT_ROWITEMRACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.search_result_list, LAYOUT_SEARCHRESULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.search_result_program_list_item, LAYOUT_SEARCHRESULTPROGRAMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.search_results_fragment, LAYOUT_SEARCHRESULTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.simple_dropdown_item, LAYOUT_SIMPLEDROPDOWNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.single_component_layout, LAYOUT_SINGLECOMPONENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.spar_community_feed_item, LAYOUT_SPARCOMMUNITYFEEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.spar_feed_item, LAYOUT_SPARFEEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.spartan_history_list_item, LAYOUT_SPARTANHISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.spartan_history_with_date_and_list, LAYOUT_SPARTANHISTORYWITHDATEANDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.spartan_plus_membership_detail_dialog, LAYOUT_SPARTANPLUSMEMBERSHIPDETAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.subscription_prompt_dialog, LAYOUT_SUBSCRIPTIONPROMPTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.suggestion_item, LAYOUT_SUGGESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.toolbar_chat, LAYOUT_TOOLBARCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.toolbar_icon_title, LAYOUT_TOOLBARICONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.toolbar_logo_search, LAYOUT_TOOLBARLOGOSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.toolbar_post, LAYOUT_TOOLBARPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.toolbar_program_detail, LAYOUT_TOOLBARPROGRAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.toolbar_spartan, LAYOUT_TOOLBARSPARTAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.toolbar_title, LAYOUT_TOOLBARTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.toolbar_title_search, LAYOUT_TOOLBARTITLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.train_page_landing_item, LAYOUT_TRAINPAGELANDINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.train_program_days_item, LAYOUT_TRAINPROGRAMDAYSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.train_program_list_item, LAYOUT_TRAINPROGRAMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.training_tray_fragment, LAYOUT_TRAININGTRAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.upcoming_races, LAYOUT_UPCOMINGRACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.user_event_post_comment, LAYOUT_USEREVENTPOSTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.videoui, LAYOUT_VIDEOUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.view_subscription_blurred, LAYOUT_VIEWSUBSCRIPTIONBLURRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.view_subscription_prompt, LAYOUT_VIEWSUBSCRIPTIONPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.week_item, LAYOUT_WEEKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.week_row, LAYOUT_WEEKROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.what_you_earn, LAYOUT_WHATYOUEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.work_out_list_item, LAYOUT_WORKOUTLISTITEM);
    // After this last put the table holds 235 entries, one per code, matching its initial capacity
    // of 235 because each R.layout name has its own distinct id. The static block runs once during
    // class initialisation, before any getDataBinder call can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvevik.plus.R.layout.workout_more_like_list_item, LAYOUT_WORKOUTMORELIKELISTITEM);
  }


  /**
   * Returns a binding for ids 1 to 50 and null for any other id. An id in range whose tag matches
   * none of that layout's forms throws instead of returning null, so a known layout with an
   * unexpected tag is an error, not a miss. Each call builds a new binding object around the given
   * view, and nothing is cached here.
   *
   * Maps a layout's numeric id, plus the tag found on the view, to the binding class for that
   * layout. Each id from 1 to 50 stands for one layout name. Every accepted tag has the form
   * "layout/<name>_0" or "layout-sw600dp/<name>_0".
   *
   * This mapper turns a layout id plus the tag found on an inflated root view into a concrete
   * binding object. The helper shown builds a new binding on every matching call; nothing is cached
   * here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case body either returns a new binding or throws, so no case falls through into the
    // next even though none ends in break. getDataBinder sends only codes 1 to 50 here, since
    // (code - 1) / 50 is 0 only for that range.
    switch(internalId) {
          // Trace for code 1: getDataBinder looks up R.layout.account_row_item, gets 1, computes
          // (1 - 1) / 50 = 0, and calls this helper. A view tagged "layout/account_row_item_0"
          // gets a new AccountRowItemBindingImpl built from the given component and view. The
          // literal is the receiver of equals, so a tag that is not a String, such as an Integer,
          // simply fails the match and falls through to the throw.
          case  1: {
            if ("layout/account_row_item_0".equals(tag)) {
              return new AccountRowItemBindingImpl(component, view);
            }
            // String concatenation renders the tag with String.valueOf, so the message shows
            // whatever the tag's toString returns. The exception is unchecked and nothing in this
            // class catches it, so it propagates out of getDataBinder to the code that asked for
            // the binding.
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
          // When a layout has both a default and an sw600dp variant, two literals are tested in
          // turn. Here the sw600dp form is tested first, while case 6 tests the default form
          // first. The two strings differ, so at most one can equal the tag, and the order of the
          // tests never changes which class is built. A
          // "layout-sw600dp/activity_checkout_payment_0" tag yields
          // ActivityCheckoutPaymentBindingSw600dpImpl, and a "layout/activity_checkout_payment_0"
          // tag yields ActivityCheckoutPaymentBindingImpl.
          case  5: {
            if ("layout-sw600dp/activity_checkout_payment_0".equals(tag)) {
              return new ActivityCheckoutPaymentBindingSw600dpImpl(component, view);
            }
            if ("layout/activity_checkout_payment_0".equals(tag)) {
              return new ActivityCheckoutPaymentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_checkout_payment is invalid. Received: " + tag);
          }
          // The default-folder form comes first here, the reverse of case 5, and as explained
          // there the order is not significant. Whichever of the two classes is built, the caller
          // receives it through the ViewDataBinding return type.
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
          // Code 11 tests only the sw600dp tag, and that tag builds ActivityLoginBindingImpl, a
          // class without the Sw600dp suffix. A view tagged "layout/activity_login_0" matches
          // nothing in this case and ends in the IllegalArgumentException below.
          case  11: {
            if ("layout-sw600dp/activity_login_0".equals(tag)) {
              return new ActivityLoginBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
          }
          // Case 12 pairs its two tags with two different classes,
          // ActivityLoginWithEmailStep2BindingSw600dpImpl and
          // ActivityLoginWithEmailStep2BindingImpl. Case 11 just above accepts only one tag. Both
          // of these tags map back to R.layout.activity_login_with_email_step2 in the tag table,
          // so getLayoutId cannot tell the variants apart; only this test does.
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
          // Trace for code 21: (21 - 1) / 50 = 0 selects this helper, and only the exact string
          // "layout/activity_test_location_0" builds ActivityTestLocationBindingImpl. A tag
          // differing in case or in its trailing suffix fails, because String.equals compares
          // character by character.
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
          // This case has two variants with the sw600dp tag tested first.
          // BannerItemAdapterBindingSw600dpImpl and BannerItemAdapterBindingImpl are built from
          // identical arguments, so the tag is the only input that decides between them. The
          // component argument is passed through unchanged from getDataBinder.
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
          // The tag literal, the error text and the class name CheckoutDialogaddOnBindingImpl all
          // follow the resource name checkout_dialogadd_on as spelled. The comparison is exact and
          // case-sensitive, so the literal must match the tag the view carries character for
          // character.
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
          // Both variants of date_item land in this case: the default tag builds
          // DateItemBindingImpl and the sw600dp tag builds DateItemBindingSw600dpImpl. Any other
          // tag, including one that names a different resource folder, fails both tests and
          // throws.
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
          // Trace for code 46: R.layout.event_item maps to 46, (46 - 1) / 50 = 0 picks this
          // helper, and "layout/event_item_0" yields a new EventItemBindingImpl on every call. Two
          // views of the same layout therefore get two independent binding objects.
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
          // Code 50 closes this helper's range. A "layout/filter_when_date_races_0" tag builds
          // FilterWhenDateRacesBindingImpl, and any other tag throws rather than falling to the
          // null return.
          case  50: {
            if ("layout/filter_when_date_races_0".equals(tag)) {
              return new FilterWhenDateRacesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for filter_when_date_races is invalid. Received: " + tag);
          }
    }
    // Control reaches this line only for a code that has no case, because every case returns or
    // throws. getDataBinder then passes that null straight back to its own caller.
    return null;
  }

  /**
   * Picks the binding class for an inflated view from two keys: the layout id, and the tag string
   * that names the resource folder and layout file. The method below covers only ids 51 to 100.
   */
  // Checks the view's tag and returns the generated binding for layout ids 51 to 100, or null otherwise.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    // Codes 51 to 100 arrive here because getDataBinder computes (code - 1) / 50 = 1 for them: 51
    // gives 50 / 50 = 1, and 100 gives 99 / 50 = 1 after truncation. A case moved out of this
    // range must also move to the helper that its new block number selects.
    switch(internalId) {
      // Trace for code 51: R.layout.find_friends_item maps to 51, the block number is 1, and a
      // "layout/find_friends_item_0" tag yields FindFriendsItemBindingImpl. Any other tag throws
      // here instead of being tried against other layouts, because each case knows only its own
      // layout's forms.
      case  51: {
        if ("layout/find_friends_item_0".equals(tag)) {
          return new FindFriendsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for find_friends_item is invalid. Received: " + tag);
      }
      // For fragment_account_settings the sw600dp test runs first and builds
      // FragmentAccountSettingsBindingSw600dpImpl. The default tag builds
      // FragmentAccountSettingsBindingImpl. Only these two strings are accepted for code 52.
      case  52: {
        if ("layout-sw600dp/fragment_account_settings_0".equals(tag)) {
          return new FragmentAccountSettingsBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_account_settings_0".equals(tag)) {
          return new FragmentAccountSettingsBindingImpl(component, view);
        }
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
        if ("layout/fragment_checkout_order_confirm_0".equals(tag)) {
          return new FragmentCheckoutOrderConfirmBindingImpl(component, view);
        }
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
      // Code 63 has two variants with sw600dp tested first. A "layout/fragment_date_0" tag fails
      // the first test and matches the second, so it costs two string comparisons instead of one.
      case  63: {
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
          return new FragmentFriendReqestDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_reqest_dialog is invalid. Received: " + tag);
      }
      // Trace for code 75: (75 - 1) / 50 = 1 selects this helper. A
      // "layout-sw600dp/fragment_friends_detail_0" tag then yields
      // FragmentFriendsDetailBindingSw600dpImpl on the first comparison, and
      // "layout/fragment_friends_detail_0" yields FragmentFriendsDetailBindingImpl on the second.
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
      // Code 87 tests the default form first. Its sw600dp counterpart,
      // FragmentPostDetailBindingSw600dpImpl, is built only when the tag names the layout-sw600dp
      // folder.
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
      // Trace for code 92: R.layout.fragment_program maps to 92, (92 - 1) / 50 = 1.82 truncates to
      // 1, and the tag then picks FragmentProgramBindingImpl or FragmentProgramBindingSw600dpImpl.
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
      // Code 100 is the last one this helper handles; code 101 gives 100 / 50 = 2 and goes to the
      // next helper. A "layout/fragment_race_result_0" tag builds FragmentRaceResultBindingImpl.
      case  100: {
        if ("layout/fragment_race_result_0".equals(tag)) {
          return new FragmentRaceResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_race_result is invalid. Received: " + tag);
      }
    }
    // Reached only for a code with no case, since every case returns or throws; getDataBinder
    // passes the null on unchanged.
    return null;
  }

  // Maps layout ids 101 to 150 to their binding implementation after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The parameter is named localizedLayoutId here, while helpers 0, 1 and 4 call it internalId.
    // In every helper it holds the same dense code from INTERNAL_LAYOUT_ID_LOOKUP. This helper
    // serves 101 to 150: 101 gives 100 / 50 = 2, and 150 gives 149 / 50 = 2.
    switch(localizedLayoutId) {
      // Trace for code 101: R.layout.fragment_race_result_detail maps to 101, (101 - 1) / 50 = 2
      // selects this helper, and "layout/fragment_race_result_detail_0" yields
      // FragmentRaceResultDetailBindingImpl.
      case 101: {
        if ("layout/fragment_race_result_detail_0".equals(tag)) {
          return new FragmentRaceResultDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_race_result_detail is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_race_status_carousel_0".equals(tag)) {
          return new FragmentRaceStatusCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_race_status_carousel is invalid. Received: " + tag);
      }
      // Code 103 has two variants with sw600dp tested first. Each string maps to its own class,
      // FragmentRaceTypeDetailBindingSw600dpImpl or FragmentRaceTypeDetailBindingImpl.
      case 103: {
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
      // Code 106 tests the default folder first and the sw600dp folder second. As in the other
      // two-variant cases, the order does not matter because the strings cannot both equal the
      // tag.
      case 106: {
        if ("layout/fragment_races_schedule_list_0".equals(tag)) {
          return new FragmentRacesScheduleListBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_races_schedule_list_0".equals(tag)) {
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
      // Trace for code 124: (124 - 1) / 50 = 2.46 truncates to 2, so this helper runs. A
      // "layout/fragment_train_program_detail_0" tag yields FragmentTrainProgramDetailBindingImpl.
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
      // Code 133 accepts both folder forms of friends_events and builds FriendsEventsBindingImpl
      // or FriendsEventsBindingSw600dpImpl. The tag table maps both keys to
      // R.layout.friends_events.
      case 133: {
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
      // Code 143 accepts only the sw600dp tag and builds ItemBrowseCollectionTypeBindingImpl,
      // which has no Sw600dp suffix. A "layout/item_browse_collection_type_0" tag fails and throws
      // below.
      case 143: {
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
      // Code 150 is the last in this helper's range; code 151 gives 150 / 50 = 3 and continues in
      // internalGetViewDataBinding3.
      case 150: {
        if ("layout/item_checkout_select_time_slot_normal_0".equals(tag)) {
          return new ItemCheckoutSelectTimeSlotNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_select_time_slot_normal is invalid. Received: " + tag);
      }
    }
    // Reached only for a code outside 101 to 150, because each case returns or throws.
    return null;
  }


  /*
   * Maps layout ids in this range to their generated binding classes,
   * checking the layout tag before creating each binding.
   *
   * The lookup shown here covers only layout ids 151 to 200. For an id outside that range it returns
   * null rather than throwing.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Codes 151 to 200 reach this switch: 151 gives 150 / 50 = 3, and 200 gives 199 / 50 = 3.98,
    // truncated to 3. Codes 175 and 176 in this range use a View array constructor, unlike the
    // other codes.
    switch(localizedLayoutId) {
      // Trace for code 151: R.layout.item_checkout_tickets_spinner_drop_down maps to 151, the
      // block number is 3, and "layout/item_checkout_tickets_spinner_drop_down_0" yields
      // ItemCheckoutTicketsSpinnerDropDownBindingImpl.
      case  151: {
        if ("layout/item_checkout_tickets_spinner_drop_down_0".equals(tag)) {
          return new ItemCheckoutTicketsSpinnerDropDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_tickets_spinner_drop_down is invalid. Received: " + tag);
      }
      case  152: {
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
      // Trace for code 163: (163 - 1) / 50 = 3.24 truncates to 3. A
      // "layout/item_modular_workout_clip_for_timer_screen_0" tag builds
      // ItemModularWorkoutClipForTimerScreenBindingImpl, and any other tag throws.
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
      // Code 166 tests the default folder first and then sw600dp. The two tags build
      // ItemRacePassesBindingImpl and ItemRacePassesBindingSw600dpImpl respectively.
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
      // Code 170 is a two-variant case. The sw600dp tag builds
      // ItemRaceStatusForHomePageBindingSw600dpImpl, and the default tag builds
      // ItemRaceStatusForHomePageBindingImpl.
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
      // This layout's binding class takes a View array rather than a single View. The one view
      // from the single-view getDataBinder is wrapped in a new one-element array, so the binding
      // sees exactly one root. The View[] overload reaches the same constructor with the caller's
      // whole array.
      case  175: {
        if ("layout/layout_include_checkout_cart_with_subtotal_0".equals(tag)) {
          return new LayoutIncludeCheckoutCartWithSubtotalBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_include_checkout_cart_with_subtotal is invalid. Received: " + tag);
      }
      // Code 176 works like code 175: a new one-element array holds the single view. The View[]
      // overload also accepts this layout, with a caller-supplied array of any positive length.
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
      // Trace for code 186: (186 - 1) / 50 = 3.7 truncates to 3. A
      // "layout/pass_faq_button_layout_0" tag builds PassFaqButtonLayoutBindingImpl from the
      // single view.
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
      // Code 200 is the last in this helper's range; 201 gives 200 / 50 = 4 and continues in
      // internalGetViewDataBinding4.
      case  200: {
        if ("layout/row_item_events_0".equals(tag)) {
          return new RowItemEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_events is invalid. Received: " + tag);
      }
    }
    // Reached only for a code outside 151 to 200, because each case returns or throws.
    return null;
  }


  /**
   * Handles codes 201 to 235, the last and smallest block, with 35 codes instead of 50 because 235
   * is the highest code. Like the other helpers, it returns a new binding when the tag matches one
   * of the layout's forms and throws IllegalArgumentException when a code in range has an
   * unmatched tag. It returns null for a code with no case. Its component parameter is written
   * with the fully qualified androidx.databinding.DataBindingComponent, the same type the other
   * helpers use through their import.
   */
  private final ViewDataBinding internalGetViewDataBinding4(
      androidx.databinding.DataBindingComponent component, View view, int internalId, Object tag) {
    // Codes reaching this switch give (code - 1) / 50 = 4: 201 gives 200 / 50 = 4, and 235 gives
    // 234 / 50 = 4.68, truncated to 4. Codes 236 to 250 would also compute 4 but have no case here
    // and would return null.
    switch (internalId) {
        // Code 201 tests the default tag before the sw600dp tag, building RowItemRacesBindingImpl
        // or RowItemRacesBindingSw600dpImpl. Any other tag throws.
        case 201: {
          if ("layout/row_item_races_0".equals(tag)) {
            return new RowItemRacesBindingImpl(component, view);
          }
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
        // Trace for code 214: R.layout.toolbar_chat maps to 214, (214 - 1) / 50 = 4.26 truncates
        // to 4, and "layout/toolbar_chat_0" yields ToolbarChatBindingImpl.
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
        // Code 226 accepts both folder forms of upcoming_races, building UpcomingRacesBindingImpl
        // or UpcomingRacesBindingSw600dpImpl. Both tags appear as keys in the tag table with the
        // same R.layout value.
        case 226: {
          if ("layout/upcoming_races_0".equals(tag)) {
            return new UpcomingRacesBindingImpl(component, view);
          }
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
        // Trace for code 232: (232 - 1) / 50 = 4.62 truncates to 4. A "layout/week_row_0" tag
        // yields a new WeekRowBindingImpl each time getDataBinder is called for such a view.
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
        // Code 235 is the highest code any helper handles. A new layout registered as 236 would
        // need a case here, and at 251 a sixth helper plus a new dispatch case in getDataBinder.
        case 235: {
          if ("layout/workout_more_like_list_item_0".equals(tag)) {
            return new WorkoutMoreLikeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for workout_more_like_list_item is invalid. Received: " + tag);
        }
    }
    // Reached only for a code outside 201 to 235, because each case returns or throws.
    return null;
  }

  /**
   * Binds a single inflated root view. It translates layoutId to a dense code, rejects an untagged
   * view, and hands the view to one of five helpers by block number. An unknown layoutId gives
   * null without reading the tag. For R.layout.fragment_race_passes the lookup gives 98, (98 - 1)
   * / 50 = 1 selects internalGetViewDataBinding1, and a "layout-sw600dp/fragment_race_passes_0"
   * tag produces FragmentRacePassesBindingSw600dpImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. Any layout id that the static block
    // did not register therefore yields 0 here instead of a code.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive codes are stored, so this test separates registered layouts from misses. On a
    // miss the method skips to the final null return and never touches the view.
    if(localizedLayoutId > 0) {
      // The root view's tag is read once and handed to the helper, which compares it against
      // string literals to choose the folder variant's binding class.
      final Object tag = view.getTag();
      // A registered layout whose view has no tag fails here with a plain RuntimeException. A
      // wrong tag, by contrast, gets an IllegalArgumentException from the helper, so the two
      // exception types tell a missing tag from a mismatched one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in blocks of 50 per lookup method.
      switch((localizedLayoutId - 1) / 50) {
        // Block arithmetic worked through: code 1 gives 0 / 50 = 0, code 50 gives 49 / 50 = 0, and
        // code 51 gives 50 / 50 = 1. Subtracting 1 first is what keeps 50, 100, 150 and 200 in the
        // same block as the 49 codes below them. Without it, code 50 would compute 50 / 50 = 1 and
        // be sent to a helper whose switch lacks case 50, so the result would be null.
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
        // Block 4 covers 201 to 235, since (235 - 1) / 50 = 4. The switch has no case 5 because no
        // stored code reaches 251.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unregistered layout id. Every stored code gives a block from 0 to 4, each
    // handled above, so a registered id returns or throws before this line.
    return null;
  }

  /**
   * Binds a layout whose binding class spans several root views. Only codes 175 and 176 have such
   * classes. For every other code, registered or not, this overload returns null instead of
   * delegating to the single-view path.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    // Null and empty arrays return null before any lookup. This also keeps views[0] from being
    // read on an empty array, where it would throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table and the same 0-for-missing rule as the single-view overload, so an unregistered
    // layout id skips to the final null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. Tags on views[1] and later play no part in
      // choosing the class.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch uses the code directly, with no block arithmetic, because it has only two
      // cases to tell apart.
      switch(localizedLayoutId) {
        // The caller's array itself is passed to the constructor; this method makes no copy of it.
        // The tag literal is the same one case 175 in internalGetViewDataBinding3 tests.
        case 175: {
          if ("layout/layout_include_checkout_cart_with_subtotal_0".equals(tag)) {
            return new LayoutIncludeCheckoutCartWithSubtotalBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_include_checkout_cart_with_subtotal is invalid. Received: " + tag);
        }
        // Code 176 mirrors code 175, passing the whole caller array to
        // LayoutIncludeCheckoutSubtotalChargesBindingImpl when the first view's tag matches.
        case 176: {
          if ("layout/layout_include_checkout_subtotal_charges_0".equals(tag)) {
            return new LayoutIncludeCheckoutSubtotalChargesBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_include_checkout_subtotal_charges is invalid. Received: " + tag);
        }
      }
    }
    // Null here covers unregistered layout ids and registered ones other than 175 and 176.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id. Both folder forms of a
   * two-variant layout give the same id; "layout/date_item_0" and "layout-sw600dp/date_item_0"
   * both give R.layout.date_item. The result is the raw resource id, not the dense code from
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same value an unknown tag gets below. This check also
    // avoids touching InnerLayoutIdLookup, so a null tag never triggers that class's
    // initialisation.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block, which fills 261
    // entries. Later calls only perform a hash lookup.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, which would throw NullPointerException if unboxed
    // directly. It is turned into 0 before the implicit unboxing to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-resource int to its name through InnerBrLookup. The table holds a single entry,
   * 0 for "_all", so every other id yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and the value is returned unchanged, so
    // callers receive null for any id other than 0 rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers to be consulted alongside this one. A new list is built on every call,
   * so callers may hold or change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added next, so the list never needs to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Each call creates a new instance of the base adapters mapper; nothing in this class keeps or
    // reuses it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }


  /**
   * The table lives in a nested holder class because the JVM runs its static block only when sKeys
   * is first read. The block runs once, under the class-initialization lock, before any thread
   * sees the map. Code that never touches this class never builds the map.
   *
   * Backing map for getLayoutId. A key missing here makes getLayoutId return 0.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The requested capacity of 261 equals the number of put calls below: 235 layouts, 26 of which
     * add a second, sw600dp key. HashMap rounds the capacity up to the power of two 512, and with
     * the default load factor of 0.75 it resizes only past 384 entries, so filling 261 keys causes
     * no rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(261);

    static {
      // Keys are the exact tag strings the helper switches compare against, and values are
      // R.layout ids, not dense codes. A tag accepted by a switch but missing here would make
      // getLayoutId return 0 for a view that getDataBinder still binds.
      sKeys.put("layout/account_row_item_0", R.layout.account_row_item);
      sKeys.put("layout/account_spinner_container_0", R.layout.account_spinner_container);
      sKeys.put("layout/activity_accept_stripe_payment_0", R.layout.activity_accept_stripe_payment);
      sKeys.put("layout/activity_add_ticket_to_wallet_0", R.layout.activity_add_ticket_to_wallet);
      // Two keys map to one value: both folder forms of activity_checkout_payment give
      // R.layout.activity_checkout_payment, because a layout name has one resource id across
      // folders.
      sKeys.put("layout-sw600dp/activity_checkout_payment_0", R.layout.activity_checkout_payment);
      sKeys.put("layout/activity_checkout_payment_0", R.layout.activity_checkout_payment);
      sKeys.put("layout/activity_checkout_review_0", R.layout.activity_checkout_review);
      sKeys.put("layout-sw600dp/activity_checkout_review_0", R.layout.activity_checkout_review);
      sKeys.put("layout/activity_create_account_0", R.layout.activity_create_account);
      sKeys.put("layout/activity_customer_request_0", R.layout.activity_customer_request);
      sKeys.put("layout/activity_first_tab_0", R.layout.activity_first_tab);
      sKeys.put("layout/activity_internal_browser_0", R.layout.activity_internal_browser);
      // activity_login has only the sw600dp key, matching case 11.
      // getLayoutId("layout/activity_login_0") therefore returns 0.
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
      // item_browse_collection_type likewise has only its sw600dp key, matching case 143. The
      // default-folder tag is unknown to getLayoutId and gives 0.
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
      // The two multi-root layouts, codes 175 and 176, are registered here like any other.
      // getLayoutId does not distinguish layouts that are bound from a View array.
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
      // The 261st and last entry. Every key put here is distinct, so no put overwrites an earlier
      // one and the map's size equals the number of put calls.
      sKeys.put("layout/workout_more_like_list_item_0", R.layout.workout_more_like_list_item);
    }
  }

  /**
   * This is the int-to-name table counterpart to the layout table above. It uses the same holder
   * pattern, so it is also built on first access and only read afterwards.
   *
   * Nested holder, so its static block runs only on first access to sKeys, per Java class
   * initialisation rules.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 fits the one entry added in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only binding-resource id registered in this module, and "_all" is what
      // convertBrIdToString returns for it.
      sKeys.put(0, "_all");
    }
  }
}
