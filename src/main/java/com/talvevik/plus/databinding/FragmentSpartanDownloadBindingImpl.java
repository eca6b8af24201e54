/*
 * Connects the download layout to its binding. A static table maps fourteen ids to array slots,
 * and the public constructor fills the array from the view tree. The private constructor passes
 * the entries to the parent in its parameter order and tags the root with this binding. The layout
 * has no variables or observed fields, so a rebind only resets mDirtyFlags. invalidateAll,
 * hasPendingBindings and executeBindings all use that flag under the instance lock.
 */
package com.talvevik.plus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvevik.plus.R;

public class FragmentSpartanDownloadBindingImpl extends FragmentSpartanDownloadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 14 and slot 0 holds the root, hence the 15 passed to mapBindings.
        sViewsWithIds.put(R.id.deleteAllDownload, 1);
        sViewsWithIds.put(R.id.imgv_delete_icon, 2);
        sViewsWithIds.put(R.id.tv_delete_download, 3);
        sViewsWithIds.put(R.id.tv_download_size, 4);
        sViewsWithIds.put(R.id.spartanDownloadRv, 5);
        sViewsWithIds.put(R.id.emptyList, 6);
        sViewsWithIds.put(R.id.emptyListImg, 7);
        sViewsWithIds.put(R.id.emptyListTxt, 8);
        sViewsWithIds.put(R.id.emptyListBtn, 9);
        sViewsWithIds.put(R.id.emptyListWithNoInternet, 10);
        sViewsWithIds.put(R.id.emptyListImgWithNoInternet, 11);
        sViewsWithIds.put(R.id.emptyListTxtWithNoInternet, 12);
        sViewsWithIds.put(R.id.emptyListBtnWithNoInternet, 13);
        sViewsWithIds.put(R.id.progress_loader, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSpartanDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single tree walk by mapBindings fills every slot listed in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSpartanDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's parameter order: emptyListBtnWithNoInternet is
        // bindings[13] because its id was put at 13, and deleteAllDownload is bindings[1].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The layout's root element must be a ConstraintLayout for this cast to succeed.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The library's marker tag on the root is cleared, and setRootTag then stores this binding
        // there, so it can be found from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a rebind, so executeBindings runs once and clears it.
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
            // The layout declares no variables, so any id returns true and nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to write to the views; resetting the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
