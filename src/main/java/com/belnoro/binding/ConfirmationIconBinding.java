/*
 * Draws into one image view, inside a frame, through setQrCodeBitmap, using two observable values
 * taken from the view model. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. Once executeBindings registers the two observables, their changes come back through
 * onFieldChange, which sets their own bits. executeBindings takes and clears all bits under the
 * lock, then rereads both values and redraws if any bit was set.
 */
package com.belnoro.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnoro.R;

public class ConfirmationIconBinding extends com.belnoro.binding.ReservationConfirmationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout iconFrame;
    @NonNull
    private final android.widget.ImageView iconView;
    /**
     * There is one bit per source of change: 0x1 and 0x2 for the two observables, 0x4 for a new
     * view model and 0x8 for a full invalidation. The constructor's call to invalidateAll replaces
     * the -1 start value with 0x8.
     */
    private long mDirtyFlags = -1L;


    public ConfirmationIconBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills a two-slot array from the inflated tree. Slot 0 is the root frame and
        // slot 1 the image view; no view here is found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ConfirmationIconBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.iconFrame = (android.widget.FrameLayout) bindings[0];
        this.iconFrame.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // localFieldId is the slot given to updateRegistration: 0 holds the value from
        // getQrCodeSize and 1 the value from getRedeemQrCode. Returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIconColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIconColor(androidx.databinding.ObservableField<java.lang.Integer> IconColor, int fieldId) {
        // Only fieldId 0, which an ObservableField reports when set, marks the value dirty. Any
        // other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconUrl(androidx.databinding.ObservableField<java.lang.String> IconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.belnoro.feature.reservation.confirmation.QrCodeViewModel ViewModel) {
        this.mConfirmationViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIconColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIconUrl = null;
        int viewModelIconColorUnboxed = 0;
        java.lang.Integer viewModelIconColorGet = null;
        java.lang.String viewModelIconUrlGet = null;
        com.belnoro.feature.reservation.confirmation.QrCodeViewModel viewModel = mConfirmationViewModel;

        // 0xf covers all four bits, so a change to either value alone still rereads both and
        // redraws. There is no narrower path per value.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.QrCodeColor
                    viewModelIconColor = viewModel.getQrCodeSize();
                    // read viewModel.QrCodeUrl
                    viewModelIconUrl = viewModel.getRedeemQrCode();
                }
                // Registration is redone on every pass, so a replaced model moves the listeners to
                // its own observables. Passing null unregisters the slot.
                updateRegistration(0, viewModelIconColor);
                updateRegistration(1, viewModelIconUrl);


                if (viewModelIconColor != null) {
                    // read viewModel.QrCodeColor.get()
                    viewModelIconColorGet = viewModelIconColor.get();
                }
                if (viewModelIconUrl != null) {
                    // read viewModel.QrCodeUrl.get()
                    viewModelIconUrlGet = viewModelIconUrl.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.QrCodeColor.get())
                viewModelIconColorUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIconColorGet);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            com.belnoro.coreui.binding.ImageViewBindings.setQrCodeBitmap(this.iconView, viewModelIconUrlGet, viewModelIconColorUnboxed, R.color.pure_black, R.color.pure_white);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.QrCodeColor
        flag 1 (0x2L): viewModel.QrCodeUrl
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
