/*
 * Robolectric tests that sign in through AppDriver against the local test backend and drive the
 * home screen: its modules, the promo and product trays, the upcoming and past race cards, the
 * unassigned-ticket prompt, subscriber gating of training, dialog button contrast and sign-out
 * after a revoked session. Each test starts from freshProcessState, which the race detail and
 * races tests reuse, so statics left by an earlier test do not leak in. The call helper talks to
 * the same backend directly over HTTP. withUnassignedTicket uses it to sign in and complete a
 * checkout before the app signs in, so home loads with that ticket already on the server.
 */
package com.talvevik.plus.views.fragments;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.revenuecat.purchases.SubscribedCustomerInfo;
import com.talvevik.plus.AppDriver;
import com.talvevik.plus.views.FirstTabActivity;
import com.talvevik.plus.views.InternalBrowserActivity;
import com.talvevik.plus.views.SpartanLoginStep1Activity;
import com.talvevik.plus.views.SubscriptionActivity;
import com.talvevik.plus.views.VideoPlayer;
import com.talvevik.plus.views.fragments.events.EventDetailFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own driver and no
     * driver state carries between tests.
     */
    private final AppDriver app = new AppDriver();

    /**
     * Runs before every test, so each one sees the statics a newly started process would have.
     */
    @Before
    public void freshProcess() {
        freshProcessState();
    }

    /**
     * App statics outlive a test in Robolectric's sandbox: a new process has no repositories yet (they hold the old preferences), no location and no open dialog.
     */
    public static void freshProcessState() {
        RaceStatusSingleItemFragment.isUnAssignDialogOpen = false;
        FirstTabActivity.location = null;
        for (String repo : new String[]{"HomeRepository", "RaceFilterRepository", "SpartanSubscriptionRepository", "SpartanLoginRepository", "ShopRepository",
                "CheckoutCartRepository", "ModularWorkoutRepository", "SpartanCommunityRepo", "CustomerSupportRepository", "StripeRepository"}) {
            try {
                // Each listed repository keeps its singleton in a static field named instance;
                // getDeclaredField reads it by name, and setAccessible lifts the access check so
                // it can be cleared.
                Field f = Class.forName("com.talvevik.plus.repositories." + repo).getDeclaredField("instance");
                f.setAccessible(true);
                // The null target works because the field is static; for an instance field this
                // set would throw.
                f.set(null, null);
            } catch (ReflectiveOperationException e) {
                // A renamed class or field fails every test at setup instead of leaving an old
                // singleton in place.
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Sends one JSON request to the local backend and returns either the token from an
     * Authorization response header or, when there is none, the response body; an IOException is
     * rethrown unchecked so the calling test fails at once.
     */
    public static String call(String method, String path, String token, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppDriver.backend().port() + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Content-Type", "application/json");
            // A token is sent prefixed exactly once, so "abc" and "Bearer abc" both go out as
            // "Bearer abc"; a null token sends no header, as for sign-in.
            if (token != null) {
                c.setRequestProperty("Authorization", token.startsWith("Bearer ") ? token : "Bearer " + token);
            }
            if (body != null) {
                // setDoOutput has to come before getOutputStream, which then sends the body with
                // the method set above.
                c.setDoOutput(true);
                c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            }
            // Reading a response header sends the request, so the body has to be written before
            // this line.
            String auth = c.getHeaderField("Authorization");
            // Codes of 400 and up are read from the error stream, where getInputStream would
            // throw, so a failing call still returns its body; the \A delimiter makes the
            // scanner's one token the whole stream.
            Scanner in = new Scanner(c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream(), "UTF-8").useDelimiter("\\A");
            // An empty body leaves the scanner with no token, so the reply is an empty string.
            String reply = in.hasNext() ? in.next() : "";
            // The header wins over the body; withUnassignedTicket relies on this to get the bare
            // sign-in token, which it then passes back in as token.
            return auth != null ? auth.replace("Bearer ", "") : reply;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new account that holds one free, not yet assigned Kids ticket for Rocky Ridge Sprint (race 101), bought through the server's checkout. */
    static String accountWithUnassignedTicket() {
        return withUnassignedTicket(AppDriver.newAccount());
    }

    /** Gives the account one free, not yet assigned Kids ticket for Rocky Ridge Sprint (race 101), bought through the server's checkout. */
    static String withUnassignedTicket(String email) {
        // Signs in with the password these tests use for new accounts; call hands back the token
        // from the reply's Authorization header.
        String token = call("POST", "/auth/athlete_users/sign_in", null, "{\"athlete_user\":{\"email\":\"" + email + "\",\"password\":\"Secret123!\"}}");
        // The first "id":"<digits>" in the order reply is taken as the order id, so it must be the
        // first quoted numeric id in that JSON.
        Matcher order = Pattern.compile("\"id\":\"(\\d+)\"").matcher(call("POST", "/mobile_app/checkout/orders", token,
                "{\"tickets\":[{\"ticketTypeId\":\"US7013\",\"waveTimeId\":\"7013-0\"}]}"));
        assertTrue(order.find());
        // The completion reply must contain a barcode field, or the helper fails before the app
        // ever signs in.
        assertTrue(call("POST", "/mobile_app/checkout/orders/" + order.group(1) + "/complete", token, "{}").contains("\"barcode\""));
        // Returns the same email so it can wrap AppDriver.newAccount or newSubscriber directly, as
        // the tests below do.
        return email;
    }

    /**
     * The fragment now in the current activity's fragment_container; the cast fails if the current
     * activity is not a FragmentActivity.
     */
    private Fragment shown() {
        return ((FragmentActivity) app.current()).getSupportFragmentManager().findFragmentById(com.talvevik.plus.R.id.fragment_container);
    }

    /**
     * Signs in, requires landing on FirstTabActivity and takes the Find Your Race module as the
     * sign that home has loaded.
     */
    private void home(String email) {
        assertEquals(FirstTabActivity.class, app.signIn(email, "Secret123!").getClass());
        assertTrue(app.waitFor("Find Your Race", 8000));
    }

    /**
     * A new account has no tickets, so the full module list and the missing See Result card check
     * the server's default home. Both txtSpartanPlus and the Race Training & Tips module lead to
     * the paywall, with back returning home between the two taps.
     */
    @Test
    public void homeShowsTheServersModulesAndTheUpsellOpensThePaywall() {
        home(AppDriver.newAccount());
        List<String> texts = app.visibleTexts();
        for (String module : new String[]{"New season, new start lines", "Find Your Race", "Upcoming Races", "Train For Your Race", "Gear Up", "Membership", "Race Training & Tips"}) {
            assertTrue(module + " in " + texts, texts.contains(module));
        }
        assertFalse("no race card without tickets", texts.contains("See Result"));
        assertTrue(texts.contains("From a first 5 km to the full Beast"));
        assertFalse("Gear Up has no subtitle", texts.contains("View all"));
        app.tap("txtSpartanPlus");
        assertEquals(SubscriptionActivity.class, app.current().getClass());
        app.back();
        app.tap("Race Training & Tips");
        assertEquals(SubscriptionActivity.class, app.current().getClass());
    }

    /**
     * The Find a race banner, a city on an upcoming race, the first promo card and two Gear Up
     * products each open their own screen; back returns home between them.
     */
    @Test
    public void promoBannerCardAndUpcomingRaceOpenTheirScreens() {
        home(AppDriver.newAccount());
        app.tap("Find a race");
        assertTrue(shown() instanceof RacesListFragmentWithViewPager);
        app.tap("Home");
        assertTrue(app.waitFor("Miami, FL", 8000));
        app.tap("Miami, FL");
        assertTrue(app.waitFor("Everglades Sprint", 8000));
        assertTrue(shown() instanceof RaceDetailFragment);
        app.back();
        assertTrue(app.waitFor("Find Your Race", 8000));
        // the promo tray's first card leads to the membership paywall
        ((ViewGroup) app.find("cards_view_pager")).getChildAt(0).performClick();
        // The pump lets the activity started by the click come up before current() is read.
        app.pump(500);
        assertEquals(SubscriptionActivity.class, app.current().getClass());
        app.back();
        app.tap("Race Tee");
        assertEquals(InternalBrowserActivity.class, app.current().getClass());
        assertEquals("https://shop.example/products/race-tee", app.current().getIntent().getStringExtra(InternalBrowserActivity.EXTRA_WEB_URL));
        // the Gear Up tray, below the window, turns to its next product
        app.back();
        app.swipe("Race Tee");
        app.tap("Trail Shoes");
        assertEquals("https://shop.example/products/trail-shoes", app.current().getIntent().getStringExtra(InternalBrowserActivity.EXTRA_WEB_URL));
    }

    /**
     * With one unassigned ticket the Unassigned tickets dialog comes up first and must be
     * dismissed before the card can be tapped. Without a subscription, Train For This Race leads
     * to the paywall, while Race Details opens the race detail fragment.
     */
    @Test
    public void upcomingRaceCardAsksToAssignTicketsAndGatesTraining() {
        home(accountWithUnassignedTicket());
        assertTrue(app.waitFor("Unassigned tickets", 5000));
        app.tap("btn_cancel_dialog");
        assertTrue(app.visibleTexts().contains("Rocky Ridge Sprint"));
        assertTrue(app.visibleTexts().contains("Assign Tickets"));
        assertTrue(app.visibleTexts().contains("days"));
        assertNull("no share icon that does nothing", app.find("imgShare"));
        app.tap("Train For This Race");
        assertEquals(SubscriptionActivity.class, app.current().getClass());
        app.back();
        app.tap("Race Details");
        assertTrue(shown() instanceof RaceDetailFragment);
    }

    /**
     * With the SubscribedCustomerInfo shadow in place for this test only, the same card opens the
     * Train tab and selects navigation1_train in the bottom bar. Home's Obstacle Training and Shop
     * Race Gear entries then open their own screens.
     */
    @Test
    @Config(shadows = SubscribedCustomerInfo.class)
    public void upcomingRaceCardOpensTrainingForSubscribers() {
        home(withUnassignedTicket(AppDriver.newSubscriber()));
        assertTrue(app.waitFor("Unassigned tickets", 5000));
        app.tap("btn_cancel_dialog");
        app.tap("Train For This Race");
        assertEquals(FirstTabActivity.class, app.current().getClass());
        assertTrue(shown() instanceof TrainFragment);
        assertEquals(com.talvevik.plus.R.id.navigation1_train, ((BottomNavigationView) app.find("firstBottomNavigationView")).getSelectedItemId());
        app.tap("Home");
        assertTrue(app.waitFor("Obstacle Training", 8000));
        app.tap("Obstacle Training");
        assertTrue(shown() instanceof TrainTabFragmentWithViewPager);
        assertTrue(app.waitFor("Rope Climb", 5000));
        app.tap("Home");
        assertTrue(app.waitFor("Shop Race Gear", 8000));
        app.tap("Shop Race Gear");
        assertTrue(shown() instanceof ShopFragment);
        assertTrue(app.waitFor("Race Tee", 5000));
    }

    /**
     * NATIVE graphics mode makes View.draw paint real pixels into the bitmap that readable
     * samples; the qualifier fixes a window 360dp wide and 1400dp tall.
     */
    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dialogButtonsReadOnTheirDialogs() {
        home(AppDriver.newAccount());
        // a denied location asks for the settings in Home's dialog; Filter's specific dates open a date picker
        app.answerPermissions(false);
        assertTrue(app.waitFor("Enable Permission", 3000));
        readable("Cancel");
        readable("Open Settings");
        app.tap("Cancel");
        app.tap("Races");
        assertTrue(app.waitFor("Everglades Sprint", 8000));
        app.tap("Filter");
        assertTrue(app.waitFor("Northwest", 5000));
        app.tap("SPECIFIC DATES");
        app.tap("MM/DD/YYYY");
        readable("Cancel");
        readable("OK");
    }

    /** A dialog's text button against what its dialog draws under it, at WCAG's 3:1 or more. */
    private void readable(String button) {
        // find must return a TextView here, or the cast fails.
        TextView b = (TextView) app.find(button);
        View root = b.getRootView();
        // Draws the whole window the button sits in, dialog included, into an ARGB bitmap so the
        // colour behind the text can be read.
        Bitmap drawn = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(drawn));
        int[] at = new int[2];
        // getLocationInWindow gives the button's top-left corner in the same coordinates as the
        // root's bitmap.
        b.getLocationInWindow(at);
        // The pixel 2 px inside that corner is taken as the background, so no glyph may reach it.
        // calculateContrast returns a ratio from 1 to 21: black text on white gives 21 and passes,
        // while text the same colour as its dialog gives 1 and fails.
        assertTrue(button, ColorUtils.calculateContrast(b.getCurrentTextColor(), drawn.getPixel(at[0] + 2, at[1] + 2)) >= 3);
    }

    /**
     * OK on the prompt opens the event that holds the unassigned ticket; the pump gives the
     * fragment transaction time to run before shown() is read.
     */
    @Test
    public void unassignedTicketsPromptOpensTheEvent() {
        home(accountWithUnassignedTicket());
        assertTrue(app.waitFor("Unassigned tickets", 5000));
        app.tap("btn_ok_dialog");
        app.pump(1500);
        assertTrue(shown() instanceof EventDetailFragment);
        assertTrue(app.waitFor("Rocky Ridge Sprint", 5000));
    }

    /**
     * This existing account has a past result, so home shows the past race card in place of the
     * promo banner. See Result opens the result, and after back, Find Next Race opens the race
     * list.
     */
    @Test
    public void pastRaceCardLeadsToTheResultAndTheRaceList() {
        assertEquals(FirstTabActivity.class, app.signIn("demo@example.com", "Spartan123!").getClass());
        assertTrue(app.waitFor("See Result", 8000));
        assertTrue(app.visibleTexts().contains("Sprint Finisher"));
        assertFalse("the race card replaces the promo banner", app.visibleTexts().contains("New season, new start lines"));
        app.tap("See Result");
        assertTrue(shown() instanceof RaceResultDetailFragment);
        assertTrue(app.waitFor("01:02:13", 5000));
        app.back();
        assertTrue(app.waitFor("Find Next Race", 8000));
        app.tap("Find Next Race");
        assertTrue(shown() instanceof RacesListFragmentWithViewPager);
    }

    /**
     * Without a subscription, the training tray's workout opens showing btnSubscribePromotion,
     * which leads to the paywall.
     */
    @Test
    public void trainingTrayIsGatedForNonSubscribers() {
        home(AppDriver.newAccount());
        app.tap("Hill Sprint Intervals");
        assertTrue(shown() instanceof WorkOutDetailFragment);
        assertTrue(app.waitFor("btnSubscribePromotion", 5000));
        app.tap("btnSubscribePromotion");
        assertEquals(SubscriptionActivity.class, app.current().getClass());
    }

    /**
     * For a subscriber the workout shows btnStartWorkout and no subscribe button, and starting it
     * opens VideoPlayer with the workout's video id.
     */
    @Test
    @Config(shadows = SubscribedCustomerInfo.class)
    public void trainingTrayOpensTheWorkoutForSubscribers() {
        assertEquals(FirstTabActivity.class, app.signIn(AppDriver.newSubscriber(), "Secret123!").getClass());
        assertTrue(app.waitFor("Hill Sprint Intervals", 8000));
        app.tap("Hill Sprint Intervals");
        assertTrue(shown() instanceof WorkOutDetailFragment);
        assertTrue(app.waitFor("btnStartWorkout", 5000));
        assertTrue(app.visibleTexts().contains("Hill Sprint Intervals with coach Sam Trail."));
        assertNull(app.find("btnSubscribePromotion"));
        app.tap("btnStartWorkout");
        assertEquals(VideoPlayer.class, app.current().getClass());
        // the seed's video v1 of this workout, under the host the app called
        assertEquals("v1", app.current().getIntent().getStringExtra("TRAIN_VIDEO_ID"));
        assertEquals("http://127.0.0.1:" + AppDriver.backend().port() + "/media/v1/index.m3u8",
                String.valueOf(((PlayerView) app.find("playerView")).getPlayer().getCurrentMediaItem().localConfiguration.uri));
    }

    @Test
    public void homeWithARevokedSessionSignsOut() {
        String email = AppDriver.newAccount();
        home(email);
        // The token is read from the app's current user and revoked on the server. Leaving home
        // and coming back makes home load again, and the test expects the rejected session to send
        // the app to SpartanLoginStep1Activity.
        String token = com.talvevik.plus.SpartanApplication.getSpartanUser().getBearerToken();
        call("DELETE", "/auth/athlete_users/sign_out", token, null);
        app.tap("Races");
        app.tap("Home");
        // The long pump covers the failed request and the move to the login screen.
        app.pump(3000);
        assertEquals(SpartanLoginStep1Activity.class, app.current().getClass());
    }
}
