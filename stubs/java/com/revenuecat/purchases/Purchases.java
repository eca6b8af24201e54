// Stand-in for RevenueCat: no store here, so no entitlement is ever active and purchase/restore fail.
package com.revenuecat.purchases;

import android.os.Handler;
import android.os.Looper;

import com.revenuecat.purchases.interfaces.LogInCallback;
import com.revenuecat.purchases.interfaces.ProductChangeCallback;
import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.revenuecat.purchases.models.StoreProduct;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Purchases and plan changes always fail with PurchaseNotAllowedError and restores with
 * StoreProblemError, offerings are a fixed monthly and annual pair, customer info never has
 * entitlements, logIn always reports created as false, and invalidateCustomerInfoCache does
 * nothing; logOut leaves the app user id null, where the real SDK switches to a new anonymous id.
 */
public class Purchases {

    private static Purchases sharedInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String appUserId;
    private String email;

    private Purchases(String appUserId) {
        this.appUserId = appUserId;
    }

    public static synchronized Purchases configure(PurchasesConfiguration configuration) {
        sharedInstance = new Purchases(configuration.getAppUserId());
        return sharedInstance;
    }

    public static synchronized boolean isConfigured() {
        return sharedInstance != null;
    }

    public static synchronized Purchases getSharedInstance() {
        if (sharedInstance == null) {
            throw new IllegalStateException("There is no singleton instance. Make sure you configure Purchases before trying to get the default instance.");
        }
        return sharedInstance;
    }

    public String getAppUserID() {
        return appUserId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void logIn(String newAppUserId) {
        appUserId = newAppUserId;
    }

    public void logIn(String newAppUserId, LogInCallback callback) {
        appUserId = newAppUserId;
        final CustomerInfo info = new CustomerInfo(newAppUserId);
        mainHandler.post(() -> callback.onReceived(info, false));
    }

    public void logOut() {
        appUserId = null;
    }

    /** Stops pending callbacks; like the SDK, the shared instance stays until configure replaces it. */
    public synchronized void close() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void invalidateCustomerInfoCache() {
    }

    public void getCustomerInfo(ReceiveCustomerInfoCallback callback) {
        final CustomerInfo info = new CustomerInfo(appUserId);
        mainHandler.post(() -> callback.onReceived(info));
    }

    public void getOfferings(ReceiveOfferingsCallback callback) {
        Map<String, Object> metadata = new HashMap<>();
        metadata.put("monthlyBtnTxt", "Monthly Membership");
        metadata.put("annualBtnTxt", "Annual Membership");
        Offering current = new Offering("default", "Standard plans", metadata, Arrays.asList(
                new Package("$rc_monthly", PackageType.MONTHLY, new StoreProduct("plus_monthly", "Monthly", "P1M", 14990000L, "$14.99", "USD"), "default"),
                new Package("$rc_annual", PackageType.ANNUAL, new StoreProduct("plus_annual", "Annual", "P1Y", 119990000L, "$119.99", "USD"), "default")));
        final Offerings offerings = new Offerings(current);
        mainHandler.post(() -> callback.onReceived(offerings));
    }

    public void purchase(PurchaseParams purchaseParams, PurchaseCallback callback) {
        final PurchasesError error = storeUnavailable();
        mainHandler.post(() -> callback.onError(error, false));
    }

    public void purchasePackage(android.app.Activity activity, Package packageToPurchase, UpgradeInfo upgradeInfo, ProductChangeCallback callback) {
        final PurchasesError error = storeUnavailable();
        mainHandler.post(() -> callback.onError(error, false));
    }

    public void restorePurchases(ReceiveCustomerInfoCallback callback) {
        final PurchasesError error = new PurchasesError(PurchasesErrorCode.StoreProblemError, "No store account to restore purchases from on this device");
        mainHandler.post(() -> callback.onError(error));
    }

    private static PurchasesError storeUnavailable() {
        return new PurchasesError(PurchasesErrorCode.PurchaseNotAllowedError, "The store is not available on this device");
    }
}
