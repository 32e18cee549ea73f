/*
 * Abstract data-binding base that stores a progress bar, an email input and a toolbar, plus a
 * RegisteredEmailViewModel slot. A subclass supplies the views through the constructor and
 * implements setViewModel; getViewModel just returns the protected field.
 */
package com.belnoro.coreui.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.feature.auth.registeredemail.RegisteredEmailViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class RegisteredEmailBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Null until a subclass stores a model in it.
     */
    protected RegisteredEmailViewModel viewModel;


    /**
     * localFieldCount is passed to ViewDataBinding as the subclass's number of observable slots;
     * the views are kept as given.
     */
    protected RegisteredEmailBinding(Object bindingComponent, View root, int localFieldCount,
                                     ProgressBar progressBar, TextInputEditText emailInput, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.emailInput = emailInput;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable RegisteredEmailViewModel viewModel);



    /**
     * Returns the stored model, or null before any is set.
     */
    public RegisteredEmailViewModel getViewModel() {
        return viewModel;
    }
}
