/*
 * onCreate reads the block from the launch bundle, picks one of four modes, starts the first clip
 * and posts a once-a-second ticker on the main thread. The ticker and the next button change the
 * same state: currentRound, currentClip and secondsLeft. showCurrentClip, the clip list adapter
 * and updateTimerViews read that state to draw the screen. A countdown reaching zero goes through
 * onCountdownFinished, and a tap goes through nextStep. Every way out ends in finishBlock, which
 * runs once, stops the ticker and returns the result.
 */
package com.talvevik.plus.views;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.ActivityModularBlockTimerBinding;
import com.talvevik.plus.databinding.ItemModularWorkoutClipForTimerScreenBinding;
import com.talvevik.plus.databinding.ItemModularWorkoutRestViewBinding;
import com.talvevik.plus.models.WorkoutDetail;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Runs one block of a modular workout. A rest block counts its duration down. An AMRAP block
 * counts its total time down while the user works through the clips round after round. An EMOM
 * block gives every round one interval. Any other block runs its clips for the given number of
 * rounds: timed clips count down and move on by themselves, reps and distance clips move on when
 * the user taps next. The result tells the workout screen whether the block was finished
 * ("repeat_completed") and which block it was ("workout_block_id").
 */
public class ModularBlockTimerActivity extends AppCompatActivity {

    private static final String myTag = "ModularBlockTimer";
    /**
     * Each tick adds one second to the elapsed time and takes one off the countdown.
     */
    private static final long TICK_MS = 1000;

    ActivityModularBlockTimerBinding binding;
    ItemModularWorkoutRestViewBinding restBinding;
    /**
     * Runs on the main looper, so the ticker and the click handlers change the timer state on the
     * same thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ClipTimerAdapter clipTimerAdapter = new ClipTimerAdapter();

    private WorkoutDetail.Result workoutDetail;
    private WorkoutDetail.Block block;
    /**
     * Starts empty, so a bundle with no clip list gives zero clips rather than null.
     */
    private ArrayList<WorkoutDetail.Clip> clips = new ArrayList<>();
    private long blockId;
    private String blockTitle;
    private String workoutSessionId;
    private String blockSessionId;
    private boolean isRestBlock;

    private static final int MODE_REST = 0;
    private static final int MODE_ROUNDS = 1;
    private static final int MODE_AMRAP = 2;
    private static final int MODE_EMOM = 3;
    /**
     * Must be set before startClip runs, because only rounds mode lets a clip set its own
     * countdown.
     */
    private int mode = MODE_ROUNDS;

