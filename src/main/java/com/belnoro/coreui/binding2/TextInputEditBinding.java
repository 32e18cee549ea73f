/*
 * Binds a text-input layout to a ContactUsReasonViewModel's toast message. The constructor maps
 * the inflated views into slots, then invalidateAll requests a full rebind. setItem and changes to
 * the observed toastMessage field OR bits into dirtyFlags, and executeBindings later snapshots
 * those bits to push text, a click listener, a text watcher and a resource id onto the views.
 * Typed edits flow back through inputTextWatcher into the same ObservableField, which marks bit
 * 0x1 again.
 */
package com.belnoro.coreui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.coreui.BR;
import com.belnoro.coreui.MiscResourceIds;
import com.belnoro.coreui.ResourceIdsMain;
import com.belnoro.coreui.feature.contactus.reason.ContactUsReasonViewModel;
import com.belnoro.coreui.binding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Two-way binds ContactUsReasonViewModel.toastMessage to the edit text. Dirty bits: 0x1 toastMessage,
 * 0x2 item, 0x4 full rebind.
 */
public class TextInputEditBinding extends TextInputBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Only infoIcon is located by id, at slot 3. Slots 0 to 2 (root, input layout, edit text)
        // are found by mapBindings through their binding tags.
        viewsWithIds.put(ResourceIdsMain.infoIcon, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextInputEditText inputEditText;
    /**
     * Runs on edit-text changes once setTextWatcher installs it. It writes the text into
     * toastMessage and drops it silently when no model or no field is set.
     */
    private InverseBindingListener inputTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.toastMessage.get()
            String viewModelToastMessage = TextViewBindingAdapter.getTextString(inputEditText);
            // Set value if viewModel is not null
            ContactUsReasonViewModel viewModel = item;
            ObservableField<String> toastMessage;
            if ((viewModel != null) && ((toastMessage = viewModel.getToastMessage()) != null)) {
                toastMessage.set(viewModelToastMessage);
            }
        }
    };
    private long dirtyFlags = -1;

    public TextInputEditBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private TextInputEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because a single observable, toastMessage, is tracked in slot
        // 0.
        super(bindingComponent, root, 1
                , (TextInputLayout) bindings[1]
                , (ImageView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputEditText = (TextInputEditText) bindings[2];
        this.inputEditText.setTag(null);
        this.inputLayout.setTag(null);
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInputText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputText(ObservableField<String> InputText, int fieldId) {
        // Only the whole-object notification BR._all marks the text dirty. Returning true asks
        // ViewDataBinding to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(ContactUsReasonViewModel item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so changes arriving while the views
        // update set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int MiscResourceIdsFont1 = 0;
        java.lang.String viewModelToastMessageGet = null;
        ContactUsReasonViewModel viewModel = this.item;
        androidx.databinding.ObservableField<java.lang.String> viewModelToastMessage = null;
        android.view.View.OnClickListener viewModelClickListener = null;

        // Example: setItem leaves 0x2, and 0x2 & 0x7 is nonzero, so the new model's field is read,
        // registered in slot 0 and its text shown. With a null model, null is registered and the
        // text becomes null.
        if ((dirtyFlags & 0x7L) != 0) {


                // Assigned under 0x7 and used only under 0x4, which is a subset, so it always
                // holds the resource id when applied.
                MiscResourceIdsFont1 = MiscResourceIds.miscResId;

                if (viewModel != null) {
                    // read viewModel.toastMessage
                    viewModelToastMessage = viewModel.getToastMessage();
                }
                updateRegistration(0, viewModelToastMessage);


                if (viewModelToastMessage != null) {
                    // read viewModel.toastMessage.get()
                    viewModelToastMessageGet = viewModelToastMessage.get();
                }
        }
        // The click listener depends only on the model, so a toastMessage-only change (0x1 & 0x6
        // == 0) skips it.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.clickListener
                    viewModelClickListener = viewModel.getClickListener();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.inputEditText.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.inputEditText, viewModelToastMessageGet);
        }
        // Only a full rebind attaches the text watcher and applies the resource, so setItem alone
        // does not reinstall them.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, inputTextWatcher);
            ViewBindings.applyResource(this.inputLayout, MiscResourceIdsFont1);
        }
    }
}
