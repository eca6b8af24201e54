// Stand-in for RevenueCat: the store an entitlement was bought in.
package com.revenuecat.purchases;

public enum Store {
    APP_STORE, MAC_APP_STORE, PLAY_STORE, STRIPE, PROMOTIONAL, UNKNOWN_STORE, AMAZON
}
