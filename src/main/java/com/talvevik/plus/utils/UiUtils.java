/*
 * Collects stateless helpers used across screens, plus a few pieces of static state: a last-click
 * time for the double-tap check, an in-memory map of home carousel contents, and JSON caches kept
 * in named SharedPreferences files reached through SharePreferenceUtil. Each download list is
 * stored as one JSON map under one key, so every change reads the whole map, edits it and writes
 * it back inside a synchronized method. Navigation helpers start InternalBrowserActivity or
 * SubscriptionActivity and add FLAG_ACTIVITY_NEW_TASK when given a non-activity context. The
 * subscription prompt is a nested DialogFragment that leads to the same subscription screen.
 */
package com.talvevik.plus.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.telephony.TelephonyManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.iterable.iterableapi.IterableApi;
import com.revenuecat.purchases.Package;
import com.skydoves.powermenu.CustomPowerMenu;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.adapters.RaceSortingPowerMenuSelector;
import com.talvevik.plus.databinding.ViewSubscriptionPromptBinding;
import com.talvevik.plus.interfacelistners.onSubscriptionResultListener;
import com.talvevik.plus.models.checkout.DiscountLevel;
import com.talvevik.plus.models.FilterWhenRaceDate;
import com.talvevik.plus.models.NetworkStatus;
import com.talvevik.plus.models.SpartanHome;
import com.talvevik.plus.models.SpartanUser;
import com.talvevik.plus.models.TrainWorkoutDetail;
import com.talvevik.plus.models.modular_v2.FilterData;
import com.talvevik.plus.provider.models.Avatar;
import com.talvevik.plus.provider.models.Profile;
import com.talvevik.plus.provider.models.VideoDetailUpgrade;
import com.talvevik.plus.views.InternalBrowserActivity;
import com.talvevik.plus.views.SubscriptionActivity;
import com.talvevik.plus.views.fragments.MobilityFragment;
import com.talvevik.plus.views.fragments.WorkOutFragment;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers shared by the screens: formatting, image loading, navigation to the browser and
 * the subscription screens, and the small settings and caches kept in SharedPreferences.
 */
public class UiUtils {
    private static final String TAG = "UiUtils";

    /**
     * This is the same key SharePreferenceUtil uses for the token in loginPref. The two must stay
     * equal, or isSpartanUserLoggedIn and getLoginToken will disagree.
     */
    private static final String KEY_BEARER_TOKEN = "spartanUserBearerToken";
    private static final String KEY_PROFILE_IMAGE = "profileImage";
    private static final String KEY_PRIVACY_ACTIVITY_FEED = "privacy_activity_feed";
    private static final String KEY_PRIVACY_FRIENDS_SEARCH = "privacy_friends_search";
    private static final String KEY_PRIVACY_MESSAGES = "privacy_messages";
    private static final String KEY_FILTER_DATA = "filter_data";
    /**
     * Used for any privacy value that is missing or was saved empty.
     */
    private static final String PRIVACY_DEFAULT = "on";
    /**
     * getDownloadVideoQuality returns this label until the user picks another one.
     */
    private static final String DEFAULT_DOWNLOAD_QUALITY = "High (720p)";
    /**
     * A tap less than one second after the previous one counts as a double click.
     */
    private static final long DOUBLE_CLICK_INTERVAL_MS = 1000;
    private static final String MAP_STYLE_JSON = "["
            + "{\"featureType\":\"poi\",\"stylers\":[{\"visibility\":\"off\"}]},"
            + "{\"featureType\":\"transit\",\"stylers\":[{\"visibility\":\"off\"}]}"
            + "]";

    /**
     * Kept only in memory, so the carousels are gone after the process restarts. Access is guarded
     * by synchronizing on the map itself.
     */
    private static final HashMap<String, SpartanHome.Content> homeCarousels = new HashMap<>();
    /**
     * 0 means no click has been seen yet. The value comes from elapsedRealtime, so changes to the
     * wall clock do not affect it.
     */
    private static long lastClickTime = 0;

    /**
     * Resolves the file on every call, so the wrapper follows the current application context.
     */
    private static SharePreferenceUtil prefs(String name) {
        return SharePreferenceUtil.getInstance(name);
    }

    // region text and number formatting

    public static String getAmount(float amount) {
        // Locale.US forces a dot as the decimal mark whatever the device language, so 12.5f gives
        // "12.50".
        return String.format(Locale.US, "%.2f", amount);
    }

    public static String capitalize(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // Only the first character changes, so "hELLO" gives "HELLO".
        return text.substring(0, 1).toUpperCase(Locale.US) + text.substring(1);
    }

    public static String capitalizeFirstLetterOfEachWord(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // Splitting on single spaces keeps empty pieces for runs of spaces, so "a  b" becomes "A
        // B" with the double space kept. Leading and trailing spaces are dropped.
        for (String word : text.split(" ")) {
            if (builder.length() > 0) {
                builder.append(" ");
            }
            if (!word.isEmpty()) {
                // The rest of each word is lowercased, so "hELLO wORLD" gives "Hello World".
                builder.append(word.substring(0, 1).toUpperCase(Locale.US)).append(word.substring(1).toLowerCase(Locale.US));
            }
        }
        return builder.toString();
    }

    public static String getCommaSeparatedString(ArrayList<String> values) {
        if (values == null) {
            return "";
        }
        // An empty list gives an empty string.
        return TextUtils.join(", ", values);
    }

    public static String getFiltersWithRemovedCommaInLast(String text, String separator) {
        // Strips only one trailing separator, so "5K, 10K, " with ", " gives "5K, 10K".
        if (text != null && separator != null && text.endsWith(separator)) {
            return text.substring(0, text.length() - separator.length());
        }
        return text;
    }

    /**
     * "Spartan Sprint (5K)" gives "Spartan Sprint".
     */
    public static String getRaceCategorySplitted(String raceCategory) {
        if (raceCategory == null) {
            return "";
        }
        // The check bracket > 0 keeps a name that starts with "(" whole.
        int bracket = raceCategory.indexOf('(');
        String name = bracket > 0 ? raceCategory.substring(0, bracket) : raceCategory;
        return name.trim();
    }

    /**
     * Spinner labels for 0..count-1 tickets. From a discount level's quantity on, the label names
     * that level's discount, e.g. "3 (10% off)".
     */
    public static String[] getQuantity(int count, ArrayList<DiscountLevel> discountLevels) {
        // A negative count throws NegativeArraySizeException when the array is created.
        String[] quantities = new String[count];
        for (int i = 0; i < count; i++) {
            DiscountLevel applied = null;
            if (discountLevels != null) {
                for (DiscountLevel level : discountLevels) {
                    // Picks the level with the largest quantity not above i. With levels at 2 (5%)
                    // and 4 (10%), the label for 3 is "3 (5% off)" and the label for 5 is "5 (10%
                    // off)".
                    if (level.getQuantity() <= i && (applied == null || level.getQuantity() > applied.getQuantity())) {
                        applied = level;
                    }
                }
            }
            // Index 0 never gets a discount label, even when a level starts at 0.
            if (i > 0 && applied != null && applied.getDiscount() > 0) {
                double discount = applied.getDiscount();
                // Whole discounts drop the decimal part, so 10.0 shows as "10" while 12.5 stays
                // "12.5".
                String discountText = discount == Math.floor(discount) ? String.valueOf((long) discount) : String.valueOf(discount);
                quantities[i] = i + " (" + discountText + "% off)";
            } else {
                quantities[i] = String.valueOf(i);
            }
        }
        return quantities;
    }

