/*
 * Supplies the Button held by a LoginFormBindingBase: get() resolves the form binding through its
 * provider, and newInstance extracts the button with FacebookAuthBindings.getFacebookButton.
 */
package com.belnoro.coreui.facebook.binding;

import android.widget.Button;

import com.belnoro.coreui.binding2.LoginFormBindingBase;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthButtonFactory implements Factory<Button> {
    private final Provider<LoginFormBindingBase> loginFormProvider;


    public AuthButtonFactory(Provider<LoginFormBindingBase> loginFormProvider) {
        this.loginFormProvider = loginFormProvider;

    }

    public static AuthButtonFactory create(Provider<LoginFormBindingBase> loginFormProvider) {
        return new AuthButtonFactory(loginFormProvider);
    }

    /**
     * A null Button from FacebookAuthBindings.getFacebookButton is turned into a
     * NullPointerException here, so consumers of this binding do not have to test for null.
     */
    public static Button newInstance(LoginFormBindingBase loginForm) {
        return Preconditions.checkNotNullFromProvides(FacebookAuthBindings.getFacebookButton(loginForm));
    }

    @Override
    public Button get() {
        return newInstance(loginFormProvider.get());
    }
}
