/*
 * Holds a parsed cart response as a tree of objects, with Gson matching each @SerializedName key
 * to its field. The root holds the ticket groups, billing settings, customer status, a
 * stripe_customer string and policy settings. Each TicketType holds its event, question blocks,
 * registration choice, waiver and a list of TicketTypeWithDetails. Those in turn hold price rules,
 * bulk pricing and wave times. The root's setters and getters only store and return references.
 * The nested classes are inner, not static, so creating one with new needs an outer
 * ExpandedCartResponse instance.
 */
package com.talvevik.plus.models.checkout;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ExpandedCartResponse {

    public String apiError = null;

    /**
     * Has no initializer, so it stays null until the JSON supplies it or setTicketTypes runs;
     * check before iterating.
     */
    @SerializedName("ticket_types")
    public ArrayList<TicketType> ticketTypes;


    @SerializedName("billing_settings")
    public BillingSettings billingSettings;

    @SerializedName("customer")
    public Customer customer;

    /**
     * Kept as a plain string, and PaymentIntentRequest sends a field under the same
     * stripe_customer key.
     */
    @SerializedName("stripe_customer")
    public String stripeCustomer;

    @SerializedName("settings")
    public Settings settings;


    public void setApiError(String apiError) {
        this.apiError = apiError;
    }

    public void setBillingSettings(BillingSettings billingSettings) {
        this.billingSettings = billingSettings;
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

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getTicketTypes.
     */
    public void setTicketTypes(ArrayList<TicketType> ticketTypes) {
        this.ticketTypes = ticketTypes;
    }

    public String getApiError() {
        return apiError;
    }

    public ArrayList<TicketType> getTicketTypes() {
        return ticketTypes;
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

    public Settings getSettings() {
        return settings;
    }

    /**
     * Carries only a typeId and is used inside BulkPricing to list the ticket types tied to that
     * pricing block.
     */
    public class TicketTypeOnlyIds {

        @SerializedName("typeId")
        public String typeId;

    }

    /**
     * Every value is kept as the raw JSON string, prices, quantities and dates included, so
     * newPrice or quantityLimit must be parsed before arithmetic or comparison.
     */
    public class PriceRule {

        @SerializedName("description")
        public String description;
        @SerializedName("endDate")
        public String endDate;
        @SerializedName("newPrice")
        public String newPrice;
        @SerializedName("quantity")
        public String quantity;
        @SerializedName("quantityLimit")
        public String quantityLimit;
        @SerializedName("startDate")
        public String startDate;

    }

    /**
     * Waiver text and its minor-signing settings; minorsCanSign and minorAge stay strings and are
     * not parsed into a flag or number here.
     */
    public class Waiver {

        @SerializedName("editedDate")
        public String editedDate;
        @SerializedName("id")
        public String id;
        @SerializedName("minorAge")
        public String minorAge;
        @SerializedName("minorReplacementText")
        public String minorReplacementText;
        @SerializedName("minorsCanSign")
        public String minorsCanSign;
        @SerializedName("name")
        public String name;
        @SerializedName("organizerId")
        public String organizerId;
        @SerializedName("text")
        public String text;

    }

    /**
     * The three quantity counters are int and the timing fields stay strings. A missing
     * remainingQuantity therefore reads as 0, which looks the same as a real count of zero.
     */
    public class WaveTime {

        @SerializedName("allowSalesMinutesPastStartTime")
        public String allowSalesMinutesPastStartTime;
        @SerializedName("description")
        public String description;
        @SerializedName("remainingQuantity")
        public int remainingQuantity;
        @SerializedName("soldQuantity")
        public int soldQuantity;
        @SerializedName("startElapsed")
        public String startElapsed;
        @SerializedName("startTimestamp")
        public String startTimestamp;
        @SerializedName("totalQuantity")
        public int totalQuantity;
        @SerializedName("waveTimeId")
        public String waveTimeId;
        @SerializedName("waveTimeInstructions")
        public String waveTimeInstructions;

    }

    /**
     * Inside this file the name refers to this nested class, not the top-level PurchaserQuestions
     * of the same package, so TicketType.purchaserQuestions has this shape.
     */
    public class PurchaserQuestions {

        @SerializedName("purchaserQuestions")
        public PurchaserQuestionDetails purchaserQuestions;

        /**
         * Declares no fields, so any content under the purchaserQuestions key has nowhere to go
         * and is dropped when mapped onto it.
         */
        public class PurchaserQuestionDetails {

        }

    }

    /**
     * Keeps only ticketTypeId; any question content sent alongside it has no field to land in.
     */
    public class AttendeeQuestions {

        @SerializedName("ticketTypeId")
        public String ticketTypeId;

    }

    /**
     * The full ticket type record, with mixed field types. price is a primitive double, fee1Amount
     * and fee2Amount are boxed Float and may be null, and quantity, remainingQuantity and
     * ticketSold are int and default to 0. Everything else arrives as a string, including flags
     * such as onSale, hideInFrontEnd and passwordRequired, and the age and quantity limits.
     */
    public class TicketTypeWithDetails {

        @SerializedName("addToCartButtonText")
        public String addToCartButtonText;
        @SerializedName("bulk_pricing")
        public BulkPricing bulkPricing;
        @SerializedName("description")
        public String description;
        @SerializedName("eventId")
        public String eventId;
        @SerializedName("eventUrlSlug")
        public String eventUrlSlug;
        @SerializedName("excludeFromVat")
        public String excludeFromVat;
        /**
         * Boxed, so an absent fee stays null rather than 0; unboxing it in arithmetic without a
         * null check throws NullPointerException.
         */
        @SerializedName("fee1Amount")
        public Float fee1Amount;
        @SerializedName("fee1BaseAmount")
        public String fee1BaseAmount;
        @SerializedName("fee1Name")
        public String fee1Name;
        @SerializedName("fee1Type")
        public String fee1Type;
        @SerializedName("fee2Amount")
        public Float fee2Amount;
        @SerializedName("fee2BaseAmount")
        public String fee2BaseAmount;
        @SerializedName("fee2Name")
        public String fee2Name;
        @SerializedName("fee2Type")
        public String fee2Type;
        @SerializedName("groupKey")
        public String groupKey;
        @SerializedName("hideInFrontEnd")
        public String hideInFrontEnd;
        @SerializedName("id")
        public String id;
        @SerializedName("key")
        public String key;
        @SerializedName("maximumAge")
        public String maximumAge;
        @SerializedName("minimumAge")
        public String minimumAge;
        @SerializedName("name")
        public String name;
        @SerializedName("onSale")
        public String onSale;
        @SerializedName("ordering")
        public String ordering;
        @SerializedName("passwordRequired")
        public String passwordRequired;
        /**
         * A primitive double, so a missing price reads as 0.0 rather than null.
         */
        @SerializedName("price")
        public double price;
        @SerializedName("priceRules")
        public List<PriceRule> priceRules;
        @SerializedName("quantity")
        public int quantity;
        @SerializedName("quantityMaximum")
        public String quantityMaximum;
        @SerializedName("quantityMinimum")
        public String quantityMinimum;
        @SerializedName("remainingQuantity")
        public int remainingQuantity;
        @SerializedName("requiredGender")
        public String requiredGender;
        @SerializedName("start")
        public String start;
        @SerializedName("tags")
        public List<String> tags;
        @SerializedName("ticketSold")
        public int ticketSold;
        @SerializedName("vatPercentage")
        public String vatPercentage;
        /**
         * Each entry is a WaveTime with its own remaining, sold and total counts.
         */
        @SerializedName("waveTimes")
        public List<WaveTime> waveTimes;

    }

    /**
     * id is an int here, unlike the string ids of Waiver, QuestionAnswer and BulkPricing.
     */
    public class Event {

        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("starts")
        public String starts;

    }


    /**
     * One answer option with its add-on amount, quantity bounds, oversell and VAT, all as strings.
     * CheckoutQuestion.questionAnswers is List<Object>, not a list of this type.
     */
    public class QuestionAnswer {

        @SerializedName("addOnAmount")
        public String addOnAmount;
        @SerializedName("answer")
        public String answer;
        @SerializedName("id")
        public String id;
        @SerializedName("questionId")
        public String questionId;
        @SerializedName("maxDynamicQuantity")
        public String maxDynamicQuantity;
        @SerializedName("minDynamicQuantity")
        public String minDynamicQuantity;
        @SerializedName("ordering")
        public String ordering;
        @SerializedName("oversell")
        public String oversell;
        @SerializedName("quantityAvailable")
        public String quantityAvailable;
        @SerializedName("showQuantity")
        public String showQuantity;
        @SerializedName("vatPercentage")
        public String vatPercentage;



    }


    /**
     * defaultAnswerText, displayAs, questionAnswers and tags are typed Object, so their runtime
     * type depends on the JSON and must be checked before casting. required is a boxed Boolean and
     * stays null when absent.
     */
    public class CheckoutQuestion {

        @SerializedName("defaultAnswer")
        public String defaultAnswer;
        @SerializedName("defaultAnswerText")
        public Object defaultAnswerText;
        @SerializedName("displayAs")
        public Object displayAs;
        @SerializedName("moreInfoContents")
        public String moreInfoContents;
        @SerializedName("ordering")
        public String ordering;
        @SerializedName("parentId")
        public String parentId;
        @SerializedName("questionAnswers")
        public List<Object> questionAnswers;
        @SerializedName("questionId")
        public String questionId;
        @SerializedName("questionName")
        public String questionName;
        @SerializedName("questionText")
        public String questionText;
        @SerializedName("questionType")
        public String questionType;
        @SerializedName("required")
        public Boolean required;
        @SerializedName("tags")
        public List<Object> tags;

    }

    public class RegistrationChoice {

        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;

    }

    /**
     * The JSON key ticketTypes maps onto the differently named ticketTypesOnlyIds, and each entry
     * holds only a type id.
     */
    public class BulkPricing {

        @SerializedName("applyDiscount")
        public String applyDiscount;
        @SerializedName("discountLevels")
        public List<DiscountLevel> discountLevels;
        @SerializedName("discountType")
        public String discountType;
        @SerializedName("id")
        public String id;
        @SerializedName("ticketTypes")
        public List<TicketTypeOnlyIds> ticketTypesOnlyIds;

    }

    /**
     * One entry of the root ticket_types array. Its own ticket_types key holds the nested detailed
     * list, so the same key name appears at two levels with different shapes.
     */
    public class TicketType {

        @SerializedName("attendee_questions")
        public AttendeeQuestions attendeeQuestions;
        @SerializedName("event")
        public Event event;
        @SerializedName("purchaser_questions")
        public PurchaserQuestions purchaserQuestions;
        @SerializedName("registration_choice")
        public RegistrationChoice registrationChoice;
        @SerializedName("ticket_type_id")
        public String ticketTypeId;
        @SerializedName("ticket_types")
        public List<TicketTypeWithDetails> ticketTypesWithDetail;
        @SerializedName("waiver")
        public Waiver waiver;

    }

    /**
     * maximumAddToCartQuantity and requireFullBillingAddress are strings and must be parsed before
     * use as a number or flag.
     */
    public class BillingSettings {

        @SerializedName("currencyType")
        public String currencyType;
        @SerializedName("maximumAddToCartQuantity")
        public String maximumAddToCartQuantity;
        @SerializedName("requireFullBillingAddress")
        public String requireFullBillingAddress;

    }

    /**
     * status is a boxed Boolean, so it is null, not false, when the key is missing.
     */
    public class Customer {

        @SerializedName("message")
        public String message;
        @SerializedName("status")
        public Boolean status;
        @SerializedName("updated")
        public String updated;

    }


    /**
     * Policy texts and the custom terms checkbox label, all held as strings.
     */
    public class Settings {

        @SerializedName("privacyPolicy")
        public String privacyPolicy;
        @SerializedName("refundPolicy")
        public String refundPolicy;
        @SerializedName("termsCheckboxCustomLabel")
        public String termsCheckboxCustomLabel;

    }


}
