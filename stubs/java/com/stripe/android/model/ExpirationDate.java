// Stand-in for Stripe: a card expiry date entered by the user.
package com.stripe.android.model;

public class ExpirationDate {

    public static class Validated {
        private final int month;
        private final int year;

        public Validated(int month, int year) {
            this.month = month;
            this.year = year;
        }

        public int getMonth() {
            return month;
        }

        public int getYear() {
            return year;
        }

        @Override
        public String toString() {
            return "Validated(month=" + month + ", year=" + year + ")";
        }
    }
}
