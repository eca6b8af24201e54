// Stand-in for Stripe: the Google Pay environment.
package com.stripe.android.googlepaylauncher;

public enum GooglePayEnvironment {
    Production, Test
}
