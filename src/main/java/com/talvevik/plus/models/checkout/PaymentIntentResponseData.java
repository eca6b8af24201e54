/*
 * Holds the parsed reply to a checkout call that creates a payment intent: a Stripe payment-intent
 * part with its id and client secret, and an order that carries insurance details and a page of
 * tickets. Gson fills the tree through the @SerializedName keys, going from the outer object into
 * Order, then into Insurance and Tickets, then into each TicketData and its WaveTime. The setters
 * let other code build or patch the same tree by hand, and apiError sits beside the parsed parts
 * to carry error text on the same object. No method validates, converts or copies anything: each
 * getter returns the stored value or reference as is. Keys absent from the JSON leave fields null,
 * or 0 for int fields.
 */
package com.talvevik.plus.models.checkout;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level reply object. Its three fields are independent of one another, so a reply can hold an
 * order without a payment intent, a payment intent without an order, or neither, and callers must
 * null-check each getter result before walking deeper.
 */
public class PaymentIntentResponseData {
    /**
     * The JSON key uses snake_case, so the annotation is what binds it. Without it, Gson's default
     * naming would look for "stripePaymentIntent" and leave this field null.
     */
    @SerializedName("stripe_payment_intent")
    private StripePaymentIntent stripePaymentIntent;
    /**
     * Bound to the "order" key. It stays null when the reply has no such key or the key is JSON
     * null.
     */
    @SerializedName("order")
    private Order order;

    private String apiError = null;

    /**
     * Stores the given text exactly, with no trimming or check for empty text. Passing null clears
     * a previously stored error.
     */
    public void setApiError(String apiError) {
        this.apiError = apiError;
    }

    /**
     * Replaces the order reference. The previous Order object is not altered, and the new one is
     * shared with the caller rather than copied, so later changes through either reference show in
     * both.
     */
    public void setOrder(Order order) {
        this.order = order;
    }

    /**
     * Replaces the payment-intent reference, sharing the caller's object in the same way as
     * setOrder.
     */
    public void setStripePaymentIntent(StripePaymentIntent stripePaymentIntent) {
        this.stripePaymentIntent = stripePaymentIntent;
    }

    /**
     * Returns null unless a caller set the error or the parsed JSON carried a matching key.
     */
    public String getApiError() {
        return apiError;
    }

    /**
     * Returns the live Order, so calling its setters changes this reply too. Null when no order
     * was parsed or set.
     */
    public Order getOrder() {
        return order;
    }

    /**
     * Returns the live StripePaymentIntent, or null when the reply had no "stripe_payment_intent"
     * key.
     */
    public StripePaymentIntent getStripePaymentIntent() {
        return stripePaymentIntent;
    }

    /**
     * Insurance record attached to an order. All seventeen fields are Strings, including premium,
     * ticketPrice, insuredAmount and optedIn. Gson's String handling also accepts JSON numbers and
     * booleans and stores their text, so optedIn may read "true" and amounts keep whatever
     * formatting the server sent. Any numeric or boolean parsing is left to callers.
     */
    public class Insurance {
        /**
         * Stored as raw text, with no date parsing here. Its format is whatever the server sends.
         */
        @SerializedName("timestamp")
        private String timestamp;
        @SerializedName("saleId")
        private String saleId;
        @SerializedName("quoteId")
        private String quoteId;
        /**
         * The premium amount as text. For example, a JSON number 4.5 arrives as the string "4.5";
         * it is not a BigDecimal or double, so arithmetic needs an explicit parse.
         */
        @SerializedName("premium")
        private String premium;
        /**
         * Held as a String rather than a Boolean. Callers must compare text, and null means the
         * key was absent, which is distinct from any stored value.
         */
        @SerializedName("optedIn")
        private String optedIn;
        @SerializedName("ticketPrice")
        private String ticketPrice;
        @SerializedName("barcode")
        private String barcode;
        /**
         * Link text stored unchanged. Nothing here checks that it is well formed.
         */
        @SerializedName("refundLink")
        private String refundLink;
        /**
         * Error text that belongs to this insurance record only. It is separate from the outer
         * apiError, so a reply can carry an error in either place independently.
         */
        @SerializedName("errorMsg")
        private String errorMsg;
        /**
         * Ticket id held as text. Nothing here checks that it matches the id of any TicketData in
         * the same order.
         */
        @SerializedName("ticketId")
        private String ticketId;
        @SerializedName("insuredAmount")
        private String insuredAmount;
        @SerializedName("productId")
        private String productId;
        @SerializedName("status")
        private String status;
        /**
         * Markup kept as raw text. No escaping or sanitising happens in this class, so whatever
         * renders it receives exactly what the server sent.
         */
        @SerializedName("refundConfirmationHtml")
        private String refundConfirmationHtml;
        /**
         * End date as raw text, with no parsing or range check against timestamp.
         */
        @SerializedName("insuranceEndDate")
        private String insuranceEndDate;
        @SerializedName("id")
        private String id;
        /**
         * Order id as text. It is not compared with the enclosing Order's id, so the two can
         * differ if the data does.
         */
        @SerializedName("orderId")
        private String orderId;

