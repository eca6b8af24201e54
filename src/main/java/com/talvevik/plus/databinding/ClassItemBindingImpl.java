/*
 * Connects the class item layout's fourteen id'd views to the fields of ClassItemBinding and keeps
 * the root LinearLayout for itself. mapBindings fills a 15-slot array. The private constructor
 * casts each slot to its view type in the order the base constructor expects, then tags the root
 * and invalidates. Rebinding only resets mDirtyFlags under the instance lock; no view content is
 * set in this class.
 */
package com.talvevik.plus.databinding;
import com.talvevik.plus.R;
import com.talvevik.plus.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ClassItemBindingImpl extends ClassItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 are handed out in the order listed, and slot 0 stays reserved for the
        // root, which gives the 15 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.classImage, 1);
        sViewsWithIds.put(R.id.imgWorkout, 2);
        sViewsWithIds.put(R.id.flags, 3);
        sViewsWithIds.put(R.id.cardLanguage, 4);
        sViewsWithIds.put(R.id.language, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.txtConceptTitle, 7);
        sViewsWithIds.put(R.id.txtWorkoutTitle, 8);
        sViewsWithIds.put(R.id.layoutWorkoutType, 9);
        sViewsWithIds.put(R.id.txtWorkoutDuration, 10);
        sViewsWithIds.put(R.id.viewDividerTimeCategory, 11);
        sViewsWithIds.put(R.id.txtWorkoutCategory, 12);
        sViewsWithIds.put(R.id.txtFlagCategory, 13);
        sViewsWithIds.put(R.id.modular, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ClassItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ClassItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // the first argument is the CardView from slot 4 (cardLanguage) and the second is the
        // ImageView from slot 1 (classImage). Eight of the arguments are TextViews, so swapping
        // two of their slots would still compile and would bind the wrong views.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            );
        // Slot 0 is the root; this cast requires the layout's root to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0 (0x1), the only flag this binding defines, replacing the all-ones
                // initial value.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, an invalidateAll from another thread
            // after this point sets the flag again and requests a fresh pass instead of being
            // lost.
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
