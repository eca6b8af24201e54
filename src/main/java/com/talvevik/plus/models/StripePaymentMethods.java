/*
 * Holds a list of saved payment methods together with an optional error message, as a tree of
 * plain data objects. The root keeps the list and the error string. Each PaymentMethod links to a
 * Card and a BillingDetails; a Card links to Checks, Networks and ThreeDSecureUsage, and
 * BillingDetails links to an Address. All nested types are non-static inner classes, so creating
 * one in code needs an enclosing StripePaymentMethods instance, as in outer.new Card(). Every
 * accessor only stores or returns a field, with no checks, so any link may be null until it is
 * set.
 */
package com.talvevik.plus.models;

import java.util.ArrayList;

public class StripePaymentMethods {

    /**
     * Holds a single flag, which is false until setSupported(true) is called, because a boolean
     * field defaults to false.
     */
    public class ThreeDSecureUsage{
        public boolean supported;

        public void setSupported(boolean supported) {
            this.supported = supported;
        }

        public boolean isSupported() {
            return supported;
        }
    }

    /**
     * available holds network names as strings. preferred is typed Object, so whatever is stored
     * there comes back uncast and callers must check its type before using it.
     */
    public class Networks{
        public ArrayList<String> available;
        public Object preferred;

        public void setAvailable(ArrayList<String> available) {
            this.available = available;
        }

        public void setPreferred(Object preferred) {
            this.preferred = preferred;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * result changes this object.
         */
        public ArrayList<String> getAvailable() {
            return available;
        }

        public Object getPreferred() {
            return preferred;
        }
    }
    /**
     * Each check result is kept as a raw string; no parsing or fixed set of values is enforced
     * here, and any of the three may be null when not set.
     */
    public class Checks{
        public String address_line1_check;
        public String address_postal_code_check;
        public String cvc_check;

        public void setAddress_line1_check(String address_line1_check) {
            this.address_line1_check = address_line1_check;
        }

        public void setAddress_postal_code_check(String address_postal_code_check) {
            this.address_postal_code_check = address_postal_code_check;
        }

        public void setCvc_check(String cvc_check) {
            this.cvc_check = cvc_check;
        }

        public String getAddress_line1_check() {
            return address_line1_check;
        }

        public String getAddress_postal_code_check() {
            return address_postal_code_check;
        }

        public String getCvc_check() {
            return cvc_check;
        }
    }
    /**
     * Card data for one payment method. The card number appears only as the last4 string, beside a
     * fingerprint string.
     */
    public class Card{
        public String brand;
        public Checks checks;
        public String country;
        /**
         * Month and year are separate ints that default to 0 when never set. Nothing here checks
         * their range, so a month of 13 or a two-digit year would be stored as given.
         */
        public int exp_month;
        public int exp_year;
        public String fingerprint;
        public String funding;
        /**
         * generated_from and wallet are untyped Object fields and are returned exactly as stored.
         */
        public Object generated_from;
        public String last4;
        public Networks networks;
        public ThreeDSecureUsage three_d_secure_usage;
        public Object wallet;

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setChecks(Checks checks) {
            this.checks = checks;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setExp_month(int exp_month) {
            this.exp_month = exp_month;
        }

        public void setExp_year(int exp_year) {
            this.exp_year = exp_year;
        }

        public void setFingerprint(String fingerprint) {
            this.fingerprint = fingerprint;
        }

        public void setFunding(String funding) {
            this.funding = funding;
        }

        public void setGenerated_from(Object generated_from) {
            this.generated_from = generated_from;
        }

        public void setLast4(String last4) {
            this.last4 = last4;
        }

        public void setNetworks(Networks networks) {
            this.networks = networks;
        }

        public void setThree_d_secure_usage(ThreeDSecureUsage three_d_secure_usage) {
            this.three_d_secure_usage = three_d_secure_usage;
        }

        public void setWallet(Object wallet) {
            this.wallet = wallet;
        }

        public String getBrand() {
            return brand;
        }

        public Checks getChecks() {
            return checks;
        }

        public String getCountry() {
            return country;
        }

        public int getExp_month() {
            return exp_month;
        }

        public int getExp_year() {
            return exp_year;
        }

        public String getFingerprint() {
            return fingerprint;
        }

        public String getFunding() {
            return funding;
        }

        public Object getGenerated_from() {
            return generated_from;
        }

        public String getLast4() {
            return last4;
        }

        public Networks getNetworks() {
            return networks;
        }

        public ThreeDSecureUsage getThree_d_secure_usage() {
            return three_d_secure_usage;
        }

        public Object getWallet() {
            return wallet;
        }
    }
    /**
     * Postal address in which every part is a nullable String; state and postal_code are free text
     * with no format check.
     */
    public class Address{

