/*
 * Pairs a plan name with two image records, one for the with-offer case and one for the
 * without-offer case. Each record holds an _id string and a _282wide string, and stays null until
 * its setter is called.
 */
package com.talvevik.plus.models;

public class SubscriptionMeta {

    private String plan;
    private SubscriptionImage withOffer;
    private SubscriptionImage withoutOffer;

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public void setWithOffer(SubscriptionImage withOffer) {
        this.withOffer = withOffer;
    }

    public void setWithoutOffer(SubscriptionImage withoutOffer) {
        this.withoutOffer = withoutOffer;
    }

    public String getPlan() {
        return plan;
    }

    public SubscriptionImage getWithOffer() {
        return withOffer;
    }

    public SubscriptionImage getWithoutOffer() {
        return withoutOffer;
    }

    /**
     * Inner class, so instances need an enclosing SubscriptionMeta. Both fields are private and
     * can be read only through the accessors.
     */
    public class SubscriptionImage {
        private String _id;
        private String _282wide;

        public void set_282wide(String _282wide) {
            this._282wide = _282wide;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String get_id() {
            return _id;
        }

        public String get_282wide() {
            return _282wide;
        }
    }

}
