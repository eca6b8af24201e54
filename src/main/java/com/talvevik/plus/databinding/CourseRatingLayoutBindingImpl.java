/*
 * Finds the views of the course rating layout once and hands them to CourseRatingLayoutBinding as
 * typed fields, with no data variables to push into them. The public constructor calls mapBindings
 * with the static id table, which fills a 31-slot array. The private constructor casts those slots
 * into the parent's fields, tags the root and calls invalidateAll. After that, rebinding only
 * resets mDirtyFlags, which every reader and writer touches under this object's lock.
 */
package com.talvevik.plus.databinding;
import com.talvevik.plus.R;
import com.talvevik.plus.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class CourseRatingLayoutBindingImpl extends CourseRatingLayoutBinding  {

    /**
     * No included layouts are declared, so sIncludes stays null and mapBindings takes every slot
     * straight from the view tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the slot where mapBindings stores that view. Slot 0 is kept for the
        // root, so the ids run from 1 to 30 and the array needs 31 entries. Changing a number here
        // means changing the matching cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerView, 1);
        sViewsWithIds.put(R.id.close_clickable_icon, 2);
        sViewsWithIds.put(R.id.categoryName, 3);
        sViewsWithIds.put(R.id.ratingLayout, 4);
        sViewsWithIds.put(R.id.altitude, 5);
        sViewsWithIds.put(R.id.altitude1, 6);
        sViewsWithIds.put(R.id.altitude2, 7);
        sViewsWithIds.put(R.id.altitude3, 8);
        sViewsWithIds.put(R.id.altitudeValue, 9);
        sViewsWithIds.put(R.id.elevation, 10);
        sViewsWithIds.put(R.id.elevation1, 11);
        sViewsWithIds.put(R.id.elevation2, 12);
        sViewsWithIds.put(R.id.elevation3, 13);
        sViewsWithIds.put(R.id.elevationValue, 14);
        sViewsWithIds.put(R.id.terrain, 15);
        sViewsWithIds.put(R.id.terrain1, 16);
        sViewsWithIds.put(R.id.terrain2, 17);
        sViewsWithIds.put(R.id.terrain3, 18);
        sViewsWithIds.put(R.id.terrainValue, 19);
        sViewsWithIds.put(R.id.weather, 20);
        sViewsWithIds.put(R.id.weather1, 21);
        sViewsWithIds.put(R.id.weather2, 22);
        sViewsWithIds.put(R.id.weather3, 23);
        sViewsWithIds.put(R.id.weatherValue, 24);
        sViewsWithIds.put(R.id.dividerView, 25);
        sViewsWithIds.put(R.id.aboutRating, 26);
        sViewsWithIds.put(R.id.imgShowHideRateList, 27);
        sViewsWithIds.put(R.id.aboutRatingLayout, 28);
        sViewsWithIds.put(R.id.raceInfo, 29);
        sViewsWithIds.put(R.id.maxRace, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CourseRatingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 31 must stay one more than the highest slot in sViewsWithIds, or slot 30, the
        // maxRace TextView, has no place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private CourseRatingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, the first
        // parameter takes bindings[26], the slot that sViewsWithIds gives to R.id.aboutRating. A
        // local field count of 0 means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // Slot 0 holds the root LinearLayout, found through its binding tag rather than through an
        // id in the table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later DataBindingUtil.getBinding on the same
        // view returns this object.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single flag 0x1, then requestRebind
                // schedules executeBindings for later.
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
        // The layout declares no variables, so nothing is stored, and true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock so a concurrent invalidateAll is not lost. No
        // view is written afterward.
        synchronized(this) {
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
