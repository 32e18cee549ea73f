/*
 * Binds an edit-reservation screen to an EditReservationViewModel2. It locates the layout's views
 * and five included sub-bindings, watches three observables from the model, and pushes their
 * values into a plural text and a button. Change callbacks and setModel set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under a lock and
 * refreshes only the views whose mask matches. Invalidating, checking pending work and executing
 * bindings all pass through to dateRow, timeRow, noteRow, policyRow and guestRow.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReservationEditBindingImpl extends ReservationEditBinding  {

    /**
     * Lists, per container view index, which included layouts fill which binding slots. For
     * example, container 1 receives the gallery and info partials into slots 6 and 7, which the
     * constructor then passes to the base class.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to slot 11 (cuisine) and slot 12
     * (toolbar).
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slots 0 to 5 are held privately. Slots 0 to 3 are the containers for the included layouts,
     * and slots 4 and 5 receive values in executeBindings.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    /**
     * Starts with every bit set, so a pass run before any invalidation still refreshes everything.
     * The bit meanings follow the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;
    static {
        // The size 13 matches the 13 binding slots mapped in the public constructor. The
        // setIncludes calls cover container indices 0 to 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"partial_screen_state"}, new int[]{10}, new int[]{com.belnoro.R.layout.partial_screen_state});
        sIncludes.setIncludes(1, new String[]{"partial_restaurant_detail_gallery", "partial_restaurant_detail_info"}, new int[]{6, 7}, new int[]{com.belnoro.R.layout.partial_restaurant_detail_gallery, com.belnoro.R.layout.partial_restaurant_detail_info});
        sIncludes.setIncludes(2, new String[]{"partial_restaurant_detail_time_slots"}, new int[]{9}, new int[]{com.belnoro.R.layout.partial_restaurant_detail_time_slots});
        sIncludes.setIncludes(3, new String[]{"partial_restaurant_detail_reservation"}, new int[]{8}, new int[]{com.belnoro.R.layout.partial_restaurant_detail_reservation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belnoro.R.id.cuisine, 11);
        sViewsWithIds.put(com.belnoro.R.id.toolbar, 12);
    }

    public ReservationEditBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 13 slots filled by tag or id. The
        // private constructor then casts each slot to its concrete type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ReservationEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observable local fields, matching onFieldChange cases 0 to 7.
        // Slots 6 to 12 go to the base class's fields.
        super(bindingComponent, root, 8
            , (android.view.View) bindings[11]
            , (com.belnoro.binding.RestaurantCarouselBinding) bindings[6]
            , (com.belnoro.binding.RestaurantRatingBinding) bindings[7]
            , (com.belnoro.coreui.binding2.BaseEmailBinding) bindings[10]
            , (com.belnoro.binding.RestaurantInfoBinding2) bindings[8]
            , (com.belnoro.binding.RestaurantListBinding2) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            );
        // Marks the included bindings as belonging to this one. The forwarding in
        // hasPendingBindings, invalidateAll and executeBindings relies on that link.
        setContainedBinding(this.dateRow);
        setContainedBinding(this.timeRow);
        setContainedBinding(this.guestRow);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The layout tag only marked this view for mapBindings. Clearing it leaves no stale marker
        // on the live view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.noteRow);
        setContainedBinding(this.policyRow);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // executes the data change
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dateRow.hasPendingBindings()) {
            return true;
        }
        if (timeRow.hasPendingBindings()) {
            return true;
        }
        if (noteRow.hasPendingBindings()) {
            return true;
        }
        if (policyRow.hasPendingBindings()) {
            return true;
        }
        if (guestRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        dateRow.invalidateAll();
        timeRow.invalidateAll();
        noteRow.invalidateAll();
        policyRow.invalidateAll();
        guestRow.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEnabledState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeReservationState((com.belnoro.binding.RestaurantInfoBinding2) object, fieldId);
            case 2 :
                return onChangeInfoState((com.belnoro.binding.RestaurantRatingBinding) object, fieldId);
            case 3 :
                return onChangeAdvanceState((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangePeopleState((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeDetailState((com.belnoro.coreui.binding2.BaseEmailBinding) object, fieldId);
            case 6 :
                return onChangeGalleryState((com.belnoro.binding.RestaurantCarouselBinding) object, fieldId);
            case 7 :
                return onChangeTimeSlotsState((com.belnoro.binding.RestaurantListBinding2) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change id. For example, calling set on the confirm-enabled
     * ObservableBoolean arrives here with 0, sets bit 0x1 and returns true so the base class
     * schedules a rebind. Any other field id is ignored.
     */
    private boolean onChangeEnabledState(androidx.databinding.ObservableBoolean ViewModelEnabledState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1: it sets bit 0x2 on a whole-object change. No mask in
     * executeBindings tests 0x2 by itself.
     */
    private boolean onChangeReservationState(com.belnoro.binding.RestaurantInfoBinding2 ViewModelReservationState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4 under the same rule.
     */
    private boolean onChangeInfoState(com.belnoro.binding.RestaurantRatingBinding ViewModelInfoState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which is part of mask 0x308. It therefore reruns the selected-index
     * read and the plural text update.
     */
    private boolean onChangeAdvanceState(androidx.databinding.ObservableField<Integer> ViewModelAdvanceState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which is part of mask 0x310. It therefore reruns the button text
     * resource read and update.
     */
    private boolean onChangePeopleState(androidx.databinding.ObservableInt ViewModelPeopleState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20 on a whole-object change.
     */
    private boolean onChangeDetailState(com.belnoro.coreui.binding2.BaseEmailBinding ViewModelDetailState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40 on a whole-object change.
     */
    private boolean onChangeGalleryState(com.belnoro.binding.RestaurantCarouselBinding ViewModelGalleryState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80 on a whole-object change.
     */
    private boolean onChangeTimeSlotsState(com.belnoro.binding.RestaurantListBinding2 ViewModelTimeSlotsState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(com.belnoro.feature.reservation.edit.EditReservationViewModel2 Model) {
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or an observable is null: 0,
        // false and null.
        int AdvanceStateGetIntegerZeroInt0 = 0;
        int PeopleStateTextInt0 = 0;
        boolean EnabledStateFlag = false;
        // Read once, so the whole pass uses the same model even if setModel runs at the same time.
        com.belnoro.feature.reservation.edit.EditReservationViewModel2 Model = model;
        android.view.View.OnClickListener ModelEditClickListener = null;
        androidx.databinding.ObservableField<Integer> AdvanceState = null;
        androidx.databinding.ObservableBoolean EnabledState = null;
        androidx.databinding.ObservableInt PeopleState = null;
        java.lang.Integer AdvanceStateGetInteger = null;

        // 0x319 combines flags 0, 3, 4, 8 and 9, the only bits that affect the reads below. A lone
        // 0x2 therefore skips every read.
        if ((dirtyFlags & 0x319L) != 0) {

            // 0x301 covers the confirm-enabled observable, a new model, or full invalidation.
            if ((dirtyFlags & 0x301L) != 0) {

                if (Model != null) {
                    // read model.confirmEnabled
                    EnabledState = Model.isConfirmEnabled();
                }
                // Registers the current observable in slot 0, replacing any earlier one. Passing
                // null removes the listener, so an old model's observable no longer triggers
                // rebinds.
                updateRegistration(0, EnabledState);


                if (EnabledState != null) {
                    // read model.confirmEnabled.get()
                    EnabledStateFlag = EnabledState.get();
                }
            }
            // 0x308 covers the selected index, a new model, or full invalidation.
            if ((dirtyFlags & 0x308L) != 0) {

                if (Model != null) {
                    // read model.selectedIndex
                    AdvanceState = Model.getSelectedIndex();
                }
                // Slot 3 listens to the selected-index field, so its changes reach
                // onChangeAdvanceState.
                updateRegistration(3, AdvanceState);


                if (AdvanceState != null) {
                    // read model.selectedIndex.get()
                    AdvanceStateGetInteger = AdvanceState.get();
                }


                // read safeUnbox(model.selectedIndex.get())
                AdvanceStateGetIntegerZeroInt0 = ViewDataBinding.safeUnbox(AdvanceStateGetInteger);
            }
            // 0x310 covers the button text resource, a new model, or full invalidation.
            if ((dirtyFlags & 0x310L) != 0) {

                if (Model != null) {
                    // read model.buttonTextRes
                    PeopleState = Model.getButtonTextRes();
                }
                // Slot 4 listens to the ObservableInt, so its changes reach onChangePeopleState.
                updateRegistration(4, PeopleState);


                if (PeopleState != null) {
                    // read model.buttonTextRes.get()
                    PeopleStateTextInt0 = PeopleState.get();
                }
            }
            // The click listener is not observable, so only a new model (0x100) or full
            // invalidation (0x200) refreshes it.
            if ((dirtyFlags & 0x300L) != 0) {

                if (Model != null) {
                    // read model.editClickListener
                    ModelEditClickListener = Model.getEditClickListener();
                }
            }
        }
        // Each write uses the same mask as its read, so a view only receives a value computed in
        // this pass. For example, dirtyFlags 0x8 updates only mboundView4.
        if ((dirtyFlags & 0x308L) != 0) {

            // A null selected index has already become 0 through safeUnbox, so the plural form for
            // 0 is chosen.
            com.belnoro.coreui.binding.TextViewBindings.setPluralText(this.mboundView4, AdvanceStateGetIntegerZeroInt0, com.belnoro.R.plurals.myReservations_advancecancellation);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // With no model or no observable, the default false leaves the button disabled.
            this.mboundView5.setEnabled(EnabledStateFlag);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // A null model sets a null listener, which removes any earlier click handler.
            this.mboundView5.setOnClickListener(ModelEditClickListener);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The resource id defaults to 0 when the model or the observable is null.
            com.belnoro.coreui.binding.TextViewBindings.setTextResource(this.mboundView5, PeopleStateTextInt0);
        }
        // The included bindings run after this one, so their pending changes are flushed in the
        // same pass.
        executeBindingsOn(this.dateRow);
        executeBindingsOn(this.timeRow);
        executeBindingsOn(this.noteRow);
        executeBindingsOn(this.policyRow);
        executeBindingsOn(this.guestRow);
    }
    /* flag mapping
        flag 0 (0x1L): model.confirmEnabled
        flag 1 (0x2L): reservationState
        flag 2 (0x4L): infoState
        flag 3 (0x8L): model.selectedIndex
        flag 4 (0x10L): model.buttonTextRes
        flag 5 (0x20L): detailState
        flag 6 (0x40L): galleryState
        flag 7 (0x80L): timeSlotsState
        flag 8 (0x100L): model
        flag 9 (0x200L): null
    flag mapping end*/
}
