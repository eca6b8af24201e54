/*
 * Binds the home-page race status card layout to typed view references without evaluating any
 * expressions. The public constructor has mapBindings fill a 20-slot array from the root view and
 * the ids listed in sViewsWithIds. The private constructor hands nineteen of those slots to the
 * base class as typed fields and keeps the root CardView in its own field. The only state is
 * mDirtyFlags, guarded by this object's lock. invalidateAll sets one bit and requests a rebind,
 * executeBindings clears the flags, and hasPendingBindings reports whether any bit is still set.
 */
package com.talvevik.plus.databinding;
import com.talvevik.plus.R;
import com.talvevik.plus.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemRaceStatusForHomePageBindingSw600dpImpl extends ItemRaceStatusForHomePageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the nineteen ids fill slots 1 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootRaceStatusLayout, 1);
        sViewsWithIds.put(R.id.layoutRaceHeaderWithRaceCount, 2);
        sViewsWithIds.put(R.id.txtRaceTitle, 3);
        sViewsWithIds.put(R.id.imgShare, 4);
        sViewsWithIds.put(R.id.layoutRaceEventImage, 5);
        sViewsWithIds.put(R.id.imgRaceEvent, 6);
        sViewsWithIds.put(R.id.layoutViewUpto7Days, 7);
        sViewsWithIds.put(R.id.txtDaysRemainingNextRace, 8);
        sViewsWithIds.put(R.id.txtRaceStartTime, 9);
        sViewsWithIds.put(R.id.tagContainerForRaceTypes, 10);
        sViewsWithIds.put(R.id.layoutViewRaceDay, 11);
        sViewsWithIds.put(R.id.layoutViewRaceFinished, 12);
        sViewsWithIds.put(R.id.imgMedal, 13);
        sViewsWithIds.put(R.id.txtRaceFinisherLabel, 14);
        sViewsWithIds.put(R.id.txtTimeTaken, 15);
        sViewsWithIds.put(R.id.rvRaceMenu, 16);
        sViewsWithIds.put(R.id.layoutViewTicketButton, 17);
        sViewsWithIds.put(R.id.btTickets, 18);
        sViewsWithIds.put(R.id.btnEventDetail, 19);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemRaceStatusForHomePageBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count: the root at slot 0 plus the nineteen mapped ids. It must be at
        // least one more than the highest slot above, which is 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemRaceStatusForHomePageBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says this binding watches no observable fields, which matches the empty switch in
        // onFieldChange. Arguments follow the base constructor's parameter order, not slot order.
        // For example, R.id.btTickets was mapped to 18, so bindings[18] is passed first as a
        // Button. If the layout holds a view of another type in a slot, the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (co.lujun.androidtagview.TagContainerLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 is the root view itself, a CardView here, so it is kept in this class rather than
        // passed to the base constructor.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's tag before setRootTag below stores this binding on the root.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view, so a lookup of the binding from that view returns
        // this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets bit 0x1 under the same lock executeBindings uses, so the write cannot interleave
        // with a read-and-clear. The constructor relies on this call to leave a rebind pending.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings clears the flags, and again after each
        // invalidateAll. sIncludes is null, so there are no child bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and returns true without storing the value, so calling it
        // changes nothing that is shown.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change notice is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags under the lock. With no expressions to evaluate, the visible
        // effect is that hasPendingBindings turns false afterwards.
        synchronized(this) {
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
