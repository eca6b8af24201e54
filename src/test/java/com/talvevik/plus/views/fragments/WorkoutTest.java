/*
 * Robolectric tests for the workout screens reached from Train and from the More menu. They cover
 * video detail pages, self-guided modular workouts and their block timer, the post-watch screens,
 * likes, bookmarks, saved lists, downloads, watch history, offline handling and cast controls.
 * Free accounts check that each gated action leads to the subscription prompt and then the paywall
 * without subscribing. Subscriber accounts drive the action and read the result back from the
 * backend replacement through call(). open() walks from sign-in to a titled row, optionally
 * toggling filters first. closes() waits for a launched activity to finish before the test reads
 * the screen it returns to.
 */
package com.talvevik.plus.views.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.revenuecat.purchases.SubscribedCustomerInfo;
import com.talvevik.plus.AppDriver;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.utils.SharePreferenceUtil;
import com.talvevik.plus.views.ExpandedControlActivity;
import com.talvevik.plus.views.ModularBlockTimerActivity;
import com.talvevik.plus.views.ModularInfoActivity;
import com.talvevik.plus.views.ModularWorkoutFragment;
import com.talvevik.plus.views.PostWatchWorkoutActivity;
import com.talvevik.plus.views.SpartanDownloadFragment;
import com.talvevik.plus.views.SubscriptionActivity;
import com.talvevik.plus.views.TrainPostWatchActivity;
import com.talvevik.plus.views.VideoPlayer;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h1400dp", shadows = SubscribedCustomerInfo.class)
public class WorkoutTest {
    /**
     * JUnit builds a new test instance per test method, so each test drives a fresh AppDriver.
     */
    private final AppDriver app = new AppDriver();

    /** A fresh account opens Train, the category at that position, then the row with that title in the list with that id. */
    private void open(int category, String listId, String title, int... taps) {
        open(AppDriver.newAccount(), category, listId, title, taps);
    }

    /**
     * Each int in taps is a view id, clicked in order before the title is looked for. For example,
     * R.id.txtTrainerLed turns trainer-led off, so the workout list holds self-guided rows alone;
     * with no ids nothing is toggled.
     */
    private void open(String email, int category, String listId, String title, int... taps) {
        app.signIn(email, "Secret123!");
        app.tap("Train");
        ((ViewGroup) app.find("trainRecycler")).getChildAt(category).performClick();
        app.pump(1500);
        for (int t : taps) {
            View page = app.find(listId);
            // findViewById searches a view and its descendants, so this climbs from the list until
            // the toggle is inside the page being searched.
            while (page.findViewById(t) == null) {
                page = (View) page.getParent();
            }
            click(page.findViewById(t));
        }
        View v = null;
        // Polls in 100-step pumps, at most 30 times, for up to 3000 in all, because the list fills
        // only once its data arrives.
        for (int i = 0; i < 30 && v == null; i++) {
            app.pump(100);
            v = findText(app.find(listId), title);
        }
        assertNotNull(title + ": " + app.visibleTexts(), v);
        click(v);
    }

    private void click(View v) {
        // Row clicks are handled by a container, so this climbs to the first clickable ancestor.
        // The long pump afterwards gives the opened screen time to load.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        app.pump(2000);
    }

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
        return ((FragmentActivity) app.current()).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Lets the app run until the screen it opened closes and its result is back. */
    private void closes(Activity opened, long millis) {
        // Pumps in steps of 100 until the activity is finishing or the budget runs out;
        // closes(player, 1000) allows at most ten steps.
        for (long t = 0; t < millis && !opened.isFinishing(); t += 100) {
            app.pump(100);
        }
        assertTrue(opened + " is still open", opened.isFinishing());
        // The extra pump lets the returning screen handle the closed activity's result before the
        // test inspects it.
        app.pump(1500);
    }

