/*
 * Concrete data binding that drives a progress bar, a number picker, a button container and two
 * buttons from a GenderViewModel. setProfileItem stores the model and marks it dirty. Later,
 * executeBindings snapshots and clears mDirtyFlags, reads only the model properties whose bits are
 * set, re-registers listeners on their observables, and pushes the values to the views. When a
 * registered observable changes, onFieldChange sets that property's bit, so the next pass
 * refreshes only the views that depend on it. Every read and write of mDirtyFlags is synchronized
 * on this.
 */
package com.belnoro.coreui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.belnoro.core.common.event.ObservableValue;
import com.belnoro.coreui.BR;
import com.belnoro.coreui.ResourceIdsMain;
import com.belnoro.coreui.binding.ViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.coreui.feature.profile.genderselect.GenderViewModel;
import com.google.android.material.card.MaterialCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class NumberPickerBinding extends ProfileHeaderBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These put the title and divider views into slots 6 and 7 of the bindings array. The
        // private constructor hands those slots to the superclass as divider (7) and title (6).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIdsMain.title, 6);
        sViewsWithIds.put(ResourceIdsMain.divider, 7);
    }
    /**
     * The six fields below come from slots 0 to 5 of the mapped array, and the constructor clears
     * the tag of each one.
     */
    @NonNull
    private final MaterialCardView cardView;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final NumberPicker numberPicker;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final Button firstButton;
    @NonNull
    private final Button secondButton;

    public NumberPickerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the views under root and returns an 8-slot array, indexes 0 to 7. The
        // private constructor unpacks that array by index, so every cast must match the view at
        // its slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NumberPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count: observables are registered under ids 0 to 4, the same ids
        // onFieldChange switches on.
        super(bindingComponent, root, 5
            , (View) bindings[7]
            , (TextView) bindings[6]
            );
        this.cardView = (MaterialCardView) bindings[0];
        // Each mapped view's tag is cleared once the view has been located.
        this.cardView.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.numberPicker = (NumberPicker) bindings[2];
        this.numberPicker.setTag(null);
        this.container = (LinearLayout) bindings[3];
        this.container.setTag(null);
        this.firstButton = (Button) bindings[4];
        this.firstButton.setTag(null);
        this.secondButton = (Button) bindings[5];
        this.secondButton.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then replaces the
        // all-ones initial flags with 0x40 and queues the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, including the 0x40 bit left by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here. 0x40 is part of every mask
                // executeBindings tests (0x7f, 0x63, 0x64, 0x68, 0x70), so this one bit forces
                // every property to be re-read.
                mDirtyFlags = 0x40L;
        }
        // requestRebind queues a binding pass instead of running executeBindings directly.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Each id maps to one dirty bit; for example, id 4 (saving) sets 0x10.
        // Any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLabelData((ObservableValue<String>) object, fieldId);
            case 1 :
                return onChangeValuesCallback((ObservableField<Function1<String, Unit>>) object, fieldId);
            case 2 :
                return onChangeFirstClickListener((ObservableField<View.OnClickListener>) object, fieldId);
            case 3 :
                return onChangeSecondClickListener((ObservableField<View.OnClickListener>) object, fieldId);
            case 4 :
                return onChangeEnabledData((ObservableValue<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLabelData(ObservableValue<String> object, int fieldId) {
        // Only whole-object notifications (BR._all) mark the bit; any other field id returns false
        // and leaves the flags alone. The four handlers below follow the same rule, each owning
        // one bit from 0x2 to 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValuesCallback(ObservableField<Function1<String, Unit>> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstClickListener(ObservableField<View.OnClickListener> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondClickListener(ObservableField<View.OnClickListener> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledData(ObservableValue<Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setProfileItem(GenderViewModel ProfileItem) {
        // Bit 0x20 is in every mask executeBindings tests, so a new model re-reads all its
        // properties and re-registers every observable. A null model is accepted and binds
        // defaults.
        this.profileItem = ProfileItem;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Locals start as null or false. When the model or one of its observables is null, those
        // defaults reach the views: null listeners, a null name and null names.
        long dirtyFlags = 0;
        String profileItemGenderNameString = null;
        Function1<String, Unit> profileItemGenderListenersCallback = null;
        ObservableField<Function1<String, Unit>> profileItemGenderListeners = null;
        View.OnClickListener profileItemSaveClickListenersCallback = null;
        ObservableField<View.OnClickListener> profileItemSaveClickListeners = null;
        String[] profileItemGenderNames = null;
        ObservableField<View.OnClickListener> profileItemClickListeners = null;
        View.OnClickListener profileItemClickListenersCallback = null;
        ObservableValue<String> profileItemGenderName = null;
        ObservableValue<Boolean> profileItemSaving = null;
        Boolean profileItemSavingBoolean = null;
        boolean profileItemSavingBoolean_1 = false;
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every block in this pass uses the same
        // reference.
        GenderViewModel profileItem = this.profileItem;

        // 0x7f covers all seven flags; if none is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x63 combines genderName (0x1), genderListeners (0x2), model (0x20) and invalidate
            // (0x40). All three gender values are read together because bindDisplayedValues takes
            // them as one call. So a change to the name alone also re-reads the listener callback
            // and the names array.
            if ((dirtyFlags & 0x63L) != 0) {

                    if (profileItem != null) {
                        // read profileItem.genderNames
                        profileItemGenderNames = profileItem.getGenderNames();
                        // read profileItem.genderName
                        profileItemGenderName = profileItem.getGenderName();
                        // read profileItem.genderListeners
                        profileItemGenderListeners = profileItem.getGenderListeners();
                    }
                    // read profileItem.genderName
                    updateLiveDataRegistration(0, profileItemGenderName);
                    // read profileItem.genderListeners
                    updateRegistration(1, profileItemGenderListeners);


                    // The registration calls just above move the listener to the current
                    // observable, or drop it when the observable is null. As a result, a replaced
                    // observable no longer triggers rebinds.
                    if (profileItemGenderName != null) {
                        // read profileItem.genderName.getValue()
                        profileItemGenderNameString = profileItemGenderName.getValue();
                    }
                    if (profileItemGenderListeners != null) {
                        // read profileItem.genderListeners.get()
                        profileItemGenderListenersCallback = profileItemGenderListeners.get();
                    }
            }
            // 0x64 combines saveClickListeners (0x4) with the model and invalidate bits; only this
            // block touches local field 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (profileItem != null) {
                        // read profileItem.saveClickListeners
                        profileItemSaveClickListeners = profileItem.getSaveClickListeners();
                    }
                    // read profileItem.saveClickListeners
                    updateRegistration(2, profileItemSaveClickListeners);


                    if (profileItemSaveClickListeners != null) {
                        // read profileItem.saveClickListeners.get()
                        profileItemSaveClickListenersCallback = profileItemSaveClickListeners.get();
                    }
            }
            // 0x68 combines clickListeners (0x8) with the model and invalidate bits, registered as
            // local field 3.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (profileItem != null) {
                        // read profileItem.clickListeners
                        profileItemClickListeners = profileItem.getClickListeners();
                    }
                    // read profileItem.clickListeners
                    updateRegistration(3, profileItemClickListeners);


                    if (profileItemClickListeners != null) {
                        // read profileItem.clickListeners.get()
                        profileItemClickListenersCallback = profileItemClickListeners.get();
                    }
            }
            // 0x70 combines saving (0x10) with the model and invalidate bits, registered as
            // LiveData-style field 4.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (profileItem != null) {
                        // read profileItem.saving
                        profileItemSaving = profileItem.getSaving();
                    }
                    // read profileItem.saving
                    updateLiveDataRegistration(4, profileItemSaving);


                    // safeUnbox turns a null saving value into false. So with no model or no
                    // value, profileItemSavingBoolean stays null and profileItemSavingBoolean_1
                    // becomes true.
                    if (profileItemSaving != null) {
                        // read profileItem.saving.getValue()
                        profileItemSavingBoolean = profileItemSaving.getValue();
                    }
                    // read profileItem.saving.getValue() == false
                    profileItemSavingBoolean_1 = !ViewDataBinding.safeUnbox(profileItemSavingBoolean);
            }
        }
        // The progress bar receives the saving value as read, possibly null. The picker and the
        // container receive its unboxed negation, so the two groups always get opposite values
        // when saving is non-null.
        if ((dirtyFlags & 0x70L) != 0) {

                ViewBindings2.setVisibleOrGone(this.progressBar, profileItemSavingBoolean);
                ViewBindings2.setVisibleOrGone(this.numberPicker, profileItemSavingBoolean_1);
                ViewBindings2.setVisibleOrGone(this.container, profileItemSavingBoolean_1);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            // Runs after the visibility block. The callback, the current name and the names array
            // all come from the 0x63 block and are null when the model is null.
            ViewBindings.bindDisplayedValues(
                    this.numberPicker,
                    profileItemGenderListenersCallback,
                    null,
                    profileItemGenderNameString,
                    profileItemGenderNames);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Passing null, as happens with no model, removes the button's previous click
            // listener.
            this.firstButton.setOnClickListener(profileItemSaveClickListenersCallback);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The second button follows the same rule, using the clickListeners value from the
            // 0x68 block.
            this.secondButton.setOnClickListener(profileItemClickListenersCallback);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x40 before
     * any bind runs; bit meanings are listed below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileItem.genderName
        flag 1 (0x2L): profileItem.genderListeners
        flag 2 (0x4L): profileItem.saveClickListeners
        flag 3 (0x8L): profileItem.clickListeners
        flag 4 (0x10L): profileItem.saving
        flag 5 (0x20L): profileItem
        flag 6 (0x40L): null
    flag mapping end*/
}
