package com.belnoro.coreui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.coreui.BR;
import com.belnoro.coreui.feature.contactus.message.MessageViewModel;
import com.belnoro.coreui.binding.ViewBindings2;

/**
 * Binds a MessageViewModel to a title, divider, hint and two-way input field. Dirty bits: 0x1
 * helperText, 0x2 enabled, 0x4 input, 0x8 referenceText, 0x10 labelRes, 0x20 view model swap, 0x40
 * full rebind.
 */
public class ContactUsBinding3 extends ContactFormBaseBinding {

    /**
     * There are no included layouts and no id lookup table, so all five views are found through
     * their layout tags.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Copies typed text back into viewModel.input. The view model is looked up at each change, so
     * swapping it needs no new watcher.
     */
    private InverseBindingListener inputTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.input.get()
            String viewModelInput = TextViewBindingAdapter.getTextString(inputField);
            // Set value if viewModel is not null
            MessageViewModel viewModel = ContactUsBinding3.this.viewModel;
            ObservableField<String> input;
            // With no view model or a null input field, the typed text is dropped.
            if ((viewModel != null) && ((input = viewModel.getInput()) != null)) {
                input.set(viewModelInput);
            }
        }
    };
    /**
     * Starts with every bit set; the constructor then narrows it to 0x40 through invalidateAll.
     */
    private long dirtyFlags = -1;

    public ContactUsBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of mapped views, root included, at indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ContactUsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 5 is the number of observable slots, ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
                , (TextView) bindings[2]
                , (View) bindings[3]
                , (EditText) bindings[4]
                , (TextView) bindings[1]
        );
        // The layout tags only served to find the views and are cleared once the references are
        // held.
        this.titleText.setTag(null);
        this.divider.setTag(null);
        this.inputField.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // This overwrites rather than ORs, because 0x40 alone enters every branch of
            // executeBindings.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 helperText, 1 enabled, 2 input, 3
        // referenceText, 4 labelRes. The handler names do not follow these fields.
        switch (localFieldId) {
            case 0 :
                return onChangeDescriptionText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeStateBoolean((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSubtitleText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeCountValue((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDescriptionText(ObservableField<String> DescriptionText, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot, and returning true asks for a
        // rebind. Other field ids are ignored; the same rule holds in the four handlers below.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBoolean(ObservableBoolean StateBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleText(ObservableField<String> SubtitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(ObservableField<String> TitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountValue(ObservableInt CountValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MessageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 is part of every read mask, so a new view model re-reads and re-registers all
            // five fields.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock. A change arriving mid-pass sets fresh bits and
            // schedules another pass instead of being wiped unseen.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelDescriptionTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescriptionText = null;
        int viewModelLabelResGet = 0;
        com.belnoro.coreui.feature.contactus.message.MessageViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelInput = null;
        java.lang.String viewModelReferenceTextGet = null;
        boolean viewModelEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReferenceText = null;
        java.lang.String viewModelInputGet = null;
        androidx.databinding.ObservableInt viewModelLabelRes = null;

        // 0x61 means a full rebind, a view model swap or a helperText change.
        if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.helperText
                    viewModelDescriptionText = viewModel.getHelperText();
                }
                // This runs even when the view model is null, so the listener on the previous view
                // model's field is detached.
                updateRegistration(0, viewModelDescriptionText);


                if (viewModelDescriptionText != null) {
                    // read viewModel.helperText.get()
                    viewModelDescriptionTextGet = viewModelDescriptionText.get();
                }
        }
        // 0x62 means a full rebind, a view model swap or an enabled change.
        if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getEnabled();
                }
                updateRegistration(1, viewModelEnabled);


                if (viewModelEnabled != null) {
                    // read viewModel.enabled.get()
                    viewModelEnabledGet = viewModelEnabled.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.input
                    viewModelInput = viewModel.getInput();
                }
                updateRegistration(2, viewModelInput);


                if (viewModelInput != null) {
                    // read viewModel.input.get()
                    viewModelInputGet = viewModelInput.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.referenceText
                    viewModelReferenceText = viewModel.getReferenceText();
                }
                updateRegistration(3, viewModelReferenceText);


                if (viewModelReferenceText != null) {
                    // read viewModel.referenceText.get()
                    viewModelReferenceTextGet = viewModelReferenceText.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.labelRes
                    viewModelLabelRes = viewModel.getLabelRes();
                }
                updateRegistration(4, viewModelLabelRes);


                if (viewModelLabelRes != null) {
                    // read viewModel.labelRes.get()
                    viewModelLabelResGet = viewModelLabelRes.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // titleText is also written from referenceText further down. When both are dirty in
            // one pass, that write runs after this one.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleText, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelLabelResGet));
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // One flag drives the visibility of title, divider and hint together. A null view
            // model or enabled field reads as false.
            ViewBindings2.setVisible(this.titleText, viewModelEnabledGet);
            ViewBindings2.setVisible(this.divider, viewModelEnabledGet);
            ViewBindings2.setVisible(this.hintText, viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.titleText.setText(viewModelReferenceTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The adapter leaves the field alone when the text already matches, so the watcher's
            // write-back does not loop.
            TextViewBindingAdapter.setText(this.inputField, viewModelInputGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Installed only on a full rebind; the listener finds the current view model itself.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, inputTextWatcher);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.hintText, viewModelDescriptionTextGet);
        }
    }
}
