/*
 * Binds a SendEmailViewModel to the deal activation email screen: the email input with its error
 * text, selection state and icon, the send button, the progress bar, the toolbar and an included
 * screen-state layout. Setters and observable callbacks only record work as bits in dirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock, reads only
 * the view model values whose bits are set, moves each observable registration to the current
 * object and writes the results to the views. Text typed into the input flows back the other way
 * through emailTextWatcher into the view model's email field. The included layout is rebound at
 * the end of every pass.
 */
package com.belnoro.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.coreui.LayoutIds;
import com.belnoro.coreui.binding.ViewBindings;
import com.belnoro.coreui.binding.ViewBindings;
import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.market.BindingVariables;
import com.belnoro.market.ViewIds;
import com.belnoro.market.feature.dealactivation.sendemail.SendEmailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class DealActivationEmailBinding extends SendEmailBinding {

    /**
     * Places the partial_screen_state layout inside the root at slot 0 and stores its binding in
     * slot 7; built once in the static block.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to slots 8 to 10, for views that are found by id rather than by binding tag.
     */
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextInputEditText emailInput;
    @NonNull
    private final ImageView errorIcon;
    // Copies the text typed into the email field back into the view model.
    private InverseBindingListener emailTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(emailInput);
            SendEmailViewModel viewModel = DealActivationEmailBinding.this.viewModel;
            // A null view model or a null email field leaves nowhere to store the text, so the
            // change is dropped without error.
            boolean viewModelEmailNotNulL = (viewModel != null);
            if (viewModelEmailNotNulL) {
                ObservableField<String> email = viewModel.getEmail();
                boolean emailNotNull = (email != null);
                if (emailNotNull) {

                    email.set(textString);
                }
            }
        }
    };
    /**
     * One bit per change source: 0x1 included layout, 0x2 loading, 0x4 email, 0x8 error, 0x10
     * success flag, 0x20 cursor flag, 0x40 error message, 0x80 view model, 0x100 full rebind.
     * Every read and write holds the lock on this. The starting -1 is replaced by invalidateAll in
     * the constructor.
     */
    private long dirtyFlags = -1;

    static {
        // Eleven slots in all: 0 to 6 hold tagged views, 7 holds the include, and 8 to 10 are
        // found by id.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(0, new String[]{"partial_screen_state"},
                new int[]{7},
                new int[]{LayoutIds.partialScreenState});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.appBar, 8);
        viewsWithIds.put(ViewIds.logoView, 9);
        viewsWithIds.put(ViewIds.titleView, 10);
    }

    private DealActivationEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable ids, 0 to 6, that onFieldChange handles; each
        // cast takes a view from the slot mapBindings filled.
        super(bindingComponent, root, 7
                , (AppBarLayout) bindings[8]
                , (TextInputLayout) bindings[2]
                , (TextView) bindings[10]
                , (BaseEmailBinding) bindings[7]
                , (ImageView) bindings[9]
                , (Button) bindings[6]
                , (ProgressBar) bindings[4]
                , (Toolbar) bindings[1]
        );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.emailLayout.setTag(null);
        // Makes the included layout's rebind requests go through this binding.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailInput = (TextInputEditText) bindings[3];
        this.emailInput.setTag(null);
        this.errorIcon = (ImageView) bindings[5];
        this.errorIcon.setTag(null);
        this.sendButton.setTag(null);
        this.progressBar.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    public DealActivationEmailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns the 11-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    /**
     * Only a change reported for the whole object (BindingVariables.all) sets the bit and returns
     * true to ask for a rebind; any other field id returns false. The other onChange methods below
     * follow the same rule with bits 0x2 to 0x40.
     */
    private boolean onChangeStateInclude(BaseEmailBinding stateInclude, int fieldId) {
        boolean all = (fieldId == BindingVariables.all);

        if (all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsLoading(ObservableBoolean isLoading, int fieldId) {
        boolean all = (fieldId == BindingVariables.all);

        if (all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmail(ObservableField<String> email, int fieldId) {
        boolean all = (fieldId == BindingVariables.all);

        if (all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsError(ObservableBoolean isError, int fieldId) {
        boolean all = (fieldId == BindingVariables.all);

        if (all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 4 is registered with getShowSuccess in executeBindings, so this bit drives the
     * errorIcon visibility.
     */
    private boolean onChangeIsEmailValid(ObservableBoolean isEmailValid, int fieldId) {
        boolean all = (fieldId == BindingVariables.all);

        if (all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 5 is registered with getCursorAtEnd, so this bit drives cursor placement in the
     * email input.
     */
    private boolean onChangeIsSending(ObservableBoolean isSending, int fieldId) {
        boolean all = (fieldId == BindingVariables.all);

        if (all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmailError(ObservableField<String> emailError, int fieldId) {
        boolean all = (fieldId == BindingVariables.all);

        if (all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding has unapplied bits, or when the included layout has pending
        // work of its own.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x100 is part of every mask in executeBindings, so it alone
            // selects every branch, including the text watcher setup.
            dirtyFlags = 0x100;
        }

        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            case 0:
                return onChangeStateInclude((BaseEmailBinding) object, fieldId);

            case 1:
                return onChangeIsLoading((ObservableBoolean) object, fieldId);

            case 2:
                return onChangeEmail((ObservableField) object, fieldId);

            case 3:
                return onChangeIsError((ObservableBoolean) object, fieldId);

            case 4:
                return onChangeIsEmailValid((ObservableBoolean) object, fieldId);

            case 5:
                return onChangeIsSending((ObservableBoolean) object, fieldId);

            case 6:
                return onChangeEmailError((ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(SendEmailViewModel viewModel) {
        this.viewModel = viewModel;

        // 0x80 is part of every per-value mask, so a new view model reloads all observables and
        // listeners on the next pass.
        synchronized (this) {
            dirtyFlags |= 0x80;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the flags and clears them in one locked step, so a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = null;
        SendEmailViewModel viewModel = this.viewModel;
        java.lang.String emailErrorMessage = null;
        Toolbar.OnMenuItemClickListener menuItemClickListener = null;
        boolean isErrorValue = false;
        boolean isLoading = false;
        boolean notLoading = false;
        java.lang.String email = null;
        ObservableBoolean isLoadingValue = null;
        boolean isValid = false;
        ObservableField<String> emailObservable = null;
        boolean cursorAtEndValue = false;
        ObservableBoolean cursorAtEndObservable = null;
        ObservableField<String> emailErrorMessageObservable = null;
        ObservableBoolean isErrorObservable = null;
        ObservableBoolean isValidObservable = null;


        // 0x1fe covers 0x2 to 0x100; bit 0x1 on its own needs no view model reads. Example: if
        // only isError fired, dirtyFlags is 0x8, only the 0x188 branches run, and only
        // emailInput.setSelected is called.
        if ((dirtyFlags & 0x1feL) != 0) {

            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    clickListener = viewModel.getClickListener();
                    menuItemClickListener = viewModel.getMenuItemClickListener();
                }
            }

            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    isLoadingValue = viewModel.getLoading();
                }
                // updateRegistration moves the listener for id 1 to the current observable, or
                // removes it when null, so a replaced view model stops driving these views.
                updateRegistration(1, isLoadingValue);


                if (isLoadingValue != null) {
                    isLoading = isLoadingValue.get();
                }
                // With no view model isLoading stays false, so the button ends up enabled and the
                // progress bar hidden.
                notLoading = !isLoading;

            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    emailObservable = viewModel.getEmail();
                }
                updateRegistration(2, emailObservable);
                if (emailObservable != null) {
                    email = emailObservable.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    isErrorObservable = viewModel.isError();
                }
                updateRegistration(3, isErrorObservable);

                if (isErrorObservable != null) {
                    isErrorValue = isErrorObservable.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    isValidObservable = viewModel.getShowSuccess();
                }
                updateRegistration(4, isValidObservable);

                if (isValidObservable != null) {
                    isValid = isValidObservable.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    cursorAtEndObservable = viewModel.getCursorAtEnd();
                }
                updateRegistration(5, cursorAtEndObservable);

                if (cursorAtEndObservable != null) {
                    cursorAtEndValue = cursorAtEndObservable.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    emailErrorMessageObservable = viewModel.getErrorMessage();
                }
                updateRegistration(6, emailErrorMessageObservable);
                if (emailErrorMessageObservable != null) {
                    emailErrorMessage = emailErrorMessageObservable.get();
                }
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            ViewBindings.setErrorText(this.emailLayout, emailErrorMessage);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, email);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            ViewBindings.setCursorToEnd(this.emailInput, cursorAtEndValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.emailInput.setSelected(isErrorValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs only on a full rebind (0x100), so the watcher is installed once per
            // invalidateAll and not on every change.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailTextWatcher);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ViewBindings.setVisibleOrGone(this.errorIcon, isValid);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The button is disabled exactly while the progress bar is shown.
            this.sendButton.setEnabled(notLoading);
            ViewBindings.setVisibleOrGone(this.progressBar, isLoading);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.sendButton.setOnClickListener(clickListener);
            ViewBindings.setOnMenuItemClick(this.toolbar, menuItemClickListener);
        }


        // Runs the included layout's pending bindings in the same pass.
        executeBindingsOn(toolbarBinding);
    }

}