    /**
     * Watched share of a class, 0..100. watchDuration is in seconds.
     */
    public static int getDurationPercentage(int classDuration, String watchDuration) {
        // A class length of zero or below, or an empty watch time, gives 0 before any division.
        if (classDuration <= 0 || TextUtils.isEmpty(watchDuration)) {
            return 0;
        }
        try {
            float watched = Float.parseFloat(watchDuration);
            // A class length of 600 with watchDuration "450" gives 75. Watch times longer than the
            // class clamp to 100.
            int percentage = (int) (watched * 100 / classDuration);
            return Math.max(0, Math.min(100, percentage));
        } catch (NumberFormatException e) {
            // Non-numeric text reads as nothing watched.
            return 0;
        }
    }

    public static float calculateFileSize(File file) {
        // A missing file gives 0 instead of throwing.
        if (file == null || !file.exists()) {
            return 0f;
        }
        // The result is in MiB, so 5,242,880 bytes gives 5.0.
        return file.length() / (1024f * 1024f);
    }

    public static String getFileExtension(String url) {
        if (url == null) {
            return "";
        }
        String path = url;
        // The query and fragment are cut off first, so a dot inside them is not taken for the
        // extension.
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        int hash = path.indexOf('#');
        if (hash >= 0) {
            path = path.substring(0, hash);
        }
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf('/');
        if (dot < 0 || dot < slash) {
            return "";
        }
        // The dot is kept, so "x/Video.MP4?t=1" gives ".mp4".
        return path.substring(dot).toLowerCase(Locale.US);
    }

    public static String getURL(String path, String permalink) {
        if (permalink == null) {
            permalink = "";
        }
        // Only one leading slash is dropped before joining; a null permalink gives a URL ending in
        // the path and a slash.
        if (permalink.startsWith("/")) {
            permalink = permalink.substring(1);
        }
        return "https://" + Constants.SPARTAN_DEEPLINK + path + "/" + permalink;
    }

    public static String getProfileAvatarUrl(Avatar avatar) {
        if (avatar == null) {
            return "";
        }
        // The largest non-empty size wins, falling back to medium and then small.
        String url = !TextUtils.isEmpty(avatar.getLarge()) ? avatar.getLarge()
                : !TextUtils.isEmpty(avatar.getMedium()) ? avatar.getMedium()
                : !TextUtils.isEmpty(avatar.getSmall()) ? avatar.getSmall() : "";
        // Relative paths get the image base prefix, with one leading slash removed before joining.
        if (!url.isEmpty() && !url.startsWith("http")) {
            url = Constants.IMAGE_BASE_URL_DELPHI_SPARTAN + (url.startsWith("/") ? url.substring(1) : url);
        }
        return url;
    }

    public static String getDeviceAndVersionName() {
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE;
    }

    public static String getVideoStreamBitrateName(int streamQuality) {
        // Zero or below is the stored "recommended" choice from getStreamVideoQuality, and 720
        // gives "720p".
        if (streamQuality <= 0) {
            return "Recommended";
        }
        return streamQuality + "p";
    }

    public static boolean containsAnyHeaderTag(String html) {
        // Matches any opening h1 to h6 tag, with or without attributes, in any case. The pattern
        // is compiled again on each call.
        return html != null && Pattern.compile("<h[1-6][^>]*>", Pattern.CASE_INSENSITIVE).matcher(html).find();
    }

