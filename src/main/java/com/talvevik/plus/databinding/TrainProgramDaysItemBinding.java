/*
 * Exposes the five views of the train_program_days_item layout as final fields, among them a
 * RecyclerView and the restDay text, and gives callers static ways to create the binding. The
 * inflate overloads funnel into inflateInternal with the layout id, and bind attaches to an
 * existing view. The shorter overloads supply DataBindingUtil.getDefaultComponent(). A subclass
 * supplies the views, already cast, through the protected constructor.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;

public abstract class TrainProgramDaysItemBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout layoutDayExercise;
    @NonNull
    public final TextView restDay;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final RecyclerView trainProgramDayRv;

    /**
     * Parameters arrive in alphabetical field order, not layout order, so the subclass must pass
     * its array slots in exactly this sequence.
     */
    protected TrainProgramDaysItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View divider
            , ConstraintLayout layoutDayExercise
            , TextView restDay
            , TextView subTitle
            , RecyclerView trainProgramDayRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.layoutDayExercise = layoutDayExercise;
        this.restDay = restDay;
        this.subTitle = subTitle;
        this.trainProgramDayRv = trainProgramDayRv;
    }

    //initializing the binding item
    @NonNull
    public static TrainProgramDaysItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component so callers need no component argument; root and attachToRoot
        // pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrainProgramDaysItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TrainProgramDaysItemBinding>inflateInternal(inflater, R.layout.train_program_days_item, root, attachToRoot, component);
    }

    @NonNull
    public static TrainProgramDaysItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrainProgramDaysItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TrainProgramDaysItemBinding>inflateInternal(inflater, R.layout.train_program_days_item, null, false, component);
    }

    public static TrainProgramDaysItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrainProgramDaysItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from train_program_days_item. The layout id tells
        // the library which binding class to build.
        return (TrainProgramDaysItemBinding) bind(component, view, R.layout.train_program_days_item);
    }
}
