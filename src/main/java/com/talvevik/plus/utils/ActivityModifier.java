package com.talvevik.plus.utils;

import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityModifier {

    /**
     * Hides the navigation bar in immersive mode and lets the window lay out without limits.
     */
    public static final void FullScreencall(AppCompatActivity activity) {
        // A null activity makes this a no-op.
        if (activity == null) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        // Plain immersive, not sticky: an edge swipe brings the navigation bar back, and it stays
        // until this is called again.
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);

        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

}
