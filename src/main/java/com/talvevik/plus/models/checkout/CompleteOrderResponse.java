/*
 * Holds a parsed order-completion reply that Gson fills from JSON. Gson fills each field from the
 * key named in its @SerializedName annotation. The top level carries the order's id, created stamp
 * and hash, plus three nested objects. Insurance holds insurance details. Tickets wraps a data
 * list of CompleteTicketData records, and each record has its own AttendeeQuestion list. DataLayer
 * holds account and transaction details. The nested classes keep their fields private behind
 * getters, and errorMessage is the only field with a public setter, so parsed values are read-only
 * from outside this package. Every type implements Serializable, so a parsed reply can be written
 * whole through Java serialization.
 */
package com.talvevik.plus.models.checkout;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The nested types are non-static inner classes, so each instance keeps a hidden reference to an
 * enclosing CompleteOrderResponse. Java serialization writes that enclosing object too, and this
 * works only because this class is itself Serializable. Creating a nested instance by hand needs
 * an outer instance, as in response.new Tickets().
 */
public class CompleteOrderResponse implements Serializable{

    /**
     * Left null when the reply has no "insurance" key, so check getInsurance() before reading from
     * it.
     */
    @SerializedName("insurance")
    Insurance insurance;

    String errorMessage;

    /**
     * id, created and hash are kept as the raw strings sent; created is never parsed into a date
     * here, so any format reaches callers unchanged.
     */
    @SerializedName("id")
    String id;
    @SerializedName("created")
    String created;
    @SerializedName("hash")
    String hash;

    /**
     * A wrapper object rather than the list itself; the per-ticket records are reached through
     * tickets.getData(), and either step can be null when its key is missing.
     */
    @SerializedName("tickets")
    Tickets tickets;
    @SerializedName("dataLayer")
    DataLayer dataLayer;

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
     * Returns the stored Tickets object itself, so changes made through it alter this response.
     */
    public Tickets getTickets() {
        return tickets;
    }

    public Insurance getInsurance() {
        return insurance;
    }

