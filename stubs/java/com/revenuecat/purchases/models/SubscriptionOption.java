// Stand-in for RevenueCat: a way to subscribe to a product (here only its free phase is kept).
package com.revenuecat.purchases.models;

public class SubscriptionOption {

    private final PricingPhase freePhase;

    public SubscriptionOption(PricingPhase freePhase) {
        this.freePhase = freePhase;
    }

    public PricingPhase getFreePhase() {
        return freePhase;
    }
}
