/*
 * Fills the twenty-two view fields of FragmentConnectedDevicesBinding from a scanned layout and
 * runs an empty rebind cycle. The static table gives each view id a slot from 1 to 22, and
 * mapBindings places each found view in its slot of a 23-element array with the root in slot 0.
 * The private constructor casts every slot into the parent constructor's parameter order. A single
 * dirty bit, set by invalidateAll and cleared by executeBindings, is the only binding state.
 */
package com.talvevik.plus.databinding;
import com.talvevik.plus.R;
import com.talvevik.plus.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentConnectedDevicesBindingImpl extends FragmentConnectedDevicesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are numbered in table order from 1; the constructor reads them back by these
        // numbers, so renumbering an entry means changing its index below too.
        sViewsWithIds.put(R.id.tvFitbitConnect, 1);
        sViewsWithIds.put(R.id.llInstall, 2);
        sViewsWithIds.put(R.id.dividerBelowInstall, 3);
        sViewsWithIds.put(R.id.tvFitbitInstallStep1, 4);
        sViewsWithIds.put(R.id.tvFitbitInstallStep2, 5);
        sViewsWithIds.put(R.id.dividerBelowInstallSteps, 6);
        sViewsWithIds.put(R.id.llTrackPoints, 7);
        sViewsWithIds.put(R.id.dividerBelowHowToTrackPoints, 8);
        sViewsWithIds.put(R.id.tvStep1, 9);
        sViewsWithIds.put(R.id.tvStep2, 10);
        sViewsWithIds.put(R.id.tvStep3, 11);
        sViewsWithIds.put(R.id.tvStep4, 12);
        sViewsWithIds.put(R.id.tvStep5, 13);
        sViewsWithIds.put(R.id.dividerBelowTrackPointsSteps, 14);
        sViewsWithIds.put(R.id.llControlPlay, 15);
        sViewsWithIds.put(R.id.dividerBelowControlPlay, 16);
        sViewsWithIds.put(R.id.tvControlStep1, 17);
        sViewsWithIds.put(R.id.tvControlStep2, 18);
        sViewsWithIds.put(R.id.tvControlStep3, 19);
        sViewsWithIds.put(R.id.tvControlStep4, 20);
        sViewsWithIds.put(R.id.dividerBelowControlPlaySteps, 21);
        // This id uses an underscore, unlike the others; the parent field for it is
        // progressLoader.
        sViewsWithIds.put(R.id.progress_loader, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentConnectedDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the 22 id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentConnectedDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first parent argument is bindings[16] (dividerBelowControlPlay) and the tenth is
        // bindings[22] cast to ProgressBar; argument order follows the parent's fields, not slot
        // numbers.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the root LinearLayout, which is kept here rather than in a parent field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing the binding on the root lets a later lookup by view return this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The dirty bit is set under the lock before requestRebind, so a pending rebind
                // sees it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until executeBindings runs and zeroes the flags.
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
        // The local field count is 0, so no observable is ever registered and no change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset atomically; no view is written afterwards.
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
