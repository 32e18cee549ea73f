/*
 * Supplies the AuthRouter for the Facebook register page by taking the RegisterFragment from its
 * provider and asking FacebookRegisterFactory.createNavigator to build a navigator around it.
 */
package com.belnoro.coreui.auth.facebookregister;

import com.belnoro.coreui.feature.auth.page.AuthRouter;
import com.belnoro.coreui.register.RegisterFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthPageFactory implements Factory<AuthRouter> {
    private final javax.inject.Provider<RegisterFragment> moduleProvider;

    public AuthPageFactory(javax.inject.Provider<RegisterFragment> moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    @Override
    public AuthRouter get() {
        return provideAuthPage(moduleProvider.get());
    }

    public static AuthPageFactory create(javax.inject.Provider<RegisterFragment> moduleProvider) {
        return new AuthPageFactory(moduleProvider);
    }

    /**
     * The router is built for the given fragment, and a null result throws NullPointerException
     * through Dagger's checkNotNullFromProvides.
     */
    public static AuthRouter provideAuthPage(RegisterFragment page) {
        return Preconditions.checkNotNullFromProvides(FacebookRegisterFactory.createNavigator(page));
    }
}
