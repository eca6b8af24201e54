// Stand-in for Segment analytics: the properties of a tracked event.
package com.segment.analytics;

public class Properties extends ValueMap {

    @Override
    public Properties putValue(String key, Object value) {
        put(key, value);
        return this;
    }

    public Properties putRevenue(double revenue) {
        return putValue("revenue", revenue);
    }

    public Properties putCurrency(String currency) {
        return putValue("currency", currency);
    }

    public Properties putOrderId(String orderId) {
        return putValue("orderId", orderId);
    }

    public Properties putProductId(String productId) {
        return putValue("productId", productId);
    }
}
