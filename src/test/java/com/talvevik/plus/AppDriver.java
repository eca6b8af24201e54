package com.talvevik.plus;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Drives the app under Robolectric as a user would: shared by the tests and the start command. */
public final class AppDriver {
    private static StubServer backend;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Map<Activity, Intent> startedForResult = new HashMap<>();
    private ShadowActivity.PermissionsRequest answered;
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private final Set<Intent> serviceStarts = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Map<Service, Integer> lastStartIds = new HashMap<>();
    /** Other apps' screens the app opened (a browser, a store page), not yet read. */
    public final List<Intent> outside = new ArrayList<>();

    /**
     * Starts the backend replacement once, on a free port of this machine, and points the app's one base-URL setting at it
     * (at each call: test classes run in other Robolectric sandboxes have their own).
     */
    public static synchronized StubServer backend() {
        if (backend == null) {
            try {
                backend = StubServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("talvevik.api.url", "http://127.0.0.1:" + backend.port() + "/");
        return backend;
    }

    /** A new account on the backend replacement (e-mail, password "Secret123!"), made through its sign-up endpoint. */
    public static String newAccount() {
        String email = "runner" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        String body = "{\"athlete_user\":{\"email\":\"" + email + "\",\"password\":\"Secret123!\",\"first_name\":\"Test\",\"last_name\":\"Runner\"}}";
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + backend().port() + "/auth/athlete_users").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            if (c.getResponseCode() != 200) {
                throw new IllegalStateException("sign-up refused: " + c.getResponseCode());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return email;
    }

    /**
     * A new account that this test makes a subscriber (test code only, {@link stubserver.Subscribers}): check-subscription
     * answers subscribed, and RevenueCat too in test classes with {@code @Config(shadows = SubscribedCustomerInfo.class)}.
     */
    public static String newSubscriber() {
        String email = newAccount();
        stubserver.Subscribers.add(backend(), email);
        return email;
    }

    /** Launches the app and signs in through its own sign-in screens; returns the screen it lands on. */
    public Activity signIn(String email, String password) {
        backend();
        launch();
        waitFor("username", 10000);
        type("username", email);
        tap("continue_button");
        waitFor("password", 5000);
        type("password", password);
        tap("continue_button");
        for (int i = 0; i < 50 && !current().getClass().getSimpleName().equals("FirstTabActivity"); i++) {
            pump(100);
        }
        pump(1000);
        return current();
    }

    /** Starts the activity the manifest marks MAIN/LAUNCHER, as a launcher would, on a device with a working network. */
    public Activity launch() {
        Context ctx = RuntimeEnvironment.getApplication();
        newProcess();
        online();
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        return start(intent);
    }

    /**
     * Each test is a new process of the app: ExoPlayer's DownloadService keeps the download manager of the first
     * application it ran in a static map, which a new process starts empty.
     */
    private static void newProcess() {
        try {
            java.lang.reflect.Field helpers = com.google.android.exoplayer2.offline.DownloadService.class.getDeclaredField("downloadManagerHelpers");
            helpers.setAccessible(true);
            ((Map<?, ?>) helpers.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The device's network is validated, as a device with a working connection reports, and says so to the app. */
    private static void online() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Hands the URL to the launcher activity as an ACTION_VIEW intent, as the system does when a user follows a link. */
    public Activity link(String url) {
        Context ctx = RuntimeEnvironment.getApplication();
        ComponentName launcher = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName()).getComponent();
        return start(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setComponent(launcher));
    }

    public Activity start(Intent intent) {
        return start(intent, false);
    }

    /** Starts an activity; one started for a result hands it to the activity below when it finishes. */
    @SuppressWarnings("unchecked")
    private Activity start(Intent intent, boolean forResult) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.push(Robolectric.buildActivity(cls, intent).setup());
            if (forResult) {
                startedForResult.put(current(), intent);
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        pump(300);
        return current();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /**
     * Runs the main looper for a while, in the app's clock and in real time both, so that timers fire and background
     * replies arrive; follows started and finished activities, and draws the top window so that drawers and other
     * settling views move.
     */
    public void pump(long millis) {
        long end = System.currentTimeMillis() + millis;
        long advanced = 0;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            advanced += 20;
            follow();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (advanced < millis || System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        follow();
        List<View> roots = roots();
        if (!roots.isEmpty()) {
            View top = roots.get(roots.size() - 1);
            top.draw(new Canvas(Bitmap.createBitmap(Math.max(1, top.getWidth()), Math.max(1, top.getHeight()), Bitmap.Config.ARGB_8888)));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Waits until the screen shows the text, or until the time is up both in real time and in the app's clock, so that a
     * slow machine only waits longer.
     */
    public boolean waitFor(String text, long millis) {
        long end = System.currentTimeMillis() + millis;
        for (long ran = 0; ran < millis || System.currentTimeMillis() < end; ran += 100) {
            pump(100);
            if (find(text) != null) {
                return true;
            }
        }
        return false;
    }

    /** Runs the services the app starts, as the system would: created at the first start, handed each start, destroyed when stopped. */
    @SuppressWarnings("unchecked")
    private void runServices() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (Intent intent : app.getAllStartedServices()) {
            if (intent.getComponent() == null || !serviceStarts.add(intent)) {
                continue;
            }
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                try {
                    service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                services.put(name, service);
            }
            int startId = lastStartIds.merge(service.get(), 1, Integer::sum);
            service.withIntent(intent).startCommand(0, startId);
        }
        for (Intent stop = app.getNextStoppedService(); stop != null; stop = app.getNextStoppedService()) {
            ServiceController<? extends Service> service = stop.getComponent() == null ? null : services.remove(stop.getComponent().getClassName());
            if (service != null) {
                service.destroy();
            }
        }
        services.values().removeIf(service -> {
            ShadowService s = shadowOf(service.get());
            int id = Math.max(s.getStopSelfId(), s.getStopSelfResultId());
            boolean stopped = s.isStoppedBySelf() && (id == 0 || id == lastStartIds.get(service.get()));
            if (stopped) {
                service.destroy();
            }
            return stopped;
        });
        List<ActivityManager.RunningServiceInfo> running = new ArrayList<>();
        for (ServiceController<? extends Service> service : services.values()) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = new ComponentName(service.get(), service.get().getClass());
            running.add(info);
        }
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setServices(running);
    }

    private void follow() {
        runServices();
        Activity top = current();
        if (top == null) {
            return;
        }
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(top).getNextStartedActivity();
        }
        // another app's screen (no component here, e.g. a gallery) keeps its request for whoever answers it
        ShadowActivity.IntentForResult r = next == null || next.getComponent() == null ? null : shadowOf(top).getNextStartedActivityForResult();
        while (r != null && r.intent != next) {
            r = shadowOf(top).getNextStartedActivityForResult();
        }
        boolean forResult = r != null && r.requestCode >= 0;
        if (next != null && next.getComponent() == null && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
            outside.add(next);
        }
        boolean affinity = false;
        while (!stack.isEmpty() && (affinity || stack.peek().get().isFinishing() || stack.peek().get().isDestroyed())) {
            ActivityController<? extends Activity> c = stack.pop();
            if (!c.get().isDestroyed()) {
                // those below the one that finished its affinity are already stopped
                (affinity ? c : c.pause().stop()).destroy();
            }
            // finishAffinity() closes every activity below in the task too
            affinity |= shadowOf(c.get()) instanceof AffinityShadow && ((AffinityShadow) shadowOf(c.get())).finishedAffinity;
            Intent request = startedForResult.remove(c.get());
            if (request != null && !stack.isEmpty() && !affinity) {
                shadowOf(stack.peek().get()).receiveResult(request, shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
            }
            if (!stack.isEmpty() && next == null && !affinity) {
                stack.peek().restart().resume();
            }
        }
        if (next != null && next.getComponent() != null && (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            ActivityController<? extends Activity> target = null;
            for (ActivityController<? extends Activity> c : stack) {
                if (c != stack.peek() && c.get().getClass().getName().equals(next.getComponent().getClassName())) {
                    target = c;
                    break;
                }
            }
            if (target != null) {
                // CLEAR_TOP onto an activity already in the stack: those above it close, it gets onNewIntent
                boolean first = true;
                while (stack.peek() != target) {
                    ActivityController<? extends Activity> c = stack.pop();
                    if (first && !c.get().isDestroyed()) {
                        c.pause().stop();
                    }
                    if (!c.get().isDestroyed()) {
                        c.destroy();
                    }
                    first = false;
                }
                target.restart();
                target.newIntent(next);
                target.resume();
                return;
            }
        }
        if (next != null && next.getComponent() != null) {
            if (!stack.isEmpty()) {
                stack.peek().pause().stop();
            }
            start(next, forResult);
        }
    }

    /** The permissions the top screen asks for in the system's dialog, not yet answered; null if none. */
    public String[] askedPermissions() {
        ShadowActivity.PermissionsRequest request = current() == null ? null : shadowOf(current()).getLastRequestedPermission();
        return request == null || request == answered ? null : request.requestedPermissions;
    }

    /** Answers the top screen's permission request as a user would in the system's dialog. */
    public void answerPermissions(boolean allow) {
        if (askedPermissions() == null) {
            throw new IllegalStateException("no permission asked");
        }
        answered = shadowOf(current()).getLastRequestedPermission();
        int[] results = new int[answered.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(answered.requestedPermissions);
        }
        current().onRequestPermissionsResult(answered.requestCode, answered.requestedPermissions, results);
        pump(500);
    }

    /** Puts the device at that place: its network and GPS providers report a fix there. */
    public void moveTo(double latitude, double longitude) {
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
            Location fix = new Location(provider);
            fix.setLatitude(latitude);
            fix.setLongitude(longitude);
            fix.setTime(System.currentTimeMillis());
            shadowOf(locations).simulateLocation(fix);
        }
        pump(500);
    }

    /** Robolectric's activity shadow, which takes finishAffinity() for a plain finish, noting it (robolectric.properties). */
    @Implements(Activity.class)
    public static class AffinityShadow extends ShadowActivity {
        boolean finishedAffinity;

        @Implementation
        @Override
        protected void finishAffinity() {
            finishedAffinity = true;
            super.finishAffinity();
        }
    }

    public void back() {
        Activity a = current();
        if (a != null) {
            List<View> roots = roots();
            View top = roots.isEmpty() ? null : roots.get(roots.size() - 1);
            if (top != null && top != a.getWindow().getDecorView()) {
                // a dialog or pop-up on top takes the key, as on a device
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else {
                a.onBackPressed();
            }
            pump(300);
        }
    }

    /** Root views of every window on screen, the topmost last. */
    public List<View> roots() {
        List<View> out = new ArrayList<>();
        List<View> covered = new ArrayList<>();
        for (ActivityController<? extends Activity> c : stack) {
            if (c != stack.peek()) {
                covered.add(c.get().getWindow().getDecorView());
            }
        }
        WindowManagerGlobal wmg = WindowManagerGlobal.getInstance();
        for (String name : wmg.getViewRootNames()) {
            View v = wmg.getRootView(name);
            if (v != null && v.isShown() && !covered.contains(v)) {
                out.add(v);
            }
        }
        return out;
    }

    public List<String> visibleTexts() {
        List<String> out = new ArrayList<>();
        for (View root : roots()) {
            collect(root, out);
        }
        return out;
    }

    /** Only what a user can see: a view with a size once laid out, inside parents that have one. */
    private static void collect(View v, List<String> out) {
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = v instanceof EditText && ((EditText) v).getText().length() == 0 ? ((EditText) v).getHint() : ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (!offPage(g, g.getChildAt(i))) {
                    collect(g.getChildAt(i), out);
                }
            }
        }
    }

    /**
     * A view wholly outside its parent's scrolled bounds isn't on screen: a pager's other pages (which it holds shown too),
     * or a view laid out past the edge of a small frame, which clips it.
     */
    private static boolean offPage(ViewGroup g, View child) {
        boolean across = child.getRight() <= g.getScrollX() || child.getLeft() >= g.getScrollX() + g.getWidth();
        boolean down = child.getBottom() <= g.getScrollY() || child.getTop() >= g.getScrollY() + g.getHeight();
        return g instanceof ViewPager && across || child.getWidth() > 0 && child.getHeight() > 0 && (across || down);
    }

    /** A shown view whose id name, text or tag equals the key (the topmost window first). */
    public View find(String key) {
        return find(key, false);
    }

    /** As {@link #find(String)}; a reachable one lies in no window under a dialog, as a touch can't reach it. */
    private View find(String key, boolean reachable) {
        // "key#n": the n-th such view (1 for the first), e.g. a list's rows that show only an image
        int[] skip = {0};
        if (key.matches(".+#[1-9][0-9]*")) {
            skip[0] = Integer.parseInt(key.substring(key.lastIndexOf('#') + 1)) - 1;
            key = key.substring(0, key.lastIndexOf('#'));
        }
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), key, skip, reachable);
            if (v != null) {
                return v;
            }
            WindowManager.LayoutParams window = (WindowManager.LayoutParams) roots.get(i).getLayoutParams();
            if (reachable && window.type == WindowManager.LayoutParams.TYPE_APPLICATION && (window.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) == 0) {
                // a dialog takes every touch: what lies below it can't be reached
                return null;
            }
        }
        return null;
    }

    /** A reachable one has a size once laid out, inside parents that have one, as a finger can't touch a view of none. */
    private static View find(View v, String key, int[] skip, boolean reachable) {
        if (!v.isShown() || reachable && (v.getWidth() == 0 || v.getHeight() == 0)) {
            return null;
        }
        boolean named = false;
        if (v.getId() != View.NO_ID) {
            try {
                named = key.equals(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                // an id without a resource name
            }
        }
        if (named || v instanceof TextView && key.equalsIgnoreCase(((TextView) v).getText().toString().trim()) || key.equals(v.getTag())) {
            if (skip[0]-- == 0) {
                return v;
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = offPage(g, g.getChildAt(i)) ? null : find(g.getChildAt(i), key, skip, reachable);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * Taps the view with that id or text as a touch would: its nearest clickable parent is clicked, a row of a shown list
     * (a spinner's pop-up too) is that list's item click, and a spinner opens its list.
     */
    public void tap(String key) {
        View v = require(key);
        while (!v.isClickable() && !(v instanceof Spinner) && v.getParent() instanceof View) {
            if (v.getParent() instanceof AdapterView && !(v.getParent() instanceof Spinner)) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int pos = list.getPositionForView(v);
                list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
                pump(500);
                return;
            }
            v = (View) v.getParent();
        }
        if (v instanceof Spinner) {
            long t = SystemClock.uptimeMillis();
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        } else if (v.isEnabled()) {
            // a touch on a disabled view (a sold-out choice) does nothing
            v.performClick();
        }
        pump(500);
    }

    /**
     * Drags the view leftwards by half its width, as a finger does, so a row's swipe area (a remove button) shows. A view
     * below the window is scrolled on screen first, as a user scrolls to it.
     */
    public void swipe(String key) {
        View v = require(key);
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        pump(300);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float y = at[1] + v.getHeight() / 2f;
        float from = at[0] + v.getWidth() * 0.75f;
        float to = at[0] + v.getWidth() * 0.25f;
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0));
        }
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, to, y, 0));
        pump(500);
    }

    public void type(String id, String text) {
        View v = require(id);
        if (v instanceof TextInputLayout) {
            v = ((TextInputLayout) v).getEditText();
        }
        if (!(v instanceof TextView)) {
            throw new IllegalArgumentException(id + " is not a text field");
        }
        v.requestFocus();
        if (v instanceof AutoCompleteTextView) {
            ((AutoCompleteTextView) v).setText(text, false);
        } else {
            ((TextView) v).setText(text);
        }
        pump(200);
    }

    private View require(String key) {
        View v = find(key, true);
        if (v == null) {
            throw new IllegalArgumentException("nothing shown with id or text \"" + key + "\"");
        }
        return v;
    }

    /** Draws the topmost window into a PNG under target/screenshots. */
    public File screenshot(String name) throws IOException {
        List<View> roots = roots();
        if (roots.isEmpty()) {
            throw new IllegalStateException("no screen is shown");
        }
        View root = roots.get(roots.size() - 1);
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File dir = new File(System.getProperty("talvevik.outDir", "target"), "screenshots");
        dir.mkdirs();
        File f = new File(dir, name + ".png");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, png);
        try (FileOutputStream os = new FileOutputStream(f)) {
            png.writeTo(os);
        }
        return f;
    }
}
