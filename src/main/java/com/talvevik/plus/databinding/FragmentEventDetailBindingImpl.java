/*
 * Concrete binding for the event-detail layout, built in two stages: the public constructor has
 * mapBindings fill a 43-slot array using the static id table, and the private constructor casts
 * each slot to its view type and forwards it to the parent's fields, keeping the root
 * ConstraintLayout for itself. Because the layout has no variables or observed fields, the cycle
 * of invalidateAll, requestRebind and executeBindings only sets and clears mDirtyFlags without
 * touching any view.
 */
package com.talvevik.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public class FragmentEventDetailBindingImpl extends FragmentEventDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; ids take slots 1 to 42 and
        // slot 0 is reserved for the root, which is why 43 is passed to mapBindings. For example
        // R.id.btnCancel goes to slot 19, which the private constructor casts to Button and passes
        // first, so it becomes the btnCancel field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutMainUiAndScrollView, 1);
        sViewsWithIds.put(R.id.raceDetailScrollChild, 2);
        sViewsWithIds.put(R.id.imgEvent, 3);
        sViewsWithIds.put(R.id.imgEventGradient, 4);
        sViewsWithIds.put(R.id.txtEventDate, 5);
        sViewsWithIds.put(R.id.txtEventName, 6);
        sViewsWithIds.put(R.id.txtEventTypeWithObstacle, 7);
        sViewsWithIds.put(R.id.btnDirectionBanner, 8);
        sViewsWithIds.put(R.id.btnViewTickets, 9);
        sViewsWithIds.put(R.id.layoutTickets, 10);
        sViewsWithIds.put(R.id.titleViewTicketLabel, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.txtTicketLabel, 13);
        sViewsWithIds.put(R.id.viewAssignTicketsToRacers, 14);
        sViewsWithIds.put(R.id.txtAssignTickets, 15);
        sViewsWithIds.put(R.id.rvEventTickets, 16);
        sViewsWithIds.put(R.id.btnRunAsTeam, 17);
        sViewsWithIds.put(R.id.layoutCreateTeam, 18);
        sViewsWithIds.put(R.id.btnCancel, 19);
        sViewsWithIds.put(R.id.btnCreateOrJoinTeam, 20);
        sViewsWithIds.put(R.id.layoutNoTickets, 21);
        sViewsWithIds.put(R.id.txtNoTicketsMessage, 22);
        sViewsWithIds.put(R.id.layoutYourTeams, 23);
        sViewsWithIds.put(R.id.titleViewYourTeams, 24);
        sViewsWithIds.put(R.id.txtYourTeamsLabel, 25);
        sViewsWithIds.put(R.id.rvYourTeams, 26);
        sViewsWithIds.put(R.id.layoutRating, 27);
        sViewsWithIds.put(R.id.titleViewRating, 28);
        sViewsWithIds.put(R.id.txtRatingLabel, 29);
        sViewsWithIds.put(R.id.recyclerRating, 30);
        sViewsWithIds.put(R.id.layoutLocation, 31);
        sViewsWithIds.put(R.id.titleViewLocation, 32);
        sViewsWithIds.put(R.id.txtLocationLabel, 33);
        sViewsWithIds.put(R.id.txtEventAddress, 34);
        sViewsWithIds.put(R.id.btnDirections, 35);
        sViewsWithIds.put(R.id.layoutFaq, 36);
        sViewsWithIds.put(R.id.txtFaqLabel, 37);
        sViewsWithIds.put(R.id.rvFaq, 38);
        sViewsWithIds.put(R.id.layoutProgressView, 39);
        sViewsWithIds.put(R.id.cardViewToastMessageView, 40);
        sViewsWithIds.put(R.id.imgTick, 41);
        sViewsWithIds.put(R.id.txtToastMessage, 42);
    }
    /**
     * The root ConstraintLayout from slot 0; the parent exposes no field for it, so it is kept
     * here privately.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set at construction so pending bindings are reported until invalidateAll
     * narrows the value to 1 and executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEventDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and stores each view listed in sViewsWithIds at
        // its slot; an id missing from the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentEventDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: bindings[19]
        // is btnCancel, bindings[20] btnCreateOrJoinTeam, bindings[8] btnDirectionBanner. The 0 is
        // the count of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[35]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root tag and then calling setRootTag records this binding on the root view,
        // which is how the library later finds the binding for that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because there are no variables whose changes need separate
                // flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case exists because no fields are observed; returning false tells the library no
        // rebind is needed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the whole rebind, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

}
