/*
 * Robolectric tests of the video player screen, reached either through the Train tab or directly
 * with an intent. One test posts JSON to a local HTTP server on Constants.PORT, as a companion
 * device would. It checks that heart rate, calories and points reach the player's overlay, that a
 * "score" broadcast goes out bound to the app's package, and that the server stops once the player
 * closes. Other tests cover the music panel with its volume and info dialogs, and keeping the
 * playback position when the activity is recreated.
 */
package com.talvevik.plus.views;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.revenuecat.purchases.SubscribedCustomerInfo;
import com.talvevik.plus.AppDriver;
import com.talvevik.plus.R;
import com.talvevik.plus.utils.Constants;
import com.talvevik.plus.utils.SharePreferenceUtil;
import com.talvevik.plus.views.fragments.TrainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.io.IOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SubscribedCustomerInfo.class, qualifiers = "w360dp-h1400dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class VideoPlayerTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void withFitbitConnectedTheCompanionsPostShowsOnThePlayerUntilItCloses() throws Exception {
        // Fitbit is connected through More and Connected Devices before the video opens, and the
        // test waits until the button offers to disconnect.
        app.signIn(AppDriver.newSubscriber(), "Secret123!");
        app.tap("More");
        app.tap("Connected Devices");
        app.tap("CONNECT FITBIT");
        assertTrue(app.waitFor("DISCONNECT FITBIT", 3000));
        playRacePrepVideo("Hill Sprint Intervals", "Play Video");

        // The body carries score 12, currHR 131 and cal 47; the checks below expect these in
        // tv_pts2, tv_hr2 and tv_cal2, while hRate holds two samples.
        assertEquals(200, post("{\"score\":12,\"currHR\":131,\"timeStamp\":5,\"cal\":47,\"hRate\":[120,131]}"));
        // Advances the paused looper so that the posted update can reach the views before they are
        // read.
        app.pump(300);
        // The overlay fields are looked up only while the controls show; when they are hidden, a
        // tap on the player view brings them back.
        if (app.find("tv_hr2") == null) {
            app.tap("playerView");
        }
        assertEquals("131", ((TextView) app.find("tv_hr2")).getText().toString());
        assertEquals("47", ((TextView) app.find("tv_cal2")).getText().toString());
        assertEquals("12", ((TextView) app.find("tv_pts2")).getText().toString());
        // Picks the first broadcast the app sent with action "score"; get() throws if there was
        // none, which fails the test.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().filter(i -> "score".equals(i.getAction())).findFirst().get();
        // The intent must name the app's own package, so only the app itself can receive it.
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), sent.getPackage());

        app.tap("video_back");
        assertNotEquals(VideoPlayer.class, app.current().getClass());
        // After back, nothing may answer on the port: a ConnectException passes the test, while
        // any reply at all reaches fail.
        try {
            post("{\"score\":13,\"isPaused\":true}");
            fail("the companion server still answers");
        } catch (ConnectException expected) {
            // stopped with the player
        }
    }

    @Test
    public void aVideoWithAStationShowsTheMusicPanelAndItsVolumeAndInfoDialogs() {
        app.signIn(AppDriver.newSubscriber(), "Secret123!");
        playRacePrepVideo("Sandbag Carry Power", "START Workout");
        showControls();
        // feed.fm has no music service here, so the panel tells so and offers no play button
        assertEquals("Race Day Power: feed.fm music service is not available", ((TextView) app.find("txtStationNameWithArtistAndTrack")).getText().toString());
        assertNull(app.find("imgPlayPauseFeedFm"));

        // The seek bar's progress is stored as progress divided by 10, so 7 is saved as 0.7f,
        // checked to within 0.001.
        app.tap("imgVolumeControl");
        ((SeekBar) app.find("seekBarFeedFmVolume")).setProgress(7);
        app.tap("OK");
        assertNull(app.find("seekBarFeedFmVolume"));
        assertEquals(0.7f, SharePreferenceUtil.getFeedFmVolume(), 0.001f);
        // OK closes the dialog and the controls can hide, so they are shown again before the
        // dialog is reopened; it must then read 7 back from the saved volume.
        showControls();
        app.tap("imgVolumeControl");
        assertEquals(7, ((SeekBar) app.find("seekBarFeedFmVolume")).getProgress());
        app.tap("OK");
        showControls();
        // Tapping the "Powered by feed.fm" text opens an info dialog, and OK must close it again.
        app.tap("Powered by feed.fm");
        assertTrue(app.visibleTexts().contains("Music is provided by feed.fm"));
        app.tap("OK");
        assertFalse(app.visibleTexts().contains("Music is provided by feed.fm"));
    }

    @Test
    public void turningTheDeviceMidVideoGoesOnFromTheSamePoint() {
        AppDriver.backend();
        // The intent bypasses the Train flow and points the player at an HLS playlist on the local
        // port, with a TRAIN_VIDEO_DURATION of 30.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayer.class)
                .putExtra("KEY_VIDEO_URI", "http://127.0.0.1:" + Constants.PORT + "/media/v1/index.m3u8")
                .putExtra("TRAIN_VIDEO_DURATION", 30);
        // setup() carries the activity through create, start and resume, so the player is built
        // before recreate tears it down.
        ActivityController<VideoPlayer> player = Robolectric.buildActivity(VideoPlayer.class, intent).setup();
        player.recreate();
        // Expects 30000 ms, which is 30 × 1000 from the duration extra; the recreated activity's
        // player must report that position.
        assertEquals(30000, ((PlayerView) player.get().findViewById(R.id.playerView)).getPlayer().getCurrentPosition());
        // Runs the rest of the lifecycle so the activity is torn down before the next test.
        player.pause().stop().destroy();
    }

    /** Shows the player's controls, which hide after a few seconds, as a tap on the video does. */
    private void showControls() {
        // layoutFeedFM serves as the sign that the controls are showing; tapping only when it is
        // absent keeps a tap from toggling them off.
        if (app.find("layoutFeedFM") == null) {
            app.tap("playerView");
        }
    }

    /** Opens the race-prep video from Train and starts it with its play button. */
    private void playRacePrepVideo(String title, String play) {
        app.tap("Train");
        ((ViewGroup) app.find("trainRecycler")).getChildAt(TrainFragment.TRAIN_RACE_PREP_INDEX).performClick();
        assertTrue(app.waitFor(title, 5000));
        app.tap(title);
        assertTrue(app.waitFor(play, 5000));
        app.tap(play);
        assertEquals(VideoPlayer.class, app.current().getClass());
    }

    private static int post(String json) throws IOException {
        // Posts to the root path of the local server and returns only the status code; when
        // nothing listens, the connection made by getOutputStream throws ConnectException.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + Constants.PORT + "/").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        return c.getResponseCode();
    }
}
