/*
 * Fills FragmentRaceTypeDetailBinding by finding thirteen views by id in the inflated hierarchy
 * and passing them, cast, to the superclass constructor. Construction ends with invalidateAll,
 * which sets one dirty bit and requests a rebind. hasPendingBindings and executeBindings read and
 * clear that bit under a lock on this object, and no view values are set from it.
 */
package com.talvevik.plus.databinding;
import com.talvevik.plus.R;
import com.talvevik.plus.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentRaceTypeDetailBindingImpl extends FragmentRaceTypeDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots run in id order 1 to 13. The superclass takes them in its own parameter order,
        // so btnFindRace, in slot 12, is the first argument.
        sViewsWithIds.put(R.id.scrollview, 1);
        sViewsWithIds.put(R.id.raceTypeDetailScrollChild, 2);
        sViewsWithIds.put(R.id.guidelineBannerImage, 3);
        sViewsWithIds.put(R.id.guideRaceTypeContentWidth, 4);
        sViewsWithIds.put(R.id.imgRaceType, 5);
        sViewsWithIds.put(R.id.layoutRaceTypeContent, 6);
        sViewsWithIds.put(R.id.txtRaceTypeTitle, 7);
        sViewsWithIds.put(R.id.txtNumberOfObstacle, 8);
        sViewsWithIds.put(R.id.txtObstacleType, 9);
        sViewsWithIds.put(R.id.txtRaceTypeDesc, 10);
        sViewsWithIds.put(R.id.recyclerRating, 11);
        sViewsWithIds.put(R.id.btnFindRace, 12);
        sViewsWithIds.put(R.id.layoutProgress, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentRaceTypeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 covers the 13 mapped ids plus slot 0 for the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRaceTypeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two Guideline casts, slots 4 then 3, can be swapped without any runtime error, so
        // they must match the parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root view, kept only so its tag can be cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the tag is cleared, this records the binding on root so a later lookup of the same
        // view returns it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 replaces the field's all-ones initial value, and it is the only
                // mapped flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is done under the lock because a long write is not guaranteed atomic, and
            // the flags change inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An empty switch means every change returns false and no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags inside the lock ends the pending state. No view is written from
            // the copy.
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