    public DataLayer getDataLayer() {
        return dataLayer;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Overwrites any value Gson read from "errorMessage"; passing null clears it.
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Flat account and transaction values, all strings except accountId. Nothing here combines or
     * validates them.
     */
    public class DataLayer implements Serializable{
        @SerializedName("spartanAccountId")
        private String spartanAccountId;
        @SerializedName("spartanAccountPhoneNumber")
        private String spartanAccountPhoneNumber;
        @SerializedName("spartanAccountEmail")
        private String spartanAccountEmail;
        @SerializedName("country")
        private String country;
        /**
         * Typed Object, so Gson stores whatever JSON shape arrives: a String for text, a Double
         * for any number under Gson's default, a Boolean, a map for an object, a list for an
         * array, or null. Test with instanceof before casting; for example, a sent 42 comes back
         * as 42.0 (Double).
         */
        @SerializedName("accountId")
        private Object accountId;
        @SerializedName("transactionId")
        private String transactionId;
        @SerializedName("orderNumber")
        private String orderNumber;
        @SerializedName("orderHash")
        private String orderHash;
        @SerializedName("transactionAffiliation")
        private String transactionAffiliation;
        /**
         * Date and time arrive as two separate strings; neither is parsed or joined here.
         */
        @SerializedName("transactionDate")
        private String transactionDate;
        @SerializedName("transactionTime")
        private String transactionTime;
        @SerializedName("spartanAccountFirstName")
        private String spartanAccountFirstName;
        @SerializedName("spartanAccountLastName")
        private String spartanAccountLastName;

        /**
         * Returns the raw Object described at the field, with no conversion.
         */
        public Object getAccountId() {
            return accountId;
        }

        public String getSpartanAccountId() {
            return spartanAccountId;
        }

        public String getSpartanAccountFirstName() {
            return spartanAccountFirstName;
        }

        public String getSpartanAccountLastName() {
            return spartanAccountLastName;
        }

        public String getSpartanAccountPhoneNumber() {
            return spartanAccountPhoneNumber;
        }

        public String getSpartanAccountEmail() {
            return spartanAccountEmail;
        }

        public String getCountry() {
            return country;
        }

        public String getTransactionId() {
            return transactionId;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getOrderHash() {
            return orderHash;
        }

        public String getTransactionAffiliation() {
            return transactionAffiliation;
        }

        public String getTransactionDate() {
            return transactionDate;
        }

        public String getTransactionTime() {
            return transactionTime;
        }
    }

    /**
     * Every field is a String, including amounts, the timestamp and the optedIn flag. Gson reads a
     * JSON number or boolean for these keys as its text form, so callers parse values such as
     * premium or insuredAmount themselves.
     */
    public class Insurance implements Serializable{
        @SerializedName("id")
        private String id;
        @SerializedName("status")
        private String status;
        @SerializedName("timestamp")
        private String timestamp;
        @SerializedName("optedIn")
        private String optedIn;
        /**
         * Read only from the "errorMsg" key inside the insurance object; it is independent of the
         * outer errorMessage, and setting one leaves the other unchanged.
         */
        @SerializedName("errorMsg")
        private String errorMsg;
        @SerializedName("orderId")
        private String orderId;
        @SerializedName("ticketId")
        private String ticketId;
        @SerializedName("quoteId")
        private String quoteId;
        @SerializedName("saleId")
        private String saleId;
        @SerializedName("refundLink")
        private String refundLink;
        /**
         * Markup held as plain text; nothing here escapes or renders it.
         */
        @SerializedName("refundConfirmationHtml")
        private String refundConfirmationHtml;
        @SerializedName("barcode")
        private String barcode;
        @SerializedName("ticketPrice")
        private String ticketPrice;
        @SerializedName("insuranceEndDate")
        private String insuranceEndDate;
        @SerializedName("premium")
        private String premium;
        @SerializedName("productId")
        private String productId;
        @SerializedName("insuredAmount")
        private String insuredAmount;

        public String getId() {
            return id;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Returns the flag as sent, not a boolean, so callers compare the text.
         */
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
     * count, totalCount, offset and limit are primitive ints, so each is 0 when its key is absent
     * and a 0 cannot be told apart from a missing value. Nothing here checks that count matches
     * data.size().
     */
    public class Tickets implements Serializable{
        @SerializedName("count")
        private int count;
        /**
         * Has no initializer, so it is null when the reply has no "data" key; iterate only after a
         * null check.
         */
        @SerializedName("data")
        private ArrayList<CompleteTicketData> data;

        /**
         * Returns the stored list itself, not a copy; edits by callers change this response.
         */
        public ArrayList<CompleteTicketData> getData() {
            return data;
        }

        public int getCount() {
            return count;
        }

        /**
         * Reads a field declared further down; Java lets methods use fields declared later in the
         * class.
         */
        public int getTotalCount() {
            return totalCount;
        }

        public int getOffset() {
            return offset;
        }

        public int getLimit() {
            return limit;
        }
        /**
         * Declared after the getters; moving them changes nothing, because Gson matches fields by
         * key, not by position.
         */
        @SerializedName("totalCount")
        private int totalCount;
        @SerializedName("offset")
        private int offset;
        @SerializedName("limit")
        private int limit;
    }

    /**
     * One ticket record. The Java type of each field decides how Gson reads its key. A value that
     * doesn't fit the declared type makes Gson throw while parsing the whole reply, for example
     * non-numeric text for an int field. Keep each type in step with the JSON before changing it.
     */
    public class CompleteTicketData implements Serializable{

        @SerializedName("transactionNumber")
        private String transactionNumber;
        @SerializedName("eventId")
        private String eventId;
        @SerializedName("group")
        private String group;
        @SerializedName("purchaseDate")
        private String purchaseDate;
        @SerializedName("emailAddress")
        private String emailAddress;
        /**
         * price and most other money values are Strings. Only addOnsAmount (int) and
         * couponCodeAmount (float) are numeric, so arithmetic on the rest needs parsing first.
         */
        @SerializedName("price")
        private String price;
        @SerializedName("chipNumber")
        private String chipNumber;
        @SerializedName("authCode")
        private String authCode;
        @SerializedName("linkToUser")
        private String linkToUser;
        @SerializedName("externalId")
        private String externalId;
        /**
         * deleted is text while cancelled is a boolean, so the two flags are tested differently:
         * compare getDeleted() as a string, and read isCancelled() directly.
         */
        @SerializedName("deleted")
        private String deleted;
        @SerializedName("fee1Name")
        private String fee1Name;
        @SerializedName("fee1Amount")
        private String fee1Amount;
        @SerializedName("fee2Name")
        private String fee2Name;
        @SerializedName("fee2Amount")
        private String fee2Amount;
        @SerializedName("paidUponCheckout")
        private String paidUponCheckout;
        @SerializedName("teamId")
        private String teamId;
        /**
         * Typed Object, so Gson fills it with whatever JSON shape arrives (String, Double,
         * Boolean, map, list or null).
         */
        @SerializedName("externalMembershipId")
        private Object externalMembershipId;
        @SerializedName("partyMember")
        private String partyMember;
        @SerializedName("partyMemberLastName")
        private String partyMemberLastName;
        @SerializedName("partyMemberPhone")
        private String partyMemberPhone;

        @SerializedName("partyMemberTitle")
        private String partyMemberTitle;
        @SerializedName("partyMemberCompany")
        private String partyMemberCompany;
        @SerializedName("partyMemberBirthDay")
        private String partyMemberBirthDay;
        @SerializedName("partyMemberBirthMonth")
        private String partyMemberBirthMonth;
        @SerializedName("partyMemberBirthYear")
        private String partyMemberBirthYear;
        @SerializedName("userId")
        private String userId;
        @SerializedName("promoCodeUsed")
        private String promoCodeUsed;
        @SerializedName("promoter")
        private String promoter;
        @SerializedName("promoterParent")
        private String promoterParent;
        /**
         * A primitive boolean, so it is false when the key is absent; a missing value reads as not
         * cancelled.
         */
        @SerializedName("cancelled")
        private boolean cancelled;
        @SerializedName("internalTransactionId")
        private String internalTransactionId;
        @SerializedName("remoteAddr")
        private String remoteAddr;
        @SerializedName("paymentMethod")
        private String paymentMethod;
        @SerializedName("availableScans")
        private String availableScans;
        @SerializedName("usedScans")
        private String usedScans;
        @SerializedName("scanType")
        private String scanType;
        @SerializedName("scannedTimestamp")
        private String scannedTimestamp;
        /**
         * Typed Object like externalMembershipId; check its runtime type before use.
         */
        @SerializedName("scannedBy")
        private Object scannedBy;
        @SerializedName("id")
        private String id;
        @SerializedName("eventName")
        private String eventName;
        @SerializedName("ticketTypeName")
        private String ticketTypeName;
        @SerializedName("typeId")
        private String typeId;
        @SerializedName("firstName")
        private String firstName;
        @SerializedName("lastName")
        private String lastName;
        @SerializedName("referredBy")
        private String referredBy;
        @SerializedName("processState")
        private String processState;
        @SerializedName("email")
        private String email;
        /**
         * Both signature fields are Object, so their content depends on the JSON shape sent; a
         * number becomes a Double and a nested object becomes a map.
         */
        @SerializedName("signature")
        private Object signature;
        /**
         * 0 when the key is absent. A value with a fraction, such as 3.5, makes Gson throw,
         * because it must fit an int exactly.
         */
        @SerializedName("waiverId")
        private int waiverId;
        @SerializedName("waiverSigned")
        private String waiverSigned;
        @SerializedName("transferState")
        private String transferState;
        @SerializedName("lastUpdate")
        private String lastUpdate;
        @SerializedName("address")
        private String address;
        @SerializedName("address2")
        private String address2;
        @SerializedName("country")
        private String country;
        @SerializedName("city")
        private String city;
        @SerializedName("state")
        private String state;
        @SerializedName("zip")
        private String zip;
        @SerializedName("phone")
        private String phone;
        @SerializedName("forPurchaser")
        private String forPurchaser;
        @SerializedName("localizationId")
        private String localizationId;
        @SerializedName("originalPrice")
        private String originalPrice;
        @SerializedName("barcode")
        private String barcode;
        @SerializedName("svgSignature")
        private Object svgSignature;
        /**
         * Elements come back as Gson's generic shapes (maps, strings, Doubles), while
         * attendeeQuestions below are typed AttendeeQuestion objects. Both lists are null when
         * their key is absent.
         */
        @SerializedName("purchaserQuestions")
        private ArrayList<Object> purchaserQuestions;
        @SerializedName("attendeeQuestions")
        private ArrayList<AttendeeQuestion> attendeeQuestions;
        @SerializedName("internationalAddress")
        private String internationalAddress;
        @SerializedName("lastFour")
        private String lastFour;
        /**
         * Typed Object, so its runtime type follows the JSON sent; a number arrives as a Double.
         */
        @SerializedName("waveTime")
        private Object waveTime;
        @SerializedName("pendingDirectBankPayment")
        private String pendingDirectBankPayment;
        @SerializedName("purchaseLocation")
        private String purchaseLocation;
        @SerializedName("gender")
        private String gender;
        @SerializedName("saleByAdmin")
        private String saleByAdmin;
        @SerializedName("premadeBarcodeId")
        private String premadeBarcodeId;
        @SerializedName("shipping")
        private String shipping;
        @SerializedName("shippingCharge")
        private String shippingCharge;
        @SerializedName("originalShippingCharge")
        private String originalShippingCharge;
        @SerializedName("thirdPartyFeeName")
        private String thirdPartyFeeName;

        @SerializedName("thirdPartyFeeAmount")
        private String thirdPartyFeeAmount;
        /**
         * Both claim fields are Object and are null when absent or sent as JSON null.
         */
        @SerializedName("claimedTimestamp")
        private Object claimedTimestamp;
        @SerializedName("claimantEmailAddress")
        private Object claimantEmailAddress;
        @SerializedName("refundTransactionId")
        private String refundTransactionId;
        @SerializedName("refundDate")
        private String refundDate;
        /**
         * 0 when the key is absent, so a missing amount reads the same as no add-ons.
         */
        @SerializedName("addOnsAmount")
        private int addOnsAmount;
        @SerializedName("upgradeState")
        private String upgradeState;
        /**
         * Single precision, so amounts are stored approximately. For example, 19.99 is held as
         * about 19.98999977, so round before showing or comparing.
         */
        @SerializedName("couponCodeAmount")
        private float couponCodeAmount;
        @SerializedName("taxAmount")
        private String taxAmount;
        @SerializedName("basePrice")
        private String basePrice;
        /**
         * The underscored billing_ keys map to camelCase fields only through these annotations.
         * Renaming a field keeps the mapping, but editing an annotation string stops that key from
         * being read.
         */
        @SerializedName("billing_firstName")
        private String billingFirstName;
        @SerializedName("billing_lastName")
        private String billingLastName;
        @SerializedName("billing_email")
        private String billingEmail;
        @SerializedName("billing_phone")
        private String billingPhone;
        @SerializedName("billing_address")
        private String billingAddress;
        @SerializedName("billing_address2")
        private String billingAddress2;
        @SerializedName("billing_suburb")
        private String billingSuburb;
        @SerializedName("billing_city")
        private String billingCity;

        @SerializedName("billing_state")
        private String billingState;
        @SerializedName("billing_zip")
        private String billingZip;
        @SerializedName("billing_country")
        private String billingCountry;
        @SerializedName("serviceFeePaid")
        private String serviceFeePaid;
        @SerializedName("serviceFeeShown")
        private String serviceFeeShown;
        @SerializedName("gratuityAmount")
        private String gratuityAmount;
        @SerializedName("billing_internationalAddress")
        private String billingInternationalAddress;

        public String getAddress() {
            return address;
        }

        public String getAddress2() {
            return address2;
        }

        /**
         * Returns the live list, or null when "attendeeQuestions" was absent.
         */
        public ArrayList<AttendeeQuestion> getAttendeeQuestions() {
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

        /**
         * Reads bibNumber, which is declared at the end of the class; the same holds for
         * getBrowser and getGuid.
         */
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
         * Named with "is" because the field is a primitive boolean; it never returns null.
         */
        public boolean isCancelled() {
            return cancelled;
        }

        public String getChipNumber() {
            return chipNumber;
        }

        public String getCity() {
            return city;
        }

        public Object getClaimantEmailAddress() {
            return claimantEmailAddress;
        }

        public Object getClaimedTimestamp() {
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

        public Object getExternalMembershipId() {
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

        public ArrayList<Object> getPurchaserQuestions() {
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
         * Returns 0 both when the key was absent and when 0 was sent.
         */
        public int getWaiverId() {
            return waiverId;
        }

        public String getWaiverSigned() {
            return waiverSigned;
        }

        public Object getWaveTime() {
            return waveTime;
        }

        public String getZip() {
            return zip;
        }

        public String getEventName() {
            return eventName;
        }

        public int getAddOnsAmount() {
            return addOnsAmount;
        }

        /**
         * Returns the float as parsed, with the precision limits noted at the field.
         */
        public float getCouponCodeAmount() {
            return couponCodeAmount;
        }

        public String getBasePrice() {
            return basePrice;
        }

        /**
         * guid, bibNumber and browser sit after the getters; their position does not affect
         * parsing or the getters that read them.
         */
        @SerializedName("guid")
        private String guid;
        @SerializedName("bibNumber")
        private String bibNumber;
        @SerializedName("browser")
        private String browser;
    }

    /**
     * One question-and-answer pair attached to a ticket. The ids, question and answer are strings,
     * and only addOnAmount is loosely typed.
     */
    public class AttendeeQuestion implements Serializable{
        @SerializedName("questionId")
        private String questionId;
        @SerializedName("answerId")
        private String answerId;
        @SerializedName("answerText")
        private String answerText;
        @SerializedName("question")
        private String question;
        /**
         * Typed Object, so a numeric amount arrives as a Double under Gson's default and text
         * arrives as a String; cast only after checking.
         */
        @SerializedName("addOnAmount")
        private Object addOnAmount;

        public String getQuestionId() {
            return questionId;
        }

        public String getAnswerId() {
            return answerId;
        }

        public String getAnswerText() {
            return answerText;
        }

        public String getQuestion() {
            return question;
        }

        /**
         * Returns the raw value described at the field, or null when absent.
         */
        public Object getAddOnAmount() {
            return addOnAmount;
        }
    }
}
