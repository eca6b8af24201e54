/*
 * Binds the modular workout item layout: the constructor resolves eleven view slots from the
 * inflated tree, hands ten of them to the base class and keeps the root ConstraintLayout in
 * mboundView0. The nested ViewSubscriptionBlurredBinding shares this binding's life. Invalidation,
 * pending-binding checks, the lifecycle owner and each rebind pass are forwarded to it. Dirty
 * state lives in mDirtyFlags under synchronized(this): bit 0 marks a whole-object change reported
 * by the nested binding and bit 1 a full invalidation. With no variables to apply, executeBindings
 * only clears the flags and flushes the nested binding.
 */
package com.talvevik.plus.databinding;
import com.talvevik.plus.R;
import com.talvevik.plus.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ModularWorkoutItemBindingImpl extends ModularWorkoutItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 11 to match the slot count given to mapBindings. The entry for slot 0 records that
        // the root holds one include, tagged view_subscription_blurred, whose binding is placed in
        // slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_subscription_blurred"},
            new int[] {10},
            new int[] {com.talvevik.plus.R.layout.view_subscription_blurred});
        // Maps each view id to its slot in the bindings array. For example, R.id.title maps to 2,
        // so bindings[2] is the title TextView. Slot 0 is the root and slot 10 the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.modularBlockLayout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.imgTickBlockCompleted, 3);
        sViewsWithIds.put(R.id.repeat, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.rvWorkoutList, 6);
        sViewsWithIds.put(R.id.blurList, 7);
        sViewsWithIds.put(R.id.layoutBtnStartView, 8);
        sViewsWithIds.put(R.id.txtBtnStartComplete, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ModularWorkoutItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 11-element array using sIncludes and sViewsWithIds;
        // the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ModularWorkoutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, id 0, used for the included
        // binding. Views go in the base constructor's parameter order, so each cast index must
        // match the slot assigned in sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.talvevik.plus.databinding.ViewSubscriptionBlurredBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the nested binding as a child so its changes arrive in onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.layoutSubscriptionView);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1 outright, dropping any earlier bit 0, because a full invalidation
                // covers it.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so it refreshes on the same rebind.
        layoutSubscriptionView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, because this binding's
        // executeBindings is what flushes it.
        if (layoutSubscriptionView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle owner.
        layoutSubscriptionView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the nested binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSubscriptionView((com.talvevik.plus.databinding.ViewSubscriptionBlurredBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSubscriptionView(com.talvevik.plus.databinding.ViewSubscriptionBlurredBinding LayoutSubscriptionView, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true. Any single-field id
        // returns false and leaves the flags untouched.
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
        long dirtyFlags = 0;
        // Flags are read and zeroed under the lock, so a change arriving during the pass sets
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings within this pass.
        executeBindingsOn(layoutSubscriptionView);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSubscriptionView
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
