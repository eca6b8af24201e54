/*
 * Connects an inflated layout's views to the fields of its abstract binding class. The static
 * table gives each view ID a slot, mapBindings fills a 21-slot array from the view tree, and the
 * private constructor casts each slot into a superclass field. Later, invalidateAll and
 * executeBindings only set and clear one dirty bit under the instance lock, because the class
 * holds no variables or observed fields. A rebind therefore changes nothing on the views.
 */
package com.talvevik.plus.databinding;
import com.talvevik.plus.R;
import com.talvevik.plus.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityLoginWithEmailStep2BindingImpl extends ActivityLoginWithEmailStep2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is absent from this table because the constructor takes it as the root
        // RelativeLayout, so the IDs use slots 1 through 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.left_btn_guideline, 2);
        sViewsWithIds.put(R.id.right_btn_guideline, 3);
        sViewsWithIds.put(R.id.guideline_header_start, 4);
        sViewsWithIds.put(R.id.left_img_guideline, 5);
        sViewsWithIds.put(R.id.right_img_guideline, 6);
        sViewsWithIds.put(R.id.guideline_header_bottom, 7);
        sViewsWithIds.put(R.id.guideline_top_form, 8);
        sViewsWithIds.put(R.id.back_lay, 9);
        sViewsWithIds.put(R.id.logo, 10);
        sViewsWithIds.put(R.id.sign_in_title, 11);
        sViewsWithIds.put(R.id.username_text_input_layout, 12);
        sViewsWithIds.put(R.id.username, 13);
        sViewsWithIds.put(R.id.mail_error, 14);
        sViewsWithIds.put(R.id.password_text_input_layout, 15);
        sViewsWithIds.put(R.id.password, 16);
        sViewsWithIds.put(R.id.resetPassword, 17);
        sViewsWithIds.put(R.id.continue_button, 18);
        sViewsWithIds.put(R.id.labeled_forgot_password, 19);
        sViewsWithIds.put(R.id.loading, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLoginWithEmailStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 21 covers the root plus the 20 listed IDs, and it must exceed every slot
        // number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityLoginWithEmailStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's field order, not slot order. For example,
        // back_lay sits in slot 9 yet is the first view argument. A view of the wrong type at any
        // ID makes its cast throw ClassCastException. The leading 0 means no observable local
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that the binding can later be found from that
        // view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the initial all-ones value with the single defined flag. Any
                // nonzero value keeps hasPendingBindings true until executeBindings runs.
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
        // With zero local fields registered, no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked block keeps an invalidateAll from
            // another thread from being lost between the two steps. The copy itself goes unused
            // because there are no expressions to apply.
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
