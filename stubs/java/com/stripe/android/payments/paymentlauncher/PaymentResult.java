// Stand-in for Stripe: the outcome of confirming a payment.
package com.stripe.android.payments.paymentlauncher;

public abstract class PaymentResult {

    /**
     * Stripe's Completed and Canceled are singleton objects; these stub classes have no INSTANCE
     * and are made with new.
     */
    public static final class Completed extends PaymentResult {
        @Override
        public String toString() {
            return "Completed";
        }
    }

    public static final class Canceled extends PaymentResult {
        @Override
        public String toString() {
            return "Canceled";
        }
    }

    public static final class Failed extends PaymentResult {
        private final Throwable throwable;

        public Failed(Throwable throwable) {
            this.throwable = throwable;
        }

        public Throwable getThrowable() {
            return throwable;
        }

        @Override
        public String toString() {
            return "Failed(throwable=" + throwable + ")";
        }
    }
}
