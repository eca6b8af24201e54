// Stand-in for RudderStack analytics: the traits of an identified user.
package com.rudderstack.android.sdk.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class RudderTraits {

    private final Map<String, Object> extras = new LinkedHashMap<>();

    public RudderTraits put(String key, Object value) {
        extras.put(key, value);
        return this;
    }

    @Override
    public String toString() {
        return extras.toString();
    }
}
