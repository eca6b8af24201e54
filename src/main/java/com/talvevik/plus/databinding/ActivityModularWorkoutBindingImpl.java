/*
 * Fills the 27 view fields of ActivityModularWorkoutBinding from the layout's FrameLayout root,
 * and keeps a one-bit dirty state for a layout that binds no variables. The public constructor
 * asks mapBindings for a 28-slot array indexed through sViewsWithIds. The private constructor
 * casts each slot to the type the base constructor expects, and invalidateAll then sets bit 0x1
 * and requests a rebind. executeBindings reads and clears the flags under the lock, after which
 * hasPendingBindings returns false until the next invalidateAll.
 */
package com.talvevik.plus.databinding;
import com.talvevik.plus.R;
import com.talvevik.plus.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityModularWorkoutBindingImpl extends ActivityModularWorkoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot. Slot 0 is left for the root, so the 27 ids take
        // slots 1 to 27 and the array size passed below is 28.
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.close_clickable_icon, 2);
        sViewsWithIds.put(R.id.infoImg, 3);
        sViewsWithIds.put(R.id.share_img, 4);
        sViewsWithIds.put(R.id.modularWorkoutTitle, 5);
        sViewsWithIds.put(R.id.modularWorkoutDuration, 6);
        sViewsWithIds.put(R.id.modularWorkoutDescription, 7);
        sViewsWithIds.put(R.id.like_btn, 8);
        sViewsWithIds.put(R.id.likeImg, 9);
        sViewsWithIds.put(R.id.likeText, 10);
        sViewsWithIds.put(R.id.bookmarkImg, 11);
        sViewsWithIds.put(R.id.addToList, 12);
        sViewsWithIds.put(R.id.schedule_btn, 13);
        sViewsWithIds.put(R.id.layoutBodyFocusDifficultyLevel, 14);
        sViewsWithIds.put(R.id.layoutBodyFocus, 15);
        sViewsWithIds.put(R.id.txtBodyFocus, 16);
        sViewsWithIds.put(R.id.dividerDifficultyBodyFocus, 17);
        sViewsWithIds.put(R.id.layoutDifficultyLevel, 18);
        sViewsWithIds.put(R.id.txtDifficultyLevel, 19);
        sViewsWithIds.put(R.id.equipmentTxt, 20);
        sViewsWithIds.put(R.id.equip_layout, 21);
        sViewsWithIds.put(R.id.equipmentBottomDiv, 22);
        sViewsWithIds.put(R.id.blockRv, 23);
        sViewsWithIds.put(R.id.bottom_divider, 24);
        sViewsWithIds.put(R.id.layoutButtonCompleteWorkout, 25);
        sViewsWithIds.put(R.id.btnStartWorkout, 26);
        sViewsWithIds.put(R.id.layoutProgressView, 27);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityModularWorkoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size must stay one above the highest slot in sViewsWithIds, so adding an id entry
        // there also means raising this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityModularWorkoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order. For
        // example, addToList comes first and takes slot 12, the slot that R.id.addToList was given
        // above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[24]
            , (android.widget.Button) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            );
        // Slot 0 is the root view itself, cast to FrameLayout; a root of another type would make
        // this cast throw ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapping is done, then setRootTag records this binding on root
        // so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single flag this class defines;
                // this lock pairs with the ones in hasPendingBindings and executeBindings.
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
        // Returns true for any variableId and stores nothing, since this binding has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means an invalidateAll from another thread lands
            // either before the read or after the clear, never between them.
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
