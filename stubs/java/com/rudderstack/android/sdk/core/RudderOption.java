// Stand-in for RudderStack analytics: per-call options.
package com.rudderstack.android.sdk.core;

public class RudderOption {
}
