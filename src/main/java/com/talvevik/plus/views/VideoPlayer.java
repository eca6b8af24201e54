/*
 * Plays one workout video with ExoPlayer and reports how far it was watched to TrainViewModel.
 * onCreate reads the extras and the start position, may start the companion server and its
 * broadcast receiver, and binds the custom controls. onStart builds a player; onStop reports the
 * watched seconds and releases it, keeping the position in startPositionMs so the next onStart
 * resumes there. Reaching the end, the back button and the back control all go through
 * finishPlayer, which reports, raises the static isFrmoVideoPlayer flag and sets the result before
 * finishing. lastReportedSeconds is shared by finishPlayer and the onStop that follows it, so one
 * exit normally sends one report.
 */
package com.talvevik.plus.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.databinding.ActivityVideoPlayerBinding;
import com.talvevik.plus.databinding.VideouiBinding;
import com.talvevik.plus.models.TrainWorkoutDetail;
import com.talvevik.plus.services.Webserver;
import com.talvevik.plus.utils.Constants;
import com.talvevik.plus.utils.FeedFmInfoDialog;
import com.talvevik.plus.utils.FeedFmVolumeControlDialog;
import com.talvevik.plus.utils.SharePreferenceUtil;
import com.talvevik.plus.viewmodels.TrainViewModel;

import java.io.IOException;
import java.util.HashMap;

import fm.feed.android.playersdk.AvailabilityListener;
import fm.feed.android.playersdk.FeedAudioPlayer;
import fm.feed.android.playersdk.FeedPlayerService;

/**
 * Full-screen player for a workout video, streamed or played from the downloads. It starts where
 * the caller says, reports how far the user watched when it is left or paused, and tells the
 * caller through "trainWorkoutCompleted" when the video was watched to the end.
 * <p>
 * Extras: KEY_VIDEO_URI (required), TRAIN_VIDEO_ID, TRAIN_VIDEO_TITLE, TRAIN_VIDEO_INTERNAL_TITLE,
 * TRAIN_VIDEO_DURATION or VIDEO_DURATION (start position in seconds), IS_VIDEO_DOWNLOADED,
 * IS_FROM_TRAIN_PROGRAM + TRAIN_PROGRAM_ID, IS_FROM_TRAIN_OBSTACLE + TRAIN_OBSTACLE_ID,
 * fitbit_connected, STATION_DATA.
 */
public class VideoPlayer extends AppCompatActivity {

    private static final String myTag = "VideoPlayer";

    /**
     * Set when this player closes, so the workout screen waits for the saved progress before it
     * reloads. The workout screen clears it.
     */
    public static boolean isFrmoVideoPlayer = false;

    ActivityVideoPlayerBinding binding;
    VideouiBinding controls;
    private Webserver webserver;
    private ExoPlayer player;
    private TrainViewModel viewModel;

