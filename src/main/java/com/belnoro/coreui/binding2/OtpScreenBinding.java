/*
 * Binds an OTP entry layout to an OtpViewModel. Ten observable slots each own one bit of
 * mDirtyFlags, and the onXChanged handlers set that bit when a watched observable or included
 * binding reports a change. executeBindings later takes those bits, rereads only the affected
 * view-model fields and pushes them into the text views, button and pin view. Bit 0x400 marks a
 * new view model and 0x800 a full invalidation, and every read mask contains both. Pin edits flow
 * back into viewModel.otpCode through pinTextListener, which is attached only on full
 * invalidation.
 */
package com.belnoro.coreui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.coreui.BR;
import com.belnoro.coreui.LayoutIds;
import com.belnoro.coreui.binding.PinViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;

/**
 * The superclass supplies errorView, keypadView, pinView and mViewModel; this class holds the
 * remaining views as final fields.
 */
public class OtpScreenBinding extends OtpBinding {

    /**
     * Ten binding slots: root index 0 includes two layouts, whose bindings land at indices 8 and 9
     * and are passed to the superclass by the private constructor.
     */
    private static final ViewDataBinding.IncludedLayouts includedBindings = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray viewsWithIds;
    static {
        includedBindings.setIncludes(0,
            new String[] {"partial_toolbar_red", "partial_screen_state"},
            new int[] {8, 9},
            new int[] {LayoutIds.partial_toolbar_red, LayoutIds.partial_screen_state});
        // Null means mapBindings gets no extra id-to-index entries, so every mapped view is found
        // through its layout tag.
        viewsWithIds = null;
    }

