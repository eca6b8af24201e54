/*
 * Robolectric tests that drive the app, through one AppDriver per test, from sign-in into the
 * Train section: the category list, program pages, obstacle pages, the workout, mobility and
 * race-prep tabs, search and its format filter, and training links. Each test checks three things:
 * which fragment sits in fragment_container, which texts are visible, and what the backend
 * replacement returns to get() over HTTP on 127.0.0.1. The get() calls carry the bearer token that
 * sign-in stored. The static format flags are set back to both-on before every test, because they
 * are static and would otherwise keep the last test's choice. The helpers find rows by exact
 * visible text and click the nearest clickable ancestor.
 */
package com.talvevik.plus.views.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.revenuecat.purchases.SubscribedCustomerInfo;
import com.talvevik.plus.AppDriver;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.utils.SharePreferenceUtil;
import com.talvevik.plus.views.ModularWorkoutFragment;
import com.talvevik.plus.views.SubscriptionActivity;
import com.talvevik.plus.views.VideoPlayer;
import com.talvevik.plus.views.modular_v2.ModularFilterFragment;
import com.talvevik.plus.views.modular_v2.SearchResultFragment;
import com.talvevik.plus.views.modular_v2.ViewAllResultFragment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h1400dp", shadows = SubscribedCustomerInfo.class)
public class TrainTest {
    /**
     * JUnit builds a new test instance per test method, so each test gets its own driver.
     */
    private final AppDriver app = new AppDriver();

    /** The Workout tab's format choice lives as long as the process: each test starts as a new one. */
    @Before
    public void newProcess() {
        // Both formats start selected, so the workout list first holds trainer-led and self-guided
        // rows; tapping txtTrainerLed later turns one off.
        WorkOutFragment.isSelfGuidedWorkout = WorkOutFragment.isTrainerLedWorkout = true;
        ModularFilterFragment.isSelfGuidedSelected = ModularFilterFragment.isTrainerLedSelected = true;
    }

    /** Signs a fresh account in, opens Train from the bottom bar and picks the category at that position. */
    private void openCategory(int position) {
        openCategory(AppDriver.newAccount(), position);
    }

    /**
     * Every account in these tests uses the same password. getChildAt only reaches rows that have
     * been laid out, so the position must be one the recycler has already bound.
     */
    private void openCategory(String email, int position) {
        app.signIn(email, "Secret123!");
        app.tap("Train");
        ViewGroup list = (ViewGroup) app.find("trainRecycler");
        list.getChildAt(position).performClick();
        // Pumping after the click gives the category screen its time before callers look for its
        // content.
        app.pump(1500);
    }

    /** Taps the row holding that text inside the view with that id. */
    private void tapIn(String id, String text) {
        View v = findText(app.find(id), text);
        // On failure the message lists every visible text, which shows what the screen held
        // instead.
        assertNotNull(text + " in " + id + ": " + app.visibleTexts(), v);
        // The row's click handling sits on a container, not on the TextView, so this climbs to the
        // first clickable ancestor; a clickable text is clicked itself.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        app.pump(1500);
    }

    /**
     * Depth-first and in child order, returning the first match. The text must equal the trimmed
     * text exactly, so "Sandbag Carry" does not match "Sandbag Carry Power". isShown skips views
     * that are hidden themselves or under a hidden ancestor. Returns null when nothing matches.
     */
    private static View findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private Fragment shown() {
        // Null when the container holds no fragment; throws if the current activity is not a
        // FragmentActivity.
        return ((FragmentActivity) app.current()).getSupportFragmentManager().findFragmentById(com.talvevik.plus.R.id.fragment_container);
    }

