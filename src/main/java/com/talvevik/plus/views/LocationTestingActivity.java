/*
 * Checks location permissions (and, on API 33+, notification permission), makes sure device
 * location is turned on, then starts ForegroundService and waits for it to broadcast a Location.
 * Control flows from requestLocationPermissionAndStartService to onRequestPermissionsResult and on
 * to checkIfGpsEnabled. That step ends either in startAccessingLocation or in the system location
 * dialog, whose answer returns through onActivityResult. A receiver registered in onCreate and
 * removed in onDestroy listens for "com.talvevik.plus.broadcast", toasts the Location it gets and
 * stops the service if this activity started it. Tapping the toolbar reruns the whole check, and a
 * separate pair of runnables shows and hides an online/offline banner.
 */
package com.talvevik.plus.views;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.common.api.ResolvableApiException;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.databinding.ActivityFirstTabBinding;
import com.talvevik.plus.location.ForegroundService;
import com.talvevik.plus.location.LocationUtils;
import com.talvevik.plus.location.MyGpsEnabled;
import com.talvevik.plus.models.SpartanUser;
import com.talvevik.plus.utils.SegmentTracking;

import java.util.ArrayList;

public class LocationTestingActivity extends AppCompatActivity {
    String myTag = "FirstTabActivity";
    ActivityFirstTabBinding binding;
    /**
     * Set only when this activity itself starts the service. The location receiver uses it to stop
     * that service and then clears it, so a service found already running by the check is never
     * stopped from here.
     */
    Intent intentForeGroundService;

    /**
     * Request code for the permission dialog, matched in onRequestPermissionsResult.
     */
    private static final int ALL_PERMISSIONS_RESULT = 201;
    BroadcastReceiver locationUpdateReceiver = null;
    SpartanUser spartanUser = null;

