/*
 * Holds typed handles to the first-tab screen's views and provides static factories that build the
 * binding. The factories either inflate activity_first_tab or wrap a tree already inflated from
 * it. The handles include a DrawerLayout, a NavigationView, a BottomNavigationView, several
 * FrameLayout containers and many TextViews. A concrete subclass passes each view once to the
 * protected constructor, which stores it in a public final field, and nothing else writes these
 * fields. Unlike the customer-request binding, the inflate and bind factories here carry
 * @Nullable, so callers are told to check the result.
 */
package com.talvevik.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.talvevik.plus.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so a subclass built around a mapped view array is needed to obtain an instance.
 */
public abstract class ActivityFirstTabBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, like divider, divider10 and the three viewLine fields, so only
     * general View calls such as visibility changes are available without a cast.
     */
    @NonNull
    public final View blankSpaceDueToCart;

    @NonNull
    public final Button btnUpgrade;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final FrameLayout containerLayoutCheckout;

    @NonNull
    public final View divider;

    @NonNull
    public final View divider10;

    /**
     * An androidx DrawerLayout, whose open and close calls take a gravity or the drawer view, for
     * example navView.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    /**
     * A Material Components BottomNavigationView.
     */
    @NonNull
    public final BottomNavigationView firstBottomNavigationView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ImageView imgCloseNavigation;

    /**
     * A CircleImageView from the de.hdodenhof library, an ImageView subclass that draws its image
     * cropped to a circle.
     */
    @NonNull
    public final CircleImageView imgProfile;

    @NonNull
    public final ImageView imgSpartanPlusLogo;

    @NonNull
    public final LinearLayout laySingInOut;

    /**
     * A LinearLayoutCompat from AppCompat, a different class from the plain LinearLayout used for
     * laySingInOut and layoutProgress.
     */
    @NonNull
    public final LinearLayoutCompat layoutBuyMembership;

    /**
     * The only RelativeLayout among these handles, so layout params set on its children must be
     * RelativeLayout.LayoutParams.
     */
    @NonNull
    public final RelativeLayout layoutBuyOrPremiumFeatures;

    @NonNull
    public final ConstraintLayout layoutHeaderView;

    @NonNull
    public final FrameLayout layoutParentContainerForCheckout;

    @NonNull
    public final LinearLayoutCompat layoutPremiumFeatures;

    @NonNull
    public final LinearLayout layoutProgress;

    @NonNull
    public final ProgressBar mainProgressLoader;

    /**
     * A Material Components NavigationView.
     */
    @NonNull
    public final NavigationView navView;

    /**
     * Typed as a ConstraintLayout, so it is one of three ConstraintLayout handles alongside
     * constraintLayout and layoutHeaderView.
     */
    @NonNull
    public final ConstraintLayout networkChangeToastIncluder;

    @NonNull
    public final TextView networkStatus;

    @NonNull
    public final FrameLayout toolbarContainer;

    @NonNull
    public final TextView txtCommunity;

    @NonNull
    public final TextView txtCommunityDisabled;

    @NonNull
    public final TextView txtEvents;

    @NonNull
    public final TextView txtMembership;

    @NonNull
    public final TextView txtMembershipDisabled;

    @NonNull
    public final TextView txtMessageDisabled;

    @NonNull
    public final TextView txtMessages;

    @NonNull
    public final TextView txtPhotos;

    @NonNull
    public final TextView txtProfileInitialNameImage;

    @NonNull
    public final TextView txtPromoDescription;

    @NonNull
    public final TextView txtResults;

    @NonNull
    public final TextView txtSettings;

    @NonNull
    public final TextView txtSignOut;

    @NonNull
    public final TextView txtTeams;

    @NonNull
    public final TextView txtTrain;

    @NonNull
    public final TextView txtTrainDisabled;

    @NonNull
    public final TextView txtTropaion;

    @NonNull
    public final TextView txtUserName;

    @NonNull
    public final View viewLineFreeFeatures;

    @NonNull
    public final View viewLinePremiumFeatures;

    @NonNull
    public final View viewLineProfile;

    /**
     * Parameters follow the alphabetical order of field names, and the subclass must pass its
     * views in this exact order. Long runs share a type, such as about twenty TextViews from
     * txtCommunity to txtUserName, so two swapped arguments would compile and silently cross the
     * fields.
     */
    protected ActivityFirstTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View blankSpaceDueToCart, Button btnUpgrade, ConstraintLayout constraintLayout,
            FrameLayout containerLayoutCheckout, View divider, View divider10,
            DrawerLayout drawerLayout, BottomNavigationView firstBottomNavigationView,
            FrameLayout fragmentContainer, ImageView imgCloseNavigation, CircleImageView imgProfile,
            ImageView imgSpartanPlusLogo, LinearLayout laySingInOut,
            LinearLayoutCompat layoutBuyMembership, RelativeLayout layoutBuyOrPremiumFeatures,
            ConstraintLayout layoutHeaderView, FrameLayout layoutParentContainerForCheckout,
            LinearLayoutCompat layoutPremiumFeatures, LinearLayout layoutProgress,
            ProgressBar mainProgressLoader, NavigationView navView,
            ConstraintLayout networkChangeToastIncluder, TextView networkStatus,
            FrameLayout toolbarContainer, TextView txtCommunity, TextView txtCommunityDisabled,
            TextView txtEvents, TextView txtMembership, TextView txtMembershipDisabled,
            TextView txtMessageDisabled, TextView txtMessages, TextView txtPhotos,
            TextView txtProfileInitialNameImage, TextView txtPromoDescription, TextView txtResults,
            TextView txtSettings, TextView txtSignOut, TextView txtTeams, TextView txtTrain,
            TextView txtTrainDisabled, TextView txtTropaion, TextView txtUserName,
            View viewLineFreeFeatures, View viewLinePremiumFeatures, View viewLineProfile) {
        // The superclass constructor must run before any final field is assigned. _localFieldCount
        // sizes the base class's observable-field tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.blankSpaceDueToCart = blankSpaceDueToCart;
        this.btnUpgrade = btnUpgrade;
        this.constraintLayout = constraintLayout;
        this.containerLayoutCheckout = containerLayoutCheckout;
        this.divider = divider;
        this.divider10 = divider10;
        this.drawerLayout = drawerLayout;
        this.firstBottomNavigationView = firstBottomNavigationView;
        this.fragmentContainer = fragmentContainer;
        this.imgCloseNavigation = imgCloseNavigation;
        this.imgProfile = imgProfile;
        this.imgSpartanPlusLogo = imgSpartanPlusLogo;
        this.laySingInOut = laySingInOut;
        this.layoutBuyMembership = layoutBuyMembership;
        this.layoutBuyOrPremiumFeatures = layoutBuyOrPremiumFeatures;
        this.layoutHeaderView = layoutHeaderView;
        this.layoutParentContainerForCheckout = layoutParentContainerForCheckout;
        this.layoutPremiumFeatures = layoutPremiumFeatures;
        this.layoutProgress = layoutProgress;
        this.mainProgressLoader = mainProgressLoader;
        this.navView = navView;
        this.networkChangeToastIncluder = networkChangeToastIncluder;
        this.networkStatus = networkStatus;
        this.toolbarContainer = toolbarContainer;
        this.txtCommunity = txtCommunity;
        this.txtCommunityDisabled = txtCommunityDisabled;
        this.txtEvents = txtEvents;
        this.txtMembership = txtMembership;
        this.txtMembershipDisabled = txtMembershipDisabled;
        this.txtMessageDisabled = txtMessageDisabled;
        this.txtMessages = txtMessages;
        this.txtPhotos = txtPhotos;
        this.txtProfileInitialNameImage = txtProfileInitialNameImage;
        this.txtPromoDescription = txtPromoDescription;
        this.txtResults = txtResults;
        this.txtSettings = txtSettings;
        this.txtSignOut = txtSignOut;
        this.txtTeams = txtTeams;
        this.txtTrain = txtTrain;
        this.txtTrainDisabled = txtTrainDisabled;
        this.txtTropaion = txtTropaion;
        this.txtUserName = txtUserName;
        this.viewLineFreeFeatures = viewLineFreeFeatures;
        this.viewLinePremiumFeatures = viewLinePremiumFeatures;
        this.viewLineProfile = viewLineProfile;
    }

    @Nullable
    public static ActivityFirstTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component from DataBindingUtil.getDefaultComponent, which is null unless one
        // was set through setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Nullable
    @Deprecated
    public static ActivityFirstTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unlike the customer-request class, this calls inflateInternal without an explicit type
        // argument, and Java infers ActivityFirstTabBinding from the return type. The view is
        // attached to root only when attachToRoot is true.
        return inflateInternal(inflater, R.layout.activity_first_tab, root, attachToRoot, component);
    }

    @Nullable
    public static ActivityFirstTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Nullable
    @Deprecated
    public static ActivityFirstTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent and false for attach produces a standalone tree that is neither
        // added to a parent nor given a parent's layout params.
        return inflateInternal(inflater, R.layout.activity_first_tab, null, false, component);
    }

    /**
     * Meant for a view already inflated from activity_first_tab.
     */
    @Nullable
    public static ActivityFirstTabBinding bind(@NonNull View view) {
        // Goes through the deprecated overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityFirstTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general ViewDataBinding returned by the base bind. Java throws
        // ClassCastException if that object is a different binding type.
        return (ActivityFirstTabBinding)bind(component, view, R.layout.activity_first_tab);
    }
}
