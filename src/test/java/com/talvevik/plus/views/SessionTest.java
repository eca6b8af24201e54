/*
 * Exercises sign-in, deep links, account creation, password reset, sign-out and session loss. It
 * drives the app through AppDriver and checks server-side state over HTTP with helpers that return
 * the status code and body. Screens are awaited by activity class and texts by polling, and each
 * poll pumps the paused looper. Deep links are sent as VIEW intents aimed at LogoSplashActivity,
 * and a few tests reach into shadows to read started intents or change network state.
 */
package com.talvevik.plus.views;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.revenuecat.purchases.SubscribedCustomerInfo;
import com.talvevik.plus.AppDriver;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.views.fragments.PostDetailFragment;
import com.talvevik.plus.views.fragments.RaceDetailFragment;
import com.talvevik.plus.views.fragments.SpartanHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h1400dp")
public class SessionTest {
    private final AppDriver app = new AppDriver();

    // --- helpers: the backend replacement read back over its HTTP API ---

    private static String http(String method, String path, String token) throws IOException {
        // Returns the status and the body joined by a space, such as 401 followed by the error
        // text. The Bearer prefix is stripped and added back, so either form of token works.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppDriver.backend().port() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + token.replace("Bearer ", ""));
        int code = c.getResponseCode();
        InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
        // A missing error stream reads as an empty body, and the \A delimiter makes Scanner return
        // the whole stream as one token.
        Scanner text = new Scanner(in == null ? new java.io.ByteArrayInputStream(new byte[0]) : in, "UTF-8").useDelimiter("\\A");
        return code + " " + (text.hasNext() ? text.next() : "");
    }

    private static String serverToken(String email) throws IOException {
        // Signs in over HTTP with the shared password, requires status 200, and returns the token
        // without its Bearer prefix.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppDriver.backend().port() + "/auth/athlete_users/sign_in").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(("{\"athlete_user\":{\"email\":\"" + email + "\",\"password\":\"Secret123!\"}}").getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
        return c.getHeaderField("Authorization").replace("Bearer ", "");
    }

    /** Waits (up to 10 s) until the screen on top is of that class, and returns it. */
    private Activity await(Class<? extends Activity> screen) {
        for (int i = 0; i < 100 && app.current().getClass() != screen; i++) {
            app.pump(100);
        }
        assertEquals(screen, app.current().getClass());
        return app.current();
    }

    private boolean shows(String part) {
        // Polls up to 50 times, pumping 100 ms between checks, so the text has about five seconds
        // to appear; the last check decides the result.
        for (int i = 0; i < 50 && !app.visibleTexts().toString().contains(part); i++) {
            app.pump(100);
        }
        return app.visibleTexts().toString().contains(part);
    }

    private void launchToSignIn() {
        // Called for its effect before launch; the returned value is not used.
        AppDriver.backend();
        app.launch();
        await(SpartanLoginStep1Activity.class);
    }

    private void openLink(String url) {
        // The explicit component sends the link to LogoSplashActivity rather than leaving the
        // intent to be resolved.
        app.start(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .setComponent(new ComponentName(RuntimeEnvironment.getApplication(), LogoSplashActivity.class)));
    }

    /** The screen shown on home's activity, which must be on top. */
    private Fragment shown() {
        // await fails the test unless FirstTabActivity is on top, so this reads the container of
        // that activity only.
        return ((FirstTabActivity) await(FirstTabActivity.class)).getSupportFragmentManager().findFragmentById(com.talvevik.plus.R.id.fragment_container);
    }

