// Stand-in for RudderStack analytics: records the calls locally (log and memory); nothing is sent.
package com.rudderstack.android.sdk.core;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * getInstance ignores its context and write key, and identify and screen ignore their options.
 */
public class RudderClient {

    private static final String TAG = "RudderStandIn";
    private static RudderClient instance;

    private final List<String> recorded = new ArrayList<>();

    private RudderClient() {
    }

    public static synchronized RudderClient getInstance(Context context, String writeKey) {
        if (instance == null) {
            instance = new RudderClient();
        }
        return instance;
    }

    private synchronized void record(String call) {
        recorded.add(call);
        Log.i(TAG, call);
    }

    /** The calls recorded so far, oldest first, e.g. "track Sign In {username=...}". */
    public synchronized List<String> getRecordedCalls() {
        return Collections.unmodifiableList(new ArrayList<>(recorded));
    }

    public void track(String event, RudderProperty property) {
        record("track " + event + " " + property);
    }

    public void identify(String userId, RudderTraits traits, RudderOption option) {
        record("identify " + userId + " " + traits);
    }

    public void screen(String screenName, String category, RudderProperty property, RudderOption option) {
        record("screen " + screenName + " " + category + (property == null ? "" : " " + property));
    }

    public void reset() {
        record("reset");
    }
}
