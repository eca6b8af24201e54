/*
 * Starts analytics, messaging and remote config when the process starts, then serves process-wide
 * state through static members. These are the signed-in user, cached in memory against the JSON
 * held in shared preferences; a shared LiveData of the current location; and the RevenueCat user.
 * Per-instance getters build the offline download stack lazily: one database provider backs both
 * the download cache and the download manager, and the manager also takes that cache. Until
 * onCreate sets the static context, the user methods work only on the in-memory copy, and
 * RevenueCat setup has no context to pass.
 */
package com.talvevik.plus;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.gson.Gson;
import com.iterable.iterableapi.IterableApi;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;
import com.rudderstack.android.sdk.core.RudderClient;
import com.segment.analytics.Analytics;
import com.sendbird.android.SendBird;
import com.talvevik.plus.models.SpartanUser;
import com.talvevik.plus.utils.FirebaseConfig;
import com.talvevik.plus.utils.SharePreferenceUtil;

import java.io.File;
import java.util.concurrent.Executors;

public class SpartanApplication extends Application {
    private static final String TAG = "SpartanApplication";

    private static final String KEY_SPARTAN_USER_DATA = "spartanUserData";
    private static final String KEY_BEARER_TOKEN = "spartanUserBearerToken";
    public static final String DOWNLOAD_CONTENT_DIRECTORY = "downloads";
    private static final String DOWNLOAD_NOTIFICATION_CHANNEL_ID = "download_channel";

    private static final String REVENUECAT_API_KEY = "YOUR_REVENUECAT_API_KEY";
    private static final String SEGMENT_WRITE_KEY = "YOUR_SEGMENT_WRITE_KEY";
    private static final String RUDDER_WRITE_KEY = "YOUR_RUDDER_WRITE_KEY";
    private static final String ITERABLE_API_KEY = "YOUR_ITERABLE_API_KEY";
    private static final String SENDBIRD_APP_ID = "YOUR_SENDBIRD_APP_ID";

    /**
     * Set in onCreate. While it is null, getSpartanUser and saveSpartanUser skip preferences and
     * only use the in-memory user.
     */
    public static Context context;
    public static boolean enableAnalytics = true;
    public static RudderClient rudderClient;

    private static SpartanUser spartanUser;
    /**
     * The JSON that spartanUser was last parsed from or written as. getSpartanUser compares the
     * stored text with it to decide whether to parse again.
     */
    private static String spartanUserJson;
    private static MutableLiveData<Location> commonCurrentLocation;

    private DatabaseProvider databaseProvider;
    private Cache downloadCache;
    private DownloadManager downloadManager;
    private DownloadNotificationHelper downloadNotificationHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Static state starts empty on each process start; the user is loaded lazily from
        // preferences on the first getSpartanUser call.
        spartanUser = null;
        spartanUserJson = null;
        commonCurrentLocation = null;

