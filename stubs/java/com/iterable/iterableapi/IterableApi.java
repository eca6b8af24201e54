// Stand-in for Iterable: no marketing service here; calls are recorded locally and the inbox holds no messages.
package com.iterable.iterableapi;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class IterableApi {

    private static final String TAG = "IterableStandIn";
    private static IterableApi sharedInstance;

    private final IterableInAppManager inAppManager = new IterableInAppManager();
    private String email;
    private boolean pushEnabled = true;

    private IterableApi() {
    }

    public static void initialize(Context context, String apiKey) {
        getInstance();
    }

    public static synchronized IterableApi getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new IterableApi();
        }
        return sharedInstance;
    }

    public IterableInAppManager getInAppManager() {
        return inAppManager;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        Log.i(TAG, "setEmail " + email);
    }

    public void updateUser(JSONObject dataFields) {
        Log.i(TAG, "updateUser " + email + " " + dataFields);
    }

    public void disablePush() {
        pushEnabled = false;
        Log.i(TAG, "disablePush");
    }

    /** Only Iterable's own tracking links are handled; none can be resolved without the service. */
    public boolean handleAppLink(String uri) {
        Log.i(TAG, "handleAppLink " + uri);
        return false;
    }
}
