/*
 * Binds the racer-information dialog, rooted at a RelativeLayout, to the fields of its abstract
 * parent. A static table gives 28 view ids the slots 1–28 of a 29-slot array filled by
 * mapBindings, and slot 0 is the root. The private constructor casts each slot to its view type
 * and passes the views in the parent's parameter order, which is alphabetical by field name rather
 * than by slot. With no variables or observed fields, the dirty flag is the only state:
 * invalidateAll marks it, requestRebind schedules the pass and executeBindings clears it.
 */
package com.talvevik.plus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvevik.plus.R;

public class CheckoutDialogRacerInformationBindingImpl extends CheckoutDialogRacerInformationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // For example, textInputLayoutFirstName gets 6 and edtFirstName gets 7. Adding an id needs
        // a free slot, a larger count in the public constructor and a cast in the private one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtDialogTitle, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.txtRaceTitle, 3);
        sViewsWithIds.put(R.id.txtRaceDescription, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.textInputLayoutFirstName, 6);
        sViewsWithIds.put(R.id.edtFirstName, 7);
        sViewsWithIds.put(R.id.textInputLayoutLastName, 8);
        sViewsWithIds.put(R.id.edtLastName, 9);
        sViewsWithIds.put(R.id.textInputLayoutEmail, 10);
        sViewsWithIds.put(R.id.edtEmail, 11);
        sViewsWithIds.put(R.id.textInputLayoutPhone, 12);
        sViewsWithIds.put(R.id.edtPhone, 13);
        sViewsWithIds.put(R.id.textInputLayoutGender, 14);
        sViewsWithIds.put(R.id.edtGender, 15);
        sViewsWithIds.put(R.id.textInputLayoutDateOfBirth, 16);
        sViewsWithIds.put(R.id.edtDateOfBirth, 17);
        sViewsWithIds.put(R.id.topDivider, 18);
        sViewsWithIds.put(R.id.textInputLayoutStreetAddress, 19);
        sViewsWithIds.put(R.id.edtStreetAddress, 20);
        sViewsWithIds.put(R.id.textInputLayoutAddressLine2, 21);
        sViewsWithIds.put(R.id.edtAddressLine2, 22);
        sViewsWithIds.put(R.id.textInputLayoutCity, 23);
        sViewsWithIds.put(R.id.edtCity, 24);
        sViewsWithIds.put(R.id.textInputLayoutZipCode, 25);
        sViewsWithIds.put(R.id.edtZipcode, 26);
        sViewsWithIds.put(R.id.layoutBottom, 27);
        sViewsWithIds.put(R.id.btnSave, 28);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CheckoutDialogRacerInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 covers root slot 0 plus the slots 1–28 used by the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private CheckoutDialogRacerInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. Arguments follow the
        // parent's order, so bindings[28] (btnSave) comes first even though slot 28 is the last id
        // in the table.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[28]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read on the root element; setRootTag then attaches this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the flag is set only after every view field is assigned. It replaces the
        // all-ones start value with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id and stores nothing; this class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, since the local count is 0, so nothing here ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flag under the lock is the whole
            // pass. After it, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