        rudderClient = RudderClient.getInstance(this, RUDDER_WRITE_KEY);
        // enableAnalytics gates only Segment, since the Rudder client above is created either way.
        // A second Segment singleton setup throws IllegalStateException, which is logged rather
        // than allowed to crash startup.
        if (enableAnalytics) {
            try {
                Analytics.setSingletonInstance(new Analytics.Builder(this, SEGMENT_WRITE_KEY).build());
            } catch (IllegalStateException e) {
                Log.e(TAG, "Segment already set up: " + e.getMessage());
            }
        }
        IterableApi.initialize(this, ITERABLE_API_KEY);
        SendBird.init(SENDBIRD_APP_ID, this);
        new FirebaseConfig().fetchdata();
    }

    /**
     * Signed-in user, kept in "loginPref" as JSON so it survives restarts. Null when nobody is
     * signed in (the file is cleared on sign-out).
     */
    public static synchronized SpartanUser getSpartanUser() {
        // Without a context, preferences can't be read, so the in-memory user is returned as it
        // stands.
        if (context == null) {
            return spartanUser;
        }
        // Preferences are read on every call so that a newer write to the key is seen. Gson runs
        // only when the stored text differs from spartanUserJson, so two calls over the same
        // stored text parse once.
        String json = SharePreferenceUtil.getInstance().read(KEY_SPARTAN_USER_DATA, "");
        if (json == null || json.isEmpty()) {
            spartanUser = null;
            spartanUserJson = null;
        } else if (spartanUser == null || !json.equals(spartanUserJson)) {
            try {
                spartanUser = new Gson().fromJson(json, SpartanUser.class);
                spartanUserJson = json;
            } catch (Exception e) {
                // Unreadable JSON clears both cached values and returns null; the next call tries
                // the parse again because spartanUser is null.
                Log.e(TAG, "getSpartanUser: stored user unreadable " + e.getMessage());
                spartanUser = null;
                spartanUserJson = null;
            }
        }
        return spartanUser;
    }

    public static synchronized void saveSpartanUser(SpartanUser user) {
        // Memory is updated first, so without a context the user is still held for this process
        // but is not persisted.
        spartanUser = user;
        if (context == null) {
            return;
        }
        SharePreferenceUtil prefs = SharePreferenceUtil.getInstance();
        // A null user means sign-out: the stored JSON is deleted, so getSpartanUser then returns
        // null.
        if (user == null) {
            spartanUserJson = null;
            prefs.deleteKey(KEY_SPARTAN_USER_DATA);
            return;
        }
        spartanUserJson = new Gson().toJson(user);
        prefs.write(KEY_SPARTAN_USER_DATA, spartanUserJson);
        // The bearer token is also written under its own key, but only when it is non-empty; a
        // null or empty token leaves any earlier stored token in place.
        if (user.getBearerToken() != null && !user.getBearerToken().isEmpty()) {
            prefs.write(KEY_BEARER_TOKEN, user.getBearerToken());
        }
    }

    public static synchronized MutableLiveData<Location> getCommonCurrentLocation() {
        // Returns null until setCommonCurrentLocation has run once, because onCreate clears the
        // field and only the setter creates it.
        return commonCurrentLocation;
    }

    public static synchronized void setCommonCurrentLocation(Location location) {
        if (commonCurrentLocation == null) {
            commonCurrentLocation = new MutableLiveData<>();
        }
        // setValue is allowed only on the main thread. On other threads, postValue queues the
        // update for the main thread, and if several posts land before it runs, observers get only
        // the last one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            commonCurrentLocation.setValue(location);
        } else {
            commonCurrentLocation.postValue(location);
        }
    }

    /**
     * Null or empty ids are ignored. The first valid call configures Purchases for that user.
     * Later calls log in a different id and do nothing for the same id, so calling this on every
     * sign-in is harmless.
     */
    public static void initializeRevenueCatSdk(String appUserId) {
        if (appUserId == null || appUserId.isEmpty()) {
            return;
        }
        if (Purchases.isConfigured()) {
            if (!appUserId.equals(Purchases.getSharedInstance().getAppUserID())) {
                Purchases.getSharedInstance().logIn(appUserId);
            }
            return;
        }
        Purchases.configure(new PurchasesConfiguration.Builder(context, REVENUECAT_API_KEY)
                .appUserID(appUserId)
                .build());
    }

    /**
     * One provider is shared so that the download cache and the download manager use the same
     * database.
     */
    private synchronized DatabaseProvider getDatabaseProvider() {
        if (databaseProvider == null) {
            databaseProvider = new StandaloneDatabaseProvider(this);
        }
        return databaseProvider;
    }

    public synchronized Cache getDownloadCache() {
        if (downloadCache == null) {
            // SimpleCache allows only one instance per folder, so it is built once and reused.
            // NoOpCacheEvictor never evicts, so downloaded content stays until it is removed.
            File downloadContentDirectory = new File(getFilesDir(), DOWNLOAD_CONTENT_DIRECTORY);
            downloadCache = new SimpleCache(downloadContentDirectory, new NoOpCacheEvictor(), getDatabaseProvider());
        }
        return downloadCache;
    }

    public synchronized DownloadManager getDownloadManager() {
        if (downloadManager == null) {
            // Building the manager builds the cache too if needed; downloads fetch through
            // DefaultHttpDataSource, and the download work runs on a fixed pool of six threads.
            downloadManager = new DownloadManager(
                    this,
                    getDatabaseProvider(),
                    getDownloadCache(),
                    new DefaultHttpDataSource.Factory(),
                    Executors.newFixedThreadPool(6));
        }
        return downloadManager;
    }

    public synchronized DownloadNotificationHelper getDownloadNotificationHelper() {
        if (downloadNotificationHelper == null) {
            // Created once per application on first use, with the download channel id.
            downloadNotificationHelper = new DownloadNotificationHelper(this, DOWNLOAD_NOTIFICATION_CHANNEL_ID);
        }
        return downloadNotificationHelper;
    }
}
