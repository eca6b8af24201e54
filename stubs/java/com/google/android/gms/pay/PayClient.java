// Stand-in for Google Pay/Wallet: Google Wallet is not available here, so no pass can be saved.
package com.google.android.gms.pay;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PayClient {

    PayClient() {
    }

    public Task<Integer> getPayApiAvailabilityStatus(int requestType) {
        return Tasks.forResult(PayApiAvailabilityStatus.NOT_ELIGIBLE);
    }

    /** Wallet is never available here, so no save flow is started and no result follows. */
    public void savePassesJwt(String jwt, Activity activity, int requestCode) {
        Log.w("PayStandIn", "Google Wallet is not available on this device; pass not saved.");
    }
}
