/*
 * Binds work_out_list_item. Its static table maps twelve view ids to slots 1 through 12, and
 * mapBindings fills a thirteen-slot array with the CardView root at slot 0. The private
 * constructor forwards those slots to the parent in its parameter order, clears the root's tag,
 * then sets it through setRootTag and calls invalidateAll. One dirty bit tracks pending work.
 * executeBindings only resets it, since no variables or observed fields exist.
 */
package com.talvevik.plus.databinding;
import com.talvevik.plus.R;
import com.talvevik.plus.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class WorkOutListItemBindingImpl extends WorkOutListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this table, not the parent's parameter order. For example, flags is
        // slot 12 yet the parent's first view argument.
        sViewsWithIds.put(R.id.workOutImg, 1);
        sViewsWithIds.put(R.id.tick_icon, 2);
        sViewsWithIds.put(R.id.txtSpartanPlusTag, 3);
        sViewsWithIds.put(R.id.progress_bar_duration, 4);
        sViewsWithIds.put(R.id.txtWorkoutTitle, 5);
        sViewsWithIds.put(R.id.layoutWorkoutType, 6);
        sViewsWithIds.put(R.id.imgWorkout, 7);
        sViewsWithIds.put(R.id.modular, 8);
        sViewsWithIds.put(R.id.txtWorkoutDuration, 9);
        sViewsWithIds.put(R.id.viewDividerTimeCategory, 10);
        sViewsWithIds.put(R.id.txtWorkoutCategory, 11);
        sViewsWithIds.put(R.id.flags, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public WorkOutListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 plus the twelve ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WorkOutListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot the table gave that id. For example, progressBarDuration is
        // R.id.progress_bar_duration, slot 4, passed fifth. A mismatch between table and argument
        // order would cast the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The tag is cleared, then setRootTag puts the binding's tag on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Drops the all-ones start value to the single flag 0, then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending rebind shows as any non-zero bit.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The read-and-clear happens under the lock so an invalidateAll racing with this pass
            // keeps its bit for the next one.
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
