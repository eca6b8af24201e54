package com.talvevik.plus.views.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talvevik.plus.AppDriver;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.services.Webserver;
import com.talvevik.plus.views.ExpandedControlActivity;
import com.talvevik.plus.views.ModularWorkoutFragment;
import com.talvevik.plus.views.SpartanDownloadFragment;
import com.talvevik.plus.views.SubscriptionActivity;

import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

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
@Config(qualifiers = "w360dp-h1400dp")
public class WorkoutTest {
    private final AppDriver app = new AppDriver();

    /** A fresh account opens Train, the category at that position, then the row with that title in the list with that id. */
    private void open(int category, String listId, String title, int... taps) {
        app.signIn(AppDriver.newAccount(), "Secret123!");
        app.tap("Train");
        ((ViewGroup) app.find("trainRecycler")).getChildAt(category).performClick();
        app.pump(1500);
        for (int t : taps) {
            View page = app.find(listId);
            while (page.findViewById(t) == null) {
                page = (View) page.getParent();
            }
            click(page.findViewById(t));
        }
        View v = null;
        for (int i = 0; i < 30 && v == null; i++) {
            app.pump(100);
            v = findText(app.find(listId), title);
        }
        assertNotNull(title + ": " + app.visibleTexts(), v);
        click(v);
    }

    private void click(View v) {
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

    /** Taps the view and expects the subscription prompt, then follows it to the paywall. */
    private void expectPaywall(String key) {
        app.tap(key);
        assertTrue(key + ": " + app.visibleTexts(), app.waitFor("Join Now", 3000));
        app.tap("Join Now");
        assertEquals(SubscriptionActivity.class, app.current().getClass());
        assertFalse(SpartanApplication.getSpartanUser().isSubscribed());
        app.back();
    }

    @Test
    public void playingAVideoNeedsPlus() {
        open(TrainFragment.TRAIN_RACE_PREP_INDEX, "racePrepList", "Hill Sprint Intervals");
        assertTrue(shown() instanceof WorkOutDetailFragment);
        assertTrue(app.waitFor("Hill Sprint Intervals with coach Sam Trail.", 5000));
        assertNotNull(app.find("Play Video"));
        assertNull(app.find("Resume"));
        expectPaywall("btnStartWorkout");
    }

    @Test
    public void likeBookmarkAndDownloadNeedPlus() {
        open(TrainFragment.TRAIN_RACE_PREP_INDEX, "racePrepList", "Hill Sprint Intervals");
        assertTrue(app.waitFor("Play Video", 5000));
        String likes = ((TextView) app.find("likeCount")).getText().toString();
        expectPaywall("likeLayout");
        assertTrue(shown() instanceof WorkOutDetailFragment);
        assertEquals(likes, ((TextView) app.find("likeCount")).getText().toString());
        expectPaywall("bookMark");
        expectPaywall("downloadButton");
    }

    @Test
    public void modularWorkoutIsTrimmedBehindThePaywall() {
        open(TrainFragment.TRAIN_WORKOUT_INDEX, "workOutList", "Obstacle Ready Circuit", R.id.txtTrainerLed);
        assertTrue(shown() instanceof ModularWorkoutFragment);
        assertTrue(app.waitFor("Three rounds of race-day movements.", 5000));
        assertNull(app.find("layoutButtonCompleteWorkout"));
        assertNotNull(app.find("Jumping Jacks"));
        assertNull(app.find("Hamstring Stretch"));
        assertNotNull(app.find("Subscribe to unlock this content"));
        expectPaywall("addToList");
        expectPaywall("like_btn");
    }

    @Test
    public void startingAModularBlockNeedsPlus() {
        open(TrainFragment.TRAIN_WORKOUT_INDEX, "workOutList", "Obstacle Ready Circuit", R.id.txtTrainerLed);
        assertTrue(app.waitFor("Jumping Jacks", 5000));
        expectPaywall("Start");
        assertTrue(shown() instanceof ModularWorkoutFragment);
    }

    @Test
    public void moreMenuKeepsSavedDownloadsAndHistoryForSubscribers() {
        app.signIn(AppDriver.newAccount(), "Secret123!");
        app.tap("More");
        assertTrue(app.waitFor("Get Spartan+", 5000));
        for (String item : new String[]{"Workout List", "Downloads", "Workout History"}) {
            assertNull(item, app.find(item));
        }
    }

    @Test
    public void goingOfflineOpensTheEmptyDownloads() {
        app.signIn(AppDriver.newAccount(), "Secret123!");
        ConnectivityManager cm = (ConnectivityManager) app.current().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        app.current().getApplicationContext().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        app.pump(1000);
        assertTrue(shown() instanceof SpartanDownloadFragment);
        assertNotNull(app.find("You are offline and have no downloaded videos."));
        assertNull(app.find("Delete all downloads"));
    }

    @Test
    public void castControlsCloseWithoutACastDeviceAndCompanionScoresAreBroadcast() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpandedControlActivity.class).putExtra("fitbit_connected", true);
        assertTrue(Robolectric.buildActivity(ExpandedControlActivity.class, intent).setup().get().isFinishing());

        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        Webserver server = new Webserver(port, RuntimeEnvironment.getApplication());
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write("{\"score\":42,\"isCompleted\":true}".getBytes(StandardCharsets.UTF_8));
            c.getResponseCode();
        } finally {
            server.stop();
        }
        Intent sent = null;
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            sent = "isCompleted".equals(i.getAction()) ? i : sent;
        }
        assertNotNull(sent);
        assertEquals(42, sent.getIntExtra("score", 0));
    }
}
