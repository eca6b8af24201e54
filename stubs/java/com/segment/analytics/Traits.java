// Stand-in for Segment analytics: the traits of an identified user.
package com.segment.analytics;

public class Traits extends ValueMap {

    @Override
    public Traits putValue(String key, Object value) {
        put(key, value);
        return this;
    }
}
