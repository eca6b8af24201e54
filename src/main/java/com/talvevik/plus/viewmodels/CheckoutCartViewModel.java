/*
 * Connects the checkout screens to CheckoutCartRepository. Screen calls are passed to the
 * repository, and some of them first build an "items" payload from the cart list. The constructor
 * registers this object as all three of the repository's listener types, and each callback below
 * turns a Result into a value on one MutableLiveData. On failure the callback builds a response of
 * the same type that carries the error text, so observers read success and failure from one
 * stream. The promo code, the selected wave-time map, the customer ID and the Stripe keys are held
 * here for all screens. One instance is kept in a static field through getInstance, and
 * deleteAllDataFromCart resets it between checkouts.
 */
package com.talvevik.plus.viewmodels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.gson.Gson;
import com.talvevik.plus.R;
import com.talvevik.plus.datasource.Result;
import com.talvevik.plus.models.AddToCartSpartanResponse;
import com.talvevik.plus.models.AddToCartWrapperResponse;
import com.talvevik.plus.models.CartDescribeListResponse;
import com.talvevik.plus.models.CustomError;
import com.talvevik.plus.models.RequestForAddToCart;
import com.talvevik.plus.models.StripePaymentMethods;
import com.talvevik.plus.models.checkout.AddOn;
import com.talvevik.plus.models.checkout.AttendeeQuestion;
import com.talvevik.plus.models.checkout.CartReviewWrapperResponse;
import com.talvevik.plus.models.checkout.CartValidationResponse;
import com.talvevik.plus.models.checkout.CommonResponse;
import com.talvevik.plus.models.checkout.CompleteOrderResponse;
import com.talvevik.plus.models.checkout.DeleteCartResponse;
import com.talvevik.plus.models.checkout.PaymentIntentResponseData;
import com.talvevik.plus.models.checkout.StoredWaveTimeAndSpartan;
import com.talvevik.plus.models.checkout.ValidatePromoCodeResponse;
import com.talvevik.plus.models.checkout.WaveTime;
import com.talvevik.plus.repositories.CheckoutCartRepository;

import java.util.ArrayList;
import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;

/**
 * Implements the three repository listener interfaces so that every repository result arrives in
 * one of the override methods further down. Each override writes to a fixed MutableLiveData field.
 */
public class CheckoutCartViewModel extends ViewModel implements CheckoutCartRepository.CheckoutCartListListener, CheckoutCartRepository.OncheckoutPaymentListener, CheckoutCartRepository.RaceDetailCheckoutCartListener {

    /**
     * Shared instance that getInstance returns to every caller. It is set on the first getInstance
     * call and set back to null only by releaseViewModelMemory.
     */
    private static volatile CheckoutCartViewModel instance;

    /**
     * Every network call goes through this repository. The constructor attaches this object to it
     * as cart, race-detail and payment listener.
     */
    private CheckoutCartRepository checkoutRepository;
    String myTag = "CheckoutCartViewModel";
    /**
     * Keyed by String and held for screens. deleteAllDataFromCart clears whichever map is assigned
     * at that moment, including a map that a caller passed to the setter.
     */
    HashMap<String, StoredWaveTimeAndSpartan> selectedTimeAndSpartanMapData = new HashMap<>();
    /**
     * When null, the payload builders leave the "promoCode" key out entirely. Only the setter
     * changes this value, and deleteAllDataFromCart resets it. validatePromoCode does not store
     * the code here.
     */
    String promoCodeName = null;

    /**
     * Set to true when validation returns no errors, and to false only when the validation data
     * itself is null. Responses that contain errors go to cartValidationForErrorLiveData instead.
     */
    MutableLiveData<Boolean> isCartValidated = new MutableLiveData<>();
    /**
     * Receives validation responses that carry errors. A failed validation call also lands here,
     * as a response whose Errors text holds the failure message.
     */
    MutableLiveData<CartValidationResponse> cartValidationForErrorLiveData = new MutableLiveData<>();
    /**
     * Holds non-empty cart responses from the add-to-cart callback and every failure of that call.
     * A success with an empty cart goes to itemRemovedFromCartForHome instead.
     */
    MutableLiveData<AddToCartSpartanResponse> addToCartSpartanResponseData = new MutableLiveData<>();
    /**
     * Fed by two callbacks: the home delete callback and the add-to-cart callback when its cart
     * comes back empty. deleteAllDataFromCart empties it with null rather than replacing it.
     */
    MutableLiveData<AddToCartSpartanResponse> itemRemovedFromCartForHome = new MutableLiveData<>();
    MutableLiveData<AddToCartSpartanResponse> cartListSpartanResponseData = new MutableLiveData<>();
    /**
     * Carries the review-screen cart after onCartReviewWrapperDataReceived has prepared it,
     * including the placeholder wave time added at index 0. On failure it carries a response with
     * code 0 and the error message.
     */
    MutableLiveData<CartReviewWrapperResponse> cartReviewCheckoutDetailWrapperMutableLiveData = new MutableLiveData<>();
    /**
     * Race-detail counterpart of the review stream. Its items get the same flags and icons but no
     * placeholder wave time.
     */
    MutableLiveData<CartReviewWrapperResponse> raceDetailCartDescribeLiveData = new MutableLiveData<>();
    MutableLiveData<CommonResponse> cardSavedMutableDataLive = new MutableLiveData<>();
    MutableLiveData<CommonResponse> cardRemovedMutableDataLive = new MutableLiveData<>();
    MutableLiveData<PaymentIntentResponseData> checkoutOrdersPaymentIntentDataLive = new MutableLiveData<>();
    MutableLiveData<StripePaymentMethods> paymentMethods = new MutableLiveData<>();
    MutableLiveData<AddToCartWrapperResponse> addToCartData = new MutableLiveData<>();
    MutableLiveData<AddToCartWrapperResponse> singleItemAddedToCart = new MutableLiveData<>();
    MutableLiveData<CompleteOrderResponse> completedOrderMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ValidatePromoCodeResponse> promoCodeAppliedMutableLiveData = new MutableLiveData<>();
    MutableLiveData<DeleteCartResponse> cartDeletedLiveData = new MutableLiveData<>();
    MutableLiveData<String> apiError = new MutableLiveData<>();

    /**
     * Plain holder for screens. The request methods below take the customer ID as a parameter and
     * do not read this field.
     */
    String customerID;

    /**
     * Holder for the Stripe keys of CartReviewWrapperResponse, kept here so several screens can
     * read them.
     */
    CartReviewWrapperResponse.StripeKeys stripeKeys;

    /**
     * Registers this object with the repository so that all repository callbacks reach the
     * overrides in this class. The constructor has no access modifier, so only code in this
     * package can create an instance.
     */
    CheckoutCartViewModel(CheckoutCartRepository checkoutRepository) {
        this.checkoutRepository = checkoutRepository;
        this.checkoutRepository.addListener(this);
        this.checkoutRepository.addRaceDetailCartListener(this);
        this.checkoutRepository.addPaymentListener(this);
    }

    /**
     * Synchronized so two first calls cannot both build an instance. The owner matters only on the
     * first call: later calls return the stored instance whatever owner they pass.
     */
    public static synchronized CheckoutCartViewModel getInstance(ViewModelStoreOwner owner){
        if(instance == null){
            // ViewModelProvider.get returns the ViewModel already kept in this owner's store if
            // one exists, and otherwise asks the factory for a new one.
            ViewModelProvider provider = new ViewModelProvider (owner, new ViewModelFactory ());
            instance = provider.get (CheckoutCartViewModel.class);
        }
        return instance;
    }

    /**
     * Drops only the static reference. The owner's ViewModelStore may still hold the object, in
     * which case the next getInstance with that owner gets the same object back from the provider.
     */
    public static synchronized void releaseViewModelMemory(){
        instance = null;
    }


