/*
 * Connects the training_tray_fragment views to the parent's fields in a single pass over the
 * inflated tree, then keeps only a dirty flag. mapBindings returns six slots: the root
 * LinearLayout in slot 0 and five id-mapped views. The private constructor passes them in the
 * parent's parameter order, then requests the first rebind. With no layout variables,
 * executeBindings has nothing to write to the views and only clears the flag.
 */
package com.talvevik.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;

public class TrainingTrayFragmentBindingImpl extends TrainingTrayFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitleViewWithBorder, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.component_title, 3);
        sViewsWithIds.put(R.id.component_tabsubTitle, 4);
        sViewsWithIds.put(R.id.trainnigTray_recycler, 5);
    }

    private long mDirtyFlags = -1L;

    public TrainingTrayFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TrainingTrayFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: component_tabsubTitle is slot 4 and is passed first, because
        // componentTabsubTitle is the parent's first view parameter.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (View) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[5]
        );
        // mainLayout is the root from slot 0. Its plain tag is cleared before setRootTag records
        // this binding on the root.
        this.mainLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts any id and reports it as handled without storing anything, since the layout
        // declares no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
