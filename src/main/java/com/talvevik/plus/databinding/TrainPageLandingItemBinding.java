/*
 * Declares the typed view fields for the train_page_landing_item layout and the static entry
 * points that create them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and bind wraps a view that is already inflated. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). A subclass fills the two final fields once
 * in the constructor, so they stay fixed for the binding's life.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public abstract class TrainPageLandingItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView raceReadyImg;
    @NonNull
    public final ConstraintLayout raceReadyLayout;

    protected TrainPageLandingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView raceReadyImg
            , ConstraintLayout raceReadyLayout
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks; the subclass
        // shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.raceReadyImg = raceReadyImg;
        this.raceReadyLayout = raceReadyLayout;
    }

    //initializing the binding item
    @NonNull
    public static TrainPageLandingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters, and a null root supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrainPageLandingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TrainPageLandingItemBinding>inflateInternal(inflater, R.layout.train_page_landing_item, root, attachToRoot, component);
    }

    @NonNull
    public static TrainPageLandingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrainPageLandingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root has no layout parameters until it is added to a
        // container.
        return ViewDataBinding.<TrainPageLandingItemBinding>inflateInternal(inflater, R.layout.train_page_landing_item, null, false, component);
    }

    public static TrainPageLandingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrainPageLandingItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (TrainPageLandingItemBinding) bind(component, view, R.layout.train_page_landing_item);
    }
}