    private void signOutFromDrawer() {
        app.tap("imgToolbarProfile");
        // A 1 by 1 canvas is enough, since drawing only drives the drawer's slide. Up to 40 frames
        // 50 ms apart are drawn until txtSignOut can be found.
        Canvas frame = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 40 && app.find("txtSignOut") == null; i++) {
            // drawn frames drive the drawer's slide-in, as on a device
            app.current().getWindow().getDecorView().draw(frame);
            app.pump(50);
        }
        app.tap("txtSignOut");
        // 1.5 s for the sign-out call and the switch to the sign-in screen.
        app.pump(1500);
    }

    // --- 1.1 launch, and the session kept across a restart ---

    @Test
    public void relaunchAfterSignInGoesStraightHome() {
        app.signIn(AppDriver.newAccount(), "Secret123!");
        await(FirstTabActivity.class);
        // A second launch with a stored session must skip sign-in and land home.
        app.launch();
        await(FirstTabActivity.class);
        assertTrue(app.waitFor("Upcoming Races", 5000));
        assertFalse(SpartanApplication.getSpartanUser().isSubscribed());
    }

    // --- 1.2 deep links ---

    @Test
    public void raceDetailLinkOpensTheRaceWhenSignedIn() {
        app.signIn(AppDriver.newAccount(), "Secret123!");
        // Race 101 must open as RaceDetailFragment inside FirstTabActivity, showing Rocky Ridge
        // Sprint.
        openLink("https://mainsite.example/races/detail/101");
        Activity a = await(FirstTabActivity.class);
        assertTrue(app.waitFor("Rocky Ridge Sprint", 5000));
        assertTrue(((FirstTabActivity) a).getSupportFragmentManager().findFragmentById(com.talvevik.plus.R.id.fragment_container) instanceof RaceDetailFragment);
    }

    @Test
    public void spartanPlusLinkShowsThePaywallToAnUnsubscribedUser() {
        app.signIn(AppDriver.newAccount(), "Secret123!");
        // An unsubscribed user following the membership link gets the paywall activity.
        openLink("https://mainsite.example/spartan-plus");
        await(SubscriptionActivity.class);
        assertFalse(SpartanApplication.getSpartanUser().isSubscribed());
    }

    /**
     * The SubscribedCustomerInfo shadow is added for this test only. Each gated link must swap the
     * main container's fragment to the matching screen.
     */
    @Test
    @Config(shadows = SubscribedCustomerInfo.class)
    public void gatedLinksOpenTheirScreensForASubscriber() {
        app.signIn(AppDriver.newSubscriber(), "Secret123!");
        openLink("https://mainsite.example/community");
        assertTrue(shows("First Super finished, legs are jelly."));
        assertTrue(shown() instanceof SpartanCommunityFragmentWithViewPager);
        openLink("https://mainsite.example/spartan-plus");
        assertTrue(shows("Upcoming Races"));
        assertTrue(shown() instanceof SpartanHomeFragment);
        openLink("https://mainsite.example/post-detail/p2");
        assertTrue(shows("First Super finished, legs are jelly."));
        assertTrue(shown() instanceof PostDetailFragment);
    }

    @Test
    public void linkOpenedWhileSignedOutLandsOnSignIn() {
        // No sign-in before the link, so the splash must route to the first sign-in step.
        AppDriver.backend();
        openLink("https://mainsite.example/races/detail/101");
        await(SpartanLoginStep1Activity.class);
    }

    @Test
    public void findRaceLinkIsHandedToTheBrowser() {
        AppDriver.backend();
        Uri uri = Uri.parse("https://mainsite.example/find-race");
        // Built directly instead of through the driver, so the splash's started intent can be read
        // from its shadow. This link goes to an outside browser, and the splash finishes.
        Activity splash = Robolectric.buildActivity(LogoSplashActivity.class,
                new Intent(Intent.ACTION_VIEW, uri)).setup().get();
        Intent browser = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(uri, browser.getData());
        assertTrue(splash.isFinishing());
    }

    // --- 1.4 social sign-in through the stand-ins ---

    @Test
    public void googleSignInOpensHome() throws IOException {
        launchToSignIn();
        app.tap("Continue with Google");
        await(FirstTabActivity.class);
        // The signed-in e-mail equals the LOCAL_EMAIL constant of the Google sign-in class, and
        // the backend records the provider as google_oauth2.
        assertEquals(GoogleSignIn.LOCAL_EMAIL, SpartanApplication.getSpartanUser().getEmail());
        assertTrue(http("GET", "/auth/athlete_users", SpartanApplication.getSpartanUser().getBearerToken()).contains("\"provider\":\"google_oauth2\""));
    }

    @Test
    public void facebookSignInOpensHome() throws IOException {
        launchToSignIn();
        app.tap("Continue with Facebook");
        await(FirstTabActivity.class);
        // Same check for the Facebook path, with facebook as the recorded provider.
        assertEquals(com.facebook.login.LoginManager.LOCAL_EMAIL, SpartanApplication.getSpartanUser().getEmail());
        assertTrue(http("GET", "/auth/athlete_users", SpartanApplication.getSpartanUser().getBearerToken()).contains("\"provider\":\"facebook\""));
    }

    @Test
    public void appleSignInAfterBackFromThePasswordStepOpensHome() {
        launchToSignIn();
        app.type("username", AppDriver.newAccount());
        app.tap("continue_button");
        await(SpartanLoginWithEmailStep2Activity.class);
        // Going back from the password step and choosing Apple must still end on home.
        app.back();
        app.tap("Continue with Apple");
        await(FirstTabActivity.class);
    }

    // --- 1.5 create an account ---

    @Test
    public void newEmailCreatesAnAccountAndOpensHome() throws IOException {
        // nanoTime makes the address unique within a run, so the continue step takes the
        // create-account path.
        String email = "new" + System.nanoTime() + "@example.com";
        launchToSignIn();
        app.type("username", email);
        app.tap("continue_button");
        assertTrue(app.waitFor("btnCreateAccount", 5000));
        assertEquals(CreateAccountActivity.class, app.current().getClass());
        // The form must preset the US +1 code; its text is matched with two spaces between them.
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().toString().contains("US  +1"));
        app.type("firstName", "Nia");
        app.type("lastName", "Runner");
        app.type("password", "Secret123!");
        app.tap("btnCreateAccount");
        await(FirstTabActivity.class);
        String me = http("GET", "/auth/athlete_users", serverToken(email));
        // The backend must hold the first name and the US country code taken from the form.
        assertTrue(me, me.startsWith("200") && me.contains("\"first_name\":\"Nia\"") && me.contains("\"spartan_country_code\":\"US\""));
    }

    @Test
    public void shortPasswordIsRefusedOnTheForm() {
        launchToSignIn();
        app.type("username", "short" + System.nanoTime() + "@example.com");
        app.tap("continue_button");
        assertTrue(app.waitFor("btnCreateAccount", 5000));
        app.type("firstName", "Nia");
        app.type("lastName", "Runner");
        app.type("password", "abc");
        app.tap("btnCreateAccount");
        // A three-letter password is refused with a message mentioning characters, and the form
        // stays open.
        assertTrue(app.visibleTexts().toString(), shows("characters"));
        assertEquals(CreateAccountActivity.class, app.current().getClass());
    }

    // --- 1.6 forgot password ---

    @Test
    public void forgotPasswordOpensTheResetPageInTheBrowser() {
        String email = AppDriver.newAccount();
        launchToSignIn();
        app.type("username", email);
        app.tap("continue_button");
        assertTrue(app.waitFor("password", 5000));
        // performClick goes straight to the view, and the started intent is then read from the
        // application's shadow.
        app.find("resetPassword").performClick();
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(browser);
        assertEquals("https://accounts.example/request-password-reset", String.valueOf(browser.getData()));
    }

    // --- 1.7 sign out ---

    @Test
    public void signOutEndsTheSessionOnBothSides() throws IOException {
        app.signIn(AppDriver.newAccount(), "Secret123!");
        await(FirstTabActivity.class);
        String token = SpartanApplication.getSpartanUser().getBearerToken();
        signOutFromDrawer();
        await(SpartanLoginStep1Activity.class);
        assertEquals("Sign out successfully!", ShadowToast.getTextOfLatestToast());
        // The old token must be refused with 401, and a relaunch must show the sign-in screen
        // again.
        assertTrue(http("GET", "/auth/athlete_users", token).startsWith("401"));
        app.launch();
        await(SpartanLoginStep1Activity.class);
    }

    // --- 1.8 session refresh ---

    @Test
    public void homeFillsInDefaultCountryAndLanguage() throws IOException {
        String email = AppDriver.newAccount();
        app.signIn(email, "Secret123!");
        String token = serverToken(email);
        String me = "";
        // Polls the backend up to 50 times, pumping 100 ms before each read, until the language
        // appears; the app is expected to fill in country and language after sign-in.
        for (int i = 0; i < 50 && !me.contains("\"language\":\"en\""); i++) {
            app.pump(100);
            me = http("GET", "/auth/athlete_users", token);
        }
        assertTrue(me, me.contains("\"spartan_country_code\":\"US\"") && me.contains("\"language\":\"en\""));
    }

    @Test
    public void goingOfflineSwitchesToDownloads() {
        app.signIn(AppDriver.newAccount(), "Secret123!");
        await(FirstTabActivity.class);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks Wi-Fi as the active but disconnected network, then sends the connectivity
        // broadcast so the app reacts to the change.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(shows("No internet connection"));
        assertTrue(((FirstTabActivity) app.current()).getSupportFragmentManager()
                .findFragmentById(com.talvevik.plus.R.id.fragment_container) instanceof SpartanDownloadFragment);
    }

    @Test
    public void tokenRevokedElsewhereSendsTheUserBackToSignIn() throws IOException {
        app.signIn(AppDriver.newAccount(), "Secret123!");
        await(FirstTabActivity.class);
        String token = SpartanApplication.getSpartanUser().getBearerToken();
        // Signing out directly against the backend, with 204 expected, revokes the token the app
        // still holds; the relaunch must then return to sign-in.
        assertTrue(http("DELETE", "/auth/athlete_users/sign_out", token).startsWith("204"));
        app.launch();
        await(SpartanLoginStep1Activity.class);
    }
}
