/*
 * Connects the first-tab activity's layout to typed view references. A static table gives each
 * view id a slot, mapBindings fills a 45-entry array from the inflated tree, and the private
 * constructor casts each slot and passes it to the superclass. The layout declares no variables
 * and no observed fields, so the bind cycle tracks a single dirty bit. The constructor calls
 * invalidateAll, which sets that bit and calls requestRebind. executeBindings later clears the
 * bit, and hasPendingBindings reports whether that has happened yet.
 */
package com.talvevik.plus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

/**
 * The root view fills slot 0 and is absent from the id table; it is cast to DrawerLayout and
 * passed to the superclass with the other views.
 */
public class ActivityFirstTabBindingImpl extends ActivityFirstTabBinding {

    /**
     * Without an included-layout table, mapBindings finds every view here only through its own id
     * in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run from 1 to 44 without gaps and must match the indices read in the private
     * constructor. Adding a view needs a new slot here, a matching cast below, and a larger array
     * size than the 45 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout, 1);
        sViewsWithIds.put(R.id.toolbar_container, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.networkChangeToastIncluder, 4);
        sViewsWithIds.put(R.id.networkStatus, 5);
        sViewsWithIds.put(R.id.fragment_container, 6);
        sViewsWithIds.put(R.id.blankSpaceDueToCart, 7);
        sViewsWithIds.put(R.id.layoutParentContainerForCheckout, 8);
        sViewsWithIds.put(R.id.container_layout_checkout, 9);
        sViewsWithIds.put(R.id.divider10, 10);
        sViewsWithIds.put(R.id.firstBottomNavigationView, 11);
        sViewsWithIds.put(R.id.layoutProgress, 12);
        sViewsWithIds.put(R.id.mainProgressLoader, 13);
        sViewsWithIds.put(R.id.nav_view, 14);
        sViewsWithIds.put(R.id.layoutHeaderView, 15);
        sViewsWithIds.put(R.id.imgProfile, 16);
        sViewsWithIds.put(R.id.txtProfileInitialNameImage, 17);
        sViewsWithIds.put(R.id.txtUserName, 18);
        sViewsWithIds.put(R.id.laySingIn_out, 19);
        sViewsWithIds.put(R.id.txtSettings, 20);
        sViewsWithIds.put(R.id.txtSignOut, 21);
        sViewsWithIds.put(R.id.viewLineProfile, 22);
        sViewsWithIds.put(R.id.txtEvents, 23);
        sViewsWithIds.put(R.id.txtTeams, 24);
        sViewsWithIds.put(R.id.txtResults, 25);
        sViewsWithIds.put(R.id.txtPhotos, 26);
        sViewsWithIds.put(R.id.txtTropaion, 27);
        sViewsWithIds.put(R.id.viewLineFreeFeatures, 28);
        sViewsWithIds.put(R.id.layout_buy_or_premium_features, 29);
        sViewsWithIds.put(R.id.layoutBuyMembership, 30);
        sViewsWithIds.put(R.id.imgSpartanPlusLogo, 31);
        sViewsWithIds.put(R.id.txtPromoDescription, 32);
        sViewsWithIds.put(R.id.btnUpgrade, 33);
        sViewsWithIds.put(R.id.txtTrainDisabled, 34);
        sViewsWithIds.put(R.id.txtCommunityDisabled, 35);
        sViewsWithIds.put(R.id.txtMessageDisabled, 36);
        sViewsWithIds.put(R.id.txtMembershipDisabled, 37);
        sViewsWithIds.put(R.id.layoutPremiumFeatures, 38);
        sViewsWithIds.put(R.id.txtTrain, 39);
        sViewsWithIds.put(R.id.txtCommunity, 40);
        sViewsWithIds.put(R.id.txtMessages, 41);
        sViewsWithIds.put(R.id.txtMembership, 42);
        sViewsWithIds.put(R.id.viewLinePremiumFeatures, 43);
        sViewsWithIds.put(R.id.imgCloseNavigation, 44);
    }

    public ActivityFirstTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns an array of 45 entries, one per
        // slot. That array is forwarded to the private constructor, so every lookup finishes
        // before any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityFirstTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, the view with id btnUpgrade sits in slot 33, is cast to Button and goes second,
        // right after the slot 7 view. The leading 0 is the count of observed local fields. A cast
        // that does not match the layout throws ClassCastException when binding.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.Button) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[10]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[11]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[44]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[38]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (com.google.android.material.navigation.NavigationView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[22]
            );
        // Clears the root's plain tag before setRootTag stores this binding on the root view, so
        // the binding can be reached from that view afterwards.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of the flags with 0x1 and requests a rebind.
        // hasPendingBindings therefore returns true from construction until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this instance's lock, here, in
        // hasPendingBindings and in executeBindings, so these three calls see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block ends, so the rebind request does not hold this
        // instance's lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After invalidateAll the value is 0x1, so this returns true; after executeBindings it
            // is 0 and the method falls through to false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so any id is accepted and true is returned without the
     * value being stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The local field count passed to the superclass is 0, so no observables are registered, no
     * change is reported and no rebind starts from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no binding expressions to apply, running the bindings means only resetting the flags to
     * 0 under the lock, which ends the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
