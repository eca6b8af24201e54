/*
 * Counts down a whole number of seconds on the main thread, one 1000 ms tick per run, and calls
 * the UI runnable after each tick. Nothing starts until the caller runs or posts this object; each
 * run then reposts itself while it is not paused and time remains.
 */
package com.talvevik.plus.utils;

import android.os.Handler;
import android.os.Looper;

public class MyRunnable implements Runnable {

    private final long totalTimeMillis;
    private long remainingTimeMillis;
    private boolean isPaused;
    private Handler handler;
    private Runnable updateUiRunnable;

    public MyRunnable(long totalTimeSeconds) {
        this.totalTimeMillis = totalTimeSeconds * 1000;
        this.remainingTimeMillis = totalTimeMillis;
        this.isPaused = false;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void run() {
        // With 2 seconds, the first two runs leave 1000 and then 0, each calling the UI runnable;
        // the next run finds 0, stops reposting and calls it once more.
        if (!isPaused && remainingTimeMillis > 0) {
            remainingTimeMillis -= 1000;
            handler.postDelayed(this, 1000);

            if(updateUiRunnable != null)
                updateUiRunnable.run();
        } else {
            // Timer has finished
            if (remainingTimeMillis <= 0 && updateUiRunnable != null)
                updateUiRunnable.run();
        }
    }

    public void pauseTimer() {
        isPaused = true;
        // Drops every pending post on this handler.
        handler.removeCallbacksAndMessages(null);
    }

    public void resumeTimer() {
        isPaused = false;
        // Drops any pending tick first so only one chain runs; the next second is taken after a full second.
        handler.removeCallbacks(this);
        handler.postDelayed(this, 1000);
    }

    public long getRemainingTimeMillis() {
        return remainingTimeMillis;
    }

    public long getTotalTimeMillis(){
        return totalTimeMillis;
    }

    public boolean isPaused() {
        return isPaused;
    }

    public void setUiUpdateRunnable(Runnable updateUiRunnable) {
        this.updateUiRunnable = updateUiRunnable;
    }
}