        /**
         * Each Insurance setter below is a plain assignment. Setting one field never updates a
         * related one, for example setOrderId does not touch the Order that holds this record.
         */
        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInsuranceEndDate(String insuranceEndDate) {
            this.insuranceEndDate = insuranceEndDate;
        }

        public void setInsuredAmount(String insuredAmount) {
            this.insuredAmount = insuredAmount;
        }

        public void setOptedIn(String optedIn) {
            this.optedIn = optedIn;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPremium(String premium) {
            this.premium = premium;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setQuoteId(String quoteId) {
            this.quoteId = quoteId;
        }

        public void setRefundConfirmationHtml(String refundConfirmationHtml) {
            this.refundConfirmationHtml = refundConfirmationHtml;
        }

        public void setRefundLink(String refundLink) {
            this.refundLink = refundLink;
        }

        public void setSaleId(String saleId) {
            this.saleId = saleId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTicketId(String ticketId) {
            this.ticketId = ticketId;
        }

        public void setTicketPrice(String ticketPrice) {
            this.ticketPrice = ticketPrice;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        /**
         * The getters below return the stored Strings directly. Any of them can be null when its
         * key was missing from the JSON.
         */
        public String getId() {
            return id;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getStatus() {
            return status;
        }

        public String getOptedIn() {
            return optedIn;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getTicketId() {
            return ticketId;
        }

        public String getQuoteId() {
            return quoteId;
        }

        public String getSaleId() {
            return saleId;
        }

        public String getRefundLink() {
            return refundLink;
        }

        public String getRefundConfirmationHtml() {
            return refundConfirmationHtml;
        }

        public String getBarcode() {
            return barcode;
        }

        public String getTicketPrice() {
            return ticketPrice;
        }

        public String getInsuranceEndDate() {
            return insuranceEndDate;
        }

        public String getPremium() {
            return premium;
        }

        public String getProductId() {
            return productId;
        }

        public String getInsuredAmount() {
            return insuredAmount;
        }
    }

    /**
     * Order part of the reply. Its insurance and tickets are nested objects rather than ids, and
     * either can be null when the JSON lacks the key.
     */
    public class Order {
        @SerializedName("id")
        private String id;
        /**
         * Creation moment as raw text. There is no date type here, so comparisons or sorting need
         * a parse first.
         */
        @SerializedName("created")
        private String created;
        /**
         * Opaque text kept as received. No method here computes or checks it.
         */
        @SerializedName("hash")
        private String hash;
        /**
         * A single Insurance object, not a list, so one order carries at most one insurance record
         * in this model.
         */
        @SerializedName("insurance")
        private Insurance insurance;
        /**
         * A Tickets wrapper with paging counters, not a bare list, so reaching the ticket entries
         * takes getTickets() and then getData(), each of which can be null.
         */
        @SerializedName("tickets")
        private Tickets tickets;

        public void setCreated(String created) {
            this.created = created;
        }

        public void setHash(String hash) {
            this.hash = hash;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Stores the given reference; passing null removes the insurance from this order.
         */
        public void setInsurance(Insurance insurance) {
            this.insurance = insurance;
        }

        /**
         * Replaces the whole Tickets wrapper, counters and list together.
         */
        public void setTickets(Tickets tickets) {
            this.tickets = tickets;
        }

        public String getId() {
            return id;
        }

        public String getCreated() {
            return created;
        }

        public String getHash() {
            return hash;
        }

        /**
         * May return null. Even when it does not, its list may still be null, so check both before
         * iterating.
         */
        public Tickets getTickets() {
            return tickets;
        }

        /**
         * Returns the live Insurance object, or null when none was parsed or set.
         */
        public Insurance getInsurance() {
            return insurance;
        }
    }

    /**
     * Stripe payment-intent part of the reply, limited to the two keys bound here. Any other keys
     * the server sends under "stripe_payment_intent" are ignored by Gson because no field matches
     * them.
     */
    public class StripePaymentIntent {
        /**
         * Snake_case key "client_secret" mapped to a camelCase field; the annotation is required
         * for the binding.
         */
        @SerializedName("client_secret")
        private String clientSecret;
        @SerializedName("id")
        private String id;

        /**
         * Plain assignment with no format check on the value.
         */
        public void setClientSecret(String clientSecret) {
            this.clientSecret = clientSecret;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns the stored client_secret text, or null when the key was missing.
         */
        public String getClientSecret() {
            return clientSecret;
        }
    }

    /**
     * One page of ticket entries plus its counters. The four int fields default to 0 when their
     * keys are missing or JSON null, so an absent value cannot be told apart from a real 0.
     * Nothing ties count to data.size() or checks offset against totalCount; for example, count 2
     * with a three-element data list is stored as is.
     */
    public class Tickets {
        @SerializedName("count")
        private int count;
        /**
         * Gson fills a List field with a new list instance. The field is null when the key is
         * missing and an empty list when the JSON holds [].
         */
        @SerializedName("data")
        private List<TicketData> data;
        /**
         * Stored as sent. A missing "limit" key leaves 0, which this class does not treat
         * specially.
         */
        @SerializedName("limit")
        private int limit;
        @SerializedName("offset")
        private int offset;
        /**
         * Stored as sent. It is independent of count and of the list size, so neither is derived
         * from it here.
         */
        @SerializedName("totalCount")
        private int totalCount;

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Keeps the caller's list itself, not a copy, so later changes to that list change this
         * object.
         */
        public void setData(List<TicketData> data) {
            this.data = data;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * Returns the stored list itself. A caller that adds or removes entries changes this
         * Tickets object, and null comes back when no list was set.
         */
        public List<TicketData> getData() {
            return data;
        }

        /**
         * Returns 0 both when the JSON had count 0 and when it had no count key.
         */
        public int getCount() {
            return count;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getOffset() {
            return offset;
        }

        public int getLimit() {
            return limit;
        }
    }

    /**
     * Flat record for one ticket. Most fields are Strings, with these exceptions: waiverId is an
     * int, cancelled is a Boolean, scannedBy, signature and svgSignature are Object, the two
     * question lists are List<Object>, and waveTime is a nested WaveTime. Prices, fees, scan
     * counts and flags such as deleted or waiverSigned are all text, so callers parse them as
     * needed.
     */
    public class TicketData {
        @SerializedName("linkToUser")
        private String linkToUser;
        /**
         * Status as raw text. No enum limits its values here, and the same holds for
         * transferState, upgradeState and processState.
         */
        @SerializedName("state")
        private String state;
        @SerializedName("transferState")
        private String transferState;
        /**
         * One of several email-like fields alongside emailAddress, email and billingEmail. Each is
         * bound to its own JSON key, and nothing copies one into another.
         */
        @SerializedName("claimantEmailAddress")
        private String claimantEmailAddress;
        @SerializedName("claimedTimestamp")
        private String claimedTimestamp;
        @SerializedName("gender")
        private String gender;
        @SerializedName("partyMemberPhone")
        private String partyMemberPhone;
        @SerializedName("phone")
        private String phone;
        /**
         * Birth month, day and year are three separate text fields. No date is assembled from them
         * here.
         */
        @SerializedName("partyMemberBirthMonth")
        private String partyMemberBirthMonth;
        @SerializedName("partyMemberBirthYear")
        private String partyMemberBirthYear;
        /**
         * Text, not a Boolean, even though the name reads like a flag. Callers compare its text
         * value.
         */
        @SerializedName("deleted")
        private String deleted;
        @SerializedName("shippingCharge")
        private String shippingCharge;
        @SerializedName("scanType")
        private String scanType;
        @SerializedName("barcode")
        private String barcode;
        @SerializedName("firstName")
        private String firstName;
        @SerializedName("eventId")
        private String eventId;
        @SerializedName("forPurchaser")
        private String forPurchaser;
        @SerializedName("chipNumber")
        private String chipNumber;
        /**
         * Declared as Object, so Gson picks the runtime type from the JSON: an object becomes a
         * Map, an array a List, a number a Double, plus String, Boolean or null. Callers need
         * instanceof checks before use.
         */
        @SerializedName("scannedBy")
        private Object scannedBy;
        @SerializedName("authCode")
        private String authCode;
        @SerializedName("premadeBarcodeId")
        private String premadeBarcodeId;
        @SerializedName("partyMemberBirthDay")
        private String partyMemberBirthDay;
        @SerializedName("purchaseLocation")
        private String purchaseLocation;
        /**
         * A list whose elements are untyped. Each element follows the same Object mapping, for
         * example a JSON object element becomes a Map.
         */
        @SerializedName("attendeeQuestions")
        private List<Object> attendeeQuestions;
        @SerializedName("lastName")
        private String lastName;
        /**
         * Scan count kept as text, and usedScans likewise. No arithmetic between the two happens
         * here.
         */
        @SerializedName("availableScans")
        private String availableScans;
        /**
         * A primitive int, so a missing key or a JSON null leaves 0. A quoted number such as "7"
         * is still read as 7 by Gson.
         */
        @SerializedName("waiverId")
        private int waiverId;
        /**
         * A Boolean wrapper, so it has three states: null, true and false. Unboxing it into a
         * boolean when it is null throws NullPointerException.
         */
        @SerializedName("cancelled")
        private Boolean cancelled;
        @SerializedName("upgradeState")
        private String upgradeState;
        /**
         * Price as text; originalPrice and the fee, tax and gratuity amounts are text too. No
         * totals are computed from them in this class.
         */
        @SerializedName("price")
        private String price;
        @SerializedName("address2")
        private String address2;
        @SerializedName("promoCodeUsed")
        private String promoCodeUsed;
        @SerializedName("emailAddress")
        private String emailAddress;
        @SerializedName("teamId")
        private String teamId;
        @SerializedName("country")
        private String country;
        @SerializedName("purchaseDate")
        private String purchaseDate;
        @SerializedName("city")
        private String city;
        @SerializedName("gratuityAmount")
        private String gratuityAmount;
        @SerializedName("processState")
        private String processState;
        @SerializedName("shipping")
        private String shipping;
        @SerializedName("promoter")
        private String promoter;
        /**
         * Untyped like scannedBy; svgSignature below is handled the same way.
         */
        @SerializedName("signature")
        private Object signature;
        @SerializedName("serviceFeePaid")
        private String serviceFeePaid;
        @SerializedName("refundTransactionId")
        private String refundTransactionId;
        @SerializedName("originalPrice")
        private String originalPrice;
        @SerializedName("localizationId")
        private String localizationId;
        @SerializedName("externalMembershipId")
        private String externalMembershipId;
        @SerializedName("referredBy")
        private String referredBy;
        @SerializedName("browser")
        private String browser;
        @SerializedName("fee1Amount")
        private String fee1Amount;
        @SerializedName("bibNumber")
        private String bibNumber;
        /**
         * Nested WaveTime object, or null when the ticket has no "waveTime" key.
         */
        @SerializedName("waveTime")
        private WaveTime waveTime;
        @SerializedName("waiverSigned")
        private String waiverSigned;
        @SerializedName("paidUponCheckout")
        private String paidUponCheckout;
        @SerializedName("partyMemberTitle")
        private String partyMemberTitle;
        @SerializedName("serviceFeeShown")
        private String serviceFeeShown;
        @SerializedName("address")
        private String address;
        @SerializedName("partyMemberCompany")
        private String partyMemberCompany;
        /**
         * Untyped list, mirroring attendeeQuestions.
         */
        @SerializedName("purchaserQuestions")
        private List<Object> purchaserQuestions;
        @SerializedName("pendingDirectBankPayment")
        private String pendingDirectBankPayment;
        @SerializedName("scannedTimestamp")
        private String scannedTimestamp;
        @SerializedName("transactionNumber")
        private String transactionNumber;
        @SerializedName("id")
        private String id;
        @SerializedName("refundDate")
        private String refundDate;
        @SerializedName("paymentMethod")
        private String paymentMethod;
        @SerializedName("internationalAddress")
        private String internationalAddress;
        @SerializedName("internalTransactionId")
        private String internalTransactionId;
        @SerializedName("email")
        private String email;
        @SerializedName("guid")
        private String guid;
        @SerializedName("promoterParent")
        private String promoterParent;
        @SerializedName("thirdPartyFeeName")
        private String thirdPartyFeeName;
        @SerializedName("saleByAdmin")
        private String saleByAdmin;
        /**
         * The billing_ keys carry an underscore prefix, and the annotations map each one to a
         * camelCase billing field. A key spelled differently from the annotation is silently
         * dropped.
         */
        @SerializedName("billing_internationalAddress")
        private String billingInternationalAddress;
        @SerializedName("svgSignature")
        private Object svgSignature;
        @SerializedName("fee1Name")
        private String fee1Name;
        @SerializedName("fee2Amount")
        private String fee2Amount;
        @SerializedName("ticketTypeName")
        private String ticketTypeName;
        @SerializedName("group")
        private String group;
        @SerializedName("billing_city")
        private String billingCity;
        @SerializedName("zip")
        private String zip;
        @SerializedName("billing_firstName")
        private String billingFirstName;
        @SerializedName("externalId")
        private String externalId;
        @SerializedName("typeId")
        private String typeId;
        @SerializedName("partyMember")
        private String partyMember;
        @SerializedName("thirdPartyFeeAmount")
        private String thirdPartyFeeAmount;
        @SerializedName("partyMemberLastName")
        private String partyMemberLastName;
        @SerializedName("taxAmount")
        private String taxAmount;
        @SerializedName("originalShippingCharge")
        private String originalShippingCharge;
        @SerializedName("lastUpdate")
        private String lastUpdate;
        @SerializedName("fee2Name")
        private String fee2Name;
        @SerializedName("remoteAddr")
        private String remoteAddr;
        /**
         * Kept as text, so any leading zeros in the JSON string survive, as "0042" would, unlike a
         * numeric type.
         */
        @SerializedName("lastFour")
        private String lastFour;
        @SerializedName("usedScans")
        private String usedScans;
        @SerializedName("billing_zip")
        private String billingZip;
        @SerializedName("billing_address")
        private String billingAddress;
        @SerializedName("billing_address2")
        private String billingAddress2;
        @SerializedName("billing_country")
        private String billingCountry;
        @SerializedName("billing_suburb")
        private String billingSuburb;
        @SerializedName("userId")
        private String userId;
        @SerializedName("billing_state")
        private String billingState;
        @SerializedName("billing_email")
        private String billingEmail;
        @SerializedName("billing_lastName")
        private String billingLastName;
        @SerializedName("billing_phone")
        private String billingPhone;

        /**
         * Every TicketData setter below is a plain assignment with no validation. The List and
         * Object setters keep the caller's reference rather than a copy.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddress2(String address2) {
            this.address2 = address2;
        }

        /**
         * Stores the caller's list as is; later edits to that list are visible through
         * getAttendeeQuestions.
         */
        public void setAttendeeQuestions(List<Object> attendeeQuestions) {
            this.attendeeQuestions = attendeeQuestions;
        }

        public void setAuthCode(String authCode) {
            this.authCode = authCode;
        }

        public void setAvailableScans(String availableScans) {
            this.availableScans = availableScans;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public void setBibNumber(String bibNumber) {
            this.bibNumber = bibNumber;
        }

        public void setBillingAddress(String billingAddress) {
            this.billingAddress = billingAddress;
        }

        public void setBillingAddress2(String billingAddress2) {
            this.billingAddress2 = billingAddress2;
        }

        public void setBillingCity(String billingCity) {
            this.billingCity = billingCity;
        }

        public void setBillingCountry(String billingCountry) {
            this.billingCountry = billingCountry;
        }

        public void setBillingEmail(String billingEmail) {
            this.billingEmail = billingEmail;
        }

        public void setBillingFirstName(String billingFirstName) {
            this.billingFirstName = billingFirstName;
        }

        public void setBillingInternationalAddress(String billingInternationalAddress) {
            this.billingInternationalAddress = billingInternationalAddress;
        }

        public void setBillingLastName(String billingLastName) {
            this.billingLastName = billingLastName;
        }

        public void setBillingPhone(String billingPhone) {
            this.billingPhone = billingPhone;
        }

        public void setBillingState(String billingState) {
            this.billingState = billingState;
        }

        public void setBillingSuburb(String billingSuburb) {
            this.billingSuburb = billingSuburb;
        }

        public void setBillingZip(String billingZip) {
            this.billingZip = billingZip;
        }

        public void setBrowser(String browser) {
            this.browser = browser;
        }

        /**
         * Accepts null, which returns the field to its "not given" state.
         */
        public void setCancelled(Boolean cancelled) {
            this.cancelled = cancelled;
        }

        public void setChipNumber(String chipNumber) {
            this.chipNumber = chipNumber;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setClaimantEmailAddress(String claimantEmailAddress) {
            this.claimantEmailAddress = claimantEmailAddress;
        }

        public void setClaimedTimestamp(String claimedTimestamp) {
            this.claimedTimestamp = claimedTimestamp;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setDeleted(String deleted) {
            this.deleted = deleted;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setEmailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public void setExternalId(String externalId) {
            this.externalId = externalId;
        }

        public void setExternalMembershipId(String externalMembershipId) {
            this.externalMembershipId = externalMembershipId;
        }

        public void setFee1Amount(String fee1Amount) {
            this.fee1Amount = fee1Amount;
        }

        public void setFee1Name(String fee1Name) {
            this.fee1Name = fee1Name;
        }

        public void setFee2Amount(String fee2Amount) {
            this.fee2Amount = fee2Amount;
        }

        public void setFee2Name(String fee2Name) {
            this.fee2Name = fee2Name;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setForPurchaser(String forPurchaser) {
            this.forPurchaser = forPurchaser;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setGratuityAmount(String gratuityAmount) {
            this.gratuityAmount = gratuityAmount;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInternalTransactionId(String internalTransactionId) {
            this.internalTransactionId = internalTransactionId;
        }

        public void setInternationalAddress(String internationalAddress) {
            this.internationalAddress = internationalAddress;
        }

        public void setLastFour(String lastFour) {
            this.lastFour = lastFour;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }

        public void setLinkToUser(String linkToUser) {
            this.linkToUser = linkToUser;
        }

        public void setLocalizationId(String localizationId) {
            this.localizationId = localizationId;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setOriginalShippingCharge(String originalShippingCharge) {
            this.originalShippingCharge = originalShippingCharge;
        }

        public void setPaidUponCheckout(String paidUponCheckout) {
            this.paidUponCheckout = paidUponCheckout;
        }

        public void setPartyMember(String partyMember) {
            this.partyMember = partyMember;
        }

        public void setPartyMemberBirthDay(String partyMemberBirthDay) {
            this.partyMemberBirthDay = partyMemberBirthDay;
        }

        public void setPartyMemberBirthMonth(String partyMemberBirthMonth) {
            this.partyMemberBirthMonth = partyMemberBirthMonth;
        }

        public void setPartyMemberBirthYear(String partyMemberBirthYear) {
            this.partyMemberBirthYear = partyMemberBirthYear;
        }

        public void setPartyMemberCompany(String partyMemberCompany) {
            this.partyMemberCompany = partyMemberCompany;
        }

        public void setPartyMemberLastName(String partyMemberLastName) {
            this.partyMemberLastName = partyMemberLastName;
        }

        public void setPartyMemberPhone(String partyMemberPhone) {
            this.partyMemberPhone = partyMemberPhone;
        }

        public void setPartyMemberTitle(String partyMemberTitle) {
            this.partyMemberTitle = partyMemberTitle;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public void setPendingDirectBankPayment(String pendingDirectBankPayment) {
            this.pendingDirectBankPayment = pendingDirectBankPayment;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPremadeBarcodeId(String premadeBarcodeId) {
            this.premadeBarcodeId = premadeBarcodeId;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProcessState(String processState) {
            this.processState = processState;
        }

        public void setPromoCodeUsed(String promoCodeUsed) {
            this.promoCodeUsed = promoCodeUsed;
        }

        public void setPromoter(String promoter) {
            this.promoter = promoter;
        }

        public void setPromoterParent(String promoterParent) {
            this.promoterParent = promoterParent;
        }

        public void setPurchaseDate(String purchaseDate) {
            this.purchaseDate = purchaseDate;
        }

        public void setPurchaseLocation(String purchaseLocation) {
            this.purchaseLocation = purchaseLocation;
        }

        public void setPurchaserQuestions(List<Object> purchaserQuestions) {
            this.purchaserQuestions = purchaserQuestions;
        }

        public void setReferredBy(String referredBy) {
            this.referredBy = referredBy;
        }

        public void setRefundDate(String refundDate) {
            this.refundDate = refundDate;
        }

        public void setRefundTransactionId(String refundTransactionId) {
            this.refundTransactionId = refundTransactionId;
        }

        public void setRemoteAddr(String remoteAddr) {
            this.remoteAddr = remoteAddr;
        }

        public void setSaleByAdmin(String saleByAdmin) {
            this.saleByAdmin = saleByAdmin;
        }

        public void setScanType(String scanType) {
            this.scanType = scanType;
        }

        /**
         * Takes any Object, so nothing here checks that the value has a shape Gson itself would
         * produce.
         */
        public void setScannedBy(Object scannedBy) {
            this.scannedBy = scannedBy;
        }

        public void setScannedTimestamp(String scannedTimestamp) {
            this.scannedTimestamp = scannedTimestamp;
        }

        public void setServiceFeePaid(String serviceFeePaid) {
            this.serviceFeePaid = serviceFeePaid;
        }

        public void setServiceFeeShown(String serviceFeeShown) {
            this.serviceFeeShown = serviceFeeShown;
        }

        public void setShipping(String shipping) {
            this.shipping = shipping;
        }

        public void setShippingCharge(String shippingCharge) {
            this.shippingCharge = shippingCharge;
        }

        public void setSignature(Object signature) {
            this.signature = signature;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setSvgSignature(Object svgSignature) {
            this.svgSignature = svgSignature;
        }

        public void setTaxAmount(String taxAmount) {
            this.taxAmount = taxAmount;
        }

        public void setTeamId(String teamId) {
            this.teamId = teamId;
        }

        public void setThirdPartyFeeAmount(String thirdPartyFeeAmount) {
            this.thirdPartyFeeAmount = thirdPartyFeeAmount;
        }

        public void setThirdPartyFeeName(String thirdPartyFeeName) {
            this.thirdPartyFeeName = thirdPartyFeeName;
        }

        public void setTicketTypeName(String ticketTypeName) {
            this.ticketTypeName = ticketTypeName;
        }

        public void setTransactionNumber(String transactionNumber) {
            this.transactionNumber = transactionNumber;
        }

        public void setTransferState(String transferState) {
            this.transferState = transferState;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public void setUpgradeState(String upgradeState) {
            this.upgradeState = upgradeState;
        }

        public void setUsedScans(String usedScans) {
            this.usedScans = usedScans;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Primitive parameter, so this setter cannot record an absent waiver id; 0 is the closest
         * it can store.
         */
        public void setWaiverId(int waiverId) {
            this.waiverId = waiverId;
        }

        public void setWaiverSigned(String waiverSigned) {
            this.waiverSigned = waiverSigned;
        }

        /**
         * Stores the caller's WaveTime itself, so changes made through either reference are
         * shared.
         */
        public void setWaveTime(WaveTime waveTime) {
            this.waveTime = waveTime;
        }

        public void setZip(String zip) {
            this.zip = zip;
        }

        /**
         * The getters below return stored values directly. Lists and Objects come back as the live
         * instances, not copies.
         */
        public String getAddress() {
            return address;
        }

        public String getAddress2() {
            return address2;
        }

        /**
         * Returns the live list, or null when the key was absent.
         */
        public List<Object> getAttendeeQuestions() {
            return attendeeQuestions;
        }

        public String getAuthCode() {
            return authCode;
        }

        public String getAvailableScans() {
            return availableScans;
        }

        public String getBarcode() {
            return barcode;
        }

        public String getBibNumber() {
            return bibNumber;
        }

        public String getBillingAddress() {
            return billingAddress;
        }

        public String getBillingAddress2() {
            return billingAddress2;
        }

        public String getBillingCity() {
            return billingCity;
        }

        public String getBillingCountry() {
            return billingCountry;
        }

        public String getBillingEmail() {
            return billingEmail;
        }

        public String getBillingFirstName() {
            return billingFirstName;
        }

        public String getBillingInternationalAddress() {
            return billingInternationalAddress;
        }

        public String getBillingLastName() {
            return billingLastName;
        }

        public String getBillingPhone() {
            return billingPhone;
        }

        public String getBillingState() {
            return billingState;
        }

        public String getBillingSuburb() {
            return billingSuburb;
        }

        public String getBillingZip() {
            return billingZip;
        }

        public String getBrowser() {
            return browser;
        }

        /**
         * May return null. Compare with Boolean.TRUE.equals(...) or null-check before unboxing.
         */
        public Boolean getCancelled() {
            return cancelled;
        }

        public String getChipNumber() {
            return chipNumber;
        }

        public String getCity() {
            return city;
        }

        public String getClaimantEmailAddress() {
            return claimantEmailAddress;
        }

        public String getClaimedTimestamp() {
            return claimedTimestamp;
        }

        public String getCountry() {
            return country;
        }

        public String getDeleted() {
            return deleted;
        }

        public String getEmail() {
            return email;
        }

        public String getEmailAddress() {
            return emailAddress;
        }

        public String getEventId() {
            return eventId;
        }

        public String getExternalId() {
            return externalId;
        }

        public String getExternalMembershipId() {
            return externalMembershipId;
        }

        public String getFee1Amount() {
            return fee1Amount;
        }

        public String getFee1Name() {
            return fee1Name;
        }

        public String getFee2Amount() {
            return fee2Amount;
        }

        public String getFee2Name() {
            return fee2Name;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getForPurchaser() {
            return forPurchaser;
        }

        public String getGender() {
            return gender;
        }

        public String getGratuityAmount() {
            return gratuityAmount;
        }

        public String getGroup() {
            return group;
        }

        public String getGuid() {
            return guid;
        }

        public String getId() {
            return id;
        }

        public String getInternalTransactionId() {
            return internalTransactionId;
        }

        public String getInternationalAddress() {
            return internationalAddress;
        }

        public String getLastFour() {
            return lastFour;
        }

        public String getLastName() {
            return lastName;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public String getLinkToUser() {
            return linkToUser;
        }

        public String getLocalizationId() {
            return localizationId;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getOriginalShippingCharge() {
            return originalShippingCharge;
        }

        public String getPaidUponCheckout() {
            return paidUponCheckout;
        }

        public String getPartyMember() {
            return partyMember;
        }

        public String getPartyMemberBirthDay() {
            return partyMemberBirthDay;
        }

        public String getPartyMemberBirthMonth() {
            return partyMemberBirthMonth;
        }

        public String getPartyMemberBirthYear() {
            return partyMemberBirthYear;
        }

        public String getPartyMemberCompany() {
            return partyMemberCompany;
        }

        public String getPartyMemberLastName() {
            return partyMemberLastName;
        }

        public String getPartyMemberPhone() {
            return partyMemberPhone;
        }

        public String getPartyMemberTitle() {
            return partyMemberTitle;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public String getPendingDirectBankPayment() {
            return pendingDirectBankPayment;
        }

        public String getPhone() {
            return phone;
        }

        public String getPremadeBarcodeId() {
            return premadeBarcodeId;
        }

        public String getPrice() {
            return price;
        }

        public String getProcessState() {
            return processState;
        }

        public String getPromoCodeUsed() {
            return promoCodeUsed;
        }

        public String getPromoter() {
            return promoter;
        }

        public String getPromoterParent() {
            return promoterParent;
        }

        public String getPurchaseDate() {
            return purchaseDate;
        }

        public String getPurchaseLocation() {
            return purchaseLocation;
        }

        public List<Object> getPurchaserQuestions() {
            return purchaserQuestions;
        }

        public String getReferredBy() {
            return referredBy;
        }

        public String getRefundDate() {
            return refundDate;
        }

        public String getRefundTransactionId() {
            return refundTransactionId;
        }

        public String getRemoteAddr() {
            return remoteAddr;
        }

        public String getSaleByAdmin() {
            return saleByAdmin;
        }

        public String getScanType() {
            return scanType;
        }

        /**
         * Returns whatever runtime type Gson or a setter stored, possibly null.
         */
        public Object getScannedBy() {
            return scannedBy;
        }

        public String getScannedTimestamp() {
            return scannedTimestamp;
        }

        public String getServiceFeePaid() {
            return serviceFeePaid;
        }

        public String getServiceFeeShown() {
            return serviceFeeShown;
        }

        public String getShipping() {
            return shipping;
        }

        public String getShippingCharge() {
            return shippingCharge;
        }

        /**
         * Untyped like getScannedBy, so callers inspect the runtime type.
         */
        public Object getSignature() {
            return signature;
        }

        public String getState() {
            return state;
        }

        public Object getSvgSignature() {
            return svgSignature;
        }

        public String getTaxAmount() {
            return taxAmount;
        }

        public String getTeamId() {
            return teamId;
        }

        public String getThirdPartyFeeAmount() {
            return thirdPartyFeeAmount;
        }

        public String getThirdPartyFeeName() {
            return thirdPartyFeeName;
        }

        public String getTicketTypeName() {
            return ticketTypeName;
        }

        public String getTransactionNumber() {
            return transactionNumber;
        }

        public String getTransferState() {
            return transferState;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getUpgradeState() {
            return upgradeState;
        }

        public String getUsedScans() {
            return usedScans;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * Returns 0 when no waiver id was given, the same result as an explicit 0.
         */
        public int getWaiverId() {
            return waiverId;
        }

        public String getWaiverSigned() {
            return waiverSigned;
        }

        /**
         * May return null, so check it before reading any wave-time field.
         */
        public WaveTime getWaveTime() {
            return waveTime;
        }

        public String getZip() {
            return zip;
        }
    }

    /**
     * Wave timing attached to a ticket. startTimestamp and formattedStartTime are separate keys,
     * and neither is derived from the other here, so the two can disagree if the server data does.
     */
    public class WaveTime {
        @SerializedName("id")
        private String id;
        @SerializedName("description")
        private String description;
        /**
         * Raw timestamp text with no parsing.
         */
        @SerializedName("startTimestamp")
        private String startTimestamp;
        @SerializedName("formattedStartTime")
        private String formattedStartTime;

        /**
         * Plain assignments. Changing startTimestamp does not update formattedStartTime, and the
         * reverse holds too.
         */
        public void setDescription(String description) {
            this.description = description;
        }

        public void setFormattedStartTime(String formattedStartTime) {
            this.formattedStartTime = formattedStartTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStartTimestamp(String startTimestamp) {
            this.startTimestamp = startTimestamp;
        }

        /**
         * The getters below return the stored text, null when the key was missing.
         */
        public String getId() {
            return id;
        }

        public String getDescription() {
            return description;
        }

        public String getStartTimestamp() {
            return startTimestamp;
        }

        /**
         * Returns the display text exactly as received or set, with no formatting applied here.
         */
        public String getFormattedStartTime() {
            return formattedStartTime;
        }
    }
}