        public String city;
        public String country;
        public String line1;
        public String line2;
        public String postal_code;
        public String state;

        public void setCity(String city) {
            this.city = city;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setLine1(String line1) {
            this.line1 = line1;
        }

        public void setLine2(String line2) {
            this.line2 = line2;
        }

        public void setPostal_code(String postal_code) {
            this.postal_code = postal_code;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }

        public String getLine1() {
            return line1;
        }

        public String getLine2() {
            return line2;
        }

        public String getPostal_code() {
            return postal_code;
        }

        public String getState() {
            return state;
        }
    }

    /**
     * Contact data for the payer; address is a nested Address object that stays null until
     * setAddress is called.
     */
    public class BillingDetails{

        public Address address;
        public String email;
        public String name;
        public String phone;

        public void setAddress(Address address) {
            this.address = address;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public Address getAddress() {
            return address;
        }

        public String getEmail() {
            return email;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }

    /**
     * One saved payment method. Besides the public fields paired with setters and getters, it
     * carries two package-private flags, isExpired and isSelected. No shown code derives these
     * flags from card; they change only through setExpired and setSelected.
     */
    public class PaymentMethod{

        public BillingDetails billing_details;
        public Card card;
        /**
         * created is held as a long and is 0 when never set; no conversion to a date happens here.
         */
        public long created;
        public String customer;
        public String id;
        public boolean livemode;
        /**
         * metadata is a list of untyped Objects, and getMetadata returns this same list.
         */
        public ArrayList<Object> metadata;
        public String object;
        public String type;

        /**
         * Both flags start false and are package-private, so code outside this package reaches
         * them only through the setters and the getters. Each field shares its name with its
         * getter, which Java allows because fields and methods live in separate namespaces.
         */
        boolean isExpired = false;
        boolean isSelected = false;

        public void setBilling_details(BillingDetails billing_details) {
            this.billing_details = billing_details;
        }

        public void setCard(Card card) {
            this.card = card;
        }

        public void setCreated(long created) {
            this.created = created;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public void setExpired(boolean expired) {
            isExpired = expired;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLivemode(boolean livemode) {
            this.livemode = livemode;
        }

        public void setMetadata(ArrayList<Object> metadata) {
            this.metadata = metadata;
        }

        public void setObject(String object) {
            this.object = object;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public String getObject() {
            return object;
        }

        public BillingDetails getBilling_details() {
            return billing_details;
        }

        public Card getCard() {
            return card;
        }

        public long getCreated() {
            return created;
        }

        public String getCustomer() {
            return customer;
        }

        public boolean isLivemode() {
            return livemode;
        }

        public ArrayList<Object> getMetadata() {
            return metadata;
        }

        public String getType() {
            return type;
        }

        public boolean isExpired() {
            return isExpired;
        }

        public boolean isSelected() {
            return isSelected;
        }
    }


    /**
     * Stays null unless setApiError stores a message, so a null check tells callers whether an
     * error was recorded. It is private, unlike paymentMethods, which can also be assigned
     * directly.
     */
    private String apiError = null;
    /**
     * Is null when never set, and nothing here stops it from being set together with apiError.
     */
    public ArrayList<PaymentMethod> paymentMethods;

    public void setApiError(String apiError) {
        this.apiError = apiError;
    }

    public void setPaymentMethods(ArrayList<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    /**
     * Returns the stored list itself, so sorting or filtering it in place changes this object.
     */
    public ArrayList<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public String getApiError() {
        return apiError;
    }
}
