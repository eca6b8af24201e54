// Stand-in for Segment analytics: the context sent with events (campaign here).
package com.segment.analytics;

public class AnalyticsContext extends ValueMap {

    public AnalyticsContext putCampaign(Campaign campaign) {
        put("campaign", campaign);
        return this;
    }

    public static class Campaign extends ValueMap {
        public Campaign putSource(String source) {
            put("source", source);
            return this;
        }

        public Campaign putMedium(String medium) {
            put("medium", medium);
            return this;
        }

        public Campaign putName(String name) {
            put("name", name);
            return this;
        }
    }
}
