/*
 * Shows one race's details and lets the user put its registration choices and add-ons in the cart.
 * onCreateView sets up three LiveData observers. The cart-describe reply stores the cart items,
 * and it starts the details fetch when no details exist yet. The details reply fills the page and
 * the category list. The single-item reply stores the cart token and asks the activity to reload
 * its cart lists. Adapter callbacks send add or remove requests, whose replies return through that
 * last observer. Cart items are matched to choices by id, and the matched quantities are written
 * into the race details before those details go to the category adapter.
 */
package com.talvevik.plus.views.fragments;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.segment.analytics.Properties;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.adapters.RaceCategoryAdapter;
import com.talvevik.plus.adapters.RaceHighLightsAdapter;
import com.talvevik.plus.adapters.RaceListAdapter;
import com.talvevik.plus.adapters.WhatYouEarnAdapter;
import com.talvevik.plus.databinding.FragmentRaceDetailBinding;
import com.talvevik.plus.models.AddToCartWrapperResponse;
import com.talvevik.plus.models.RaceDetails;
import com.talvevik.plus.models.RequestAddToCartRaceDetail;
import com.talvevik.plus.models.RequestForAddToCart;
import com.talvevik.plus.models.SpartanUser;
import com.talvevik.plus.models.checkout.AddOn;
import com.talvevik.plus.models.checkout.CartReviewWrapperResponse;
import com.talvevik.plus.provider.models.RacesResponse;
import com.talvevik.plus.utils.AdaptiveSpacingItemDecoration;
import com.talvevik.plus.utils.GenericCustomDialog;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.CheckoutCartViewModel;
import com.talvevik.plus.viewmodels.RaceViewModel;
import com.talvevik.plus.viewmodels.ViewModelFactory;
import com.talvevik.plus.views.FirstTabActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as the listener for the nearby race list and for both the data and the UI callbacks of the
 * category adapter. Every quantity change, add-on add, removal, expand and hide action from the
 * list therefore arrives here, carrying positions that index straight into
 * raceDetaillData.getEvents() and its registration data.
 */
public class RaceDetailFragment extends Fragment implements RaceListAdapter.RaceItemClickListener, RaceCategoryAdapter.RaceCategoryDataUpdatedListeners, RaceCategoryAdapter.RaceCategoryUiListeners {


    /**
     * Set only by the two-argument constructor and never stored in fragment arguments. An instance
     * that the framework recreates through the empty constructor therefore starts with both raceId
     * and isFrom null. isFrom is sent as the page referrer and as the path prefix.
     */
    String raceId;
    String isFrom;
    FragmentRaceDetailBinding fragmentRaceDetailBinding;
    String myTag = RaceDetailFragment.class.getSimpleName();
    /**
     * The latest details result. Cart matching, add-on moves and removals change its events in
     * place. The category adapter shows those changes after the next updateListAndNotify passes
     * the events to it again.
     */
    RaceDetails.Result raceDetaillData;
    RaceViewModel raceViewModel;
    /**
     * Nearby races shown below the details. The details observer calls
     * callNearbyRacesApiAndSetupAdapter only while this list is empty.
     */
    private ArrayList<RacesResponse.RaceData> raceDataArrayList = new ArrayList<>();
    RaceListAdapter raceListAdapter;
    RaceCategoryAdapter raceCategoryAdapter;
    SpartanUser spartanUser;
    boolean detailApiCall;

    /**
     * Set before each add or remove request, so that the single-item observer knows to hide the
     * progress overlay when the reply arrives.
     */
    boolean isAddToCartApiCalled = false;
    /**
     * Language and country sent with every details fetch. It is assembled in onCreateView.
     */
    String langCountry = "US";
    CheckoutCartViewModel checkoutCartViewModel;
    boolean cartApiUpdateCall;
    /**
     * The cart items last received, either from the cart-describe reply or copied from checkout
     * review. Each item's id is matched against ts_id values. A cross-country add sets this to
     * null, and the matching code then has nothing to match.
     */
    private ArrayList<CartReviewWrapperResponse.CartDataWrapper> cartWrapperItemsReceived = new ArrayList<>();
    /**
     * Static, so it outlives this instance and is shared by every RaceDetailFragment. Other
     * screens set it through setCartDataFromCheckoutReview, and onResume adopts it when it is
     * non-empty.
     */
    private static ArrayList<CartReviewWrapperResponse.CartDataWrapper> CART_DATA_FROM_CHECKOUT_REVIEW = new ArrayList<>();
    /**
     * Static flag that onResume reads and clears. When it is true on resume, the details are
     * fetched again and the expanded events are kept.
     */
    public static boolean isCameFromCheckoutReviewScreen = false;
    boolean isCartApiCallFinished = false;
    /**
     * Marks a pending removal. When the single-item reply then carries an empty cart, the local
     * cart items are cleared and the activity's cart lists are reloaded.
     */
    boolean isItemRemoveClicked = false;
    /**
     * ts_id of the last choice or add-on acted on. The cart callbacks write it, and the
     * single-item observer includes it in its log.
     */
    String lastItemAddedUpdated = "";
    /**
     * Venue id as a string, made by prefixing "" to the id. It is sent with product-viewed
     * tracking.
     */
    String venue_id;
    /**
     * Titles of the events that were expanded before a reload. The details observer re-expands the
     * events whose titles match.
     */
    private ArrayList<String> expandedRaceDetailEventTitles = new ArrayList<>();
    /**
     * This is used to record the first scroll event for Race Product List Viewed and once flag goes false we don't have to check again
     */
    private boolean isUserScrollingFirstTime = true;

    /**
     * Each resume rebuilds the toolbar and logs a page view, then adopts any cart list left by
     * checkout review. raceViewModel is created in onCreateView, which runs before onResume, so
     * the refetch below can use it.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e(myTag, "onResume isCameFromCheckoutReviewScreen:" + isCameFromCheckoutReviewScreen);
        title_toolbar();

        // The page event uses isFrom as the referrer and "isFrom/Race Details" as the path. If
        // isFrom is null, string concatenation writes it as "null".
        Properties properties = new Properties();
        properties.putValue("name", "Race Details");
        properties.putValue("referrer", isFrom);
        properties.putValue("path", isFrom + "/" + "Race Details");
        properties.putValue("title", "Race Details");
        SegmentTracking.page(requireContext(), properties);
        // The static list is assigned by reference, so later removals from
        // cartWrapperItemsReceived change the static list too.
        if (CART_DATA_FROM_CHECKOUT_REVIEW != null && CART_DATA_FROM_CHECKOUT_REVIEW.size() > 0) {
            cartWrapperItemsReceived = CART_DATA_FROM_CHECKOUT_REVIEW;
        }
        // Back from checkout review. The expanded state lives on the event objects, and the
        // refetch replaces them, so the titles of expanded events are saved first and the details
        // observer reapplies them. The static flag is cleared first so that a later resume does
        // not fetch again.
        if (isCameFromCheckoutReviewScreen) {
            isCameFromCheckoutReviewScreen = false;
            if (raceDetaillData != null && raceDetaillData.getEvents() != null) {
                expandedRaceDetailEventTitles.clear();
                for (int i = 0; i < raceDetaillData.getEvents().size(); i++) {
                    if (raceDetaillData.getEvents().get(i).isEventExpanded()) {
                        expandedRaceDetailEventTitles.add(raceDetaillData.getEvents().get(i).getTitle());
                    }
                }
            }

            raceViewModel.fetchRaceDetails(raceId, langCountry);
        }
    }

    public RaceDetailFragment() {

    }

    public RaceDetailFragment(String raceId, String whichTab) {
        this.raceId = raceId;
        this.isFrom = whichTab;
    }

    /**
     * Returns the static list itself, so a caller that changes it changes what onResume will
     * adopt.
     */
    public static ArrayList<CartReviewWrapperResponse.CartDataWrapper> getCartDataFromCheckoutReview() {
        return CART_DATA_FROM_CHECKOUT_REVIEW;
    }

    public static void setCartDataFromCheckoutReview(ArrayList<CartReviewWrapperResponse.CartDataWrapper> cart_DATA_FROM_CHECKOUT_REVIEW) {
        CART_DATA_FROM_CHECKOUT_REVIEW = cart_DATA_FROM_CHECKOUT_REVIEW;
    }

