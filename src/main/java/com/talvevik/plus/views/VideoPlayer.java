package com.talvevik.plus.views;

import android.content.Intent;
import android.net.Uri;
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
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.databinding.ActivityVideoPlayerBinding;
import com.talvevik.plus.databinding.VideouiBinding;
import com.talvevik.plus.viewmodels.TrainViewModel;

import java.util.HashMap;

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
    private ExoPlayer player;
    private TrainViewModel viewModel;

    private String videoUri;
    private String videoId;
    private String programId;
    private boolean isFromProgram;
    private boolean isDownloaded;
    private long startPositionMs;
    private boolean isCompleted = false;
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
        startPositionMs = savedInstanceState != null ? savedInstanceState.getLong("position", 0) : startSeconds * 1000L;

        if (videoUri == null || videoUri.trim().isEmpty()) {
            Toast.makeText(this, "This video is not available.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        setUpControls();
    }

    /**
     * Only the controls that work here are shown: back, play/pause, seek and progress. Music,
     * heart-rate, cast and quality settings need services this build has no connection to.
     */
    private void setUpControls() {
        controls = VideouiBinding.bind(((ViewGroup) binding.playerView.findViewById(R.id.exo_controller)).getChildAt(0));
        controls.videoBack.setOnClickListener(v -> finishPlayer());
        controls.layoutFeedFM.setVisibility(View.GONE);
        controls.layoutHealthInfoTemp.setVisibility(View.GONE);
        controls.videoChromeCast.setVisibility(View.GONE);
        controls.settingsExo.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (player == null && videoUri != null) {
            initializePlayer();
        }
    }

    private void initializePlayer() {
        DataSource.Factory upstream = new DefaultDataSource.Factory(this, new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true));
        DataSource.Factory dataSourceFactory = upstream;
        if (isDownloaded) {
            // Downloaded videos are read from the download cache, which is never written here.
            dataSourceFactory = new CacheDataSource.Factory()
                    .setCache(((SpartanApplication) getApplication()).getDownloadCache())
                    .setUpstreamDataSourceFactory(upstream)
                    .setCacheWriteDataSinkFactory(null);
        }
        player = new ExoPlayer.Builder(this)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(dataSourceFactory))
                .build();
        binding.playerView.setPlayer(player);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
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
            player.setMediaItem(MediaItem.fromUri(Uri.parse(videoUri.trim())), startPositionMs);
        } catch (IllegalStateException e) {
            // A stream format no media source of this build can read.
            Log.e(myTag, "Unsupported video: " + e.getMessage());
            binding.progressBar.setVisibility(View.GONE);
            Toast.makeText(this, "This video can't be played right now.", Toast.LENGTH_SHORT).show();
            return;
        }
        player.setPlayWhenReady(true);
        player.prepare();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (player != null) outState.putLong("position", player.getCurrentPosition());
    }

    @Override
    protected void onStop() {
        reportWatchedDuration();
        releasePlayer();
        super.onStop();
    }

    private void releasePlayer() {
        if (player != null) {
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
        if (videoId == null || player == null) return;
        long watchedSeconds = isCompleted ? player.getDuration() / 1000 : player.getCurrentPosition() / 1000;
        if (watchedSeconds <= 0 || watchedSeconds == lastReportedSeconds) return;
        lastReportedSeconds = watchedSeconds;
        HashMap<String, Object> params = new HashMap<>();
        params.put("videoId", videoId);
        params.put("watchedDuration", (int) watchedSeconds);
        params.put("isCompleted", isCompleted);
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
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void onBackPressed() {
        finishPlayer();
    }
}