    /** The backend replacement's reply to a call as the signed-in user (body null for none). */
    private static String call(String method, String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppDriver.backend().port() + path).openConnection();
            // The method is set explicitly because POST bodies go through the same path as GETs.
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", SharePreferenceUtil.getInstance().read("spartanUserBearerToken", ""));
            // With a body, output is enabled and the JSON is written as UTF-8; a null body sends
            // the request bare.
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            }
            // Reading the reply is what completes the exchange. A 4xx or 5xx status makes
            // getInputStream throw, which becomes the IllegalStateException below.
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the view and expects the subscription prompt, then follows it to the paywall. */
    private void expectPaywall(String key) {
        app.tap(key);
        assertTrue(key + ": " + app.visibleTexts(), app.waitFor("Join Now", 3000));
        app.tap("Join Now");
        assertEquals(SubscriptionActivity.class, app.current().getClass());
        // Reaching the paywall must not mark the user subscribed. Going back returns to the gated
        // screen so the next check can start from it.
        assertFalse(SpartanApplication.getSpartanUser().isSubscribed());
        app.back();
    }

    @Test
    public void playingAVideoNeedsPlus() {
        // A free account opens the video detail page from race prep.
        open(TrainFragment.TRAIN_RACE_PREP_INDEX, "racePrepList", "Hill Sprint Intervals");
        assertTrue(shown() instanceof WorkOutDetailFragment);
        assertTrue(app.waitFor("Hill Sprint Intervals with coach Sam Trail.", 5000));
        // a free user reads the description under the title, above the actions and More Like This
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().indexOf("Hill Sprint Intervals with coach Sam Trail.") < app.visibleTexts().indexOf("Schedule"));
        // A never-watched video offers Play Video, not Resume.
        assertNotNull(app.find("Play Video"));
        assertNull(app.find("Resume"));
        // the subscription prompt's text reads on its background, over the screen's
        assertTrue(app.waitFor("Subscribe to unlock this content", 5000));
        TypedValue screen = new TypedValue();
        app.current().getTheme().resolveAttribute(android.R.attr.colorBackground, screen, true);
        // The prompt's background color is blended over the theme's window background, since it
        // may be translucent.
        int prompt = ColorUtils.compositeColors(((ColorDrawable) app.find("subscriptionPrompt").getBackground()).getColor(), screen.data);
        // 4.5:1 is the WCAG contrast minimum for normal-size text.
        assertTrue(ColorUtils.calculateContrast(((TextView) app.find("txtPromoTitle")).getCurrentTextColor(), prompt) >= 4.5);
        expectPaywall("btnStartWorkout");
    }

    @Test
    public void likeBookmarkAndDownloadNeedPlus() {
        open(TrainFragment.TRAIN_RACE_PREP_INDEX, "racePrepList", "Hill Sprint Intervals");
        assertTrue(app.waitFor("Play Video", 5000));
        // The count is read before the gated like tap, so the assertion after it proves the
        // paywall left the count unchanged.
        String likes = ((TextView) app.find("likeCount")).getText().toString();
        expectPaywall("likeImg");
        assertTrue(shown() instanceof WorkOutDetailFragment);
        assertEquals(likes, ((TextView) app.find("likeCount")).getText().toString());
        expectPaywall("book_mark_img");
        expectPaywall("download_icon");
        expectPaywall("Schedule");
    }

    @Test
    public void modularWorkoutIsTrimmedBehindThePaywall() {
        // Trainer-led is toggled off first, so the list row opened is the self-guided workout.
        open(TrainFragment.TRAIN_WORKOUT_INDEX, "workOutList", "Obstacle Ready Circuit", R.id.txtTrainerLed);
        assertTrue(shown() instanceof ModularWorkoutFragment);
        assertTrue(app.waitFor("Three rounds of race-day movements.", 5000));
        // Free users see the workout trimmed: the complete-workout bar is absent, and only the
        // first moves are listed.
        assertNull(app.find("layoutButtonCompleteWorkout"));
        assertNotNull(app.find("Jumping Jacks"));
        assertNull(app.find("Hamstring Stretch"));
        // the wall is sized at the layout pass after the first clip is measured; a device gets one when the
        // thumbnails arrive, and none load here
        app.find("blockRv").requestLayout();
        app.pump(500);
        assertNotNull(app.find("Unlock All Training"));
        // Adding to the list and liking are gated too; each check returns to the workout page.
        expectPaywall("addToList");
        expectPaywall("like_btn");
    }

    @Test
    public void selfGuidedWorkoutShowsItsInfoAndSharesItsLink() {
        open(TrainFragment.TRAIN_WORKOUT_INDEX, "workOutList", "Obstacle Ready Circuit", R.id.txtTrainerLed);
        assertTrue(app.waitFor("Three rounds of race-day movements.", 5000));
        app.tap("infoImg");
        // The info button opens its own activity; back returns to the workout before sharing.
        assertEquals(ModularInfoActivity.class, app.current().getClass());
        app.back();
        app.tap("share_img");
        // The share tap is expected to record a chooser as the newest entry of app.outside; the
        // shared text is inside its EXTRA_INTENT.
        Intent chooser = app.outside.get(app.outside.size() - 1);
        assertEquals("Hey, check out this Modular workout: https://share.example/workout/w1-obstacle-ready-circuit",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void startingAModularBlockNeedsPlus() {
        open(TrainFragment.TRAIN_WORKOUT_INDEX, "workOutList", "Obstacle Ready Circuit", R.id.txtTrainerLed);
        assertTrue(app.waitFor("Jumping Jacks", 5000));
        expectPaywall("Start");
        // After the paywall and back, the workout page is still the fragment shown.
        assertTrue(shown() instanceof ModularWorkoutFragment);
    }

    @Test
    public void watchingReportsTheProgressAndAFullWatchOpensThePostWatchScreen() {
        // A short play followed by back reports partial progress. The regex needs a
        // watchedDuration starting with a digit 1-9 before the title, so a reported 0 fails.
        open(AppDriver.newSubscriber(), TrainFragment.TRAIN_RACE_PREP_INDEX, "racePrepList", "Hill Sprint Intervals");
        assertTrue(app.waitFor("Play Video", 5000));
        app.tap("btnStartWorkout");
        Activity player = app.current();
        assertEquals(VideoPlayer.class, player.getClass());
        app.pump(1000);
        app.back();
        closes(player, 1000);
        String history = call("GET", "/spartan/v1/user/get-watch-history", null);
        assertTrue(history, history.matches(".*\"watchedDuration\":[1-9].*\"title\":\"Hill Sprint Intervals\".*"));
        assertTrue(history, history.contains("\"isCompleted\":false"));
        // The detail page now offers Resume. Resuming then lets the player run to the end, up to
        // 15000 pump time, which must open the post-watch screen.
        assertTrue(app.waitFor("Resume", 6000));
        app.tap("Resume");
        player = app.current();
        assertEquals(VideoPlayer.class, player.getClass());
        closes(player, 15000);
        assertEquals(TrainPostWatchActivity.class, app.current().getClass());
        assertTrue(app.visibleTexts().contains("Workout complete"));
        // A full watch flips the history entry to completed, and Done returns to the detail page.
        assertTrue(call("GET", "/spartan/v1/user/get-watch-history", null).contains("\"isCompleted\":true"));
        app.tap("Done");
        assertTrue(shown() instanceof WorkOutDetailFragment);
    }

    @Test
    public void selfGuidedWorkoutRunsABlockThenCompletesAndResets() {
        // A subscriber's self-guided workout shows the complete-workout action, and Start opens
        // the block timer on the first move.
        open(AppDriver.newSubscriber(), TrainFragment.TRAIN_WORKOUT_INDEX, "workOutList", "Obstacle Ready Circuit", R.id.txtTrainerLed);
        assertTrue(app.waitFor("Complete workout", 5000));
        app.tap("Start");
        Activity timer = app.current();
        assertEquals(ModularBlockTimerActivity.class, timer.getClass());
        assertTrue(app.visibleTexts().contains("Jumping Jacks"));
        app.pump(2000);
        String left = ((TextView) app.find("txtTimer")).getText().toString();
        // Zero-padded mm:ss strings compare in time order, so after 2000 pump time a reading of
        // "00:28" passes: above "00:20" and below "00:30".
        assertTrue(left, left.compareTo("00:30") < 0 && left.compareTo("00:20") > 0);
        app.tap("Next");
        // a second tap within the app's double-tap interval is ignored
        app.pump(1000);
        app.tap("Complete");
        closes(timer, 1000);
        // Completing the one block is recorded on the backend as a single completed block, and the
        // subscription layout stays hidden.
        assertTrue(call("GET", "/spartan/v1/modularworkouts?id=w1", null).contains("\"completedBlocks\":1"));
        assertNotNull(app.find("Complete"));
        assertNull(app.find("layoutSubscriptionView"));
        app.tap("Complete workout");
        Activity done = app.current();
        assertEquals(PostWatchWorkoutActivity.class, done.getClass());
        app.tap("Done");
        closes(done, 1000);
        assertTrue(app.waitFor("Restart workout", 3000));
        String history = call("GET", "/spartan/v1/user/get-watch-history", null);
        // [^}]* stops the match at the end of a JSON object, so isCompleted true and the title
        // must sit in the same history entry.
        assertTrue(history, history.matches(".*\"isCompleted\":true[^}]*\"title\":\"Obstacle Ready Circuit\".*"));
        // Restart resets the backend's block count to 0 and clears the history list to empty.
        app.tap("Restart workout");
        assertTrue(app.waitFor("Complete workout", 3000));
        assertTrue(call("GET", "/spartan/v1/modularworkouts?id=w1", null).contains("\"completedBlocks\":0"));
        assertTrue(call("GET", "/spartan/v1/user/get-watch-history", null).contains("\"result\":[]"));
    }

    @Test
    public void subscriberLikesAndBookmarksAVideo() {
        // A fresh subscriber starts at zero likes. The count updates on screen at once, and the
        // backend then reports the like and the bookmark on the video.
        open(AppDriver.newSubscriber(), TrainFragment.TRAIN_RACE_PREP_INDEX, "racePrepList", "Hill Sprint Intervals");
        assertTrue(app.waitFor("Play Video", 5000));
        assertEquals("0", ((TextView) app.find("likeCount")).getText().toString());
        app.tap("likeImg");
        assertEquals("1", ((TextView) app.find("likeCount")).getText().toString());
        app.tap("book_mark_img");
        app.pump(1000);
        String video = call("GET", "/spartan/v1/videos/get-videos?id=v1", null);
        assertTrue(video, video.contains("\"likes\":1") && video.contains("\"isLiked\":true") && video.contains("\"isBookmarked\":true"));
    }

    @Test
    public void savedWorkoutsListRemovesOneAndOpensAnother() {
        // a self-guided workout is open when the user turns to the saved list
        open(AppDriver.newSubscriber(), TrainFragment.TRAIN_WORKOUT_INDEX, "workOutList", "Obstacle Ready Circuit", R.id.txtTrainerLed);
        assertTrue(app.waitFor("Complete workout", 5000));
        // saved before, on another device: a video and two self-guided workouts
        call("POST", "/spartan/v1/user/bookmark-video", "{\"id\":\"v3\",\"isBookmarked\":true}");
        call("POST", "/spartan/v1/user/bookmark-workout", "{\"workoutId\":\"w2\",\"isBookmarked\":true}");
        call("POST", "/spartan/v1/user/bookmark-workout", "{\"workoutId\":\"w3\",\"isBookmarked\":true}");
        app.tap("More");
        app.tap("Workout List");
        assertTrue(app.waitFor("Bodyweight Engine", 5000));
        // Swiping the row reveals Remove. The removal must leave the screen and the backend list,
        // and the other saved items stay.
        app.swipe("Bodyweight Engine");
        app.tap("Remove");
        assertNull(app.find("Bodyweight Engine"));
        String saved = call("GET", "/spartan/v1/user/get-bookmarked-workouts", null);
        assertTrue(saved, saved.contains("Grip Strength Builder") && !saved.contains("Bodyweight Engine"));
        // Both a saved self-guided workout and a saved video open from the list; back returns to
        // the list between them.
        app.tap("Mobility Reset");
        assertTrue(app.waitFor("Joint-by-joint mobility.", 5000));
        app.back();
        app.tap("Grip Strength Builder");
        assertTrue(shown() instanceof WorkOutDetailFragment);
        assertTrue(app.waitFor("Grip Strength Builder with coach Sam Trail.", 5000));
        // back to the self-guided workout opened first: it loads again
        for (int i = 0; i < 3; i++) {
            app.back();
        }
        assertTrue(shown() instanceof ModularWorkoutFragment);
        assertTrue(app.waitFor("Three rounds of race-day movements.", 5000));
    }

    @Test
    public void downloadedVideoPlaysFromDownloadsAndIsDeleted() throws IOException {
        // The download has a long wait because the file comes through the app's download manager
        // before DOWNLOADED shows.
        open(AppDriver.newSubscriber(), TrainFragment.TRAIN_RACE_PREP_INDEX, "racePrepList", "Hill Sprint Intervals");
        assertTrue(app.waitFor("Play Video", 5000));
        app.tap("download_icon");
        assertTrue(app.waitFor("DOWNLOADED", 30000));
        app.tap("More");
        app.tap("Downloads");
        assertTrue(app.waitFor("Hill Sprint Intervals", 5000));
        // The downloads are checked in the app's ExoPlayer DownloadManager index, keyed by video
        // id; getDownload throws IOException, hence the throws clause.
        DownloadManager downloads = ((SpartanApplication) app.current().getApplication()).getDownloadManager();
        Download done = downloads.getDownloadIndex().getDownload("v1");
        assertEquals(Download.STATE_COMPLETED, done.state);
        assertTrue(done.getBytesDownloaded() > 0);
        app.tap("Hill Sprint Intervals");
        Activity player = app.current();
        assertEquals(VideoPlayer.class, player.getClass());
        // Playing from Downloads passes the downloaded flag to the player, and the player must
        // show a time before going back.
        assertTrue(player.getIntent().getBooleanExtra("IS_VIDEO_DOWNLOADED", false));
        assertTrue(app.waitFor("00:10", 3000));
        app.back();
        assertTrue(shown() instanceof SpartanDownloadFragment);
        // Remove stays hidden until the row is swiped. Removal empties the list and drops the
        // index entry, so getDownload returns null.
        assertNull(app.find("Remove"));
        app.swipe("Hill Sprint Intervals");
        app.tap("Remove");
        assertTrue(app.waitFor("No downloads yet. Download a workout to watch it offline.", 3000));
        assertNull(downloads.getDownloadIndex().getDownload("v1"));
    }

    @Test
    public void workoutHistoryListsWhatWasWatchedAndOpensIt() {
        app.signIn(AppDriver.newSubscriber(), "Secret123!");
        app.tap("More");
        app.tap("Workout History");
        // A new subscriber first sees the empty history; back returns to More so that history can
        // be reopened after seeding.
        assertTrue(app.waitFor("Nothing here yet", 5000));
        app.back();
        // watched before, on another device
        call("POST", "/spartan/v1/user/watch-history-vod", "{\"videoId\":\"v3\",\"watchedDuration\":300}");
        app.tap("Workout History");
        assertTrue(app.waitFor("Grip Strength Builder", 5000));
        // Entries show the watch day as the full month name, a two-digit day and a four-digit year
        // in the default locale; the entry was just seeded, so today's date is expected.
        assertTrue(app.visibleTexts().contains(new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(new Date())));
        app.tap("Grip Strength Builder");
        assertTrue(shown() instanceof WorkOutDetailFragment);
        // The seeded 300 of watched duration makes the detail page offer Resume.
        assertTrue(app.waitFor("Resume", 5000));
    }

    @Test
    public void moreMenuHidesSavedDownloadsAndHistoryFromFreeUsers() {
        app.signIn(AppDriver.newAccount(), "Secret123!");
        app.tap("More");
        assertTrue(app.waitFor("Get Spartan+", 5000));
        for (String item : new String[]{"Workout List", "Downloads", "Workout History"}) {
            // None of the three subscriber items may be in the menu for a free account.
            assertNull(item, app.find(item));
        }
    }

    @Test
    public void goingOfflineOpensTheEmptyDownloads() {
        app.signIn(AppDriver.newAccount(), "Secret123!");
        ConnectivityManager cm = (ConnectivityManager) app.current().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network set on the shadow, the connectivity broadcast that follows is
        // seen as going offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        app.current().getApplicationContext().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        app.pump(1000);
        // Offline with nothing downloaded, the app switches to the downloads screen with its
        // offline message and no delete-all action.
        assertTrue(shown() instanceof SpartanDownloadFragment);
        assertNotNull(app.find("You are offline and have no downloaded videos."));
        assertNull(app.find("Delete all downloads"));
    }

    @Test
    public void castControlsCloseWithoutACastDevice() {
        // setup() creates, starts and resumes the activity. With no cast session it finishes at
        // once, even with the boolean extra set.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpandedControlActivity.class).putExtra("fitbit_connected", true);
        assertTrue(Robolectric.buildActivity(ExpandedControlActivity.class, intent).setup().get().isFinishing());
    }
}
