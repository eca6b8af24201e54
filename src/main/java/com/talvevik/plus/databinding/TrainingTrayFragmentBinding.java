/*
 * Holds the views of the training_tray_fragment layout as final fields and provides the static
 * factories that create or attach the binding. The two inflate pairs and the bind pair each have a
 * short form that adds DataBindingUtil.getDefaultComponent(). Each also has a deprecated form that
 * calls ViewDataBinding with R.layout.training_tray_fragment. The root LinearLayout is exposed as
 * mainLayout, alongside a ConstraintLayout, two TextViews, a divider View and a RecyclerView.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;

public abstract class TrainingTrayFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView componentTabsubTitle;
    @NonNull
    public final TextView componentTitle;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout layoutTitleViewWithBorder;
    /**
     * The root view of the layout, filled from slot 0 of the subclass's bindings array, so it is
     * the same object getRoot() returns.
     */
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final RecyclerView trainnigTrayRecycler;

    protected TrainingTrayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView componentTabsubTitle
            , TextView componentTitle
            , View divider
            , ConstraintLayout layoutTitleViewWithBorder
            , LinearLayout mainLayout
            , RecyclerView trainnigTrayRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.componentTabsubTitle = componentTabsubTitle;
        this.componentTitle = componentTitle;
        this.divider = divider;
        this.layoutTitleViewWithBorder = layoutTitleViewWithBorder;
        this.mainLayout = mainLayout;
        this.trainnigTrayRecycler = trainnigTrayRecycler;
    }

    //initializing the binding item
    @NonNull
    public static TrainingTrayFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root and attachToRoot keep their usual
        // LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrainingTrayFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TrainingTrayFragmentBinding>inflateInternal(inflater, R.layout.training_tray_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static TrainingTrayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrainingTrayFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.<TrainingTrayFragmentBinding>inflateInternal(inflater, R.layout.training_tray_fragment, null, false, component);
    }

    public static TrainingTrayFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrainingTrayFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view inflated from training_tray_fragment; the
        // layout id selects the class.
        return (TrainingTrayFragmentBinding) bind(component, view, R.layout.training_tray_fragment);
    }
}
