package com.belnoro.coreui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.BR;
import com.belnoro.coreui.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the login form views to a LoginViewModel. Each observable owns one bit of mDirtyFlags, and
 * executeBindings touches only the views whose bits are set.
 */
public class FormBindingImpl extends LoginFormBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression. The number is the view's slot in the
        // bindings array, so 10 to 13 must stay below the array size of 14 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_image, 10);
        sViewsWithIds.put(R.id.footer_image, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.btn_facebook, 13);
    }
    // views
    @NonNull
    private final NestedScrollView scrollContainer;
    @NonNull
    private final FrameLayout formContainer;

    public FormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the bindings array length: slots 0 to 9 hold bound views and slots 10 to 13 hold
        // the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observed local fields, matching the registration ids 0 to 8 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 9
            , (Button) bindings[8]
            , (Button) bindings[6]
            , (TextInputLayout) bindings[1]
            , (Button) bindings[5]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[7]
            , (TextInputLayout) bindings[3]
            , (ProgressBar) bindings[12]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[4]
            , (Button) bindings[13]
            );
        this.signInButton.setTag(null);
        this.registerButton.setTag(null);
        this.emailLayout.setTag(null);
        this.forgotButton.setTag(null);
        this.scrollContainer = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollContainer.setTag(null);
        this.formContainer = (android.widget.FrameLayout) bindings[9];
        this.formContainer.setTag(null);
        this.buttonsLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        // Links the root view back to this binding so the binding can be found from the view.
        setRootTag(root);
        // The first pass must apply every expression, so construction ends by marking only the
        // initial-binding bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces pending bits. 0x400 alone is enough because
                // every block mask except the text-watcher one also contains it, for example 0x601
                // = 0x400 | 0x200 | 0x1.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial-binding bit, means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, and each case casts to the type
        // registered under that id. An unknown id returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelValueText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1, and returning true asks for a rebind. The
     * handlers below follow the same rule with bits 0x2 through 0x100 for ids 1 through 8.
     */
    private boolean onChangeViewModelVisible(androidx.databinding.ObservableBoolean ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.databinding.ObservableBoolean ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValueText(androidx.databinding.ObservableField<java.lang.String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintText(androidx.databinding.ObservableField<java.lang.String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag(androidx.databinding.ObservableBoolean ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabel(androidx.databinding.ObservableField<java.lang.String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.belnoro.coreui.auth.injector.LoginViewModel ViewModel) {
        // Bit 0x200 is in every block mask except the text-watcher one, so a new view model
        // re-reads all values and re-registers all observables.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives mid-bind sets fresh
        // bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emailErrorText = null;
        java.lang.String ViewModelEmailGet = null;
        android.view.View.OnClickListener ViewModelForgotPasswordClickListener = null;
        android.view.View.OnClickListener ViewModelSubmitClickListener = null;
        boolean ViewModelLoginButtonVisibleGet = false;
        boolean ViewModelEmailErrorVisibleGet = false;
        java.lang.String ViewModelPasswordGet = null;
        boolean ViewModelPasswordErrorVisibleGet = false;
        android.widget.TextView.OnEditorActionListener ViewModelEditorActionListener = null;
        java.lang.String passwordErrorText = null;
        boolean ViewModelLoadingGet = false;
        // The field is read once so one pass cannot mix two view models if setViewModel runs
        // concurrently.
        com.belnoro.coreui.auth.injector.LoginViewModel ViewModel = viewModel;
        boolean ViewModelLoginEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> ViewModelEmail = null;
        androidx.databinding.ObservableBoolean ViewModelEmailErrorVisible = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPassword = null;
        androidx.databinding.ObservableBoolean ViewModelPasswordErrorVisible = null;
        androidx.databinding.ObservableBoolean ViewModelLoading = null;
        androidx.databinding.ObservableBoolean ViewModelLoginEnabled = null;
        androidx.databinding.ObservableBoolean ViewModelLoginButtonVisible = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordError = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelEmailError = null;

        // The mask 0x601 combines the observable's own bit 0x1 with 0x200 (new view model) and
        // 0x400 (initial bind). Every block below follows the same layout.
        if ((dirtyFlags & 0x601L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.loginEnabled
                    ViewModelLoginEnabled = ViewModel.getLoginEnabled();
                }
                // This runs even when the observable is null, so an observable from a previous
                // view model stops reporting under id 0.
                updateRegistration(0, ViewModelLoginEnabled);


                // With no view model or no observable, the value stays at its default false or
                // null, and that default is still pushed to the views.
                if (ViewModelLoginEnabled != null) {
                    // read ViewModel.loginEnabled.get()
                    ViewModelLoginEnabledGet = ViewModelLoginEnabled.get();
                }
        }
        if ((dirtyFlags & 0x602L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.loading
                    ViewModelLoading = ViewModel.getLoading();
                }
                updateRegistration(1, ViewModelLoading);


                if (ViewModelLoading != null) {
                    // read ViewModel.loading.get()
                    ViewModelLoadingGet = ViewModelLoading.get();
                }
        }
        if ((dirtyFlags & 0x604L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.emailError
                    ViewModelEmailError = ViewModel.getEmailError();
                }
                updateRegistration(2, ViewModelEmailError);


                if (ViewModelEmailError != null) {
                    // read ViewModel.emailError.get()
                    emailErrorText = ViewModelEmailError.get();
                }
        }
        if ((dirtyFlags & 0x608L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.email
                    ViewModelEmail = ViewModel.getEmail();
                }
                updateRegistration(3, ViewModelEmail);


                if (ViewModelEmail != null) {
                    // read ViewModel.email.get()
                    ViewModelEmailGet = ViewModelEmail.get();
                }
        }
        // These listeners come from plain getters, not observables, so they refresh only on a new
        // view model or the initial bind.
        if ((dirtyFlags & 0x600L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel::forgotPasswordClickListener
                    ViewModelForgotPasswordClickListener = ViewModel.getForgotPasswordClickListener();
                    // read ViewModel::submitClickListener
                    ViewModelSubmitClickListener = ViewModel.getSubmitClickListener();
                    // read ViewModel::editorActionListener
                    ViewModelEditorActionListener = ViewModel.getEditorActionListener();
                }
        }
        if ((dirtyFlags & 0x610L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.loginButtonVisible
                    ViewModelLoginButtonVisible = ViewModel.getLoginButtonVisible();
                }
                updateRegistration(4, ViewModelLoginButtonVisible);


                if (ViewModelLoginButtonVisible != null) {
                    // read ViewModel.loginButtonVisible.get()
                    ViewModelLoginButtonVisibleGet = ViewModelLoginButtonVisible.get();
                }
        }
        if ((dirtyFlags & 0x620L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.emailErrorVisible
                    ViewModelEmailErrorVisible = ViewModel.getEmailErrorVisible();
                }
                updateRegistration(5, ViewModelEmailErrorVisible);


                if (ViewModelEmailErrorVisible != null) {
                    // read ViewModel.emailErrorVisible.get()
                    ViewModelEmailErrorVisibleGet = ViewModelEmailErrorVisible.get();
                }
        }
        if ((dirtyFlags & 0x640L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.passwordError
                    ViewModelPasswordError = ViewModel.getPasswordError();
                }
                updateRegistration(6, ViewModelPasswordError);


                if (ViewModelPasswordError != null) {
                    // read ViewModel.passwordError.get()
                    passwordErrorText = ViewModelPasswordError.get();
                }
        }
        if ((dirtyFlags & 0x680L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.password
                    ViewModelPassword = ViewModel.getPassword();
                }
                updateRegistration(7, ViewModelPassword);


                if (ViewModelPassword != null) {
                    // read ViewModel.password.get()
                    ViewModelPasswordGet = ViewModelPassword.get();
                }
        }
        if ((dirtyFlags & 0x700L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.passwordErrorVisible
                    ViewModelPasswordErrorVisible = ViewModel.getPasswordErrorVisible();
                }
                updateRegistration(8, ViewModelPasswordErrorVisible);


                if (ViewModelPasswordErrorVisible != null) {
                    // read ViewModel.passwordErrorVisible.get()
                    ViewModelPasswordErrorVisibleGet = ViewModelPasswordErrorVisible.get();
                }
        }
        // View updates run only after all reads, so every value comes from the same snapshot of
        // flags.
        if ((dirtyFlags & 0x601L) != 0) {

            com.belnoro.coreui.binding.ViewBindings2.hideKeyboardIf(this.signInButton, ViewModelLoginEnabledGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.signInButton, ViewModelLoginButtonVisibleGet);
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.buttonsLayout, ViewModelLoginButtonVisibleGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.registerButton.setOnClickListener(ViewModelForgotPasswordClickListener);
            this.forgotButton.setOnClickListener(ViewModelSubmitClickListener);
            com.belnoro.coreui.binding.ViewBindings.bindEditorActionListener(this.passwordInput, ViewModelEditorActionListener);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.belnoro.coreui.binding.ViewBindings.setErrorText(this.emailLayout, emailErrorText);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.formContainer, ViewModelLoadingGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.belnoro.coreui.binding.ViewBindings.setErrorText(this.passwordLayout, passwordErrorText);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // TextViewBindingAdapter.setText skips text that is unchanged, so the write-back from
            // the text watcher does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, ViewModelEmailGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.belnoro.coreui.binding.TextViewBindings.setRequestFocus(this.emailInput, ViewModelEmailErrorVisibleGet);
        }
        // The watchers do not depend on the view model and read viewModel only when text changes,
        // so they are attached once, on the initial bind.
        if ((dirtyFlags & 0x400L) != 0) {

            // The listener on emailInput writes back into the view model's email field, and the
            // one on passwordInput writes the password field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, passwordChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, emailChangedListener);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, ViewModelPasswordGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            com.belnoro.coreui.binding.TextViewBindings.setRequestFocus(this.passwordInput, ViewModelPasswordErrorVisibleGet);
        }
    }
    /**
     * Copies emailInput text into viewModel.getEmail(). If the view model or its field is null,
     * the text is dropped, for example when typing happens before setViewModel.
     */
    private androidx.databinding.InverseBindingListener passwordChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.email
            //         is ViewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
                if ((viewModel) != null) {
                    // read ViewModel.email
                androidx.databinding.ObservableField<java.lang.String> ViewModelEmail = viewModel.getEmail();
                    if ((ViewModelEmail) != null) {
                        ViewModelEmail.set(callbackArg_0);
                    }
                }
        }
    };
    /**
     * Copies passwordInput text into viewModel.getPassword(), dropping it when the view model or
     * field is null.
     */
    private androidx.databinding.InverseBindingListener emailChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.password
            //         is ViewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
                if ((viewModel) != null) {
                    // read ViewModel.password
                androidx.databinding.ObservableField<java.lang.String> ViewModelPassword = viewModel.getPassword();
                    if ((ViewModelPassword) != null) {
                        ViewModelPassword.set(callbackArg_0);
                    }
                }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.loginEnabled
        flag 1 (0x2L): ViewModel.loading
        flag 2 (0x4L): ViewModel.emailError
        flag 3 (0x8L): ViewModel.email
        flag 4 (0x10L): ViewModel.loginButtonVisible
        flag 5 (0x20L): ViewModel.emailErrorVisible
        flag 6 (0x40L): ViewModel.passwordError
        flag 7 (0x80L): ViewModel.password
        flag 8 (0x100L): ViewModel.passwordErrorVisible
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): initial binding
    flag mapping end*/
}
