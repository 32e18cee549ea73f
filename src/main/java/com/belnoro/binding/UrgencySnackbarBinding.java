/*
 * Drives an urgency bar from an UrgencyViewModel whose visibility flag and message are
 * ObservableFields. Observable slots 0 and 1 map to bits 0x1 and 0x2, the view model to 0x4 and a
 * full invalidate to 0x8. executeBindings re-reads only the part whose bits are set, so a message
 * change leaves visibility alone and the other way round. The text goes to the status view and the
 * flag to animateVisibility on the root container; the eye animation view is found by id but not
 * bound here.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.R;
import com.belnoro.bindings.ViewBindingsKt;
import com.belnoro.feature.restaurant.urgency.UrgencyViewModel;

public class UrgencySnackbarBinding extends AnimatedStatusBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 2 is the animation view, reached by id rather than by a binding tag.
        sViewsWithIds.put(R.id.urgency_snackbar_eye_animation, 2);
    }

    // runtime
    private long mDirtyFlags = -1L;

    public UrgencySnackbarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UrgencySnackbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, visible and message, matching onFieldChange.
        super(bindingComponent, root, 2
                , (com.airbnb.lottie.LottieAnimationView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.statusText.setTag(null);
        this.container.setTag(null);
        // The invalidateAll that follows replaces the all-ones starting flags with 0x8.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the visible field and slot 1 the message, as registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    // fieldId 0 is BR._all
    private boolean onChangeVisible(androidx.databinding.ObservableField<java.lang.Boolean> viewModelVisible, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the bit and requests a rebind; other field
        // ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessage(androidx.databinding.ObservableField<java.lang.String> viewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(UrgencyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in both section masks, so a new view model re-reads and re-registers both
            // observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set during binding survive to the next
            // pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        com.belnoro.feature.restaurant.urgency.UrgencyViewModel viewModel = this.viewModel;
        java.lang.String viewModelMessageGet = null;
        java.lang.Boolean viewModelVisibleGet = null;
        boolean androidDatabindingViewDataBindingSafeUnBoxViewModelVisibleGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means visible, view model or full invalidate. A missing view model, observable
            // or value unboxes to false, and animateVisibility then receives false.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.getVisible();
                }
                // Re-pointing slot 0 to the current observable, or to none when null, stops
                // visibility changes from an old view model reaching this binding.
                updateRegistration(0, viewModelVisible);


                if (viewModelVisible != null) {
                    // read viewModel.visible.get()
                    viewModelVisibleGet = viewModelVisible.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visible.get())
                androidDatabindingViewDataBindingSafeUnBoxViewModelVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGet);
            }
            // 0xe means message, view model or full invalidate; a null view model or observable
            // leaves the text null.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
                updateRegistration(1, viewModelMessage);


                if (viewModelMessage != null) {
                    // read viewModel.message.get()
                    viewModelMessageGet = viewModelMessage.get();
                }
            }
        }
        // The text is set before visibility changes, and each only when its own mask matched.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelMessageGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingsKt.animateVisibility(this.container, androidDatabindingViewDataBindingSafeUnBoxViewModelVisibleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.visible
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
