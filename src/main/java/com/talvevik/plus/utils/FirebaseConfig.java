/*
 * Wraps Firebase Remote Config. The constructor configures the shared instance with a zero minimum
 * fetch interval and the defaults from the remote_config XML resource. fetchdata pulls and
 * activates server values, and the static getters read single boolean flags from whatever values
 * are currently active. The getters need no instance, but they see the XML defaults only once the
 * constructor has run, and server values only after a fetch has been activated.
 */
package com.talvevik.plus.utils;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.talvevik.plus.R;

public class FirebaseConfig {

    private final String TAG = "Fetching RemoteConfig";
    /**
     * Zero seconds lets every fetchdata call reach the server instead of reusing a recently
     * fetched result.
     */
    private long cacheExpiration = 0;
    private FirebaseRemoteConfigSettings configSettings;

    public FirebaseConfig() {
        configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(cacheExpiration)
                .build();
        // Both setters are asynchronous and not awaited, so a getter called right after
        // construction may not yet see the defaults.
        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(configSettings);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config);
    }

    public final static Boolean isFlowOnboardingThenBilling() {
        // Each string is a Remote Config key and must match the key used on the server and in the
        // defaults; a key with no value reads as false.
        return FirebaseRemoteConfig.getInstance().getBoolean("isFlowOnboardingThenBilling");
    }

    public final static Boolean isSubscribingOptional() {
        return FirebaseRemoteConfig.getInstance().getBoolean("isSubscribingOptional");
    }

    public final static Boolean isOnboardingOptional() {
        return FirebaseRemoteConfig.getInstance().getBoolean("isOnboardingOptional");
    }

    public final static Boolean isSignInOptional() {
        return FirebaseRemoteConfig.getInstance().getBoolean("isSignInOptional");
    }

    public final static Boolean isAndroidStreaming() {
        return FirebaseRemoteConfig.getInstance().getBoolean("android_streaming");
    }

    public final static Boolean isTermsAndCondition_Enabled() {
        return FirebaseRemoteConfig.getInstance().getBoolean("termsAndCondition_Enabled");
    }

    public final static Boolean showForceUpdate() {
        return FirebaseRemoteConfig.getInstance().getBoolean("showForceUpdate");
    }

    public final static Boolean isSendSegmentEvents() {
        return FirebaseRemoteConfig.getInstance().getBoolean("sendSegmentEvents");
    }

    public final static Boolean is_phoneNumber_Dialogue_Enabled() {
        return FirebaseRemoteConfig.getInstance().getBoolean("is_phoneNumber_Dialogue_Enabled");
    }

    public final static Boolean showPrivacyMenu() {
        return FirebaseRemoteConfig.getInstance().getBoolean("showPrivacyMenu");    }

    public void fetchdata() {
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        // The result is only logged; on failure the previously active values stay
                        // in use.
                        if (task.isSuccessful()) {
                            Log.d(TAG, "Task Was Successful");
                        } else {
                            Log.d(TAG, "Task Was Not Successful");
                        }
                    }
                });
    }
}
