// Stand-in for Stripe: Google Pay is never ready here and presenting it fails.
package com.stripe.android.googlepaylauncher;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;

public class GooglePayLauncher {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ResultCallback resultCallback;

    public GooglePayLauncher(ComponentActivity activity, Config config, ReadyCallback readyCallback, ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
        // This stub always reports not ready and ignores the config, while Stripe's launcher asks
        // Google Pay.
        mainHandler.post(() -> readyCallback.onReady(false));
    }

    public void presentForPaymentIntent(String clientSecret) {
        // This stub always answers Failed without showing anything, while Stripe's launcher opens
        // the Google Pay sheet.
        mainHandler.post(() -> resultCallback.onResult(
                new Result.Failed(new IllegalStateException("Google Pay is not available on this device."))));
    }

    public static class Config {
        private final GooglePayEnvironment environment;
        private final String merchantCountryCode;
        private final String merchantName;

        public Config(GooglePayEnvironment environment, String merchantCountryCode, String merchantName) {
            this.environment = environment;
            this.merchantCountryCode = merchantCountryCode;
            this.merchantName = merchantName;
        }
    }

    public interface ReadyCallback {
        void onReady(boolean isReady);
    }

    public interface ResultCallback {
        void onResult(Result result);
    }

    public abstract static class Result {

        public static final class Completed extends Result {
            @Override
            public String toString() {
                return "Completed";
            }
        }

        public static final class Canceled extends Result {
            @Override
            public String toString() {
                return "Canceled";
            }
        }

        public static final class Failed extends Result {
            private final Throwable error;

            public Failed(Throwable error) {
                this.error = error;
            }

            public Throwable getError() {
                return error;
            }

            @Override
            public String toString() {
                return "Failed(error=" + error + ")";
            }
        }
    }
}
