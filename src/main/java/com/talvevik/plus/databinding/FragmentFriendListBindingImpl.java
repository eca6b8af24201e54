/*
 * Holds direct references to the ten id-bearing views of the friend list layout, whose root is a
 * FrameLayout. mapBindings fills an eleven-slot array in which slot 0 is the root and slots 1 to
 * 10 follow the id table in the static block. The private constructor casts each slot into the
 * parameter order the base constructor declares, stores this binding as the root's tag and sets
 * the one dirty flag. The layout binds no expressions, so a rebind only resets that flag.
 */
package com.talvevik.plus.databinding;
import com.talvevik.plus.R;
import com.talvevik.plus.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentFriendListBindingImpl extends FragmentFriendListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the array slot mapBindings writes that view into, and the super call
        // below must read the same index. For example, black_layout at 9 becomes blackLayout, the
        // second constructor argument.
        sViewsWithIds.put(R.id.addFriendsBtn, 1);
        sViewsWithIds.put(R.id.friendReqLayout, 2);
        sViewsWithIds.put(R.id.reqLayout, 3);
        sViewsWithIds.put(R.id.sentReqLayout, 4);
        sViewsWithIds.put(R.id.sentReqRv, 5);
        sViewsWithIds.put(R.id.myfriendsListLay, 6);
        sViewsWithIds.put(R.id.friendsText, 7);
        sViewsWithIds.put(R.id.myfriends, 8);
        sViewsWithIds.put(R.id.black_layout, 9);
        sViewsWithIds.put(R.id.progress_loader, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentFriendListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFriendListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Slot 1
        // (addFriendsBtn) comes first and slot 9 (blackLayout) second. A view whose type differs
        // from its cast throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 and calling requestRebind schedules executeBindings. Because the
                // constructor calls this, the all-ones initial field value is replaced before any
                // rebind runs.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the same lock as invalidateAll means a
            // concurrent invalidation either lands before this read or leaves a nonzero flag for
            // the next pass.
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
