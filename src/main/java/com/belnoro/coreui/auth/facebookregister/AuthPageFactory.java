package com.belnoro.coreui.auth.facebookregister;

import com.belnoro.coreui.feature.auth.page.AuthRouter;
import com.belnoro.coreui.register.RegisterFragment;

import e.c.d_2;
import e.c.g_2;

/**
 * Supplies the AuthRouter that createNavigator builds from the RegisterFragment. The fragment is
 * fetched on every get() rather than stored.
 */
public final class AuthPageFactory implements d_2<AuthRouter> {
    private final g.a.a_2<RegisterFragment> moduleProvider;

    public AuthPageFactory(g.a.a_2<RegisterFragment> moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    @Override
    public AuthRouter get() {
        return provideAuthPage(moduleProvider.get());
    }

    public static AuthPageFactory create(g.a.a_2<RegisterFragment> moduleProvider) {
        return new AuthPageFactory(moduleProvider);
    }

    public static AuthRouter provideAuthPage(RegisterFragment page) {
        return g_2.f(FacebookRegisterFactory.createNavigator(page));
    }
}
