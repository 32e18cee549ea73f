/*
 * Supplies an AuthRouter for a LoginFragment, built by FacebookAuthBindings.createNavigator;
 * AuthorizeHelperFactory yields the same AuthRouter type, but from an AuthorizeActivity instead of
 * a fragment.
 */
package com.belnoro.coreui.facebook.binding;

import com.belnoro.coreui.feature.auth.page.AuthRouter;
import com.belnoro.coreui.auth.injector.LoginFragment;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthNavigatorFactory implements Factory<AuthRouter> {

    private final Provider<LoginFragment> fragmentProvider;

    public AuthNavigatorFactory(Provider<LoginFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static AuthNavigatorFactory create(Provider<LoginFragment> fragmentProvider) {
        return new AuthNavigatorFactory(fragmentProvider);
    }

    /**
     * A null navigator makes checkNotNullFromProvides throw NullPointerException rather than
     * return.
     */
    public static AuthRouter newInstance(LoginFragment fragment) {
        return Preconditions.checkNotNullFromProvides(FacebookAuthBindings.createNavigator(fragment));
    }

    @Override
    public AuthRouter get() {
        return newInstance(fragmentProvider.get());
    }
}
