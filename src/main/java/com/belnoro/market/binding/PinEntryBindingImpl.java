/*
 * Concrete binding for the PIN entry screen that keeps the views and a DealPinViewModel in step in
 * both directions. Changes to the view model's pin input, loading and enabled observables arrive
 * through onFieldChange, which sets bits in dirtyFlags. setViewModel and invalidateAll set their
 * own bits and request a rebind, and executeBindings later consumes the bits to reread only the
 * affected values and push them into the views. In the other direction, textAttrChanged feeds user
 * input from the pin view into the view model.
 */
package com.belnoro.market.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.binding.PinViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.market.BindingVariables;
import com.belnoro.market.ViewIds;
import com.belnoro.market.feature.dealcode.pin.DealPinViewModel;

public class PinEntryBindingImpl extends PinEntryBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Views located by ID go through this map into bindings slots 7 to 11; slots 0 to 6 are
        // filled from tagged views instead.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(ViewIds.errorText, 7);
        viewsWithIds.put(ViewIds.titleText, 8);
        viewsWithIds.put(ViewIds.subtitleText, 9);
        viewsWithIds.put(ViewIds.barrier, 10);
        viewsWithIds.put(ViewIds.progressBar, 11);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Writes the pin typed into the pin view back into viewModel.pinInput
    private androidx.databinding.InverseBindingListener textAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String pinValue = PinViewBindings.getPinValue(pinView);
            DealPinViewModel viewModel1 = viewModel;

            boolean hasViewModel = false;
            boolean hasPinInput = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelPinInput = null;
            // If there is no view model or no pin input field, the typed pin is dropped and
            // nothing retries it later.
            hasViewModel = (viewModel1) != (null);
            if (hasViewModel) {


                viewModelPinInput = viewModel1.getPinInput();

                hasPinInput = (viewModelPinInput) != (null);
                if (hasPinInput) {

                    viewModelPinInput.set(pinValue);
                }
            }
        }
    };

    // Bit flags marking which bindings must be re-evaluated
    private long dirtyFlags = -1L;

    public PinEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with a size of 12 walks the inflated root and returns one slot for each
        // index 0 to 11, which the private constructor casts to view types.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    private PinEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                View root, Object[] bindings) {
        // The 3 is the count of observable slots registered in executeBindings: 0 for pin input, 1
        // for loading and 2 for enabled.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.Barrier) bindings[10]
                , (android.widget.ImageView) bindings[2]
                , (com.goodiebag.pinview.Pinview) bindings[1]
                , (android.widget.ProgressBar) bindings[11]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
        );
        // Clears the lookup tags of the views mapped from tags; the views found by ID keep theirs.
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pinView.setTag(null);
        this.frameLayout.setTag(null);
        this.resendButton.setTag(null);
        this.helpText.setTag(null);
        this.cancelButton.setTag(null);

        setRootTag(root);
        // Overwrites the -1 field initializer with 0x10, so the first pass binds everything,
        // including the pin listener.
        invalidateAll();
    }

    /**
     * Handles slot 1, which executeBindings registers to viewModel.getLoading(), so bit 0x2 reruns
     * only the frameLayout visibility binding. Only a whole-object change (fieldId
     * BindingVariables.all) marks it dirty.
     */
    private boolean onChangeEnabledState(
            androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 0, the pin input. Bit 0x1 reruns only the pin value binding, because 0x1 falls
     * inside mask 0x19 but not inside 0x18.
     */
    private boolean onChangePinValue(
            androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2, which executeBindings registers to viewModel.getEnabled(). Bit 0x4 reruns
     * the three visibility bindings under mask 0x1c.
     */
    private boolean onChangeErrorVisible(
            androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x10 lies inside every mask tested in executeBindings,
            // so this one bit forces a full pass.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePinValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEnabledState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeErrorVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(DealPinViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 belongs to masks 0x18, 0x19, 0x1a and 0x1c, so replacing the view model
            // rereads every value. It is not 0x10, so the pin listener is not reattached.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock the change handlers use, so a change that lands
        // mid-pass sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DealPinViewModel viewModel = this.viewModel;
        int viewModelGetPinLength = 0;
        android.view.View.OnClickListener viewModelGetRetryResetClickListener = null;
        android.view.View.OnClickListener viewModelGetCancelTransactionClickListener = null;
        android.view.View.OnClickListener viewModelGetCancelInvoiceClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPinInput = null;
        java.lang.String viewModelPinInputGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnabled = null;
        boolean notEnabled = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGet = null;
        java.lang.Boolean viewModelEnabledGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Listeners and pin length come from plain getters and are not observed, so they are
            // reread only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel::getRetryResetClickListener
                    viewModelGetRetryResetClickListener = viewModel.getRetryClickListener();
                    // read viewModel.getPinLength()
                    viewModelGetPinLength = viewModel.getPinLength();
                    // read viewModel::getCancelTransactionClickListener
                    viewModelGetCancelTransactionClickListener = viewModel.getTransactionClickListener();
                    // read viewModel::getCancelInvoiceClickListener
                    viewModelGetCancelInvoiceClickListener = viewModel.getCancelClickListener();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pinInput
                    viewModelPinInput = viewModel.getPinInput();
                }
                // Called even when the observable is null, so slot 0 drops the previous view
                // model's field; the same holds for slots 1 and 2 below.
                updateRegistration(0, viewModelPinInput);


                if (viewModelPinInput != null) {
                    // read viewModel.pinInput.get()
                    viewModelPinInputGet = viewModelPinInput.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateRegistration(1, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getEnabled();
                }
                updateRegistration(2, viewModelEnabled);


                if (viewModelEnabled != null) {
                    // read viewModel.enabled.get()
                    viewModelEnabledGet = viewModelEnabled.get();
                }


                // safeUnbox turns a null enabled value into false, so a missing value counts as
                // not enabled. For example, null gives notEnabled true, which shows resendButton
                // and helpText.
                notEnabled = !ViewDataBinding.safeUnbox(viewModelEnabledGet);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.imageView.setOnClickListener(viewModelGetRetryResetClickListener);
            this.pinView.setPinLength(viewModelGetPinLength);
            this.resendButton.setOnClickListener(viewModelGetCancelInvoiceClickListener);
            this.cancelButton.setOnClickListener(viewModelGetCancelTransactionClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            PinViewBindings.setPinValue(this.pinView, viewModelPinInputGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full invalidation. textAttrChanged reads this.viewModel when it
            // fires, so a new view model needs no reattachment.
            PinViewBindings.bindPinViewEventListener(this.pinView, null, textAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindings2.setVisibleOrGone(this.frameLayout, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindings2.setVisibleOrGone(this.resendButton, notEnabled);
            ViewBindings2.setVisibleOrGone(this.helpText, notEnabled);
            // cancelButton follows the raw enabled value, which can be null, while the two views
            // above use its negation.
            ViewBindings2.setVisibleOrGone(this.cancelButton, viewModelEnabledGet);
        }
    }
}
