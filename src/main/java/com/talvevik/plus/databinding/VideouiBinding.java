/*
 * Holds typed references to the thirty-seven identified views of the videoui layout, among them
 * ExoPlayer's DefaultTimeBar, a MediaRouteButton, ConstraintLayout guidelines and a barrier.
 * Static factories inflate that layout, or bind an existing view, to obtain an instance. A
 * subclass locates the views and hands them to the protected constructor, which stores each in a
 * final field, so callers read the fields instead of calling findViewById. All inflate and bind
 * overloads go through ViewDataBinding with R.layout.videoui, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.talvevik.plus.R;

public abstract class VideouiBinding extends ViewDataBinding {

    /**
     * A Barrier positions itself against the views it references and draws nothing;
     * VideouiBindingImpl fills it from slot 6.
     */
    @NonNull
    public final Barrier barrierFeedFmEnd;

    @NonNull
    public final ImageView clockVideo2;

    @NonNull
    public final TextView exoDuration;

    @NonNull
    public final ImageView exoFfwd;

    /**
     * exoPause and exoPlay are ImageButtons while exoRew and exoFfwd are ImageViews, so the layout
     * must declare matching types or the subclass casts fail.
     */
    @NonNull
    public final ImageButton exoPause;

    @NonNull
    public final ImageButton exoPlay;

    @NonNull
    public final TextView exoPosition;

    /**
     * ExoPlayer's seek bar widget, filled from slot 31.
     */
    @NonNull
    public final DefaultTimeBar exoProgress;

    @NonNull
    public final ImageView exoRew;

    /**
     * Guidelines are invisible ConstraintLayout helpers. Holding a reference lets code move them,
     * for example with setGuidelineBegin.
     */
    @NonNull
    public final Guideline guidelineHealthStart;

    @NonNull
    public final Guideline guidelineLeftEdge;

    @NonNull
    public final Guideline guidelineRightEdge;

    @NonNull
    public final ImageView imgPlayPauseFeedFm;

    @NonNull
    public final ImageView imgVolumeControl;

    @NonNull
    public final ImageView imgvCal2;

    @NonNull
    public final ImageView imgvHr2;

    @NonNull
    public final ImageView imgvTopScore2;

    @NonNull
    public final ConstraintLayout layoutCallory2;

    @NonNull
    public final ConstraintLayout layoutFeedFM;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View layoutFeedFmEnd;

    @NonNull
    public final ConstraintLayout layoutHealthInfoTemp;

    @NonNull
    public final ConstraintLayout layoutHeartRate2;

    @NonNull
    public final ConstraintLayout layoutScore2;

    @NonNull
    public final ConstraintLayout layoutVideoTime2;

    @NonNull
    public final ImageView settingsExo;

    @NonNull
    public final TextView timerVideo2;

    @NonNull
    public final TextView tvCal2;

    @NonNull
    public final TextView tvHr2;

    @NonNull
    public final TextView tvLblBpm2;

    @NonNull
    public final TextView tvLblCal2;

    @NonNull
    public final TextView tvLblPts2;

    @NonNull
    public final TextView tvPts2;

    @NonNull
    public final TextView txtPoweredBy;

    @NonNull
    public final TextView txtStationNameWithArtistAndTrack;

    @NonNull
    public final ImageView videoBack;

    /**
     * Fully qualified MediaRouteButton from androidx.mediarouter, filled from slot 26.
     */
    @NonNull
    public final androidx.mediarouter.app.MediaRouteButton videoChromeCast;

    /**
     * Another plain View, filled from slot 22.
     */
    @NonNull
    public final View viewUnderlineBpm2;

    /**
     * Parameters are in alphabetical order of field name, and the subclass must pass views in that
     * order. Two same-typed arguments in swapped positions would still compile but bind the wrong
     * views.
     */
    protected VideouiBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Barrier barrierFeedFmEnd
            , ImageView clockVideo2
            , TextView exoDuration
            , ImageView exoFfwd
            , ImageButton exoPause
            , ImageButton exoPlay
            , TextView exoPosition
            , DefaultTimeBar exoProgress
            , ImageView exoRew
            , Guideline guidelineHealthStart
            , Guideline guidelineLeftEdge
            , Guideline guidelineRightEdge
            , ImageView imgPlayPauseFeedFm
            , ImageView imgVolumeControl
            , ImageView imgvCal2
            , ImageView imgvHr2
            , ImageView imgvTopScore2
            , ConstraintLayout layoutCallory2
            , ConstraintLayout layoutFeedFM
            , View layoutFeedFmEnd
            , ConstraintLayout layoutHealthInfoTemp
            , ConstraintLayout layoutHeartRate2
            , ConstraintLayout layoutScore2
            , ConstraintLayout layoutVideoTime2
            , ImageView settingsExo
            , TextView timerVideo2
            , TextView tvCal2
            , TextView tvHr2
            , TextView tvLblBpm2
            , TextView tvLblCal2
            , TextView tvLblPts2
            , TextView tvPts2
            , TextView txtPoweredBy
            , TextView txtStationNameWithArtistAndTrack
            , ImageView videoBack
            , androidx.mediarouter.app.MediaRouteButton videoChromeCast
            , View viewUnderlineBpm2
    ) {
        // Passes the local field count on; VideouiBindingImpl passes 0, so no observable fields
        // are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierFeedFmEnd = barrierFeedFmEnd;
        this.clockVideo2 = clockVideo2;
        this.exoDuration = exoDuration;
        this.exoFfwd = exoFfwd;
        this.exoPause = exoPause;
        this.exoPlay = exoPlay;
        this.exoPosition = exoPosition;
        this.exoProgress = exoProgress;
        this.exoRew = exoRew;
        this.guidelineHealthStart = guidelineHealthStart;
        this.guidelineLeftEdge = guidelineLeftEdge;
        this.guidelineRightEdge = guidelineRightEdge;
        this.imgPlayPauseFeedFm = imgPlayPauseFeedFm;
        this.imgVolumeControl = imgVolumeControl;
        this.imgvCal2 = imgvCal2;
        this.imgvHr2 = imgvHr2;
        this.imgvTopScore2 = imgvTopScore2;
        this.layoutCallory2 = layoutCallory2;
        this.layoutFeedFM = layoutFeedFM;
        this.layoutFeedFmEnd = layoutFeedFmEnd;
        this.layoutHealthInfoTemp = layoutHealthInfoTemp;
        this.layoutHeartRate2 = layoutHeartRate2;
        this.layoutScore2 = layoutScore2;
        this.layoutVideoTime2 = layoutVideoTime2;
        this.settingsExo = settingsExo;
        this.timerVideo2 = timerVideo2;
        this.tvCal2 = tvCal2;
        this.tvHr2 = tvHr2;
        this.tvLblBpm2 = tvLblBpm2;
        this.tvLblCal2 = tvLblCal2;
        this.tvLblPts2 = tvLblPts2;
        this.tvPts2 = tvPts2;
        this.txtPoweredBy = txtPoweredBy;
        this.txtStationNameWithArtistAndTrack = txtStationNameWithArtistAndTrack;
        this.videoBack = videoBack;
        this.videoChromeCast = videoChromeCast;
        this.viewUnderlineBpm2 = viewUnderlineBpm2;
    }

    @NonNull
    public static VideouiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot true, the inflated views are
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideouiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.videoui and returns the binding created for it, which
        // is cast to this type.
        return (VideouiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.videoui, root, attachToRoot, component);
    }

    @NonNull
    public static VideouiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideouiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the view tree is inflated detached.
        return (VideouiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.videoui, null, false, component);
    }

    public static VideouiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideouiBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, which must be the root of a videoui layout.
        return (VideouiBinding) bind(component, view, R.layout.videoui);
    }

}
