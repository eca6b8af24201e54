/*
 * Concrete login binding. An id table of 19 slots plus the root in slot 0 let mapBindings fill an
 * array of 20, and the private constructor casts those slots into the superclass's view fields.
 * The root is a RelativeLayout that the superclass has no field for, so it is kept privately here.
 * No variables or observed fields exist, so binding only sets and clears one dirty bit.
 */
package com.talvevik.plus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 19 must agree with the casts in the private constructor. For example,
        // the username id maps to slot 12, which is cast to EditText for the username field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.left_btn_guideline, 2);
        sViewsWithIds.put(R.id.right_btn_guideline, 3);
        sViewsWithIds.put(R.id.guideline_header_start, 4);
        sViewsWithIds.put(R.id.left_img_guideline, 5);
        sViewsWithIds.put(R.id.logo, 6);
        sViewsWithIds.put(R.id.right_img_guideline, 7);
        sViewsWithIds.put(R.id.guideline_header_bottom, 8);
        sViewsWithIds.put(R.id.guideline_top_form, 9);
        sViewsWithIds.put(R.id.sign_in_title, 10);
        sViewsWithIds.put(R.id.username_text_input_layout, 11);
        sViewsWithIds.put(R.id.username, 12);
        sViewsWithIds.put(R.id.mail_error, 13);
        sViewsWithIds.put(R.id.continue_button, 14);
        sViewsWithIds.put(R.id.or_text, 15);
        sViewsWithIds.put(R.id.fb_text, 16);
        sViewsWithIds.put(R.id.google_text, 17);
        sViewsWithIds.put(R.id.apple_text, 18);
        sViewsWithIds.put(R.id.loading, 19);
    }
    /**
     * Holds the root from slot 0, since the superclass declares no field for it; the constructor
     * clears its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns 20 entries, slot 0 for the root and 1 to 19
        // from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, which is by field name. So apple_text in
        // slot 18 comes first, and container in slot 1 second. A mismatched cast throws
        // ClassCastException at bind time.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            );
        // Assigned after super because a subclass's final field can only be set once the
        // superclass constructor has returned.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings clears them.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
