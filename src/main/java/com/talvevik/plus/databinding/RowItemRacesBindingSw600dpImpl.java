/*
 * Supplies the binding for the sw600dp variant of row_item_races, which the library selects on
 * wider screens. The variant maps nine views plus the root and leaves the other two base fields
 * null. The mDirtyFlags handling matches the default variant: set to 0x1 on invalidation and
 * cleared on execution, with no view writes.
 */
package com.talvevik.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public class RowItemRacesBindingSw600dpImpl extends RowItemRacesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, and these ids fill slots 1 to 9 in this layout's own order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_date, 1);
        sViewsWithIds.put(R.id.text_month_name, 2);
        sViewsWithIds.put(R.id.text_date, 3);
        sViewsWithIds.put(R.id.text_year, 4);
        sViewsWithIds.put(R.id.imgRace, 5);
        sViewsWithIds.put(R.id.layout_race_detail, 6);
        sViewsWithIds.put(R.id.text_race_title, 7);
        sViewsWithIds.put(R.id.text_race_tags, 8);
        sViewsWithIds.put(R.id.text_race_address_and_price, 9);
    }

    public RowItemRacesBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers the root plus nine mapped ids, two fewer than the default variant
        // has.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The slots differ from the default variant. For example, imgRace sits at slot 5 here but at
     * slot 2 there, so the casts must follow this class's table.
     */
    private RowItemRacesBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // this layout variant has no time slot arrow and no promo container
        super(bindingComponent, root, 0
            , null
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , null
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        // Clears the root's layout tag after mapping.
        this.row.setTag(null);
        // Ties this binding to the root view for later bind(view) calls.
        setRootTag(root);
        // Resets the flags to 0x1 and queues a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough with no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never triggers a rebind because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Marks bindings as done, and no views change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
