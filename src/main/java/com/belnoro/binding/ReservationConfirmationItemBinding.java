/*
 * Binds a reservation confirmation item with a QR code image built from observable text and size,
 * a copy click listener on that image, and three views shown by an observable status. Dirty bits
 * are 0x1 for size, 0x2 for text, 0x4 for status, 0x8 for the model and 0x10 for a full refresh.
 * executeBindings uses three masks so each group of views is recomputed only when one of its
 * inputs changed. onFieldChange turns each observable's callback into its bit, and each pass
 * re-registers the observables with local ids 0, 1 and 2.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.belnoro.R;
import com.belnoro.core.feature.reservation.visibility.VisibilityState;
import com.belnoro.coreui.binding.ImageViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.feature.reservation.confirmation.qrcode.ConfirmationViewModel;

public class ReservationConfirmationItemBinding extends ReservationConfirmationBinding3 {

    //region setup
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, all five views must carry binding tags to appear in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout stateFrame;
    @NonNull
    private final ImageView qrCodeImage;

    public ReservationConfirmationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots hold the state frame at 0, the container at 1, the QR image at 2, the
        // subtitle at 3 and the title at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, which is part of every mask, so a full invalidation refreshes the QR
            // code, the visibility and the listener.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the index given to updateRegistration in executeBindings; a true
        // result tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQrCodeSize((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelQrCodeText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelStatus((ObservableField<VisibilityState>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelQrCodeSize(ObservableField<Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x1 is only in mask 0x1b, so a size change redraws the QR code and
                    // leaves the visibility and listener alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrCodeText(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x2 is likewise only in mask 0x1b, so new text only regenerates the QR
                    // bitmap.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(ObservableField<VisibilityState> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x4 is only in mask 0x1c, so a status change touches just the three
                    // visibility bindings.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ConfirmationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 belongs to all three masks, because a new model can change every observable
            // and the listener.
            mDirtyFlags |= 8L;
        }
        // generated BR id of the bound variable
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    //endregion

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelQrCodeText = null;
        int viewModelQrCodeSizeGet = 0;
        boolean viewModelStatusMainVisibility = false;
        boolean viewModelStatusMainAvailableInTime = false;
        ObservableField<Integer> viewModelQrCodeSize = null;
        ObservableField<VisibilityState> viewModelStatus = null;
        Integer viewModelQrCodeSizeGet1 = null;
        View.OnClickListener viewModelCopyClickListener = null;
        ConfirmationViewModel viewModel = this.viewModel;
        boolean viewModelStatusMainExpired = false;
        String viewModelQrCodeTextGet = null;
        VisibilityState viewModelStatusGet = null;

        // 0x1f is the union of all five bits, so the whole read phase is skipped when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: a text change sets only 0x2; 0x2 & 0x1b is 0x2, so this group runs, while
            // 0x2 & 0x1c and 0x2 & 0x18 are 0, so status and listener are not read.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qrCodeSize
                        viewModelQrCodeSize = viewModel.getQrCodeSize();
                        // read viewModel.qrCodeText
                        viewModelQrCodeText = viewModel.getQrCodeText();
                    }
                    // Registering on each pass moves change tracking to the current model's
                    // observables; a null model leaves ids 0 and 1 with nothing registered.
                    updateRegistration(0, viewModelQrCodeSize);
                    updateRegistration(1, viewModelQrCodeText);

                    if (viewModelQrCodeSize != null) {
                        // read viewModel.qrCodeSize.get()
                        viewModelQrCodeSizeGet1 = viewModelQrCodeSize.get();
                    }
                    if (viewModelQrCodeText != null) {
                        // read viewModel.qrCodeText.get()
                        viewModelQrCodeTextGet = viewModelQrCodeText.get();
                    }

                // safeUnbox turns a null size into 0, so a missing size reaches setQrCodeBitmap as
                // 0.
                viewModelQrCodeSizeGet = ViewDataBinding.safeUnbox(viewModelQrCodeSizeGet1);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                    updateRegistration(2, viewModelStatus);

                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }

                    // read viewModel.status.get() == VisibilityState.VISIBLE
                    viewModelStatusMainVisibility = (viewModelStatusGet) == (VisibilityState.VISIBLE);
                    // read viewModel.status.get() == VisibilityState.EXPIRED
                    viewModelStatusMainExpired = (viewModelStatusGet) == (VisibilityState.EXPIRED);
                    // read viewModel.status.get() == VisibilityState.AVAILABLE_BUT_NOT_VISIBLE_YET
                    viewModelStatusMainAvailableInTime = (viewModelStatusGet) == (VisibilityState.AVAILABLE_BUT_NOT_VISIBLE_YET);
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.copyClickListener
                        viewModelCopyClickListener = viewModel.getCopyClickListener();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // A status equals at most one constant, so at most one of the container, title and
            // subtitle is passed true.
            ViewBindings2.setVisibleOrGone(this.container, viewModelStatusMainVisibility);
            ViewBindings2.setVisibleOrGone(this.titleText, viewModelStatusMainExpired);
            ViewBindings2.setVisibleOrGone(this.subtitleText, viewModelStatusMainAvailableInTime);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The copy listener is read only under mask 0x18, so it changes only with a new model
            // or a full refresh.
            this.qrCodeImage.setOnClickListener(viewModelCopyClickListener);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // The two colours are passed as resource ids for the QR code's dark and light parts.
            ImageViewBindings.setQrCodeBitmap(this.qrCodeImage, viewModelQrCodeTextGet, viewModelQrCodeSizeGet, R.color.pure_black, R.color.pure_white);
        }
    }

    private ReservationConfirmationItemBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] objects) {
        // The local field count 3 covers the observable ids 0, 1 and 2 used with
        // updateRegistration.
        super(bindingComponent, root, 3
                , (LinearLayout) objects[1]
                , (TextView) objects[4]
                , (TextView) objects[3]
        );
        container.setTag(null);
        titleText.setTag(null);
        stateFrame = (FrameLayout) objects[0];
        stateFrame.setTag(null);
        qrCodeImage = (ImageView) objects[2];
        qrCodeImage.setTag(null);
        subtitleText.setTag(null);
        setRootTag(root);
        // The initial invalidateAll sets 0x10, so the first pass registers the observables and
        // binds every view.
        invalidateAll();
    }
}
