// Stand-in for RevenueCat: one entitlement of a customer (never created active here).
package com.revenuecat.purchases;

import java.util.Date;

/**
 * Keeps six fields, while the real entitlement also has period type, purchase dates, sandbox and
 * ownership details.
 */
public class EntitlementInfo {

    private final String identifier;
    private final boolean active;
    private final boolean willRenew;
    private final Store store;
    private final String productIdentifier;
    private final Date expirationDate;

    EntitlementInfo(String identifier, boolean active, boolean willRenew, Store store, String productIdentifier, Date expirationDate) {
        this.identifier = identifier;
        this.active = active;
        this.willRenew = willRenew;
        this.store = store;
        this.productIdentifier = productIdentifier;
        this.expirationDate = expirationDate;
    }

    public String getIdentifier() {
        return identifier;
    }

    public boolean isActive() {
        return active;
    }

    public boolean getWillRenew() {
        return willRenew;
    }

    public Store getStore() {
        return store;
    }

    public String getProductIdentifier() {
        return productIdentifier;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }
}
