package com.belnoro.coreui.auth.facebookregister;

import android.widget.Button;

import com.belnoro.coreui.binding2.LoginFormBinding;

import e.c.d_2;
import e.c.g_2;

/**
 * Takes the Button out of a LoginFormBinding, so each get() first obtains a binding from
 * controllerProvider and then reads the button from it.
 */
public final class PageButtonFactory implements d_2<Button> {
    private final g.a.a_2<LoginFormBinding> controllerProvider;

    public PageButtonFactory(g.a.a_2<LoginFormBinding> controllerProvider) {
        this.controllerProvider = controllerProvider;
    }

    @Override
    public Button get() {
        return provideButton(controllerProvider.get());
    }

    public static PageButtonFactory create(g.a.a_2<LoginFormBinding> controllerProvider) {
        return new PageButtonFactory(controllerProvider);
    }

    public static Button provideButton(LoginFormBinding controller) {
        return g_2.f(FacebookRegisterFactory.getFacebookButton(controller));
    }
}
