/*
 * Declares the views and view model slot for a data-bound form layout. The layout has an input
 * field, submit and cancel buttons, a loading bar, and four icon and text-input-layout pairs. A
 * concrete subclass passes already looked-up views to the constructor and implements setViewModel.
 * This class only stores those references and exposes the view model field through getViewModel.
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

import com.belnoro.coreui.register.RegisterViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFormBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final LinearLayout formContainer;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final TextInputLayout firstLayout;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final TextInputLayout secondLayout;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final TextInputLayout thirdLayout;
    @NonNull
    public final ImageView fourthIcon;
    @NonNull
    public final TextInputLayout fourthLayout;
    /**
     * Protected so that subclasses can assign it; it stays null until one does.
     */
    protected RegisterViewModel viewModel;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
     * registers. The views are stored exactly as given, with no lookup or null check here.
     */
    protected LoginFormBinding(Object bindingComponent, View view, int localFieldCount,
                               TextInputEditText inputField, Button submitButton,
                               LinearLayout formContainer, ProgressBar loadingBar,
                               Button cancelButton, ImageView firstIcon,
                               TextInputLayout firstLayout, ImageView secondIcon,
                               TextInputLayout secondLayout, ImageView thirdIcon,
                               TextInputLayout thirdLayout, ImageView fourthIcon,
                               TextInputLayout fourthLayout) {
        super(bindingComponent, view, localFieldCount);
        this.inputField = inputField;
        this.submitButton = submitButton;
        this.formContainer = formContainer;
        this.loadingBar = loadingBar;
        this.cancelButton = cancelButton;
        this.firstIcon = firstIcon;
        this.firstLayout = firstLayout;
        this.secondIcon = secondIcon;
        this.secondLayout = secondLayout;
        this.thirdIcon = thirdIcon;
        this.thirdLayout = thirdLayout;
        this.fourthIcon = fourthIcon;
        this.fourthLayout = fourthLayout;
    }

    /**
     * Left to the concrete binding, which decides how the model is stored and which bindings it
     * invalidates.
     */
    public abstract void setViewModel(@Nullable com.belnoro.coreui.register.RegisterViewModel viewModel);



    /**
     * Returns whatever value the subclass last stored in viewModel, or null before any is set.
     */
    public RegisterViewModel getViewModel() {
        return viewModel;
    }
}
