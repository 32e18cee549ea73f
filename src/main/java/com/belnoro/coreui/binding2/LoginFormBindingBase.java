/*
 * Abstract base for a login form binding that exposes twelve views as public final fields and
 * holds a LoginViewModel. A subclass maps the views from its layout, hands them to the constructor
 * and implements setViewModel.
 */
package com.belnoro.coreui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.auth.injector.LoginViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFormBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final LinearLayout buttonsLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final Button forgotButton;
    @NonNull
    public final ImageView helpIcon;
    @NonNull
    public final TextInputEditText passwordInput;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button registerButton;
    @NonNull
    public final Button signInButton;

    @NonNull
    public final Button btnFacebook;
    protected LoginViewModel viewModel;

    /**
     * Views are positional, and their order differs from the field declaration order; several
     * arguments share a type (the two layouts, the two inputs, the buttons), so a swapped argument
     * still compiles and binds the wrong view.
     */
    protected LoginFormBindingBase(Object bindingComponent, View root, int localFieldCount
            , Button signInButton
            , Button registerButton
            , TextInputLayout emailLayout
            , Button forgotButton
            , ImageView backIcon
            , ImageView helpIcon
            , LinearLayout buttonsLayout
            , TextInputLayout passwordLayout
            , ProgressBar progressBar
            , TextInputEditText emailInput
            , TextInputEditText passwordInput
            , Button btnFacebook
    ) {
        // localFieldCount sizes the base class's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.signInButton = signInButton;
        this.registerButton = registerButton;
        this.emailLayout = emailLayout;
        this.forgotButton = forgotButton;
        this.backIcon = backIcon;
        this.helpIcon = helpIcon;
        this.buttonsLayout = buttonsLayout;
        this.passwordLayout = passwordLayout;
        this.progressBar = progressBar;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.btnFacebook = btnFacebook;
    }
    /**
     * Abstract so the concrete binding decides how the view model reaches the views; getViewModel
     * returns whatever was last stored in the protected field.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    public LoginViewModel getViewModel() {
        return viewModel;
    }
}
