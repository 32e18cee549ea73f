/*
 * Holds a forgot-password screen's progress bar and toolbar as final view references and carries a
 * ForgotPasswordViewModel variable for a concrete data-binding subclass to bind.
 */
package com.belnoro.coreui.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ProgressBar mProgressBar;
    @NonNull
    public final Toolbar mToolbar;
    // variables
    protected com.belnoro.coreui.feature.auth.forgotpassword.ForgotPasswordViewModel mViewModel;

    protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
         , ProgressBar ProgressBar, Toolbar Toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mProgressBar = ProgressBar;
        this.mToolbar = Toolbar;
    }

    public abstract void setViewModel(com.belnoro.coreui.feature.auth.forgotpassword.ForgotPasswordViewModel ViewModel);

    /**
     * Returns mViewModel as stored, which stays null until something assigns it; setViewModel is
     * abstract, so this getter depends on the concrete setter writing the field.
     */
    public com.belnoro.coreui.feature.auth.forgotpassword.ForgotPasswordViewModel getViewModel() {
        return mViewModel;
    }
}