    @Test
    public void trainListsFiveCategoriesAndOpensTheirTabs() {
        // The programs category opens the tabbed pager; the loop then checks that all five tab
        // titles are present.
        openCategory(TrainFragment.TRAIN_PROGRAMS_INDEX);
        assertTrue(shown() instanceof TrainTabFragmentWithViewPager);
        for (String tab : new String[]{"PROGRAMS", "OBSTACLES", "WORKOUT", "MOBILITY", "RACE PREP"}) {
            assertNotNull(tab, app.find(tab));
        }
        assertTrue(app.waitFor("First Sprint in 2 Weeks", 5000));
        // the non-subscriber's toolbar carries the upsell, which opens the paywall
        app.tap("txtSpartanPlus");
        assertEquals(SubscriptionActivity.class, app.current().getClass());
    }

    @Test
    public void trainFromTheDrawerNeedsPlus() {
        // Opened by hand instead of through openCategory, because this test stays on the Train
        // screen and opens the drawer from the toolbar profile image.
        app.signIn(AppDriver.newAccount(), "Secret123!");
        app.tap("Train");
        app.tap("imgToolbarProfile");
        app.pump(1000);
        // For a free account the drawer swaps the Train entry for its disabled twin, and Upgrade
        // is the way out.
        assertNull(app.find("txtTrain"));
        assertNotNull(app.find("txtTrainDisabled"));
        app.tap("Upgrade");
        assertEquals(SubscriptionActivity.class, app.current().getClass());
    }

    @Test
    public void programDetailShowsWeeksAndStartingNeedsPlus() {
        // The program page lists its weeks. Switching from week 1 to week 2 replaces the classes
        // shown, and stop_text only exists once a program is started.
        openCategory(TrainFragment.TRAIN_PROGRAMS_INDEX);
        app.tap("First Sprint in 2 Weeks");
        assertTrue(app.waitFor("WEEK 1", 5000));
        assertTrue(shown() instanceof TrainProgramDetailFragment);
        assertTrue(app.visibleTexts().contains("Hill Sprint Intervals"));
        assertNotNull(app.find("Beast Base Builder"));
        app.tap("WEEK 1");
        app.tap("WEEK 2");
        assertTrue(app.waitFor("Grip Strength Builder", 3000));
        assertTrue(app.visibleTexts().contains("Obstacle Ready Circuit"));
        assertTrue(app.find("stop_text") == null);
        app.tap("start_button");
        // Start asks a free user to join first, and the paywall opening does not change the stored
        // subscription state.
        assertTrue(app.waitFor("Join Now", 3000));
        app.tap("Join Now");
        assertEquals(SubscriptionActivity.class, app.current().getClass());
        assertFalse(SpartanApplication.getSpartanUser().isSubscribed());
    }

    @Test
    public void subscriberOpensTwoProgramsAndStartsAndStopsOne() {
        // A subscriber can open program classes directly, and can start and stop a program; each
        // step is checked against the backend's started-programs list.
        openCategory(AppDriver.newSubscriber(), TrainFragment.TRAIN_PROGRAMS_INDEX);
        app.tap("First Sprint in 2 Weeks");
        assertTrue(app.waitFor("WEEK 1", 5000));
        // the day rows' bookmark toggles are images, with no ON/OFF text
        assertFalse(app.visibleTexts().contains("OFF"));
        app.tap("Bodyweight Engine");
        assertTrue(shown() instanceof ModularWorkoutFragment);
        assertTrue(app.waitFor("AMRAP 10", 5000));
        app.back();
        assertTrue(app.waitFor("Beast Base Builder", 5000));
        app.tap("Beast Base Builder");
        assertTrue(app.waitFor("Endurance and strength for long courses.", 5000));
        app.tap("start_button");
        // After Start, the page shows progress counted over the program's three workouts, and the
        // backend lists it by title.
        assertTrue(app.waitFor("0 of 3 workouts completed", 3000));
        assertTrue(get("/spartan/v1/programs/get-started-programs").contains("\"programTitle\":\"Beast Base Builder\""));
        // Stopping asks for confirmation; after OK the Start button returns and the backend drops
        // the program.
        app.tap("Stop program");
        app.tap("OK");
        assertTrue(app.waitFor("Start", 3000));
        assertNull(app.find("Stop program"));
        assertFalse(get("/spartan/v1/programs/get-started-programs").contains("Beast Base Builder"));
    }

