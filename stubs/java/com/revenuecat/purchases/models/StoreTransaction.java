// Stand-in for RevenueCat: a store transaction (none is ever made by the stand-in).
package com.revenuecat.purchases.models;

import org.json.JSONObject;

public class StoreTransaction {

    private final JSONObject originalJson;

    public StoreTransaction(JSONObject originalJson) {
        this.originalJson = originalJson;
    }

    public JSONObject getOriginalJson() {
        return originalJson;
    }
}
