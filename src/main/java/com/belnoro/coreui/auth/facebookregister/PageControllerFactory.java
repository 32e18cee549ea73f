package com.belnoro.coreui.auth.facebookregister;

import android.view.ViewGroup;

import com.belnoro.coreui.binding2.LoginFormBinding;
import com.belnoro.coreui.register.RegisterFragment;

import e.c.d_2;
import e.c.g_2;

/**
 * Builds the LoginFormBinding from the fragment and its container view. Both providers are read on
 * every get(), so nothing is kept between calls.
 */
public final class PageControllerFactory implements d_2<LoginFormBinding> {
    private final g.a.a_2<RegisterFragment> moduleProvider;
    private final g.a.a_2<ViewGroup> containerProvider;

    public PageControllerFactory(g.a.a_2<RegisterFragment> moduleProvider, g.a.a_2<ViewGroup> containerProvider) {
        this.moduleProvider = moduleProvider;
        this.containerProvider = containerProvider;
    }

    @Override
    public LoginFormBinding get() {
        return provideController(moduleProvider.get(), containerProvider.get());
    }

    public static PageControllerFactory create(g.a.a_2<RegisterFragment> moduleProvider, g.a.a_2<ViewGroup> containerProvider) {
        return new PageControllerFactory(moduleProvider, containerProvider);
    }

    /**
     * This is static so a caller that already holds both objects can skip the providers.
     */
    public static LoginFormBinding provideController(RegisterFragment module, ViewGroup container) {
        return g_2.f(FacebookRegisterFactory.createBinding(module, container));
    }
}
