// Stand-in for RevenueCat: one offering with its packages and metadata.
package com.revenuecat.purchases;

import java.util.List;
import java.util.Map;

/**
 * Of the real shortcut getters only getAnnual is kept, so getMonthly, getWeekly, getLifetime and
 * getPackage are absent.
 */
public class Offering {

    private final String identifier;
    private final String serverDescription;
    private final Map<String, Object> metadata;
    private final List<Package> availablePackages;

    Offering(String identifier, String serverDescription, Map<String, Object> metadata, List<Package> availablePackages) {
        this.identifier = identifier;
        this.serverDescription = serverDescription;
        this.metadata = metadata;
        this.availablePackages = availablePackages;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getServerDescription() {
        return serverDescription;
    }

    public Map<String, Object> getMetadata() {
        return metadata;
    }

    public String getMetadataString(String key, String defaultValue) {
        Object value = metadata.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public List<Package> getAvailablePackages() {
        return availablePackages;
    }

    public Package getAnnual() {
        for (Package p : availablePackages) {
            if (p.getPackageType() == PackageType.ANNUAL) {
                return p;
            }
        }
        return null;
    }
}
