/*
 * Supplies the binding for the default row_item_races layout. It maps twelve views into slots and
 * passes them to the base constructor. With no variables or observable fields in the layout,
 * binding only clears the mDirtyFlags long, which marks a rebind as pending or done.
 */
package com.talvevik.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public class RowItemRacesBindingImpl extends RowItemRacesBinding {

    /**
     * No included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The numbers are slots in the mapBindings result, and slot 0 goes to the root. This
        // variant's numbering differs from the sw600dp one, so each class's table only matches its
        // own constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.promo_d_container, 1);
        sViewsWithIds.put(R.id.imgRace, 2);
        sViewsWithIds.put(R.id.layout_date, 3);
        sViewsWithIds.put(R.id.text_month_name, 4);
        sViewsWithIds.put(R.id.text_date, 5);
        sViewsWithIds.put(R.id.text_year, 6);
        sViewsWithIds.put(R.id.layout_race_detail, 7);
        sViewsWithIds.put(R.id.text_race_title, 8);
        sViewsWithIds.put(R.id.text_race_tags, 9);
        sViewsWithIds.put(R.id.text_race_address_and_price, 10);
        sViewsWithIds.put(R.id.imgArrowTimeSlot, 11);
    }

    public RowItemRacesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers the root plus the eleven mapped ids at slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RowItemRacesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout that becomes row, slot 1 the promo container, and slot
        // 11 the time slot arrow, matching the table above.
        super(bindingComponent, root, 0
            , (ImageView) bindings[11]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        // Clears the root's layout tag once mapBindings has used it.
        this.row.setTag(null);
        // Records this binding on the root so a later bind(view) returns it.
        setRootTag(root);
        // Drops the flags from all ones to 0x1 and queues a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the single flag, because there are no variables to track one by one.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any flag bit remains, for example right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with invalidateAll. Nothing is bound to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
