/*
 * Fills the six GenericCustomDialogBinding fields from a 6-slot array built by mapBindings. The
 * CardView root sits in slot 0, and the other five views come from the id table. No variables or
 * observed fields exist, so invalidateAll, hasPendingBindings and executeBindings only set, test
 * and clear mDirtyFlags.
 */
package com.talvevik.plus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public class GenericCustomDialogBindingImpl extends GenericCustomDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: pageBackground takes slot 1, and bindings[1] is passed as the third view
        // argument.
        sViewsWithIds.put(R.id.pageBackground, 1);
        sViewsWithIds.put(R.id.tv_dialog_title, 2);
        sViewsWithIds.put(R.id.tv_dialog_body, 3);
        sViewsWithIds.put(R.id.btn_ok_dialog, 4);
        sViewsWithIds.put(R.id.btn_cancel_dialog, 5);
    }


    public GenericCustomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six entries: the root at index 0 plus table slots 1 to 5. An id not found in the tree
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GenericCustomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. The cancel button in slot
        // 5 comes first, and the root in slot 0 becomes rootViewWithBorder.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the root CardView's tag once mapping is done, before the binding is attached to
        // the root.
        this.rootViewWithBorder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag under the lock. No view changes, and hasPendingBindings reports false
     * until invalidateAll is called again.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
