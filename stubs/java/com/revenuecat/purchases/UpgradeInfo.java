// Stand-in for RevenueCat: the old product a plan change replaces.
package com.revenuecat.purchases;

public class UpgradeInfo {

    private final String oldSku;

    public UpgradeInfo(String oldSku) {
        this.oldSku = oldSku;
    }

    public String getOldSku() {
        return oldSku;
    }
}
