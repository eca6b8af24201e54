/*
 * Runs the order review step of checkout. It loads the cart through CheckoutCartViewModel, shows
 * every cart item with its wave time, spartan tab, racer information and add-on controls, and
 * shows totals and fees from a second pricing call. onCreate requests the checkout detail wrapper.
 * Its observer seeds the view model's selection map on the first load, re-applies stored
 * selections on later loads, binds the adapter and requests pricing only once. Each later pricing
 * success reloads the wrapper, so every edit from an adapter callback or dialog resends the whole
 * list and then refreshes the screen. Continue to payment checks local selections first, then the
 * server validator, whose positive answer opens the payment screen.
 */
package com.talvevik.plus.views;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.segment.analytics.Properties;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.adapters.CartItemExtraFeesAdapter;
import com.talvevik.plus.adapters.CartItemReviewAdapter;
import com.talvevik.plus.adapters.CartReviewAddOnSelectionAdapter;
import com.talvevik.plus.databinding.ActivityCheckoutReviewBinding;
import com.talvevik.plus.interfacelistners.OnCartRemoveListener;
import com.talvevik.plus.models.AddToCartWrapperResponse;
import com.talvevik.plus.models.CartDescribeListResponse;
import com.talvevik.plus.models.CartTicketData;
import com.talvevik.plus.models.SpartanUser;
import com.talvevik.plus.models.checkout.AddOn;
import com.talvevik.plus.models.checkout.AttendeeQuestion;
import com.talvevik.plus.models.checkout.CartReviewWrapperResponse;
import com.talvevik.plus.models.checkout.CartValidationResponse;
import com.talvevik.plus.models.checkout.RacerInformationReq;
import com.talvevik.plus.models.checkout.StoredWaveTimeAndSpartan;
import com.talvevik.plus.models.checkout.ValidateTicketRequest;
import com.talvevik.plus.models.checkout.WaveTime;
import com.talvevik.plus.utils.AdaptiveSpacingItemDecoration;
import com.talvevik.plus.utils.BottomDialogRefundTransferPolicy;
import com.talvevik.plus.utils.DialogCheckoutAddOn;
import com.talvevik.plus.utils.DialogCheckoutRacerInformation;
import com.talvevik.plus.utils.GenericCustomDialog;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.SharePreferenceUtil;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.CheckoutCartViewModel;
import com.talvevik.plus.views.fragments.RaceDetailFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class CheckoutReviewActivity extends AppCompatActivity {
    /**
     * Inflated in onCreate and read by every click handler, observer and listener below, so none
     * of them may run before onCreate.
     */
    ActivityCheckoutReviewBinding binding;
    /**
     * Log tag used by every Log call in this activity.
     */
    String myTag = "CheckoutReviewActivity";
    /**
     * Taken from CheckoutCartViewModel.getInstance in onCreate. Its selection map, keyed by cart
     * item id, is the store that carries the user's wave time, spartan tab and racer choices
     * across wrapper reloads, because cartItemsList is replaced on each reload.
     */
    CheckoutCartViewModel checkoutCartViewModel;
    /**
     * Replaced as a whole by each wrapper response (see the assignment in the wrapper observer),
     * so any position passed to an adapter callback indexes the latest response. It starts empty,
     * so the layout listener keeps measuring until items arrive.
     */
    ArrayList<CartReviewWrapperResponse.CartDataWrapper> cartItemsList = new ArrayList<>();
    CartItemReviewAdapter cartItemReviewAdapter;
    /**
     * Read from SpartanApplication in onCreate. Its cart token goes to every cart API call and its
     * email goes to every add-to-cart call.
     */
    SpartanUser spartanUser = null;
    /**
     * Only ever set to a non-null refund policy from the wrapper response. While it is still
     * empty, the policy row stays invisible and cannot be tapped.
     */
    String refundPolicyText = "";
    boolean isItemRemoveOrAddOnRemoveApiCalled = false;
    /**
     * True from onCreate until the first wrapper response with items has been handled. While it is
     * true, the observers keep the progress overlay up and the selection map is seeded with blank
     * entries instead of being copied into items.
     */
    boolean isScreenOpenedFirstTime = false;
    /**
     * True until the first successful pricing response. It decides both whether a wrapper response
     * starts a pricing call and whether a pricing response starts a wrapper reload. This keeps the
     * two calls from triggering each other endlessly.
     */
    boolean isFirstTimeAddToCartApiCallStarted = true;
    /**
     * Measured pixel height of the review list, set by the global layout listener. The payment
     * click divides it by the item count to estimate how far to scroll to an item with an error.
     */
    int totalCartListHeight = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is inflated with no parent and then set as the content view, so
        // binding.getRoot() is the whole screen.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_checkout_review, null, false);
        setContentView(binding.getRoot());
        //-----------------------
        //Send segment to notify screen opened
        //-----------------------
        SegmentTracking.screenSegment(this, "Order Review");
        // Page event properties sent to Segment: the screen name, the referring screen and the
        // title.
        Properties logProperties = new Properties();
        logProperties.putValue("name", "Order Review");
        logProperties.putValue("referrer", "Cart");
        logProperties.putValue("title", "Order Review");
        SegmentTracking.page(CheckoutReviewActivity.this, logProperties);
        // Set before the observers are registered, so the first wrapper emission is handled as a
        // first load that seeds selections and starts pricing.
        isScreenOpenedFirstTime = true;
        spartanUser = SpartanApplication.getSpartanUser();
        checkoutCartViewModel = CheckoutCartViewModel.getInstance(this);
        //Clear old values to get fresh Validations
        checkoutCartViewModel.reinitializeCartValidators();
        // Totals and the policy row stay hidden, and the progress overlay stays up, until the
        // wrapper observer has data to show.
        binding.layoutTotalView.setVisibility(View.INVISIBLE);
        binding.layoutRefundTransferPolicy.setVisibility(View.INVISIBLE);
        binding.layoutProgress.setVisibility(View.VISIBLE);
        // The result arrives through the wrapper observer registered in addObserverForCartApis.
        // LiveData hands the latest value to an observer once it becomes active, so sending the
        // request before observing does not lose the result.
        checkoutCartViewModel.callCheckoutDetailWrapperApi(spartanUser.getCartToken());
        // The decorations are added once here, not on each reload, because addItemDecoration adds
        // to existing ones and repeated calls would stack the spacing.
        binding.rvCartItemsReview.addItemDecoration(new AdaptiveSpacingItemDecoration((int) getResources().getDimension(R.dimen.normal_margin), true, true));
        binding.includeLayoutSubtotals.rvItemsExtraCharges.addItemDecoration(new AdaptiveSpacingItemDecoration((int) getResources().getDimension(R.dimen.normal_margin), false, true));
        // The button stays disabled and half transparent until a wrapper response with at least
        // one item enables it.
        updatePaymentButtonEnable(false);
        //===============================================================================
        //Checkout review screen API observable and Mutable live data method for callbacks
        //===============================================================================
        addObserverForCartApis();
        //=========================================================================================
        //Cancel Button click
        //=========================================================================================
        binding.imgCloseScreen.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //=====================================
                    /*
                      Finish activity
                     */
                        CheckoutReviewActivity.this.finish();
                    }
                });
        // The overlay takes in taps so the controls underneath cannot be used while a request is
        // in flight.
        binding.layoutProgress.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //Fake method method to prevent screen click when progress dialog is showing.
                    }
                });
        //=========================================================================================
        //Expand and Collapse Subtotal according to arrow image.
        //=========================================================================================
        binding.imgCollapsingArrow.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Toggles the subtotal panel. The arrow is rotated 180 degrees while the
                        // panel is open and 0 degrees while it is closed, so it always points the
                        // matching way.
                        if (binding.includeLayoutSubtotals.getRoot().getVisibility() == View.VISIBLE) {
                            binding.includeLayoutSubtotals.getRoot().setVisibility(View.GONE);
                            binding.imgCollapsingArrow.setRotation(0);
                        } else {
                            binding.includeLayoutSubtotals.getRoot().setVisibility(View.VISIBLE);
                            binding.imgCollapsingArrow.setRotation(180);
                        }
                    }
                });
        //=========================================================================================
        //Refund and Transfer Policy Layout Fragment OpenUp
        //=========================================================================================
        binding.layoutRefundTransferPolicy.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This is always true because the field only ever receives non-null text.
                        // The row is invisible until a policy arrives, and invisible views get no
                        // taps.
                        if (refundPolicyText != null) {
                            DialogFragment dialog = new BottomDialogRefundTransferPolicy(refundPolicyText);
                            dialog.show(getSupportFragmentManager(), "dialog");
                        }
                    }
                });
        //=========================================================================================
        //Review Cart screen Button continue to payment click
        //=========================================================================================
        binding.btnContinueToPayment.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // UiUtils.isDoubleClicked screens out a second tap that comes too soon, so
                        // only one validation pass or validator request runs per burst of taps.
                        if (UiUtils.isDoubleClicked()) {
                            //avoid double clicks
                            return;
                        }
                        //Close and reset arrow if payment button clicked
                        binding.includeLayoutSubtotals.getRoot().setVisibility(View.GONE);
                        binding.imgCollapsingArrow.setRotation(0);
                        //Check Cart have any errors and find error index
                        boolean isCartValid = isCartHaveError();
                        //=====================================================
                        //Calculate approx height that require to move scroll view while error occurred,
                        // To highlight error view
                        // Errors on specific area
                        //=====================================================
                        int errorOnIndex = getCartItemWithErrorIndexPosition();
                        // This is an average row height, not an exact one. Example: a measured
                        // list height of 1200 px with 4 items gives 300 px. An error at index 2
                        // then scrolls to y = 600.
                        int singleItem = totalCartListHeight/cartItemsList.size();
                        //==========================
                        String deviceConfiguration = getString(R.string.selected_configuration);
                        // The selected_configuration string resource chooses the scrolling
                        // approach. A tablet scrolls the RecyclerView itself, while any other
                        // value scrolls the surrounding scroll view.
                        switch (deviceConfiguration) {
                            case "tablet":
                                //Tablet device scrolls the list to the error position
                                binding.rvCartItemsReview.scrollToPosition(errorOnIndex);
                                break;
                            case "mobile":
                            default:
                                // Data binding makes a view field nullable when some layout
                                // variants lack that view. This check covers variants without the
                                // outer scroll view.
                                if (binding.scrollCheckoutCartItems != null)
                                    binding.scrollCheckoutCartItems.smoothScrollTo(0, (singleItem * errorOnIndex), 500);
                                break;
                        }

                        Log.e(myTag, "isCartValid: " + isCartValid + " errorOnIndex:" + errorOnIndex+" singleItem:"+singleItem);
                        // The error flags set by isCartHaveError show up only after the adapter
                        // rebinds, so the refresh comes before the banner is shown.
                        if (!isCartValid) {
                            //=====================================================
                            //Update cart re-view cart item list? to show errors
                            //=====================================================
                            cartItemReviewAdapter.notifyDataSetChanged();
                            binding.layoutError.setVisibility(View.VISIBLE);
                        } else {
                            binding.layoutError.setVisibility(View.GONE);
                            //=====================================================
                                /*
                                  Call Validator api if no validation error found for cart
                                 */
                            //=====================================================
                            callCartValidatorApi();
                        }
                    }
                });
        // Listener that captures the review list's measured height once the cart items have been
        // laid out. The height is not known in onCreate.
        ViewTreeObserver vto = binding.rvCartItemsReview.getViewTreeObserver();
        // The observer could already be dead, in which case adding a listener would throw, so the
        // listener is attached only while it is alive.
        if (vto.isAlive()) {
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    //Before Oncreate view can have null value of view width & height, make sure to remove
                    // globallayout listener after getting values
                    if (!cartItemsList.isEmpty()) {
                        binding.rvCartItemsReview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                    totalCartListHeight = binding.rvCartItemsReview.getHeight();
                    Log.e(myTag,"List Width: "+binding.rvCartItemsReview.getWidth()+"List Height: "+binding.rvCartItemsReview.getHeight()+" totalHeight:"+totalCartListHeight);
                }
            });
        }
    }
    //================================================================
    //Check cart item list have some error on Time slot selection \ Race info selection
    //================================================================
    private boolean isCartHaveError() {
        // Checks each item in list order. A non-null time slot flag takes precedence, and the race
        // info flag is checked only when the time slot flag is null. This method never clears an
        // error flag. Example: an item with time slot false and race info false gets only its time
        // slot error set.
        boolean valid = true;
        for (CartReviewWrapperResponse.CartDataWrapper itemInCart : cartItemsList) {
            Log.e(myTag, "isCartHaveError isTimeSlotSelected: " + itemInCart.getIsTimeSlotSelected() + " isRaceInfoSelected: " + itemInCart.getIsRaceInfoSelected() +" isSpartanTabSelected: " + itemInCart.getIsSpartanTabSelected()+ " isShowError:" + itemInCart.isShowError());
            // A null flag means this item needs no choice of that kind, so it cannot fail on it.
            if (itemInCart.getIsTimeSlotSelected() != null) {
                if (!itemInCart.getIsTimeSlotSelected()) {
                    valid = false;
                    itemInCart.setShowError(true);
                }
            } else if (itemInCart.getIsRaceInfoSelected() != null) {
                if (!itemInCart.getIsRaceInfoSelected()) {
                    valid = false;
                    itemInCart.setShowErrorRaceInformation(true);
                }
            }
        }
        return valid;
    }
    //================
    //Find error, whose cart doesn't have wave time or racer information selected.
    //================
    private int getCartItemWithErrorIndexPosition() {
        // Uses the same precedence as isCartHaveError but stops at the first failure and returns
        // its index, or -1 when none fails. Example: for items with flags (time true), (time null,
        // race false), (time false), the result is 1.
        int errorOnIndex = -1, positionIndex = 0;
        for (CartReviewWrapperResponse.CartDataWrapper itemInCart : cartItemsList) {
            if (itemInCart.getIsTimeSlotSelected() != null) {
                if (!itemInCart.getIsTimeSlotSelected()) {
                    errorOnIndex = positionIndex;
                    break;
                }
            } else if (itemInCart.getIsRaceInfoSelected() != null) {
                if (!itemInCart.getIsRaceInfoSelected()) {
                    errorOnIndex = positionIndex;
                    break;
                }
            }
            // The index counts only items that passed. The break above leaves it at the failing
            // item's position.
            positionIndex++;
        }
        return errorOnIndex;
    }

    //================================
    //Hide Error Error if previous error is fixed.
    //================================
    private void hideErrorView() {
        // Works the banner out again from the current item flags. It only shows or hides the
        // banner and leaves the per-item error flags as they are. It is called after the user
        // completes a wave time or racer information choice.
        int errorOnIndex = getCartItemWithErrorIndexPosition();
        Log.e(myTag, "hideErrorView errorOnIndex:" + errorOnIndex);
        if (errorOnIndex > -1) {
            binding.layoutError.setVisibility(View.VISIBLE);
        } else {
            binding.layoutError.setVisibility(View.GONE);
        }
    }

    //================================
    //Update payment button enabled/disabled nd change appearance
    //================================
    private void updatePaymentButtonEnable(boolean isEnable) {
        // The button state and its look change together: full opacity when enabled, 0.5 alpha when
        // disabled.
        binding.btnContinueToPayment.setEnabled(isEnable);
        if (isEnable) {
            binding.btnContinueToPayment.setAlpha(1f);
        } else {
            binding.btnContinueToPayment.setAlpha(0.5f);
        }
    }

    //=================================================================================
    //Add Observable on Wrapper ,st data load, add to cart response and cart validator api
    //=================================================================================
    private void addObserverForCartApis() {
    /*
    CALLED FOR LOAD NEW ITEM IN CART ON GET REQUEST
     */
        checkoutCartViewModel.getCartReviewCheckoutDetailWrapperMutableLiveData().observe(this, new Observer<CartReviewWrapperResponse>() {
            // Handles every checkout detail wrapper response. This covers the first load and the
            // reload started by each later successful pricing call.
            @Override
            public void onChanged(CartReviewWrapperResponse cartReviewWrapperResponse) {
                Log.e(myTag, "--------------getCartReviewWrapperMutableLiveData--------------observer called: Total: " + cartReviewWrapperResponse
                        + " isScreenOpenedFirstTime: " + isScreenOpenedFirstTime);
                // During the first load the overlay stays up, because a pricing call follows and
                // its observer hides the overlay instead.
                if (!isScreenOpenedFirstTime) {
                    binding.layoutProgress.setVisibility(View.GONE);
                }
                // A null value signals that the request failed. The overlay is hidden and the
                // screen is left as it is.
                if (cartReviewWrapperResponse == null) {
                    //error occured getting data from api and cart
                    binding.layoutProgress.setVisibility(View.GONE);
                    return;
                }
                //===============================================================
                //If API have data and did not have Result then move to back screen.
                //===============================================================
                if (cartReviewWrapperResponse.getResponseCode() == 0 && cartReviewWrapperResponse.getMessage() != null) {
                    SharePreferenceUtil.removeCartReviewData();
                    //Remove cart data one the Basis of Message from server
                    finish();
                    return;
                }
                //==============================================================
                //If API has not null data/Result: Fill data to preapre screen view completely
                //==============================================================
                if (cartReviewWrapperResponse.getResult() == null) {
                    binding.layoutProgress.setVisibility(View.GONE);
                    return;
                }
                if (cartReviewWrapperResponse.getResult().getCartItems().size() == 0) {
                    binding.layoutProgress.setVisibility(View.GONE);
                    return;
                }
                Log.i(myTag, "--------------getCartReviewWrapperMutableLiveData--------------observer called: Cart Size: " + cartReviewWrapperResponse.getResult().getCartItems().size());
                binding.layoutTotalView.setVisibility(View.VISIBLE);
                // The policy row is shown only when the settings carry a refund policy. Otherwise
                // it is set invisible, which also covers a policy that was removed since the last
                // load.
                if (cartReviewWrapperResponse.getResult().getSettings() != null) {
                    if (cartReviewWrapperResponse.getResult().getSettings().getRefundPolicy() != null) {
                        refundPolicyText = cartReviewWrapperResponse.getResult().getSettings().getRefundPolicy();
                        binding.layoutRefundTransferPolicy.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutRefundTransferPolicy.setVisibility(View.INVISIBLE);
                    }
                } else {
                    binding.layoutRefundTransferPolicy.setVisibility(View.INVISIBLE);
                }
                updatePaymentButtonEnable(true);
                for (CartReviewWrapperResponse.CartDataWrapper currentObject : cartReviewWrapperResponse.getResult().getCartItems()) {
                    Log.i(myTag, "getCartReviewCheckoutDetailWrapperMutableLiveData getIsTimeSlotSelected:" + currentObject.getIsTimeSlotSelected() + " getIsSpartanTabSelected:" + currentObject.getIsSpartanTabSelected());
                    // Both values are 0 or 1. timeSlotFound is 1 when the item has at least one
                    // wave time. spartanTabselected is 1 whenever the spartan flag is non-null,
                    // whether it is true or false, meaning the item offers a spartan tab.
                    int timeSlotFound = currentObject.getWaveTimes() != null && !currentObject.getWaveTimes().isEmpty() ? 1 : 0;
                    int spartanTabselected = currentObject.getIsSpartanTabSelected() != null ? 1 : 0;
                    // Seeding happens only on the first load. Later edits go through the
                    // updateStoredHashData methods, and later loads copy the map into items
                    // instead.
                    if (isScreenOpenedFirstTime) {
                        Log.i(myTag, "----------------ADD SOME DATA FIRST TIME TO MANAGE LOCAL SHOW/HIDE VIEW WITH LAST UPDATED DATA-----------------");
                        if (timeSlotFound != 0 && spartanTabselected != 0) {
                            // Both Time and Spartan has selected option. FYI; wave Time Selected require.
                            StoredWaveTimeAndSpartan savedItem = new StoredWaveTimeAndSpartan(currentObject.getId(), "0", false, -1, null, null);
                            // Items with party member fields also record racer information as not
                            // yet provided, so updateStoredHashDataForRaceInfo can fill it in
                            // later.
                            if (currentObject.isPartyMemberFields()) {
                                savedItem.setRacerInformationReq(null);
                                savedItem.setIsRacerInfoSelected(false);
                            }
                            // The containsKey guard keeps an entry already in the map, so blank
                            // seeds never overwrite choices stored earlier.
                            if (!checkoutCartViewModel.getSelectedTimeAndSpartanMapData().containsKey(currentObject.getId())) {
                                checkoutCartViewModel.getSelectedTimeAndSpartanMapData().put(currentObject.getId(), savedItem);
                            }
                        } else if (timeSlotFound != 0 && spartanTabselected == 0) {
                            //time slot found but no spartan tab exists
                            StoredWaveTimeAndSpartan savedItem = new StoredWaveTimeAndSpartan(currentObject.getId(), "0", null, -1, null, null);
                            if (currentObject.isPartyMemberFields()) {
                                savedItem.setRacerInformationReq(null);
                                savedItem.setIsRacerInfoSelected(false);
                            }
                            if (!checkoutCartViewModel.getSelectedTimeAndSpartanMapData().containsKey(currentObject.getId())) {
                                checkoutCartViewModel.getSelectedTimeAndSpartanMapData().put(currentObject.getId(), savedItem);
                            }
                        } else if (timeSlotFound == 0 && spartanTabselected != 0) {
                            // The wave id is null here, so updateStoredHashDataWithWaveTimeOnly,
                            // which needs a non-null stored id, never writes a wave time for this
                            // item.
                            StoredWaveTimeAndSpartan savedItem = new StoredWaveTimeAndSpartan(currentObject.getId(), null, false, -1, null, null);
                            if (currentObject.isPartyMemberFields()) {
                                savedItem.setRacerInformationReq(null);
                                savedItem.setIsRacerInfoSelected(false);
                            }
                            if (!checkoutCartViewModel.getSelectedTimeAndSpartanMapData().containsKey(currentObject.getId())) {
                                checkoutCartViewModel.getSelectedTimeAndSpartanMapData().put(currentObject.getId(), savedItem);
                            }
                        } else {
                            //if just item with party raver information exist without above keys
                            if (currentObject.isPartyMemberFields()) {
                                // Only party member items get an entry in this branch. An item
                                // with no wave times, no spartan tab and no party fields gets no
                                // entry at all.
                                StoredWaveTimeAndSpartan savedItem = new StoredWaveTimeAndSpartan(currentObject.getId(), null, null, -1, false, null);
                                if (!checkoutCartViewModel.getSelectedTimeAndSpartanMapData().containsKey(currentObject.getId())) {
                                    checkoutCartViewModel.getSelectedTimeAndSpartanMapData().put(currentObject.getId(), savedItem);
                                }
                            }
                        }
                    }
                }
                Log.i(myTag, "---->> getCartReviewCheckoutDetailWrapperMutableLiveData Size of stored local data: " + checkoutCartViewModel.getSelectedTimeAndSpartanMapData().size());
                for (CartReviewWrapperResponse.CartDataWrapper currentObject : cartReviewWrapperResponse.getResult().getCartItems()) {
                    // Stored selections are copied only on reloads. On the first load the flag is
                    // still true here and the map holds only the blank seeds just added.
                    if (checkoutCartViewModel.getSelectedTimeAndSpartanMapData().size() > 0 && !isScreenOpenedFirstTime) {
                        updateStoredHashDataIntoWrapperData(currentObject);
                    }
                }
                // Cleared only after seeding and copying, so every later response counts as a
                // reload.
                isScreenOpenedFirstTime = false;
                SharePreferenceUtil.saveCartReviewData(cartReviewWrapperResponse);
                // The Stripe customer and keys from the response are kept in the view model for
                // later checkout steps.
                checkoutCartViewModel.setCustomerID(cartReviewWrapperResponse.getResult().getStripeCustomer());
                checkoutCartViewModel.setStripeKeys(cartReviewWrapperResponse.getResult().getStripeKeys());
                // Positions from the previous list are no longer valid after this. The adapter
                // below is rebuilt on the new list, so its callbacks refer to matching positions.
                cartItemsList = cartReviewWrapperResponse.getResult().getCartItems();
                //set data on old race screen to bypass time slot selection screen
                RaceDetailFragment.setCartDataFromCheckoutReview(cartItemsList);
                // A new adapter is created for each response, wired to the three listener fields
                // declared further down in this class.
                cartItemReviewAdapter = new CartItemReviewAdapter(CheckoutReviewActivity.this, cartItemsList, onItemRemoveClicked, onCartReviewUpdateListener, onAddOnRemovedFromListClicked);
                binding.rvCartItemsReview.setAdapter(cartItemReviewAdapter);
                //Add to cart API callback to validates and update Item Cost, totals, subtotals etc.
                if (isFirstTimeAddToCartApiCallStarted) {
                    Log.e(myTag, "------------------------------------------------------------------------------");
                    Log.e(myTag, "-------------- CALLING ADD TO CART API FOR FIRST TIME FOR TOTAL --------------");
                    Log.e(myTag, "------------------------------------------------------------------------------");
                    binding.layoutProgress.setVisibility(View.VISIBLE);
                    checkoutCartViewModel.callAddToCartWrapperApiWithArrayData(spartanUser.getCartToken(), spartanUser.getEmail(), cartItemsList);
                }
            }
        });
        checkoutCartViewModel.getAddToCartData().observe(this, new Observer<AddToCartWrapperResponse>() {
            @Override
            public void onChanged(AddToCartWrapperResponse addToCartWrapperResponse) {
                Log.e(myTag, "--------------getAddToCartData--------------observer called: isScreenOpenedFirstTime: " + isScreenOpenedFirstTime);
                // This hides the overlay on any response that arrives after the first wrapper load
                // has been handled. Those responses include the pricing call the wrapper observer
                // starts.
                if (!isScreenOpenedFirstTime) {
                    binding.layoutProgress.setVisibility(View.GONE);
                }
                // A null value means the pricing call failed, so RaceDetailFragment loses the cart
                // data handed to it earlier.
                if (addToCartWrapperResponse == null) {
                    //error occured
                    RaceDetailFragment.setCartDataFromCheckoutReview(null);
                    return;
                }
                if (addToCartWrapperResponse.getResponseCode() == 200) {
                /*
                Set  CartDescribeListResponse payment in review screen UI
                 */
                    for (int c = 0; c < addToCartWrapperResponse.getCart().size(); c++) {
                        CartTicketData cartItem = addToCartWrapperResponse.getCart().get(c);
                        for (int tc = 0; tc < addToCartWrapperResponse.getPayment().getCartTicketData().size(); tc++) {
                            if (cartItem.getTicketTypeId() == addToCartWrapperResponse.getPayment().getCartTicketData().get(tc).getTicketTypeId()) {
                                cartItem.setCount(addToCartWrapperResponse.getPayment().getCartTicketData().get(tc).getCount());
                                cartItem.setAmount(addToCartWrapperResponse.getPayment().getCartTicketData().get(tc).getAmount());
                                cartItem.setTotalAmount(addToCartWrapperResponse.getPayment().getCartTicketData().get(tc).getTotalAmount());
                                break;
                            }
                        }
                    }
                    CartDescribeListResponse payment = addToCartWrapperResponse.getPayment();
                    Log.e(myTag, "--------------getAddToCartData--------------observer called: Total: " + payment.getTotal() + " Subtotal: " + payment.getSubtotal());
                    // Amounts pass through UiUtils.getAmount and get a "$" prefix. The subtotal
                    // goes into the collapsible panel and the total into the always visible bar.
                    binding.includeLayoutSubtotals.txtSubTotalAmount.setText("$" + UiUtils.getAmount(payment.getSubtotal()));
                    binding.txtTotalAmount.setText("$" + UiUtils.getAmount(payment.getTotal()));
                    if (checkoutCartViewModel.getPromoCodeName() != null) {
                        binding.includeLayoutSubtotals.layoutPromotionApplied.setVisibility(View.VISIBLE);
                        binding.includeLayoutSubtotals.txtPromoCode.setText(getResources().getString(R.string.promo_code_with_promocode_label, checkoutCartViewModel.getPromoCodeName()));
                        // The discount shown is the original total minus the total. Example: 50.0
                        // and 40.0 produce "- $" followed by getAmount(10.0).
                        binding.includeLayoutSubtotals.txtPromotionDiscountAmount.setText("- $" + UiUtils.getAmount(payment.getOriginalTotal() - payment.getTotal()));
                    } else {
                        binding.includeLayoutSubtotals.layoutPromotionApplied.setVisibility(View.GONE);
                        binding.includeLayoutSubtotals.txtPromoCode.setText("");
                        binding.includeLayoutSubtotals.txtPromotionDiscountAmount.setText("");
                    }
                    binding.includeLayoutSubtotals.rvItemsExtraCharges.setHasFixedSize(true);
                    // A new fee adapter is created for each pricing response, so the fee list
                    // always matches the latest payment.
                    CartItemExtraFeesAdapter cart_adapter = new CartItemExtraFeesAdapter(payment.getFees(), false);
                    binding.includeLayoutSubtotals.rvItemsExtraCharges.setAdapter(cart_adapter);
                    // The first success only clears the flag, because the wrapper was just loaded.
                    // Every later success reloads the wrapper, so items pick up server-side
                    // changes and their stored selections are applied again.
                    if (isFirstTimeAddToCartApiCallStarted) {
                        isFirstTimeAddToCartApiCallStarted = false;
                    } else {
                        binding.layoutProgress.setVisibility(View.VISIBLE);
                        checkoutCartViewModel.callCheckoutDetailWrapperApi(spartanUser.getCartToken());
                    }
                } else {
                    // On a non-200 code the fragment's cart data is cleared. A toast shows the API
                    // error unless the message contains "Failure:".
                    RaceDetailFragment.setCartDataFromCheckoutReview(null);
                    if (!addToCartWrapperResponse.getApiError().contains("Failure:")) {
                        Toast.makeText(getApplicationContext(), addToCartWrapperResponse.getApiError(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        checkoutCartViewModel.getCartValidationForErrorLiveData().observe(this, new Observer<CartValidationResponse>() {
            @Override
            public void onChanged(CartValidationResponse cartValidationResponse) {
                Log.e(myTag, "--------------getCartValidationForErrorLiveData--------------observer called");
                // The overlay is hidden for any validation error, before the null check, so a null
                // value cannot leave the screen blocked.
                binding.layoutProgress.setVisibility(View.GONE);
                if (cartValidationResponse == null) {
                    return;
                }
                //===============================================================================
                //If some error comes while cart validation, show error message in Toast
                //===============================================================================
                try {
                    // The try block catches any exception raised while reading the error text, for
                    // example when no errors object came back, and prints it instead of crashing.
                    if (!cartValidationResponse.getErrors().getText().contains("Failure:")) {
                        Toast.makeText(getApplicationContext(), cartValidationResponse.getErrors().getText(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        checkoutCartViewModel.getIsCartValidated().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isCartValidated) {
                Log.e(myTag, "--------------getIsCartValidated--------------observer called :" + isCartValidated);
                // A null value is ignored, so no toast or navigation happens for it.
                if (isCartValidated == null) return;
                //=========================
                //Cart validator Error message show if Cart is not validated
                //=========================
                if (!isCartValidated) {
                    // A failed validation hides the overlay and shows a fixed toast. The user
                    // stays on this screen.
                    binding.layoutProgress.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), "Cart is not validated, please check items in cart", Toast.LENGTH_SHORT).show();
                    return;
                }
                //===========================
                //Cart Validated Stop progress and Navigate to checkout Payment screen.
                //===========================
                binding.layoutProgress.setVisibility(View.GONE);
                // At this point isCartValidated is always true because of the early return above.
                // The payment screen opens while this activity stays beneath it on the stack.
                if (isCartValidated) {
                    Intent checkoutPaymentIntent = new Intent(CheckoutReviewActivity.this, CheckoutPaymentActivity.class);
                    CheckoutReviewActivity.this.startActivity(checkoutPaymentIntent);
                }
            }
        });
    }
    //=========================================================================================
    //On Item Remove from list
    //=========================================================================================
    OnCartRemoveListener onItemRemoveClicked = new OnCartRemoveListener() {
        // Only the position is used for removal. The ticket type id is just logged.
        @Override
        public void onItemRemoved(int position, String ticketTypeID) {
            Log.e(myTag, "Position: " + position + " ticketTypeID:" + ticketTypeID);
            CheckoutReviewActivity.this.showCommonRemoveDialog(position, -1, true, false, false);
        }
    };

    //=========================================================================================
    // Called to Delete ITEM or Remove Spartan Tab
    //=========================================================================================
    private void showCommonRemoveDialog(final int parentEventPosition, final int childAddonPosition, final boolean isItemRemove, final boolean isSpartanRemove, final boolean isAddOnRemove) {
        // Callers set exactly one of the three flags, and childAddonPosition is -1 unless an
        // add-on is being removed. Local selection data is changed only after the user confirms.
        // The removal request then carries the full current list together with the positions and
        // flags.
        GenericCustomDialog.Builder builder = new GenericCustomDialog.Builder(new GenericCustomDialog.GenericDialogClickListener() {
            @Override
            public void okButtonClicked() {
                if (isItemRemove) {
                    //if has selected time/racer has saved than remove if item gets removed from cart.
                    if (parentEventPosition < CheckoutReviewActivity.this.cartItemsList.size()) {
                        removeStoredHashData(cartItemsList.get(parentEventPosition));
                    }
                } else if (isSpartanRemove) {
                    //if has selected spartan tab nd removed then update stored legged nd only pass item id and spartan tab remove false
                    updateStoredHashDataWithSpartanTabOnly(cartItemsList.get(parentEventPosition), false);
                }else if(isAddOnRemove){
                    Log.d(myTag,"Add on remove confirmed dialog");
                }
                binding.layoutProgress.setVisibility(View.VISIBLE);
                checkoutCartViewModel.callAddToCartWrapperApiToRemoveItemForReviewScreen(spartanUser.getCartToken(), parentEventPosition, childAddonPosition, isItemRemove, isSpartanRemove, isAddOnRemove, spartanUser.getEmail(), cartItemsList);
            }

            @Override
            public void cancelButtonClicked() {
                //do nothing cancel
            }
        });
        // Cancelling does nothing. The dialog can also be dismissed, which likewise leaves the
        // cart untouched.
        builder.setTitle(getString(R.string.remove_cart_title))
                .setBody(getString(R.string.remove_cart_description))
                .setOkButtonText(getString(R.string.yes_remove_item))
                .setCancelButtonText(getString(R.string.cancel)).hideCancelButton(false).setDismissible(true)
                .updateDialogLightTheme(true).build().show(getSupportFragmentManager().beginTransaction(), "dialog");
    }

    //=========================================================================================
    // Called Cart Validator Api when all item has validated without any validation issues
    //=========================================================================================
    private void callCartValidatorApi() {
        // Builds one validation ticket per cart item, in list order.
        ArrayList<ValidateTicketRequest> selectedItems = new ArrayList<>();
        for (CartReviewWrapperResponse.CartDataWrapper itemInCart : cartItemsList) {
            ValidateTicketRequest items = new ValidateTicketRequest();
            // The item id is used as the ticket type id. Integer.parseInt throws
            // NumberFormatException for an id that is not numeric.
            items.setTicketTypeId(Integer.parseInt(itemInCart.getId()));
            //=================================================
            //Find selected Wave time for cart item
            //=================================================
            if (itemInCart.getWaveTimes() != null) {
                // Starts from null and takes the id of the first wave time marked selected. An
                // item with no wave times, or none selected, is sent with a null wave time id.
                if (itemInCart.getWaveTimes().size() > 0) {
                    items.setWaveTimeId(null);
                    for (WaveTime timeItem : itemInCart.getWaveTimes()) {
                        if (timeItem.isSelected()) {
                            items.setWaveTimeId(timeItem.getWaveTimeId());
                            break;
                        }
                    }
                } else {
                    items.setWaveTimeId(null);
                }
            } else {
                items.setWaveTimeId(null);
            }
            items.setQuantity(itemInCart.getQuantity());
            selectedItems.add(items);
        }
        /*
        Validate Api Request preparation
         */
        HashMap<String, Object> cartPayload = new HashMap<>();
        // The payload is a map with a single "tickets" key holding the list. The view model
        // receives it as is.
        cartPayload.put("tickets", selectedItems);
        for (ValidateTicketRequest ticketRequest : selectedItems) {
            Log.e(myTag, "callCartValidatorApi cartItemsList: " + new Gson().toJson(ticketRequest));
        }
        binding.layoutProgress.setVisibility(View.VISIBLE);
        // The first item's country is used for the whole cart. Example: with a US item first and a
        // CA item second, the request goes out under US.
        checkoutCartViewModel.callCheckoutValidateCartItemsApi(cartItemsList.get(0).getCountry(), cartPayload);
    }

    //=========================================================================================
    // Remove Selected Dummy data for selected items in Local hash list if that remove into cart
    //=========================================================================================
    private void removeStoredHashData(CartReviewWrapperResponse.CartDataWrapper itemInCart) {
        // Matches on the stored entry's own id rather than on the map key, and removes at most one
        // entry.
        Set<String> keyList = checkoutCartViewModel.getSelectedTimeAndSpartanMapData().keySet();
        for (String key : keyList) {
            Log.i(myTag, "--->> removeStoredHashData keyName =" + key + " Time =" + new Gson().toJson(checkoutCartViewModel.getSelectedTimeAndSpartanMapData().get(key)));
            if (itemInCart.getId().equals(checkoutCartViewModel.getSelectedTimeAndSpartanMapData().get(key).getId())) {
                checkoutCartViewModel.getSelectedTimeAndSpartanMapData().remove(key);
                // The loop stops right after the removal, so it never iterates the key set again
                // once the map has changed.
                break;
            }
        }
        //=========================
        //===========PRINT=========
        //=========================
        for (String key : keyList) {
            StoredWaveTimeAndSpartan item = checkoutCartViewModel.getSelectedTimeAndSpartanMapData().get(key);
            Log.i(myTag, "----------AFTER REMOVE ITEM---------- STORED HASH DATA keyName =" + key + " Time =" + new Gson().toJson(item));
        }
    }

    //=========================================================================================
    // Update Stored wave time to wrapper respone on basis of Id matched
    //=========================================================================================
    private void updateStoredHashDataIntoWrapperData(CartReviewWrapperResponse.CartDataWrapper cartItemFromResponse) {
        // Copies the stored choices for one freshly loaded item back into it. Only the first map
        // entry whose id matches is used. With an empty map nothing changes.
        if (checkoutCartViewModel.getSelectedTimeAndSpartanMapData().size() > 0) {
            Set<String> keyList = checkoutCartViewModel.getSelectedTimeAndSpartanMapData().keySet();
            for (String key : keyList) {
                StoredWaveTimeAndSpartan storeloc = checkoutCartViewModel.getSelectedTimeAndSpartanMapData().get(key);
                Log.i(myTag, "---->> updateStoredHashDataIntoWrapperData keyName =" + key + " DATA =" + new Gson().toJson(storeloc) + " Wrapper ID: " + cartItemFromResponse.getId());
                if (storeloc.getId().equals(cartItemFromResponse.getId())) {
                    Log.e(myTag, "updateStoredHashDataIntoWrapperData ID HAS MATCHED---->>KeyName =" + key + " DATA =" + new Gson().toJson(storeloc) + " Wrapper ID: " + cartItemFromResponse.getId());
                    //==========================
                    //Spartan tab update on wrapper data
                    //==========================
                    if (storeloc.getIsSpartanTabSelected() != null && storeloc.getIsSpartanTabSelected()) {
                        Log.e(myTag, "updateStoredHashDataIntoWrapperData-->> SPARTAN TAB SELECTED Quantity:" + storeloc.getSpartanQuantity());
                        for (AttendeeQuestion spartanTabItem : cartItemFromResponse.getAttendeeQuestions()) {
                            if (spartanTabItem.getType().equalsIgnoreCase("spartanTab")) {
                                if (cartItemFromResponse.getIsSpartanTabSelected() != null) {
                                    cartItemFromResponse.setIsSpartanTabSelected(true);
                                    spartanTabItem.setSelectedQuantity(storeloc.getSpartanQuantity());
                                    break;
                                }
                            }
                        }
                    }
                    //==========================
                    //Wave Time update on wrapper data
                    //==========================
                    if (storeloc.getWaveTimeId() != null && !storeloc.getWaveTimeId().equals("0")) {
                        for (int i = 0; i < cartItemFromResponse.getWaveTimes().size(); i++) {
                            WaveTime timeItem = cartItemFromResponse.getWaveTimes().get(i);
                            Log.e(myTag, "updateStoredHashDataIntoWrapperData-->> WAVEDATA:" + new Gson().toJson(timeItem));
                            // Marks the wave time whose id equals the stored id and clears the
                            // item's time slot error. If no wave time in the new list has that id,
                            // the item stays unselected.
                            if (timeItem.getWaveTimeId().equals(storeloc.getWaveTimeId())) {
                                timeItem.setSelected(true);
                                cartItemFromResponse.setIsTimeSlotSelected(true);//flag use ful from spartan tab selection
                                cartItemFromResponse.setShowError(false);
                                break;
                            }
                        }
                    }
                    //==========================
                    //Racer information update on wrapper data
                    //==========================
                    if (storeloc.getIsRacerInfoSelected() != null && storeloc.getIsRacerInfoSelected()) {
                        cartItemFromResponse.setIsRaceInfoSelected(true);
                        cartItemFromResponse.setShowErrorRaceInformation(false);
                        cartItemFromResponse.setRacerInformationReq(storeloc.getRacerInformationReq());
                        Log.e(myTag, "updateStoredHashDataIntoWrapperData-->> RACER INFORMATION SELECTED Quantity:" + new Gson().toJson(cartItemFromResponse.getRacerInformationReq()));
                    }
                    break;
                }
            }
        }
        //=========================
        //===========PRINT=========
        //=========================
        for (String key : checkoutCartViewModel.getSelectedTimeAndSpartanMapData().keySet()) {
            StoredWaveTimeAndSpartan item = checkoutCartViewModel.getSelectedTimeAndSpartanMapData().get(key);
        }
    }

    /**
     * With true, it records the item's current spartan quantity, but only for entries seeded with
     * a spartan tab (non-null flag) and only when the item's own flag is true. With false, it
     * resets such entries to not selected with quantity -1. Example: quantity 2 stored, then
     * removal, gives false and -1.
     */
    private void updateStoredHashDataWithSpartanTabOnly(CartReviewWrapperResponse.CartDataWrapper cartItemFromResponse, boolean isSpartanSelected) {
        if (checkoutCartViewModel.getSelectedTimeAndSpartanMapData().size() > 0) {
            Set<String> keyList = checkoutCartViewModel.getSelectedTimeAndSpartanMapData().keySet();
            for (String key : keyList) {
                StoredWaveTimeAndSpartan storeloc = checkoutCartViewModel.getSelectedTimeAndSpartanMapData().get(key);
                Log.i(myTag, "---->> updateStoredHashDataWithSpartanTabOnly keyName =" + key + " DATA =" + new Gson().toJson(storeloc));
                if (storeloc.getId().equals(cartItemFromResponse.getId())) {
                    Log.e(myTag, " ID HAS MATCHED---->>KeyName =" + key + " DATA =" + new Gson().toJson(storeloc));
                    //=====================
                    //Store Spartan quantity update on wrapper data
                    //=====================
                    if (isSpartanSelected) {
                        if (storeloc.getIsSpartanTabSelected() != null) {
                            storeloc.setIsSpartanTabSelected(true);
                            // Takes the quantity from the first attendee question of type
                            // "spartanTab". If the item's flag is not true, the stored quantity is
                            // left as it was.
                            for (AttendeeQuestion spartanTabItem : cartItemFromResponse.getAttendeeQuestions()) {
                                if (spartanTabItem.getType().equalsIgnoreCase("spartanTab")) {
                                    if (cartItemFromResponse.getIsSpartanTabSelected() != null && cartItemFromResponse.getIsSpartanTabSelected()) {
                                        storeloc.setSpartanQuantity(spartanTabItem.getSelectedQuantity());
                                        break;
                                    }
                                }
                            }
                            // This break ends the key loop after the first matching entry. The
                            // false branch has no break, so it visits every entry with a matching
                            // id.
                            break;
                        }
                    } else {
                        if (storeloc.getIsSpartanTabSelected() != null) {
                            storeloc.setIsSpartanTabSelected(false);
                            storeloc.setSpartanQuantity(-1);
                        }
                    }
                }
            }
        }
        //=========================
        //===========PRINT=========
        //=========================
        for (String key : checkoutCartViewModel.getSelectedTimeAndSpartanMapData().keySet()) {
            StoredWaveTimeAndSpartan item = checkoutCartViewModel.getSelectedTimeAndSpartanMapData().get(key);
            Log.i(myTag, "----------AFTER ADD---------- STORED HASH DATA keyName =" + key + " Time =" + new Gson().toJson(item));
        }
    }

    /**
     * Records the id of the item's first selected wave time in its stored entry. If none is
     * selected, the previous id stays. Entries with a null wave id, seeded for items without wave
     * times, are skipped.
     */
    private void updateStoredHashDataWithWaveTimeOnly(CartReviewWrapperResponse.CartDataWrapper cartItemFromResponse) {
        if (checkoutCartViewModel.getSelectedTimeAndSpartanMapData().size() > 0) {
            Set<String> keyList = checkoutCartViewModel.getSelectedTimeAndSpartanMapData().keySet();
            for (String key : keyList) {
                StoredWaveTimeAndSpartan storeloc = checkoutCartViewModel.getSelectedTimeAndSpartanMapData().get(key);
                if (storeloc.getId().equals(cartItemFromResponse.getId())) {
                    //=====================
                    //Store wave time update on wrapper data
                    //=====================
                    if (storeloc.getWaveTimeId() != null) {
                        for (int i = 0; i < cartItemFromResponse.getWaveTimes().size(); i++) {
                            WaveTime timeItem = cartItemFromResponse.getWaveTimes().get(i);
                            if (timeItem.isSelected()) {
                                storeloc.setWaveTimeId(timeItem.getWaveTimeId());
                                break;
                            }
                        }
                    }
                    // Stops after the first entry with a matching id, whether or not a wave time
                    // was copied.
                    break;
                }
            }
        }
        //=========================
        //===========PRINT=========
        //=========================
        for (String key : checkoutCartViewModel.getSelectedTimeAndSpartanMapData().keySet()) {
            StoredWaveTimeAndSpartan item = checkoutCartViewModel.getSelectedTimeAndSpartanMapData().get(key);
        }
    }

    private void updateStoredHashDataForRaceInfo(CartReviewWrapperResponse.CartDataWrapper cartItemFromResponse) {
        // Copies the racer details into the item's stored entry only when the item's race info
        // flag is true. Items without an entry, such as ones with no wave times, spartan tab or
        // party fields, keep their details only in cartItemsList until the next reload replaces
        // it.
        if (checkoutCartViewModel.getSelectedTimeAndSpartanMapData().size() > 0) {
            Set<String> keyList = checkoutCartViewModel.getSelectedTimeAndSpartanMapData().keySet();
            if (cartItemFromResponse.getIsRaceInfoSelected() != null && cartItemFromResponse.getIsRaceInfoSelected()) {
                for (String key : keyList) {
                    StoredWaveTimeAndSpartan storeloc = checkoutCartViewModel.getSelectedTimeAndSpartanMapData().get(key);
                    Log.i(myTag, "---->> updateStoredHashDataIntoWrapperData keyName =" + key + " DATA =" + new Gson().toJson(storeloc) + " Wrapper ID: " + cartItemFromResponse.getId());
                    if (storeloc.getId().equals(cartItemFromResponse.getId())) {
                        Log.e(myTag, "updateStoredHashDataIntoWrapperData ID HAS MATCHED---->>KeyName =" + key + " DATA =" + new Gson().toJson(storeloc) + " Wrapper ID: " + cartItemFromResponse.getId() + " Wrapper ID: " + storeloc.getId());
                        storeloc.setIsRacerInfoSelected(true);
                        storeloc.setRacerInformationReq(cartItemFromResponse.getRacerInformationReq());
                        break;
                    }
                }
            }
        }
        //=========================
        //===========PRINT=========
        //=========================
        for (String key : checkoutCartViewModel.getSelectedTimeAndSpartanMapData().keySet()) {
            StoredWaveTimeAndSpartan item = checkoutCartViewModel.getSelectedTimeAndSpartanMapData().get(key);
            Log.i(myTag, "----------AFTER UPDATE DATA IN WRAPPER---------- STORED HASH DATA keyName =" + key + " Time =" + new Gson().toJson(item));
        }
    }

    //=========================================================================================
    //Data updated on common listener to sync nd store latest data locally
    //=========================================================================================
    CartItemReviewAdapter.OnCartReviewUpdateListener onCartReviewUpdateListener = new CartItemReviewAdapter.OnCartReviewUpdateListener() {
        @Override
        public void onTimeSlotHasUpdated(int parentEventPosition, int associatedEventWaveTimePosition) {
            // The wave time selection is stored first, so the next reload can restore it. The
            // banner is then worked out again.
            updateStoredHashDataWithWaveTimeOnly(cartItemsList.get(parentEventPosition));
            //hide error if all race has selected time
            hideErrorView();
        }

        @Override
        public void onRacerInformationUpdate(final int parentEventPosition) {
            Log.e(myTag, "onRacerInformationUpdate parentEventPosition: " + parentEventPosition);

            // The dialog gets the item's current racer details for display. Saving sets the item's
            // flags, refreshes the list and stores the details in the map. No request is sent.
            DialogFragment dialog = new DialogCheckoutRacerInformation(parentEventPosition, cartItemsList.get(parentEventPosition).getRacerInformationReq(), new DialogCheckoutRacerInformation.SaveRacerInformationListener() {
                @Override
                public void onSaveRacerInformation(int associativeParentPosition, RacerInformationReq racerInformationReq) {
                    cartItemsList.get(parentEventPosition).setShowErrorRaceInformation(false);
                    cartItemsList.get(parentEventPosition).setIsRaceInfoSelected(true);
                    cartItemsList.get(parentEventPosition).setRacerInformationReq(racerInformationReq);
                    cartItemReviewAdapter.notifyDataSetChanged();
                    updateStoredHashDataForRaceInfo(cartItemsList.get(parentEventPosition));
                    //hide error if all race has filled racer information
                    hideErrorView();
                }
            });
            Bundle bundle = new Bundle();
            // The racer dialog uses the same argument key as the add-on dialog and receives the
            // whole item as a Serializable.
            bundle.putSerializable("cart_data_for_add_on_list", cartItemsList.get(parentEventPosition));
            dialog.setArguments(bundle);

            FragmentTransaction ft = CheckoutReviewActivity.this.getSupportFragmentManager().beginTransaction();
            // Both dialogs share the "addon-dialog" tag. Removing any previous one in the same
            // transaction keeps only one dialog on screen.
            Fragment prevDialog = CheckoutReviewActivity.this.getSupportFragmentManager().findFragmentByTag("addon-dialog");
            if (prevDialog != null) {
                ft.remove(prevDialog);
            }

            // Adding the transaction to the back stack means a back press pops it, which dismisses
            // the dialog.
            ft.addToBackStack(null);

            dialog.show(ft, "addon-dialog");
        }

        @Override
        public void onSpartanTabRemoved(final int parentEventPosition) {
            Log.e(myTag, "onSpartanTabRemoved parentEventPosition: " + parentEventPosition);
            CheckoutReviewActivity.this.showCommonRemoveDialog(parentEventPosition, -1, false, true, false);
        }

        @Override
        public void onSpartanTabQuantityUpdated(final int parentEventPosition) {
            Log.e(myTag, "onSpartanTabQuantityUpdated parentEventPosition: " + parentEventPosition);
            // Nothing happens for an item with no spartan tab. Otherwise the quantity is stored
            // when the tab is selected, and the whole list is sent for pricing either way.
            if (cartItemsList.get(parentEventPosition).getIsSpartanTabSelected() != null) {
                Log.i(myTag, "After close Dialog SpartanSelected: " + cartItemsList.get(parentEventPosition).getIsSpartanTabSelected());
                if (cartItemsList.get(parentEventPosition).getIsSpartanTabSelected()) {
                    updateStoredHashDataWithSpartanTabOnly(cartItemsList.get(parentEventPosition), true);
                }
                binding.layoutProgress.setVisibility(View.VISIBLE);
                checkoutCartViewModel.callAddToCartWrapperApiWithArrayData(spartanUser.getCartToken(), spartanUser.getEmail(), cartItemsList);
            }
        }

        @Override
        public void onAddOnAddButtonClicked(final int parentEventPosition) {
            Log.e(myTag, "onAddOnAddButtonClicked parentEventPosition: " + parentEventPosition);
            //Show addon dialog
            DialogFragment dialog = new DialogCheckoutAddOn(parentEventPosition, new DialogCheckoutAddOn.AddOnCartListener() {
                @Override
                public void okCartUpdated(int positionParentItemReceived, CartReviewWrapperResponse.CartDataWrapper updatedData) {
                    Log.i(myTag, "okCartUpdated parentEventPosition:" + parentEventPosition + "positionParentItemReceived:" + positionParentItemReceived);
                    //================================
                    //Add update data locally on previous arrayList
                    //================================
                    if (updatedData != null) {
                        // Removing and then adding at the same index swaps in the updated item
                        // without changing the order of the others.
                        cartItemsList.remove(positionParentItemReceived);
                        cartItemsList.add(positionParentItemReceived, updatedData);
                    }

                    for (AddOn addOn : cartItemsList.get(positionParentItemReceived).getAddOns()) {
                        Log.i(myTag, "After close Dialog update addons: " + addOn.getQuantity());
                    }
                    // The spartan quantity is stored again, since the dialog may return an item
                    // whose spartan data differs from the stored entry.
                    if (cartItemsList.get(positionParentItemReceived).getIsSpartanTabSelected() != null) {
                        Log.i(myTag, "After close Dialog SpartanSelected: " + cartItemsList.get(positionParentItemReceived).getIsSpartanTabSelected());
                        if (cartItemsList.get(positionParentItemReceived).getIsSpartanTabSelected()) {
                            updateStoredHashDataWithSpartanTabOnly(cartItemsList.get(positionParentItemReceived), true);
                        }
                    }
                    binding.layoutProgress.setVisibility(View.VISIBLE);
                    checkoutCartViewModel.callAddToCartWrapperApiWithArrayData(spartanUser.getCartToken(), spartanUser.getEmail(), cartItemsList);
                }
            });
            Bundle bundle = new Bundle();
            bundle.putSerializable("cart_data_for_add_on_list", cartItemsList.get(parentEventPosition));
            dialog.setArguments(bundle);
            FragmentTransaction ft = CheckoutReviewActivity.this.getSupportFragmentManager().beginTransaction();
            Fragment prevDialog = CheckoutReviewActivity.this.getSupportFragmentManager().findFragmentByTag("addon-dialog");
            if (prevDialog != null) {
                ft.remove(prevDialog);
            }

            ft.addToBackStack(null);

            dialog.show(ft, "addon-dialog");
        }

        @Override
        public void onTicketQuantityUpdated(final int parentEventPosition) {
            Log.e(myTag, "onTicketQuantityUpdated parentEventPosition: " + parentEventPosition);

            // A ticket quantity change also stores the spartan quantity when the tab is selected,
            // and then re-prices the full list.
            if (cartItemsList.get(parentEventPosition).getIsSpartanTabSelected() != null) {
                if (cartItemsList.get(parentEventPosition).getIsSpartanTabSelected()) {
                    updateStoredHashDataWithSpartanTabOnly(cartItemsList.get(parentEventPosition), true);
                }
            }
            binding.layoutProgress.setVisibility(View.VISIBLE);
            checkoutCartViewModel.callAddToCartWrapperApiWithArrayData(spartanUser.getCartToken(), spartanUser.getEmail(), cartItemsList);
        }
    };
    //=========================================================================================
    //On Add On Item Quantity Updated, removed from list
    //=========================================================================================
    CartReviewAddOnSelectionAdapter.AddOnListUpdateListener onAddOnRemovedFromListClicked = new CartReviewAddOnSelectionAdapter.AddOnListUpdateListener() {
        @Override
        public void onAddOnRemoveClicked(int parentEventPosition, int childAddOnPosition) {
            Log.e(myTag, "onAddOnRemoveClicked parentEventPosition: " + parentEventPosition + " childAddOnPosition: " + childAddOnPosition);
            CheckoutReviewActivity.this.showCommonRemoveDialog(parentEventPosition, childAddOnPosition, false, false, true);
        }

        @Override
        public void onAddOnQuantityChanged(final int parentEventPosition, final int childAddOnPosition) {
            /**
             Note: If integration is causing issue with add on number selected and changed by user then
             update complete list of add-on on local arraylist.
             Cart or Check-out objects.
             **/
            try {
                // The try block covers the log line's lookup of the add-on by position, so an
                // out-of-range position is caught and printed and no request is sent.
                Log.e(myTag, "onAddOnQuantityChanged parentEventPosition: " + parentEventPosition + " childAddOnPosition: " + childAddOnPosition + "Add-on Qty:" + cartItemsList.get(parentEventPosition).getAddOns().get(childAddOnPosition).getQuantity());
                binding.layoutProgress.setVisibility(View.VISIBLE);
                // The whole current list is sent for pricing. A successful response then reloads
                // the wrapper, which refreshes the add-on quantities shown.
                checkoutCartViewModel.callAddToCartWrapperApiWithArrayData(spartanUser.getCartToken(), spartanUser.getEmail(), cartItemsList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onBackPressed() {
        //Dismiss the time slot view if it is shown, otherwise go back
        if (CartItemReviewAdapter.isTimeSlotVisible) {
            cartItemReviewAdapter.dismissTimeSlotView();
        } else {
            // Sets a static flag on RaceDetailFragment before the default back handling closes
            // this activity.
            RaceDetailFragment.isCameFromCheckoutReviewScreen = true;
            super.onBackPressed();
        }
    }
}
