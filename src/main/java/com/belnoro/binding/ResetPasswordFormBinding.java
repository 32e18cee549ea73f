package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.belnoro.R;

/**
 * Binds a ResetPasswordViewModel to the reset form. Slots and dirty bits, by what executeBindings
 * reads: slot 0/0x1 getConfirmPassword, 1/0x2 getConfirmPasswordError, 2/0x4 getSubmitting, 3/0x8
 * getLoading, 4/0x10 getPasswordError, 5/0x20 getPassword. Bit 0x40 means the view model was
 * replaced, and 0x80 means a full refresh. The slot number decides the bit, not the handler name.
 */
public class ResetPasswordFormBinding extends ResetPasswordBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is located by id, at index 8. The other indices up to the 9 passed to
        // mapBindings are found from the layout.
        sViewsWithIds.put(R.id.toolbar, 8);
    }

    // views
    @NonNull
    private final CoordinatorLayout mRoot;
    @NonNull
    private final android.widget.ImageView mLogo;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mEmailLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mEmailInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mPasswordLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mPasswordInput;
    @NonNull
    private final android.widget.Button mSubmitButton;

    public ResetPasswordFormBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ResetPasswordFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        this.mRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mLogo = (android.widget.ImageView) bindings[1];
        this.mLogo.setTag(null);
        this.mEmailLayout = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mEmailLayout.setTag(null);
        this.mEmailInput = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mEmailInput.setTag(null);
        this.mPasswordLayout = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mPasswordLayout.setTag(null);
        this.mPasswordInput = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mPasswordInput.setTag(null);
        this.mSubmitButton = (android.widget.Button) bindings[6];
        this.mSubmitButton.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;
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
            // 0x80 is in every read mask, so this single bit stands for all the others.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePasswordText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeButtonEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeEmailError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeEmailText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePasswordText(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        // Only field id 0, as sent by ObservableField.set, marks the slot dirty.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordError(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSubmitting, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 (getPassword) sets 0x20, which drives mEmailInput's text.
     */
    private boolean onChangeEmailText(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 (getPasswordError) sets 0x10, which drives mEmailLayout's error.
     */
    private boolean onChangeEmailError(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.belnoro.feature.auth.resetpassword.ResetPasswordViewModel ViewModel) {
        // 0x40 is in every read mask except the 0x80 setup block. All six observables are re-read
        // and re-registered against the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes raised while views are updated trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelPasswordGet = null;
        java.lang.Boolean ViewModelSubmittingGet = null;
        java.lang.String ViewModelConfirmPasswordGet = null;
        java.lang.Boolean ViewModelLoadingGet = null;
        com.belnoro.feature.auth.resetpassword.ResetPasswordViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPassword = null;
        android.view.View.OnClickListener ViewModelClickListener = null;
        android.widget.TextView.OnEditorActionListener ViewModelEditorActionListener = null;
        boolean loadingBooleanValue = false;
        java.lang.String ViewModelConfirmPasswordErrorGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSubmitting = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPasswordError = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading = null;
        java.lang.String ViewModelPasswordErrorGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordError = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPassword = null;

        // 0xff covers all eight bits. Nothing is read when none is set.
        if ((dirtyFlags & 0xffL) != 0) {



            // Each mask is its slot bit plus 0xc0. The apply step below repeats the same mask, so
            // a local left null by a skipped read is never written to a view.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        ViewModelConfirmPassword = viewModel.getConfirmPassword();
                    }
                    // This runs even with a null observable, so a replaced or null view model no
                    // longer feeds slot 0.
                    updateRegistration(0, ViewModelConfirmPassword);


                    if (ViewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.get()
                        ViewModelConfirmPasswordGet = ViewModelConfirmPassword.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPasswordError
                        ViewModelConfirmPasswordError = viewModel.getConfirmPasswordError();
                    }
                    updateRegistration(1, ViewModelConfirmPasswordError);


                    if (ViewModelConfirmPasswordError != null) {
                        // read viewModel.confirmPasswordError.get()
                        ViewModelConfirmPasswordErrorGet = ViewModelConfirmPasswordError.get();
                    }
            }
            // 0xc0 is view model | full refresh. The listeners are plain getters with no
            // observable behind them, so they are re-read only when the model is replaced or
            // everything is refreshed.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickListener
                        ViewModelClickListener = viewModel.getClickListener();
                        // read viewModel.editorActionListener
                        ViewModelEditorActionListener = viewModel.getEditorActionListener();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitting
                        ViewModelSubmitting = viewModel.getSubmitting();
                    }
                    updateRegistration(2, ViewModelSubmitting);


                    if (ViewModelSubmitting != null) {
                        // read viewModel.submitting.get()
                        ViewModelSubmittingGet = ViewModelSubmitting.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        ViewModelLoading = viewModel.getLoading();
                    }
                    updateRegistration(3, ViewModelLoading);


                    if (ViewModelLoading != null) {
                        // read viewModel.loading.get()
                        ViewModelLoadingGet = ViewModelLoading.get();
                    }


                    // read safeUnbox(viewModel.loading.get())
                    loadingBooleanValue = ViewDataBinding.safeUnbox(ViewModelLoadingGet);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordError
                        ViewModelPasswordError = viewModel.getPasswordError();
                    }
                    updateRegistration(4, ViewModelPasswordError);


                    if (ViewModelPasswordError != null) {
                        // read viewModel.passwordError.get()
                        ViewModelPasswordErrorGet = ViewModelPasswordError.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        ViewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(5, ViewModelPassword);


                    if (ViewModelPassword != null) {
                        // read viewModel.password.get()
                        ViewModelPasswordGet = ViewModelPassword.get();
                    }
            }
        }
        // This runs only on a full refresh. setViewModel sets 0x40, not 0x80, so the logo and both
        // text watchers are installed once. The watchers look up the view model when they fire, so
        // a new view model needs no reinstall.
        if ((dirtyFlags & 0x80L) != 0) {

            com.belnoro.coreui.binding.ImageViewBindings.setImage(this.mLogo, R.drawable.login_background);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEmailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mPasswordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextWatcher);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // mEmailLayout shows getPasswordError (0x10) and mEmailInput shows getPassword (0x20).
            // The password field pair below takes the confirmPassword observables.
            com.belnoro.coreui.binding.ViewBindings.setError(this.mEmailLayout, ViewModelPasswordErrorGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Typing goes through emailTextWatcher into getPassword, which sets 0x20 and comes
            // back here. TextViewBindingAdapter.setText leaves matching text untouched, so the
            // round trip does not rewrite the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEmailInput, ViewModelPasswordGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.belnoro.coreui.binding.ViewBindings.setError(this.mPasswordLayout, ViewModelConfirmPasswordErrorGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPasswordInput, ViewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.belnoro.coreui.binding.ViewBindings.setEditorActionListener(this.mPasswordInput, ViewModelEditorActionListener);
            this.mSubmitButton.setOnClickListener(ViewModelClickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The enabled state follows getLoading directly. A null observable or null value
            // unboxes to false and disables the button.
            this.mSubmitButton.setEnabled(loadingBooleanValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.belnoro.coreui.binding.ViewBindings.setVisible(this.progressBar, ViewModelSubmittingGet);
        }
    }
    /**
     * Copies mEmailInput's text into getPassword. If the view model or its observable is null, the
     * typed text is dropped.
     */
    private InverseBindingListener emailTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mEmailInput);
            com.belnoro.feature.auth.resetpassword.ResetPasswordViewModel viewModel = ResetPasswordFormBinding.this.viewModel;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> ViewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                ViewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (ViewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    ViewModelPassword.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies mPasswordInput's text into getConfirmPassword, with the same null handling as
     * emailTextWatcher.
     */
    private InverseBindingListener passwordTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.get()
            //         is viewModel.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mPasswordInput);
            com.belnoro.feature.auth.resetpassword.ResetPasswordViewModel viewModel = ResetPasswordFormBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            // viewModel.confirmPassword
            androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                ViewModelConfirmPassword = viewModel.getConfirmPassword();

                viewModelConfirmPasswordJavaLangObjectNull = (ViewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {




                    ViewModelConfirmPassword.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
}