    private int totalRounds = 1;
    private int currentRound = 1;
    private int currentClip = 0;
    /**
     * Seconds left on the running countdown, or -1 when the current step waits for the user.
     */
    private int secondsLeft = -1;
    /**
     * Counts every unpaused tick of the block, across clips and rounds, and never counts down.
     */
    private int elapsedSeconds = 0;
    private boolean isPaused = false;
    /**
     * Once true it stays true: the ticker stops reposting itself, and nextStep, togglePause and
     * finishBlock do nothing.
     */
    private boolean isFinished = false;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            // Pausing does not remove the pending tick. The tick returns here without reposting,
            // so the timer stops until togglePause posts it again.
            if (isPaused || isFinished) return;
            elapsedSeconds++;
            // A countdown of -1 is left alone, so a reps or distance clip shows "--:--" and waits
            // for a tap.
            if (secondsLeft > 0) {
                secondsLeft--;
                if (secondsLeft == 0) {
                    onCountdownFinished();
                }
            }
            updateTimerViews();
            // onCountdownFinished may have finished the block, and the check here stops a tick
            // from being posted after finish.
            if (!isFinished) handler.postDelayed(this, TICK_MS);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modular_block_timer);

        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle == null) {
            // With no bundle the block closes as not completed, and blockId is still 0.
            finishBlock(false);
            return;
        }
        int blockPosition = bundle.getInt("blockPosition", 0);
        workoutDetail = bundle.getParcelable("workoutDetail");
        // An out-of-range position leaves block null. In that case the mode falls to rounds and
        // the result carries blockId 0.
        if (workoutDetail != null && workoutDetail.getBlocks() != null && blockPosition < workoutDetail.getBlocks().size()) {
            block = workoutDetail.getBlocks().get(blockPosition);
            blockId = block.getId();
        }
        blockTitle = bundle.getString("title");
        workoutSessionId = bundle.getString("workout_session_id");
        blockSessionId = bundle.getString("block_session_id");
        isRestBlock = bundle.getBoolean("isRestBlock", false);
        ArrayList<WorkoutDetail.Clip> clipData = bundle.getParcelableArrayList("clip_data");
        if (clipData != null) clips = clipData;
        // The block's own repeat is lost when it is parcelled, so the count comes as its own extra.
        totalRounds = Math.max(1, bundle.getInt("repeat", 1));

        // A rest block always shows "REST" as its title, whatever title is passed.
        binding.txtBlockTitle.setText(isRestBlock ? "REST" : blockTitle);
        String description = bundle.getString("description");
        if (description != null && !description.isEmpty() && !isRestBlock) {
            binding.txtBlockDescription.setVisibility(View.VISIBLE);
            binding.txtBlockDescription.setText(description);
        } else {
            binding.txtBlockDescription.setVisibility(View.GONE);
        }

        binding.rvClips.setLayoutManager(new LinearLayoutManager(this));
        binding.rvClips.setAdapter(clipTimerAdapter);

        binding.imgClose.setOnClickListener(v -> finishBlock(false));
        binding.btnPauseResume.setOnClickListener(v -> togglePause());
        binding.btnNext.setOnClickListener(v -> {
            // Taps that UiUtils.isDoubleClicked flags are dropped, so one quick double tap cannot
            // skip two clips.
            if (UiUtils.isDoubleClicked()) return;
            nextStep();
        });

        if (isRestBlock) {
            mode = MODE_REST;
            startRest(toSeconds(bundle.getString("duration"), bundle.getString("unit")));
        } else if (clips.isEmpty()) {
            // A non-rest block with no clips has nothing to run and closes as not completed.
            finishBlock(false);
            return;
        } else {
            // The type is matched by substring, so any type containing "amrap" or "emom" counts.
            // AMRAP and EMOM also need a time that toSeconds can read; without one the block runs
            // in rounds mode.
            String type = block != null && block.getType() != null ? block.getType().toLowerCase(Locale.US) : "";
            int totalTime = block != null ? toSeconds(String.valueOf(block.getTotalTime()), block.getTotalTimeUnit()) : -1;
            int intervalTime = block != null ? toSeconds(String.valueOf(block.getIntervalTime()), block.getIntervalTimeUnit()) : -1;
            if (type.contains("amrap") && totalTime > 0) {
                mode = MODE_AMRAP;
                secondsLeft = totalTime;
            } else if (type.contains("emom") && intervalTime > 0) {
                mode = MODE_EMOM;
                // The round count comes from total time divided by interval, with integer
                // division: 600 s over 60 s gives 10 rounds, and 90 s over 60 s gives 1. Without a
                // total time the repeat extra is kept.
                if (totalTime > 0) totalRounds = Math.max(1, totalTime / intervalTime);
                secondsLeft = intervalTime;
            } else {
                mode = MODE_ROUNDS;
            }
            // In AMRAP and EMOM the countdown has already been set above, and startClip(0) leaves
            // it as it is.
            startClip(0);
            binding.layoutRestContainer.setVisibility(View.GONE);
            showCurrentClip();
        }
        updateTimerViews();
        // The first tick comes one second after the screen opens, so the countdown starts at its
        // full value.
        handler.postDelayed(ticker, TICK_MS);
    }

    /**
     * Values such as "30" with "secs" or "2" with "mins". Anything that is not a time, such as
     * reps or meters, gives -1.
     */
    static int toSeconds(String value, String unit) {
        // Every failure gives -1, which callers treat as "no countdown".
        if (value == null || unit == null) return -1;
        int amount;
        try {
            // Decimal amounts are rounded to whole units before the unit is applied, so "30.4"
            // secs gives 30.
            amount = (int) Math.round(Double.parseDouble(value.trim()));
        } catch (NumberFormatException e) {
            return -1;
        }
        String lowerUnit = unit.toLowerCase(Locale.US);
        // A bare "m" is meters, not minutes.
        if (lowerUnit.startsWith("sec")) return amount;
        // Matching is by prefix, so "min", "mins" and "minutes" all count; "2" with "mins" gives
        // 120.
        if (lowerUnit.startsWith("min")) return amount * 60;
        if (lowerUnit.startsWith("hour") || lowerUnit.startsWith("hr")) return amount * 3600;
        return -1;
    }

    private void startRest(int seconds) {
        // Only the clip views give way to the rest view; title, close and buttons stay.
        binding.txtRound.setVisibility(View.GONE);
        binding.txtTimer.setVisibility(View.GONE);
        binding.imgCurrentClip.setVisibility(View.GONE);
        binding.txtCurrentClipTitle.setVisibility(View.GONE);
        binding.txtCurrentClipQuantity.setVisibility(View.GONE);
        binding.rvClips.setVisibility(View.GONE);
        binding.layoutRestContainer.setVisibility(View.VISIBLE);
        // Each call inflates a fresh rest view and clears the container before adding it.
        // restBinding always points at the view on screen, which updateTimerViews writes to.
        restBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_modular_workout_rest_view, binding.layoutRestContainer, false);
        binding.layoutRestContainer.removeAllViews();
        binding.layoutRestContainer.addView(restBinding.getRoot());
        restBinding.txtRest.setText("REST");
        binding.btnNext.setText("Skip");
        // A rest without a readable duration waits for the user.
        secondsLeft = seconds > 0 ? seconds : -1;
    }

    private void startClip(int index) {
        currentClip = index;
        // The index must lie in the clip list; callers pass 0 or currentClip + 1 only after
        // checking it against the size.
        WorkoutDetail.Clip clip = clips.get(index);
        int clipSeconds = toSeconds(clip.getQuantity(), clip.getUnit());
        // In AMRAP and EMOM the countdown belongs to the whole block or interval, so moving to a
        // clip leaves it running.
        if (mode == MODE_ROUNDS) {
            secondsLeft = clipSeconds;
        }
        SegmentTracking.workoutModularClipPlayedSegment(this, clip.getId(), clip.getTitle(),
                workoutDetail != null ? workoutDetail.getId() : null,
                workoutDetail != null ? workoutDetail.getPermalink() : null,
                workoutDetail != null ? workoutDetail.getTitle() : null);
    }

    private void onCountdownFinished() {
        switch (mode) {
            case MODE_REST:
                finishBlock(true);
                break;
            case MODE_AMRAP:
                // Time is up: the rounds done so far are the result.
                finishBlock(true);
                break;
            case MODE_EMOM:
                // In EMOM the end of an interval starts the next round, whether or not the user
                // has reached the last clip.
                nextRound();
                break;
            default:
                nextStep();
                break;
        }
    }

    /**
     * The next clip, the next round after the last clip, or the end of the block after the last
     * round.
     */
    private void nextStep() {
        // A tap that arrives after the block ends does nothing.
        if (isFinished) return;
        if (mode == MODE_REST) {
            finishBlock(true);
            return;
        }
        // The checks run in order: a next clip in the round comes first, then the mode decides
        // what the end of a round means.
        if (currentClip < clips.size() - 1) {
            startClip(currentClip + 1);
        } else if (mode == MODE_AMRAP) {
            // AMRAP keeps going round after round until the time is up.
            currentRound++;
            startClip(0);
        } else if (mode == MODE_EMOM) {
            // The round's clips are done; the rest of the interval is rest.
            secondsLeft = Math.max(secondsLeft, 0);
            currentClip = clips.size();
        } else if (currentRound < totalRounds) {
            currentRound++;
            startClip(0);
        } else {
            finishBlock(true);
            return;
        }
        showCurrentClip();
        updateTimerViews();
    }

    /**
     * In EMOM the last interval ending completes the block; 10 rounds finish when round 10's
     * countdown hits zero.
     */
    private void nextRound() {
        if (currentRound >= totalRounds) {
            finishBlock(true);
            return;
        }
        currentRound++;
        // block is non-null here, because EMOM mode is only chosen when a block was found. The
        // interval is read again so each round gets its full length.
        int intervalTime = toSeconds(String.valueOf(block.getIntervalTime()), block.getIntervalTimeUnit());
        secondsLeft = intervalTime;
        startClip(0);
        showCurrentClip();
    }

    private void showCurrentClip() {
        if (mode == MODE_REST) return;
        // currentClip equals the clip count only after an EMOM round is done. The lookup is
        // clamped so the last clip still supplies the thumbnail.
        boolean roundDone = currentClip >= clips.size();
        WorkoutDetail.Clip clip = clips.get(Math.min(currentClip, clips.size() - 1));
        binding.txtCurrentClipTitle.setText(roundDone ? "Rest until the next minute" : clipTitle(clip));
        binding.txtCurrentClipQuantity.setText(roundDone ? "" : clipQuantity(clip));
        // The modified thumbnail is used only when the clip is marked as changed and has one; an
        // empty or missing thumbnail leaves the previous image in place.
        String thumbnail = clip.isSelectedModifiedUrlChanged() && clip.getModifiedThumbnailURL() != null ? clip.getModifiedThumbnailURL() : clip.getThumbnail();
        if (thumbnail != null && !thumbnail.isEmpty()) {
            UiUtils.setImage(Glide.with(this), binding.imgCurrentClip, thumbnail);
        }
        // AMRAP has no set round count, so it shows only the current round.
        if (mode == MODE_AMRAP) {
            binding.txtRound.setText(String.format(Locale.US, "ROUND %d", currentRound));
        } else {
            binding.txtRound.setText(String.format(Locale.US, "ROUND %d OF %d", currentRound, totalRounds));
        }
        // "Complete" appears only in rounds mode on the last clip of the last round, which is the
        // one tap that ends the block.
        boolean isLastStep = mode == MODE_ROUNDS && currentRound == totalRounds && currentClip == clips.size() - 1;
        binding.btnNext.setText(isLastStep ? "Complete" : "Next");
        // The whole list is rebound, because the highlight and dimming depend on currentClip for
        // every row.
        clipTimerAdapter.notifyDataSetChanged();
        // The list scrolls to the clamped clip index, so the EMOM rest state still points at a
        // valid row.
        binding.rvClips.scrollToPosition(Math.min(currentClip, clips.size() - 1));
    }

    private void updateTimerViews() {
        binding.txtTotalTime.setText(formatSeconds(elapsedSeconds));
        // -1 means the step waits for a tap and shows dashes instead of a time.
        String countdown = secondsLeft >= 0 ? formatSeconds(secondsLeft) : "--:--";
        // A rest block writes into the inflated rest view, and every other block writes to the
        // main timer.
        if (mode == MODE_REST && restBinding != null) {
            restBinding.txtRestDuration.setText(countdown);
        } else {
            binding.txtTimer.setText(countdown);
        }
    }

    private void togglePause() {
        if (isFinished) return;
        isPaused = !isPaused;
        binding.btnPauseResume.setText(isPaused ? "Resume" : "Pause");
        if (!isPaused) {
            // Any pending tick is removed before a new one is posted, so resuming never leaves two
            // tickers running.
            handler.removeCallbacks(ticker);
            handler.postDelayed(ticker, TICK_MS);
        }
    }

    static String formatSeconds(int seconds) {
        // 125 gives "02:05". Minutes are not capped, so 3725 gives "62:05".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private String clipTitle(WorkoutDetail.Clip clip) {
        if (clip.isSelectedModifiedUrlChanged() && clip.getModifiedTitle() != null) return clip.getModifiedTitle();
        return clip.getTitle();
    }

    private String clipQuantity(WorkoutDetail.Clip clip) {
        String quantity = clip.getQuantity() != null ? clip.getQuantity() : "";
        String unit = clip.getUnit() != null ? clip.getUnit() : "";
        // Missing parts become empty and the result is trimmed, so a clip with only a quantity of
        // "10" shows "10".
        return (quantity + " " + unit).trim();
    }

    /**
     * A finished block is reported with its id so the workout screen can mark it complete; a
     * closed one only lets the workout screen hide its progress.
     */
    private void finishBlock(boolean completed) {
        // The guard makes the first call win. A countdown end and a tap in the same moment report
        // once, and a closed block cannot later be reported completed.
        if (isFinished) return;
        isFinished = true;
        handler.removeCallbacks(ticker);
        if (completed) {
            // Only a completed block sends the completion event; closing or backing out sends
            // none.
            SegmentTracking.workoutBlockCompletedSegment(this, blockSessionId, blockTitle,
                    workoutDetail != null ? workoutDetail.getId() : null, workoutSessionId,
                    workoutDetail != null ? workoutDetail.getTitle() : null);
        }
        Intent result = new Intent();
        result.putExtra("repeat_completed", completed);
        result.putExtra("workout_block_id", blockId);
        // RESULT_OK is returned in both cases, so the caller must read "repeat_completed" to tell
        // a finished block from a closed one.
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen pauses the block; the user resumes it with the button.
        if (!isPaused && !isFinished) togglePause();
    }

    @Override
    protected void onDestroy() {
        // Stops the ticker so it cannot run against a destroyed screen.
        handler.removeCallbacks(ticker);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back closes the block as not completed instead of only finishing the activity.
        finishBlock(false);
    }

    /**
     * The block's clips; the current one is highlighted.
     */
    private class ClipTimerAdapter extends RecyclerView.Adapter<ClipTimerAdapter.ClipViewHolder> {

        @NonNull
        @Override
        public ClipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemModularWorkoutClipForTimerScreenBinding clipBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_modular_workout_clip_for_timer_screen, parent, false);
            return new ClipViewHolder(clipBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull ClipViewHolder holder, int position) {
            WorkoutDetail.Clip clip = clips.get(position);
            holder.clipBinding.txtClipTitle.setText(clipTitle(clip));
            holder.clipBinding.txtClipDuration.setText(clipQuantity(clip));
            String thumbnail = clip.isSelectedModifiedUrlChanged() && clip.getModifiedThumbnailURL() != null ? clip.getModifiedThumbnailURL() : clip.getThumbnail();
            if (thumbnail != null && !thumbnail.isEmpty()) {
                UiUtils.setImage(Glide.with(holder.clipBinding.getRoot().getContext()), holder.clipBinding.imgClip, thumbnail);
            }
            // Clips done in this round are dimmed most, the ones still to come a little.
            holder.clipBinding.getRoot().setAlpha(position == currentClip ? 1f : position < currentClip ? 0.4f : 0.7f);
            // Only the current row gets the off-white background; every other row is reset to
            // white because rows are reused.
            holder.clipBinding.getRoot().setBackgroundColor(getResources().getColor(position == currentClip ? R.color.textColorOffWhite : R.color.colorWhite));
        }

        @Override
        public int getItemCount() {
            return clips.size();
        }

        class ClipViewHolder extends RecyclerView.ViewHolder {
            ItemModularWorkoutClipForTimerScreenBinding clipBinding;

            ClipViewHolder(ItemModularWorkoutClipForTimerScreenBinding clipBinding) {
                super(clipBinding.getRoot());
                this.clipBinding = clipBinding;
            }
        }
    }
}
