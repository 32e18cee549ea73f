/*
 * Binds a NumberPicker to a PaxDateTimeViewModel, passing the options array, the current value and
 * a change callback to it in one adapter call. Three observables occupy slots 0 to 2: two
 * ObservableFields and one LiveData, each setting its own bit in mDirtyFlags when it changes.
 * setViewModel sets bit 0x8 and invalidateAll sets 0x10. executeBindings snapshots and clears the
 * flags under the lock. Because every bit lies inside mask 0x1f, any change re-reads all three
 * values and rebinds the picker as a whole.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.belnoro.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class NumberPickerBinding3 extends NumberPickerBinding2  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 2 holds a view found by id rather than by a binding tag, so its tag is never cleared.
     * Slots 0 and 1 are the tagged root and picker.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.picker_content, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    public NumberPickerBinding3(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    /**
     * mapBindings fills three view slots. The 3 passed to super is a separate count, the number of
     * observable slots used by onFieldChange.
     */
    private NumberPickerBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (NumberPicker) bindings[1]
            , (RelativeLayout) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.picker.setTag(null);
        setRootTag(root);
        // After the field initializer's -1, this leaves only 0x10 set. That bit falls inside the
        // 0x1f mask, so the first pass reads the view model and binds the picker.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 16L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStringArrayFlag1((androidx.databinding.ObservableField<java.lang.String[]>) object, fieldId);
            case 1 :
                // LiveData changes arrive here with fieldId 0 like the observable fields, so the
                // same check in the handler marks bit 0x2.
                return onChangeLiveDataFlag2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFunctionFlag4((androidx.databinding.ObservableField<Function1<java.lang.String, Unit>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStringArrayFlag1(androidx.databinding.ObservableField<java.lang.String[]> ObservableStringArray, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataFlag2(androidx.lifecycle.MutableLiveData<java.lang.String> LiveDataString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionFlag4(androidx.databinding.ObservableField<Function1<java.lang.String, Unit>> ObservableFunction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.belnoro.app.mapping.PaxDateTimeViewModel ViewModel) {
        // The field is replaced before bit 0x8 is set, so the pass that the rebind request
        // schedules reads the new view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A change that arrives while the picker
        // is being bound therefore sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.paxListeners
        androidx.databinding.ObservableField<Function1<java.lang.String, Unit>> viewModelPaxListeners = null;
        // viewModel.paxListeners.get()
        Function1<java.lang.String, Unit> viewModelPaxListenersGet = null;
        // viewModel.paxOptions
        androidx.databinding.ObservableField<java.lang.String[]> viewModelPaxOptions = null;
        com.belnoro.app.mapping.PaxDateTimeViewModel viewModel = this.viewModel;
        // viewModel.paxOptions.get()
        java.lang.String[] viewModelPaxOptionsGet = null;
        // viewModel.pax
        LiveData<java.lang.String> viewModelPax = null;
        // viewModel.pax.getValue()
        java.lang.String viewModelPaxGetValue = null;

        // One mask covers all three reads because bindDisplayedValues needs options, value and
        // listener together. A change to pax alone (bit 0x2) still re-reads paxOptions and
        // paxListeners and calls the adapter once with all current values.
        if ((dirtyFlags & 0x1fL) != 0) {


                if (viewModel != null) {
                    // read viewModel.paxOptions
                    viewModelPaxOptions = viewModel.getPaxOptions();
                    // read viewModel.pax
                    viewModelPax = viewModel.getPax();
                    // read viewModel.paxListeners
                    viewModelPaxListeners = viewModel.getPaxListeners();
                }
            // Registering on every pass moves the listeners to whatever fields the current view
            // model exposes. With a null view model, all three slots are cleared and the adapter
            // receives null for the listener, value and options.
            updateRegistration(0, viewModelPaxOptions);
            // The LiveData is observed through the binding's lifecycle owner, so pax changes only
            // trigger a rebind while an owner is set. The value read below is taken directly from
            // the LiveData either way.
            updateLiveDataRegistration(1, viewModelPax);
            updateRegistration(2, viewModelPaxListeners);


            if (viewModelPaxOptions != null) {
                // read viewModel.paxOptions.get()
                viewModelPaxOptionsGet = viewModelPaxOptions.get();
            }
            if (viewModelPax != null) {
                // read viewModel.pax.getValue()
                viewModelPaxGetValue = viewModelPax.getValue();
            }
            if (viewModelPaxListeners != null) {
                // read viewModel.paxListeners.get()
                viewModelPaxListenersGet = viewModelPaxListeners.get();
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // The second argument is null on every call from this binding.
            com.belnoro.coreui.binding.ViewBindings.bindDisplayedValues(this.picker, viewModelPaxListenersGet, null, viewModelPaxGetValue, viewModelPaxOptionsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): viewModel.paxOptions
        flag 1 (0x2L): viewModel.pax
        flag 2 (0x4L): viewModel.paxListeners
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
