/*
 * Locates every identified view of the videoui layout in one walk of the root and supplies them to
 * VideouiBinding. The static table assigns each view id one of slots 1 to 37. mapBindings fills a
 * thirty-eight-slot array with the root at slot 0, and the constructor casts the slots into the
 * superclass's alphabetical parameter order. The root ConstraintLayout is kept privately because
 * the superclass has no field for it. No variables or observed fields exist, so the dirty flag is
 * the only state: invalidateAll sets it and requests a rebind, and executeBindings only clears it.
 */
package com.talvevik.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.talvevik.plus.R;

public class VideouiBindingImpl extends VideouiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers are array indexes, not view ids. Each id needs its own slot from 1 to 37,
        // because slot 0 holds the root and the array has 38 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutFeedFM, 1);
        sViewsWithIds.put(R.id.imgPlayPauseFeedFm, 2);
        sViewsWithIds.put(R.id.txtStationNameWithArtistAndTrack, 3);
        sViewsWithIds.put(R.id.txtPoweredBy, 4);
        sViewsWithIds.put(R.id.imgVolumeControl, 5);
        sViewsWithIds.put(R.id.barrierFeedFmEnd, 6);
        sViewsWithIds.put(R.id.layoutFeedFmEnd, 7);
        sViewsWithIds.put(R.id.layoutHealthInfoTemp, 8);
        sViewsWithIds.put(R.id.layoutVideoTime2, 9);
        sViewsWithIds.put(R.id.timerVideo2, 10);
        sViewsWithIds.put(R.id.clockVideo2, 11);
        sViewsWithIds.put(R.id.layoutScore2, 12);
        sViewsWithIds.put(R.id.tv_lbl_pts2, 13);
        sViewsWithIds.put(R.id.tv_pts2, 14);
        sViewsWithIds.put(R.id.imgv_top_score2, 15);
        sViewsWithIds.put(R.id.layoutCallory2, 16);
        sViewsWithIds.put(R.id.tv_lbl_cal2, 17);
        sViewsWithIds.put(R.id.tv_cal2, 18);
        sViewsWithIds.put(R.id.imgv_cal2, 19);
        sViewsWithIds.put(R.id.layoutHeartRate2, 20);
        sViewsWithIds.put(R.id.tv_lbl_bpm2, 21);
        sViewsWithIds.put(R.id.view_underline_bpm2, 22);
        sViewsWithIds.put(R.id.tv_hr2, 23);
        sViewsWithIds.put(R.id.imgv_hr2, 24);
        // Example: R.id.video_back lands in slot 25, and the constructor passes bindings[25] as
        // the videoBack argument.
        sViewsWithIds.put(R.id.video_back, 25);
        sViewsWithIds.put(R.id.video_chrome_cast, 26);
        sViewsWithIds.put(R.id.exo_rew, 27);
        sViewsWithIds.put(R.id.exo_play, 28);
        sViewsWithIds.put(R.id.exo_pause, 29);
        sViewsWithIds.put(R.id.exo_ffwd, 30);
        sViewsWithIds.put(R.id.exo_progress, 31);
        sViewsWithIds.put(R.id.exo_position, 32);
        sViewsWithIds.put(R.id.exo_duration, 33);
        sViewsWithIds.put(R.id.settings_exo, 34);
        sViewsWithIds.put(R.id.guideline_left_edge, 35);
        sViewsWithIds.put(R.id.guideline_health_start, 36);
        sViewsWithIds.put(R.id.guideline_right_edge, 37);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public VideouiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 slots, which is the root plus the 37 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private VideouiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Argument order follows VideouiBinding's constructor, not slot order, so bindings[6]
        // comes first because barrierFeedFmEnd sorts first. A view of another type under one of
        // these ids makes its cast throw here.
        super(bindingComponent, root, 0
                , (Barrier) bindings[6]
                , (ImageView) bindings[11]
                , (TextView) bindings[33]
                , (ImageView) bindings[30]
                , (ImageButton) bindings[29]
                , (ImageButton) bindings[28]
                , (TextView) bindings[32]
                , (DefaultTimeBar) bindings[31]
                , (ImageView) bindings[27]
                , (Guideline) bindings[36]
                , (Guideline) bindings[35]
                , (Guideline) bindings[37]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[19]
                , (ImageView) bindings[24]
                , (ImageView) bindings[15]
                , (ConstraintLayout) bindings[16]
                , (ConstraintLayout) bindings[1]
                , (View) bindings[7]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[20]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[9]
                , (ImageView) bindings[34]
                , (TextView) bindings[10]
                , (TextView) bindings[18]
                , (TextView) bindings[23]
                , (TextView) bindings[21]
                , (TextView) bindings[17]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (ImageView) bindings[25]
                , (MediaRouteButton) bindings[26]
                , (View) bindings[22]
        );
        // Slot 0 is the root itself, held here because the superclass has no field for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag on the root; setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so that the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, and 0x1 is the single flag used.
            mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id, stores nothing, and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are evaluated, so clearing the flag is the whole rebind; after it,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
