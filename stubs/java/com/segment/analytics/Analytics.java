// Stand-in for Segment analytics: records the calls locally (log and memory); nothing is sent.
package com.segment.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The builder ignores its context and write key, so with() builds a client from an empty key,
 * which the real builder rejects; identify merges traits only in memory, and reset clears them and
 * the context.
 */
public class Analytics {

    private static final String TAG = "SegmentStandIn";
    private static Analytics singleton;

    private final AnalyticsContext analyticsContext = new AnalyticsContext();
    private final List<String> recorded = new ArrayList<>();
    private Traits traits = new Traits();

    private Analytics() {
    }

    public static synchronized void setSingletonInstance(Analytics analytics) {
        if (singleton != null) {
            throw new IllegalStateException("Singleton instance already exists.");
        }
        singleton = analytics;
    }

    public static synchronized Analytics with(Context context) {
        if (singleton == null) {
            singleton = new Builder(context, "").build();
        }
        return singleton;
    }

    private synchronized void record(String call) {
        recorded.add(call);
        Log.i(TAG, call);
    }

    /** The calls recorded so far, oldest first, e.g. "track Sign In {username=...}". */
    public synchronized List<String> getRecordedCalls() {
        return Collections.unmodifiableList(new ArrayList<>(recorded));
    }

    public AnalyticsContext getAnalyticsContext() {
        return analyticsContext;
    }

    public void track(String event) {
        track(event, new Properties(), null);
    }

    public void track(String event, Properties properties) {
        track(event, properties, null);
    }

    public void track(String event, Properties properties, Options options) {
        record("track " + event + " " + properties + (options == null ? "" : " " + options));
    }

    public void identify(Traits newTraits) {
        traits.putAll(newTraits);
        record("identify " + newTraits);
    }

    public void screen(String name) {
        record("screen " + name);
    }

    public void reset() {
        traits = new Traits();
        analyticsContext.clear();
        record("reset");
    }

    public static class Builder {
        public Builder(Context context, String writeKey) {
        }

        public Analytics build() {
            return new Analytics();
        }
    }
}
