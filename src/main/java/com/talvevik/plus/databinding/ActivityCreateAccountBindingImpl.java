/*
 * Binds the create-account screen's views to the fields of its parent binding. A static table
 * gives each view id a slot number. The constructor has the data binding library walk the root
 * view into an array of that size, then passes each slot, cast to its widget type, to the
 * superclass constructor. The class has no layout variables or observable fields, so the remaining
 * methods only track whether a rebind is pending. Construction ends by calling invalidateAll, so a
 * rebind is requested as soon as the object exists.
 */
package com.talvevik.plus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvevik.plus.R;

public class ActivityCreateAccountBindingImpl extends ActivityCreateAccountBinding {

    /**
     * Null because the layout has no included layouts with their own bindings, so mapBindings has
     * no child bindings to wire.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slot indexes 1 to 31 in the array that mapBindings fills.
     * Slot 0 is not in the table and holds the root layout, which is why the array size passed
     * below is 32. For example, the view with id btnCreateAccount lands in bindings[28].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_lay, 1);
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
        sViewsWithIds.put(R.id.first_name_text_input_layout, 14);
        sViewsWithIds.put(R.id.firstName, 15);
        sViewsWithIds.put(R.id.last_name_text_input_layout, 16);
        sViewsWithIds.put(R.id.lastName, 17);
        sViewsWithIds.put(R.id.layoutCountryCode, 18);
        sViewsWithIds.put(R.id.pickerCountryWithCode, 19);
        sViewsWithIds.put(R.id.imgArrowCountry, 20);
        sViewsWithIds.put(R.id.phone_text_input_layout, 21);
        sViewsWithIds.put(R.id.edtPhone, 22);
        sViewsWithIds.put(R.id.password_text_input_layout, 23);
        sViewsWithIds.put(R.id.password, 24);
        sViewsWithIds.put(R.id.txtCommonError, 25);
        sViewsWithIds.put(R.id.terms_tray, 26);
        sViewsWithIds.put(R.id.terms_of_service_clickable, 27);
        sViewsWithIds.put(R.id.btnCreateAccount, 28);
        sViewsWithIds.put(R.id.loading, 29);
        sViewsWithIds.put(R.id.labeled_forgot_password, 30);
        sViewsWithIds.put(R.id.txtSignIn, 31);
    }

    /**
     * Bit set of pending changes, read and written only under this object's monitor. It starts at
     * -1 (all bits set), and invalidateAll narrows it to bit 0, the only bit this class uses. Any
     * non-zero value therefore means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityCreateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 32 must exceed the largest slot in sViewsWithIds (31), or the view mapped to
        // that slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityCreateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange tracking
        // none. Each cast and slot must line up with the superclass constructor's parameter order,
        // which is why the slots appear out of numeric order: bindings[1] comes first, then
        // bindings[28].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.hbb20.CountryCodePicker) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.EditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            );
        // Clears any tag left on the root container (slot 0). setRootTag then records this binding
        // on root so the binding can be found again from that view.
        this.container.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is set, because it schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x1 rather than OR-ing it in discards any other bits, including the initial
        // -1, and leaves only the full-invalidation bit.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind schedules a pass that ends in executeBindings,
        // which clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks only this binding's own flag, since sIncludes is null and there are no child
        // bindings. Returns true from construction until executeBindings first runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id and any value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change can
        // mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, because with no variables there are no values to write into the
        // views. After this, hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
