/*
 * Models the cart review reply: a response code and message wrapping a Result that carries the
 * country code, billing settings, customer status, policy texts, payment keys and the list of cart
 * items. Each cart item bundles its event, price and quantity limits with nested add-ons, discount
 * levels, attendee and purchaser questions and wave times. It also holds unannotated selection
 * flags, error flags and racer information that app code sets after parsing. Gson fills the
 * annotated fields by reflection, and the setters let app code rebuild or amend the same tree.
 * Every nested type is a non-static inner class, so each instance keeps a reference to an
 * enclosing CartReviewWrapperResponse.
 */
package com.talvevik.plus.models.checkout;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CartReviewWrapperResponse implements Serializable {
    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Left at 0 when the JSON has no responseCode key, so a missing code cannot be told apart from
     * an explicit 0.
     */
    @SerializedName("responseCode")
    private int responseCode;

    @SerializedName("message")
    private String message;

    /**
     * This is null when the JSON lacks a result key, so a chain such as getResult().getCartItems()
     * needs a null check first.
     */
    @SerializedName("result")
    private Result result;

    /**
     * Payload of the reply. Because this is a non-static inner class, Java serialization of a
     * Result also writes the enclosing response through its hidden outer reference.
     */
    public class Result implements Serializable {

        @SerializedName("countryCode")
        private String countryCode;

        /**
         * Gson reads either billing_settings or billingSettings and writes the value back as
         * billing_settings; if both keys appear in one object, the later one wins.
         */
        @SerializedName(value = "billing_settings", alternate = "billingSettings")
        private BillingSettings billingSettings;

        @SerializedName("customer")
        private Customer customer;

        public void setBillingSettings(BillingSettings billingSettings) {
            this.billingSettings = billingSettings;
        }

        public void setCartItems(ArrayList<CartDataWrapper> cartItems) {
            this.cartItems = cartItems;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setCustomer(Customer customer) {
            this.customer = customer;
        }

        public void setSettings(Settings settings) {
            this.settings = settings;
        }

        public void setStripeCustomer(String stripeCustomer) {
            this.stripeCustomer = stripeCustomer;
        }

        public void setStripeKeys(StripeKeys stripeKeys) {
            this.stripeKeys = stripeKeys;
        }

        /**
         * This is null rather than an empty list when cartItems is missing from the JSON.
         */
        @SerializedName("cartItems")
        private ArrayList<CartDataWrapper> cartItems;

        @SerializedName("settings")
        private Settings settings;

        /**
         * Follows the same two-key rule as billingSettings: it reads stripe_customer or
         * stripeCustomer and writes stripe_customer.
         */
        @SerializedName(value = "stripe_customer", alternate = "stripeCustomer")
        private String stripeCustomer;

        /**
         * Public, unlike its neighbours, so code can read or replace it directly as well as
         * through getStripeKeys and setStripeKeys.
         */
        @SerializedName("stripeKeys")
        public StripeKeys stripeKeys;

        public String getCountryCode() {
            return countryCode;
        }

        public ArrayList<CartDataWrapper> getCartItems() {
            return cartItems;
        }

        public BillingSettings getBillingSettings() {
            return billingSettings;
        }

        public Customer getCustomer() {
            return customer;
        }

        public String getStripeCustomer() {
            return stripeCustomer;
        }

        public StripeKeys getStripeKeys() {
            return stripeKeys;
        }

        public Settings getSettings() {
            return settings;
        }
    }

    /**
     * One line of the cart. The annotated fields come from the JSON, while country, the three
     * Boolean flags, segmentName, racerInformationReq and the two error flags are set by app code.
     * Gson maps those unannotated fields under their Java names only if the JSON happens to use
     * those names.
     */
    public class CartDataWrapper implements Serializable {

        public void setAddOns(ArrayList<AddOn> addOns) {
            this.addOns = addOns;
        }

        public void setAttendeeQuestions(ArrayList<AttendeeQuestion> attendeeQuestions) {
            this.attendeeQuestions = attendeeQuestions;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDiscountLevels(ArrayList<DiscountLevel> discountLevels) {
            this.discountLevels = discountLevels;
        }

        public void setDropdownType(String dropdownType) {
            this.dropdownType = dropdownType;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public void setExternalMembershipId(boolean externalMembershipId) {
            this.externalMembershipId = externalMembershipId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsRaceInfoSelected(Boolean isRaceInfoSelected) {
            this.isRaceInfoSelected = isRaceInfoSelected;
        }

        public void setIsSpartanTabSelected(Boolean isSpartanTabSelected) {
            this.isSpartanTabSelected = isSpartanTabSelected;
        }

        public void setIsTimeSlotSelected(Boolean isTimeSlotSelected) {
            this.isTimeSlotSelected = isTimeSlotSelected;
        }

        public void setMaxQuantity(int maxQuantity) {
            this.maxQuantity = maxQuantity;
        }

        public void setPartyMemberFields(boolean partyMemberFields) {
            this.partyMemberFields = partyMemberFields;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public void setPurchaserQuestions(ArrayList<PurchaserQuestions> purchaserQuestions) {
            this.purchaserQuestions = purchaserQuestions;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setRacerInformationReq(RacerInformationReq racerInformationReq) {
            this.racerInformationReq = racerInformationReq;
        }

        public void setRegistrationChoice(String registrationChoice) {
            this.registrationChoice = registrationChoice;
        }

        public void setRemainingQuantity(int remainingQuantity) {
            this.remainingQuantity = remainingQuantity;
        }

        public void setSegmentName(String segmentName) {
            this.segmentName = segmentName;
        }

        public void setShowError(boolean showError) {
            isShowError = showError;
        }

        public void setShowErrorRaceInformation(boolean showErrorRaceInformation) {
            isShowErrorRaceInformation = showErrorRaceInformation;
        }

        public void setTicketClaim(boolean ticketClaim) {
            this.ticketClaim = ticketClaim;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setWaveTimes(ArrayList<WaveTime> waveTimes) {
            this.waveTimes = waveTimes;
        }

        public String getSegmentName() {
            return segmentName;
        }

        @SerializedName("id")
        private String id;

        @SerializedName("title")
        private String title;

        @SerializedName("eventId")
        private String eventId;

        @SerializedName("date")
        private String date;

        /**
         * registration_choice and category_name use snake_case keys, while the fields around them
         * use camelCase, so renaming a field here must keep its annotation value.
         */
        @SerializedName("registration_choice")
        private String registrationChoice;

        @SerializedName("type")
        private String type;

        @SerializedName("dropdownType")
        private String dropdownType;

        /**
         * remainingQuantity and maxQuantity default to 0 when their keys are absent, the same
         * value as an explicit 0, so callers cannot tell the two cases apart.
         */
        @SerializedName("remainingQuantity")
        private int remainingQuantity;

        /**
         * Stored as a float, while AddOn.price is a double. Mixing them in a sum widens the float,
         * so 19.99 stored here becomes about 19.989999771 once widened.
         */
        @SerializedName("price")
        private float price;

        @SerializedName("category_name")
        private String categoryName;

        /**
         * Despite its name, this is a boolean flag read from a JSON true or false, not an
         * identifier.
         */
        @SerializedName("externalMembershipId")
        private boolean externalMembershipId;

        @SerializedName("ticketClaim")
        private boolean ticketClaim;

        @SerializedName("partyMemberFields")
        private boolean partyMemberFields;

        @SerializedName("maxQuantity")
        private int maxQuantity;

        @SerializedName("quantity")
        private int quantity;

        @SerializedName("discountLevels")
        private ArrayList<DiscountLevel> discountLevels;

        @SerializedName("addOns")
        private ArrayList<AddOn> addOns;

        @SerializedName("attendeeQuestions")
        private ArrayList<AttendeeQuestion> attendeeQuestions;

        public ArrayList<PurchaserQuestions> getPurchaserQuestions() {
            return purchaserQuestions;
        }

        @SerializedName("purchaserQuestions")
        private ArrayList<PurchaserQuestions> purchaserQuestions;

        /**
         * Has no annotation, so Gson looks for a JSON key named country; if there is none, it
         * stays null until setCountry is called.
         */
        private String country;

        /**
         * These are Boolean objects rather than primitives, so each has three states: null means
         * it was never set, which is distinct from an explicit true or false passed to its setter.
         */
        Boolean isTimeSlotSelected = null;

        Boolean isSpartanTabSelected = null;

        public Boolean getIsRaceInfoSelected() {
            return isRaceInfoSelected;
        }

        Boolean isRaceInfoSelected = null;

        private String segmentName = null;

        /**
         * Racer details attached by app code through setRacerInformationReq. Like the other
         * unannotated fields, a JSON key racerInformationReq would also fill it.
         */
        RacerInformationReq racerInformationReq = null;

        /**
         * This is null when waveTimes is missing, so callers of getWaveTimes must check for null
         * before iterating.
         */
        @SerializedName("waveTimes")
        private ArrayList<WaveTime> waveTimes;

        /**
         * These are primitives, so they start false and can never be null. Their setters are named
         * setShowError and setShowErrorRaceInformation, without the fields' is prefix.
         */
        boolean isShowError = false;

        boolean isShowErrorRaceInformation = false;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getEventId() {
            return eventId;
        }

        public String getDate() {
            return date;
        }

        public String getRegistrationChoice() {
            return registrationChoice;
        }

        public String getType() {
            return type;
        }

        public String getDropdownType() {
            return dropdownType;
        }

        public int getRemainingQuantity() {
            return remainingQuantity;
        }

        public float getPrice() {
            return price;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public boolean isExternalMembershipId() {
            return externalMembershipId;
        }

        public boolean isTicketClaim() {
            return ticketClaim;
        }

        public boolean isPartyMemberFields() {
            return partyMemberFields;
        }

        public int getMaxQuantity() {
            return maxQuantity;
        }

        public int getQuantity() {
            return quantity;
        }

        public ArrayList<DiscountLevel> getDiscountLevels() {
            return discountLevels;
        }

        public ArrayList<AddOn> getAddOns() {
            return addOns;
        }

        public ArrayList<AttendeeQuestion> getAttendeeQuestions() {
            return attendeeQuestions;
        }

        public String getCountry() {
            return country;
        }

        public ArrayList<WaveTime> getWaveTimes() {
            return waveTimes;
        }

        public Boolean getIsTimeSlotSelected() {
            return isTimeSlotSelected;
        }

        public Boolean getIsSpartanTabSelected() {
            return isSpartanTabSelected;
        }

        public boolean isShowError() {
            return isShowError;
        }

        public boolean isShowErrorRaceInformation() {
            return isShowErrorRaceInformation;
        }

        public RacerInformationReq getRacerInformationReq() {
            return racerInformationReq;
        }
    }

    /**
     * Policy texts and the label for the terms checkbox. Each is null when its key is missing, so
     * code that shows them must handle null.
     */
    public class Settings implements Serializable {

        @SerializedName("refundPolicy")
        private String refundPolicy;

        @SerializedName("privacyPolicy")
        private String privacyPolicy;

        @SerializedName("termsCheckboxCustomLabel")
        private String termsCheckboxCustomLabel;

        public String getPrivacyPolicy() {
            return privacyPolicy;
        }

        public String getRefundPolicy() {
            return refundPolicy;
        }

        public String getTermsCheckboxCustomLabel() {
            return termsCheckboxCustomLabel;
        }

        public void setPrivacyPolicy(String privacyPolicy) {
            this.privacyPolicy = privacyPolicy;
        }

        public void setRefundPolicy(String refundPolicy) {
            this.refundPolicy = refundPolicy;
        }

        public void setTermsCheckboxCustomLabel(String termsCheckboxCustomLabel) {
            this.termsCheckboxCustomLabel = termsCheckboxCustomLabel;
        }
    }

    /**
     * All three values are Strings, even the yes/no and numeric ones, so callers must parse them.
     * Gson's string adapter also accepts a JSON boolean or number here and keeps its text, so true
     * arrives as "true" and 5 as "5".
     */
    public class BillingSettings implements Serializable {

        @SerializedName("requireFullBillingAddress")
        private String requireFullBillingAddress;

        @SerializedName("maximumAddToCartQuantity")
        private String maximumAddToCartQuantity;

        @SerializedName("currencyType")
        private String currencyType;

        public void setCurrencyType(String currencyType) {
            this.currencyType = currencyType;
        }

        public void setMaximumAddToCartQuantity(String maximumAddToCartQuantity) {
            this.maximumAddToCartQuantity = maximumAddToCartQuantity;
        }

        public void setRequireFullBillingAddress(String requireFullBillingAddress) {
            this.requireFullBillingAddress = requireFullBillingAddress;
        }

        public String getCurrencyType() {
            return currencyType;
        }

        public String getRequireFullBillingAddress() {
            return requireFullBillingAddress;
        }

        public String getMaximumAddToCartQuantity() {
            return maximumAddToCartQuantity;
        }
    }

    /**
     * The pair of payment account values read from stripeKeys in the Result; both are plain
     * Strings, and nothing checks their content.
     */
    public class StripeKeys implements Serializable {

        @SerializedName("publishableKey")
        private String publishableKey;

        @SerializedName("accountId")
        private String accountId;

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setPublishableKey(String publishableKey) {
            this.publishableKey = publishableKey;
        }

        public String getPublishableKey() {
            return publishableKey;
        }

        public String getAccountId() {
            return accountId;
        }
    }

    /**
     * Status of the customer record. status is a primitive boolean, so a missing key reads as
     * false, the same as an explicit false.
     */
    public class Customer implements Serializable {

        @SerializedName("message")
        private String message;

        @SerializedName("updated")
        private String updated;

        @SerializedName("status")
        private boolean status;

        public void setMessage(String message) {
            this.message = message;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public void setUpdated(String updated) {
            this.updated = updated;
        }

        public boolean isStatus() {
            return status;
        }

        public String getUpdated() {
            return updated;
        }

        public String getMessage() {
            return message;
        }
    }

}
