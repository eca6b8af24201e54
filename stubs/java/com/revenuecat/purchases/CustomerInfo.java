// Stand-in for RevenueCat: a customer with no active entitlement and no subscriptions.
package com.revenuecat.purchases;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Every customer here has no entitlements and no expiration dates, and getRawData gives only the
 * user id, request time and empty entitlement and subscription objects.
 */
public class CustomerInfo {

    private final String originalAppUserId;
    private final Date requestDate = new Date();
    private final EntitlementInfos entitlements = new EntitlementInfos(new HashMap<>());
    private final Map<String, Date> allExpirationDatesByProduct = new HashMap<>();

    CustomerInfo(String originalAppUserId) {
        this.originalAppUserId = originalAppUserId;
    }

    public EntitlementInfos getEntitlements() {
        return entitlements;
    }

    public Map<String, Date> getAllExpirationDatesByProduct() {
        return allExpirationDatesByProduct;
    }

    public String getOriginalAppUserId() {
        return originalAppUserId;
    }

    public JSONObject getRawData() {
        try {
            JSONObject subscriber = new JSONObject();
            subscriber.put("original_app_user_id", originalAppUserId);
            subscriber.put("entitlements", new JSONObject());
            subscriber.put("subscriptions", new JSONObject());
            JSONObject raw = new JSONObject();
            raw.put("request_date_ms", requestDate.getTime());
            raw.put("subscriber", subscriber);
            return raw;
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
