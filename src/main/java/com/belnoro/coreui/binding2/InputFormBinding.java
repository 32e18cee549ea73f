/*
 * Binds a four-field registration form (email, name, password, confirm password) to a
 * RegisterViewModel in both directions. Each observable the view model exposes is registered under
 * a local field id, and a change to it sets the matching bit in mDirtyFlags. executeBindings then
 * re-reads only the flagged observables and pushes their values into the edit texts, error
 * layouts, buttons and loading frame. Text watchers installed on a full rebind send each edit back
 * into the matching view-model field. Setters and change handlers only mark bits under the
 * binding's monitor and request a rebind; all view work happens later in executeBindings.
 */
package com.belnoro.coreui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.coreui.BR;
import com.belnoro.coreui.ResourceIdsMain;
import com.belnoro.coreui.register.RegisterViewModel;
import com.belnoro.coreui.binding.TextViewBindings;
import com.belnoro.coreui.binding.ViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class InputFormBinding extends LoginFormBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array. The five views found by id take slots 13
     * to 17, after the tagged views in slots 0 to 12.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIdsMain.firstImage, 13);
        sViewsWithIds.put(ResourceIdsMain.secondImage, 14);
        sViewsWithIds.put(ResourceIdsMain.thirdImage, 15);
        sViewsWithIds.put(ResourceIdsMain.fourthImage, 16);
        sViewsWithIds.put(ResourceIdsMain.progressBar, 17);
    }
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final TextInputEditText firstEditText;
    @NonNull
    private final TextInputEditText secondEditText;
    @NonNull
    private final TextInputEditText thirdEditText;
    /**
     * Runs from the text watcher on inputField and copies its text into the view model's email
     * observable. The edit is dropped while no view model is set or getEmail() returns null. The
     * set marks bit 0x8, and the rebind that follows writes the same text back into inputField.
     */
    private InverseBindingListener firstInputCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String firstInputText = TextViewBindingAdapter.getTextString(inputField);

            RegisterViewModel viewModel = InputFormBinding.this.viewModel;
            boolean isViewModelNonNull = (viewModel != null);
            if(isViewModelNonNull) {
                ObservableField<String> observableEmail = viewModel.getEmail();
                boolean isEmailFieldSet = (observableEmail != null);
                if (isEmailFieldSet) {
                    observableEmail.set(firstInputText);
                }
            }
        }
    };

    /**
     * Same pattern for the second field: firstEditText's text goes into the name observable, which
     * marks bit 0x4000.
     */
    private InverseBindingListener secondInputCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String secondInputText = TextViewBindingAdapter.getTextString(firstEditText);
            RegisterViewModel viewModel = InputFormBinding.this.viewModel;
            boolean isViewModelNonNull = (viewModel != null);
            if (isViewModelNonNull) {
                ObservableField<String> observableName = viewModel.getName();
                boolean isObservableNameNonNull = (observableName != null);
                if(isObservableNameNonNull) {
                    observableName.set(secondInputText);
                }
            }
        }
    };

    /**
     * secondEditText's text goes into the password observable, which marks bit 0x10.
     */
    private InverseBindingListener thirdInputCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String thirdInputText = TextViewBindingAdapter.getTextString(secondEditText);
            RegisterViewModel viewModel = InputFormBinding.this.viewModel;
            boolean isViewModelNonNull = (viewModel != null);
            if(isViewModelNonNull) {
                ObservableField<String> observablePassword = viewModel.getPassword();
                boolean isPasswordObservableNonNull = (observablePassword != null);
                if(isPasswordObservableNonNull) {
                    observablePassword.set(thirdInputText);
                }
            }
        }
    };

    /**
     * thirdEditText's text goes into the confirm-password observable, which marks bit 0x80.
     */
    private InverseBindingListener fourthInputCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String fourthInputText = TextViewBindingAdapter.getTextString(thirdEditText);
            RegisterViewModel viewModel = InputFormBinding.this.viewModel;
            boolean isViewModelNonNull = viewModel != null;
            if (isViewModelNonNull) {
                ObservableField<String> observableRepeatPassword = viewModel.getConfirmPassword();
                boolean isObservableRepeatPasswordNonNull = observableRepeatPassword != null;
                if (isObservableRepeatPasswordNonNull) {
                    observableRepeatPassword.set(fourthInputText);
                }
            }
        }
    };

    // One dirty bit per observed field; 0x8000 marks the view model, 0x10000 a full rebind.
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills an 18-slot array: 13 tagged views plus
     * the 5 id-mapped ones. The private constructor then casts those slots into fields.
     */
    public InputFormBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * 15 is the number of observable slots, matching local field ids 0 to 14 used by onFieldChange
     * and updateRegistration. The slot order passed to super must follow the superclass
     * constructor's parameter order.
     */
    private InputFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
                , (TextInputEditText) bindings[4], (Button) bindings[11]
                , (LinearLayout) bindings[10], (ProgressBar) bindings[17]
                , (Button) bindings[9], (ImageView) bindings[14]
                , (TextInputLayout) bindings[3], (ImageView) bindings[13]
                , (TextInputLayout) bindings[1], (ImageView) bindings[15]
                , (TextInputLayout) bindings[5], (ImageView) bindings[16]
                , (TextInputLayout) bindings[7]);
        // Once each view is held in a field, the tag mapBindings used to find it is cleared.
        this.inputField.setTag(null);
        this.submitButton.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.frameLayout = (FrameLayout) bindings[12];
        this.frameLayout.setTag(null);
        this.firstEditText = (TextInputEditText) bindings[2];
        this.firstEditText.setTag(null);
        this.secondEditText = (TextInputEditText) bindings[6];
        this.secondEditText.setTag(null);
        this.thirdEditText = (TextInputEditText) bindings[8];
        this.thirdEditText.setTag(null);
        this.formContainer.setTag(null);
        this.cancelButton.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.fourthLayout.setTag(null);
        // setRootTag ties this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Called last so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. 0x10000 is contained in every mask in executeBindings, so the next
     * pass re-reads all observables, reapplies every view and reinstalls the text watchers, and
     * any other pending bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts, including the -1 start value that stands until the constructor's
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * The framework calls this when an observable registered through
     * updateRegistration(localFieldId, ...) changes. Each id's handler sets bit 1 << id; for
     * example, id 3 (email) sets 0x8. Returning true makes the framework schedule a rebind, and an
     * unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelRepeatPasswordError((ObservableField<String>) observable, fieldId);
            }
            case 1: {
                return onChangeViewModelEmailError((ObservableField<String>) observable, fieldId);
            }
            case 2: {
                return onChangeViewModelNameError((ObservableField<String>) observable, fieldId);
            }
            case 3: {
                return onChangeViewModelEmail((ObservableField<String>) observable, fieldId);
            }
            case 4: {
                return onChangeViewModelPassword((ObservableField<String>) observable, fieldId);
            }
            case 5: {
                return onChangeViewModelRepeatPasswordInvalid((ObservableBoolean) observable, fieldId);
            }
            case 6: {
                return onChangeViewModelPasswordInvalid((ObservableBoolean) observable, fieldId);
            }
            case 7: {
                return onChangeViewModelRepeatPassword((ObservableField<String>) observable, fieldId);
            }
            case 8: {
                return onChangeViewModelButtonsEnabled((ObservableBoolean) observable, fieldId);
            }
            case 9: {
                return onChangeViewModelLoadingVisible((ObservableBoolean) observable, fieldId);
            }
            case 10: {
                return onChangeViewModelNameInvalid((ObservableBoolean) observable, fieldId);
            }
            case 11: {
                return onChangeViewModelActionsVisible((ObservableBoolean) observable, fieldId);
            }
            case 12: {
                return onChangeViewModelEmailInvalid((ObservableBoolean) observable, fieldId);
            }
            case 13: {
                return onChangeViewModelPasswordError((ObservableField<String>) observable, fieldId);
            }
            case 14: {
                return onChangeViewModelName((ObservableField<String>) observable, fieldId);
            }
        }
        return false;
    }

    /**
     * The field is stored before bit 0x8000 is set so the next pass reads the new model. Because
     * 0x8000 is in every mask, all observables are re-read and re-registered against it and the
     * listeners are rebound. The text watchers are not reinstalled, since that needs 0x10000.
     */
    @Override
    public void setViewModel(RegisterViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        // Notifies observers of the viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives during this pass sets a fresh
        // bit and is handled on the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works against one view model.
        RegisterViewModel viewModel = this.viewModel;

        // These defaults apply when the view model or an observable is null: null text and false
        // flags.
        String viewModelRepeatPasswordErrorGet = null;
        String viewModelEmailErrorGet = null;
        String viewModelNameErrorGet = null;
        TextView.OnEditorActionListener viewModelEditorActionListener = null;
        View.OnClickListener viewModelCancelClickListener = null;
        String viewModelEmailGet = null;
        String viewModelPasswordGet = null;
        boolean viewModelRepeatPasswordInvalidGet = false;
        boolean viewModelPasswordInvalidGet = false;
        String viewModelRepeatPasswordGet = null;
        boolean viewModelButtonsEnabledGet = false;
        boolean viewModelLoadingVisibleGet = false;
        boolean viewModelNameInvalidGet = false;
        boolean viewModelActionsVisibleGet = false;
        boolean viewModelEmailInvalidGet = false;
        String viewModelPasswordErrorGet = null;
        String viewModelNameGet = null;

        ObservableField<String> viewModelRepeatPasswordError = null;
        ObservableField<String> viewModelEmailError = null;
        ObservableField<String> viewModelNameError = null;
        ObservableField<String> viewModelEmail = null;
        ObservableField<String> viewModelPassword = null;
        ObservableBoolean viewModelRepeatPasswordInvalid = null;
        ObservableBoolean viewModelPasswordInvalid = null;
        ObservableField<String> viewModelRepeatPassword = null;
        ObservableBoolean viewModelButtonsEnabled = null;
        ObservableBoolean viewModelLoadingVisible = null;
        ObservableBoolean viewModelNameInvalid = null;
        ObservableBoolean viewModelActionsVisible = null;
        ObservableBoolean viewModelEmailInvalid = null;
        ObservableField<String> viewModelPasswordError = null;
        ObservableField<String> viewModelName = null;

        // Skips every read when no bit is set.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // Each block's mask is its own bit plus 0x18000. For example, 0x18001 runs when the
            // confirm-password error changed, the view model changed, or on a full rebind.
            // updateRegistration(0, ...) moves slot 0's listener to the current observable, or
            // drops it when that is null.
            if ((dirtyFlags & 0x18001L) != 0) {
                viewModelRepeatPasswordError = viewModel != null ? viewModel.getConfirmPasswordError() : null;
                updateRegistration(0, viewModelRepeatPasswordError);
                if(viewModelRepeatPasswordError != null) {
                    viewModelRepeatPasswordErrorGet = viewModelRepeatPasswordError.get();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                viewModelEmailError = viewModel != null ? viewModel.getEmailError() : null;
                updateRegistration(1, viewModelEmailError);
                if(viewModelEmailError != null) {
                    viewModelEmailErrorGet = viewModelEmailError.get();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                viewModelNameError = viewModel != null ? viewModel.getNameError() : null;
                updateRegistration(2, viewModelNameError);
                if(viewModelNameError != null) {
                    viewModelNameErrorGet = viewModelNameError.get();
                }
            }
            // These two listeners are not observables, so they take no registration slot and are
            // fetched only on a view-model change or a full rebind.
            if ((dirtyFlags & 0x18000L) != 0) {
                if(viewModel != null) {
                    viewModelEditorActionListener = viewModel.getEditorActionListener();
                    viewModelCancelClickListener = viewModel.getClickListener();
                }
            }
            // Trace: typing in inputField fires firstInputCallback, which sets email, and
            // onChangeViewModelEmail marks 0x8. With dirtyFlags 0x8 only this block runs, and
            // afterwards only inputField's text is set.
            if ((dirtyFlags & 0x18008L) != 0) {
                viewModelEmail = viewModel != null ? viewModel.getEmail() : null;
                updateRegistration(3, viewModelEmail);

                if(viewModelEmail != null) {
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                viewModelPassword = viewModel != null ? viewModel.getPassword() : null;
                updateRegistration(4, viewModelPassword);
                if(viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                viewModelRepeatPasswordInvalid = viewModel != null ? viewModel.getConfirmPasswordInvalid() : null;
                updateRegistration(5, viewModelRepeatPasswordInvalid);
                if(viewModelRepeatPasswordInvalid != null) {
                    viewModelRepeatPasswordInvalidGet = viewModelRepeatPasswordInvalid.get();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                viewModelPasswordInvalid = viewModel != null ? viewModel.getPasswordInvalid() : null;
                updateRegistration(6, viewModelPasswordInvalid);
                if(viewModelPasswordInvalid != null) {
                    viewModelPasswordInvalidGet = viewModelPasswordInvalid.get();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                viewModelRepeatPassword = viewModel != null ? viewModel.getConfirmPassword() : null;
                updateRegistration(7, viewModelRepeatPassword);
                if(viewModelRepeatPassword != null) {
                    viewModelRepeatPasswordGet = viewModelRepeatPassword.get();
                }
            }
            // The submitting flag is held in the buttons-enabled local and drives the keyboard
            // hiding further down.
            if ((dirtyFlags & 0x18100L) != 0) {
                viewModelButtonsEnabled = viewModel != null ? viewModel.getSubmitting() : null;
                updateRegistration(8, viewModelButtonsEnabled);
                if(viewModelButtonsEnabled != null) {
                    viewModelButtonsEnabledGet = viewModelButtonsEnabled.get();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                viewModelLoadingVisible = viewModel != null ? viewModel.getProgress() : null;
                updateRegistration(9, viewModelLoadingVisible);
                if(viewModelLoadingVisible != null) {
                    viewModelLoadingVisibleGet = viewModelLoadingVisible.get();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                viewModelNameInvalid = viewModel != null ? viewModel.getNameInvalid() : null;
                updateRegistration(10, viewModelNameInvalid);
                if(viewModelNameInvalid != null) {
                    viewModelNameInvalidGet = viewModelNameInvalid.get();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                // Local field 11's flag controls the visibility of submitButton and formContainer.
                viewModelActionsVisible = viewModel != null ? viewModel.getFacebookLoading() : null;
                updateRegistration(11, viewModelActionsVisible);
                if(viewModelActionsVisible != null) {
                    viewModelActionsVisibleGet = viewModelActionsVisible.get();
                }
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                viewModelEmailInvalid = viewModel != null ? viewModel.getEmailInvalid() : null;
                updateRegistration(12, viewModelEmailInvalid);
                if(viewModelEmailInvalid != null) {
                    viewModelEmailInvalidGet = viewModelEmailInvalid.get();
                }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                viewModelPasswordError = viewModel != null ? viewModel.getPasswordError() : null;
                updateRegistration(13, viewModelPasswordError);
                if(viewModelPasswordError != null) {
                    viewModelPasswordErrorGet = viewModelPasswordError.get();
                }
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                viewModelName = viewModel != null ? viewModel.getName() : null;
                updateRegistration(14, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
            }
        }
        // View updates use the same masks as the reads, so a view is touched only when its value
        // was just re-read.
        if ((dirtyFlags & 0x18008L) != 0) {
            // The library's setText returns early when the text already matches, so echoing a
            // value the user just typed does not write it again and refire the watcher.
            TextViewBindingAdapter.setText(this.inputField, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            TextViewBindings.setErrorState(this.inputField, viewModelEmailInvalidGet);
        }
        // Watchers are attached only on a full rebind. The callbacks read
        // InputFormBinding.this.viewModel at event time, so they follow a model swapped in later
        // by setViewModel.
        if ((dirtyFlags & 0x10000) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, firstInputCallback);
            TextViewBindingAdapter.setTextWatcher(this.firstEditText, null, null, null, secondInputCallback);
            TextViewBindingAdapter.setTextWatcher(this.secondEditText, null, null, null, thirdInputCallback);
            TextViewBindingAdapter.setTextWatcher(this.thirdEditText, null, null, null, fourthInputCallback);
        }
        // Once the form is submitting, both buttons hide the soft keyboard (as the login form's button does).
        if ((dirtyFlags & 0x18100L) != 0) {
            ViewBindings2.hideKeyboardIf(this.submitButton, viewModelButtonsEnabledGet);
            ViewBindings2.hideKeyboardIf(this.cancelButton, viewModelButtonsEnabledGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            ViewBindings2.bindVisible(this.submitButton, viewModelActionsVisibleGet);
            ViewBindings2.bindVisible(this.formContainer, viewModelActionsVisibleGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            ViewBindings2.bindVisible(this.frameLayout, viewModelLoadingVisibleGet);
        }
        // Field mapping: inputField shows email, firstEditText name, secondEditText password, and
        // thirdEditText confirm password.
        if ((dirtyFlags & 0x1c000L) != 0) {
            TextViewBindingAdapter.setText(this.firstEditText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            TextViewBindings.setErrorState(this.firstEditText, viewModelNameInvalidGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            TextViewBindingAdapter.setText(this.secondEditText, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            TextViewBindings.setErrorState(this.secondEditText, viewModelPasswordInvalidGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            TextViewBindingAdapter.setText(this.thirdEditText, viewModelRepeatPasswordGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            TextViewBindings.setErrorState(this.thirdEditText, viewModelRepeatPasswordInvalidGet);
        }
        // With no view model both values are null, so cancelButton's click listener is cleared.
        if ((dirtyFlags & 0x18000L) != 0) {
            ViewBindings.bindEditorAction(this.thirdEditText, viewModelEditorActionListener);
            this.cancelButton.setOnClickListener(viewModelCancelClickListener);
        }
        // Error texts go to the TextInputLayouts: email to firstLayout, name to secondLayout,
        // password to thirdLayout, and confirm password to fourthLayout.
        if ((dirtyFlags & 0x18002L) != 0) {
            ViewBindings.bindError(this.firstLayout, viewModelEmailErrorGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            ViewBindings.bindError(this.secondLayout, viewModelNameErrorGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            ViewBindings.bindError(this.thirdLayout, viewModelPasswordErrorGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            ViewBindings.bindError(this.fourthLayout, viewModelRepeatPasswordErrorGet);
        }
    }

    /**
     * Slot 7, bit 0x80. Every handler below follows this pattern: it marks its bit only for
     * BR._all, which is the whole-value notice ObservableField and ObservableBoolean send on set.
     * Any other fieldId leaves the flags alone and schedules no rebind.
     */
    private boolean onChangeViewModelRepeatPassword(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, bit 0x1; the next pass refreshes fourthLayout's error.
     */
    private boolean onChangeViewModelRepeatPasswordError(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, bit 0x8; the next pass refreshes inputField's text.
     */
    private boolean onChangeViewModelEmail(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, bit 0x2; the next pass refreshes firstLayout's error.
     */
    private boolean onChangeViewModelEmailError(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, bit 0x1000; the next pass refreshes inputField's error state.
     */
    private boolean onChangeViewModelEmailInvalid(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, bit 0x100; the next pass reapplies keyboard hiding on both buttons.
     */
    private boolean onChangeViewModelButtonsEnabled(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14, bit 0x4000; the next pass refreshes firstEditText's text.
     */
    private boolean onChangeViewModelName(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, bit 0x4; the next pass refreshes secondLayout's error.
     */
    private boolean onChangeViewModelNameError(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, bit 0x400; the next pass refreshes firstEditText's error state.
     */
    private boolean onChangeViewModelNameInvalid(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, bit 0x10; the next pass refreshes secondEditText's text.
     */
    private boolean onChangeViewModelPassword(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, bit 0x20; the next pass refreshes thirdEditText's error state.
     */
    private boolean onChangeViewModelRepeatPasswordInvalid(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13, bit 0x2000; the next pass refreshes thirdLayout's error.
     */
    private boolean onChangeViewModelPasswordError(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, bit 0x40; the next pass refreshes secondEditText's error state.
     */
    private boolean onChangeViewModelPasswordInvalid(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, bit 0x800; the next pass refreshes visibility of submitButton and formContainer.
     */
    private boolean onChangeViewModelActionsVisible(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, bit 0x200; the next pass refreshes frameLayout's visibility.
     */
    private boolean onChangeViewModelLoadingVisible(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
}