    public HashMap<String, StoredWaveTimeAndSpartan> getSelectedTimeAndSpartanMapData() {
        return selectedTimeAndSpartanMapData;
    }

    /**
     * Replaces the map reference rather than copying entries. The caller and this object then
     * share one map, and later changes through either one are seen by both.
     */
    public void setSelectedTimeAndSpartanMapData(HashMap<String, StoredWaveTimeAndSpartan> selectedTimeAndSpartanMapData) {
        this.selectedTimeAndSpartanMapData = selectedTimeAndSpartanMapData;
    }

    public MutableLiveData<Boolean> getIsCartValidated() {
        return isCartValidated;
    }

    /**
     * Swaps the LiveData object itself. Callbacks write to the field, so observers still attached
     * to the old object receive no further results.
     */
    public void setIsCartValidated(MutableLiveData<Boolean> isCartValidated) {
        this.isCartValidated = isCartValidated;
    }

    public MutableLiveData<CartValidationResponse> getCartValidationForErrorLiveData() {
        return cartValidationForErrorLiveData;
    }

    public MutableLiveData<PaymentIntentResponseData> getCheckoutOrdersPaymentIntentDataLive() {
        return checkoutOrdersPaymentIntentDataLive;
    }

    public MutableLiveData<StripePaymentMethods> getPaymentMethods() {
        return paymentMethods;
    }

