/*
 * Wraps named SharedPreferences files with one cached object per file name, typed read and write
 * helpers, and static shortcuts for a few known keys. getInstance(name) rebuilds the cached object
 * whenever SpartanApplication.context has changed. Every read, write, delete and clear goes
 * through prefs(), which looks the instance up again, so even an old reference works on the
 * current context's file. Writes use apply(): the value is in memory at once and reaches disk
 * later.
 */
package com.talvevik.plus.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.models.checkout.CartReviewWrapperResponse;

import java.util.HashMap;

/**
 * Named SharedPreferences files. getInstance() is the signed-in user's "loginPref" file, which
 * is cleared on sign-out; app settings that outlive the user go to "spartan_app_pref".
 */
public class SharePreferenceUtil {
    public static final String LOGIN_PREF = "loginPref";
    private static final String APP_PREF = "spartan_app_pref";
    private static final String KEY_BEARER_TOKEN = "spartanUserBearerToken";
    private static final String KEY_CART_REVIEW_DATA = "cartReviewData";
    private static final String KEY_FEED_FM_VOLUME = "feedFmVolume";
    private static final String KEY_SWIPE_DELETE_ANIMATION_SHOWN = "swipeDeleteAnimationShown";

    /**
     * Holds one wrapper per file name. The map is touched only inside the synchronized
     * getInstance.
     */
    private static final HashMap<String, SharePreferenceUtil> instances = new HashMap<>();

    private final Context context;
    private final String name;
    private final SharedPreferences sharedPreferences;

    private SharePreferenceUtil(Context context, String name) {
        this.context = context;
        this.name = name;
        // MODE_PRIVATE makes the file readable only by this app.
        sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharePreferenceUtil getInstance() {
        return getInstance(LOGIN_PREF);
    }

    public static synchronized SharePreferenceUtil getInstance(String name) {
        Context context = SpartanApplication.context;
        SharePreferenceUtil instance = instances.get(name);
        // When the context has changed, the cached wrapper is replaced so it does not keep using
        // the file opened through the old context.
        if (instance == null || instance.context != context) {
            instance = new SharePreferenceUtil(context, name);
            instances.put(name, instance);
        }
        return instance;
    }

    /** The file of the current application, also for an instance kept by a long-lived holder. */
    private SharedPreferences prefs() {
        // Every call goes through the synchronized lookup. This costs a map lookup but keeps the
        // wrapper in step with the current context.
        return getInstance(name).sharedPreferences;
    }

    public String read(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public int read(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public boolean read(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public float read(String key, float defValue) {
        return prefs().getFloat(key, defValue);
    }

    public void write(String key, String value) {
        // apply() returns before the disk write, and a read right after it already sees the new
        // value from memory.
        prefs().edit().putString(key, value).apply();
    }

    public void write(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public void write(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public void write(String key, float value) {
        prefs().edit().putFloat(key, value).apply();
    }

    public void deleteKey(String key) {
        prefs().edit().remove(key).apply();
    }

    public void clearFileData() {
        // Removes every key in this one file; other named files are left untouched.
        prefs().edit().clear().apply();
    }

    public static boolean isSpartanUserLoggedIn() {
        // The empty default makes a missing token read as signed out.
        String token = getInstance(LOGIN_PREF).read(KEY_BEARER_TOKEN, "");
        return token != null && !token.isEmpty();
    }

    public static float getFeedFmVolume() {
        return getInstance(APP_PREF).read(KEY_FEED_FM_VOLUME, Constants.FEED_FM_DEFAULT_AUDIO_SOUND_VALUE);
    }

    public static void saveFeedFmVolume(float volume) {
        getInstance(APP_PREF).write(KEY_FEED_FM_VOLUME, volume);
    }

    public static void saveCartReviewData(CartReviewWrapperResponse cartReviewWrapperResponse) {
        // The cart is stored as JSON in loginPref, so clearing that file also drops the saved
        // cart.
        getInstance(LOGIN_PREF).write(KEY_CART_REVIEW_DATA, new Gson().toJson(cartReviewWrapperResponse));
    }

    public static void removeCartReviewData() {
        getInstance(LOGIN_PREF).deleteKey(KEY_CART_REVIEW_DATA);
    }

    public static boolean isSwipeDeleteAnimationShown() {
        // The flag is kept in the app file, so the hint stays marked as shown after the user signs
        // out and back in.
        return getInstance(APP_PREF).read(KEY_SWIPE_DELETE_ANIMATION_SHOWN, false);
    }

    public static void setSwipeDeleteAnimationShown(boolean shown) {
        getInstance(APP_PREF).write(KEY_SWIPE_DELETE_ANIMATION_SHOWN, shown);
    }
}
