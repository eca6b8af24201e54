// Stand-in for RevenueCat: what to buy and from which activity.
package com.revenuecat.purchases;

import android.app.Activity;

import com.revenuecat.purchases.models.StoreProduct;

/**
 * The builder ignores the activity here, where the real one keeps it to launch the purchase flow.
 */
public class PurchaseParams {

    private final StoreProduct storeProduct;

    private PurchaseParams(StoreProduct storeProduct) {
        this.storeProduct = storeProduct;
    }

    public StoreProduct getStoreProduct() {
        return storeProduct;
    }

    public static class Builder {
        private final StoreProduct storeProduct;

        public Builder(Activity activity, StoreProduct storeProduct) {
            this.storeProduct = storeProduct;
        }

        public PurchaseParams build() {
            return new PurchaseParams(storeProduct);
        }
    }
}
