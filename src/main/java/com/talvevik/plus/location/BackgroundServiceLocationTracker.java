/*
 * Runs a restartable foreground location service. A start action cancels any earlier location
 * request and leaves foreground. One second later it posts the foreground notification and begins
 * high-accuracy fused updates, each of which is stored and broadcast within this app's package. A
 * stop action removes updates and stops the service. The fused client and its callback are shared
 * state, which both the restart path and the stop path use to cancel the previous request. A
 * static helper checks whether a given service class appears in the running-service list.
 */
package com.talvevik.plus.location;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.talvevik.plus.R;
import com.talvevik.plus.views.LogoSplashActivity;

/**
 * Started foreground service that requests fused location updates and
 * broadcasts each new location with {@link #ACTION_BROADCAST}.
 **/
public class BackgroundServiceLocationTracker extends Service {
    public final String TAG = BackgroundServiceLocationTracker.class.getSimpleName();
    private static final String PACKAGE_NAME = "com.talvevik.plus";
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Same action and extra strings as ForegroundService, so a receiver for this action gets
     * locations from both services and cannot tell them apart by the intent.
     */
    public static final String ACTION_BROADCAST = PACKAGE_NAME + ".broadcast";
    public static final String EXTRA_LOCATION = PACKAGE_NAME + ".location";
    private LocationRequest mLocationRequest;
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 30000;
    /**
     * 30000 / 2 = 15000 ms. This value is used both as the minimum interval between updates and as
     * the maximum batching delay.
     */
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2;
    private LocationCallback mLocationCallback;
    private Location mLocation;
    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs the service, which is the main thread for a system-created service. The delayed
     * restart, and through Looper.myLooper() the location callbacks, run there.
     */
    private final Handler mHandler = new Handler();

