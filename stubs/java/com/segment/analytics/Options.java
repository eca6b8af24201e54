// Stand-in for Segment analytics: per-call options (integration settings).
package com.segment.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class Options {

    private final Map<String, Object> integrations = new LinkedHashMap<>();

    public Options setIntegrationOptions(String integrationKey, Map<String, Object> options) {
        integrations.put(integrationKey, options);
        return this;
    }

    public Map<String, Object> integrations() {
        return integrations;
    }

    @Override
    public String toString() {
        return "Options" + integrations;
    }
}
