/*
 * Binds a contact form screen to a ContactUsEmailViewModel in both directions. Observable fields
 * on the model drive a helper title, two text inputs and their error texts, an end drawable, the
 * phone field's focusability and click listener, and the visibility of an options block. Text
 * typed into the two inputs is written back to the model through inverse listeners. An included
 * layout binding is kept as a contained child, invalidated with this one and executed at the end
 * of each pass. Each of the eight model observables sits in its own slot, 1 to 8, and sets dirty
 * bit 1<<slot when it changes. setItem sets 0x200 and invalidateAll sets 0x400, so each step of
 * executeBindings re-reads and re-applies only what its bits call for.
 */
package com.belnoro.coreui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class ContactUsFormBinding extends ContactUsBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included layout sits inside view 0, the root, and its binding goes to slot 7 of the
        // ten-slot array. Slots 8 and 9 are found by resource id below, and slots 1 to 6 through
        // their binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"layout_phone_component"}, new int[] {7}, new int[] {com.belnoro.coreui.LayoutIds.layout_phone_component});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belnoro.coreui.ResourceIdsMain.contactFormContainer, 8);
        sViewsWithIds.put(com.belnoro.coreui.ResourceIdsMain.contactFormIcon, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout phoneInputLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText phoneEditText;
    @NonNull
    private final android.widget.LinearLayout optionsLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout emailInputLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText emailEditText;
    // Writes text typed into the phone field back to the view model
    private androidx.databinding.InverseBindingListener phoneInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // If the model or its primary email input field is null, the typed text is dropped.
            // Setting the field fires its change callback in slot 5, which sets bit 0x20. The next
            // pass then calls setText on this same view, and the adapter's setText returns early
            // when the text is unchanged, which ends the round trip.
            String phoneValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEditText);
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelPrimaryInputJavaLangObjectNull = false;
            // mItem is read at the moment the text changes, so a model swapped in later by setItem
            // receives any later typing.
            com.belnoro.coreui.feature.contactus.email.ContactUsEmailViewModel viewModel = ContactUsFormBinding.this.mItem;
            androidx.databinding.ObservableField<java.lang.String> viewModelPrimaryInput = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPrimaryInput = viewModel.getPrimaryEmailInput();

                viewModelPrimaryInputJavaLangObjectNull = (viewModelPrimaryInput) != (null);
                if (viewModelPrimaryInputJavaLangObjectNull) {
                    viewModelPrimaryInput.set(((java.lang.String) (phoneValue)));
                }
            }
        }
    };
    // Writes text typed into the email field back to the view model
    private androidx.databinding.InverseBindingListener emailInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // This is the email field's mirror of the phone listener. The secondary email input is
            // registered in slot 1, so a write here comes back as bit 0x2 and refreshes the email
            // field's text.
            String secondaryInputGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelSecondaryInputJavaLangObjectNull = false;
            com.belnoro.coreui.feature.contactus.email.ContactUsEmailViewModel viewModel = ContactUsFormBinding.this.mItem;
            androidx.databinding.ObservableField<java.lang.String> viewModelSecondaryInput = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSecondaryInput = viewModel.getSecondaryEmailInput();

                viewModelSecondaryInputJavaLangObjectNull = (viewModelSecondaryInput) != (null);
                if (viewModelSecondaryInputJavaLangObjectNull) {
                    viewModelSecondaryInput.set(((java.lang.String) (secondaryInputGet)));
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 is the included layout, 0x2 to 0x100 are slots 1 to 8, 0x200 is a new item
     * and 0x400 is full invalidation. The initial value of -1 is replaced by 0x400 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ContactUsFormBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ContactUsFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets nine observable slots: slot 0 for the included binding and slots 1
        // to 8 for the model's fields.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (CountryCodeInputBinding) bindings[7]
            );
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.titleView.setTag(null);
        this.phoneInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.phoneInputLayout.setTag(null);
        this.phoneEditText = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.phoneEditText.setTag(null);
        this.optionsLayout = (android.widget.LinearLayout) bindings[4];
        this.optionsLayout.setTag(null);
        this.emailInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.emailInputLayout.setTag(null);
        this.emailEditText = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.emailEditText.setTag(null);
        // Makes the included binding a child of this one, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(toolbar);
        setRootTag(root);
        // This first call sets 0x400, the only bit that attaches the fonts and text watchers, so
        // they are in place from the first pass on.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x400L;
        }
        // The child is invalidated together with this binding. executeBindings runs the child
        // last, so its views are redone in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included child also counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration, and the handlers differ
        // only in the bit they set. For example, the primary email error field is registered in
        // slot 4, so a change arrives here as 4 and sets 0x10. On the next pass, mask 0x610
        // matches, the error is re-read and setErrorText runs on the phone input layout.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((CountryCodeInputBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCountry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 7 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot marks nothing dirty and requests no rebind.
        return false;
    }
    private boolean onChangeIncludedLayout(CountryCodeInputBinding IncludedLayout, int fieldId) {
        // Only a whole-object notification (BR._all) marks the slot dirty, which is how
        // ObservableField and ObservableBoolean report set calls. Returning true makes
        // ViewDataBinding request a rebind.
        if (fieldId == com.belnoro.coreui.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the secondary email input, so its bit 0x2 refreshes the email field's text.
     */
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == com.belnoro.coreui.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is the description resource, so its bit 0x4 refreshes the phone field's end drawable.
     */
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCode, int fieldId) {
        if (fieldId == com.belnoro.coreui.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the use-secondary-email flag, so its bit 0x8 refreshes the options block's
     * visibility.
     */
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == com.belnoro.coreui.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is the primary email error, so its bit 0x10 refreshes the phone layout's error text.
     */
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == com.belnoro.coreui.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is the primary email input, so its bit 0x20 refreshes the phone field's text.
     */
    private boolean onChangeViewModelCountry(androidx.databinding.ObservableField<java.lang.String> ViewModelCountry, int fieldId) {
        if (fieldId == com.belnoro.coreui.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is the helper text, so its bit 0x40 refreshes the title view.
     */
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<android.text.Spanned> ViewModelHint, int fieldId) {
        if (fieldId == com.belnoro.coreui.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is the primary-input-enabled flag, so its bit 0x80 refreshes the phone field's
     * focusability.
     */
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == com.belnoro.coreui.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is the secondary email error, so its bit 0x100 refreshes the email layout's error
     * text.
     */
    private boolean onChangeViewModelError(androidx.databinding.ObservableField<java.lang.String> ViewModelError, int fieldId) {
        if (fieldId == com.belnoro.coreui.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(com.belnoro.coreui.feature.contactus.email.ContactUsEmailViewModel Item) {
        // Every mask in executeBindings includes 0x200, so a new model makes the next pass re-read
        // and re-register all eight observables. This moves the listeners off the old model's
        // fields.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(com.belnoro.coreui.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belnoro.coreui.feature.contactus.email.ContactUsEmailViewModel viewModel = this.mItem;
        // 0x400 is set only by invalidateAll, so this marks a full-invalidation pass.
        long initialFlags = dirtyFlags & 0x400L;
        int inputFont = 0;
        if (initialFlags != 0) {
            // The font resource is looked up only on a full pass. Otherwise it stays 0 and is
            // never applied.
            inputFont = com.belnoro.coreui.FontIds.inputFont;
        }
        java.lang.String viewModelSecondaryEmailInputGet = null;
        int viewModelDescriptionResGet = 0;
        boolean viewModelUseSecondaryEmailGet = false;
        java.lang.String viewModelPrimaryEmailErrorGet = null;
        java.lang.String viewModelPrimaryEmailInputGet = null;
        android.view.View.OnClickListener viewModelClickListener = null;
        android.text.Spanned viewModelHelperTextGet = null;
        boolean viewModelPrimaryInputEnabledGet = false;
        java.lang.String viewModelSecondaryEmailErrorGet = null;

        // 0x7fe covers bits 0x2 to 0x400. When only the included-layout bit 0x1 is set, no model
        // field is read.
        if ((dirtyFlags & 0x7feL) != 0) {
            if ((dirtyFlags & 0x602L) != 0) {
                // Each block's mask is the field's own bit plus 0x600, for a new item or full
                // invalidation. updateRegistration attaches the change listener to whatever field
                // the current model returns. With a null model it is passed null, which drops the
                // slot's listener.
                androidx.databinding.ObservableField<java.lang.String> viewModelSecondaryEmailInput = (viewModel != null) ? viewModel.getSecondaryEmailInput() : null;
                updateRegistration(1, viewModelSecondaryEmailInput);
                if (viewModelSecondaryEmailInput != null) {
                    viewModelSecondaryEmailInputGet = viewModelSecondaryEmailInput.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelDescriptionRes = (viewModel != null) ? viewModel.getDescriptionRes() : null;
                updateRegistration(2, viewModelDescriptionRes);
                // safeUnbox turns a null Integer into 0, so a missing model or field passes 0 to
                // setEndDrawable.
                viewModelDescriptionResGet = ViewDataBinding.safeUnbox(viewModelDescriptionRes != null ? viewModelDescriptionRes.get() : null);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                androidx.databinding.ObservableBoolean viewModelUseSecondaryEmail = (viewModel != null) ? viewModel.getUseSecondaryEmail() : null;
                updateRegistration(3, viewModelUseSecondaryEmail);
                if (viewModelUseSecondaryEmail != null) {
                    viewModelUseSecondaryEmailGet = viewModelUseSecondaryEmail.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPrimaryEmailError = (viewModel != null) ? viewModel.getPrimaryEmailError() : null;
                updateRegistration(4, viewModelPrimaryEmailError);
                if (viewModelPrimaryEmailError != null) {
                    viewModelPrimaryEmailErrorGet = viewModelPrimaryEmailError.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPrimaryEmailInput = (viewModel != null) ? viewModel.getPrimaryEmailInput() : null;
                updateRegistration(5, viewModelPrimaryEmailInput);
                if (viewModelPrimaryEmailInput != null) {
                    viewModelPrimaryEmailInputGet = viewModelPrimaryEmailInput.get();
                }
            }
            // The click listener is read through a plain getter, not an observable. A later change
            // on the model is therefore picked up only on the next setItem or invalidateAll.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                viewModelClickListener = viewModel.getOnClickListener();
            }
            if ((dirtyFlags & 0x640L) != 0) {
                androidx.databinding.ObservableField<android.text.Spanned> viewModelHelperText = (viewModel != null) ? viewModel.getHelperText() : null;
                updateRegistration(6, viewModelHelperText);
                if (viewModelHelperText != null) {
                    viewModelHelperTextGet = viewModelHelperText.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                androidx.databinding.ObservableBoolean viewModelPrimaryInputEnabled = (viewModel != null) ? viewModel.getPrimaryInputEnabled() : null;
                updateRegistration(7, viewModelPrimaryInputEnabled);
                if (viewModelPrimaryInputEnabled != null) {
                    viewModelPrimaryInputEnabledGet = viewModelPrimaryInputEnabled.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSecondaryEmailError = (viewModel != null) ? viewModel.getSecondaryEmailError() : null;
                updateRegistration(8, viewModelSecondaryEmailError);
                if (viewModelSecondaryEmailError != null) {
                    viewModelSecondaryEmailErrorGet = viewModelSecondaryEmailError.get();
                }
            }
        }
        if ((dirtyFlags &  0x640L) != 0) {
            // The title view shows the model's Spanned helper text. It gets null when the model or
            // the field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelHelperTextGet);
        }
        if ((dirtyFlags &  0x610L) != 0) {
            // The phone input layout shows the primary email error. It gets null when the model or
            // the field is missing.
            com.belnoro.coreui.binding.ViewBindings.setErrorText(this.phoneInputLayout, viewModelPrimaryEmailErrorGet);
        }
        // Fonts and text watchers are applied only on full passes, so ordinary field changes never
        // re-attach the watchers. Each inverse listener is passed as the text-changed callback, so
        // it runs on every edit.
        if (initialFlags != 0) {
            com.belnoro.coreui.binding.ViewBindings.setTypefaceRes(this.phoneInputLayout, inputFont);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEditText, null, null, null, phoneInverseListener);
            com.belnoro.coreui.binding.ViewBindings.setTypefaceRes(this.emailInputLayout, inputFont);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, null, emailInverseListener);
        }
        if ((dirtyFlags &  0x680L) != 0) {
            // Gets false when the model or the flag is missing.
            this.phoneEditText.setFocusable(viewModelPrimaryInputEnabledGet);
        }
        if ((dirtyFlags &  0x600L) != 0) {
            this.phoneEditText.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags &  0x620L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, viewModelPrimaryEmailInputGet);
        }
        if ((dirtyFlags &  0x604L) != 0) {
            com.belnoro.coreui.binding.TextViewBindings.setEndDrawable(this.phoneEditText, viewModelDescriptionResGet);
        }
        if ((dirtyFlags &  0x608L) != 0) {
            // The options block gets false when the model or the flag is missing.
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.optionsLayout, viewModelUseSecondaryEmailGet);
        }
        if ((dirtyFlags &  0x700L) != 0) {
            com.belnoro.coreui.binding.ViewBindings.setErrorText(this.emailInputLayout, viewModelSecondaryEmailErrorGet);
        }
        if ((dirtyFlags &  0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, viewModelSecondaryEmailInputGet);
        }
        // The child is executed last, after this binding's own views, within the same pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