    public static final String ACTION_START_FOREGROUND_SERVICE = "ACTION_START_FOREGROUND_SERVICE";
    public static final String ACTION_STOP_FOREGROUND_SERVICE = "ACTION_STOP_FOREGROUND_SERVICE";
    public static final String CHANNEL_NAME = "Access Location";
    public static final String CHANNEL_DESCRIPTION = "We only access your location for fetching races and events based on your location";
    /**
     * ForegroundService uses the same channel id, so both notifications share one channel. Once a
     * channel exists, creating it again does not change its importance or sound.
     */
    public static final String CHANNEL_ID = "location_access";

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "LocationTracker service created");
    }

    @Override
    public void onDestroy() {
        // Drops a restart still pending from a start action, so startForegroundService cannot run
        // after destruction.
        mHandler.removeCallbacksAndMessages(null);
        // Null until a delayed start has run with location permission granted.
        if (mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
        super.onDestroy();
    }

    /**
     * Only the two action strings are acted on. A null intent, as after the system recreates a
     * sticky service, and any other action do nothing. START_STICKY asks the system to recreate
     * the service after it is killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                switch (action) {
                    case ACTION_START_FOREGROUND_SERVICE:
                        // Cancels updates from an earlier start, so a repeated start does not
                        // leave that request running; the delayed start then builds a new callback
                        // object.
                        if (mFusedLocationClient != null) {
                            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
                        }
                        // Leaves foreground and removes the notification; the delayed run posts it
                        // again.
                        stopForeground(true);
                        // Restart the foreground service after a short delay
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startForegroundService();
                            }
                        }, 1000);
                        break;
                    case ACTION_STOP_FOREGROUND_SERVICE:
                        stopForegroundService();
                        break;
                }
            }
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported: any bind attempt throws, so the service is driven only by
        // start intents.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * Cancels updates, removes the notification and stops the service. The resulting onDestroy
     * also clears any pending delayed start.
     */
    private void stopForegroundService() {
        if (mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
        Log.i(TAG, "Stop Foreground Service");
        stopForeground(true);
        stopSelf();
    }

    /**
     * On Android O and above, creates the channel group and a high-importance silent channel. It
     * then builds an ongoing notification that opens the launcher activity, and uses it to put the
     * service in foreground with notification id 1.
     */
    private void createNotificationChannelAndFireNotification() {
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelGroupId = "chats_group";

                String channelGroupName = "Chats";
                notificationManager.createNotificationChannelGroup(new NotificationChannelGroup(channelGroupId, channelGroupName));

                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
                notificationChannel.setDescription(CHANNEL_DESCRIPTION);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.BLUE);
                // Silent channel; the vibration pattern waits 300 ms, vibrates 200 ms, then pauses
                // 0 ms.
                notificationChannel.setSound(null, null);
                notificationChannel.setShowBadge(false);
                notificationChannel.setVibrationPattern(new long[]{300, 200, 0});
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        // Tapping the notification starts LogoSplashActivity the way a launcher start would, in a
        // new task.
        Intent notificationIntent = new Intent(getApplicationContext(), LogoSplashActivity.class);
        notificationIntent.setAction(Intent.ACTION_MAIN);
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // FLAG_IMMUTABLE is added only from API 23, where it exists. FLAG_UPDATE_CURRENT reuses an
        // existing PendingIntent with request code 0 and refreshes its extras.
        int pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntentFlags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, pendingIntentFlags);

        // setOngoing keeps the notification from being swiped away, and setOnlyAlertOnce avoids
        // alerting again when id 1 is reposted on each restart.
        Notification.Builder builder = new Notification.Builder(getApplicationContext())
                .setContentTitle("Location Service started")
                .setContentText("We will fetch location and show you nearby events please wait")
                .setTicker("service is running").setSmallIcon(R.drawable.ic_neou)
                .setOnlyAlertOnce(true)
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .setWhen(System.currentTimeMillis());

        // A channel id is required from Android O, where a notification without a valid channel is
        // not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(CHANNEL_ID);
        }
        // From Android Q the foreground type is declared as location. Id 1 means each restart
        // replaces the same notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(1, builder.build(),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);

        } else {
            startForeground(1, builder.build());
        }
    }

    /**
     * Posts the foreground notification first. Then, only if fine or coarse location permission is
     * granted, it builds a new fused client and callback and requests updates on the current
     * looper. Without either permission, the service stays in foreground but receives no
     * locations.
     */
    private void startForegroundService() {
        Log.i(TAG, "Start foreground service");
        // Create notification channel and fire notification
        createNotificationChannelAndFireNotification();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

        } else {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

            // Each delivered batch is reduced to its last location, which is stored and broadcast.
            mLocationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    super.onLocationResult(locationResult);
                    Log.e(TAG, "onLocationResult LOCATION: " + locationResult.getLastLocation());
                    broadCastNewLocation(locationResult.getLastLocation());
                }
            };
            // High accuracy with a desired update every 30000 ms, at most one update per 15000 ms,
            // and batched deliveries held back no longer than 15000 ms. It does not wait for an
            // accurate first fix.
            mLocationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_IN_MILLISECONDS)
                    .setWaitForAccurateLocation(false)
                    .setMinUpdateIntervalMillis(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS)
                    .setMaxUpdateDelayMillis(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS)
                    .build();

            try {
                // Looper.myLooper() is the main looper here because this code runs from mHandler.
                // The callback is delivered on that looper.
                mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
            } catch (SecurityException unlikely) {
                Log.e(TAG, "Lost location permission. Could not request updates. " + unlikely);
            }

            // Set the last location
            try {
                // Seeds mLocation asynchronously from the last known location. A null result,
                // possible when no fix is cached, only logs a warning, and nothing is broadcast
                // from this lookup.
                mFusedLocationClient.getLastLocation().addOnCompleteListener(task -> {
                    if (task.isSuccessful() && task.getResult() != null) {
                        mLocation = task.getResult();
                        Log.e(TAG, "getLastLocation LOCATION: " + mLocation);

                    } else {
                        Log.w(TAG, "Failed to get location.");
                    }
                });
            } catch (SecurityException unlikely) {
                Log.e(TAG, "Lost location permission." + unlikely);
            }
        }
    }

    /**
     * Stores the location and sends it in an intent that setPackage limits to receivers in this
     * app. Location is Parcelable, so it travels as the extra itself.
     */
    private void broadCastNewLocation(Location location) {
        Log.i(TAG, "New location: " + location);
        mLocation = location;
        Intent intent = new Intent(ACTION_BROADCAST);
        intent.setPackage(getPackageName());
        intent.putExtra(EXTRA_LOCATION, location);
        sendBroadcast(intent);
    }

    /**
     * Scans the running services for a matching fully qualified class name. From Android O the
     * system lists only the caller's own services, which still includes this app's services.
     */
    public static boolean isMyServiceRunning(Context mContext, Class<?> myService) {
        ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (myService.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
