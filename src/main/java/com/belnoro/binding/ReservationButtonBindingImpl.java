/*
 * Binds a ReservationButtonViewModel to a single Button, showing or hiding it from an observable
 * enabled flag and installing the model's click listener. Changes are tracked in dirtyFlags: bit
 * 0x1 means the observed enabled field changed, 0x2 means a new model was set, and 0x4 means a
 * full invalidation. Setters and field callbacks only set bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock, then updates only the views
 * whose bits are set.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.feature.restaurant.reservationbutton.ReservationButtonViewModel;

public class ReservationButtonBindingImpl extends ReservationButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final Button reserveButton;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows this to 0x4, so the first
     * executeBindings still refreshes everything.
     */
    private long dirtyFlags = -1;

    public ReservationButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ReservationButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.reserveButton = (Button) bindings[0];
        this.reserveButton.setTag(null);
        setRootTag(root);
        // Forces a first full bind so the button reflects a model even if the setter is never
        // called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags, including right after
            // construction.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs in the bit; 0x4 falls inside both 0x7 and 0x6, so every view
            // is refreshed.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the enabled bit and returns true; any other id returns false and
     * schedules nothing.
     */
    private boolean onChangeViewModelEnabled(ObservableField<Boolean> viewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setReservationButtonViewModel(@Nullable ReservationButtonViewModel viewModel) {
        this.reservationButtonViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives during binding
        // sets fresh bits and gets another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel.enabled
        ObservableField<Boolean> viewModelEnabled1 = null;
        // viewModel.enabled.get()
        Boolean viewModelEnabledGet = null;
        // viewModel.clickListener
        View.OnClickListener viewModelClickListener1 = null;
        // viewModel
        ReservationButtonViewModel viewModel = reservationButtonViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled1 = viewModel.getEnabled();
                    }
                    // Slot 0 is pointed at the current enabled field, so its changes reach
                    // onFieldChange with local id 0 and set bit 0x1.
                    updateRegistration(0, viewModelEnabled1);


                    if (viewModelEnabled1 != null) {
                        // read viewModel.enabled.get()
                        viewModelEnabledGet = viewModelEnabled1.get();
                    }
            // clickListener is read through a plain getter and is not observed. A listener swapped
            // on the same view model is picked up only after setReservationButtonViewModel or invalidateAll (mask
            // 0x6).
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickListener
                        viewModelClickListener1 = viewModel.getClickListener();
                    }
            }
        }
        // Example: with flags 0x1 only (enabled toggled), 0x1 & 0x6 is 0, so the listener is
        // neither re-read nor reset. With 0x2 both blocks run.
        if ((dirtyFlags & 0x6L) != 0) {

            this.reserveButton.setOnClickListener(viewModelClickListener1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // viewModelEnabledGet stays null when there is no model or no enabled field, and that
            // null is passed on as is.
            ViewBindings2.setVisibleOrGone(this.reserveButton, viewModelEnabledGet);
        }
    }
}
