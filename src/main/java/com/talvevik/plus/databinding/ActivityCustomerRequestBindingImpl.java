/*
 * Supplies the concrete binding for the customer-request screen. A static table assigns each view
 * with an id a slot, and the constructor has the library collect the views into an array. The
 * views are then passed, cast to their widget types, to ActivityCustomerRequestBinding in the
 * order its parameters require. With no layout variables or observable fields, the remaining
 * methods only track one pending-rebind flag, which construction sets and executeBindings clears.
 */
package com.talvevik.plus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvevik.plus.R;

public class ActivityCustomerRequestBindingImpl extends ActivityCustomerRequestBinding {

    /**
     * Null because the layout has no included layouts needing child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 1 to 25. Slot 0 is not listed and holds the root ConstraintLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_container, 1);
        sViewsWithIds.put(R.id.txtInputCategory, 2);
        sViewsWithIds.put(R.id.edtCategory, 3);
        sViewsWithIds.put(R.id.spnCategory, 4);
        sViewsWithIds.put(R.id.imgSpnCategory, 5);
        sViewsWithIds.put(R.id.viewUnderline, 6);
        sViewsWithIds.put(R.id.txtInputEmail, 7);
        sViewsWithIds.put(R.id.edtEmail, 8);
        sViewsWithIds.put(R.id.layoutSpartanPlusMember, 9);
        sViewsWithIds.put(R.id.chkPlaceOrderTerms, 10);
        sViewsWithIds.put(R.id.txtCheckoutTerms, 11);
        sViewsWithIds.put(R.id.txtInputSubject, 12);
        sViewsWithIds.put(R.id.edtSubject, 13);
        sViewsWithIds.put(R.id.txtInputOperatingSystem, 14);
        sViewsWithIds.put(R.id.edtOperatingSystem, 15);
        sViewsWithIds.put(R.id.spnOsVersion, 16);
        sViewsWithIds.put(R.id.imgSpnOs, 17);
        sViewsWithIds.put(R.id.txtInputOperatingSystemVersion, 18);
        sViewsWithIds.put(R.id.edtOperatingSystemVersion, 19);
        sViewsWithIds.put(R.id.topDivider, 20);
        sViewsWithIds.put(R.id.txtInputRequestDetail, 21);
        sViewsWithIds.put(R.id.edtRequestDetail, 22);
        sViewsWithIds.put(R.id.btnSubmit, 23);
        sViewsWithIds.put(R.id.layoutProgress, 24);
        sViewsWithIds.put(R.id.mainProgressLoader, 25);
    }

    /**
     * Starts at -1 (all bits set) and is read and written under this object's monitor. Any
     * non-zero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityCustomerRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 26 is the largest slot in sViewsWithIds (25) plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameter list, not slot numbers. For example,
        // btnSubmit comes first from slot 23, and constraintLayout comes third from slot 0, the
        // root. Misaligning two views of the same type would compile but swap them.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[25]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears any tag on the root layout. setRootTag then stores this binding on root so it can
        // be looked up from that view.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because it schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flag with the single full-invalidation bit, dropping the initial
                // -1.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It schedules a pass that calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has run, because nothing else
            // clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no variables or expressions to push into the views, so the pass only
            // resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
}
