// Stand-in for RevenueCat: error kinds reported by the stand-in.
package com.revenuecat.purchases;

public enum PurchasesErrorCode {
    UnknownError, PurchaseCancelledError, StoreProblemError, PurchaseNotAllowedError, NetworkError
}
