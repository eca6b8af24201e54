/*
 * Adds a Cast route button to the stock expanded media controller screen and logs a screen view
 * each time the screen resumes. When the launching intent carried a true "fitbit_connected" extra,
 * it also listens for "isCompleted", "isPaused" and "score" broadcasts while the screen is in the
 * foreground. Those receivers are registered in onResume and removed in onPause. Score values
 * therefore reach UiUtils.setFitnessScoreWhileCasting only while the activity is resumed. The
 * connected flag is read once in onCreate and then decides each onResume's registration.
 */
package com.talvevik.plus.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;

import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.talvevik.plus.R;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;

public class ExpandedControlActivity extends ExpandedControllerActivity {

    /**
     * Holds the last score received from either score-carrying broadcast, and each new broadcast
     * overwrites it.
     */
    private int fitnessScore = 0;
    /**
     * Defaults to false, so without the extra no receivers are registered, and onPause's
     * unregister calls throw and are caught.
     */
    private boolean isFitBitConnected = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getIntent() != null){
            isFitBitConnected = getIntent().getBooleanExtra("fitbit_connected", false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.expanded_controller, menu);
        // Binds the Cast route button to the menu item inflated on the line above, so the inflate
        // must come first.
        CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on first creation, so returning to this screen logs
        // another view.
        SegmentTracking.screenSegment(getApplicationContext(), "Expanded Video Control");

        if(isFitBitConnected){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // API 26 and later use the overload that takes flags. RECEIVER_EXPORTED lets
                // broadcasts sent by other apps reach these three receivers.
                registerReceiver(onEndEvent, new IntentFilter("isCompleted"), Context.RECEIVER_EXPORTED);
                registerReceiver(onPauseResumeEvent, new IntentFilter("isPaused"), Context.RECEIVER_EXPORTED);
                registerReceiver(onScoreEvent, new IntentFilter("score"), Context.RECEIVER_EXPORTED);
            }else{
                registerReceiver(onEndEvent, new IntentFilter("isCompleted"));
                registerReceiver(onPauseResumeEvent, new IntentFilter("isPaused"));
                registerReceiver(onScoreEvent, new IntentFilter("score"));
            }

        }
    }
    /**
     * Registered with the other two receivers but ignores every "isPaused" broadcast it gets.
     */
    private BroadcastReceiver onPauseResumeEvent = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    private BroadcastReceiver onScoreEvent = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Requires the extra to be present, so a "score" broadcast without it leaves the last
            // score and the display unchanged.
            if(intent!= null && intent.hasExtra("score")){
                fitnessScore = intent.getIntExtra("score", 0);
                UiUtils.setFitnessScoreWhileCasting(fitnessScore);
            }
        }
    };
    private BroadcastReceiver onEndEvent = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent!= null){
                // Unlike the score receiver, this one does not check for the extra. A completion
                // broadcast without a "score" value sets the shown score to 0.
                fitnessScore = intent.getIntExtra("score", 0);
                UiUtils.setFitnessScoreWhileCasting(fitnessScore);
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering a receiver that was never registered throws IllegalArgumentException,
        // which happens whenever the connected flag is false. The first throw skips the remaining
        // calls, and in that case none of them were registered anyway.
        try {
            unregisterReceiver(onScoreEvent);
            unregisterReceiver(onEndEvent);
            unregisterReceiver(onPauseResumeEvent);
        }catch (IllegalArgumentException e){
            Log.d("ExpandedControllerActivity", e.getLocalizedMessage());
        }

    }
}