    public MutableLiveData<String> getApiError() {
        return apiError;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public CartReviewWrapperResponse.StripeKeys getStripeKeys() {
        return stripeKeys;
    }

    public void setStripeKeys(CartReviewWrapperResponse.StripeKeys stripeKeys) {
        this.stripeKeys = stripeKeys;
    }

    public String getPromoCodeName() {
        return promoCodeName;
    }

    public void setPromoCodeName(String promoCodeName) {
        this.promoCodeName = promoCodeName;
    }

    public MutableLiveData<AddToCartSpartanResponse> getCartListSpartanResponseData() {
        return cartListSpartanResponseData;
    }

    public MutableLiveData<AddToCartSpartanResponse> getAddToCartSpartanResponseData() {
        return addToCartSpartanResponseData;
    }

    public MutableLiveData<AddToCartSpartanResponse> getItemRemovedFromCartForHome() {
        return itemRemovedFromCartForHome;
    }

    public MutableLiveData<CartReviewWrapperResponse> getCartReviewCheckoutDetailWrapperMutableLiveData() {
        return cartReviewCheckoutDetailWrapperMutableLiveData;
    }

    public MutableLiveData<CartReviewWrapperResponse> getRaceDetailCartDescribeLiveData() {
        return raceDetailCartDescribeLiveData;
    }

    public MutableLiveData<CommonResponse> getCardSavedMutableDataLive() {
        return cardSavedMutableDataLive;
    }

    /**
     * Same reference swap as the other LiveData setters. Only observers attached to the new object
     * see results posted later by onCardSaved.
     */
    public void setCardSavedMutableDataLive(MutableLiveData<CommonResponse> cardSavedMutableDataLive) {
        this.cardSavedMutableDataLive = cardSavedMutableDataLive;
    }

    public MutableLiveData<CommonResponse> getCardRemovedMutableDataLive() {
        return cardRemovedMutableDataLive;
    }

    /**
     * Replaces the stream that onCardRemoved writes to. Observers of the previous object stop
     * receiving updates.
     */
    public void setCardRemovedMutableDataLive(MutableLiveData<CommonResponse> cardRemovedMutableDataLive) {
        this.cardRemovedMutableDataLive = cardRemovedMutableDataLive;
    }

    public MutableLiveData<AddToCartWrapperResponse> getAddToCartData() {
        return addToCartData;
    }

    public MutableLiveData<AddToCartWrapperResponse> getSingleItemAddedToCart() {
        return singleItemAddedToCart;
    }

    public MutableLiveData<CompleteOrderResponse> getCompletedOrderMutableLiveData() {
        return completedOrderMutableLiveData;
    }

    public MutableLiveData<ValidatePromoCodeResponse> getPromoCodeAppliedMutableLiveData() {
        return promoCodeAppliedMutableLiveData;
    }

    /**
     * Replaces the stream that onPromoCodeApplied writes to. Observers of the previous object stop
     * receiving updates.
     */
    public void setPromoCodeAppliedMutableLiveData(MutableLiveData<ValidatePromoCodeResponse> promoCodeAppliedMutableLiveData) {
        this.promoCodeAppliedMutableLiveData = promoCodeAppliedMutableLiveData;
    }

    public MutableLiveData<DeleteCartResponse> getCartDeletedLiveData() {
        return cartDeletedLiveData;
    }

    /**
     * Forwards to the repository. Results come back through the listener overrides, and
     * onCartListReceived is the override that feeds cartListSpartanResponseData.
     */
    public void callGetCartListSpartanApi(String customerId){
        checkoutRepository.callGetCartListSpartanApi(customerId);
    }

    /**
     * Passes the caller's params to the repository unchanged. The cart payload builders below are
     * not used on this path, so promoCodeName is not added here.
     */
    public void callAddToCartSpartanApi2(String customerId, HashMap<String,Object> params){
        checkoutRepository.callAddToCartSpartanApi(customerId,params);
    }

    /**
     * Forwards the caller's params to the describe-cart call without changing them.
     */
    public void callDescribeCartApi2(String customerId, HashMap<String, Object> params){
        checkoutRepository.callDescribeCartSpartanApi(customerId,params);
    }

    /**
     * Forwards to the repository. onItemDeletedFromCartForHome is the override that feeds
     * itemRemovedFromCartForHome.
     */
    public void callDeleteCartItemForHome(String customerId, HashMap<String, Object> params){
        checkoutRepository.callDeleteCartItemForHome(customerId,params);
    }

    /**
     * Keeps only two kinds of question, in their original order. A required "mandatoryFee"
     * question is kept with its id, its type and its first answer. A "spartanTab" question is kept
     * with the same fields plus its selected quantity, but only when the item's
     * isSpartanTabSelected is non-null and true. Every other question is dropped. For example,
     * questions [required mandatoryFee, spartanTab, text] give two entries when the tab is
     * selected, and only the fee entry when the flag is null or false.
     */
    private ArrayList<RequestForAddToCart.AttendeeQuestion> getAllAttendeeQuestionList(CartReviewWrapperResponse.CartDataWrapper cartDataWrapper){
        ArrayList<RequestForAddToCart.AttendeeQuestion> allAttendeeQuestionArrayList = new ArrayList<>();
        for(AttendeeQuestion attendeeQuestion : cartDataWrapper.getAttendeeQuestions()) {
            // Both conditions must hold. A "mandatoryFee" question that is not required falls to
            // the else-if, fails its type check and is left out. Type matching ignores case.
            if (attendeeQuestion.isRequired() && attendeeQuestion.getType().equalsIgnoreCase("mandatoryFee")){
                RequestForAddToCart.AttendeeQuestion singleAttendeeQue = new RequestForAddToCart.AttendeeQuestion();
                singleAttendeeQue.setId(attendeeQuestion.getQuestionId());
                singleAttendeeQue.setType(attendeeQuestion.getType());

                // Only the first answer is sent. With an empty answer list the entry is still
                // added, with its answer left unset.
                if (attendeeQuestion.getQuestionAnswers().size()>0)
                    singleAttendeeQue.setAnswer(attendeeQuestion.getQuestionAnswers().get(0).getAnswer());

                allAttendeeQuestionArrayList.add(singleAttendeeQue);

            } else if (attendeeQuestion.getType().equalsIgnoreCase("spartanTab") && cartDataWrapper.getIsSpartanTabSelected()!=null && cartDataWrapper.getIsSpartanTabSelected()){
                RequestForAddToCart.AttendeeQuestion singleAttendeeQue = new RequestForAddToCart.AttendeeQuestion();
                singleAttendeeQue.setId(attendeeQuestion.getQuestionId());
                singleAttendeeQue.setType(attendeeQuestion.getType());

                if (attendeeQuestion.getQuestionAnswers().size()>0)
                    singleAttendeeQue.setAnswer(attendeeQuestion.getQuestionAnswers().get(0).getAnswer());

                // Only tab entries carry a quantity. Fee entries are sent without one.
                singleAttendeeQue.setQuantity(attendeeQuestion.getSelectedQuantity());

                allAttendeeQuestionArrayList.add(singleAttendeeQue);

            }
        }
        return allAttendeeQuestionArrayList;
    }

    /**
     * Builds a full-cart payload that resends every item at its current quantity. The first loop
     * adds all events and the second loop adds all add-ons, so in "items" every event comes before
     * every add-on. Each ts_id is the item's country followed by its id: country "us" and id
     * "Waves_1" give "usWaves_1". The country is stamped onto each item by the two cart-describe
     * callbacks below.
     */
    private HashMap<String, Object> getReqPayloadForAddToCart(String customerId, ArrayList<CartReviewWrapperResponse.CartDataWrapper> cartDataWrapperList){

        ArrayList<RequestForAddToCart.Item> itemList = new ArrayList<>();
        RequestForAddToCart.Item singleItem;

        // format = itemList : [{"ts_id" : "usWaves_1", "quantity" : "0", "attendeeQuestions" : "null"}]

        // Loop through all events
        for (int i=0; i< cartDataWrapperList.size(); i++){
            CartReviewWrapperResponse.CartDataWrapper cartDataWrapper = cartDataWrapperList.get(i);
            singleItem = new RequestForAddToCart.Item();
            // The country prefix is part of the ts_id, so each item must have had setCountry
            // applied before a payload is built from it.
            singleItem.setTs_id(cartDataWrapper.getCountry() + cartDataWrapper.getId());
            singleItem.setQuantity(cartDataWrapper.getQuantity());
            ArrayList<RequestForAddToCart.AttendeeQuestion> allAttendeeQuestionArrayList = getAllAttendeeQuestionList(cartDataWrapper);

            // An empty question list is sent as null rather than as []. With default settings Gson
            // leaves null fields out, as the log line below shows.
            if (allAttendeeQuestionArrayList.size()>0)
                singleItem.setAttendeeQuestions(allAttendeeQuestionArrayList);
            else
                singleItem.setAttendeeQuestions(null);

            itemList.add(singleItem);
        }

        // Loop through all add-on
        for (int i=0; i< cartDataWrapperList.size(); i++){
            CartReviewWrapperResponse.CartDataWrapper cartDataWrapper = cartDataWrapperList.get(i);
            String availableCountry = cartDataWrapper.getCountry();
            // A null or empty add-on list adds nothing for that event.
            if (cartDataWrapper.getAddOns()!=null && cartDataWrapper.getAddOns().size()>0){
                // Got Addon list..
                for (int j=0; j< cartDataWrapper.getAddOns().size(); j++){
                    // Add Add-On in PASS TO BACK-END ARRAY
                    AddOn singleAddOn = cartDataWrapper.getAddOns().get(j);

                    singleItem = new RequestForAddToCart.Item();
                    singleItem.setTs_id(availableCountry + singleAddOn.getId());
                    singleItem.setQuantity(singleAddOn.getQuantity());
                    singleItem.setAttendeeQuestions(null);

                    itemList.add(singleItem);

                }
            }
        }

        // final object to pass in request...
        HashMap<String,Object> hashMap = new HashMap<>();
        // The only customer data in the payload, wrapped as basicInfo.
        hashMap.put("basicInfo",new RequestForAddToCart.BasicInfo(customerId));

        // Re-sends the promo code stored through setPromoCodeName, so the server keeps applying it
        // after this cart update.
        if (promoCodeName!=null){
            hashMap.put("promoCode",promoCodeName);
        }
        hashMap.put("items",itemList);

        // Logs the whole request, including the customer ID and promo code, every time a payload
        // is built.
        Log.i(myTag,"getReqPayloadForAddToCart ADD SPARTAN TAB/ADD-ON PARAMS TO PASS:"  + new Gson().toJson(hashMap));

        return hashMap;

    }

    /**
     * Same payload shape as getReqPayloadForAddToCart, except that the entry whose raw id equals
     * cartItemId is sent with quantity 0. The comparison uses the id without the country prefix.
     * For example, cartItemId "A7" with events "A7" and "B2" sends A7 at 0 and B2 at its current
     * quantity. If the id matches both an event and an add-on, both are zeroed. If nothing
     * matches, the payload is a plain resend of the cart.
     */
    private HashMap<String, Object> getAddToCartReqForRemoveItem(String cartItemId, String customerId, ArrayList<CartReviewWrapperResponse.CartDataWrapper> cartDataWrapperList){

        ArrayList<RequestForAddToCart.Item> itemList = new ArrayList<>();
        RequestForAddToCart.Item singleItem;

        // format = itemList : [{"ts_id" : "usWaves_1", "quantity" : "0", "attendeeQuestions" : "null"}]

        // Loop through all events
        for (int i=0; i< cartDataWrapperList.size(); i++){
            CartReviewWrapperResponse.CartDataWrapper cartDataWrapper = cartDataWrapperList.get(i);
            singleItem = new RequestForAddToCart.Item();
            singleItem.setTs_id(cartDataWrapper.getCountry() + cartDataWrapper.getId());

            // cartItem getting removed....
            if (cartDataWrapper.getId().equals(cartItemId)){
                singleItem.setQuantity(0);
                singleItem.setAttendeeQuestions(null);
            } else {
                singleItem.setQuantity(cartDataWrapper.getQuantity());
                ArrayList<RequestForAddToCart.AttendeeQuestion> allAttendeeQuestionArrayList = getAllAttendeeQuestionList(cartDataWrapper);

                if (allAttendeeQuestionArrayList.size()>0)
                    singleItem.setAttendeeQuestions(allAttendeeQuestionArrayList);
                else
                    singleItem.setAttendeeQuestions(null);
            }

            itemList.add(singleItem);
        }

        // Loop through all add-on
        for (int i=0; i< cartDataWrapperList.size(); i++){
            CartReviewWrapperResponse.CartDataWrapper cartDataWrapper = cartDataWrapperList.get(i);
            String country = cartDataWrapper.getCountry();
            if (cartDataWrapper.getAddOns()!=null && cartDataWrapper.getAddOns().size()>0){
                // Got Addon list..
                for (int j=0; j< cartDataWrapper.getAddOns().size(); j++){
                    // Add Add-On in PASS TO BACK-END ARRAY
                    AddOn singleAddOn = cartDataWrapper.getAddOns().get(j);

                    Log.i(myTag,"-----------------> " + "ADD ON ID :" + singleAddOn.getId()  + " addon Quantity: "  + singleAddOn.getQuantity() + " cartItemIDBeingRemoved:" + cartItemId + " Country: " + country);

                    singleItem = new RequestForAddToCart.Item();
                    singleItem.setTs_id(country + singleAddOn.getId());
                    // Matching add-ons are zeroed by id, whichever event they sit under.
                    if (singleAddOn.getId().equals(cartItemId)){
                        singleItem.setQuantity(0);
                    } else {
                        singleItem.setQuantity(singleAddOn.getQuantity());
                    }

                    singleItem.setAttendeeQuestions(null);

                    itemList.add(singleItem);

                }
            }
        }

        // final object to pass in request...
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("basicInfo",new RequestForAddToCart.BasicInfo(customerId));

        if (promoCodeName!=null){
            hashMap.put("promoCode",promoCodeName);
        }

        hashMap.put("items",itemList);

        Log.i(myTag,"getAddToCartReqForRemoveItem REMOVE ITEM PARAMS TO PASS:"  + new Gson().toJson(hashMap));

        return hashMap;

    }

    /**
     * Position-based removal for the review screen. The flags are checked in the order
     * isItemRemove, isSpartanRemove, isAddOnRemove, and the first true flag decides how events are
     * sent. If all three are false, event entries get only a ts_id, with no quantity and no
     * questions. The add-on pass ignores the flags. Under the event at parentEventPosition, the
     * add-on at index childAddonPosition is sent with quantity 0. A position that matches no
     * index, such as -1, therefore zeroes no add-on.
     */
    private HashMap<String, Object> getCommonReqParams(int parentEventPosition, int childAddonPosition, boolean isItemRemove, boolean isSpartanRemove, boolean isAddOnRemove,
                                                       String customerId, ArrayList<CartReviewWrapperResponse.CartDataWrapper> cartDataWrapperList){
        Log.e(myTag, "getCommonReqParams parentEventPosition:"+parentEventPosition + " childAddonPosition:"+childAddonPosition + " isItemRemove:"+isItemRemove + " isSpartanRemove:"+isSpartanRemove+ " isAddOnRemove:"+isAddOnRemove);

        ArrayList<RequestForAddToCart.Item> itemList = new ArrayList<>();
        RequestForAddToCart.Item singleItem;

        // format = itemList : [{"ts_id" : "usWaves_1", "quantity" : "0", "attendeeQuestions" : "null"}]

        // Loop through all events
        for (int i=0; i< cartDataWrapperList.size(); i++){
            CartReviewWrapperResponse.CartDataWrapper cartDataWrapper = cartDataWrapperList.get(i);
            singleItem = new RequestForAddToCart.Item();
            singleItem.setTs_id(cartDataWrapper.getCountry() + cartDataWrapper.getId());

            // parent Event going to be removed.....
            if (isItemRemove){
                // cartItem getting removed....

                Log.e(myTag, "getCommonReqParams GONE IN TICKET REMOVE parentEventPosition:"+parentEventPosition + " childAddonPosition:"+childAddonPosition);

                // Only the event entry is zeroed. Its add-ons keep their quantities in the second
                // loop unless childAddonPosition points at one of them.
                if (i== parentEventPosition){
                    singleItem.setQuantity(0);
                    singleItem.setAttendeeQuestions(null);
                } else {
                    singleItem.setQuantity(cartDataWrapper.getQuantity());
                    // Passing false keeps every spartan tab quantity as selected.
                    ArrayList<RequestForAddToCart.AttendeeQuestion> allAttendeeQuestionArrayList = getAllAttendeeQuestionList(cartDataWrapper,i,parentEventPosition, false);

                    if (allAttendeeQuestionArrayList.size()>0)
                        singleItem.setAttendeeQuestions(allAttendeeQuestionArrayList);
                    else
                        singleItem.setAttendeeQuestions(null);
                }
            } else if (isSpartanRemove) {
                // Spartan Tab getting removed...

                Log.e(myTag, "getCommonReqParams GONE IN SPARTAN TAB REMOVE parentEventPosition:"+parentEventPosition + " childAddonPosition:"+childAddonPosition);

                singleItem.setQuantity(cartDataWrapper.getQuantity());
                // Passing true makes the 4-argument builder send quantity 0 for the tab of the
                // event at parentEventPosition. That event's own quantity is unchanged.
                ArrayList<RequestForAddToCart.AttendeeQuestion> allAttendeeQuestionArrayList = getAllAttendeeQuestionList(cartDataWrapper,i,parentEventPosition, true);

                if (allAttendeeQuestionArrayList.size()>0)
                    singleItem.setAttendeeQuestions(allAttendeeQuestionArrayList);
                else
                    singleItem.setAttendeeQuestions(null);
            } else if (isAddOnRemove) {
                // Add On getting removed...

                Log.e(myTag, "getCommonReqParams GONE IN ADD-ON REMOVE parentEventPosition:"+parentEventPosition + " childAddonPosition:"+childAddonPosition);

                singleItem.setQuantity(cartDataWrapper.getQuantity());
                // Events are sent as in a full resend. The removal itself happens in the add-on
                // loop below.
                ArrayList<RequestForAddToCart.AttendeeQuestion> allAttendeeQuestionArrayList = getAllAttendeeQuestionList(cartDataWrapper,i,parentEventPosition, false);

                if (allAttendeeQuestionArrayList.size()>0)
                    singleItem.setAttendeeQuestions(allAttendeeQuestionArrayList);
                else
                    singleItem.setAttendeeQuestions(null);
            }

            itemList.add(singleItem);
        }

        // Loop through all add-on
        for (int i=0; i< cartDataWrapperList.size(); i++){
            CartReviewWrapperResponse.CartDataWrapper cartDataWrapper = cartDataWrapperList.get(i);
            String availableCountry = cartDataWrapper.getCountry();
            if (cartDataWrapper.getAddOns()!=null && cartDataWrapper.getAddOns().size()>0){
                // Got Addon list..

                if (i==parentEventPosition){
                    for (int j=0; j< cartDataWrapper.getAddOns().size(); j++){
                        // Add Add-On in PASS TO BACK-END ARRAY
                        AddOn singleAddOn = cartDataWrapper.getAddOns().get(j);
                        singleItem = new RequestForAddToCart.Item();
                        singleItem.setTs_id(availableCountry + singleAddOn.getId());

                        if (j==childAddonPosition){
                            singleItem.setQuantity(0);
                        } else {
                            singleItem.setQuantity(singleAddOn.getQuantity());
                        }

                        singleItem.setAttendeeQuestions(null);

                        Log.i(myTag,"-----------------> " + "ADD ON REQUEST :" + new Gson().toJson(singleItem));
                        itemList.add(singleItem);
                    }
                } else {
                    Log.i(myTag,"Addon at other position parentEventPosition: " + parentEventPosition + " childAddonPosition: " + childAddonPosition);
                    for (int k=0; k< cartDataWrapper.getAddOns().size(); k++){
                        // Add Add-On in PASS TO BACK-END ARRAY
                        AddOn singleAddOn = cartDataWrapper.getAddOns().get(k);

                        singleItem = new RequestForAddToCart.Item();
                        singleItem.setTs_id(availableCountry + singleAddOn.getId());
                        singleItem.setQuantity(singleAddOn.getQuantity());
                        singleItem.setAttendeeQuestions(null);
                        itemList.add(singleItem);
                    }
                }
            }
        }

        // final object to pass in request...
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("basicInfo",new RequestForAddToCart.BasicInfo(customerId));

        if (promoCodeName!=null){
            hashMap.put("promoCode",promoCodeName);
        }

        hashMap.put("items",itemList);

        Log.i(myTag,"getCommonReqParams REMOVE ITEM PARAMS TO PASS:"  + new Gson().toJson(hashMap));

        return hashMap;
    }

    /**
     * Applies the same filter as the 1-argument version. It also sends quantity 0 for the tab when
     * isSpartanTabRemove is set and iterateI equals parentEventPosition. A tab question is
     * included only while isSpartanTabSelected is true, so a tab that is not selected is left out
     * whether or not it is the one being removed.
     */
    private ArrayList<RequestForAddToCart.AttendeeQuestion> getAllAttendeeQuestionList(CartReviewWrapperResponse.CartDataWrapper cartDataWrapper, int iterateI, int parentEventPosition, boolean isSpartanTabRemove){
        ArrayList<RequestForAddToCart.AttendeeQuestion> allAttendeeQuestionArrayList = new ArrayList<>();
        for(AttendeeQuestion attendeeQuestion : cartDataWrapper.getAttendeeQuestions()){
            if (attendeeQuestion.isRequired() && attendeeQuestion.getType().equalsIgnoreCase("mandatoryFee")){
                RequestForAddToCart.AttendeeQuestion singleAttendeeQue = new RequestForAddToCart.AttendeeQuestion();
                singleAttendeeQue.setId(attendeeQuestion.getQuestionId());
                singleAttendeeQue.setType(attendeeQuestion.getType());

                if (attendeeQuestion.getQuestionAnswers().size()>0)
                    singleAttendeeQue.setAnswer(attendeeQuestion.getQuestionAnswers().get(0).getAnswer());

                allAttendeeQuestionArrayList.add(singleAttendeeQue);

            } else if (attendeeQuestion.getType().equalsIgnoreCase("spartanTab") && cartDataWrapper.getIsSpartanTabSelected() !=null && cartDataWrapper.getIsSpartanTabSelected()){

                RequestForAddToCart.AttendeeQuestion singleAttendeeQue = new RequestForAddToCart.AttendeeQuestion();
                singleAttendeeQue.setId(attendeeQuestion.getQuestionId());
                singleAttendeeQue.setType(attendeeQuestion.getType());

                if (attendeeQuestion.getQuestionAnswers().size()>0)
                    singleAttendeeQue.setAnswer(attendeeQuestion.getQuestionAnswers().get(0).getAnswer());

                // The spartan tab of the event being removed is sent with quantity 0
                if (isSpartanTabRemove && iterateI == parentEventPosition){
                    singleAttendeeQue.setQuantity(0);
                } else {
                    singleAttendeeQue.setQuantity(attendeeQuestion.getSelectedQuantity());
                }
                allAttendeeQuestionArrayList.add(singleAttendeeQue);

            }
        }
        return allAttendeeQuestionArrayList;
    }

    /**
     * Builds the full-cart payload, including any stored promo code, and passes reqTag to the
     * repository unchanged.
     */
    public void callAddToCartWrapperApiWithArrayData(String reqTag,String customerId, ArrayList<CartReviewWrapperResponse.CartDataWrapper> cartDataWrapperList){
        checkoutRepository.callAddToCartWrapperApi(reqTag, getReqPayloadForAddToCart(customerId, cartDataWrapperList));
    }

    /**
     * Removes the item by raw id through getAddToCartReqForRemoveItem. Every other item is resent
     * at its current quantity.
     */
    public void callAddToCartWrapperApiToRemoveItem(String reqTag, String cartItemId, String customerId, ArrayList<CartReviewWrapperResponse.CartDataWrapper> cartDataWrapperList){
        checkoutRepository.callAddToCartWrapperApi(reqTag,getAddToCartReqForRemoveItem(cartItemId,customerId,cartDataWrapperList));
    }

    /**
     * Removes by list position through getCommonReqParams. The positions index cartDataWrapperList
     * and the add-on list of the chosen event, so they must refer to the same list the screen
     * shows.
     */
    public void callAddToCartWrapperApiToRemoveItemForReviewScreen(String reqTag, int parentEventPosition, int childAddonPosition, boolean isItemRemove, boolean isSpartanRemove, boolean isAddOnRemove, String customerId, ArrayList<CartReviewWrapperResponse.CartDataWrapper> cartDataWrapperList){
        checkoutRepository.callAddToCartWrapperApi(reqTag,getCommonReqParams(parentEventPosition,childAddonPosition,isItemRemove,isSpartanRemove,isAddOnRemove,customerId,cartDataWrapperList));
    }

    /**
     * Sends the caller's params as they are. No basicInfo or promo code is added on this path.
     */
    public void callAddToCartWrapperApi(String reqTag, HashMap<String,Object> params){
        checkoutRepository.callAddToCartWrapperApi(reqTag, params);
    }

    /**
     * Uses a separate repository method from callAddToCartWrapperApi. onCartSingleItemAddedToCart
     * is the override that feeds singleItemAddedToCart.
     */
    public void callAddToCartWrapperApiForSingleItem(String reqTag, HashMap<String, Object> params){
        checkoutRepository.callAddToCartWrapperApiForSingleItem(reqTag, params);
    }

    /**
     * The lock covers only the call into the repository on this instance. It does not stop two
     * requests from being in flight at the same time.
     */
    public synchronized void callCheckoutDetailWrapperApi(String customerId){
        checkoutRepository.callCheckoutDetailWrapperApi(customerId);
    }

    /**
     * Synchronized in the same way as callCheckoutDetailWrapperApi. The race-detail result is
     * published through raceDetailCartDescribeLiveData.
     */
    public synchronized void callGetCartCheckoutDetailWrapperApiForRaceDetail(String customerId){
        checkoutRepository.callGetCartCheckoutDetailWrapperApiForRaceDetail(customerId);
    }

    public void callDeleteCartApi(String customerId){
        checkoutRepository.callDeleteCartApi(customerId);
    }

    public void callCheckoutValidateCartItemsApi(String countryCode, HashMap<String, Object> params){
        checkoutRepository.callCheckoutValidateCartItemsApi(countryCode,params);
    }

    public void callCheckoutOrderAndGetPaymentIntentApi(String countryCode, HashMap<String, Object> params){
        checkoutRepository.callCheckoutOrdersAndGetPaymentIntentApi(countryCode,params);
    }

    public void callCheckoutGetPaymentMethods(String customerId){
        checkoutRepository.callCheckoutGetPaymentMethods(customerId);
    }

    public void callAddCardApi(HashMap<String,Object> params){
        checkoutRepository.callAddCardApi(params);
    }
    public void callRemoveCard(HashMap<String,Object> params){
        checkoutRepository.callRemoveCard(params);
    }

    public void completedPayment(String orderID, String countryCode, HashMap<String, Object> params){
        checkoutRepository.completedPayment(orderID, countryCode, params);
    }

    /**
     * Only validates the code. To have later cart payloads include it, the screen must also call
     * setPromoCodeName.
     */
    public void validatePromoCode(String countryCode, String promoCode){
        checkoutRepository.validatePromoCode(countryCode, promoCode);
    }

    /**
     * A success is posted as it is. A failure becomes a new response with code 400 and the error
     * message, so observers check the response code. LiveData.setValue must run on the main
     * thread. In the success branch an exception from it is caught and only printed, and nothing
     * is posted. A Result that is neither Success nor Error is ignored.
     */
    @Override
    public void onCartListReceived(Result<AddToCartSpartanResponse> result) {
        if (result instanceof Result.Success) {
            AddToCartSpartanResponse addToCartSpartanResponse = ((Result.Success<AddToCartSpartanResponse>) result).getData();
            try {
                cartListSpartanResponseData.setValue(addToCartSpartanResponse);
            } catch (Exception e) {
                e.printStackTrace ();
            }
        } else if (result instanceof Result.Error) {
            // Only the message of the wrapped exception reaches observers. Its type and stack
            // trace are dropped.
            String errorMessage = ((Result.Error) result).getError().getMessage();
            AddToCartSpartanResponse addToCartSpartanResponse = new AddToCartSpartanResponse();
            addToCartSpartanResponse.setResponseCode(HttpsURLConnection.HTTP_BAD_REQUEST);
            addToCartSpartanResponse.setApiError(errorMessage);
            cartListSpartanResponseData.setValue(addToCartSpartanResponse);
        }
    }

    /**
     * Same success and failure mapping as onCartListReceived, written to
     * itemRemovedFromCartForHome.
     */
    @Override
    public void onItemDeletedFromCartForHome(Result<AddToCartSpartanResponse> result) {
        if (result instanceof Result.Success) {
            AddToCartSpartanResponse addToCartSpartanResponse = ((Result.Success<AddToCartSpartanResponse>) result).getData();

            try {
                itemRemovedFromCartForHome.setValue(addToCartSpartanResponse);
            } catch (Exception e) {
                e.printStackTrace ();
            }

        } else if (result instanceof Result.Error) {
            String errorMessage = ((Result.Error) result).getError().getMessage();
            AddToCartSpartanResponse addToCartSpartanResponse = new AddToCartSpartanResponse();
            addToCartSpartanResponse.setResponseCode(HttpsURLConnection.HTTP_BAD_REQUEST);
            addToCartSpartanResponse.setApiError(errorMessage);
            itemRemovedFromCartForHome.setValue(addToCartSpartanResponse);
        }
    }

    /**
     * Routes by cart contents. An empty cart goes to itemRemovedFromCartForHome and a non-empty
     * one to addToCartSpartanResponseData. Failures always go to addToCartSpartanResponseData. A
     * null cart list throws inside the try, so it is only printed and nothing is posted.
     */
    @Override
    public void onAddToCartSpartanResponseReceived(Result<AddToCartSpartanResponse> result) {
        if (result instanceof Result.Success) {
            AddToCartSpartanResponse addToCartSpartanResponse = ((Result.Success<AddToCartSpartanResponse>) result).getData();
            try {

                if(addToCartSpartanResponse.getCart().isEmpty()){
                    itemRemovedFromCartForHome.setValue(addToCartSpartanResponse);
                }else{
                    addToCartSpartanResponseData.setValue(addToCartSpartanResponse);
                }

            } catch (Exception e) {
                e.printStackTrace ();
            }

            } else if (result instanceof Result.Error) {
                String errorMessage = ((Result.Error) result).getError().getMessage();
                AddToCartSpartanResponse addToCartSpartanResponse = new AddToCartSpartanResponse();
                addToCartSpartanResponse.setResponseCode(HttpsURLConnection.HTTP_BAD_REQUEST);
                addToCartSpartanResponse.setApiError(errorMessage);
                addToCartSpartanResponseData.setValue(addToCartSpartanResponse);
        }
    }

    /**
     * Prepares each cart item for the screen before publishing. It stamps the response's country
     * code on the item, which payload ts_ids depend on, and sets the initial time-slot,
     * spartan-tab and race-info flags. It also picks an add-on icon from the dropdown type. The
     * whole loop sits in one try. An exception on any item leaves earlier items already changed
     * and skips setValue, so observers get nothing.
     */
    @Override
    public void onCartDescribeWrapperDataReceivedForRaceDetail(Result<CartReviewWrapperResponse> cartDataWrapperResponseResult) {
        if (cartDataWrapperResponseResult instanceof Result.Success) {
            CartReviewWrapperResponse cartDataWrapperResponse = ((Result.Success<CartReviewWrapperResponse>) cartDataWrapperResponseResult).getData();

            try {

                for (CartReviewWrapperResponse.CartDataWrapper cartDataWrapper : cartDataWrapperResponse.getResult().getCartItems()){
                    cartDataWrapper.setCountry(cartDataWrapperResponse.getResult().getCountryCode());

                    if (cartDataWrapper.getWaveTimes()!=null){
                        try {
                            if (cartDataWrapper.getWaveTimes().isEmpty()){
                                // null marks an item whose wave list is empty and false marks one
                                // that has waves. An item whose wave list is null is left
                                // untouched.
                                cartDataWrapper.setIsTimeSlotSelected(null);
                            } else {
                                cartDataWrapper.setIsTimeSlotSelected(false);
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    if (cartDataWrapper.getAttendeeQuestions()!=null && cartDataWrapper.getAttendeeQuestions().size()>0){
                        for(AttendeeQuestion attendeeQuestion : cartDataWrapper.getAttendeeQuestions()){
                            // The flag is set once at most per item. The break stops at the first
                            // "spartanTab" question, matched case-insensitively.
                            if (attendeeQuestion.getType().equalsIgnoreCase("spartanTab")){
                                cartDataWrapper.setIsSpartanTabSelected(false);
                                break;
                            }
                        }
                    }

                    // Race info starts as not selected only for items with party member fields.
                    // Other items keep the value they already had.
                    if (cartDataWrapper.isPartyMemberFields()){
                        cartDataWrapper.setIsRaceInfoSelected(false);
                    }

                    // Unlike the payload builders, this loop does not check getAddOns for null. A
                    // null list throws, is caught by the outer try, and nothing is published.
                    for (AddOn addOn : cartDataWrapper.getAddOns()){
                        // Matching ignores case, so "vip parking" also gets the car icon. Any
                        // dropdown type not listed falls back to the medal icon.
                        if (addOn.getDropdownType().equalsIgnoreCase("VIP Parking")){
                            addOn.setIconResourceID(R.drawable.ic_addon_car);
                        } else if (addOn.getDropdownType().equalsIgnoreCase("Passes")){
                            addOn.setIconResourceID(R.drawable.ic_addon_people);
                        } else if (addOn.getDropdownType().equalsIgnoreCase("Trifecta Pass")){
                            addOn.setIconResourceID(R.drawable.ic_addon_trifecta_pass);
                        } else {
                            addOn.setIconResourceID(R.drawable.ic_addon_medal);
                        }
                    }

                }

                raceDetailCartDescribeLiveData.setValue(cartDataWrapperResponse);

            } catch (Exception e) {
                e.printStackTrace ();
            }

        } else if (cartDataWrapperResponseResult instanceof Result.Error) {
            // Failure is marked by response code 0, with the exception message carried in the
            // message field.
            String errorMessage = ((Result.Error) cartDataWrapperResponseResult).getError().getMessage();
            Log.e(myTag,"onCartDescribeWrapperDataReceived errorMessage: "+errorMessage);
            CartReviewWrapperResponse cartReviewWrapperResponse = new CartReviewWrapperResponse();
            cartReviewWrapperResponse.setResponseCode(0);
            cartReviewWrapperResponse.setMessage(errorMessage);
            raceDetailCartDescribeLiveData.setValue(cartReviewWrapperResponse);
        }
    }

    /**
     * Same item preparation as the race-detail callback, plus one step. Items with waves get a
     * placeholder WaveTime at index 0, so each such list is one longer than the server sent.
     */
    @Override
    public void onCartReviewWrapperDataReceived(Result<CartReviewWrapperResponse> cartDataWrapperResponseResult) {
        if (cartDataWrapperResponseResult instanceof Result.Success) {
            CartReviewWrapperResponse cartReviewWrapperResponse = ((Result.Success<CartReviewWrapperResponse>) cartDataWrapperResponseResult).getData();

            try {

                Log.e(myTag,"onCartReviewWrapperDataReceived cartReviewWrapperResponse: "+cartReviewWrapperResponse);
                // Logging has its own try, so a failure while logging does not by itself stop the
                // preparation below.
                try {
                    Log.e(myTag,"onCartReviewWrapperDataReceived cartReviewWrapperResponse item size: "+cartReviewWrapperResponse.getResult().getCartItems().size());
                    Log.e(myTag,"onCartReviewWrapperDataReceived cartReviewWrapperResponse: "+new Gson().toJson(cartReviewWrapperResponse));
                } catch (Exception e){
                    e.printStackTrace();
                }

                for (CartReviewWrapperResponse.CartDataWrapper cartDataWrapper : cartReviewWrapperResponse.getResult().getCartItems()){
                    cartDataWrapper.setCountry(cartReviewWrapperResponse.getResult().getCountryCode());

                    if (cartDataWrapper.getWaveTimes()!=null){
                        try {
                            if (cartDataWrapper.getWaveTimes().isEmpty()){
                                cartDataWrapper.setIsTimeSlotSelected(null);
                            } else {
                                cartDataWrapper.setIsTimeSlotSelected(false);

                                // Id "-1" and -1 counts set this entry apart from real slots. Code
                                // that reads waveTimes sees it first and can recognise it by that
                                // id.
                                WaveTime waveTime = new WaveTime();
                                waveTime.setWaveTimeId("-1");
                                waveTime.setDescription("Select Preferred start time (Required)");
                                waveTime.setSelected(false);
                                waveTime.setSoldQuantity(-1);
                                waveTime.setTotalQuantity(-1);
                                waveTime.setRemainingQuantity(-1);

                                // Inserting at index 0 shifts every real slot up by one. Positions
                                // taken from this list are therefore one higher than positions in
                                // the server's list.
                                cartDataWrapper.getWaveTimes().add(0,waveTime);

                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    if (cartDataWrapper.getAttendeeQuestions()!=null && !cartDataWrapper.getAttendeeQuestions().isEmpty()){
                        for(AttendeeQuestion attendeeQuestion : cartDataWrapper.getAttendeeQuestions()){
                            if (attendeeQuestion.getType().equalsIgnoreCase("spartanTab")){
                                cartDataWrapper.setIsSpartanTabSelected(false);
                                break;
                            }
                        }
                    }

                    if (cartDataWrapper.isPartyMemberFields()){
                        cartDataWrapper.setIsRaceInfoSelected(false);
                    }

                    for (AddOn addOn : cartDataWrapper.getAddOns()){
                        if (addOn.getDropdownType().equalsIgnoreCase("VIP Parking")){
                            addOn.setIconResourceID(R.drawable.ic_addon_car);
                        } else if (addOn.getDropdownType().equalsIgnoreCase("Passes")){
                            addOn.setIconResourceID(R.drawable.ic_addon_people);
                        } else if (addOn.getDropdownType().equalsIgnoreCase("Trifecta Pass")){
                            addOn.setIconResourceID(R.drawable.ic_addon_trifecta_pass);
                        } else {
                            addOn.setIconResourceID(R.drawable.ic_addon_medal);
                        }
                    }

                }

                cartReviewCheckoutDetailWrapperMutableLiveData.setValue(cartReviewWrapperResponse);

            } catch (Exception e) {
                e.printStackTrace ();
            }

        } else if (cartDataWrapperResponseResult instanceof Result.Error) {
            String errorMessage = ((Result.Error) cartDataWrapperResponseResult).getError().getMessage();
            Log.e(myTag,"onCartReviewWrapperDataReceived errorMessage: "+errorMessage);
            CartReviewWrapperResponse cartReviewWrapperResponse = new CartReviewWrapperResponse();
            // Same failure marker as the race-detail callback: code 0 plus the message, on the
            // review stream.
            cartReviewWrapperResponse.setResponseCode(0);
            cartReviewWrapperResponse.setMessage(errorMessage);
            cartReviewCheckoutDetailWrapperMutableLiveData.setValue(cartReviewWrapperResponse);
        }
    }

    @Override
    public void onCartDescribedListReceived(Result<CartDescribeListResponse> result) {

    }

    /**
     * Success posts the server's response. Failure posts a response with code 400 and the error
     * text in apiError.
     */
    @Override
    public void onAddToCartWrapperReceived(Result<AddToCartWrapperResponse> cartDataWrapperResponseResult) {
        if (cartDataWrapperResponseResult instanceof Result.Success) {
            AddToCartWrapperResponse cartDataWrapperResponse = ((Result.Success<AddToCartWrapperResponse>) cartDataWrapperResponseResult).getData();

            try {
                addToCartData.setValue(cartDataWrapperResponse);
            } catch (Exception e) {
                e.printStackTrace ();
            }

        } else if (cartDataWrapperResponseResult instanceof Result.Error) {
            String errorMessage = ((Result.Error) cartDataWrapperResponseResult).getError().getMessage();
            AddToCartWrapperResponse cartDataWrapperResponse = new AddToCartWrapperResponse();
            cartDataWrapperResponse.setResponseCode(HttpsURLConnection.HTTP_BAD_REQUEST);
            cartDataWrapperResponse.setApiError(errorMessage);
            addToCartData.setValue(cartDataWrapperResponse);
        }
    }

    /**
     * Same mapping as onAddToCartWrapperReceived, written to singleItemAddedToCart.
     */
    @Override
    public void onCartSingleItemAddedToCart(Result<AddToCartWrapperResponse> cartDataWrapperResponseResult) {
        if (cartDataWrapperResponseResult instanceof Result.Success) {
            AddToCartWrapperResponse cartDataWrapperResponse = ((Result.Success<AddToCartWrapperResponse>) cartDataWrapperResponseResult).getData();

            try {
                singleItemAddedToCart.setValue(cartDataWrapperResponse);
            } catch (Exception e) {
                e.printStackTrace ();
            }

        } else if (cartDataWrapperResponseResult instanceof Result.Error) {
            String errorMessage = ((Result.Error) cartDataWrapperResponseResult).getError().getMessage();
            AddToCartWrapperResponse cartDataWrapperResponse = new AddToCartWrapperResponse();
            cartDataWrapperResponse.setResponseCode(HttpsURLConnection.HTTP_BAD_REQUEST);
            cartDataWrapperResponse.setApiError(errorMessage);
            singleItemAddedToCart.setValue(cartDataWrapperResponse);
        }
    }

    /**
     * Three outcomes. Null data sets isCartValidated to false. A response with no Errors sets it
     * to true. A response with Errors goes to cartValidationForErrorLiveData. Because errors never
     * set isCartValidated, screens need to observe both streams.
     */
    @Override
    public void onCartItemsValidated(Result<CartValidationResponse> result) {
        if (result instanceof Result.Success) {
            CartValidationResponse cartValidationResponse = ((Result.Success<CartValidationResponse>) result).getData();

            // Logs under the tag "Viewmodel" rather than myTag, so a filter on myTag will not show
            // this line.
            Log.e("Viewmodel","onCartItemsValidated cardValidData: "+new Gson().toJson(cartValidationResponse));

            if (cartValidationResponse==null){
                isCartValidated.setValue(false);
            } else if (cartValidationResponse.getErrors()==null){
                isCartValidated.setValue(true);
            } else {
                cartValidationForErrorLiveData.setValue(cartValidationResponse);
            }

        } else if (result instanceof Result.Error) {
            // The failure is reshaped into a validation response with a single Errors text.
            // Observers of the error stream handle network failures and server validation errors
            // the same way.
            String errorMessage = ((Result.Error) result).getError().getMessage();
            CartValidationResponse cartValidationResponseError = new CartValidationResponse();
            CartValidationResponse.Errors errorResp = new CartValidationResponse.Errors();
            errorResp.setText(errorMessage);
            cartValidationResponseError.setErrors(errorResp);
            cartValidationForErrorLiveData.setValue(cartValidationResponseError);
        }
    }

    /**
     * If posting the success value throws, the catch posts a new response carrying the exception's
     * message instead. Failures always arrive as an object whose only set field is apiError.
     */
    @Override
    public void onCheckoutOrdersAndPaymentIntentCreatedWithStripe(Result<PaymentIntentResponseData> result) {
        if (result instanceof Result.Success) {
            PaymentIntentResponseData cartValidationResponse = ((Result.Success<PaymentIntentResponseData>) result).getData();

            try {
                checkoutOrdersPaymentIntentDataLive.setValue(cartValidationResponse);
            } catch (Exception e) {
                PaymentIntentResponseData paymentIntentResponseData = new PaymentIntentResponseData();
                paymentIntentResponseData.setApiError(e.getMessage());
                checkoutOrdersPaymentIntentDataLive.setValue(paymentIntentResponseData);
                e.printStackTrace ();
            }

        } else if (result instanceof Result.Error) {
            String errorMessage = ((Result.Error) result).getError().getMessage();
            PaymentIntentResponseData paymentIntentResponseData = new PaymentIntentResponseData();
            paymentIntentResponseData.setApiError(errorMessage);
            checkoutOrdersPaymentIntentDataLive.setValue(paymentIntentResponseData);
        }
    }

    /**
     * Anything that is not a Success is cast to Result.Error. When that error has no exception,
     * the response code, error and message are copied from its CustomError. Otherwise only the
     * exception message is posted.
     */
    @Override
    public void onCardSaved(Result<CommonResponse> result) {
        if (result instanceof Result.Success) {
            CommonResponse commonResponse = ((Result.Success<CommonResponse>) result).getData();

            try {
                cardSavedMutableDataLive.setValue(commonResponse);
            } catch (Exception e) {
                e.printStackTrace ();
            }

        } else {
            Result.Error errorResponse = (Result.Error) result;

            if (errorResponse.getError()==null){
                CommonResponse commonResponse2 = new CommonResponse();
                CustomError customError = errorResponse.getCustomError();
                // The flag is set on the CustomError object itself. The CommonResponse posted
                // below does not carry it.
                customError.setShowErrorInPaymentMethodDialog(false);
                commonResponse2.setResponseCode(customError.getResponseCode());
                commonResponse2.setError(customError.getError());
                commonResponse2.setMessage(customError.getMessage());
                cardSavedMutableDataLive.setValue(commonResponse2);
            } else {
                String errorMessage = errorResponse.getError().getMessage();
                CommonResponse commonResponse2 = new CommonResponse();
                commonResponse2.setError(errorMessage);
                cardSavedMutableDataLive.setValue(commonResponse2);
            }

        }
    }

    /**
     * Success posts the server response. Failure posts a new CommonResponse with only the error
     * text set.
     */
    @Override
    public void onCardRemoved(Result<CommonResponse> result) {
        if (result instanceof Result.Success) {
            CommonResponse commonResponse = ((Result.Success<CommonResponse>) result).getData();

            try {
                cardRemovedMutableDataLive.setValue(commonResponse);
            } catch (Exception e) {
                e.printStackTrace ();
            }

        } else if (result instanceof Result.Error) {
            String errorMessage = ((Result.Error) result).getError().getMessage();
            CommonResponse commonResponse2 = new CommonResponse();
            commonResponse2.setError(errorMessage);
            cardRemovedMutableDataLive.setValue(commonResponse2);
        }
    }

    /**
     * The local paymentMethods variable in the error branch hides the field, which is why the post
     * uses this.paymentMethods.
     */
    @Override
    public void onPaymentMethodsReceivedForStripe(Result<StripePaymentMethods> result) {
        if (result instanceof Result.Success) {
            StripePaymentMethods stripePaymentMethods = ((Result.Success<StripePaymentMethods>) result).getData();

            try {
                paymentMethods.setValue(stripePaymentMethods);
            } catch (Exception e) {
                e.printStackTrace ();
            }

        } else if (result instanceof Result.Error) {
            String errorMessage = ((Result.Error) result).getError().getMessage();
            StripePaymentMethods paymentMethods = new StripePaymentMethods();
            paymentMethods.setApiError(errorMessage);
            this.paymentMethods.setValue(paymentMethods);
        }
    }

    /**
     * Failure posts a DeleteCartResponse with only errorMessage set, so observers tell failure
     * from success by that field.
     */
    @Override
    public void onPaymentDeleteCart(Result<DeleteCartResponse> result) {
        if (result instanceof Result.Success) {
            DeleteCartResponse deleteCartResponse = ((Result.Success<DeleteCartResponse>) result).getData();

            try {
                cartDeletedLiveData.setValue(deleteCartResponse);
            } catch (Exception e) {
                e.printStackTrace ();
            }

        } else if (result instanceof Result.Error) {
            String errorMessage = ((Result.Error) result).getError().getMessage();
            DeleteCartResponse deleteCartResponse = new DeleteCartResponse();
            deleteCartResponse.setErrorMessage(errorMessage);
            cartDeletedLiveData.setValue(deleteCartResponse);
        }
    }

    /**
     * Success posts the order result. Failure posts a response with only errorMessage set.
     */
    @Override
    public void onOrderCompletedSuccessfully(Result<CompleteOrderResponse> result) {
        if (result instanceof Result.Success) {
            CompleteOrderResponse completeOrderResponse = ((Result.Success<CompleteOrderResponse>) result).getData();

            try {
                completedOrderMutableLiveData.setValue(completeOrderResponse);
            } catch (Exception e) {
                e.printStackTrace ();
            }

        } else if (result instanceof Result.Error) {
            String errorMessage = ((Result.Error) result).getError().getMessage();
            CompleteOrderResponse completeOrderResponse = new CompleteOrderResponse();
            completeOrderResponse.setErrorMessage(errorMessage);
            completedOrderMutableLiveData.setValue(completeOrderResponse);
        }
    }

    /**
     * Failure is reported as an invalid code, with the error message placed in the status field
     * rather than in a separate error field.
     */
    @Override
    public void onPromoCodeApplied(Result<ValidatePromoCodeResponse> validatePromoCodeResponseResult) {
        if (validatePromoCodeResponseResult instanceof Result.Success) {
            ValidatePromoCodeResponse validatePromoCodeResponse = ((Result.Success<ValidatePromoCodeResponse>) validatePromoCodeResponseResult).getData();

            try {
                promoCodeAppliedMutableLiveData.setValue(validatePromoCodeResponse);
            } catch (Exception e) {
                e.printStackTrace ();
            }

        } else if (validatePromoCodeResponseResult instanceof Result.Error) {
            String errorMessage = ((Result.Error) validatePromoCodeResponseResult).getError().getMessage();
            ValidatePromoCodeResponse validatePromoCodeResponse = new ValidatePromoCodeResponse();
            validatePromoCodeResponse.setValid(false);
            validatePromoCodeResponse.setStatus(errorMessage);
            promoCodeAppliedMutableLiveData.setValue(validatePromoCodeResponse);
        }
    }


    /**
     * Clears the checkout state. Three LiveData get null so current observers are told the cart is
     * gone. The rest are replaced with new instances, because LiveData replays its last value to
     * each new observer. Without this, a stale validation, payment or order result would fire
     * again on the next checkout. Observers must fetch the replacements through the getters and
     * observe them again.
     */
    public void deleteAllDataFromCart(){
        // Observers attached to these objects receive null and must handle it.
        cartReviewCheckoutDetailWrapperMutableLiveData.setValue(null);
        addToCartData.setValue(null);
        // Later payloads from the builders then omit the "promoCode" key.
        promoCodeName = null;
        // Clears the map in place, so a screen holding it from the getter sees it empty.
        selectedTimeAndSpartanMapData.clear();

        isCartValidated = new MutableLiveData<>();
        cartValidationForErrorLiveData = new MutableLiveData<>();
        checkoutOrdersPaymentIntentDataLive = new MutableLiveData<>();
        paymentMethods = new MutableLiveData<>();
        apiError = new MutableLiveData<>();
        cardSavedMutableDataLive = new MutableLiveData<>();
        cardRemovedMutableDataLive = new MutableLiveData<>();
        promoCodeAppliedMutableLiveData = new MutableLiveData<>();
        completedOrderMutableLiveData = new MutableLiveData<>();
        cartDeletedLiveData = new MutableLiveData<>();

        // Also replaces the two spartan cart streams. raceDetailCartDescribeLiveData and
        // singleItemAddedToCart are left as they are and keep their last value.
        resetGetCartAndAddCartSpartanObjectForRaceDetailOnly();

        // the main screen observes this one for its whole life, so it is emptied, not replaced
        itemRemovedFromCartForHome.setValue(null);
    }

    /**
     * Replaces the two objects without posting anything. Current observers get no further updates
     * and must observe the new objects through the getters.
     */
    public void resetGetCartAndAddCartSpartanObjectForRaceDetailOnly(){
        cartListSpartanResponseData = new MutableLiveData<>();
        addToCartSpartanResponseData = new MutableLiveData<>();
    }


    /**
     * Replaces the cart validation live data with fresh instances.
     */
    public void reinitializeCartValidators(){
        // Observers of the old objects receive neither the true flag nor error responses from the
        // next validation. Screens must get both again through the getters before calling
        // callCheckoutValidateCartItemsApi.
        isCartValidated = new MutableLiveData<>();
        cartValidationForErrorLiveData = new MutableLiveData<>();
    }

}
