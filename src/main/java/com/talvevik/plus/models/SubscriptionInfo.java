/*
 * Carries a user's subscription state as plain fields with paired setters and getters, plus a
 * nested Stripe object that holds one plan-nickname string. Nothing here interprets the values:
 * status codes and dates stay exactly as given.
 */
package com.talvevik.plus.models;

public class SubscriptionInfo {

    /**
     * Non-static inner class, so a Stripe instance needs an enclosing SubscriptionInfo, as in
     * info.new Stripe(). getStripe returns null until setStripe is called.
     */
    public class Stripe{

        public String currentPlanNickname;

        public void setCurrentPlanNickname(String currentPlanNickname) {
            this.currentPlanNickname = currentPlanNickname;
        }

        public String getCurrentPlanNickname() {
            return currentPlanNickname;
        }
    }

    /**
     * cancelled and subscriptionStatus are ints that default to 0 when never set, and this class
     * attaches no meaning to their values.
     */
    public int cancelled;
    public String customerId;
    /**
     * expiryDate is a String, not a date type, so any parsing or comparison falls to the caller.
     */
    public String expiryDate;
    public String message;
    public String planLabel;
    public String productId;
    public String store;
    public Stripe stripe;
    public int subscriptionStatus;

    public void setCancelled(int cancelled) {
        this.cancelled = cancelled;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPlanLabel(String planLabel) {
        this.planLabel = planLabel;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public void setStripe(Stripe stripe) {
        this.stripe = stripe;
    }

    public void setSubscriptionStatus(int subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    public String getMessage() {
        return message;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public int getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public String getStore() {
        return store;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getProductId() {
        return productId;
    }

    public String getPlanLabel() {
        return planLabel;
    }

    public int getCancelled() {
        return cancelled;
    }

    public Stripe getStripe() {
        return stripe;
    }
}