    private String videoUri;
    private String videoId;
    private String programId;
    private boolean isFromProgram;
    private boolean isDownloaded;
    /**
     * Position in milliseconds where the next player starts; set from the extras or saved state in
     * onCreate, and overwritten with the player's position each time releasePlayer runs.
     */
    private long startPositionMs;
    /**
     * Set only when the player reaches STATE_ENDED; it switches the report to the full duration
     * and is returned as trainWorkoutCompleted.
     */
    private boolean isCompleted = false;
    /**
     * Starts at -1 so the first positive value is always sent; reportWatchedDuration compares
     * against it to skip repeating the same second count.
     */
    private long lastReportedSeconds = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_player);
        viewModel = new ViewModelProvider(this).get(TrainViewModel.class);

        Intent intent = getIntent();
        videoUri = intent.getStringExtra("KEY_VIDEO_URI");
        videoId = intent.getStringExtra("TRAIN_VIDEO_ID");
        isFromProgram = intent.getBooleanExtra("IS_FROM_TRAIN_PROGRAM", false);
        programId = intent.getStringExtra("TRAIN_PROGRAM_ID");
        isDownloaded = intent.getBooleanExtra("IS_VIDEO_DOWNLOADED", false);
        // Resume passes the watched seconds under TRAIN_VIDEO_DURATION; play and start over pass 0
        // under VIDEO_DURATION.
        int startSeconds = intent.getIntExtra("TRAIN_VIDEO_DURATION", intent.getIntExtra("VIDEO_DURATION", 0));
        // Saved state wins over the extras, so a recreated screen continues from where it was
        // rather than from the caller's start; the 1000L keeps the multiply in long, e.g. 95
        // seconds becomes 95000 ms.
        startPositionMs = savedInstanceState != null ? savedInstanceState.getLong("position", 0) : startSeconds * 1000L;

        // Checked before the server starts or the controls are bound, so a missing URI leaves
        // nothing else to clean up.
        if (videoUri == null || videoUri.trim().isEmpty()) {
            Toast.makeText(this, "This video is not available.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // The server must start before setUpControls, which shows the health panel only when
        // webserver is non-null.
        if (intent.getBooleanExtra(Constants.FITBIT_CONNECTED, false)) startCompanionServer();
        setUpControls((TrainWorkoutDetail.StationDetails) intent.getSerializableExtra(Constants.STATION_DATA));
    }

    /**
     * The companion's local server on Constants.PORT posts heart rate, calories and score, which
     * Webserver broadcasts.
     */
    private void startCompanionServer() {
        // On failure webserver stays null, so the receiver is never registered and onDestroy skips
        // both stop and unregister.
        try {
            webserver = new Webserver(Constants.PORT, getApplicationContext());
        } catch (IOException e) {
            Log.e(myTag, "Companion server not started: " + e.getMessage());
            return;
        }
        IntentFilter filter = new IntentFilter(Constants.KEY_SCORE);
        filter.addAction(Constants.KEY_ISPAUSED);
        filter.addAction(Constants.KEY_ISCOMPLETED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(onCompanionEvent, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(onCompanionEvent, filter);
        }
    }

    /**
     * The score, heart rate and calorie labels are each updated only when their extra is in the
     * broadcast; an absent extra leaves the last shown value.
     */
    private final BroadcastReceiver onCompanionEvent = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra(Constants.KEY_SCORE)) controls.tvPts2.setText(String.valueOf(intent.getIntExtra(Constants.KEY_SCORE, 0)));
            if (intent.hasExtra(Constants.KEY_HR)) controls.tvHr2.setText(String.valueOf(intent.getIntExtra(Constants.KEY_HR, 0)));
            if (intent.hasExtra(Constants.KEY_CAL)) controls.tvCal2.setText(String.valueOf(intent.getIntExtra(Constants.KEY_CAL, 0)));
        }
    };

    /**
     * The health panel shows while the companion server runs, the music panel for a station; the
     * quality setting has no use here.
     */
    private void setUpControls(TrainWorkoutDetail.StationDetails station) {
        // The controller layout's first child is bound as the custom control bar; its back control
        // goes through finishPlayer so a result is always set.
        controls = VideouiBinding.bind(((ViewGroup) binding.playerView.findViewById(R.id.exo_controller)).getChildAt(0));
        controls.videoBack.setOnClickListener(v -> finishPlayer());
        controls.settingsExo.setVisibility(View.GONE);
        CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), controls.videoChromeCast);
        controls.layoutHealthInfoTemp.setVisibility(webserver != null ? View.VISIBLE : View.GONE);
        controls.layoutFeedFM.setVisibility(station != null ? View.VISIBLE : View.GONE);
        if (station == null) return;
        controls.txtStationNameWithArtistAndTrack.setText(station.name);
        controls.imgVolumeControl.setOnClickListener(v -> FeedFmVolumeControlDialog.showDialogVolumeControl(this));
        controls.txtPoweredBy.setOnClickListener(v -> FeedFmInfoDialog.showDialogFeedFmInfo(this));
        // Once the music player is available its volume is set from the stored preference; if it
        // is unavailable, the play/pause control is hidden and the error text follows the station
        // name.
        FeedPlayerService.getInstance(new AvailabilityListener() {
            @Override
            public void onPlayerAvailable(FeedAudioPlayer feedAudioPlayer) {
                feedAudioPlayer.setVolume(SharePreferenceUtil.getFeedFmVolume());
            }

            @Override
            public void onPlayerUnavailable(Exception cause) {
                controls.imgPlayPauseFeedFm.setVisibility(View.GONE);
                controls.txtStationNameWithArtistAndTrack.setText(station.name + ": " + cause.getLocalizedMessage());
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The player is built on each start and released on each stop, so a null player here means
        // a first start or a return after onStop.
        if (player == null && videoUri != null) {
            initializePlayer();
        }
    }

    private void initializePlayer() {
        // Every read goes through DefaultDataSource with an HTTP factory that follows redirects
        // between http and https.
        DataSource.Factory upstream = new DefaultDataSource.Factory(this, new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true));
        DataSource.Factory dataSourceFactory = upstream;
        if (isDownloaded) {
            // Downloaded videos are read from the download cache, which is never written here.
            dataSourceFactory = new CacheDataSource.Factory()
                    .setCache(((SpartanApplication) getApplication()).getDownloadCache())
                    .setUpstreamDataSourceFactory(upstream)
                    .setCacheWriteDataSinkFactory(null);
        }
        // The media source factory picks the stream type from the URI and reads through the cache
        // data source for downloads.
        player = new ExoPlayer.Builder(this)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(dataSourceFactory))
                .build();
        binding.playerView.setPlayer(player);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // The spinner follows buffering only; on the end, completion is marked before
                // finishPlayer so the report sends the full length and the result carries true.
                binding.progressBar.setVisibility(playbackState == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
                if (playbackState == Player.STATE_ENDED) {
                    isCompleted = true;
                    finishPlayer();
                }
            }

            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                Log.e(myTag, "Playback error: " + error.getErrorCodeName() + " " + error.getMessage());
                binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(VideoPlayer.this, "This video can't be played right now.", Toast.LENGTH_SHORT).show();
            }
        });
        try {
            // The start position goes in with the media item, so playback begins there without a
            // separate seek.
            player.setMediaItem(MediaItem.fromUri(Uri.parse(videoUri.trim())), startPositionMs);
        } catch (IllegalStateException e) {
            // A stream format no media source of this build can read.
            Log.e(myTag, "Unsupported video: " + e.getMessage());
            binding.progressBar.setVisibility(View.GONE);
            Toast.makeText(this, "This video can't be played right now.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Playback begins on its own as soon as preparation finishes.
        player.setPlayWhenReady(true);
        player.prepare();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without a player, the position kept by releasePlayer is saved instead.
        outState.putLong("position", player != null ? player.getCurrentPosition() : startPositionMs);
    }

    @Override
    protected void onStop() {
        // The report needs the live player, so it must run before releasePlayer clears it.
        reportWatchedDuration();
        releasePlayer();
        super.onStop();
    }

    private void releasePlayer() {
        if (player != null) {
            // Kept so the next onStart resumes here; the view is then detached from the released
            // player.
            startPositionMs = player.getCurrentPosition();
            player.release();
            player = null;
            binding.playerView.setPlayer(null);
        }
    }

    /**
     * Sends the watched seconds once per distinct value; a video watched to the end counts as
     * completed.
     */
    private void reportWatchedDuration() {
        // Without a video ID nothing is reported; without a player, as after onStop, the position
        // is unknown.
        if (videoId == null || player == null) return;
        // Example: paused at 125400 ms gives 125; a finished 30-minute video gives 1800 from its
        // duration. An unknown duration is negative and is dropped by the next check.
        long watchedSeconds = isCompleted ? player.getDuration() / 1000 : player.getCurrentPosition() / 1000;
        // finishPlayer reports and then finish leads to onStop, which reports again; the equality
        // check drops that repeat when the value has not changed.
        if (watchedSeconds <= 0 || watchedSeconds == lastReportedSeconds) return;
        lastReportedSeconds = watchedSeconds;
        HashMap<String, Object> params = new HashMap<>();
        params.put("videoId", videoId);
        params.put("watchedDuration", (int) watchedSeconds);
        params.put("isCompleted", isCompleted);
        // The program ID goes along only when the video was opened from a program.
        if (isFromProgram && programId != null) {
            params.put("programId", programId);
        }
        viewModel.fetchTrainVideoDuration(params);
    }

    private void finishPlayer() {
        reportWatchedDuration();
        isFrmoVideoPlayer = true;
        Intent result = new Intent();
        result.putExtra("trainWorkoutCompleted", isCompleted);
        // RESULT_OK is returned on every exit through here; trainWorkoutCompleted tells a finished
        // video from one left early.
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    protected void onDestroy() {
        // A non-null webserver means the receiver was registered too, so both are undone together.
        if (webserver != null) {
            webserver.stop();
            unregisterReceiver(onCompanionEvent);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Routes back through finishPlayer so the caller gets its result and the progress is
        // reported.
        finishPlayer();
    }
}