    @Test
    public void aStartedProgramWithEveryClassDoneStillShowsItsPage() {
        // State is seeded straight on the backend, before the UI shows it, using the token that
        // sign-in stored.
        app.signIn(AppDriver.newSubscriber(), "Secret123!");
        String token = SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "");
        CommunityTest.call("POST", "/spartan/v1/user/start-program", token, "{\"programId\":\"pr2\"}");
        // Marks three videos as completed, so every class of the started program is done, as the
        // next assertion confirms.
        for (String id : new String[]{"v4", "v7", "v6"}) {
            CommunityTest.call("POST", "/spartan/v1/user/watch", token, "{\"videoId\":\"" + id + "\",\"isCompleted\":true}");
        }
        assertTrue(get("/spartan/v1/programs/get-started-programs").contains("\"nextVideoToWatch\":null"));
        app.tap("Train");
        ((ViewGroup) app.find("trainRecycler")).getChildAt(TrainFragment.TRAIN_PROGRAMS_INDEX).performClick();
        assertTrue(app.waitFor("First Sprint in 2 Weeks", 5000));
        assertNotNull(app.find("progress_bars"));
        // With no next video to watch, the progress bars must still be there both before and after
        // the promo image is clicked.
        app.find("promo_image_32").performClick();
        assertNotNull(app.find("progress_bars"));
    }

    @Test
    public void subscriberPlaysTheProgramVideo() {
        // For a subscriber, play_btn opens the player on the program's HLS playlist served by the
        // backend replacement; the expected URI is built from the backend port.
        openCategory(AppDriver.newSubscriber(), TrainFragment.TRAIN_PROGRAMS_INDEX);
        app.tap("First Sprint in 2 Weeks");
        assertTrue(app.waitFor("play_btn", 5000));
        app.tap("play_btn");
        assertEquals(VideoPlayer.class, app.current().getClass());
        assertEquals("http://127.0.0.1:" + AppDriver.backend().port() + "/media/pr1/index.m3u8", app.current().getIntent().getStringExtra("KEY_VIDEO_URI"));
    }

    @Test
    public void trainingLinksOpenTheirContentAndShareTheirLink() {
        app.signIn(AppDriver.newSubscriber(), "Secret123!");
        // A program-day link opens the program page, and a race-prep link opens that video's
        // detail page.
        app.link("https://mainsite.example/train/program/first-sprint/day-1");
        assertTrue(app.waitFor("WEEK 1", 5000));
        assertTrue(shown() instanceof TrainProgramDetailFragment);
        assertTrue(app.visibleTexts().contains("First Sprint in 2 Weeks"));
        app.link("https://mainsite.example/race-prep/v3-grip-strength-builder");
        assertTrue(app.waitFor("Grip Strength Builder with coach Sam Trail.", 5000));
        assertTrue(shown() instanceof WorkOutDetailFragment);
        // Bookmarking from the linked page reaches the backend's bookmarked list.
        app.tap("book_mark_img");
        app.pump(1000);
        assertTrue(get("/spartan/v1/user/get-bookmarked-workouts").contains("Grip Strength Builder"));
        app.tap("imageView6");
        // The share tap is expected to record a chooser as the newest entry of app.outside; the
        // shared text travels in the chooser's EXTRA_INTENT.
        Intent chooser = app.outside.get(app.outside.size() - 1);
        assertEquals("Hey, check out this Workout: https://app.example/video/v3-grip-strength-builder",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The backend replacement's reply to the signed-in user's GET of that path. */
    private static String get(String path) {
        try {
            // HttpURLConnection sends GET by default. The stored token goes into Authorization as
            // stored, with an empty string if none was saved.
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppDriver.backend().port() + path).openConnection();
            c.setRequestProperty("Authorization", SharePreferenceUtil.getInstance().read("spartanUserBearerToken", ""));
            // getInputStream throws IOException on a 4xx or 5xx status, so a failing endpoint
            // surfaces as the IllegalStateException below rather than as a body.
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            // Wrapped unchecked so that tests calling get() need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void obstacleDetailListsItsTrainingAndPlayingNeedsPlus() {
        // No obstacle row is labelled FREE for a free account. Rope Climb's page lists its
        // training, and that video asks for a subscription before it plays.
        openCategory(TrainFragment.TRAIN_OBSTACLES_INDEX);
        assertTrue(app.waitFor("Burpee Penalty", 5000));
        assertFalse(app.visibleTexts().contains("FREE"));
        tapIn("obstacles_list_rv", "Rope Climb");
        assertTrue(shown() instanceof ObstacleDetailFragment);
        assertTrue(app.waitFor("Lock the rope with your feet and stand up.", 5000));
        app.tap("Grip Strength Builder");
        assertTrue(shown() instanceof WorkOutDetailFragment);
        assertTrue(app.waitFor("Subscribe to unlock this content", 5000));
        app.tap("Subscribe");
        assertEquals(SubscriptionActivity.class, app.current().getClass());
    }

    @Test
    public void workoutMobilityAndRacePrepTabsListTheirContent() {
        openCategory(TrainFragment.TRAIN_WORKOUT_INDEX);
        // With both formats on, the workout list shows trainer-led and self-guided rows but no
        // mobility content; the checks are scoped to each tab's own list.
        assertTrue(app.waitFor("Full Body Burpee Blast", 5000));
        assertNotNull(findText(app.find("workOutList"), "Hill Sprint Intervals"));
        assertNull(findText(app.find("workOutList"), "Hip Opener Flow"));
        // trainer-led off: the self-guided workouts alone
        app.tap("txtTrainerLed");
        assertTrue(app.waitFor("Obstacle Ready Circuit", 5000));
        assertNull(findText(app.find("workOutList"), "Full Body Burpee Blast"));
        app.tap("MOBILITY");
        assertTrue(app.waitFor("Post-Race Recovery Stretch", 5000));
        assertNotNull(findText(app.find("mobilityList"), "Hip Opener Flow"));
        app.tap("RACE PREP");
        assertTrue(app.waitFor("Grip Strength Builder", 5000));
        // Race prep shares some titles with the workout tab, Hill Sprint Intervals here, but not
        // Full Body Burpee Blast.
        assertNotNull(findText(app.find("racePrepList"), "Hill Sprint Intervals"));
        assertNull(findText(app.find("racePrepList"), "Full Body Burpee Blast"));
        // free content is still locked for non-members, so nothing is labelled FREE
        assertFalse(app.visibleTexts().contains("FREE"));
    }

    @Test
    public void searchFindsNothingForAnUnknownTermThenShowsMatchingResults() {
        // An unknown term gives the empty result, and back returns to the filter with its search
        // box still there. A matching term then opens the results, View All, and the detail page
        // in turn.
        openCategory(TrainFragment.TRAIN_WORKOUT_INDEX);
        app.tap("search_icon");
        assertTrue(shown() instanceof ModularFilterFragment);
        app.type("edtSearch", "Kettlebell");
        app.tap("Show results");
        assertTrue(app.waitFor("No results found", 5000));
        app.back();
        assertTrue(shown() instanceof ModularFilterFragment);
        app.type("edtSearch", "Sandbag");
        app.tap("Show results");
        assertTrue(shown() instanceof SearchResultFragment);
        assertTrue(app.waitFor("Sandbag Carry Power", 5000));
        assertFalse(app.visibleTexts().contains("Hip Opener Flow"));
        // the rows' bookmark toggles are images, with no ON/OFF text
        assertFalse(app.visibleTexts().contains("OFF"));
        app.tap("View All");
        assertTrue(shown() instanceof ViewAllResultFragment);
        assertTrue(app.waitFor("Sandbag Carry Power", 5000));
        // Exact-text lookup, so this only rules out a row titled exactly "Sandbag Carry".
        assertFalse(app.visibleTexts().contains("Sandbag Carry"));
        app.tap("Sandbag Carry Power");
        assertTrue(shown() instanceof WorkOutDetailFragment);
        assertTrue(app.waitFor("Sandbag Carry Power with coach Sam Trail.", 5000));
    }

    /** A short screen, so that the list scrolls. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void viewAllResultsScrollWhileReloadingAfterTheAppReturns() {
        openCategory(TrainFragment.TRAIN_WORKOUT_INDEX);
        app.tap("search_icon");
        // Shows results with an empty search box, so View All lists the whole catalogue, enough
        // rows for the short screen to scroll.
        app.tap("Show results");
        app.tap("View All");
        assertTrue(app.waitFor("Full Body Burpee Blast", 5000));
        // the app is paused and resumed, and the user scrolls before the reloaded page arrives
        Fragment viewAll = shown();
        // Capping at STARTED and committing at once pauses the fragment; lifting the cap to
        // RESUMED resumes it and starts the reload. Both run synchronously, in that order.
        viewAll.getParentFragmentManager().beginTransaction().setMaxLifecycle(viewAll, Lifecycle.State.STARTED).commitNow();
        viewAll.getParentFragmentManager().beginTransaction().setMaxLifecycle(viewAll, Lifecycle.State.RESUMED).commitNow();
        app.find("searchResultRecycler").scrollBy(0, 2000);
        assertTrue(app.waitFor("Full Body Burpee Blast", 5000));
    }

    @Test
    public void subscriberRemovesASearchResultBookmarkAndAddsItAgain() {
        openCategory(AppDriver.newSubscriber(), TrainFragment.TRAIN_WORKOUT_INDEX);
        app.tap("search_icon");
        app.type("edtSearch", "Sandbag");
        app.tap("Show results");
        assertTrue(app.waitFor("Sandbag Carry Power", 5000));
        app.tap("book_mark_img");
        app.pump(1000);
        assertTrue(get("/spartan/v1/user/get-bookmarked-workouts").contains("Sandbag Carry Power"));
        app.tap("book_mark_img");
        app.tap("OK");
        app.pump(1000);
        assertFalse(get("/spartan/v1/user/get-bookmarked-workouts").contains("Sandbag Carry Power"));
        app.tap("book_mark_img");
        app.pump(1000);
        assertTrue(get("/spartan/v1/user/get-bookmarked-workouts").contains("Sandbag Carry Power"));
    }

    @Test
    public void searchFromTheSelfGuidedWorkoutsKeepsThatFormat() {
        openCategory(TrainFragment.TRAIN_WORKOUT_INDEX);
        // Trainer-led is turned off before search opens, so the filter must start with self-guided
        // alone, picked.
        app.tap("txtTrainerLed");
        app.tap("search_icon");
        // the picked format reads on its white pill
        View picked = (View) app.find("Self-guided").getParent();
        // GradientDrawable.getColor returns a ColorStateList; its default color is the pill's
        // fill.
        assertEquals(Color.WHITE, ((GradientDrawable) picked.getBackground()).getColor().getDefaultColor());
        app.type("edtSearch", "Strength");
        app.tap("Show results");
        assertTrue(app.waitFor("Obstacle Ready Circuit", 5000));
        assertNotNull(app.find("Self-guided"));
        // Only the self-guided match for "Strength" appears; the trainer-led matches are left out.
        assertNull(app.find("Sandbag Carry Power"));
        assertNull(app.find("Grip Strength Builder"));
    }

    @Test
    public void pickingTheOtherWorkoutFormatMovesTheSelection() {
        openCategory(TrainFragment.TRAIN_WORKOUT_INDEX);
        // Starts from self-guided alone, picks trainer-led, then self-guided again; each pick gets
        // its own pump.
        app.tap("txtTrainerLed");
        app.tap("search_icon");
        app.tap("Trainer-led");
        app.pump(1500);
        app.tap("Self-guided");
        app.pump(1500);
        // the format picked last is the only one searched
        app.tap("Show results");
        assertTrue(app.waitFor("Obstacle Ready Circuit", 5000));
        assertNull(app.find("Full Body Burpee Blast"));
    }
}
