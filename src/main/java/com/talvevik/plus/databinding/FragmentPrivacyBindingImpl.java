/*
 * Concrete binding for the privacy settings screen. mapBindings walks the root and fills a
 * fourteen-slot array using the id table. The private constructor casts the thirteen child slots
 * to radio buttons, radio groups, a checkbox, a layout and a text view for the base class, and the
 * binding is then marked dirty. No variables or observed fields exist, so executeBindings only
 * clears the dirty flag under the object's lock.
 */
package com.talvevik.plus.databinding;
import com.talvevik.plus.R;
import com.talvevik.plus.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentPrivacyBindingImpl extends FragmentPrivacyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each radio group's slot is followed by its buttons: activity 2 to 5, friends 6 to 8 and
        // messages 9 to 11, then the checkbox is 12 and the terms text 13.
        sViewsWithIds.put(R.id.radioBtnLayout, 1);
        sViewsWithIds.put(R.id.activityRadioGrp, 2);
        sViewsWithIds.put(R.id.activityOnRadioBtn, 3);
        sViewsWithIds.put(R.id.activityFriendsOnlyRadioBtn, 4);
        sViewsWithIds.put(R.id.activityOffRadioBtn, 5);
        sViewsWithIds.put(R.id.friendsRadioGrp, 6);
        sViewsWithIds.put(R.id.FriendsOnRadioBtn, 7);
        sViewsWithIds.put(R.id.FriendsOffRadioBtn, 8);
        sViewsWithIds.put(R.id.messageRadioGrp, 9);
        sViewsWithIds.put(R.id.messageOnRadioBtn, 10);
        sViewsWithIds.put(R.id.messageOffRadioBtn, 11);
        sViewsWithIds.put(R.id.optOutOfCommunityCheckBox, 12);
        sViewsWithIds.put(R.id.termsTxt, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen is the root slot plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the base constructor's parameters: FriendsOffRadioBtn is slot
        // 8, so bindings[8] comes first, followed by FriendsOnRadioBtn at slot 7.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        // The root LinearLayout in slot 0 has no public field and is kept only to clear its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves just bit 0x1 set, so hasPendingBindings reports true until
                // executeBindings runs.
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
        // The switch has no cases because zero observable fields were registered, so a change is
        // never reported as needing a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed inside the same lock invalidateAll uses, so hasPendingBindings turns false
            // after the pass.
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