    public static void highlightPatterns(SpannableStringBuilder text, Pattern pattern, int color) {
        if (text == null || pattern == null) {
            return;
        }
        Matcher matcher = pattern.matcher(text);
        // Each match gets its own span object, because setting the same span instance again would
        // only move it to the last range.
        while (matcher.find()) {
            text.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    // endregion

    // region validation

    public static boolean isJSONValid(String text) {
        if (text == null || text.trim().isEmpty()) {
            return false;
        }
        try {
            // Accepts a top-level JSON object or, if that fails, a top-level array.
            new JSONObject(text);
            return true;
        } catch (Exception e) {
            try {
                new JSONArray(text);
                return true;
            } catch (Exception ex) {
                return false;
            }
        }
    }

    public static boolean isEmailValid(String email) {
        // The address is trimmed before matching, so surrounding spaces do not fail an otherwise
        // valid address.
        return email != null && !email.trim().isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public static boolean isPasswordValid(String password) {
        // Length is counted after trimming, and spaces inside the password still count.
        return password != null && password.trim().length() >= 8;
    }

    /**
     * number is the full international form, e.g. "+442079460000"; regionCode the ISO country of
     * its dial code ("GB"). NANP numbers ("+1") need exactly 10 national digits.
     */
    public static boolean isValidPhoneNumber(String number, String regionCode) {
        if (number == null) {
            return false;
        }
        // Spaces, dashes, brackets and dots are removed first, so "+1 (212) 555-0100" becomes
        // "+12125550100" and passes the NANP check with national part "2125550100".
        String trimmed = number.trim().replaceAll("[\\s\\-().]", "");
        if (!trimmed.matches("\\+?[0-9]+")) {
            return false;
        }
        String digits = trimmed.startsWith("+") ? trimmed.substring(1) : trimmed;
        // A US or CA region without a "+1" prefix treats all the digits as national, so
        // "2125550100" passes but "12125550100" does not.
        if (trimmed.startsWith("+1") || "US".equalsIgnoreCase(regionCode) || "CA".equalsIgnoreCase(regionCode)) {
            String national = trimmed.startsWith("+1") ? digits.substring(1) : digits;
            // The national number may not start with 0 or 1.
            return national.length() == 10 && national.charAt(0) >= '2';
        }
        // Elsewhere, 8 to 15 digits are accepted. regionCode is used only for the US and CA check.
        return digits.length() >= 8 && digits.length() <= 15;
    }

    public static boolean isDoubleClicked() {
        long now = SystemClock.elapsedRealtime();
        // The time is recorded on every call, so a steady run of fast taps keeps reporting double
        // clicks.
        boolean doubleClicked = lastClickTime != 0 && now >= lastClickTime && now - lastClickTime < DOUBLE_CLICK_INTERVAL_MS;
        lastClickTime = now;
        return doubleClicked;
    }

    // endregion

    // region dates

    private static Date parseDate(String value, String... patterns) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        for (String pattern : patterns) {
            try {
                // A new formatter is made for each attempt, because SimpleDateFormat keeps parse
                // state and one instance must not be shared between threads.
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
                // Non-lenient parsing rejects out-of-range fields such as month 13 instead of
                // rolling them into the next year.
                format.setLenient(false);
                return format.parse(value);
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        // Returns null when no pattern fits, including for empty input.
        return null;
    }

    private static String formatDate(String value, String outPattern) {
        // The ISO order is tried before the US slash order, and the output pattern then picks the
        // single field wanted.
        Date date = parseDate(value, "yyyy-MM-dd", "MM/dd/yyyy");
        if (date == null) {
            // Text that cannot be parsed comes back unchanged, so a bad value is shown as it is
            // rather than blank.
            return value == null ? "" : value;
        }
        return new SimpleDateFormat(outPattern, Locale.US).format(date);
    }

    public static String getDayFromDate(String date) {
        return formatDate(date, "dd");
    }

    public static String getMonthFromDate(String date) {
        // Month names come from Locale.US and are upper-cased, so March gives "MAR".
        return formatDate(date, "MMM").toUpperCase(Locale.US);
    }

    public static String getYearFromDate(String date) {
        return formatDate(date, "yyyy");
    }

    public static String convertDataMMDDYY(String date) {
        return formatDate(date, "MM/dd/yy");
    }

    /**
     * Date of birth as written by BottomDatePicker, "dd-MM-yyyy".
     */
    public static Date getCalenderDateFromDob(String dob) {
        Date date = parseDate(dob, "dd-MM-yyyy", "yyyy-MM-dd");
        // A missing or unreadable date of birth falls back to the current time, so the result is
        // never null.
        return date != null ? date : new Date();
    }

    public static Date getDateFromString(String date) {
        return parseDate(date, "MM/dd/yyyy");
    }

    public static String getDate_MMDDYYYY_fromCalender(Calendar calendar) {
        return new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(calendar.getTime());
    }

    /**
     * Today's messages show the time, older ones the date.
     */
    public static String getDateForMessage(long timeInMillis) {
        Calendar message = Calendar.getInstance();
        message.setTimeInMillis(timeInMillis);
        Calendar now = Calendar.getInstance();
        // The same year and day of year counts as today. Other days in the current year drop the
        // year from the output.
        if (message.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && message.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
            return new SimpleDateFormat("h:mm a", Locale.US).format(message.getTime());
        } else if (message.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            return new SimpleDateFormat("MMM d", Locale.US).format(message.getTime());
        }
        return new SimpleDateFormat("MMM d, yyyy", Locale.US).format(message.getTime());
    }

    /**
     * The month offset months from now, e.g. "Mar 2027", covering 2027-03-01 to 2027-03-31.
     */
    public static FilterWhenRaceDate getMonthWithYearForRaceFilter(int offset) {
        Calendar calendar = Calendar.getInstance();
        // The day is set to 1 first, so fromDate is the first day of the month whatever today's
        // date is.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, offset);
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        FilterWhenRaceDate whenRaceDate = new FilterWhenRaceDate();
        whenRaceDate.setMonth(new SimpleDateFormat("MMM yyyy", Locale.US).format(calendar.getTime()));
        whenRaceDate.setFromDate(dayFormat.format(calendar.getTime()));
        // getActualMaximum gives the real last day for months of 28 to 31 days, including leap
        // years.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        whenRaceDate.setToDate(dayFormat.format(calendar.getTime()));
        whenRaceDate.setSelected(false);
        return whenRaceDate;
    }

    // endregion

    // region screen and views

    public static boolean isTablet(Context context) {
        // A smallest width of 600dp is the usual tablet cut-off, and it does not change with
        // orientation.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static int getScreenWidth(Context context) {
        // Uses the current display metrics, so width and height swap on rotation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static String getScreenResolution(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        String resolution = metrics.widthPixels + "x" + metrics.heightPixels + " (" + metrics.densityDpi + "dpi)";
        // The resolution is also logged at info level on each call.
        Log.i(TAG, "Screen resolution: " + resolution);
        return resolution;
    }

    public static int getStatusBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        // Looks up the framework's own dimension by name and returns 0 when the device does not
        // define it.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    public static int getNavigationBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    public static boolean hasNavigationBar(Activity activity) {
        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        // config_showNavigationBar is a framework boolean; the result is false when the resource
        // is absent.
        return resourceId > 0 && resources.getBoolean(resourceId);
    }

    /**
     * The view's bounds in screen coordinates when onScreen is true, otherwise in its window.
     */
    public static Rect getVisibleRectOfViewForViewLocationOnScreen(View view, boolean onScreen) {
        int[] location = new int[2];
        if (onScreen) {
            view.getLocationOnScreen(location);
        } else {
            view.getLocationInWindow(location);
        }
        // Width and height are the view's full size; nothing is clipped to the visible area.
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    public static void hideKeyboard(Activity activity, View view) {
        if (activity == null) {
            return;
        }
        // Falls back to the focused view and then to a throwaway view, so the code below never
        // works on a null view.
        View target = view != null ? view : activity.getCurrentFocus();
        if (target == null) {
            target = new View(activity);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
        target.clearFocus();
    }

    public static void showToast(Context context, String message) {
        // A null context or an empty message is ignored silently.
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void setErrorInTextInput(TextInputLayout textInputLayout, String error) {
        // The error line is enabled before the text is set; removeErrorFromTextInput does the
        // reverse, clearing the text before disabling.
        textInputLayout.setErrorEnabled(true);
        textInputLayout.setError(error);
    }

    public static void removeErrorFromTextInput(TextInputLayout textInputLayout) {
        textInputLayout.setError(null);
        textInputLayout.setErrorEnabled(false);
    }

    /**
     * Shows the first letter of firstName, kept inside a profile border of the given width.
     */
    public static void setMarginToTextview(TextView textView, int margin, String firstName) {
        if (textView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
            params.setMargins(margin, margin, margin, margin);
            textView.setLayoutParams(params);
        }
        // An empty name shows nothing; otherwise only the first letter is shown, upper-cased.
        textView.setText(TextUtils.isEmpty(firstName) ? "" : firstName.substring(0, 1).toUpperCase(Locale.US));
    }

    /**
     * Layout params for an equipment, instructor or sponsor item. The colour and radius values
     * style the item's own background, not the params, and are not used here.
     */
    public static LinearLayout.LayoutParams get_params(Context context, int width, int height, int gravity, int weight,
                                                       int solidColor, int radius, int margin, int strokeColor) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height, weight);
        params.gravity = gravity;
        // margin is given in dp and converted to pixels, so 8 on a screen with density 2.0 gives
        // 16 px.
        int marginPx = (int) (margin * context.getResources().getDisplayMetrics().density);
        params.setMargins(marginPx, marginPx, marginPx, marginPx);
        return params;
    }

    public static void enableCollapsingToolbarForCommunity(CollapsingToolbarLayout collapsingToolbarLayout) {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
        // SCROLL with EXIT_UNTIL_COLLAPSED lets the toolbar collapse to its minimum height while
        // the content scrolls. Setting the flags to 0 keeps it fixed.
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        collapsingToolbarLayout.setLayoutParams(params);
    }

    public static void disableCollapsingToolbarForCommunity(CollapsingToolbarLayout collapsingToolbarLayout) {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
        params.setScrollFlags(0);
        collapsingToolbarLayout.setLayoutParams(params);
    }

    /**
     * A downscaled, blurred copy of what the view shows.
     */
    public static Bitmap takeScreenshotAndBlurImage(View view) {
        // A size of at least 1 keeps createBitmap from throwing when the view has not been laid
        // out yet.
        int width = Math.max(1, view.getWidth());
        int height = Math.max(1, view.getHeight());
        Bitmap screenshot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(screenshot));
        // Blurring at one eighth of the size costs less, and scaling back up smooths the result
        // further. A 1080x1920 view is blurred at 135x240.
        int smallWidth = Math.max(1, width / 8);
        int smallHeight = Math.max(1, height / 8);
        Bitmap small = Bitmap.createScaledBitmap(screenshot, smallWidth, smallHeight, true);
        int[] pixels = new int[smallWidth * smallHeight];
        small.getPixels(pixels, 0, smallWidth, 0, 0, smallWidth, smallHeight);
        int[] blurred = new int[pixels.length];
        // This is a box blur: each pixel becomes the mean of the 5x5 block around it, with edge
        // pixels repeated past the borders.
        int radius = 2;
        for (int y = 0; y < smallHeight; y++) {
            for (int x = 0; x < smallWidth; x++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                for (int dy = -radius; dy <= radius; dy++) {
                    int yy = Math.min(smallHeight - 1, Math.max(0, y + dy));
                    for (int dx = -radius; dx <= radius; dx++) {
                        int xx = Math.min(smallWidth - 1, Math.max(0, x + dx));
                        int c = pixels[yy * smallWidth + xx];
                        a += Color.alpha(c);
                        r += Color.red(c);
                        g += Color.green(c);
                        b += Color.blue(c);
                        count++;
                    }
                }
                // count is always 25, because clamped neighbours still count.
                blurred[y * smallWidth + x] = Color.argb(a / count, r / count, g / count, b / count);
            }
        }
        small.setPixels(blurred, 0, smallWidth, 0, 0, smallWidth, smallHeight);
        // The returned bitmap has the view's size, or 1x1 when the view has no size yet.
        return Bitmap.createScaledBitmap(small, width, height, true);
    }

    /**
     * Base map without points of interest and transit, so the race markers stand out.
     */
    public static void setMapStyle(Activity activity, GoogleMap googleMap) {
        if (googleMap == null) {
            return;
        }
        // setMapStyle returns false when the style JSON cannot be parsed, and the map then keeps
        // its previous style.
        boolean applied = googleMap.setMapStyle(new MapStyleOptions(MAP_STYLE_JSON));
        if (!applied) {
            Log.e(TAG, "setMapStyle: style parsing failed");
        }
    }

    // endregion

    // region image loading

    public static void setImage(RequestManager glide, ImageView imageView, String url) {
        glide.load(url).into(imageView);
    }

    /**
     * Keeps the image view at widthRatio:heightRatio of its width once laid out.
     */
    public static void setImage(RequestManager glide, ImageView imageView, String url, int widthRatio, int heightRatio) {
        // Posted so it runs after layout, when the width is known. A width of 1080 at 16:9 gives a
        // height of 607.
        imageView.post(() -> {
            int width = imageView.getWidth();
            // A view still at width 0 keeps its height, and a widthRatio of 0 would divide by
            // zero.
            if (width > 0 && widthRatio > 0) {
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                params.height = width * heightRatio / widthRatio;
                imageView.setLayoutParams(params);
            }
        });
        // The image load starts at once, without waiting for the posted resize.
        glide.load(url).centerCrop().into(imageView);
    }

    public static void setImageWithOutCrop(RequestManager glide, ImageView imageView, String url) {
        // dontTransform keeps the image as decoded, with no crop or fit.
        glide.load(url).dontTransform().into(imageView);
    }

    public static void setImageWithFitCenter(RequestManager glide, ImageView imageView, String url, Drawable placeholder) {
        glide.load(url).fitCenter().placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void setImageWithOutCenterInside(RequestManager glide, ImageView imageView, String url, Drawable placeholder) {
        glide.load(url).centerCrop().placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void setImageWithPlaceHolder(RequestManager glide, ImageView imageView, String url, Drawable placeholder) {
        glide.load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void setProfileImageWithPlaceHolder(RequestManager glide, ImageView imageView, String url, Drawable placeholder) {
        // dontAnimate shows the image without a cross-fade.
        glide.load(url).dontAnimate().placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void setImageWithDiskCacheStrategy(RequestManager glide, ImageView imageView, String url) {
        glide.load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    public static void setImageMemoryCache(RequestManager glide, ImageView imageView, String url, Drawable placeholder) {
        // The disk cache is skipped but memory caching is kept, so after the process ends the
        // image is fetched from its source again.
        glide.load(url).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(false)
                .placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void setImageFromResource(RequestManager glide, ImageView imageView, int resourceId) {
        glide.load(resourceId).centerCrop().into(imageView);
    }

    public static void setImageFromResourceWithFitCenter(RequestManager glide, ImageView imageView, int resourceId) {
        glide.load(resourceId).fitCenter().into(imageView);
    }

    // endregion

    // region popup menus

    private static PowerMenu buildTextPopUp(Context context, PowerMenu previous, List<String> items,
                                            OnMenuItemClickListener<PowerMenuItem> onMenuItemClickListener,
                                            View.OnClickListener onBackgroundClickListener, TextView anchor) {
        // The selection comes from the previous menu when there is one, otherwise from the
        // anchor's current text; -1 means no selection.
        int selected = previous != null ? previous.getSelectedPosition() : -1;
        if (selected < 0 && anchor != null) {
            // Matching against the anchor text is exact and case-sensitive.
            selected = items.indexOf(anchor.getText().toString());
        }
        ArrayList<PowerMenuItem> menuItems = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // Only the matching row is built as selected.
            menuItems.add(new PowerMenuItem(items.get(i), i == selected));
        }
        PowerMenu.Builder builder = new PowerMenu.Builder(context)
                .addItemList(menuItems)
                .setAnimation(MenuAnimation.SHOWUP_TOP_LEFT)
                .setMenuRadius(10f)
                .setMenuShadow(10f)
                .setTextColor(context.getResources().getColor(R.color.text_color))
                .setMenuColor(context.getResources().getColor(R.color.colorRoundedButton))
                .setSelectedTextColor(context.getResources().getColor(R.color.colorWhite))
                .setSelectedMenuColor(context.getResources().getColor(R.color.nav_bar_text_disabled))
                .setSelectedEffect(true)
                .setOnMenuItemClickListener(onMenuItemClickListener)
                .setOnBackgroundClickListener(onBackgroundClickListener);
        if (anchor != null && anchor.getWidth() > 0) {
            // Once the anchor is laid out, the menu takes its width.
            builder.setWidth(anchor.getWidth());
        }
        PowerMenu powerMenu = builder.build();
        if (selected >= 0) {
            // The position is also stored on the menu itself, so a later rebuild can read it back
            // through getSelectedPosition.
            powerMenu.setSelectedPosition(selected);
        }
        return powerMenu;
    }

    public static PowerMenu buildPopUp(Context context, PowerMenu powerMenu, List<String> items,
                                       OnMenuItemClickListener<PowerMenuItem> onMenuItemClickListener,
                                       View.OnClickListener onClickListener, TextView anchor) {
        return buildTextPopUp(context, powerMenu, items, onMenuItemClickListener, onClickListener, anchor);
    }

    public static PowerMenu buildPopUpQus(Context context, PowerMenu powerMenu, ArrayList<String> items,
                                          OnMenuItemClickListener<PowerMenuItem> onMenuItemClickListener,
                                          View.OnClickListener onClickListener, TextView anchor) {
        // No previous menu or anchor is passed on, so no row starts selected and the menu keeps
        // its default width.
        return buildTextPopUp(context, null, items, onMenuItemClickListener, onClickListener, null);
    }

    /**
     * Sort menu for the race list; the row whose title equals selectedOption (any case) is marked.
     */
    public static CustomPowerMenu buildPopUpForFilters(Context context, ArrayList<String> options,
                                                       OnMenuItemClickListener<String> onMenuItemClickListener,
                                                       View.OnClickListener onBackgroundClickListener,
                                                       String selectedOption) {
        // Defaults to the first row. When titles repeat, the last equal one wins because the loop
        // does not stop early.
        int selectedIndex = 0;
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).equalsIgnoreCase(selectedOption)) {
                selectedIndex = i;
            }
        }
        // The RaceSortingPowerMenuSelector adapter is what marks the row at selectedIndex.
        return new CustomPowerMenu.Builder<>(context, new RaceSortingPowerMenuSelector(selectedIndex))
                .addItemList(options)
                .setOnMenuItemClickListener(onMenuItemClickListener)
                .setOnBackgroundClickListener(onBackgroundClickListener)
                .setAnimation(MenuAnimation.SHOWUP_TOP_LEFT)
                .setMenuRadius(10f)
                .setMenuShadow(10f)
                .build();
    }

    // endregion

    // region navigation, browser and sharing

    public static void openExternalWebBrowser(Context context, String title, String url, String screenName) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Log.i(TAG, "openExternalWebBrowser from " + screenName + ": " + url);
        // Opens the in-app browser screen rather than an outside app; openBrowser is the one that
        // hands the link out.
        Intent intent = new Intent(context, InternalBrowserActivity.class);
        // A null title is sent as an empty string, so the browser screen always receives a string.
        intent.putExtra(InternalBrowserActivity.EXTRA_TITLE, title == null ? "" : title);
        intent.putExtra(InternalBrowserActivity.EXTRA_WEB_URL, url);
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openBrowser(Uri uri, Activity activity) {
        if (activity == null || uri == null) {
            return;
        }
        try {
            // Hands the URI to whatever app handles ACTION_VIEW, outside this app.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            showToast(activity, Constants.NO_ACTIVITY_FOR_THIS_ACTION);
        }
    }

    public static void openEmailClientApp(Activity activity) {
        // ACTION_MAIN with the email category opens an email app's main screen, not a compose
        // window.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_APP_EMAIL);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast(activity, Constants.NO_ACTIVITY_FOR_THIS_ACTION);
        }
    }

    public static void createParamLinkAndOpenShareIntent(Activity activity, String message) {
        if (activity == null) {
            return;
        }
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        sendIntent.setType("text/plain");
        try {
            // A chooser with no title, so the user is asked every time even when a default share
            // app exists.
            activity.startActivity(Intent.createChooser(sendIntent, null));
        } catch (ActivityNotFoundException e) {
            showToast(activity, Constants.NO_ACTIVITY_FOR_THIS_ACTION);
        }
    }

    public static void addToSpartanCalendar(Activity activity, String title, String description, long beginTime, String permalink) {
        // The link is added only when a permalink exists, and the prefix is joined to it with no
        // separator.
        String link = TextUtils.isEmpty(permalink) ? "" : Constants.SHARE_LINK_RACE_DOMAIN_URL + permalink;
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, beginTime + 60 * 60 * 1000L)
                .putExtra(CalendarContract.Events.TITLE, title)
                .putExtra(CalendarContract.Events.DESCRIPTION, (description == null ? "" : description) + (link.isEmpty() ? "" : "\n" + link));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast(activity, Constants.NO_ACTIVITY_FOR_THIS_ACTION);
        }
    }

    /**
     * HTML as text whose links open in the in-app browser.
     */
    public static SpannableStringBuilder displayHtmlFormData(Activity activity, String html, String screenName) {
        // Legacy mode separates block elements with blank lines, which is why trailing newlines
        // are trimmed below.
        Spanned spanned = HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY);
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        // Each URL span is replaced in place by a clickable span over the same range, with the
        // same flags.
        for (URLSpan urlSpan : builder.getSpans(0, builder.length(), URLSpan.class)) {
            int start = builder.getSpanStart(urlSpan);
            int end = builder.getSpanEnd(urlSpan);
            int flags = builder.getSpanFlags(urlSpan);
            final String url = urlSpan.getURL();
            // The visible link text becomes the title of the browser screen.
            final String linkText = builder.subSequence(start, end).toString();
            builder.removeSpan(urlSpan);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // url and linkText are captured for each span, so every link opens its own
                    // address.
                    openExternalWebBrowser(activity, linkText, url, screenName);
                }
            }, start, end, flags);
        }
        // Removes every trailing newline, so the text does not end in empty lines.
        while (builder.length() > 0 && builder.charAt(builder.length() - 1) == '\n') {
            builder.delete(builder.length() - 1, builder.length());
        }
        return builder;
    }

    public static void redirectInternalLink(Activity activity, String html, TextView textView) {
        textView.setText(displayHtmlFormData(activity, html, "Event FAQ"));
        // LinkMovementMethod is needed for ClickableSpans to receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void openSubscriptionScreen(Context context, String screenName, boolean isAlertDialog) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SubscriptionActivity.class);
        // "AlertDialog" is a raw key, so SubscriptionActivity must read exactly the same string.
        intent.putExtra("AlertDialog", isAlertDialog);
        intent.putExtra(Constants.EXTRA_SUBSCRIPTION_OPEN_FROM_SCREEN_NAME, screenName);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Upgrade prompt over the current screen; heightRatio is its share of the screen height.
     */
    public static void openSubscriptionPrompt(Context context, FragmentManager fragmentManager, float heightRatio,
                                              String title, String body, String buttonText, String benefits,
                                              String screenName, boolean isAlertDialog) {
        // Nothing is shown once state is saved, because show() commits a transaction that would
        // throw after onSaveInstanceState.
        if (fragmentManager == null || fragmentManager.isStateSaved()) {
            return;
        }
        // A prompt already showing under this tag blocks a second one.
        if (fragmentManager.findFragmentByTag(SubscriptionPromptDialog.TAG) != null) {
            return;
        }
        SubscriptionPromptDialog.newInstance(heightRatio, title, body, buttonText, benefits, screenName, isAlertDialog)
                .show(fragmentManager, SubscriptionPromptDialog.TAG);
    }

    private static boolean isUserSubscribed() {
        SpartanUser spartanUser = SpartanApplication.getSpartanUser();
        // No signed-in user counts as not subscribed.
        return spartanUser != null && spartanUser.isSubscribed();
    }

    /**
     * True when the user is not subscribed; the listener then decides what to show.
     */
    public static boolean showEventTriggerForSpartan(Context context, onSubscriptionResultListener listener) {
        // Subscribers get false, and nothing is shown.
        if (isUserSubscribed()) {
            return false;
        }
        if (listener != null) {
            listener.onUserNotSubscribed();
        }
        return true;
    }

    public static boolean showEventTriggerForSpartan(Context context, FragmentManager fragmentManager, String screenName) {
        if (isUserSubscribed()) {
            return false;
        }
        Resources resources = context.getResources();
        // Shows the community prompt at half the screen height. Its button opens the subscription
        // screen in alert-dialog mode.
        openSubscriptionPrompt(context, fragmentManager, 0.5f, resources.getString(R.string.promo_title_community),
                resources.getString(R.string.promo_body_community), resources.getString(R.string.promo_button_text_community),
                resources.getString(R.string.common_promo_benefits_dialog), screenName, true);
        return true;
    }

    public static boolean showEventTriggerForSpartanMesssagesPagerScreen(Context context, onSubscriptionResultListener listener) {
        return showEventTriggerForSpartan(context, listener);
    }

    public static Boolean showEventTrigger(Context context, FragmentManager fragmentManager) {
        // The Boolean wraps a primitive result, so it is never null.
        return showEventTriggerForSpartan(context, fragmentManager, "Community");
    }

    public static class SubscriptionPromptDialog extends DialogFragment {
        /**
         * Package-private, so openSubscriptionPrompt can find the dialog by the same tag.
         */
        static final String TAG = "subscription_prompt";
        private static final String ARG_HEIGHT_RATIO = "height_ratio";
        private static final String ARG_TITLE = "title";
        private static final String ARG_BODY = "body";
        private static final String ARG_BUTTON = "button";
        private static final String ARG_BENEFITS = "benefits";
        private static final String ARG_SCREEN_NAME = "screen_name";
        private static final String ARG_IS_ALERT = "is_alert";

        static SubscriptionPromptDialog newInstance(float heightRatio, String title, String body, String buttonText,
                                                    String benefits, String screenName, boolean isAlertDialog) {
            // All values travel in the arguments Bundle, so they survive recreation, when the
            // framework rebuilds the dialog through its no-argument constructor.
            Bundle args = new Bundle();
            args.putFloat(ARG_HEIGHT_RATIO, heightRatio);
            args.putString(ARG_TITLE, title);
            args.putString(ARG_BODY, body);
            args.putString(ARG_BUTTON, buttonText);
            args.putString(ARG_BENEFITS, benefits);
            args.putString(ARG_SCREEN_NAME, screenName);
            args.putBoolean(ARG_IS_ALERT, isAlertDialog);
            SubscriptionPromptDialog dialog = new SubscriptionPromptDialog();
            dialog.setArguments(args);
            return dialog;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // requireArguments throws if the dialog was created without newInstance.
            Bundle args = requireArguments();
            // The view is inflated without being attached, because the dialog attaches the root
            // itself.
            ViewSubscriptionPromptBinding binding = ViewSubscriptionPromptBinding.inflate(inflater, container, false);
            binding.txtPromoTitle.setText(args.getString(ARG_TITLE));
            binding.txtPromoBody.setText(args.getString(ARG_BODY));
            binding.btnSubscribePromotion.setText(args.getString(ARG_BUTTON));
            String benefits = args.getString(ARG_BENEFITS);
            // The benefits line is hidden, rather than left blank, when no benefits text is given.
            if (!TextUtils.isEmpty(benefits)) {
                binding.txtPromoBenefits.setText(benefits);
                binding.txtPromoBenefits.setVisibility(View.VISIBLE);
            } else {
                binding.txtPromoBenefits.setVisibility(View.GONE);
            }
            binding.btnSubscribePromotion.setOnClickListener(v -> {
                // Dismissing with state loss allowed keeps the tap from throwing when state has
                // already been saved.
                dismissAllowingStateLoss();
                openSubscriptionScreen(requireContext(), args.getString(ARG_SCREEN_NAME), args.getBoolean(ARG_IS_ALERT));
            });
            return binding.getRoot();
        }

        @Override
        public void onStart() {
            super.onStart();
            // getDialog is null when the fragment is shown embedded rather than as a dialog.
            Dialog dialog = getDialog();
            if (dialog != null && dialog.getWindow() != null) {
                Window window = dialog.getWindow();
                // The height is set in onStart, once the dialog's window exists. A ratio of 0.5 on
                // a 2000 px screen gives 1000 px.
                int height = (int) (getScreenHeight(requireContext()) * requireArguments().getFloat(ARG_HEIGHT_RATIO, 0.5f));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
            }
        }
    }

    // endregion

    // region device state

    public static boolean isMyServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Recent Android versions list only the calling app's own services here, which is enough
        // to check for one of this app's services.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            // Services are compared by fully qualified class name.
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static NetworkStatus getNetworkStatus(NetworkInfo networkInfo) {
        NetworkStatus networkStatus = new NetworkStatus();
        // Every flag stays false when there is no connected network.
        boolean connected = networkInfo != null && networkInfo.isConnected();
        networkStatus.setConnectedToInternet(connected);
        networkStatus.setWifi(connected && networkInfo.getType() == ConnectivityManager.TYPE_WIFI);
        networkStatus.setMobileData(connected && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE);
        // Anything other than Wi-Fi or Ethernet counts as metered, judged by network type alone.
        networkStatus.setMetered(connected && networkInfo.getType() != ConnectivityManager.TYPE_WIFI
                && networkInfo.getType() != ConnectivityManager.TYPE_ETHERNET);
        return networkStatus;
    }

    public static boolean checkWiFiAvailability(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // No capabilities, as when there is no active network, reads as false. Ethernet is treated
        // the same as Wi-Fi.
        return capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
    }

    public static String getCountryBasedOnSimCardOrNetwork(Context context) {
        String country = null;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            country = telephonyManager.getSimCountryIso();
            // On CDMA phones the network country is not used as a fallback.
            if (TextUtils.isEmpty(country) && telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                country = telephonyManager.getNetworkCountryIso();
            }
        }
        if (TextUtils.isEmpty(country)) {
            // The last fallback is the country of the device locale, which may be empty.
            country = Locale.getDefault().getCountry();
        }
        // The result is upper-cased, so "gb" becomes "GB".
        return country == null ? "" : country.toUpperCase(Locale.US);
    }

    /**
     * Index of the "XX +44" entry whose dial code is dialCode, the user's own country where several share it (the
     * parsed phone's country, else the account's); 0 when none matches.
     */
    public static int getCountryCodePosition(ArrayList<String> countryCodes, String dialCode) {
        if (countryCodes == null || dialCode == null) {
            return 0;
        }
        SpartanUser user = SpartanApplication.getSpartanUser();
        // The user's country comes from the parsed phone number first, then from the account
        // country. No signed-in user means no preferred country.
        String own = user == null ? null : user.getMobilePhoneParsed() != null && user.getMobilePhoneParsed().getCountry() != null
                ? user.getMobilePhoneParsed().getCountry() : user.getSpartanCountryCode();
        int first = -1;
        for (int i = 0; i < countryCodes.size(); i++) {
            // Each entry is split at its first space into country code and dial code, so "GB +44"
            // becomes "GB" and "+44".
            String[] parts = countryCodes.get(i).split(" ", 2);
            if (parts.length == 2 && parts[1].trim().equals(dialCode.trim())) {
                // The country code must match exactly, including case.
                if (parts[0].equals(own)) {
                    return i;
                }
                if (first < 0) {
                    first = i;
                }
            }
        }
        // Several countries share a dial code such as "+1". Without a match for the user's own
        // country, the first listed entry is used, and no match at all gives 0.
        return Math.max(first, 0);
    }

    public static String getJsonFromAssets(Context context, String fileName) {
        try (InputStream inputStream = context.getAssets().open(fileName)) {
            // The buffer is sized by available(). The loop fills it, stops early at end of stream,
            // and only the bytes actually read are decoded.
            byte[] buffer = new byte[inputStream.available()];
            int read = 0;
            while (read < buffer.length) {
                int count = inputStream.read(buffer, read, buffer.length - read);
                if (count < 0) {
                    break;
                }
                read += count;
            }
            return new String(buffer, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.e(TAG, "getJsonFromAssets " + fileName + ": " + e.getMessage());
            // Returns null, not an empty string, when the asset is missing or cannot be read.
            return null;
        }
    }

    public static void sortRcPackagesListPriceWise(List<Package> packages) {
        if (packages == null) {
            return;
        }
        // Sorts the list in place, cheapest first, by price in micros (millionths of the currency
        // unit), so the comparison has no rounding.
        Collections.sort(packages, Comparator.comparingLong(p -> p.getProduct().getPrice().getAmountMicros()));
    }

    // endregion

    // region user settings

    public static String getLoginToken() {
        String token = prefs(SharePreferenceUtil.LOGIN_PREF).read(KEY_BEARER_TOKEN, "");
        // An empty or missing token comes back as null.
        return TextUtils.isEmpty(token) ? null : token;
    }

    public static void setProfileImage(String url) {
        // null is stored as an empty string, because putString with null would remove the key
        // instead.
        prefs(SharePreferenceUtil.LOGIN_PREF).write(KEY_PROFILE_IMAGE, url == null ? "" : url);
    }

    public static void setCapitalOneToken(String token) {
        prefs(SharePreferenceUtil.LOGIN_PREF).write(Constants.CAPITAL_ONE_TOKEN, token == null ? "" : token);
    }

    public static void setFirstRunCommunity(boolean isFirstRun) {
        prefs(SharePreferenceUtil.LOGIN_PREF).write(Constants.IS_FIRST_RUN_COMMUNITY, isFirstRun);
    }

    public static void setFirstRunCommunityNew(boolean isFirstRun) {
        prefs(SharePreferenceUtil.LOGIN_PREF).write(Constants.IS_FIRST_RUN_COMMUNITY_NEW, isFirstRun);
    }

    public static void setFitnessScoreWhileCasting(int fitnessScore) {
        prefs(SharePreferenceUtil.LOGIN_PREF).write(Constants.FITNESS_SCORE_WHILE_CASTING, fitnessScore);
    }

    public static boolean getFitbitConnectedDecision() {
        return prefs(SharePreferenceUtil.LOGIN_PREF).read(Constants.FITBIT_CONNECTED, false);
    }

    public static void saveFitbitConnectediDecision(boolean connected) {
        prefs(SharePreferenceUtil.LOGIN_PREF).write(Constants.FITBIT_CONNECTED, connected);
    }

    /**
     * Saves the push choice; turning it off also stops marketing pushes.
     */
    public static void UpdateNotificationpref(boolean enabled) {
        // The choice is saved before pushes are turned off. Turning it back on does not enable
        // pushes here.
        prefs(Constants.NOTIFICATION_PREFS).write(Constants.NOTIFICATION_PREFS_VALUE, enabled);
        if (!enabled) {
            IterableApi.getInstance().disablePush();
        }
    }

    public static void createOrUpdateUserInIterable() {
        SpartanUser spartanUser = SpartanApplication.getSpartanUser();
        // Without a user email nothing is sent, because the email identifies the user for the
        // update below.
        if (spartanUser == null || TextUtils.isEmpty(spartanUser.getEmail())) {
            return;
        }
        // The email is set before updateUser, so the data fields go to that user's profile.
        IterableApi.getInstance().setEmail(spartanUser.getEmail());
        try {
            JSONObject dataFields = new JSONObject();
            dataFields.put("firstName", spartanUser.getFirstName());
            dataFields.put("lastName", spartanUser.getLastName());
            dataFields.put("userId", spartanUser.getUser_id());
            dataFields.put("isSubscribed", spartanUser.isSubscribed());
            IterableApi.getInstance().updateUser(dataFields);
        } catch (Exception e) {
            // Any failure is logged, and the update is skipped.
            Log.e(TAG, "createOrUpdateUserInIterable: " + e.getMessage());
        }
    }

    /**
     * Keys "activity_feed", "friends_search" and "messageprivacy", each "on", "off" (or
     * "friends" for the feed). Missing values read as "on".
     */
    public static HashMap<String, String> getPrivacy() {
        SharePreferenceUtil prefs = prefs(SharePreferenceUtil.LOGIN_PREF);
        HashMap<String, String> privacy = new HashMap<>();
        privacy.put(Constants.ACTIVITY_FEED, prefs.read(KEY_PRIVACY_ACTIVITY_FEED, PRIVACY_DEFAULT));
        privacy.put(Constants.FRIENDS_SEARCH, prefs.read(KEY_PRIVACY_FRIENDS_SEARCH, PRIVACY_DEFAULT));
        privacy.put("messageprivacy", prefs.read(KEY_PRIVACY_MESSAGES, PRIVACY_DEFAULT));
        return privacy;
    }

    public static void setPrivacy(Profile.Response.Result.PrivacySettings privacySettings) {
        SharePreferenceUtil prefs = prefs(SharePreferenceUtil.LOGIN_PREF);
        // Empty values are saved as "on", the same default getPrivacy reads.
        prefs.write(KEY_PRIVACY_ACTIVITY_FEED, orDefault(privacySettings.getActivityFeed()));
        prefs.write(KEY_PRIVACY_FRIENDS_SEARCH, orDefault(privacySettings.getFriendsSearch()));
        prefs.write(KEY_PRIVACY_MESSAGES, orDefault(privacySettings.getMessages()));
    }

    private static String orDefault(String value) {
        return TextUtils.isEmpty(value) ? PRIVACY_DEFAULT : value;
    }

    public static boolean getWiFiDecision() {
        // Defaults to false, so downloads are allowed on any network until the user picks Wi-Fi
        // only.
        return prefs(Constants.DOWNLOAD_PREFS).read(Constants.WIFI_DECISION, false);
    }

    public static void saveWiFiDecision(boolean wifiOnly) {
        prefs(Constants.DOWNLOAD_PREFS).write(Constants.WIFI_DECISION, wifiOnly);
    }

    public static String getDownloadVideoQuality() {
        return prefs(Constants.DOWNLOAD_PREFS).read(Constants.DOWNLOAD_QUALITY, DEFAULT_DOWNLOAD_QUALITY);
    }

    public static void saveDownloadVideoQuality(String quality) {
        prefs(Constants.DOWNLOAD_PREFS).write(Constants.DOWNLOAD_QUALITY, quality);
    }

    /**
     * Chosen streaming resolution in lines (360, 540, 720, 1080), 0 for the recommended default.
     */
    public static int getStreamVideoQuality() {
        return prefs(Constants.DOWNLOAD_PREFS).read(Constants.STREAM_QUALITY, 0);
    }

    public static void saveStreamVideoQuality(String option) {
        int quality = 0;
        // Takes the first number followed by "p", so "High (720p)" stores 720 and "Recommended"
        // stores 0.
        Matcher matcher = Pattern.compile("(\\d+)p").matcher(option == null ? "" : option);
        if (matcher.find()) {
            quality = Integer.parseInt(matcher.group(1));
        }
        prefs(Constants.DOWNLOAD_PREFS).write(Constants.STREAM_QUALITY, quality);
    }

    public static void clearMobilitySelection() {
        // These are static fields, so the reset applies to every later instance of the fragment
        // until the process ends.
        MobilityFragment.isSelfGuidedMob = true;
        MobilityFragment.isTrainerLedMob = true;
    }

    public static void clearWorkoutSelection() {
        WorkOutFragment.isSelfGuidedWorkout = true;
        WorkOutFragment.isTrainerLedWorkout = true;
    }

    // endregion

    // region modular filter data

    public static HashMap<String, FilterData> getFilterData() {
        // The whole filter map is stored as one JSON string under one key.
        String json = prefs(Constants.FilterPreferences).read(KEY_FILTER_DATA, "");
        if (TextUtils.isEmpty(json)) {
            return new HashMap<>();
        }
        Type type = new TypeToken<HashMap<String, FilterData>>() {
        }.getType();
        HashMap<String, FilterData> filterData = new Gson().fromJson(json, type);
        // A stored JSON null also decodes to null, so it falls back to an empty map too.
        return filterData == null ? new HashMap<>() : filterData;
    }

    public static void saveFilterData(Map<String, FilterData> filterData) {
        // Overwrites the stored map completely, so callers must pass the full set of filters.
        prefs(Constants.FilterPreferences).write(KEY_FILTER_DATA, new Gson().toJson(filterData));
    }

    public static void clearFilterData() {
        prefs(Constants.FilterPreferences).deleteKey(KEY_FILTER_DATA);
    }

    // endregion

    // region home carousels (kept for the trays of the current home screen)

    public static void saveHomecarousel(SpartanHome.Content content, String title) {
        synchronized (homeCarousels) {
            // A title that is already present has its earlier content replaced.
            homeCarousels.put(title, content);
        }
    }

    public static SpartanHome.Content getHomecarousel(String title) {
        synchronized (homeCarousels) {
            // An unknown title gives null.
            return homeCarousels.get(title);
        }
    }

    public static void deleteHomecarousel(String title) {
        synchronized (homeCarousels) {
            homeCarousels.remove(title);
        }
    }

    // endregion

    // region downloaded videos

    /**
     * Train downloads by download id (the workout id). Never null.
     */
    public static LinkedHashMap<String, ArrayList<TrainWorkoutDetail.Result>> getTrainDownloadedVideosNew() {
        // Each call decodes the whole stored map into a new copy, so changes to it need a save to
        // be kept.
        String json = prefs(Constants.SPAR_DOWNLOAD_PREFS).read(Constants.SPAR_DOWNLOAD_VIDEO_KEY, "");
        if (TextUtils.isEmpty(json)) {
            return new LinkedHashMap<>();
        }
        Type type = new TypeToken<LinkedHashMap<String, ArrayList<TrainWorkoutDetail.Result>>>() {
        }.getType();
        LinkedHashMap<String, ArrayList<TrainWorkoutDetail.Result>> videos = new Gson().fromJson(json, type);
        return videos == null ? new LinkedHashMap<>() : videos;
    }

    /**
     * Static synchronized methods share the UiUtils class lock, so the read-modify-write methods
     * below do not interleave.
     */
    private static synchronized void putTrainDownloadedVideos(LinkedHashMap<String, ArrayList<TrainWorkoutDetail.Result>> videos) {
        prefs(Constants.SPAR_DOWNLOAD_PREFS).write(Constants.SPAR_DOWNLOAD_VIDEO_KEY, new Gson().toJson(videos));
    }

    public static synchronized void saveTrainDownloadedVideosNew(String id, ArrayList<TrainWorkoutDetail.Result> videoList) {
        LinkedHashMap<String, ArrayList<TrainWorkoutDetail.Result>> videos = getTrainDownloadedVideosNew();
        // Putting an id again keeps its place in the LinkedHashMap order.
        videos.put(id, videoList);
        putTrainDownloadedVideos(videos);
    }

    /**
     * Replaces an existing entry only; an id removed meanwhile stays removed.
     */
    public static synchronized void updateTrainDownloadedVideosNew(String id, ArrayList<TrainWorkoutDetail.Result> videoList) {
        LinkedHashMap<String, ArrayList<TrainWorkoutDetail.Result>> videos = getTrainDownloadedVideosNew();
        // A null list is ignored, so an update cannot blank an entry.
        if (videos.containsKey(id) && videoList != null) {
            videos.put(id, videoList);
            putTrainDownloadedVideos(videos);
        }
    }

    public static LinkedHashMap<String, ArrayList<TrainWorkoutDetail.Result>> getTrainCompletedDownloadedVideosNew() {
        // Built fresh from storage, so removing entries from the result changes nothing stored.
        LinkedHashMap<String, ArrayList<TrainWorkoutDetail.Result>> completed = new LinkedHashMap<>();
        for (Map.Entry<String, ArrayList<TrainWorkoutDetail.Result>> entry : getTrainDownloadedVideosNew().entrySet()) {
            ArrayList<TrainWorkoutDetail.Result> videoList = entry.getValue();
            // Only the first video's flag decides whether the entry counts as complete; empty
            // lists are left out.
            if (videoList != null && !videoList.isEmpty() && videoList.get(0).isDownloadComplete()) {
                completed.put(entry.getKey(), videoList);
            }
        }
        return completed;
    }

    public static synchronized void spartanDeleteDownloadedVideosUpgrade(String id) {
        LinkedHashMap<String, ArrayList<TrainWorkoutDetail.Result>> videos = getTrainDownloadedVideosNew();
        // Writes back only when something was actually removed.
        if (videos.remove(id) != null) {
            putTrainDownloadedVideos(videos);
        }
    }

    public static synchronized void deleteAllTrainDownloadedVideosUpgrade() {
        // Only the key is removed; files already in the download directory are not deleted here.
        prefs(Constants.SPAR_DOWNLOAD_PREFS).deleteKey(Constants.SPAR_DOWNLOAD_VIDEO_KEY);
    }

    /**
     * Size of the offline video cache, e.g. "12.5 MB".
     */
    public static String getDownloadDirectorySize() {
        // Measured from disk, not from the stored lists, so every file under the directory counts.
        File directory = new File(SpartanApplication.context.getFilesDir(), SpartanApplication.DOWNLOAD_CONTENT_DIRECTORY);
        long bytes = directorySize(directory);
        // Below 1 MiB the size shows in KB, below 1 GiB in MB, and otherwise in GB. 512 bytes
        // gives "0.5 KB" and 1,572,864 bytes gives "1.5 MB".
        if (bytes < 1024 * 1024) {
            return String.format(Locale.US, "%.1f KB", bytes / 1024f);
        } else if (bytes < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.1f MB", bytes / (1024f * 1024f));
        }
        return String.format(Locale.US, "%.2f GB", bytes / (1024f * 1024f * 1024f));
    }

    private static long directorySize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        // A plain file gives its own length, so the method also works when passed a single file.
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for a directory that cannot be read, and such a directory counts
        // as 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += directorySize(child);
            }
        }
        return size;
    }

    public static LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> getCompletedDownloadedVideosNew() {
        // Class videos keep a separate map in the download prefs file, keyed by video id.
        String json = prefs(Constants.DOWNLOAD_PREFS).read(Constants.DOWNLOAD_VIDEO_KEY, "");
        if (TextUtils.isEmpty(json)) {
            return new LinkedHashMap<>();
        }
        Type type = new TypeToken<LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>>>() {
        }.getType();
        LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> videos = new Gson().fromJson(json, type);
        return videos == null ? new LinkedHashMap<>() : videos;
    }

    public static synchronized void saveDownloadedVideosNew(String videoId, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> videoDetails) {
        LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> videos = getCompletedDownloadedVideosNew();
        // Saving an id again keeps its place in the map order.
        videos.put(videoId, videoDetails);
        // The whole map is written back while the class lock is held.
        prefs(Constants.DOWNLOAD_PREFS).write(Constants.DOWNLOAD_VIDEO_KEY, new Gson().toJson(videos));
    }

    public static synchronized void deleteDownloadedVideosUpgrade(String videoId) {
        LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> videos = getCompletedDownloadedVideosNew();
        if (videos.remove(videoId) != null) {
            prefs(Constants.DOWNLOAD_PREFS).write(Constants.DOWNLOAD_VIDEO_KEY, new Gson().toJson(videos));
        }
    }

    public static synchronized void deleteAllDownloadedVideosUpgrade() {
        // Only the stored map is removed; the video files themselves are not touched here.
        prefs(Constants.DOWNLOAD_PREFS).deleteKey(Constants.DOWNLOAD_VIDEO_KEY);
    }

    // endregion
}
