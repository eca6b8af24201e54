/*
 * Defines the binding for the train_program_list_item layout, which carries thirteen views. They
 * are texts, image views, a ToggleButton, a ProgressBar, a Guideline, a plain View and two nested
 * layouts. The protected constructor stores each view in a final field. The static inflate and
 * bind overloads create an instance of the matching subclass through ViewDataBinding with this
 * layout id. Overloads without a component delegate to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), so every creation path meets in inflateInternal or bind.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public abstract class TrainProgramListItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout classRowLayout;
    @NonNull
    public final TextView classTitle;
    @NonNull
    public final Guideline guideline13;
    @NonNull
    public final ImageView imageThumb;
    @NonNull
    public final ImageView modularImg;
    @NonNull
    public final TextView modulartxt;
    /**
     * This is a ToggleButton, so it holds a checked state of its own in addition to anything
     * callers set on it.
     */
    @NonNull
    public final ToggleButton plusIcon;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView tickIcon;
    @NonNull
    public final TextView txtWorkoutCategory;
    @NonNull
    public final TextView txtWorkoutDuration;
    @NonNull
    public final View viewDividerTimeCategory;
    @NonNull
    public final LinearLayout workoutLay;

    /**
     * The root LinearLayout is not among these parameters. It is reached through getRoot(), and
     * the subclass keeps its own reference to it.
     */
    protected TrainProgramListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout classRowLayout
            , TextView classTitle
            , Guideline guideline13
            , ImageView imageThumb
            , ImageView modularImg
            , TextView modulartxt
            , ToggleButton plusIcon
            , ProgressBar progressBar
            , ImageView tickIcon
            , TextView txtWorkoutCategory
            , TextView txtWorkoutDuration
            , View viewDividerTimeCategory
            , LinearLayout workoutLay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classRowLayout = classRowLayout;
        this.classTitle = classTitle;
        this.guideline13 = guideline13;
        this.imageThumb = imageThumb;
        this.modularImg = modularImg;
        this.modulartxt = modulartxt;
        this.plusIcon = plusIcon;
        this.progressBar = progressBar;
        this.tickIcon = tickIcon;
        this.txtWorkoutCategory = txtWorkoutCategory;
        this.txtWorkoutDuration = txtWorkoutDuration;
        this.viewDividerTimeCategory = viewDividerTimeCategory;
        this.workoutLay = workoutLay;
    }

    //initializing the binding item
    @NonNull
    public static TrainProgramListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false gives the root the parent's layout parameters
        // without adding it to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrainProgramListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TrainProgramListItemBinding>inflateInternal(inflater, R.layout.train_program_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static TrainProgramListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrainProgramListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root's own layout_width and layout_height are not
        // turned into layout parameters.
        return ViewDataBinding.<TrainProgramListItemBinding>inflateInternal(inflater, R.layout.train_program_list_item, null, false, component);
    }

    public static TrainProgramListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrainProgramListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout; the cast ties the
        // result to this class.
        return (TrainProgramListItemBinding) bind(component, view, R.layout.train_program_list_item);
    }
}
