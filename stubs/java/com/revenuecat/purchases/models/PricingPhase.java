// Stand-in for RevenueCat: one pricing phase of a subscription option.
package com.revenuecat.purchases.models;

public class PricingPhase {

    private final Period billingPeriod;

    public PricingPhase(Period billingPeriod) {
        this.billingPeriod = billingPeriod;
    }

    public Period getBillingPeriod() {
        return billingPeriod;
    }
}
