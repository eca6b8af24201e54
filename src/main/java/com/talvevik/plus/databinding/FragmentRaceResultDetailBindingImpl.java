/*
 * Connects the race result detail layout to typed view references and runs a rebind cycle that
 * updates no views. A static table gives 18 view ids the slots 1 to 18. mapBindings fills a
 * 19-slot array from the inflated hierarchy, and the private constructor passes those slots, cast
 * to their widget types, to the superclass. Nothing is stored or observed, so the cycle only
 * tracks one dirty bit: invalidateAll sets it and requests a rebind, hasPendingBindings reports
 * it, and executeBindings clears it under the same lock.
 */
package com.talvevik.plus.databinding;
import com.talvevik.plus.R;
import com.talvevik.plus.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentRaceResultDetailBindingImpl extends FragmentRaceResultDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root view. Each id must keep the slot the
        // private constructor reads for it: for example, R.id.ageGroup sits in slot 10 and is cast
        // to TextView as the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detailLayout, 1);
        sViewsWithIds.put(R.id.txtEventName, 2);
        sViewsWithIds.put(R.id.txtEventDate, 3);
        sViewsWithIds.put(R.id.txtDistance, 4);
        sViewsWithIds.put(R.id.yourresult, 5);
        sViewsWithIds.put(R.id.txtcompletionTime, 6);
        sViewsWithIds.put(R.id.txtpercentile, 7);
        sViewsWithIds.put(R.id.txtrankGender, 8);
        sViewsWithIds.put(R.id.txtcountGender, 9);
        sViewsWithIds.put(R.id.ageGroup, 10);
        sViewsWithIds.put(R.id.txtrankAgeGroup, 11);
        sViewsWithIds.put(R.id.txtcountageGroup, 12);
        sViewsWithIds.put(R.id.txtrankCategory, 13);
        sViewsWithIds.put(R.id.txtcountCategory, 14);
        sViewsWithIds.put(R.id.txtobstaclesPassed, 15);
        sViewsWithIds.put(R.id.txtobstaclesOverall, 16);
        sViewsWithIds.put(R.id.btnShareResult, 17);
        sViewsWithIds.put(R.id.layoutProgress, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentRaceResultDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 is the 18 mapped ids plus slot 0 for the root, so a new entry in the table
        // needs this count raised with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentRaceResultDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since this binding observes nothing. Each cast must
        // match the actual widget type, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 holds the root view, cast here to FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag first lets setRootTag record this binding on the root view, so a
        // later lookup of that view can return this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value set by the field initializer with the only mapped
                // bit, so any nonzero value means a rebind is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock as the writers, because a Java long read or
            // write is not guaranteed atomic without it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so a change to any local field returns false and requests no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock ends the pending state, so from here on
            // hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
