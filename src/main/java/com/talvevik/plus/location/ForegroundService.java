/*
 * Runs a one-shot foreground location lookup. Each start command creates the channel and puts the
 * service in foreground with a notification that opens the launcher activity. It then registers
 * one listener with the network provider and, when GPS is enabled, with the GPS provider too. The
 * listener forwards the first update it receives to UpcomingRacesFragment.locationChangeCallback,
 * to SpartanApplication's shared current location and to an in-app broadcast. On the next update
 * it removes itself and stops the service. A counter field shared by the listener and onDestroy
 * decides which of the two happens.
 */
package com.talvevik.plus.location;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.location.LocationListenerCompat;

import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.views.LogoSplashActivity;
import com.talvevik.plus.views.fragments.UpcomingRacesFragment;

public class ForegroundService extends Service {
    public final String TAG = ForegroundService.class.getSimpleName();

    private static final String PACKAGE_NAME = "com.talvevik.plus";

    public static final String ACTION_BROADCAST = PACKAGE_NAME + ".broadcast";
    public static final String EXTRA_LOCATION = PACKAGE_NAME + ".location";

    public static final String ACTION_START_FOREGROUND_SERVICE = "ACTION_START_FOREGROUND_SERVICE";
    public static final String ACTION_STOP_FOREGROUND_SERVICE = "ACTION_STOP_FOREGROUND_SERVICE";
    public static final String CHANNEL_NAME = "Access Location";
    public static final String CHANNEL_CONTENT_TEXT = "We use your location to improve your experience by finding races and events near you.";

    public static final String CHANNEL_DESCRIPTION = "Location service shared";
    public static final String CHANNEL_ID = "location_access";
    private LocationManager locationManager;
    /**
     * Starts at 1, and only a new service instance resets it; a repeated start command does not.
     */
    private int numberOfTimeLocationReceived = 1;

    public ForegroundService() {
        super();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "------------------onCreate SERVICE GOT CREATED------------------ ");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "------------------onStartCommand SERVICE GOT STARTED------------------ ");
        // The channel is created first because on Android O and above startForeground needs an
        // existing channel for its notification.
        createNotificationChannel();
        Intent notificationIntent = new Intent(this, LogoSplashActivity.class);

        // Tapping opens LogoSplashActivity. The PendingIntent is immutable, and request code 0
        // reuses an existing one with refreshed extras.
        int pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, pendingIntentFlags);

        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(CHANNEL_NAME)
                .setContentText(CHANNEL_CONTENT_TEXT)
                .setSmallIcon(R.drawable.ic_foreground_location_notification_icon)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build();

        // Uses notification id 1, as BackgroundServiceLocationTracker does, so within this app the
        // two services post to the same notification slot.
        startForeground(1, notification);


        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // Each provider delivers updates at least 5000 ms and 1 m apart.
        int LOCATION_REFRESH_TIME = 5000;
        int LOCATION_REFRESH_DISTANCE = 1;

        if (locationManager != null) {
            // Both providers feed the same listener, so the counter counts updates from either
            // one; GPS is added only while it is enabled.
            locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    LOCATION_REFRESH_TIME,
                    LOCATION_REFRESH_DISTANCE, locationUpdateReceiveListener);

            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        LOCATION_REFRESH_TIME,
                        LOCATION_REFRESH_DISTANCE, locationUpdateReceiveListener);
            }
        }

        // START_NOT_STICKY: if the process is killed, the service is not recreated until it is
        // started again.
        return START_NOT_STICKY;
    }

    /**
     * removeUpdates with the listener unregisters it from every provider it was registered with,
     * then the notification is dropped and the service stops.
     */
    private void stopForegroundService() {
        if (locationManager != null) {
            locationManager.removeUpdates(locationUpdateReceiveListener);
        }
        Log.i(TAG, "------------------SERVICE GOT STOPPED NOW------------------ ");

        stopForeground(true);
        stopSelf();
    }

    @Override
    public void onDestroy() {
        // 999 >= 2, so any update still delivered after destruction takes the stop branch instead
        // of being forwarded.
        numberOfTimeLocationReceived = 999;
        Log.i(TAG, "------------------SERVICE GOT DESTROYED------------------ ");
        super.onDestroy();
    }

    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Same channel id as BackgroundServiceLocationTracker but with a different visible
            // name; whichever service creates the channel first fixes its importance.
            NotificationChannel serviceChannel = new NotificationChannel(
                    CHANNEL_ID,
                    "Foreground Service Channel",
                    NotificationManager.IMPORTANCE_HIGH
            );
            serviceChannel.setDescription(CHANNEL_DESCRIPTION);

            NotificationManager notificationManager = this.getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(serviceChannel);
            }
        }
    }

    /**
     * Returns true when a running service's class name equals the fully qualified name of
     * myService. On Android O and above only this app's own services are listed.
     */
    public static boolean isMyServiceRunning(Context mContext, Class<?> myService) {
        ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        assert manager != null;
        for (ActivityManager.RunningServiceInfo serviceInfo : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (myService.getName().equals(serviceInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding; the service works only through start commands.
        return null;
    }

    /**
     * Held in a field so that the same instance is both registered and later removed.
     */
    LocationListenerCompat locationUpdateReceiveListener = new LocationListenerCompat() {
        @Override
        public void onLocationChanged(@NonNull Location location) {
            try {
                Log.e(TAG, "------------------SERVICE GOT LOCATION UPDATE------------------ Longitude:" + location.getLongitude() + " Latitude: " + location.getLatitude() + " numberOfTimeLocationReceived:" + numberOfTimeLocationReceived);
                // First update: 1 < 2, so it is forwarded and the counter becomes 2. Second
                // update: 2 >= 2, so the service stops.
                if (numberOfTimeLocationReceived >= 2) {
                    stopForegroundService();
                } else {
                    // This is a static field on the fragment, and it is skipped when null.
                    if (UpcomingRacesFragment.locationChangeCallback != null) {
                        UpcomingRacesFragment.locationChangeCallback.locationChangeWasDetected(location);
                    }
                    // A failure while storing the shared location is caught here, so the broadcast
                    // still goes out.
                    try {
                        SpartanApplication.setCommonCurrentLocation(location);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // Limited to this app's package. The action and extra match
                    // BackgroundServiceLocationTracker's, so one receiver gets updates from both.
                    Intent intent = new Intent(ACTION_BROADCAST);
                    intent.setPackage(getPackageName());
                    intent.putExtra(EXTRA_LOCATION, location);
                    sendBroadcast(intent);
                    numberOfTimeLocationReceived++;
                }
            } catch (Exception ex) {
                // An exception before the increment leaves the counter unchanged, so the next
                // update is forwarded again.
                Log.e(TAG, "Error processing location update", ex);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            // The provider status, enable and disable callbacks only delegate to the interface
            // defaults.
            LocationListenerCompat.super.onStatusChanged(provider, status, extras);
        }

        @Override
        public void onProviderEnabled(@NonNull String provider) {
            LocationListenerCompat.super.onProviderEnabled(provider);
        }

        @Override
        public void onProviderDisabled(@NonNull String provider) {
            LocationListenerCompat.super.onProviderDisabled(provider);
        }

    };
}
