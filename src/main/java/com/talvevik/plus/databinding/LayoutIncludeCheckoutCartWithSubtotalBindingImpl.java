/*
 * Binds a layout whose root LinearLayout holds two RecyclerViews, a plain View and an included
 * subtotal-charges layout, and has no data variables of its own. The constructor maps the views
 * into a five-slot array, hands them to the base class, adopts the included binding and marks
 * itself dirty. mDirtyFlags is guarded by this object's lock. Bit 0x1 records a change in the
 * included binding, and bit 0x2 records a full invalidation. Invalidation, pending checks,
 * rebinding and the lifecycle owner all cascade to the included binding.
 */
package com.talvevik.plus.databinding;
import com.talvevik.plus.R;
import com.talvevik.plus.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class LayoutIncludeCheckoutCartWithSubtotalBindingImpl extends LayoutIncludeCheckoutCartWithSubtotalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses five slots: 0 is the root, 1, 2 and 4 are found by id, and 3 holds the included
        // layout's binding, which setIncludes places under the view in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_include_checkout_subtotal_charges"},
            new int[] {3},
            new int[] {com.talvevik.plus.R.layout.layout_include_checkout_subtotal_charges});
        // Maps view ids to slot numbers, so mapBindings can file views that carry an id but no
        // binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvCartItems, 1);
        sViewsWithIds.put(R.id.rvAddOnsItems, 2);
        sViewsWithIds.put(R.id.blankSpace, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutIncludeCheckoutCartWithSubtotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // The count of five must match the slots above, or bindings[4] would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutIncludeCheckoutCartWithSubtotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Declares one local field, the included binding, which onFieldChange handles as id 0.
        super(bindingComponent, root[0], 1
            , (android.view.View) bindings[4]
            , (com.talvevik.plus.databinding.LayoutIncludeCheckoutSubtotalChargesBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Slot 0 is the root, and clearing its tag removes the marker that mapping relied on.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as contained by this one.
        setContainedBinding(this.includeLayoutSubtotals);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x2, which drops any pending 0x1 bit, then invalidates the
        // included binding before requesting this binding's rebind.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeLayoutSubtotals.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means either this binding's flags are set or the included binding reports
            // its own pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLayoutSubtotals.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down to the included layout.
        super.setLifecycleOwner(lifecycleOwner);
        includeLayoutSubtotals.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayoutSubtotals((com.talvevik.plus.databinding.LayoutIncludeCheckoutSubtotalChargesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayoutSubtotals(com.talvevik.plus.databinding.LayoutIncludeCheckoutSubtotalChargesBinding IncludeLayoutSubtotals, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true. A single-field
        // change returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change that arrives mid-rebind sets
        // fresh bits. Rebinding the included layout runs outside the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeLayoutSubtotals);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayoutSubtotals
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
