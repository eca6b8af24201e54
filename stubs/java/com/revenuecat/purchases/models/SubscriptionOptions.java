// Stand-in for RevenueCat: a product's subscription options.
package com.revenuecat.purchases.models;

public class SubscriptionOptions {

    private final String basePeriod;
    private final String freeTrialPeriod;

    public SubscriptionOptions(String basePeriod, String freeTrialPeriod) {
        this.basePeriod = basePeriod;
        this.freeTrialPeriod = freeTrialPeriod;
    }

    /** The free-trial option; its free phase has an empty period when the product has no trial. */
    public SubscriptionOption getFreeTrial() {
        return new SubscriptionOption(new PricingPhase(new Period(freeTrialPeriod)));
    }

    @Override
    public String toString() {
        return "SubscriptionOptions(base=" + basePeriod + ", freeTrial=" + freeTrialPeriod + ")";
    }
}