    /**
     * Request code for the location-settings resolution dialog, matched in onActivityResult.
     */
    public static final int ENABLE_GPS_REQUEST_CODE = 200;
    /**
     * Static, so the latest GPS check result is shared by every instance. The MyGpsEnabled
     * callbacks set it true on success and false when location is off.
     */
    public static boolean isGpsLocationEnabled = false;
    /**
     * The no-argument Handler binds to the Looper of the thread constructing the activity, which
     * is the main thread, so the banner runnables can touch views.
     */
    private final Handler networkStateUiHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_first_tab, null, false);
        View root = binding.getRoot();
        setContentView(root);

        requestLocationPermissionAndStartService();
        registerReciever();
        SegmentTracking.screenSegment(getApplicationContext(), "Location");
        spartanUser = SpartanApplication.getSpartanUser();
        // Tapping the toolbar repeats the whole permission and GPS check, for example after the
        // user has granted access in system settings.
        binding.toolbarContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestLocationPermissionAndStartService();
            }
        });

    }

    private void requestLocationPermissionAndStartService() {
        // Below API 23 permissions are granted at install time, so the flow skips straight to the
        // GPS check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions.add(Manifest.permission.POST_NOTIFICATIONS);
            }

            // toArray fills the presized array. It holds two entries, or three when notifications
            // are added on API 33+.
            String[] arrPermission = new String[permissions.size()];
            arrPermission = permissions.toArray(arrPermission);

            // Once location is granted, the notification permission is not requested here, even on
            // API 33+. Both else branches issue the same request for every listed permission.
            if (LocationUtils.isLocationPermissionGranted(this)) {
                checkIfGpsEnabled();
            } else if (!LocationUtils.isPostNotificationPermissionGranted(this)) {
                ActivityCompat.requestPermissions(this, arrPermission, ALL_PERMISSIONS_RESULT);
            } else {
                ActivityCompat.requestPermissions(this, arrPermission, ALL_PERMISSIONS_RESULT);
            }

        } else {
            checkIfGpsEnabled();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case ALL_PERMISSIONS_RESULT:
                ArrayList<String> permissionsRejected = new ArrayList<>();
                // Whether a permission counts as rejected is decided by checking
                // LocationUtils.hasPermission again, not by reading grantResults. Example: on API
                // 33 with fine and coarse location granted but notifications denied, the list
                // holds only POST_NOTIFICATIONS. The GPS check is then skipped and the service is
                // not started.
                for (String perms : permissions) {
                    Log.e(myTag, "permissions: " + perms.toString() + " Is permanantly denied " + shouldShowRequestPermissionRationale(perms));
                    if (!LocationUtils.hasPermission(this, perms)) {
                        permissionsRejected.add(perms);
                    }
                }
                Log.e(myTag, "onRequestPermissionsResult  permissionsRejected size: " + permissionsRejected.size());

                if (permissionsRejected.size() > 0) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Log.e(myTag, "onRequestPermissionsResult Permission: " + permissionsRejected.get(0) + " Is permanantly denied " + shouldShowRequestPermissionRationale(permissionsRejected.get(0)));

                        // Only the first rejected permission decides which dialog appears. When
                        // the system would still show a rationale (denied once), the explanatory
                        // OK/Cancel dialog is used. Otherwise the settings dialog appears; this
                        // covers a denial with "don't ask again".
                        if (shouldShowRequestPermissionRationale(permissionsRejected.get(0))) {
                            showMessageOKCancel(permissionsRejected,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The ACTION_OPEN_DOCUMENT action is replaced by
                                            // setAction on the next line. Together with the
                                            // package URI, the intent opens this app's details
                                            // page in system settings.
                                            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                                            intent.setData(uri);
                                            startActivity(intent);
                                        }
                                    });
                        } else {
                            Log.e(myTag, "onRequestPermissionsResult  can not give permission, open settings and give manually");
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissionsRejected.get(0).toString())) {
                                showPermissionSettingsDialog(permissionsRejected, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                                        intent.setData(uri);
                                        startActivity(intent);
                                    }
                                });
                            }
                        }
                    }


                } else {
                    // Every requested permission is held, so the flow moves on to the
                    // location-settings check.
                    checkIfGpsEnabled();
                }
                break;
        }
    }

    private void checkIfGpsEnabled() {
        // MyGpsEnabled reports the device location state through one of the three callbacks below.
        // allPermissionsNotGranted takes no action.
        new MyGpsEnabled(this, new MyGpsEnabled.MyGpsListener() {
            @Override
            public void resolutionListenerForActivityResult(Exception e) {
                // Location is off. A toast appears, and the exception is cast to
                // ResolvableApiException to launch the system enable dialog, whose answer arrives
                // in onActivityResult with ENABLE_GPS_REQUEST_CODE. If the cast or launch fails,
                // the error is only printed and the user sees just the toast.
                isGpsLocationEnabled = false;
                //location is turned off, showing dialog
                Toast.makeText(getApplicationContext(), "Please enable GPS", Toast.LENGTH_SHORT).show();
                try {
                    ResolvableApiException resolvableApiException = (ResolvableApiException) e;
                    resolvableApiException.startResolutionForResult(LocationTestingActivity.this, ENABLE_GPS_REQUEST_CODE);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void allPermissionsNotGranted() {

            }

            @Override
            public void startAccessingLocation() {
                isGpsLocationEnabled = true;
                try {
                    // The service starts only if it is not already running, so repeated toolbar
                    // taps do not start it twice. The running check happens once for the log line
                    // and again for the decision, and any exception is swallowed.
                    boolean isLocServiceRunning = ForegroundService.isMyServiceRunning(getApplicationContext(), ForegroundService.class);
                    Log.e(myTag, "MyGpsEnabled startAccessingLocation called isLocServiceRunning: " + isLocServiceRunning);
                    if (!ForegroundService.isMyServiceRunning(getApplicationContext(), ForegroundService.class)) {
                        Log.e(myTag, "========service has started========");
                        intentForeGroundService = new Intent(LocationTestingActivity.this, ForegroundService.class);
                        startService(intentForeGroundService);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        System.out.println("the code is catch");

        // Other request codes pass straight to the superclass. On RESULT_OK the service is started
        // without the already-running check that startAccessingLocation uses.
        if(ENABLE_GPS_REQUEST_CODE == requestCode) {

            Log.e(myTag, "onActivityResult called with GPS enabled, now start service to fetch location");

            if(Activity.RESULT_OK == resultCode){
                Log.e(myTag, "onActivityResult GPS service started");
                Log.e(myTag, "========service has started========");
                intentForeGroundService = new Intent(LocationTestingActivity.this, ForegroundService.class);
                startService(intentForeGroundService);
            } else {
                Log.e(myTag, "onActivityResult GPS is not enabled!");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Both callbacks only log the connect and disconnect events.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            Log.e(myTag, "onServiceConnected className:" + className + " service:" + service.toString());

        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.e(myTag, "onServiceDisconnected componentName:" + componentName.getClassName());
        }
    };


    /**
     * Called from onCreate. The receiver is stored in locationUpdateReceiver so onDestroy can
     * unregister that same instance.
     */
    public void registerReciever() {

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.talvevik.plus.broadcast");

        locationUpdateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.i(myTag, "Location update receiver called");
                if (intent != null) {

                    // Reads the Location parcelable stored under "com.talvevik.plus.location". A
                    // broadcast without that extra changes nothing beyond the log line.
                    Location location = (Location) intent.getParcelableExtra("com.talvevik.plus.location");
                    if(location != null) {
                        Log.e(myTag, "------------------Location update received------------------ Longitude:" + location.getLongitude() + " Latitude: " + location.getLatitude() + " intentForeGroundService:" + intentForeGroundService);
                        Toast.makeText(context, "onReceived Home Location: " + location.toString(), Toast.LENGTH_SHORT).show();
                        // Stops the service after the first fix that arrives, then clears the
                        // intent so later broadcasts do not try to stop it again. If the service
                        // was already running when this activity checked, the intent is null and
                        // the service keeps running.
                        if (intentForeGroundService != null) {
                            stopService(intentForeGroundService);
                            intentForeGroundService = null;
                        }
                    }
                } else {
                    Log.e(myTag, "Location update receiver not got any data");
                }
            }
        };

        // On API 33+ RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. Older
        // versions use the two-argument overload.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
            registerReceiver(locationUpdateReceiver, filter, RECEIVER_NOT_EXPORTED);
        else
            registerReceiver(locationUpdateReceiver, filter);
    }

    /**
     * This package-private overload shares its name with the framework method it calls. The null
     * check skips the call when no receiver was created.
     */
    void unregisterReceiver() {
        if (locationUpdateReceiver != null)
            unregisterReceiver(locationUpdateReceiver);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver();
        // Cleared after unregistering, so a later call to unregisterReceiver() finds nothing to
        // remove.
        locationUpdateReceiver = null;
        super.onDestroy();
    }

    private void showMessageOKCancel(ArrayList<String> mPermissionsNeeded, DialogInterface.OnClickListener okListener) {
        String dialog_title = getResources().getString(R.string.all_permission_title);
        String dialog_message = getResources().getString(R.string.all_permission_message);
        String dialog_negative_btn = getResources().getString(R.string.cancel);
        String dialog_positive_btn = getResources().getString(R.string.go_to_settings_positive_button);
        // The title and message depend on the exact rejected list. Only notifications gives the
        // notification text; fine then coarse location, in that order, gives the location text.
        // Any other mix, such as all three, keeps the generic text.
        if (mPermissionsNeeded.size() == 1 && mPermissionsNeeded.get(0).equals(Manifest.permission.POST_NOTIFICATIONS)) {
            dialog_title = getResources().getString(R.string.post_notification_permission_title);
            dialog_message = getResources().getString(R.string.post_notification_permission_message);
        } else if (mPermissionsNeeded.size() == 2 && mPermissionsNeeded.get(0).equals(Manifest.permission.ACCESS_FINE_LOCATION) && mPermissionsNeeded.get(1).equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            dialog_title = getResources().getString(R.string.location_permission_title);
            dialog_message = getResources().getString(R.string.location_permission_message);
        }
        // Cancel has no listener, so it only dismisses the dialog, and the flow stays stopped
        // until the toolbar is tapped again.
        new AlertDialog.Builder(this)
                .setTitle(dialog_title)
                .setMessage(dialog_message)
                .setPositiveButton(dialog_positive_btn, okListener)
                .setNegativeButton(dialog_negative_btn, null)
                .create()
                .show();
    }

    /**
     * Always uses the generic enable-permission text, whatever list is passed in, with fixed
     * English button labels instead of string resources.
     */
    private void showPermissionSettingsDialog(ArrayList<String> mPermissionsNeeded, DialogInterface.OnClickListener okListener) {
        String dialog_title = getResources().getString(R.string.enable_permission_title);
        String dialog_message = getResources().getString(R.string.enable_permission_message);

        new AlertDialog.Builder(this)
                .setTitle(dialog_title)
                .setMessage(dialog_message)
                .setPositiveButton("Open Settings", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Offline always shows the red banner. Going online changes something only if the banner is
     * already visible, so an online event with no earlier offline banner does nothing.
     */
    public void toggleNetworkStateToaster(boolean online, boolean updateStatus) {
        if(binding != null) {
            boolean toasterAlreadyVisible = (binding.networkChangeToastIncluder.getVisibility() == View.VISIBLE);

            if (!online) {
                showIsOfflineToaster();
            } else if (online && toasterAlreadyVisible) {
                showIsOnlineToaster(updateStatus);
            }
        }
    }

    private void showIsOnlineToaster(boolean updateStatus) {
        if(updateStatus) {
            // When updateStatus is true, the activity starts itself again with its own launching
            // intent before the green banner is shown.
            Intent intent = getIntent();
            startActivity(intent);
        }
        binding.networkChangeToastIncluder.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.green));
        binding.networkStatus.setText(getString(R.string.online_msg));
        networkStateUiHandler.post(showNetworkStateToaster);
        // The green banner is posted to show now and to hide after 1500 ms.
        networkStateUiHandler.postDelayed(hideNetworkStateToaster, 1500);
    }
    private void showIsOfflineToaster() {
        binding.networkChangeToastIncluder.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.red));
        binding.networkStatus.setText(getString(R.string.offline_msg));
        // Cancels any pending hide from an earlier online banner, so the red banner stays up until
        // the next online event.
        networkStateUiHandler.removeCallbacks(hideNetworkStateToaster);
        networkStateUiHandler.post(showNetworkStateToaster);
    }
    private final Runnable hideNetworkStateToaster = new Runnable() {
        @Override
        public void run() {
            // These runnables run later on the handler, so each one checks binding before touching
            // the banner view.
            if(binding != null) {
                binding.networkChangeToastIncluder.setVisibility(View.GONE);
            }
        }
    };

    private final Runnable showNetworkStateToaster = new Runnable() {
        @Override
        public void run() {
            if(binding != null) {
                binding.networkChangeToastIncluder.setVisibility(View.VISIBLE);
            }
        }
    };


}