    public OtpScreenBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings returns an array of 10 entries whose positions the private constructor
        // relies on; for example, index 5 is cast to Pinview.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includedBindings, viewsWithIds));
    }
    /**
     * Every handler below reacts only to BR._all and sets the bit 1 << localFieldId for the slot
     * that onFieldChange routed from, here 0x8 for slot 3. Any other fieldId returns false, so no
     * rebind is scheduled. 0x8 is outside every read mask, so it only leads to a pass that
     * executes the included bindings.
     */
    private boolean onBannerChanged(BaseEmailBinding baseEmailBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, which, like 0x8, is excluded from all view-model read masks in
     * executeBindings.
     */
    private boolean onToolbarChanged(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which executeBindings reads as viewModel.resendEnabled and applies to
     * submitButton's enabled state.
     */
    private boolean onSubmitEnabledChanged(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onHasErrorChanged(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleTextChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleTextChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimerTextChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onMessageTextChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onResendTextChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reports pending work when any own bit is dirty or either included binding has pending
     * bindings; the lock is released before the included bindings are asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        if (keypadView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with the single bit 0x800 rather than OR-ing it in. That bit matches
     * every update mask through their shared 0xc00 part, and it also matches the 0x800-only block
     * that attaches the pin listener and sets the errorView title.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        errorView.invalidateAll();
        keypadView.invalidateAll();
        requestRebind();
    }

    /**
     * The runtime calls this with the slot number that was given to updateRegistration, so each
     * cast must match what is registered in that slot. Cases 3 and 9 cast to included binding
     * types and the rest to ObservableFields. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onResendTextChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onMessageTextChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onTimerTextChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onBannerChanged((BaseEmailBinding) object, fieldId);
            case 4 :
                return onLoadingChanged((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onSubtitleTextChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onSubmitEnabledChanged((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onHasErrorChanged((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onTitleTextChanged((ObservableField<String>) object, fieldId);
            case 9 :
                return onToolbarChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only the 0x400 bit is set under the lock; the model assignment happens before it. That bit
     * alone matches every read mask, so the next pass rereads all fields and re-registers each
     * slot against the new model.
     */
    @Override
    public void setViewModel(@Nullable com.belnoro.coreui.feature.otp.OtpViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The bits are copied and cleared under the lock, so a change arriving mid-pass sets fresh
     * bits and causes another pass. Example: if only timerText changed, dirtyFlags is 0x2. It
     * passes the 0xdf7 and 0xc02 tests, so only timerText is reread and only resendView's text is
     * set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when there is no view model: null text, false
        // flags and a pin length of 0.
        String resendText = null;
        String timerText = null;
        com.belnoro.coreui.feature.otp.OtpViewModel viewModel = this.mViewModel;
        String title = null;
        int codeLength = 0;
        String errorMessage = null;
        boolean hasError = false;
        android.view.View.OnClickListener resendClickListener = null;
        boolean submitEnabled = false;
        Boolean errorVisible = null;
        boolean errorHidden = false;
        String subtitle = null;

        // 0xdf7 covers every bit except 0x8 and 0x200, the included-binding bits, so a pass
        // triggered only by those skips all view-model reads.
        if ((dirtyFlags & 0xdf7L) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {
                        ObservableField<String> errorMessageField = null;

                        if (viewModel != null) {
                            // read viewModel.errorMessage
                            errorMessageField = viewModel.getErrorMessage();
                        }
                        // This call is made even with null, so the listener on a previous model's
                        // field is removed when the model disappears or is replaced.
                        updateRegistration(0, errorMessageField);

                        if (errorMessageField != null) {
                            errorMessage = errorMessageField.get();
                        }
            }


            if ((dirtyFlags & 0xc02L) != 0) {
                        ObservableField<String> timerTextField = null;

                        if (viewModel != null) {
                            // read viewModel.timerText
                            timerTextField = viewModel.getTimerText();
                        }
                        updateRegistration(1, timerTextField);

                        if (timerTextField != null) {
                            timerText = timerTextField.get();
                        }
            }


            if ((dirtyFlags & 0xc04L) != 0) {
                        ObservableField<String> countryCodeField = null;

                        if (viewModel != null) {
                            // read viewModel.countryCode
                            countryCodeField = viewModel.getCountryCode();
                        }
                        updateRegistration(2, countryCodeField);

                        if (countryCodeField != null) {
                            resendText = countryCodeField.get();
                        }
            }


            // The click listener and code length come from plain getters, not observables, so they
            // refresh only on a new view model or a full invalidation.
            if ((dirtyFlags & 0xc00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.resendClickListener
                            resendClickListener = viewModel.getResendClickListener();
                            // read viewModel.codeLength
                            codeLength = viewModel.getCodeLength();
                        }
            }


            if ((dirtyFlags & 0xc10L) != 0) {
                        ObservableField<Boolean> submitEnabledField = null;

                        if (viewModel != null) {
                            // read viewModel.submitEnabled
                            submitEnabledField = viewModel.getSubmitEnabled();
                        }
                        updateRegistration(4, submitEnabledField);

                        // safeUnbox turns a null Boolean, including one from an absent field, into
                        // false.
                        submitEnabled = ViewDataBinding.safeUnbox(submitEnabledField != null ? submitEnabledField.get() : null);
            }


            if ((dirtyFlags & 0xc20L) != 0) {
                        ObservableField<String> phoneNumberField = null;

                        if (viewModel != null) {
                            // read viewModel.phoneNumber
                            phoneNumberField = viewModel.getPhoneNumber();
                        }
                        updateRegistration(5, phoneNumberField);

                        if (phoneNumberField != null) {
                            title = phoneNumberField.get();
                        }
            }


            if ((dirtyFlags & 0xc40L) != 0) {
                        ObservableField<Boolean> resendEnabledField = null;

                        if (viewModel != null) {
                            // read viewModel.resendEnabled
                            resendEnabledField = viewModel.getResendEnabled();
                        }
                        updateRegistration(6, resendEnabledField);

                        // The value from slot 6 is stored in the local named hasError and later
                        // becomes submitButton's enabled state.
                        hasError = ViewDataBinding.safeUnbox(resendEnabledField != null ? resendEnabledField.get() : null);
            }


            if ((dirtyFlags & 0xc80L) != 0) {
                        ObservableField<Boolean> errorVisibleField = null;

                        if (viewModel != null) {
                            // read viewModel.errorVisible
                            errorVisibleField = viewModel.getErrorVisible();
                        }
                        updateRegistration(7, errorVisibleField);

                        if (errorVisibleField != null) {
                            errorVisible = errorVisibleField.get();
                        }
                        // messageView gets the boxed errorVisible value, and titleView gets its
                        // negation with null counted as false. For example, with errorVisible
                        // null, errorHidden is true.
                        errorHidden = !ViewDataBinding.safeUnbox(errorVisible);
            }


            if ((dirtyFlags & 0xd00L) != 0) {
                        ObservableField<String> otpCodeField = null;

                        if (viewModel != null) {
                            // read viewModel.otpCode
                            otpCodeField = viewModel.getOtpCode();
                        }
                        updateRegistration(8, otpCodeField);

                        if (otpCodeField != null) {
                            subtitle = otpCodeField.get();
                        }
            }
        }
                // The write blocks reuse the read masks, so each view is touched only when the
                // value it needs was refreshed in this pass.
                if((dirtyFlags & 0xc80L) != 0) {

                        ViewBindings2.setVisibleOrGone(this.titleView, errorHidden);
                        ViewBindings2.setVisibleOrGone(this.messageView, errorVisible);
                }
                if((dirtyFlags & 0xc01L) != 0) {

                        TextViewBindingAdapter.setText(this.messageView, errorMessage);
                }
                if((dirtyFlags & 0xc04L) != 0) {

                        TextViewBindingAdapter.setText(this.subtitleView, resendText);
                }
                if((dirtyFlags & 0xc20L) != 0) {

                        TextViewBindingAdapter.setText(this.timerView, title);
                }
                if((dirtyFlags & 0xc02L) != 0) {

                        TextViewBindingAdapter.setText(this.resendView, timerText);
                }
                if((dirtyFlags & 0xc40L) != 0) {

                        this.submitButton.setEnabled(hasError);
                }
                if((dirtyFlags & 0xc00L) != 0) {

                        this.submitButton.setOnClickListener(resendClickListener);
                        // The pin length is applied together with the click listener, so it
                        // changes only on a new model or a full invalidation.
                        this.pinView.setPinLength(codeLength);
                }
                if((dirtyFlags & 0xc10L) != 0) {

                        ViewBindings2.hideKeyboardIf(this.pinView, submitEnabled);
                }
                if((dirtyFlags & 0xd00L) != 0) {

                        // The model's otpCode is pushed into the pin view. A pin edit written back
                        // by pinTextListener sets bit 0x100 when the value differs, and that leads
                        // back here.
                        PinViewBindings.setPinValue(this.pinView, subtitle);
                }
                // This block runs only on full invalidation, which the constructor triggers. A new
                // view model alone does not reattach the listener or reset the title.
                if((dirtyFlags & 0x800L) != 0) {

                        PinViewBindings.bindPinViewEventListener(this.pinView, null, this.pinTextListener);
                        this.errorView.setTitle(getRoot().getResources().getString(com.belnoro.coreui.CoreUiResources.otp_title));
                }
        // The included bindings run after this binding's own updates in every pass, whether or not
        // their bits were set.
        ViewDataBinding.executeBindingsOn(this.errorView);
        ViewDataBinding.executeBindingsOn(this.keypadView);
    }
    // Writes the entered PIN back to viewModel.otpCode
    private InverseBindingListener pinTextListener = new InverseBindingListener() {
        // Reads the current pin from pinView and stores it only when both the view model and its
        // otpCode field exist; otherwise the edit is dropped.
        @Override
        public void onChange() {
            String pinValue = PinViewBindings.getPinValue(pinView);
            com.belnoro.coreui.feature.otp.OtpViewModel viewModelInstance = mViewModel;
            // The flag holds true when a view model is present, so the write happens only in that
            // case.
            boolean viewModelIsNull = viewModelInstance != null;
            if (viewModelIsNull) {
                ObservableField<String> otpCode = viewModelInstance.getOtpCode();
                boolean otpCodeIsNull = otpCode != null;
                if (otpCodeIsNull) {
                    otpCode.set(pinValue);
                }
            }
        }
    };
    // dirty flag values
    private long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorMessage
        flag 1 (0x2L): viewModel.timerText
        flag 2 (0x4L): viewModel.countryCode
        flag 3 (0x8L): keypadView
        flag 4 (0x10L): viewModel.submitEnabled
        flag 5 (0x20L): viewModel.phoneNumber
        flag 6 (0x40L): viewModel.resendEnabled
        flag 7 (0x80L): viewModel.errorVisible
        flag 8 (0x100L): viewModel.otpCode
        flag 9 (0x200L): errorView
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView messageView;
    @NonNull
    private final TextView subtitleView;
    @NonNull
    private final TextView timerView;
    @NonNull
    private final TextView resendView;
    /**
     * submitButton receives both the resend click listener and the slot 6 boolean from
     * executeBindings.
     */
    @NonNull
    private final Button submitButton;
    /**
     * The indices follow the mapBindings array: 0 is the root, 1 to 4 and 6 to 7 are views held
     * here, 5 is the Pinview, and 8 and 9 are the included bindings. The slot count of 10 makes
     * localFieldId 0 through 9 valid.
     */
    private OtpScreenBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 10
            , (BaseEmailBinding) bindings[9]
            , (com.goodiebag.pinview.Pinview) bindings[5]
            , (ToolbarBinding) bindings[8]
            );
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests go through this binding.
        this.setContainedBinding(this.keypadView);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tag removes the binding marker the layout placed on the view.
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.messageView = (TextView) bindings[2];
        this.messageView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.timerView = (TextView) bindings[4];
        this.timerView.setTag(null);
        this.resendView = (TextView) bindings[6];
        this.resendView.setTag(null);
        this.submitButton = (Button) bindings[7];
        this.submitButton.setTag(null);
        this.pinView.setTag(null);
        this.setContainedBinding(this.errorView);
        // Stores this binding on the root view so it can be looked up from the view later.
        this.setRootTag(view);
        // Runs last, after every view field is assigned, because the scheduled pass writes to
        // those fields.
        invalidateAll();
    }
}
