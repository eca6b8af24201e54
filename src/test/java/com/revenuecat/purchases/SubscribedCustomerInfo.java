/*
 * Replaces CustomerInfo's entitlement, expiration and raw-data answers in Robolectric tests. Each
 * method asks Subscribers whether the wrapped object's original app user id is listed, answering
 * with one "plus" entitlement on product "plus_monthly" if so, and with nothing otherwise.
 */
package com.revenuecat.purchases;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.Collections;
import java.util.Date;
import java.util.Map;

import stubserver.Subscribers;

/**
 * Test code only, a Robolectric shadow: a test class that lists it in {@code @Config(shadows = ...)} sees its
 * subscribers ({@link Subscribers}) with an active, renewing Play Store entitlement to the monthly plan.
 */
@Implements(CustomerInfo.class)
public class SubscribedCustomerInfo {
    /**
     * Fixed once when the class loads: 30L * 24 * 3600 * 1000 is 2,592,000,000 ms, past the int
     * limit, which is why the first factor is a long.
     */
    public static final Date EXPIRES = new Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000);

    @RealObject
    private CustomerInfo real;

    private boolean subscribed() {
        return Subscribers.has(real.getOriginalAppUserId());
    }

    @Implementation
    public EntitlementInfos getEntitlements() {
        if (!subscribed()) {
            return new EntitlementInfos(Collections.emptyMap());
        }
        return new EntitlementInfos(Collections.singletonMap("plus",
                new EntitlementInfo("plus", true, true, Store.PLAY_STORE, "plus_monthly", EXPIRES)));
    }

    @Implementation
    public Map<String, Date> getAllExpirationDatesByProduct() {
        return subscribed() ? Collections.singletonMap("plus_monthly", EXPIRES) : Collections.emptyMap();
    }

    @Implementation
    public JSONObject getRawData() {
        // Any JSONException gives an empty object instead of failing the test.
        try {
            JSONObject subscriptions = new JSONObject();
            if (subscribed()) {
                subscriptions.put("plus_monthly", new JSONObject().put("store", "play_store").put("expires_date", EXPIRES.getTime()));
            }
            JSONObject subscriber = new JSONObject().put("original_app_user_id", real.getOriginalAppUserId())
                    .put("entitlements", new JSONObject()).put("subscriptions", subscriptions);
            return new JSONObject().put("request_date_ms", System.currentTimeMillis()).put("subscriber", subscriber);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
