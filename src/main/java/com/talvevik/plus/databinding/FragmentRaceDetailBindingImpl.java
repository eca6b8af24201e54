/*
 * Concrete binding for fragment_race_detail. The constructor calls mapBindings to fill a 49-slot
 * array, with slot 0 for the root and slots 1 to 48 for the identified views. It casts each slot
 * and passes them to the parent constructor in its parameter order, not slot order, keeps the root
 * in a private field and marks the binding dirty. The dirty flag is the only mutable state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock, and no view property is written during a rebind.
 */
package com.talvevik.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public class FragmentRaceDetailBindingImpl extends FragmentRaceDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its array slot, and slots run from 1 to 48 with no gaps. A
        // new view needs the next free slot and a larger count in the mapBindings call.
        sViewsWithIds.put(R.id.scrollview, 1);
        sViewsWithIds.put(R.id.raceDetailScrollChild, 2);
        sViewsWithIds.put(R.id.layout_carousal, 3);
        sViewsWithIds.put(R.id.layout_race_info, 4);
        sViewsWithIds.put(R.id.race_date, 5);
        sViewsWithIds.put(R.id.raceTitle, 6);
        sViewsWithIds.put(R.id.race_address, 7);
        sViewsWithIds.put(R.id.rc_raceHightLightsList, 8);
        sViewsWithIds.put(R.id.event_layout, 9);
        sViewsWithIds.put(R.id.rvRaceCategory, 10);
        sViewsWithIds.put(R.id.trifecta_layout, 11);
        sViewsWithIds.put(R.id.profile_image, 12);
        sViewsWithIds.put(R.id.aboutVenue, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.venueTitle, 15);
        sViewsWithIds.put(R.id.race_venue, 16);
        sViewsWithIds.put(R.id.paragraph_image, 17);
        sViewsWithIds.put(R.id.whatYouEarn, 18);
        sViewsWithIds.put(R.id.divider_whatYouEarn, 19);
        sViewsWithIds.put(R.id.whatYouEarn_title, 20);
        sViewsWithIds.put(R.id.rcWhatYouEarnList, 21);
        sViewsWithIds.put(R.id.events_nearby_layout, 22);
        sViewsWithIds.put(R.id.divider3, 23);
        sViewsWithIds.put(R.id.txtEventsNearByTitle, 24);
        sViewsWithIds.put(R.id.popUpRaceLayout, 25);
        sViewsWithIds.put(R.id.rcNearByRacesList, 26);
        sViewsWithIds.put(R.id.btnViewAllRaces, 27);
        sViewsWithIds.put(R.id.run_as_team, 28);
        sViewsWithIds.put(R.id.divider1, 29);
        sViewsWithIds.put(R.id.team_component_title, 30);
        sViewsWithIds.put(R.id.team_description, 31);
        sViewsWithIds.put(R.id.team_learn_more_btn, 32);
        sViewsWithIds.put(R.id.become_volunteer, 33);
        sViewsWithIds.put(R.id.volunteerDivider, 34);
        sViewsWithIds.put(R.id.volunteer_component_title, 35);
        sViewsWithIds.put(R.id.volunteer_description, 36);
        sViewsWithIds.put(R.id.volunteer_learn_more_btn, 37);
        sViewsWithIds.put(R.id.discounts_layout, 38);
        sViewsWithIds.put(R.id.divider2, 39);
        sViewsWithIds.put(R.id.discount_component_title, 40);
        sViewsWithIds.put(R.id.discount_description, 41);
        sViewsWithIds.put(R.id.discount_learn_more_btn, 42);
        sViewsWithIds.put(R.id.sponsor_layout, 43);
        sViewsWithIds.put(R.id.sponsor_divider, 44);
        sViewsWithIds.put(R.id.sponsor_component_title, 45);
        sViewsWithIds.put(R.id.sponsorGridLayout, 46);
        sViewsWithIds.put(R.id.layoutProgress, 47);
        // The highest slot is 48, so with slot 0 for the root, mapBindings must be asked for 48 +
        // 1 = 49 entries.
        sViewsWithIds.put(R.id.progress_loader, 48);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRaceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 49 is the slot count, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentRaceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.Button) bindings[27]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.Button) bindings[42]
            , (android.widget.LinearLayout) bindings[38]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[48]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[45]
            , (android.view.View) bindings[44]
            , (android.widget.GridLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.Button) bindings[32]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[34]
            , (android.widget.Button) bindings[37]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            );
        // Only the root is taken from slot 0, and it reaches no public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the marker tag that mapBindings read from the root, once mapping is done.
        this.mboundView0.setTag(null);
        // Records this binding on the root, so a later bind on the same view can return it.
        setRootTag(root);
        // Sets the dirty flag, so the binding reports pending work until its first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Worked case: the field initializer leaves -1, and this sets it to 1.
                // hasPendingBindings then returns true until executeBindings resets the flag to 0.
                mDirtyFlags = 0x1L;
        }
        // Asks the parent class to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports any variable id as set and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, so no view in the fields above is changed
            // here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
