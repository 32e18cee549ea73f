/*
 * Supplies the Button used for Facebook sign-in: get() takes a LoginFormBinding from its provider
 * and FacebookRegisterFactory.getFacebookButton picks the button out of it.
 */
package com.belnoro.coreui.auth.facebookregister;

import android.widget.Button;

import com.belnoro.coreui.binding2.LoginFormBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PageButtonFactory implements Factory<Button> {
    private final javax.inject.Provider<LoginFormBinding> controllerProvider;

    public PageButtonFactory(javax.inject.Provider<LoginFormBinding> controllerProvider) {
        this.controllerProvider = controllerProvider;
    }

    @Override
    public Button get() {
        // A new LoginFormBinding lookup happens on each call, so the button comes from whatever
        // binding that provider returns then.
        return provideButton(controllerProvider.get());
    }

    public static PageButtonFactory create(javax.inject.Provider<LoginFormBinding> controllerProvider) {
        return new PageButtonFactory(controllerProvider);
    }

    public static Button provideButton(LoginFormBinding controller) {
        // If the binding yields no button, checkNotNullFromProvides throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(FacebookRegisterFactory.getFacebookButton(controller));
    }
}