    /**
     * Order matters here. The binding and both view models must exist before
     * callGetCartDescribeWrapperApi, which may fetch details at once, and before the observers are
     * added. The single-item and cart-describe LiveData are set to null before observing. LiveData
     * hands a new observer its last value, and without the reset a reply meant for an earlier
     * screen would replay here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentRaceDetailBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_race_detail, container, false);
        raceViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(RaceViewModel.class);
        checkoutCartViewModel = CheckoutCartViewModel.getInstance(this);
        checkoutCartViewModel.resetGetCartAndAddCartSpartanObjectForRaceDetailOnly();
        checkoutCartViewModel.getSingleItemAddedToCart().setValue(null);
        checkoutCartViewModel.getRaceDetailCartDescribeLiveData().setValue(null);
        // The page stays hidden behind the progress overlay until a details reply with a non-null
        // result arrives.
        fragmentRaceDetailBinding.scrollview.setVisibility(View.GONE);
        fragmentRaceDetailBinding.layoutProgress.setVisibility(View.VISIBLE);
        fragmentRaceDetailBinding.layoutProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //this is to prevent click on the background
            }
        });
        // The first ACTION_DOWN on the scroll view logs one product-list-viewed event for this
        // instance. The flag is not reset when the view is rebuilt. Returning false leaves the
        // touch to the scroll view, so scrolling still works.
        fragmentRaceDetailBinding.scrollview.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (isUserScrollingFirstTime) {
                    isUserScrollingFirstTime = false;
                    SegmentTracking.addSegmentForProductListViewed(requireContext());
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // called when user stops scrolling
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // called when user starts scrolling
            }
            return false;
        });
        // Example: language "en" with country code "DE" gives "en-DE". With no country code, the
        // "US" default gives "en-US".
        spartanUser = SpartanApplication.getSpartanUser();
        if (spartanUser.getSpartanCountryCode() != null) {
            langCountry = spartanUser.getSpartanCountryCode();
        }
        langCountry = SpartanApplication.getSpartanUser().getLanguage() + "-" + langCountry;
        // With a cart token, this call only shows progress, and the cart-describe observer below
        // starts the details fetch. Without a token, it fetches the details right away.
        callGetCartDescribeWrapperApi();
        // The category list gets an empty adapter now, so later results only have to call
        // updateListAndNotify.
        initializeCategoryListAdapterOnly();
        // Runs on every details delivery, including reloads from onResume and from the
        // cart-describe observer. Each step must therefore cope with running again on a page that
        // is already filled.
        raceViewModel.raceDetailsMutableLiveData.observe(getViewLifecycleOwner(), raceDetails -> {
            Log.e(myTag, "------------raceDetailsMutableLiveData observer called----------------");
            // Progress is hidden before the checks, so a null or failed reply does not leave the
            // overlay up.
            fragmentRaceDetailBinding.layoutProgress.setVisibility(View.GONE);
            if (raceDetails == null) {
                return;
            }
            // A toast appears only for an error with no result. A result that also carries an
            // error message is still displayed.
            if (raceDetails.getApiError() != null && raceDetails.getResult() == null) {
                Log.e(myTag, "raceDetailsMutableLiveData Api Error:" + raceDetails.getApiError());
                Toast.makeText(getActivity(), raceDetails.getApiError(), Toast.LENGTH_SHORT).show();
                return;
            }
            if (raceDetails.getResult() == null)
                return;
            // Reads getVenue() directly, so every result must carry a venue. setUpRaceInfo and the
            // nearby-races request rely on the venue as well.
            venue_id = "" + raceDetails.getResult().getVenue().getId();
            fragmentRaceDetailBinding.scrollview.setVisibility(View.VISIBLE);
            fragmentRaceDetailBinding.layoutProgress.setVisibility(View.GONE);
            raceDetaillData = raceDetails.getResult();
            // On every delivered result, asks the cart view model for this race detail's cart with
            // the stored token, so cart quantities can be applied to the new events.
            checkoutCartViewModel.callGetCartCheckoutDetailWrapperApiForRaceDetail(spartanUser.getCartToken());
            if (raceDetails.getResult().getEvents() != null) {
                for (int i = 0; i < raceDetails.getResult().getEvents().size(); i++) {
                    // Titles are compared with equals, so restoring the expanded state is
                    // case-sensitive and depends on titles staying the same across fetches.
                    for (int j = 0; j < expandedRaceDetailEventTitles.size(); j++) {
                        if (raceDetails.getResult().getEvents().get(i).getTitle().equals(expandedRaceDetailEventTitles.get(j))) {
                            raceDetails.getResult().getEvents().get(i).setEventExpanded(true);
                        }
                    }
                    if (raceDetails.getResult().getEvents().get(i).getRegistration_data() != null) {
                        for (int k = 0; k < raceDetails.getResult().getEvents().get(i).getRegistration_data().size(); k++) {
                            // Promo add-ons have their own type. Each one is converted with
                            // convertPromoAddOnToAddonData before it joins the add-on list that
                            // the adapter and the cart matching read.
                            if (raceDetails.getResult().getEvents().get(i).getRegistration_data().get(k).getPromoAddons() != null) {
                                ArrayList<RaceDetails.AddOn> promoAddOns = new ArrayList<>();
                                boolean isNormalAddOnAvailable = raceDetails.getResult().getEvents().get(i).getRegistration_data().get(k).getAdd_ons() != null;
                                for (RaceDetails.PromoAddon promoAddon : raceDetails.getResult().getEvents().get(i).getRegistration_data().get(k).getPromoAddons()) {
                                    promoAddOns.add(RaceDetails.convertPromoAddOnToAddonData(promoAddon));
                                }
                                // Promo add-ons go in front of the normal ones. For example,
                                // add-ons [A, B] with promo [P] become [P, A, B]. With no normal
                                // list, the converted promo list becomes the add-on list. Either
                                // way the promo list is then emptied, so a redelivery of the same
                                // details adds nothing twice.
                                if (isNormalAddOnAvailable) {
                                    raceDetails.getResult().getEvents().get(i).getRegistration_data().get(k).getAdd_ons().addAll(0, promoAddOns);
                                    raceDetails.getResult().getEvents().get(i).getRegistration_data().get(k).getPromoAddons().clear();
                                } else {
                                    raceDetails.getResult().getEvents().get(i).getRegistration_data().get(k).setAdd_ons(promoAddOns);
                                    raceDetails.getResult().getEvents().get(i).getRegistration_data().get(k).getPromoAddons().clear();
                                }
                            }
                        }
                    }
                }
            }

            // The screen name is "Race Detail - " followed by the race id, a space and the title.
            SegmentTracking.screenSegment(requireContext(),
                    "Race Detail - " + raceId + " " + raceDetaillData.getTitle());
            // The observer can run more than once, so the carousel container is emptied before
            // another carousel fragment is added into it.
            fragmentRaceDetailBinding.layoutCarousal.removeAllViews();
            RaceDetailCarousel carousel = new RaceDetailCarousel(true, raceDetails.getResult().getGallery());
            getChildFragmentManager().beginTransaction().add(R.id.layout_carousal, carousel).commit();

            setUpRaceInfo();
            // Nearby races are requested only while the list is empty, so reloads after returning
            // from checkout do not add more observers or requests. An earlier response that
            // produced an empty list causes another request, and so does a rebuilt view, since
            // onDestroyView empties the list.
            if (raceDataArrayList.isEmpty()) {
                callNearbyRacesApiAndSetupAdapter();
            }
            // Runs after the promo merge, so cart items can also match promo add-ons, which now
            // sit in the add-on lists.
            checkCartItemsAddedAndSetAdapter();

        });
        // When a cart token exists, this reply is also what triggers the first details fetch,
        // because callGetCartDescribeWrapperApi fetches nothing itself in that case.
        checkoutCartViewModel.getRaceDetailCartDescribeLiveData().observe(getViewLifecycleOwner(), new Observer<CartReviewWrapperResponse>() {
            @Override
            public void onChanged(CartReviewWrapperResponse cartReviewWrapperResponse) {
                Log.e(myTag, "======================getRaceDetailCartDescribeLiveData======================observer called cartReviewWrapperResponse:" + cartReviewWrapperResponse);
                isCartApiCallFinished = true;
                if (raceDetaillData == null) {
                    Log.e(myTag, "--------------CALLING RACE DETAIL API FROM CART DESCRIBE--------------");
                    fragmentRaceDetailBinding.layoutProgress.setVisibility(View.VISIBLE);
                    raceViewModel.fetchRaceDetails(raceId, langCountry);
                }
                // A null reply or a reply with no result returns only after the details-fetch
                // check, so a failed cart call does not stop the page from loading.
                if (cartReviewWrapperResponse == null)
                    return;
                if (cartReviewWrapperResponse.getResult() == null)
                    return;

                if (cartReviewWrapperResponse.getResult() == null && cartReviewWrapperResponse.getResponseCode() == 0 && cartReviewWrapperResponse.getMessage() != null) {
                    Log.e(myTag, "getRaceDetailCartDescribeLiveData Error: " + cartReviewWrapperResponse.getMessage());
                    return;
                } else if (cartReviewWrapperResponse.getResult().getCartItems().isEmpty()) {
                    Log.e(myTag, "getRaceDetailCartDescribeLiveData CART SIZE 0");
                    return;
                }
                Log.i(myTag, "--------------getRaceDetailCartDescribeLiveData--------------observer called: TicketSize: " + cartReviewWrapperResponse.getResult().getCartItems().size() + " raceDetaillData:" + raceDetaillData);
                // The new list replaces the old one. If details are not loaded yet, the details
                // observer applies the list when they arrive, through
                // checkCartItemsAddedAndSetAdapter.
                cartWrapperItemsReceived = cartReviewWrapperResponse.getResult().getCartItems();

                if (raceDetaillData != null) {
                    Log.i(myTag, "REFRESH RACE DETAIL TO SHOW ADDED ITEMS");
                    fragmentRaceDetailBinding.layoutProgress.setVisibility(View.GONE);
                    checkCartItemsAddedAndSetAdapter();
                }
            }
        });

        // Handles replies to every add, quantity change and removal sent from this fragment. The
        // null value set in onCreateView is skipped.
        checkoutCartViewModel.getSingleItemAddedToCart().observe(getViewLifecycleOwner(), new Observer<AddToCartWrapperResponse>() {
            @Override
            public void onChanged(AddToCartWrapperResponse addToCartWrapperResponse) {
                Log.e(myTag, "--------------getSingleItemAddedToCart--------------observer called addToCartWrapperResponse:" + addToCartWrapperResponse + " lastItemAddedUpdated:" + lastItemAddedUpdated);
                if (addToCartWrapperResponse == null)
                    return;
                if (isAddToCartApiCalled) {
                    isAddToCartApiCalled = false;
                    fragmentRaceDetailBinding.layoutProgress.setVisibility(View.GONE);
                }
                // A reply counts as an error only when it brings no cart.
                if (addToCartWrapperResponse.getApiError() != null && addToCartWrapperResponse.getCart() == null) {
                    Log.e(myTag, "CAN NOT ADD TO CART ERROR:-->" + addToCartWrapperResponse.getApiError().toUpperCase());
                    return;
                } else if (!addToCartWrapperResponse.getCart().isEmpty()) {
                    String oldCartToken = SpartanApplication.getSpartanUser().getCartToken();
                    spartanUser = SpartanApplication.getSpartanUser();
                    Log.e(myTag, "CART SIZE: " + addToCartWrapperResponse.getCart().size() + " Old Cart Token: " + oldCartToken + " Api Cart token: " + addToCartWrapperResponse.getToken());
                    if (oldCartToken == null || oldCartToken.isEmpty()) {
                        Log.e(myTag, "STORING NEW TOKEN AS OLD ONE IS NULL");
                        spartanUser.setCartToken(addToCartWrapperResponse.getToken());
                        SpartanApplication.saveSpartanUser(spartanUser);
                    } else if (!oldCartToken.equals(addToCartWrapperResponse.getToken())) {
                        Log.e(myTag, "STORING NEW TOKEN AS OLD ONE IS NOT SAME");
                        spartanUser.setCartToken(addToCartWrapperResponse.getToken());
                        SpartanApplication.saveSpartanUser(spartanUser);
                    }
                    Log.e(myTag, "AFTER TOKEN UPDATE: " + spartanUser.getCartToken());
                    // The activity is cast to FirstTabActivity to reload its cart lists, so this
                    // fragment must be hosted by that activity.
                    if (getActivity() != null) {
                        ((FirstTabActivity) getActivity()).callCartListApis(false);
                    }
                } else {
                    // An empty cart after a removal means the last item was taken out. The local
                    // list is cleared to match before the activity reloads.
                    if (isItemRemoveClicked) {
                        isItemRemoveClicked = false;
                        cartWrapperItemsReceived.clear();
                        if (getActivity() != null) {
                            ((FirstTabActivity) getActivity()).callCartListApis(false);
                        }
                    }
                    Log.e(myTag, "Response code is not 200: " + addToCartWrapperResponse.getApiError());
                }
            }
        });

        return fragmentRaceDetailBinding.getRoot();
    }


    /**
     * Creates the category adapter with an empty label, empty lists and an empty course rating
     * object. This fragment is passed as both its data listener and its UI listener.
     */
    private void initializeCategoryListAdapterOnly() {
        fragmentRaceDetailBinding.rvRaceCategory.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        raceCategoryAdapter = new RaceCategoryAdapter(requireActivity(), "", new ArrayList<>(), new ArrayList<>(), new RaceDetails.AboutCourseRating(), this, this);
        fragmentRaceDetailBinding.rvRaceCategory.setAdapter(raceCategoryAdapter);
    }

