/*
 * Lets the user set two volumes from one dialog: a Feed.fm player volume stored in preferences as
 * a 0 to 1 float, and the device music stream volume. onCreate reads both starting values,
 * requests the Feed.fm player asynchronously and wires two seek bars that apply changes live. The
 * OK button persists the player volume, reapplies the stream volume and discards the dialog. One
 * static instance is created and shown by showDialogVolumeControl, and it is cleared on OK, on
 * detach, or when a dismiss listener is set.
 */
package com.talvevik.plus.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.util.Log;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.DialogFeedFmVolumeControlBinding;

import fm.feed.android.playersdk.AvailabilityListener;
import fm.feed.android.playersdk.FeedAudioPlayer;
import fm.feed.android.playersdk.FeedPlayerService;

public class FeedFmVolumeControlDialog extends Dialog {
    final String myTag = "FeedFmVolumeControlDialog";

    /**
     * Static so the show and hide helpers can reach the open dialog; null forces a new dialog
     * whose onCreate rereads the saved volumes.
     */
    private static FeedFmVolumeControlDialog dialogInstance;
    private DialogFeedFmVolumeControlBinding dialogBinding;

    private FeedAudioPlayer mFeedAudioPlayer = null;
    /**
     * Player volume as a fraction from 0 to 1, changed by the first seek bar in steps of 0.1 and
     * saved on OK.
     */
    float feedFmVolume;
    /**
     * Music stream level to reapply on OK; it starts at the current level, raised to 1 if the
     * stream is muted.
     */
    int trainerVolume;
    AudioManager audioManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogBinding = DataBindingUtil.inflate(
                getLayoutInflater(),
                R.layout.dialog_feed_fm_volume_control, null, false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(dialogBinding.getRoot());

        FeedFmVolumeControlDialog.this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);

        feedFmVolume = SharePreferenceUtil.getFeedFmVolume();
        Log.e(myTag, "FeedFmVolumeControlDialog feedFmVolume:" + feedFmVolume);
        trainerVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // If the user presses OK without touching the second slider, a muted stream is set to 1.
        if (trainerVolume == 0) {
            trainerVolume = 1;
        }

        // Applies the volume loaded from preferences once the player is delivered. On failure it
        // only logs, leaving mFeedAudioPlayer null, so the slider just records the value.
        FeedPlayerService.getInstance(new AvailabilityListener() {
            @Override
            public void onPlayerAvailable(FeedAudioPlayer feedAudioPlayer) {
                Log.e(myTag, "onPlayerAvailable: State:" + feedAudioPlayer.getState() + " FeedFmVolume: " + SharePreferenceUtil.getFeedFmVolume());
                mFeedAudioPlayer = feedAudioPlayer;
                mFeedAudioPlayer.setVolume(feedFmVolume);
            }

            @Override
            public void onPlayerUnavailable(Exception cause) { // The initialization process has failed.
                Log.e(myTag, "ERROR PLAYING FEED FM MUSIC: " + cause.getLocalizedMessage());
                cause.printStackTrace();
            }
        });

        dialogBinding.seekBarFeedFmVolume.setMax(10);
        // Maps the stored fraction onto the 0 to 10 scale by truncation; for example, a saved 0.45
        // gives 4.5 and starts the bar at 4.
        dialogBinding.seekBarFeedFmVolume.setProgress((int) (SharePreferenceUtil.getFeedFmVolume() * 10f));
        dialogBinding.seekBarFeedFmVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {
                if (progressValue > 0) {
                    // Progress 7 becomes 0.7; the value only reaches preferences when OK is
                    // pressed.
                    feedFmVolume = progressValue / 10f;
                } else {
                    feedFmVolume = 0;
                }
                // The player arrives asynchronously and may not be available yet
                if (mFeedAudioPlayer != null) {
                    mFeedAudioPlayer.setVolume(feedFmVolume);
                }
                Log.e(myTag, "sliderFeedFmVolume feedFmVolume:" + feedFmVolume + " trainerVolume: " + trainerVolume);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


        //Slider Trainer volume
        dialogBinding.seekBarTrainerVolume.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        // Starts from the live stream level, not the raised trainerVolume, so a muted stream shows
        // an empty bar.
        dialogBinding.seekBarTrainerVolume.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        dialogBinding.seekBarTrainerVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                trainerVolume = progress;
                Log.e(myTag, "sliderTrainerVolume feedFmVolume:" + feedFmVolume + " trainerVolume: " + trainerVolume);
                // Changes the system music volume immediately while dragging; with flags 0, no
                // system volume UI is shown.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        dialogBinding.btnOkDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.e(myTag, "SAVE feedFmVolume:" + feedFmVolume + " trainerVolume: " + trainerVolume);
                SharePreferenceUtil.saveFeedFmVolume(feedFmVolume);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, trainerVolume, 0);
                // Dropping the static reference after dismissing makes the next show build a new
                // dialog instead of reusing this one.
                dialogInstance.dismiss();
                dialogInstance = null;
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing here covers dismissals that do not go through the OK button.
        dialogInstance = null;
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
        dialogInstance = null;
    }

    public FeedFmVolumeControlDialog(Context context) {
        super(context);
    }

    public static void showDialogVolumeControl(final Activity context) {

        Log.e("FeedFmVolumeControlDialog", "showDialogVolumeControl: " + dialogInstance);

        // Any exception while dismissing, building or showing is printed and swallowed, so it does
        // not reach the caller.
        try {
            if (dialogInstance != null && dialogInstance.isShowing()) {
                dialogInstance.dismiss();
            }

            // The activity argument is used only when no instance exists; an existing one is
            // reused whichever activity calls.
            if ( dialogInstance == null) {
                dialogInstance = new FeedFmVolumeControlDialog(context);
            }

            dialogInstance.show();
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    public static void hideProgressDialog() {
        if (dialogInstance != null && dialogInstance.isShowing()) {
            dialogInstance.dismiss();
            dialogInstance = null;
        }
    }

}
