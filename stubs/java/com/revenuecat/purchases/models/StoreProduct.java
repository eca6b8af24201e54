// Stand-in for RevenueCat: a store product of the stand-in store.
package com.revenuecat.purchases.models;

/**
 * getSubscriptionOptions never offers a free trial here: its period is always an empty string.
 */
public class StoreProduct {

    private final String id;
    private final String title;
    private final String period;
    private final Price price;

    public StoreProduct(String id, String title, String period, long amountMicros, String formatted, String currencyCode) {
        this.id = id;
        this.title = title;
        this.period = period;
        this.price = new Price(formatted, amountMicros, currencyCode);
    }

    public String getId() {
        return id;
    }

    public String getSku() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Price getPrice() {
        return price;
    }

    public SubscriptionOptions getSubscriptionOptions() {
        return new SubscriptionOptions(period, "");
    }
}
