// Stand-in for RevenueCat: the set-up options (app user id) given to Purchases.configure.
package com.revenuecat.purchases;

import android.content.Context;

/**
 * The builder ignores the context and API key; only the app user id is kept.
 */
public class PurchasesConfiguration {

    private final String appUserId;

    private PurchasesConfiguration(String appUserId) {
        this.appUserId = appUserId;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public static class Builder {
        private String appUserId;

        public Builder(Context context, String apiKey) {
        }

        public Builder appUserID(String appUserId) {
            this.appUserId = appUserId;
            return this;
        }

        public PurchasesConfiguration build() {
            return new PurchasesConfiguration(appUserId);
        }
    }
}
