/*
 * Answers whether the runtime permissions needed to run a location foreground service and post its
 * notification are held. Each check calls hasPermission, and the version-gated ones return true on
 * releases where that permission does not exist.
 */
package com.talvevik.plus.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * Run-time permission checks used before the location service is started.
 */
public class LocationUtils {

    public static boolean hasPermission(Context context, String permission) {
        // Any result other than PERMISSION_GRANTED gives false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Fine or coarse location is enough.
     */
    public static boolean isLocationPermissionGranted(Context context) {
        return hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                || hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static boolean isForegroundServicePermissionGranted(Context context) {
        // API 34 and up checks the location-specific foreground service permission. API 28 to 33
        // checks FOREGROUND_SERVICE. Below 28 there is nothing to check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return hasPermission(context, Manifest.permission.FOREGROUND_SERVICE_LOCATION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return hasPermission(context, Manifest.permission.FOREGROUND_SERVICE);
        }
        return true;
    }

    public static boolean isPostNotificationPermissionGranted(Context context) {
        // POST_NOTIFICATIONS exists from API 33. Earlier versions have no runtime grant for it, so
        // the method returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return hasPermission(context, Manifest.permission.POST_NOTIFICATIONS);
        }
        return true;
    }
}
