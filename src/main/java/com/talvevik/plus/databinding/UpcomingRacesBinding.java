/*
 * Gives typed access to the six views of the upcoming_races layout and provides the static
 * factories that produce the binding. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.upcoming_races, and each bind overload reaches
 * ViewDataBinding's bind with the same id. The short forms add
 * DataBindingUtil.getDefaultComponent(). The protected constructor stores views that a subclass
 * has already cast, and the fields never change afterwards.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public abstract class UpcomingRacesBinding extends ViewDataBinding {

    @NonNull
    public final TextView date;
    /**
     * Typed as a plain View, so callers get only View methods on it without casting.
     */
    @NonNull
    public final View dateLayout;
    @NonNull
    public final ImageView imgRace;
    @NonNull
    public final TextView month;
    @NonNull
    public final TextView textRaceAddressAndPrice;
    @NonNull
    public final TextView year;

    /**
     * Views arrive in the same order as the fields are declared, so the subclass's casts must
     * follow this order.
     */
    protected UpcomingRacesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView date
            , View dateLayout
            , ImageView imgRace
            , TextView month
            , TextView textRaceAddressAndPrice
            , TextView year
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.dateLayout = dateLayout;
        this.imgRace = imgRace;
        this.month = month;
        this.textRaceAddressAndPrice = textRaceAddressAndPrice;
        this.year = year;
    }

    //initializing the binding item
    @NonNull
    public static UpcomingRacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UpcomingRacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UpcomingRacesBinding>inflateInternal(inflater, R.layout.upcoming_races, root, attachToRoot, component);
    }

    @NonNull
    public static UpcomingRacesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component, the same as passing a null root and
        // false to the three-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UpcomingRacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UpcomingRacesBinding>inflateInternal(inflater, R.layout.upcoming_races, null, false, component);
    }

    /**
     * Expects a view inflated from upcoming_races; the default component is added before
     * delegating.
     */
    public static UpcomingRacesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UpcomingRacesBinding bind(@NonNull View view, @Nullable Object component) {
        return (UpcomingRacesBinding) bind(component, view, R.layout.upcoming_races);
    }
}
