/*
 * Binds one cancellation reason to a radio button, a message label and a free-text input, with the
 * input text bound both ways. setVm and invalidateAll set dirty bits, and executeBindings later
 * takes and clears those bits under the lock, reads the model once and pushes the values to the
 * views. Typing in the input runs the callback, which writes the text back through
 * setCustomReason, so the model and the input stay in step.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.coreui.binding.TextViewBindings;
import com.belnoro.coreui.binding.ViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.feature.reservation.cancellation.CancellationReason;

public class CancellationReasonBinding extends CancellationFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    // Inverse Binding Event Handlers
    private InverseBindingListener callback;
    {
        // This is the reverse half of the two-way binding: each text change in reasonInput is
        // copied into the current view model, and with no model set the text is simply dropped.
        callback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String newValue = TextViewBindingAdapter.getTextString(reasonInput);
                CancellationReason v = vm;
                boolean mayChange = (null != v);
                if (mayChange) {
                    v.setCustomReason(newValue);
                }
            }
        };
    }

    public CancellationReasonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, the radio button at 1, the message label at 2 and the
        // input at 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CancellationReasonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.reasonInput.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.noOption.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending, so the first pass fills every view and attaches the
        // text watcher.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and it replaces any pending bits rather than adding
                // to them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The switch has no tracked cases, so every field change returns false and none marks this
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
        }
        return false;
    }

    @Override
    public void setVm(@Nullable CancellationReason ViewModel) {
        // The field is written before bit 0x1 is set, so the pass that clears that bit reads the
        // new model; this path does not reattach the text watcher.
        this.vm = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter called during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CancellationReason viewModel = this.vm;
        boolean reasonInputDimmed = false;
        boolean viewModelCustom;
        int messageTextStyle;
        boolean viewModelSelected;
        java.lang.String viewModelCustomReason;
        java.lang.String viewModelMessage;

        // The model is read only when it changed or a full rebind is pending; a null model gives
        // null texts, custom and selected false and style 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelCustom = viewModel.isCustom();
                    messageTextStyle = viewModel.isSelected() ? 1 : 0;
                    viewModelSelected = viewModel.isSelected();
                    viewModelMessage = viewModel.getTitle();
                    viewModelCustomReason = viewModel.getCustomReason();
                } else {
                    viewModelCustomReason = null;
                    viewModelMessage = null;
                    viewModelCustom = false;
                    messageTextStyle = 0;
                    viewModelSelected = false;
                }
            // Bits 0x4 to 0x80 exist only in this local copy and record which branch of custom and
            // selected applies, so the derived values below need no second read of the model.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelCustom) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageTextStyle != 0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        } else {
            viewModelCustomReason = null;
            viewModelMessage = null;
            viewModelCustom = false;
            messageTextStyle = 0;
            viewModelSelected = false;
        }
        // Traced: custom true and selected false gives dimmed true and focused false; custom true
        // and selected true gives dimmed false and focused true; custom false gives false for
        // both.
        boolean viewModelNotSelected = ((dirtyFlags & 0x8L) != 0) ? !viewModelSelected : false;
        long viewModelFlags = dirtyFlags & 0x3L;
        boolean viewModelCustomSelected = (viewModelFlags != 0 && viewModelCustom) ? viewModelSelected : false;
        if (viewModelFlags != 0 && viewModelCustom) {
            reasonInputDimmed = viewModelNotSelected;
        }
        // batch finished
        if (viewModelFlags != 0) {
            TextViewBindingAdapter.setText(this.reasonInput, viewModelCustomReason);
            ViewBindings2.setDimmed(this.reasonInput, reasonInputDimmed);
            ViewBindings2.setVisibleOrGone(this.reasonInput, viewModelCustom);
            ViewBindings.setFocused(this.reasonInput, viewModelCustomSelected);
            CompoundButtonBindingAdapter.setChecked(this.noOption, viewModelSelected);
            TextViewBindingAdapter.setText(this.messageText, viewModelMessage);
            // The style is 1 exactly when the reason is selected, the same condition that checks
            // the radio button.
            TextViewBindings.setTypefaceStyle(this.messageText, messageTextStyle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on a full rebind, so the watcher is installed at construction and
            // after invalidateAll, not on each model change.
            TextViewBindingAdapter.setTextWatcher(this.reasonInput, null, null, null, callback);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.custom ? !viewModel.selected : false
        flag 3 (0x8L): viewModel.custom ? !viewModel.selected : false
        flag 4 (0x10L): viewModel.custom ? viewModel.selected : false
        flag 5 (0x20L): viewModel.custom ? viewModel.selected : false
        flag 6 (0x40L): viewModel.selected ? 1 : 0
        flag 7 (0x80L): viewModel.selected ? 1 : 0
    flag mapping end*/
}
