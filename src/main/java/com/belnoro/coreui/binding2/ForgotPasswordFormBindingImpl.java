/*
 * Binds a forgot-password form to a ForgotPasswordViewModel, with the email field bound both ways.
 * Three observables use mask bits 0x1 for email, 0x2 for loading and 0x4 for emailError. Bit 0x8
 * marks a new view model and bit 0x10 a full invalidation. Change callbacks and setViewModel only
 * set bits and request a rebind, and executeBindings snapshots the mask, re-reads the affected
 * groups and updates the views. Text typed into the email input flows back through
 * emailAttrChanged into viewModel.email, and that change returns as bit 0x1.
 */
package com.belnoro.coreui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ForgotPasswordFormBindingImpl extends ActivityForgotPasswordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the toolbar is found by id, at slot 6. The constructor passes it, together with the
        // progress bar in slot 5, to the superclass.
        sViewsWithIds.put(com.belnoro.coreui.ResourceIdsMain.toolbar, 6);
    }
    /**
     * Slots 0 to 4 of the mapped views are kept in private fields because only this class binds to
     * them.
     */
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    private final ImageView logoImage;
    @NonNull
    private final TextInputLayout emailLayout;
    @NonNull
    private final TextInputEditText emailInput;
    @NonNull
    private final Button submitButton;
    /**
     * The reverse half of the two-way email binding, installed as the input's text watcher on a
     * full rebind. On each text change it copies the text into viewModel.email; with no view model
     * or no email field, the text is dropped.
     */
    private androidx.databinding.InverseBindingListener emailAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // viewModel
            com.belnoro.coreui.feature.auth.forgotpassword.ForgotPasswordViewModel viewModel = mViewModel;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;

            // One flag is reused for both null tests: first the view model, then its email field.
            viewModelEmailJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEmailJavaLangObjectNull) {

                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    // Setting the field marks bit 0x1, so executeBindings writes the same text
                    // back. TextViewBindingAdapter.setText leaves the input alone when the text
                    // already matches, which ends the round trip.
                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts all-ones, so work is pending until the constructor's invalidateAll sets it to 0x10.
     * It is guarded by the instance lock.
     */
    private long dirtyFlags = -1L;

    /**
     * Slot 0 (email). Only BR._all, the id ObservableField.set notifies with, marks bit 0x1.
     */
    private boolean onChangeEmail(androidx.databinding.ObservableField<java.lang.String> Email, int fieldId) {
        if (fieldId == com.belnoro.coreui.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 (emailError) marks bit 0x4.
     */
    private boolean onChangeError(androidx.databinding.ObservableField<java.lang.String> Error, int fieldId) {
        if (fieldId == com.belnoro.coreui.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 (loading) marks bit 0x2.
     */
    private boolean onChangeLoading(androidx.databinding.ObservableField<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == com.belnoro.coreui.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    public ForgotPasswordFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven views are mapped, and three observable slots are reserved for email, loading and
        // emailError.
        super(bindingComponent, root, 3
            , (ProgressBar) bindings[5]
            , (Toolbar) bindings[6]
            );
        // Clears each mapped view's tag, then attaches the binding to root and schedules the first
        // full bind.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoImage = (ImageView) bindings[1];
        this.logoImage.setTag(null);
        this.emailLayout = (TextInputLayout) bindings[2];
        this.emailLayout.setTag(null);
        this.emailInput = (TextInputEditText) bindings[3];
        this.emailInput.setTag(null);
        this.submitButton = (Button) bindings[4];
        this.submitButton.setTag(null);
        this.mProgressBar.setTag(null);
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
                // 0x10 alone refreshes everything, because every group and view mask below
                // includes it. It is also the only bit that sets the logo and installs the text
                // watcher.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by updateRegistration slot; an unknown slot returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }


    @Override
    public void setViewModel(com.belnoro.coreui.feature.auth.forgotpassword.ForgotPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 re-reads every observable and both listeners from the new model, without
            // repeating the one-time logo and watcher setup.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.belnoro.coreui.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under one lock, so changes arriving mid-bind schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;
        com.belnoro.coreui.feature.auth.forgotpassword.ForgotPasswordViewModel viewModel = mViewModel;
        TextView.OnEditorActionListener viewModelEditorActionListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailError = null;
        java.lang.String viewModelEmailGet = null;
        java.lang.String viewModelEmailErrorViewModelEmailErrorGet = null;
        View.OnClickListener viewModelClickListener = null;
        java.lang.Boolean viewModelLoadingViewModelLoadingGet = null;
        // the logo image resource is only bound on a full rebind
        int placeholderRes = ((dirtyFlags & 0x10L) != 0) ? com.belnoro.coreui.ResourceIds.placeholderRes : 0;

        // For example, typing sets email and gives mask 0x1. Since 0x1 & 0x19 is non-zero, email
        // is re-read, while 0x18, 0x1a and 0x1c each give zero against it, so the listeners,
        // loading and the error stay as they were.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.email
                    viewModelEmail = (viewModel != null) ? viewModel.getEmail() : null;
                    updateRegistration(0, viewModelEmail);
                if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();

                }
            }
            // The listeners are not observed, so they change only with a new model or a full
            // invalidation.
            if ((dirtyFlags & 0x18L) != 0) {



                    // read viewModel.clickListener
                    viewModelClickListener = (viewModel != null) ? viewModel.getClickListener() : null;


                    // read viewModel.editorActionListener
                    viewModelEditorActionListener = (viewModel != null) ? viewModel.getEditorActionListener() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.loading
                    viewModelLoading = (viewModel != null) ? viewModel.getLoading() : null;
                    updateRegistration(1, viewModelLoading);
                // Loading stays a null Boolean when the model or field is null, and that null is
                // what setVisible receives.
                if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingViewModelLoadingGet = viewModelLoading.get();

                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.emailError
                    viewModelEmailError = (viewModel != null) ? viewModel.getEmailError() : null;
                    updateRegistration(2, viewModelEmailError);
                if (viewModelEmailError != null) {
                        // read viewModel.emailError.get()
                        viewModelEmailErrorViewModelEmailErrorGet = viewModelEmailError.get();

                }
            }
        }

        // Runs only on a full invalidation, so the watcher is not re-added on ordinary updates.
        // The three null arguments leave the before, on and after text-change hooks unset.
        if ((dirtyFlags & 0x10L) != 0) {
            com.belnoro.coreui.binding.ImageViewBindings.setDrawableRes(this.logoImage, placeholderRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.belnoro.coreui.binding.ViewBindings.setError(this.emailLayout, viewModelEmailErrorViewModelEmailErrorGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.belnoro.coreui.binding.ViewBindings.setOnEditorActionListener(this.emailInput, viewModelEditorActionListener);
            this.submitButton.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.belnoro.coreui.binding.ViewBindings2.setVisible(this.mProgressBar, viewModelLoadingViewModelLoadingGet);
        }
    }
}
