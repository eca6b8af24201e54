package com.talvevik.plus.location;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

/**
 * Checks, as soon as it is created, whether the app may use the device location and whether a
 * location provider is switched on, and tells the listener which. When the providers are off the
 * listener gets a ResolvableApiException whose resolution opens the location settings screen.
 */
public class MyGpsEnabled {

    public MyGpsEnabled(Activity activity, MyGpsListener listener) {
        if (!LocationUtils.isLocationPermissionGranted(activity)) {
            listener.allPermissionsNotGranted();
            return;
        }
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        boolean enabled = locationManager != null
                && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        if (enabled) {
            listener.startAccessingLocation();
        } else {
            Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            PendingIntent resolution = PendingIntent.getActivity(activity, 0, settingsIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            listener.resolutionListenerForActivityResult(new ResolvableApiException(
                    new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "Location services are turned off", resolution)));
        }
    }

    public interface MyGpsListener {
        void startAccessingLocation();

        void allPermissionsNotGranted();

        void resolutionListenerForActivityResult(Exception exception);
    }
}
