/*
 * Binds the workout detail layout to typed view fields. A constructor walks the inflated view tree
 * once into a 50-slot array, using the static tables to place the views found by id and the one
 * included subscription layout. It hands those views to the superclass and keeps the two root
 * containers itself. The included subscription binding is nested into this one, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass on to it too. One long of
 * dirty flags, guarded by synchronizing on the instance, records what needs rebinding:
 * onFieldChange sets it and executeBindings clears it.
 */
package com.talvevik.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvevik.plus.R;

public class FragmentWorkOutDetailBindingImpl extends FragmentWorkOutDetailBinding  {

    /**
     * Built once for the class and shared by all instances, these two tables tell mapBindings
     * where the included layout and the views found by id belong in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 50 to match the slot count passed to mapBindings. Only bound view 1 declares an
        // include, whose root goes to slot 4 and is inflated from view_subscription_blurred.
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(1, 
            new String[] {"view_subscription_blurred"},
            new int[] {4},
            new int[] {com.talvevik.plus.R.layout.view_subscription_blurred});
        // Maps view ids to binding slots so that mapBindings can place views found by id. Slots 0,
        // 1, 2 and 4 are absent here because they are filled from binding tags or from the
        // include. The highest slot, 49, is why the array size is 50.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.download_progress, 3);
        sViewsWithIds.put(R.id.nestedScrollView3, 5);
        sViewsWithIds.put(R.id.workoutLayout, 6);
        sViewsWithIds.put(R.id.workOutDetailImg, 7);
        sViewsWithIds.put(R.id.progress_bar_duration, 8);
        sViewsWithIds.put(R.id.tick_icon, 9);
        sViewsWithIds.put(R.id.workoutVideoTitle, 10);
        sViewsWithIds.put(R.id.otherdeta, 11);
        sViewsWithIds.put(R.id.descText, 12);
        sViewsWithIds.put(R.id.minutesImg, 13);
        sViewsWithIds.put(R.id.minutesTxt, 14);
        sViewsWithIds.put(R.id.elevationImg, 15);
        sViewsWithIds.put(R.id.elevationTxt, 16);
        sViewsWithIds.put(R.id.dividerLine, 17);
        sViewsWithIds.put(R.id.instructorTxt, 18);
        sViewsWithIds.put(R.id.instructor_layout, 19);
        sViewsWithIds.put(R.id.layoutBodyFocusDifficultyLevel, 20);
        sViewsWithIds.put(R.id.dividerDifficultyBodyFocus, 21);
        sViewsWithIds.put(R.id.layoutDifficultyLevel, 22);
        sViewsWithIds.put(R.id.txtDifficultyLevel, 23);
        sViewsWithIds.put(R.id.layoutBodyFocus, 24);
        sViewsWithIds.put(R.id.txtBodyFocus, 25);
        sViewsWithIds.put(R.id.dividerLineOne, 26);
        sViewsWithIds.put(R.id.equipmentTitleTxt, 27);
        sViewsWithIds.put(R.id.equip_layout, 28);
        sViewsWithIds.put(R.id.dividerLineTwo, 29);
        sViewsWithIds.put(R.id.linearLayout20, 30);
        sViewsWithIds.put(R.id.bookMark, 31);
        sViewsWithIds.put(R.id.book_mark_img, 32);
        sViewsWithIds.put(R.id.scheduleEvent, 33);
        sViewsWithIds.put(R.id.download_icon, 34);
        sViewsWithIds.put(R.id.download_text, 35);
        sViewsWithIds.put(R.id.likeLayout, 36);
        sViewsWithIds.put(R.id.likeImg, 37);
        sViewsWithIds.put(R.id.likeCount, 38);
        sViewsWithIds.put(R.id.race_ready_divider, 39);
        sViewsWithIds.put(R.id.youMayAlsoLike, 40);
        sViewsWithIds.put(R.id.workout_more_like_rv, 41);
        sViewsWithIds.put(R.id.view, 42);
        sViewsWithIds.put(R.id.descText3Line, 43);
        sViewsWithIds.put(R.id.divider4, 44);
        sViewsWithIds.put(R.id.progress_loader, 45);
        sViewsWithIds.put(R.id.black_layout, 46);
        sViewsWithIds.put(R.id.btnStartWorkout, 47);
        sViewsWithIds.put(R.id.btnStartOver, 48);
        sViewsWithIds.put(R.id.btnResume, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound view 1 hosts the included subscription layout; in this class it is only read so that
     * its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentWorkOutDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array by walking root. Chaining through this(...) lets the array
        // be built before the superclass constructor receives its views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragmentWorkOutDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the included subscription binding, at field
        // id 0. Each cast slot must line up with the static id table. For example, btnResume is
        // put at slot 49, and bindings[49] is the fourth view passed here, so changing one without
        // the other hands the wrong view to a field or fails the cast.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.Button) bindings[49]
            , (android.widget.Button) bindings[48]
            , (android.widget.Button) bindings[47]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[43]
            , (android.view.View) bindings[44]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[34]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.GridLayout) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.GridLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[45]
            , (android.view.View) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (com.talvevik.plus.databinding.ViewSubscriptionBlurredBinding) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[40]
            );
        // Clears the tags used to find these views during mapping, so no binding tag stays on them
        // afterwards.
        this.downloadButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests are handled through this binding's pass.
        setContainedBinding(this.subscriptionPrompt);
        // Tags the root with this binding, so later lookups on the root view return this instance
        // instead of binding it again.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on the instance because flag updates from observer callbacks and from the binding
        // pass may happen on different threads.
        synchronized(this) {
                // Flag 1 (0x2) is the catch-all invalidation bit from the flag mapping. Assigning
                // it, rather than OR-ing, drops flag 0, since a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, because this class's flags alone do not
        // refresh its views.
        subscriptionPrompt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding still counts, so a caller waiting on this
        // binding also waits for the subscription prompt.
        if (subscriptionPrompt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included binding follows the same lifecycle owner as this one.
        subscriptionPrompt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included subscription binding, the only observed field given the
        // count of 1 passed to the superclass. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSubscriptionPrompt((com.talvevik.plus.databinding.ViewSubscriptionBlurredBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubscriptionPrompt(com.talvevik.plus.databinding.ViewSubscriptionBlurredBinding SubscriptionPrompt, int fieldId) {
        // Only field id 0 from the included binding sets flag 0x1 and returns true, so a rebind is
        // requested. Other field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the pass runs, so a change that arrives during the pass sets
        // them again and triggers another pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout binds no views from variables, so the pass consists of running any pending
        // bindings of the included layout.
        executeBindingsOn(subscriptionPrompt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscriptionPrompt
        flag 1 (0x2L): null
    flag mapping end*/
}