    /**
     * Writes cart quantities into raceDetaillData, then pushes its events to the category adapter.
     * raceDetaillData must already be set. The first loops only log. Two passes follow. One
     * matches each cart item's id; the other matches the id of each add-on inside a cart item.
     * Both search registration choices first, then add-ons, and stop at the first match. The
     * adapter is refreshed even when cartWrapperItemsReceived is null.
     */
    private void checkCartItemsAddedAndSetAdapter() {
        if (cartWrapperItemsReceived != null) {
            Log.d(myTag, "-------------------------------------------------------------------------------------------------------------------------------------------------------------------");
            for (CartReviewWrapperResponse.CartDataWrapper cartDataWrapper : cartWrapperItemsReceived) {
                Log.d(myTag, "checkCartItemsAddedAndSetAdapter ---->Search for " + " Title: " + cartDataWrapper.getTitle() + "Cart ID: " + cartDataWrapper.getId() + " Quantity:" + cartDataWrapper.getQuantity() + " Type: " + cartDataWrapper.getType() + "-----------------");
                if (cartDataWrapper.getAddOns() != null) {
                    Log.d(myTag, "checkCartItemsAddedAndSetAdapter --------->AddOn Size:" + cartDataWrapper.getAddOns().size());
                    for (AddOn addOn : cartDataWrapper.getAddOns()) {
                        Log.d(myTag, "checkCartItemsAddedAndSetAdapter --------->Search for " + " Title: " + addOn.getTitle() + "Add-on ID: " + addOn.getId() + " Quantity:" + addOn.getQuantity());
                    }
                }
            }
            Log.d(myTag, "-------------------------------------------------------------------------------------------------------------------------------------------------------------------");
            // This loop, like the loop above it, only logs the current events with their choices
            // and add-ons.
            for (RaceDetails.Event event : raceDetaillData.getEvents()) {
                Log.i(myTag, "checkCartItemsAddedAndSetAdapter ----> EventTitle:" + event.getTitle() + " Date:" + event.getDate());
                if (event.getRegistration_data() != null) {
                    int i = 1;
                    for (RaceDetails.RegistrationDatum currentRegData : event.getRegistration_data()) {
                        Log.d(myTag, "checkCartItemsAddedAndSetAdapter ----> RegistrationData ---" + i + " Date: " + currentRegData.getDate());
                        i++;
                        if (currentRegData.getRegistration_choices() != null) {
                            for (RaceDetails.RegistrationChoice currentRegChoice : currentRegData.getRegistration_choices()) {
                                Log.d(myTag, "checkCartItemsAddedAndSetAdapter ----> -------------------- RegChoice TsID: " + currentRegChoice.getTs_id()
                                        + " Title: " + currentRegChoice.getTitle() + " Time: " + currentRegChoice.getTime() + " selectedQuantity:" + currentRegChoice.getSelectedQuantity()
                                        + " isAddedFromAddOn:" + currentRegChoice.isAddedFromAddOn());
                            }
                        }
                        if (currentRegData.getAdd_ons() != null) {
                            for (RaceDetails.AddOn currentRegChoice : currentRegData.getAdd_ons()) {
                                Log.d(myTag, "checkCartItemsAddedAndSetAdapter ----> -------------------- Add-on TsID ID: " + currentRegChoice.getTs_id()
                                        + " Title: " + currentRegChoice.getName());
                            }
                        }
                    }
                }
                Log.d(myTag, "...............................................");
            }
            Log.d(myTag, "-------------------------------------------------------------------------------------------------------------------------------------------------------------------");
            // First pass. A cart item's id is matched against ts_id, ignoring case. Example: a
            // cart item "ab12" with quantity 2 sets selectedQuantity 2 on the choice whose ts_id
            // is "AB12".
            for (CartReviewWrapperResponse.CartDataWrapper cartDataWrapper : cartWrapperItemsReceived) {
                Log.d(myTag, "checkCartItems AddedAndSetAdapter-----------------Search for " + " Title: " + cartDataWrapper.getTitle() + "Cart ID: " + cartDataWrapper.getId() + " Quantity:" + cartDataWrapper.getQuantity() + " Type: " + cartDataWrapper.getType() + "-----------------");
                Log.d(myTag, "-------------------------------------------------------------------------------------------------------------------------------------------------------------------");
                Log.d(myTag, "-------------------------------------------------------------------------------------------------------------------------------------------------------------------");
                // With no events at all, the whole pass ends, not just the search for this item.
                if (raceDetaillData.getEvents() != null) {
                    boolean isCartFoundInParticularEvent = false;
                    for (RaceDetails.Event currentEvent : raceDetaillData.getEvents()) {
                        Log.i(myTag, ".....CurrentEvent.... Title: " + currentEvent.getTitle());
                        // An event without registration data is skipped, and the search moves to
                        // the next event.
                        if (currentEvent.getRegistration_data() != null) {
                            boolean isCartFound = false;
                            for (RaceDetails.RegistrationDatum currentRegData : currentEvent.getRegistration_data()) {
                                Log.d(myTag, "          currentRegData Date: " + currentRegData.getDate());
                                // Within an event, the scan of registration data ends at the first
                                // datum that has no registration choices.
                                if (currentRegData.getRegistration_choices() != null) {
                                    boolean isFoundInRegistration = false;
                                    for (RaceDetails.RegistrationChoice currentRegChoice : currentRegData.getRegistration_choices()) {
                                        Log.d(myTag, "               currentRegChoice ID: " + currentRegChoice.getId() + " EventTypeID: " + currentRegChoice.getTs_id() + " Title: " + currentRegChoice.getTitle());
                                        if (cartDataWrapper.getId().equalsIgnoreCase(currentRegChoice.getTs_id())) {
                                            Log.d(myTag, "----------------------------------------------------------------------------");
                                            Log.d(myTag, "FOUND REGISTRATION CHOICE tsID: " + currentRegChoice.getTs_id() + " Name: " + currentRegChoice.getTitle());
                                            Log.d(myTag, "----------------------------------------------------------------------------");
                                            currentRegChoice.setSelectedQuantity(cartDataWrapper.getQuantity());
                                            isFoundInRegistration = true;
                                            isCartFound = true;
                                            break;
                                        }
                                    }
                                    // No choice matched, so the datum's add-ons are tried next. A
                                    // datum without add-ons ends the scan of this event.
                                    if (!isFoundInRegistration) {
                                        if (currentRegData.getAdd_ons() != null) {
                                            for (RaceDetails.AddOn currentAddOn : currentRegData.getAdd_ons()) {
                                                Log.d(myTag, "               currentAddOn ID: " + currentAddOn.getId() + " EventTypeID: " + currentAddOn.getTs_id() + " Title: " + currentAddOn.getName());
                                                if (cartDataWrapper.getId().equalsIgnoreCase(currentAddOn.getTs_id())) {
                                                    // A matching add-on becomes a registration choice
                                                    // that carries the cart quantity. It then moves from
                                                    // the add-on list to the choice list, so the adapter
                                                    // shows it as a selected item.
                                                    RaceDetails.RegistrationChoice choiceData = RaceDetails.convertAddonToRegistrationChoiceData(currentAddOn);
                                                    choiceData.setSelectedQuantity(cartDataWrapper.getQuantity());
                                                    // A new list is created only when the datum has no
                                                    // choices. Otherwise the choice is appended to the
                                                    // existing list.
                                                    if (currentRegData.getRegistration_choices() == null) {
                                                        Log.d(myTag, "----------------------------------------------------------------------------");
                                                        Log.d(myTag, " FOUND ADD ON tsID: " + currentAddOn.getTs_id() + " Name: " + currentAddOn.getName());
                                                        Log.d(myTag, "----------------------------------------------------------------------------");

                                                        ArrayList<RaceDetails.RegistrationChoice> registrationChoiceArrayList = new ArrayList<>();
                                                        registrationChoiceArrayList.add(choiceData);
                                                        currentRegData.setRegistration_choices(registrationChoiceArrayList);
                                                    } else {
                                                        currentRegData.getRegistration_choices().add(choiceData);
                                                    }
                                                    // The loop breaks right after this remove.
                                                    // Continuing a for-each over a list that has just
                                                    // changed would throw
                                                    // ConcurrentModificationException.
                                                    currentRegData.getAdd_ons().remove(currentAddOn);
                                                    isCartFound = true;
                                                    break;

                                                }
                                            }
                                            Log.d(myTag, "REACHED AT END OF REGISTRATION CHOICE AND ADD ON isCartFound:" + isCartFound);
                                            // A match among the add-ons ends the search for this
                                            // cart item. Otherwise the next registration datum is
                                            // tried.
                                            if (isCartFound) {
                                                Log.d(myTag, "after add-on isFoundInRegistration:" + isFoundInRegistration + " isCartFound:" + isCartFound);
                                                isCartFoundInParticularEvent = true;
                                                break;
                                            }
                                        } else {
                                            break;
                                        }
                                    } else {
                                        Log.d(myTag, "after reg choice and before addon isFoundInRegistration:" + isFoundInRegistration + " isCartFound:" + isCartFound);
                                        isCartFoundInParticularEvent = true;
                                        break;
                                    }
                                } else {
                                    break;
                                }

                            }
                            Log.d(myTag, "REACHED AT END OF REGISTRATION DATA isCartFoundInParticularEvent:" + isCartFoundInParticularEvent);
                            // Stops at the first event that holds a match, so one cart item
                            // updates at most one choice.
                            if (isCartFoundInParticularEvent) {
                                Log.d(myTag, "after regisrtation data isCartFoundInParticularEvent:" + isCartFoundInParticularEvent);
                                break;
                            }
                        } else {
                            continue;
                        }
                    }
                } else {
                    break;
                }
            }
            // Second pass, for add-ons bundled inside a cart item. It uses the same search as the
            // first pass, keyed by each add-on's id, and only for add-ons with a quantity above 0.
            // An add-on with quantity 0 matches nothing and leaves every choice as it was.
            for (CartReviewWrapperResponse.CartDataWrapper cartDataWrapper : cartWrapperItemsReceived) {
                Log.e(myTag, "checkCartItems AddedAndSetAdapter-----------------Checking for Addons here" + " Title: " + cartDataWrapper.getTitle() + "Cart ID: " + cartDataWrapper.getId() + " Quantity:" + cartDataWrapper.getQuantity() + " Type: " + cartDataWrapper.getType() + "-----------------");
                if (raceDetaillData.getEvents() != null) {
                    if (cartDataWrapper.getAddOns() != null) {
                        Log.e(myTag, "checkCartItems AddedAndSetAdapter-----------------ADD ON SIZE: " + cartDataWrapper.getAddOns().size());
                        for (AddOn addOn : cartDataWrapper.getAddOns()) {
                            Log.i(myTag, "checkCartItems AddedAndSetAdapter-----------------Search for " + "Add-onTitle: " + addOn.getTitle() + "Add-on ID: " + addOn.getId() + " Quantity:" + addOn.getQuantity() + " Dropdown Type: " + addOn.getDropdownType() + "-----------------");
                            Log.d(myTag, "-------------------------------------------------------------------------------------------------------------------------------------------------------------------");
                            Log.d(myTag, "-------------------------------------------------------------------------------------------------------------------------------------------------------------------");
                            boolean isCartFoundInParticularEvent = false;
                            for (RaceDetails.Event currentEvent : raceDetaillData.getEvents()) {
                                Log.e(myTag, ".....ADDON.... CurrentEvent Title: " + currentEvent.getTitle());
                                if (currentEvent.getRegistration_data() != null) {
                                    boolean isCartFound = false;
                                    for (RaceDetails.RegistrationDatum currentRegData : currentEvent.getRegistration_data()) {
                                        Log.e(myTag, "          currentRegData Date: " + currentRegData.getDate());
                                        if (currentRegData.getRegistration_choices() != null) {
                                            boolean isFoundInRegistration = false;
                                            for (RaceDetails.RegistrationChoice currentRegChoice : currentRegData.getRegistration_choices()) {
                                                Log.e(myTag, "               Reg choice currentRegChoice ID: " + currentRegChoice.getId() + " EventTypeID: " + currentRegChoice.getTs_id() + " Title: " + currentRegChoice.getTitle());
                                                if (addOn.getId().equalsIgnoreCase(currentRegChoice.getTs_id())) {
                                                    if (addOn.getQuantity() > 0) {
                                                        Log.e(myTag, "----------------------------------------------------------------------------");
                                                        Log.e(myTag, "FOUND REGISTRATION CHOICE tsID: " + currentRegChoice.getTs_id() + " Name: " + currentRegChoice.getTitle());
                                                        Log.e(myTag, "----------------------------------------------------------------------------");
                                                        currentRegChoice.setSelectedQuantity(addOn.getQuantity());
                                                        isFoundInRegistration = true;
                                                        isCartFound = true;
                                                        break;
                                                    }
                                                }
                                            }
                                            if (!isFoundInRegistration) {
                                                if (currentRegData.getAdd_ons() != null) {
                                                    for (RaceDetails.AddOn currentAddOn : currentRegData.getAdd_ons()) {
                                                        Log.e(myTag, "              Add-on currentAddOn ID: " + currentAddOn.getId() + " EventTypeID: " + currentAddOn.getTs_id() + " Title: " + currentAddOn.getName());
                                                        if (addOn.getId().equalsIgnoreCase(currentAddOn.getTs_id())) {
                                                            if (addOn.getQuantity() > 0) {
                                                                RaceDetails.RegistrationChoice choiceData = RaceDetails.convertAddonToRegistrationChoiceData(currentAddOn);
                                                                choiceData.setSelectedQuantity(addOn.getQuantity());
                                                                if (currentRegData.getRegistration_choices() == null) {
                                                                    Log.e(myTag, "----------------------------------------------------------------------------");
                                                                    Log.e(myTag, " FOUND ADD ON tsID: " + currentAddOn.getTs_id() + " Name: " + currentAddOn.getName());
                                                                    Log.e(myTag, "----------------------------------------------------------------------------");
                                                                    ArrayList<RaceDetails.RegistrationChoice> registrationChoiceArrayList = new ArrayList<>();
                                                                    registrationChoiceArrayList.add(choiceData);
                                                                    currentRegData.setRegistration_choices(registrationChoiceArrayList);
                                                                } else {
                                                                    currentRegData.getRegistration_choices().add(choiceData);
                                                                }
                                                                // As in the first pass, the loop breaks right after
                                                                // remove, so the changed list is not iterated
                                                                // further.
                                                                currentRegData.getAdd_ons().remove(currentAddOn);
                                                                isCartFound = true;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                    Log.d(myTag, "REACHED AT END OF REGISTRATION CHOICE AND ADD ON isCartFound:" + isCartFound);
                                                    if (isCartFound) {
                                                        Log.e(myTag, "after add-on isFoundInRegistration:" + isFoundInRegistration + " isCartFound:" + isCartFound);
                                                        isCartFoundInParticularEvent = true;
                                                        break;
                                                    }
                                                } else {
                                                    break;
                                                }
                                            } else {
                                                Log.e(myTag, "after reg choice and before addon isFoundInRegistration:" + isFoundInRegistration + " isCartFound:" + isCartFound);
                                                isCartFoundInParticularEvent = true;
                                                break;
                                            }
                                        } else {
                                            break;
                                        }
                                    }
                                    Log.d(myTag, "REACHED AT END OF REGISTRATION DATA isCartFoundInParticularEvent:" + isCartFoundInParticularEvent);
                                    if (isCartFoundInParticularEvent) {
                                        Log.e(myTag, "after regisrtation data isCartFoundInParticularEvent:" + isCartFoundInParticularEvent);
                                        break;
                                    }
                                } else {
                                    continue;
                                }
                            }
                        }
                    }
                } else {
                    break;
                }
            }
            // Logs each event's registration data, numbered from 1.
            int i = 1;
            for (RaceDetails.Event event : raceDetaillData.getEvents()) {
                printAllDataForCurrentEvent(i, event.getRegistration_data());
                i++;
            }
        }
        // Runs whether or not any cart items exist, so the category list always receives the
        // latest events. The label is the race id and the title joined by a space.
        raceCategoryAdapter.updateListAndNotify(raceId + " " + raceDetaillData.getTitle(), raceDetaillData.getEvents(), raceDetaillData.getRace_day_info(), raceDetaillData.getAbout_course_rating());
        raceCategoryAdapter.notifyDataSetChanged();
        // The visible rectangle and window location of the category list are computed only for the
        // log line below.
        Rect topOfTitlePosition = UiUtils.getVisibleRectOfViewForViewLocationOnScreen(fragmentRaceDetailBinding.rvRaceCategory, false);
        int x;
        int y;
        int[] viewLocation = new int[2];
        fragmentRaceDetailBinding.rvRaceCategory.getLocationInWindow(viewLocation);
        x = viewLocation[0];
        y = viewLocation[1];
        Log.e(myTag, "raceCategoryRv---->> topOfTitlePosition:" + topOfTitlePosition.top + " X: " + x + " Y: " + y);
    }

    /**
     * Runs the same two matching passes as checkCartItemsAddedAndSetAdapter and changes
     * raceDetaillData in place, but does not refresh the category adapter. The changes appear only
     * after the next updateListAndNotify.
     */
    private void updateRaceDetailForItemsAdded() {
        if (cartWrapperItemsReceived != null) {
            for (CartReviewWrapperResponse.CartDataWrapper cartDataWrapper : cartWrapperItemsReceived) {
                Log.d(myTag, "checkCartItems AddedAndSetAdapter-----------------Search for " + " Title: " + cartDataWrapper.getTitle() + "Cart ID: " + cartDataWrapper.getId() + " Quantity:" + cartDataWrapper.getQuantity() + " Type: " + cartDataWrapper.getType() + "-----------------");
                Log.d(myTag, "-------------------------------------------------------------------------------------------------------------------------------------------------------------------");
                Log.d(myTag, "-------------------------------------------------------------------------------------------------------------------------------------------------------------------");
                if (raceDetaillData.getEvents() != null) {
                    boolean isCartFoundInParticularEvent = false;
                    for (RaceDetails.Event currentEvent : raceDetaillData.getEvents()) {
                        Log.i(myTag, ".....CurrentEvent.... Title: " + currentEvent.getTitle());
                        if (currentEvent.getRegistration_data() != null) {
                            boolean isCartFound = false;
                            for (RaceDetails.RegistrationDatum currentRegData : currentEvent.getRegistration_data()) {
                                Log.d(myTag, "          currentRegData Date: " + currentRegData.getDate());
                                if (currentRegData.getRegistration_choices() != null) {
                                    boolean isFoundInRegistration = false;
                                    for (RaceDetails.RegistrationChoice currentRegChoice : currentRegData.getRegistration_choices()) {
                                        Log.d(myTag, "               currentRegChoice ID: " + currentRegChoice.getId() + " EventTypeID: " + currentRegChoice.getTs_id() + " Title: " + currentRegChoice.getTitle());
                                        if (cartDataWrapper.getId().equalsIgnoreCase(currentRegChoice.getTs_id())) {
                                            Log.d(myTag, "----------------------------------------------------------------------------");
                                            Log.d(myTag, "FOUND REGISTRATION CHOICE tsID: " + currentRegChoice.getTs_id() + " Name: " + currentRegChoice.getTitle());
                                            Log.d(myTag, "----------------------------------------------------------------------------");
                                            currentRegChoice.setSelectedQuantity(cartDataWrapper.getQuantity());
                                            isFoundInRegistration = true;
                                            isCartFound = true;
                                            break;
                                        }
                                    }
                                    if (!isFoundInRegistration) {
                                        if (currentRegData.getAdd_ons() != null) {
                                            for (RaceDetails.AddOn currentAddOn : currentRegData.getAdd_ons()) {
                                                Log.d(myTag, "               currentAddOn ID: " + currentAddOn.getId() + " EventTypeID: " + currentAddOn.getTs_id() + " Title: " + currentAddOn.getName());
                                                if (cartDataWrapper.getId().equalsIgnoreCase(currentAddOn.getTs_id())) {
                                                    RaceDetails.RegistrationChoice choiceData = RaceDetails.convertAddonToRegistrationChoiceData(currentAddOn);
                                                    choiceData.setSelectedQuantity(cartDataWrapper.getQuantity());
                                                    if (currentRegData.getRegistration_choices() == null) {
                                                        Log.d(myTag, "----------------------------------------------------------------------------");
                                                        Log.d(myTag, " FOUND ADD ON tsID: " + currentAddOn.getTs_id() + " Name: " + currentAddOn.getName());
                                                        Log.d(myTag, "----------------------------------------------------------------------------");

                                                        ArrayList<RaceDetails.RegistrationChoice> registrationChoiceArrayList = new ArrayList<>();
                                                        registrationChoiceArrayList.add(choiceData);
                                                        currentRegData.setRegistration_choices(registrationChoiceArrayList);
                                                    } else {
                                                        currentRegData.getRegistration_choices().add(choiceData);
                                                    }
                                                    currentRegData.getAdd_ons().remove(currentAddOn);
                                                    isCartFound = true;
                                                    break;

                                                }
                                            }
                                            Log.d(myTag, "REACHED AT END OF REGISTRATION CHOICE AND ADD ON isCartFound:" + isCartFound);
                                            if (isCartFound) {
                                                Log.d(myTag, "after add-on isFoundInRegistration:" + isFoundInRegistration + " isCartFound:" + isCartFound);
                                                isCartFoundInParticularEvent = true;
                                                break;
                                            }
                                        } else {
                                            break;
                                        }
                                    } else {
                                        Log.d(myTag, "after reg choice and before addon isFoundInRegistration:" + isFoundInRegistration + " isCartFound:" + isCartFound);
                                        isCartFoundInParticularEvent = true;
                                        break;
                                    }
                                } else {
                                    break;
                                }

                            }
                            Log.d(myTag, "REACHED AT END OF REGISTRATION DATA isCartFoundInParticularEvent:" + isCartFoundInParticularEvent);
                            if (isCartFoundInParticularEvent) {
                                Log.d(myTag, "after regisrtation data isCartFoundInParticularEvent:" + isCartFoundInParticularEvent);
                                break;
                            }
                        } else {
                            continue;
                        }
                    }
                } else {
                    break;
                }
            }
            // Add-on pass, the same as in checkCartItemsAddedAndSetAdapter, including the rule
            // that only quantities above 0 match.
            for (CartReviewWrapperResponse.CartDataWrapper cartDataWrapper : cartWrapperItemsReceived) {
                Log.e(myTag, "checkCartItems AddedAndSetAdapter-----------------Checking for Addons here" + " Title: " + cartDataWrapper.getTitle() + "Cart ID: " + cartDataWrapper.getId() + " Quantity:" + cartDataWrapper.getQuantity() + " Type: " + cartDataWrapper.getType() + "-----------------");
                if (raceDetaillData.getEvents() != null) {
                    if (cartDataWrapper.getAddOns() != null) {
                        Log.e(myTag, "checkCartItems AddedAndSetAdapter-----------------ADD ON SIZE: " + cartDataWrapper.getAddOns().size());
                        for (AddOn addOn : cartDataWrapper.getAddOns()) {
                            Log.i(myTag, "checkCartItems AddedAndSetAdapter-----------------Search for " + "Add-onTitle: " + addOn.getTitle() + "Add-on ID: " + addOn.getId() + " Quantity:" + addOn.getQuantity() + " Dropdown Type: " + addOn.getDropdownType() + "-----------------");
                            Log.d(myTag, "-------------------------------------------------------------------------------------------------------------------------------------------------------------------");
                            Log.d(myTag, "-------------------------------------------------------------------------------------------------------------------------------------------------------------------");
                            boolean isCartFoundInParticularEvent = false;
                            for (RaceDetails.Event currentEvent : raceDetaillData.getEvents()) {
                                Log.e(myTag, ".....ADDON.... CurrentEvent Title: " + currentEvent.getTitle());
                                if (currentEvent.getRegistration_data() != null) {
                                    boolean isCartFound = false;
                                    for (RaceDetails.RegistrationDatum currentRegData : currentEvent.getRegistration_data()) {
                                        Log.e(myTag, "          currentRegData Date: " + currentRegData.getDate());
                                        if (currentRegData.getRegistration_choices() != null) {
                                            boolean isFoundInRegistration = false;
                                            for (RaceDetails.RegistrationChoice currentRegChoice : currentRegData.getRegistration_choices()) {
                                                Log.e(myTag, "               Reg choice currentRegChoice ID: " + currentRegChoice.getId() + " EventTypeID: " + currentRegChoice.getTs_id() + " Title: " + currentRegChoice.getTitle());
                                                if (addOn.getId().equalsIgnoreCase(currentRegChoice.getTs_id())) {
                                                    if (addOn.getQuantity() > 0) {
                                                        Log.e(myTag, "----------------------------------------------------------------------------");
                                                        Log.e(myTag, "FOUND REGISTRATION CHOICE tsID: " + currentRegChoice.getTs_id() + " Name: " + currentRegChoice.getTitle());
                                                        Log.e(myTag, "----------------------------------------------------------------------------");
                                                        currentRegChoice.setSelectedQuantity(addOn.getQuantity());
                                                        isFoundInRegistration = true;
                                                        isCartFound = true;
                                                        break;
                                                    }
                                                }
                                            }
                                            if (!isFoundInRegistration) {
                                                if (currentRegData.getAdd_ons() != null) {
                                                    for (RaceDetails.AddOn currentAddOn : currentRegData.getAdd_ons()) {
                                                        Log.e(myTag, "              Add-on currentAddOn ID: " + currentAddOn.getId() + " EventTypeID: " + currentAddOn.getTs_id() + " Title: " + currentAddOn.getName());
                                                        if (addOn.getId().equalsIgnoreCase(currentAddOn.getTs_id())) {
                                                            if (addOn.getQuantity() > 0) {
                                                                RaceDetails.RegistrationChoice choiceData = RaceDetails.convertAddonToRegistrationChoiceData(currentAddOn);
                                                                choiceData.setSelectedQuantity(addOn.getQuantity());
                                                                if (currentRegData.getRegistration_choices() == null) {
                                                                    Log.e(myTag, "----------------------------------------------------------------------------");
                                                                    Log.e(myTag, " FOUND ADD ON tsID: " + currentAddOn.getTs_id() + " Name: " + currentAddOn.getName());
                                                                    Log.e(myTag, "----------------------------------------------------------------------------");
                                                                    ArrayList<RaceDetails.RegistrationChoice> registrationChoiceArrayList = new ArrayList<>();
                                                                    registrationChoiceArrayList.add(choiceData);
                                                                    currentRegData.setRegistration_choices(registrationChoiceArrayList);
                                                                } else {
                                                                    currentRegData.getRegistration_choices().add(choiceData);
                                                                }
                                                                currentRegData.getAdd_ons().remove(currentAddOn);
                                                                isCartFound = true;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                    Log.d(myTag, "REACHED AT END OF REGISTRATION CHOICE AND ADD ON isCartFound:" + isCartFound);
                                                    if (isCartFound) {
                                                        Log.e(myTag, "after add-on isFoundInRegistration:" + isFoundInRegistration + " isCartFound:" + isCartFound);
                                                        isCartFoundInParticularEvent = true;
                                                        break;
                                                    }
                                                } else {
                                                    break;
                                                }
                                            } else {
                                                Log.e(myTag, "after reg choice and before addon isFoundInRegistration:" + isFoundInRegistration + " isCartFound:" + isCartFound);
                                                isCartFoundInParticularEvent = true;
                                                break;
                                            }
                                        } else {
                                            break;
                                        }
                                    }
                                    Log.d(myTag, "REACHED AT END OF REGISTRATION DATA isCartFoundInParticularEvent:" + isCartFoundInParticularEvent);
                                    if (isCartFoundInParticularEvent) {
                                        Log.e(myTag, "after regisrtation data isCartFoundInParticularEvent:" + isCartFoundInParticularEvent);
                                        break;
                                    }
                                } else {
                                    continue;
                                }
                            }
                        }
                    }
                } else {
                    break;
                }
            }
            // Logging only, numbered per event from 1.
            int i = 1;
            for (RaceDetails.Event event : raceDetaillData.getEvents()) {
                printAllDataForCurrentEvent(i, event.getRegistration_data());
                i++;
            }
        }
    }

    /**
     * Decides how the first details fetch starts. With a non-empty cart token, it only shows
     * progress, and the cart-describe observer fetches details while raceDetaillData is still
     * null. With no token there is no cart to wait for, so the cart step is marked finished and
     * details are fetched now.
     */
    private void callGetCartDescribeWrapperApi() {
        Log.i(myTag, "--------------CALLING GET CART SPARTAN API--------------cartToken: " + spartanUser.getCartToken());
        if (spartanUser.getCartToken() != null && !spartanUser.getCartToken().isEmpty()) {
            fragmentRaceDetailBinding.layoutProgress.setVisibility(View.VISIBLE);
        } else {
            isCartApiCallFinished = true;
            fragmentRaceDetailBinding.layoutProgress.setVisibility(View.VISIBLE);
            raceViewModel.fetchRaceDetails(raceId, langCountry);
        }
    }

    /**
     * Called from outside when the item with this ts_id has left the cart. It zeroes the matching
     * choice and moves a choice that came from an add-on back to the add-on list. It then drops
     * the item from cartWrapperItemsReceived and reapplies the remaining items. The scan stops at
     * the first event with no registration data, and within an event at the first datum with no
     * choices.
     */
    public void refreshItemThatHasBeenRemovedFromCart(String cartItemIDBeingRemoved) {
        Log.e(myTag, "refreshItemThatHasBeenRemovedFromCart cartItemIDBeingRemoved:" + cartItemIDBeingRemoved + " cartWrapperItemsReceived size:" + cartWrapperItemsReceived.size());
        boolean isCartFound = false;
        for (RaceDetails.Event currentEvent : raceDetaillData.getEvents()) {
            if (currentEvent.getRegistration_data() != null) {
                for (RaceDetails.RegistrationDatum currentRegData : currentEvent.getRegistration_data()) {
                    if (currentRegData.getRegistration_choices() != null) {
                        for (RaceDetails.RegistrationChoice currentRegChoice : currentRegData.getRegistration_choices()) {
                            if (cartItemIDBeingRemoved.equalsIgnoreCase(currentRegChoice.getTs_id())) {
                                currentRegChoice.setSelectedQuantity(0);
                                // The choice moves back only when the datum has an add-on list;
                                // otherwise it stays among the choices with quantity 0. The loop
                                // breaks right after the removal, so the for-each does not
                                // continue over the changed list.
                                if (currentRegChoice.isAddedFromAddOn()) {
                                    RaceDetails.AddOn addOn = RaceDetails.convertRegistrationChoiceToAddonData(currentRegChoice);
                                    if (currentRegData.getAdd_ons() != null) {
                                        currentRegData.getAdd_ons().add(addOn);
                                        currentRegData.getRegistration_choices().remove(currentRegChoice);
                                    }
                                }
                                isCartFound = true;
                                break;
                            }
                        }
                    } else {
                        break;
                    }
                    if (isCartFound)
                        break;
                }
            } else {
                break;
            }
            if (isCartFound)
                break;
        }
        // Nothing changes unless a choice matched. The matching cart entry is removed by comparing
        // ids while ignoring case, and checkCartItemsAddedAndSetAdapter rebuilds quantities from
        // the remaining items. The final updateListAndNotify runs even if no cart entry matched.
        if (isCartFound) {
            if (!cartWrapperItemsReceived.isEmpty()) {
                for (int i = 0; i < cartWrapperItemsReceived.size(); i++) {
                    if (cartItemIDBeingRemoved.equalsIgnoreCase("" + cartWrapperItemsReceived.get(i).getId())) {
                        cartWrapperItemsReceived.remove(cartWrapperItemsReceived.get(i));
                        checkCartItemsAddedAndSetAdapter();
                        break;
                    }
                }
            }
            raceCategoryAdapter.updateListAndNotify(raceId + " " + raceDetaillData.getTitle(), raceDetaillData.getEvents(), raceDetaillData.getRace_day_info(), raceDetaillData.getAbout_course_rating());
        }
    }

    /**
     * Finds an item that was removed elsewhere by comparing the local cart list with a fresh cart
     * reply. It looks only when the reply has fewer items than the local list, and it handles only
     * the first local item missing from the reply. Example: local ids [A, B, C] and reply [A, C]
     * give 2 < 3; B is not found, so refreshItemThatHasBeenRemovedFromCart(B) runs. A reply with
     * as many items or more changes nothing.
     */
    public void refreshItemMayBeRemoved(CartReviewWrapperResponse globalCartResponse) {
        Log.i(myTag, "---------refreshItemMayBeRemoved called globalCartResponse size: " + globalCartResponse.getResult().getCartItems().size());
        String cartItemIDBeingRemoved = null;
        if (cartWrapperItemsReceived != null) {
            Log.i(myTag, "refreshItemMayBeRemoved called cartTicketDataArrayList.size(): " + cartWrapperItemsReceived.size() + " globalCartResponse size: " + globalCartResponse.getResult().getCartItems().size());
            if (!cartWrapperItemsReceived.isEmpty() && globalCartResponse.getResult().getCartItems().size() < cartWrapperItemsReceived.size()) {
                for (int i = 0; i < cartWrapperItemsReceived.size(); i++) {
                    boolean isFound = false;
                    for (int j = 0; j < globalCartResponse.getResult().getCartItems().size(); j++) {
                        String cartItemID = cartWrapperItemsReceived.get(i).getId();
                        String returnedCartItemID = globalCartResponse.getResult().getCartItems().get(j).getId();
                        if (cartItemID.equalsIgnoreCase(returnedCartItemID)) {
                            isFound = true;
                            break;
                        }
                    }
                    if (!isFound) {
                        cartItemIDBeingRemoved = cartWrapperItemsReceived.get(i).getId();
                        break;
                    }
                }
            }
        }
        if (cartItemIDBeingRemoved != null) {
            Log.e(myTag, "refreshItemMayBeRemoved cartItemIDBeingRemoved: " + cartItemIDBeingRemoved);
            refreshItemThatHasBeenRemovedFromCart(cartItemIDBeingRemoved);
        }
    }

    /**
     * The binding is dropped with the view, so code reaching fragmentRaceDetailBinding after this
     * point sees null. The nearby races list is replaced, not cleared, so a rebuilt view requests
     * and observes them again; the old reply is cleared so the new observer first receives null
     * and draws the list once.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        fragmentRaceDetailBinding = null;
        raceDataArrayList = new ArrayList<>();
        raceViewModel.getNearbyRacesForDetail().setValue(null);
    }

    /**
     * Fills the static sections of the page from raceDetaillData and reads the venue fields
     * directly. Each optional section is shown only when its data is present and hidden otherwise.
     * Since the observer calls this again on each reload, views that get appended are cleared
     * first.
     */
    private void setUpRaceInfo() {
        fragmentRaceDetailBinding.raceDate.setText(raceDetaillData.getDate());
        fragmentRaceDetailBinding.raceTitle.setText(raceDetaillData.getTitle());

        // The text is the venue name and a comma, then address1 directly followed by the city,
        // then a comma and the state. The whole string is underlined so that it reads as a link.
        SpannableString address = new SpannableString(raceDetaillData.getVenue().getName() + ", " + raceDetaillData.getVenue().getAddress1() + raceDetaillData.getVenue().getCity() + ", " + raceDetaillData.getVenue().getState());
        UnderlineSpan underlineSpan = new UnderlineSpan();
        address.setSpan(underlineSpan, 0, address.length(), 0);
        fragmentRaceDetailBinding.raceAddress.setText(address);

        fragmentRaceDetailBinding.raceAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(myTag, "Google map url: " + raceDetaillData.getVenue().getMap_url());
                String googleMapUrlToOpen;
                // The URL is chosen in this order. First comes the venue's own map URL if it is
                // non-empty. Next comes a query of address1, city and state joined by "+", when
                // all three are non-empty. Last comes a latitude,longitude query. Example:
                // address1 "1 Main St", city "Town" and state "CA" give q=1 Main St+Town+CA.
                if (raceDetaillData.getVenue() != null && raceDetaillData.getVenue().getMap_url() != null && !raceDetaillData.getVenue().getMap_url().isEmpty()) {
                    googleMapUrlToOpen = raceDetaillData.getVenue().getMap_url();
                } else {
                    if (raceDetaillData.getVenue() != null && !raceDetaillData.getVenue().getAddress1().isEmpty() && !raceDetaillData.getVenue().getCity().isEmpty() && !raceDetaillData.getVenue().getState().isEmpty()) {
                        googleMapUrlToOpen = "https://maps.google.com/?q=" + raceDetaillData.getVenue().getAddress1();
                        googleMapUrlToOpen += "+" + raceDetaillData.getVenue().getCity();
                        googleMapUrlToOpen += "+" + raceDetaillData.getVenue().getState();
                    } else {
                        googleMapUrlToOpen = "https://maps.google.com/?q=" + raceDetaillData.getVenue().getLatitude() + "," + raceDetaillData.getVenue().getLongitude();
                    }
                }
                Log.e(myTag, "Google map new url: " + googleMapUrlToOpen);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(googleMapUrlToOpen));
                intent.setPackage("com.google.android.apps.maps"); // Try Google Maps app first

                // resolveActivity tests the intent that is restricted to the maps app package. The
                // fallback drops that restriction. startActivity with no handler throws
                // ActivityNotFoundException, which the catch turns into a toast.
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    try {
                        // If Google Maps app is not installed, open in web browser
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(googleMapUrlToOpen));
                        startActivity(intent);
                    } catch (Exception ex) {
                        Toast.makeText(getContext(), "Google Maps app not found", Toast.LENGTH_SHORT).show();
                        ex.printStackTrace();
                    }
                }
            }
        });

        // The highlights list is only made visible here and never hidden, so when there are no
        // highlights its visibility comes from the layout.
        if (raceDetaillData.getRace_highlights() != null && !raceDetaillData.getRace_highlights().isEmpty()) {
            fragmentRaceDetailBinding.rcRaceHightLightsList.setVisibility(View.VISIBLE);
            initRaceHighLightsList(raceDetaillData.getRace_highlights());
        }

        // The description title and text show only when the text is non-null. The text is HTML
        // rendered by UiUtils.displayHtmlFormData, and LinkMovementMethod makes its links
        // tappable.
        if (raceDetaillData.getDescription() != null && raceDetaillData.getDescription().getText() != null) {
            if (raceDetaillData.getDescription().getTitle() != null)
                fragmentRaceDetailBinding.venueTitle.setText(raceDetaillData.getDescription().getTitle());
            if (raceDetaillData.getDescription().getText() != null) {
                SpannableStringBuilder sequence = UiUtils.displayHtmlFormData(requireActivity(), raceDetaillData.getDescription().getText(), "Race Detail - " + raceId + " " + raceDetaillData.getTitle());
                fragmentRaceDetailBinding.raceVenue.setText(sequence);
                fragmentRaceDetailBinding.raceVenue.setMovementMethod(LinkMovementMethod.getInstance());
            }
        } else
            fragmentRaceDetailBinding.aboutVenue.setVisibility(View.GONE);

        if (raceDetaillData.getWhat_you_earn() != null && raceDetaillData.getWhat_you_earn().getData() != null) {
            fragmentRaceDetailBinding.whatYouEarn.setVisibility(View.VISIBLE);
            fragmentRaceDetailBinding.whatYouEarnTitle.setText(raceDetaillData.getWhat_you_earn().getTitle());
            initWhatYouEarnList(raceDetaillData.getWhat_you_earn().getData());
        } else
            fragmentRaceDetailBinding.whatYouEarn.setVisibility(View.GONE);

        // The team section shows when a description or a button exists. Only the first button is
        // used, read with get(0), so a non-null button list must hold at least one entry.
        if (raceDetaillData.getRun_as_team() != null && ((raceDetaillData.getRun_as_team().getDescription() != null) || (raceDetaillData.getRun_as_team().getButton() != null))) {
            fragmentRaceDetailBinding.runAsTeam.setVisibility(View.VISIBLE);
            fragmentRaceDetailBinding.teamComponentTitle.setText(raceDetaillData.getRun_as_team().getTitle());
            if (raceDetaillData.getRun_as_team().getDescription() != null)
                fragmentRaceDetailBinding.teamDescription.setText(HtmlCompat.fromHtml(raceDetaillData.getRun_as_team().getDescription(), HtmlCompat.FROM_HTML_MODE_COMPACT));
            if (raceDetaillData.getRun_as_team().getButton() != null) {
                fragmentRaceDetailBinding.teamLearnMoreBtn.setText(raceDetaillData.getRun_as_team().getButton().get(0).getText());
                fragmentRaceDetailBinding.teamLearnMoreBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UiUtils.openBrowser(Uri.parse(raceDetaillData.getRun_as_team().getButton().get(0).getUrl()), getActivity());
                    }
                });
            }
        } else {
            fragmentRaceDetailBinding.runAsTeam.setVisibility(View.GONE);
        }


        // Follows the same rules as the team section: shown when a description or a button exists,
        // and only the first button is used.
        if (raceDetaillData.getBecome_volunteer() != null && (raceDetaillData.getBecome_volunteer().getDescription() != null || raceDetaillData.getBecome_volunteer().getButton() != null)) {
            fragmentRaceDetailBinding.becomeVolunteer.setVisibility(View.VISIBLE);
            fragmentRaceDetailBinding.volunteerComponentTitle.setText(raceDetaillData.getBecome_volunteer().getTitle());
            if (raceDetaillData.getBecome_volunteer().getDescription() != null)
                fragmentRaceDetailBinding.volunteerDescription.setText(HtmlCompat.fromHtml(raceDetaillData.getBecome_volunteer().getDescription(), HtmlCompat.FROM_HTML_MODE_COMPACT));
            if (raceDetaillData.getBecome_volunteer().getButton() != null) {
                fragmentRaceDetailBinding.volunteerLearnMoreBtn.setText(raceDetaillData.getBecome_volunteer().getButton().get(0).getText());
                fragmentRaceDetailBinding.volunteerLearnMoreBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UiUtils.openBrowser(Uri.parse(raceDetaillData.getBecome_volunteer().getButton().get(0).getUrl()), getActivity());

                    }
                });
            }
        } else {
            fragmentRaceDetailBinding.becomeVolunteer.setVisibility(View.GONE);
        }

        // The military section fills discountsLayout under the same rules: shown when a
        // description or a button exists, and only the first button is used.
        if (raceDetaillData.getMilitary_section() != null && (raceDetaillData.getMilitary_section().getDescription() != null || raceDetaillData.getMilitary_section().getButton() != null)) {
            fragmentRaceDetailBinding.discountsLayout.setVisibility(View.VISIBLE);
            fragmentRaceDetailBinding.discountComponentTitle.setText(raceDetaillData.getMilitary_section().getTitle());
            if (raceDetaillData.getMilitary_section().getDescription() != null)
                fragmentRaceDetailBinding.discountDescription.setText(HtmlCompat.fromHtml(raceDetaillData.getMilitary_section().getDescription(), HtmlCompat.FROM_HTML_MODE_COMPACT));
            if (raceDetaillData.getMilitary_section().getButton() != null) {
                fragmentRaceDetailBinding.discountLearnMoreBtn.setText(raceDetaillData.getMilitary_section().getButton().get(0).getText());
                fragmentRaceDetailBinding.discountLearnMoreBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UiUtils.openBrowser(Uri.parse(raceDetaillData.getMilitary_section().getButton().get(0).getUrl()), getActivity());
                    }
                });
            }
        } else {
            fragmentRaceDetailBinding.discountsLayout.setVisibility(View.GONE);
        }

        // Sponsor logos are centred on phones and left-aligned on tablets. Each logo is inflated
        // into its own LinearLayout and added with the same layout params.
        if (raceDetaillData.getSupporting_sponsors() != null && !raceDetaillData.getSupporting_sponsors().isEmpty()) {
            fragmentRaceDetailBinding.sponsorLayout.setVisibility(View.VISIBLE);
            int gravityForLayout = Gravity.CENTER;
            if (UiUtils.isTablet(requireActivity())) {
                gravityForLayout = Gravity.LEFT;
            }

            LinearLayout.LayoutParams layoutParam = UiUtils.get_params(getContext(), LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, gravityForLayout, 0, ViewGroup.LayoutParams.MATCH_PARENT, 10, 10, ViewGroup.LayoutParams.MATCH_PARENT);

            //need to reset all the views before reinflating it
            fragmentRaceDetailBinding.sponsorGridLayout.removeAllViews();
            // Emptying the grid just above matters because the details observer runs again on each
            // reload and would otherwise add every logo a second time.
            for (int i = 0; i < raceDetaillData.getSupporting_sponsors().size(); i++) {
                LinearLayout sponsorsView = new LinearLayout(getContext());
                getLayoutInflater().inflate(R.layout.sponsor_item, sponsorsView);
                ImageView sponsorImg = sponsorsView.findViewById(R.id.sponsor_img);
                UiUtils.setImage(Glide.with(this), sponsorImg, raceDetaillData.getSupporting_sponsors().get(i).getLogo(), 16, 9);
                // Each sponsor's URL is read into its own local, so every click listener opens
                // that sponsor's page.
                String sponsorUrl = raceDetaillData.getSupporting_sponsors().get(i).getUrl();
                sponsorImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getActivity() == null) {
                            return;
                        }
                        UiUtils.openBrowser(Uri.parse(sponsorUrl), getActivity());
                    }
                });

                fragmentRaceDetailBinding.sponsorGridLayout.addView(sponsorsView, layoutParam);
            }

        } else {
            fragmentRaceDetailBinding.sponsorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Requests up to 4 races from page 1 within 750 miles of this venue, sorted by distance, for
     * the user's country (default "US"). Latitude and longitude are parsed from strings with
     * Double.parseDouble, which throws if either one is not a number. This must run after
     * raceDetaillData is set, because it reads the venue.
     */
    private void callNearbyRacesApiAndSetupAdapter() {
        String country = "US";
        if (SpartanApplication.getSpartanUser().getSpartanCountryCode() != null) {
            country = SpartanApplication.getSpartanUser().getSpartanCountryCode();
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("per_page", 4);
        params.put("units", "miles");
        params.put("radius", 750);
        params.put("latitude", Double.parseDouble(raceDetaillData.getVenue().getLatitude()));
        params.put("longitude", Double.parseDouble(raceDetaillData.getVenue().getLongitude()));
        params.put("country", country);
        params.put("isWhereFilter", true);
        params.put("sortBy", "distance");
        raceViewModel.callApiForNearByRacesForDetailScreen(params);


        // The view-all button switches the host activity to its race tab.
        fragmentRaceDetailBinding.btnViewAllRaces.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirstTabActivity firstTabActivity = (FirstTabActivity) getActivity();
                if (firstTabActivity != null)
                    firstTabActivity.selectRaceTabFromHomeRaceStatus();
            }
        });

        // This observer is registered on each call, which only happens while raceDataArrayList is
        // empty, as it is on each new view.
        raceViewModel.getNearbyRacesForDetail().observe(getViewLifecycleOwner(), nearbyRaceDetailResponse -> {
            // A reply with an upcoming list shows the section. With more than one race, only the
            // first race whose venue name differs from this race's, ignoring case, is kept, so the
            // list holds at most one race. Example: [this venue, Park B, Park C] gives [Park B];
            // if all share this venue, the list is empty. A list of one or none is used as given.
            if (nearbyRaceDetailResponse != null && nearbyRaceDetailResponse.getUpcoming() != null) {
                fragmentRaceDetailBinding.eventsNearbyLayout.setVisibility(View.VISIBLE);
                if (nearbyRaceDetailResponse.getUpcoming().size() > 1) {
                    raceDataArrayList = new ArrayList<>();
                    for (RacesResponse.RaceData data : nearbyRaceDetailResponse.getUpcoming()) {
                        if (!raceDetaillData.getVenue().getName().equalsIgnoreCase(data.getVenue().getName())) {
                            raceDataArrayList.add(data);
                            break;
                        }
                    }
                } else {
                    raceDataArrayList = nearbyRaceDetailResponse.getUpcoming();
                }
                // Each reply gets a new adapter, with this fragment receiving taps on the listed
                // races.
                raceListAdapter = new RaceListAdapter(raceDataArrayList, Glide.with(getActivity()), this);
                fragmentRaceDetailBinding.rcNearByRacesList.setAdapter(raceListAdapter);
                fragmentRaceDetailBinding.rcNearByRacesList.addItemDecoration(new AdaptiveSpacingItemDecoration((int) getResources().getDimension(R.dimen.paddingItemDecorationDefault), false, false));
            } else {
                fragmentRaceDetailBinding.eventsNearbyLayout.setVisibility(View.GONE);
            }
        });


        // A failure hides the nearby section.
        raceViewModel.getFailureMessageForNearBy().observe(getViewLifecycleOwner(), failureMessage -> {
            Log.e("RaceDetailsActivity", "getFailureMessageForNearBy Failure Message: " + failureMessage);
            fragmentRaceDetailBinding.eventsNearbyLayout.setVisibility(View.GONE);
        });
    }

    /**
     * Replaces whatever the activity's toolbar container holds with the share toolbar and wires
     * its buttons. It is called on every resume. Back pops the activity's fragment back stack.
     * Share works only after details with a permalink have loaded, and the message appends the
     * permalink to a fixed base URL.
     */
    private void title_toolbar() {
        // The activity must own a view with id toolbar_container. It is emptied with
        // removeAllViewsInLayout before the share toolbar is inflated into it.
        FrameLayout toolbarLayout = getActivity().findViewById(R.id.toolbar_container);
        toolbarLayout.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_share, toolbarLayout);
        TextView textView = toolbarLayout.findViewById(R.id.toolbar_title);
        textView.setText(getResources().getString(R.string.race_detail));

        toolbarLayout.findViewById(R.id.back_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null) {
                    return;
                }
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });

        toolbarLayout.findViewById(R.id.share_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null) {
                    return;
                }
                if (raceDetaillData != null && raceDetaillData.getPermalink() != null) {
                    Log.e(myTag, "raceDetaillData.getPermalink():" + raceDetaillData.getPermalink());
                    UiUtils.createParamLinkAndOpenShareIntent(getActivity(), "Hey, check out this Program: " + "https://races.example" + raceDetaillData.getPermalink());
                }
            }
        });
    }

    @Override
    public void onRaceItemClicked(int pos, RacesResponse.RaceData item) {
        // Opens the tapped nearby race in a new RaceDetailFragment that replaces this one, with
        // referrer "Race Detail Item". The transaction is added to the back stack, so back returns
        // here.
        String raceId = String.valueOf(item.getId());
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new RaceDetailFragment(raceId, "Race Detail Item")).addToBackStack(null).commit();
    }

    // ============================================================ AddOn Action Listeners ============================================================
    @Override
    public void onAddOnAddedInList(int rootRaceCategoryPosition, int registrationDatumPosition, int addOnPosition, RaceDetails.AddOn currentAddOn) {

        // An add-on with id -1 and a non-empty link stands for an external product. It is not
        // added to the cart; instead a confirmation dialog offers to open its link.
        if (currentAddOn.getId() == -1 && currentAddOn.getLink() != null && !currentAddOn.getLink().isEmpty()) {
            Log.i(myTag, "onAddOnAddedInList lastItemAddedUpdated:" + lastItemAddedUpdated + " addOn ID:" + currentAddOn.getId() + " ts ID:" + currentAddOn.getTs_id() + " Country: " + currentAddOn.getTs_country() + " isListExpanded:" + raceDetaillData.getEvents().get(rootRaceCategoryPosition).isEventExpanded() + " rootRaceCategoryPosition:" + rootRaceCategoryPosition + " registrationChoiceEventPosition:" + registrationDatumPosition + " childAddOnPosition:" + addOnPosition);
            redirectToExternalWebsite(currentAddOn.getLink());
        } else {
            // Otherwise the add-on goes to the cart. Its ts_country is compared with the first
            // cart item's country, ignoring case, and a null or empty cart always proceeds.
            // Example: cart country "US" and add-on "us" proceed; "CA" opens a dialog whose OK
            // sends the add-on and zeroes every existing cart item in the same request.
            lastItemAddedUpdated = currentAddOn.getTs_id();
            Log.i(myTag, "onAddOnAddedInList lastItemAddedUpdated:" + lastItemAddedUpdated + " addOn ID:" + currentAddOn.getId() + " ts ID:" + currentAddOn.getTs_id() + " Country: " + currentAddOn.getTs_country() + " isListExpanded:" + raceDetaillData.getEvents().get(rootRaceCategoryPosition).isEventExpanded() + " rootRaceCategoryPosition:" + rootRaceCategoryPosition + " registrationChoiceEventPosition:" + registrationDatumPosition + " childAddOnPosition:" + addOnPosition);
            // The positions come from the adapter and index raceDetaillData directly, so they must
            // match the current lists.
            RaceDetails.RegistrationDatum registrationDatumAll = raceDetaillData.getEvents().get(rootRaceCategoryPosition).getRegistration_data().get(registrationDatumPosition);

            boolean isProceedWithSameCountryToCart = true;
            if (cartWrapperItemsReceived != null && !cartWrapperItemsReceived.isEmpty()) {
                Log.e(myTag, "onAddOnAddedInList cartWrapperItemsReceived Size: " + cartWrapperItemsReceived.size() + " First Country:" + cartWrapperItemsReceived.get(0).getCountry() + " BothEqual: " + currentAddOn.getTs_country().equalsIgnoreCase(cartWrapperItemsReceived.get(0).getCountry()));
                isProceedWithSameCountryToCart = currentAddOn.getTs_country().equalsIgnoreCase(cartWrapperItemsReceived.get(0).getCountry());
            }
            Log.e(myTag, "onAddOnAddedInList isProceedWithSameCountryToCart: " + isProceedWithSameCountryToCart);
            if (isProceedWithSameCountryToCart) {
                processForAddAddOnItemToCart(registrationDatumAll, addOnPosition, currentAddOn, isProceedWithSameCountryToCart);
            } else {
                // The flag is copied into a local because the dialog's anonymous listener can only
                // read effectively final locals. On this path it is always false.
                boolean finalIsProceedWithSameCountryToCart = isProceedWithSameCountryToCart;
                new GenericCustomDialog.Builder(new GenericCustomDialog.GenericDialogClickListener() {
                    @Override
                    public void okButtonClicked() {
                        processForAddAddOnItemToCart(registrationDatumAll, addOnPosition, currentAddOn, finalIsProceedWithSameCountryToCart);
                    }

                    // Cancel leaves the add-on in its list, because nothing has been moved yet.
                    @Override
                    public void cancelButtonClicked() {

                    }
                }).setTitle(getString(R.string.remove_cart_title))
                        .setBody(getString(R.string.remove_cart_description)).setOkButtonText(getString(R.string.yes_remove_item))
                        .setCancelButtonText(getString(R.string.cancel)).hideCancelButton(false)
                        .setDismissible(true).updateDialogLightTheme(true).build()
                        .show(getChildFragmentManager().beginTransaction(), "dialog");
            }
        }
    }

    /**
     * Moves the add-on into the datum's registration choices before the request, so the list shows
     * it at once. The choice is built before the add-on is removed at addOnPosition, which must
     * still point at it, and the datum's choice list must be non-null. The quantity in the payload
     * comes from the converted choice.
     */
    private void processForAddAddOnItemToCart(RaceDetails.RegistrationDatum registrationDatumAll, int addOnPosition, RaceDetails.AddOn currentAddon, boolean isProceedWithSameCountryToCart) {
        RaceDetails.RegistrationChoice registrationChoice = RaceDetails.convertAddonToRegistrationChoiceData(currentAddon);
        registrationDatumAll.getRegistration_choices().add(registrationChoice);

        Log.i(myTag, "onAddOnAddedInList->processForAddAddOnItemToCart   addOn(registrationChoice) ID:" + registrationChoice.getId() + " ts ID:" + registrationChoice.getTs_id() + " Qty: " + registrationChoice.getSelectedQuantity() + " Title: " + registrationChoice.getTitle() + " isProceedWithSameCountryToCart:" + isProceedWithSameCountryToCart);
        registrationDatumAll.getAdd_ons().remove(addOnPosition);

        raceCategoryAdapter.updateListAndNotify(raceId + " " + raceDetaillData.getTitle(), raceDetaillData.getEvents(), raceDetaillData.getRace_day_info(), raceDetaillData.getAbout_course_rating());

        // The flag lets the single-item observer hide progress when the reply arrives.
        isAddToCartApiCalled = true;
        fragmentRaceDetailBinding.layoutProgress.setVisibility(View.VISIBLE);
        checkoutCartViewModel.callAddToCartWrapperApiForSingleItem(spartanUser.getCartToken(), getAddToCartWrapperApiRequestPayload(registrationChoice, isProceedWithSameCountryToCart));
    }
    // ============================================================ AddOn Action Listeners ============================================================

    // ============================================================ Registration Data Action Listeners ============================================================
    @Override
    public void onQuantityChangeHasMade(int rootRaceCategoryPosition, int registrationDatumPosition, int registrationChoicePosition, int howMuchQuantitySelected, RaceDetails.RegistrationChoice currentRegChoice) {
        // Sends the new quantity for a choice. The request reads the quantity from
        // currentRegChoice.getSelectedQuantity(), not from howMuchQuantitySelected. The country
        // check is the same as for add-ons: a different country asks first through a dialog.
        lastItemAddedUpdated = currentRegChoice.getTs_id();
        Log.i(myTag, "onQuantityChangeHasMade lastItemAddedUpdated:" + lastItemAddedUpdated + " Choice ID:" + currentRegChoice.getId() + " ts ID:" + currentRegChoice.getTs_id() + " quantitySelected:" + howMuchQuantitySelected + " Country: " + currentRegChoice.getTs_country() + " isListExpanded:" + raceDetaillData.getEvents().get(rootRaceCategoryPosition).isEventExpanded() + " rootRaceCategoryPosition:" + rootRaceCategoryPosition + " registrationChoiceEventPosition:" + registrationDatumPosition + " childEventItemPosition:" + registrationChoicePosition);

        boolean isProceedWithSameCountryToCart = true;
        if (cartWrapperItemsReceived != null && !cartWrapperItemsReceived.isEmpty()) {
            Log.e(myTag, "onQuantityChangeHasMade cartWrapperItemsReceived Size: " + cartWrapperItemsReceived.size() + " First Country:" + cartWrapperItemsReceived.get(0).getCountry() + " BothEqual: " + currentRegChoice.getTs_country().equalsIgnoreCase(cartWrapperItemsReceived.get(0).getCountry()));
            isProceedWithSameCountryToCart = currentRegChoice.getTs_country().equalsIgnoreCase(cartWrapperItemsReceived.get(0).getCountry());
        }
        Log.e(myTag, "onQuantityChangeHasMade isProceedWithSameCountryToCart: " + isProceedWithSameCountryToCart);
        if (isProceedWithSameCountryToCart) {
            isAddToCartApiCalled = true;
            fragmentRaceDetailBinding.layoutProgress.setVisibility(View.VISIBLE);
            checkoutCartViewModel.callAddToCartWrapperApiForSingleItem(spartanUser.getCartToken(), getAddToCartWrapperApiRequestPayload(currentRegChoice, true));

            // Add-to-cart tracking is sent only on the same-country path. The product name is the
            // race title and the event's category name joined by " - ".
            SegmentTracking.addSegmentForProductAddInCart(getContext(), raceId, SpartanApplication.getSpartanUser().getCartToken(), raceDetaillData.getTitle() + " - " + raceDetaillData.getEvents().get(rootRaceCategoryPosition).getCategory().getName(), currentRegChoice.getSelectedQuantity(), raceDetaillData.getEvents().get(rootRaceCategoryPosition).getTitle(), currentRegChoice.getPrice(), currentRegChoice.getId(), raceDetaillData.getEvents().get(rootRaceCategoryPosition).getRegistration_data().get(registrationDatumPosition).getDate(), currentRegChoice.getTitle());
        } else {
            new GenericCustomDialog.Builder(new GenericCustomDialog.GenericDialogClickListener() {
                @Override
                public void okButtonClicked() {
                    isAddToCartApiCalled = true;
                    fragmentRaceDetailBinding.layoutProgress.setVisibility(View.VISIBLE);
                    RaceDetails.RegistrationDatum registrationData = raceDetaillData.getEvents().get(rootRaceCategoryPosition).getRegistration_data().get(registrationDatumPosition);
                    ArrayList<RaceDetails.RegistrationChoice> choices = registrationData.getRegistration_choices();
                    checkoutCartViewModel.callAddToCartWrapperApiForSingleItem(spartanUser.getCartToken(), getAddToCartWrapperApiRequestPayload(currentRegChoice, false));
                }

                @Override
                public void cancelButtonClicked() {
                    // Cancelling a first add, at quantity 1, sets the choice back to 0 and redraws
                    // its event row, since nothing was sent. Other quantities are left as the
                    // adapter set them.
                    if (howMuchQuantitySelected == 1) {
                        currentRegChoice.setSelectedQuantity(0);
                        raceCategoryAdapter.notifyItemChanged(rootRaceCategoryPosition);
                    }
                }
            }).setTitle(getString(R.string.remove_cart_title))
                    .setBody(getString(R.string.remove_cart_description)).setOkButtonText(getString(R.string.yes_remove_item))
                    .setCancelButtonText(getString(R.string.cancel)).hideCancelButton(false)
                    .setDismissible(true).updateDialogLightTheme(true).build()
                    .show(getChildFragmentManager().beginTransaction(), "dialog");
        }
    }

    @Override
    public void onEventTypeRemoved(int rootRaceCategoryPosition, int registrationDatumPosition, int registrationChoicePosition, int howMuchQuantitySelected, RaceDetails.RegistrationChoice currentRegChoice) {
        // Removes a choice from the cart. The request always sends quantity 0 for this item,
        // whatever howMuchQuantitySelected is.
        lastItemAddedUpdated = currentRegChoice.getTs_id();
        Log.i(myTag, "onEventTypeRemoved lastItemAddedUpdated:" + lastItemAddedUpdated + " Choice ID:" + currentRegChoice.getId() + " ts ID:" + currentRegChoice.getTs_id() + " quantitySelected:" + howMuchQuantitySelected + " Country: " + currentRegChoice.getTs_country() + " isListExpanded:" + raceDetaillData.getEvents().get(rootRaceCategoryPosition).isEventExpanded() + " rootRaceCategoryPosition:" + rootRaceCategoryPosition + " registrationChoiceEventPosition:" + registrationDatumPosition + " childEventItemPosition:" + registrationChoicePosition);

        // Marks a removal, so that an empty-cart reply clears the local cart list.
        isItemRemoveClicked = true;
        // The cart key is ts_country followed by ts_id, the same form the add payload uses. For
        // example, country "US" and id "55" give "US55".
        String tsID = currentRegChoice.getTs_country() + currentRegChoice.getTs_id();
        // When the quantity has reached 0 and the choice came from an add-on, it moves back to the
        // add-on list by position, which undoes processForAddAddOnItemToCart.
        if (howMuchQuantitySelected == 0) {
            if (currentRegChoice.isAddedFromAddOn()) {
                Log.i(myTag, "onEventTypeRemoved QUANTITY HAS SET TO 0 AND ITEM IS ADD-ON");
                RaceDetails.RegistrationDatum registrationDatumAll = raceDetaillData.getEvents().get(rootRaceCategoryPosition).getRegistration_data().get(registrationDatumPosition);
                RaceDetails.AddOn currentAddOn = RaceDetails.convertRegistrationChoiceToAddonData(currentRegChoice);
                registrationDatumAll.getRegistration_choices().remove(registrationChoicePosition);
                registrationDatumAll.getAdd_ons().add(currentAddOn);

                raceCategoryAdapter.updateListAndNotify(raceId + " " + raceDetaillData.getTitle(), raceDetaillData.getEvents(), raceDetaillData.getRace_day_info(), raceDetaillData.getAbout_course_rating());
            }
        }

        isAddToCartApiCalled = true;
        fragmentRaceDetailBinding.layoutProgress.setVisibility(View.VISIBLE);
        checkoutCartViewModel.callAddToCartWrapperApiForSingleItem(spartanUser.getCartToken(), getParamsForItemRemoveFromCart(tsID));
    }
    // ============================================================ Registration Data Action Listeners ============================================================

    private HashMap<String, Object> getAddToCartWrapperApiRequestPayload(RaceDetails.RegistrationChoice registrationChoice, boolean isProceedWithSameCountryToCart) {
        // Builds the add request with the chosen item first, keyed by country plus ts_id and
        // carrying its selected quantity. When the country differs from the cart's, every current
        // cart item follows with quantity 0, so one request empties the old cart and adds the new
        // item; cartWrapperItemsReceived is then set to null. Example: adding CA item "12" at
        // quantity 1 to a cart holding US item "7" sends [CA12 x1, US7 x0].
        ArrayList<RequestForAddToCart.Item> itemArrayList = new ArrayList<>();
        RequestForAddToCart.Item item = new RequestForAddToCart.Item();
        item.setTs_id(registrationChoice.getTs_country() + registrationChoice.getTs_id());
        item.setQuantity(registrationChoice.getSelectedQuantity());
        itemArrayList.add(item);
        if (!isProceedWithSameCountryToCart) {
            for (int i = 0; i < cartWrapperItemsReceived.size(); i++) {
                CartReviewWrapperResponse.CartDataWrapper cartDataWrapper = cartWrapperItemsReceived.get(i);
                RequestForAddToCart.Item itemRemoved = new RequestForAddToCart.Item();
                itemRemoved.setTs_id(cartDataWrapper.getCountry() + cartDataWrapper.getId());
                itemRemoved.setQuantity(0);
                itemArrayList.add(itemRemoved);
            }
            cartWrapperItemsReceived = null;
        }

        HashMap<String, Object> params = new HashMap<>();
        // basicInfo carries the user's email with each request. The log line shows the map as Gson
        // serialises it.
        RequestForAddToCart.BasicInfo basicInfo = new RequestForAddToCart.BasicInfo(spartanUser.getEmail());
        params.put("basicInfo", basicInfo);
        params.put("items", itemArrayList);

        Log.e(myTag, "ADD REGISTRATION CHOICE/ADD-ON PARAMS TO CART-WRAPPER API:" + new Gson().toJson(params));
        return params;
    }

    private HashMap<String, Object> getParamsForItemRemoveFromCart(String id) {
        // Builds a one-item request with quantity 0 for an id that already carries its country
        // prefix, plus the same basicInfo as the add request.
        ArrayList<RequestAddToCartRaceDetail.Item> itemArrayList = new ArrayList<>();

        RequestAddToCartRaceDetail.Item item = new RequestAddToCartRaceDetail.Item();
        item.setTs_id(id);
        item.setQuantity(0);
        itemArrayList.add(item);

        HashMap<String, Object> params = new HashMap<>();

        params.put("items", itemArrayList);
        RequestForAddToCart.BasicInfo basicInfo = new RequestForAddToCart.BasicInfo(spartanUser.getEmail());
        params.put("basicInfo", basicInfo);

        Log.e(myTag, "REMOVE PARAMS FROM CART:" + new Gson().toJson(params));
        return params;
    }

    /**
     * Logging only. An event without registration data, such as an external one, passes null and
     * logs nothing.
     */
    private void printAllDataForCurrentEvent(int i, ArrayList<RaceDetails.RegistrationDatum> registrationDatums) {
        if (registrationDatums == null) {
            return;
        }
        for (RaceDetails.RegistrationDatum currentRegData : registrationDatums) {
            Log.e(myTag, "-------------------" + i + "-----------------------");
            if (currentRegData.getRegistration_choices() != null) {
                for (RaceDetails.RegistrationChoice currentRegChoice : currentRegData.getRegistration_choices()) {
                    Log.e(myTag, "currentRegChoice ID: " + currentRegChoice.getId() + " Title: " + currentRegChoice.getTitle() + " Quantity: " + currentRegChoice.getSelectedQuantity() + " isAddedFromAddOn:" + currentRegChoice.isAddedFromAddOn());
                }
            }
            if (currentRegData.getAdd_ons() != null) {
                Log.e(myTag, "Add-on Size:" + currentRegData.getAdd_ons());
                for (RaceDetails.AddOn currentAddOn : currentRegData.getAdd_ons()) {
                    Log.i(myTag, "currentAddOn ID: " + currentAddOn.getId() + " Title: " + currentAddOn.getName());
                }
            } else {
                Log.e(myTag, "NO ADD-ONS AVAILABLE");
            }
        }
    }

    @Override
    public void onHideDetailsClicked(int externalCategoryPosition) {
        // Scrolls back to the top of the event whose details were hidden, found by the tag
        // "category" plus its position. getHitRect gives the view's bounds in its parent's
        // coordinates, and its top is the scroll target. When the cart has items, the visible
        // height of the toolbar container is added; it defaults to 150 with no activity. Example:
        // top 800, toolbar 120 and a non-empty cart scroll to 920.
        View hiddenView = fragmentRaceDetailBinding.getRoot().findViewWithTag("category" + externalCategoryPosition);
        try {
            Rect hitRect = new Rect();
            hiddenView.getHitRect(hitRect);
            int heightOfToolbarRect = 150;
            FirstTabActivity firstTabActivity = (FirstTabActivity) getActivity();
            if (firstTabActivity != null) {
                heightOfToolbarRect = UiUtils.getVisibleRectOfViewForViewLocationOnScreen(firstTabActivity.getToolbarContainerView(), true).height();
            }
            boolean isAdBannerAvailable = false;

            if (cartWrapperItemsReceived != null && !cartWrapperItemsReceived.isEmpty()) {
                isAdBannerAvailable = true;
            }
            int scrollPosition = hitRect.top;
            if (isAdBannerAvailable) {
                scrollPosition = hitRect.top + heightOfToolbarRect;
            }
            Log.i(myTag, "onHideDetailsClicked hiddenView \n hiddenRect---->> Width: " + hitRect.width() + " Height: " + hitRect.height() + " hiddenRect: " + hitRect + " heightOfToolbarRect: " + heightOfToolbarRect + " hiddenRect.top: " + hitRect.top + " scrollTo:" + scrollPosition);
            fragmentRaceDetailBinding.scrollview.smoothScrollTo(0, scrollPosition);
        } catch (Exception e) {
            // Any failure, such as no view with that tag or a host that is not FirstTabActivity,
            // is reported to Crashlytics instead of crashing.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onExpandDetails(RaceDetails.Event event, int eventCategoryPosition) {
        // Logs a product-viewed event whose price is the currency symbol followed by the
        // getFromTicket value, along with venue_id and the category name at the given position. An
        // external event also offers to open its registration URL through the confirmation dialog.
        SegmentTracking.addSegmentForProductViewed(getContext(), raceDetaillData.getTitle(), event.getTs_id(), event.getCurrency_symbol() + event.getFromTicket(), venue_id, raceDetaillData.getEvents().get(eventCategoryPosition).getCategory().getName());
        if (event.isExternal()) {
            redirectToExternalWebsite(event.getRegistration_url());
        }
    }

    void initWhatYouEarnList(ArrayList<RaceDetails.Data> whatYouEarnDataArrayList) {
        // Horizontal list. setHasFixedSize tells the RecyclerView that changes in adapter content
        // do not change its own size.
        fragmentRaceDetailBinding.rcWhatYouEarnList.setHasFixedSize(true);
        fragmentRaceDetailBinding.rcWhatYouEarnList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        WhatYouEarnAdapter adapter = new WhatYouEarnAdapter(requireContext(), whatYouEarnDataArrayList);
        fragmentRaceDetailBinding.rcWhatYouEarnList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    void initRaceHighLightsList(ArrayList<RaceDetails.RaceHighLights> raceHighLightsDataArrayList) {
        // Vertical list of highlights, given a new adapter each time details load.
        fragmentRaceDetailBinding.rcRaceHightLightsList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        RaceHighLightsAdapter adapter = new RaceHighLightsAdapter(requireContext(), raceHighLightsDataArrayList);
        fragmentRaceDetailBinding.rcRaceHightLightsList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Asks before leaving the app. OK opens the URL through UiUtils.openBrowser, and cancel only
     * closes the dialog. requireActivity() throws if the fragment is detached when OK is tapped.
     */
    private void redirectToExternalWebsite(String redirectionUrl) {
        new GenericCustomDialog.Builder(new GenericCustomDialog.GenericDialogClickListener() {
            @Override
            public void okButtonClicked() {
                UiUtils.openBrowser(Uri.parse(redirectionUrl), requireActivity());
            }

            @Override
            public void cancelButtonClicked() {

            }
        }).setTitle(getString(R.string.browser_redirection_title))
                .setBody("").setOkButtonText(getString(R.string.yes_proceed).toUpperCase())
                .setCancelButtonText(getString(R.string.cancel)).hideCancelButton(false)
                .setDismissible(true).updateDialogLightTheme(true).build()
                .show(getChildFragmentManager().beginTransaction(), "dialog");
    }
}
