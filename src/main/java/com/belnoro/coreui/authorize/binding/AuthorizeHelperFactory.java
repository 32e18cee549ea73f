/*
 * Supplies the AuthRouter for AuthorizeActivity: get() obtains the activity from its provider, and
 * newInstance builds the router through AuthorizeBindings.createPresenter.
 */
package com.belnoro.coreui.authorize.binding;

import com.belnoro.coreui.feature.auth.page.AuthRouter;
import com.belnoro.coreui.feature.auth.page.AuthorizeActivity;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorizeHelperFactory implements Factory<AuthRouter> {
    private final Provider<AuthorizeActivity> activityProvider;


    public AuthorizeHelperFactory(Provider<AuthorizeActivity> activityProvider) {
        this.activityProvider = activityProvider;

    }

    public static AuthorizeHelperFactory create(Provider<AuthorizeActivity> activityProvider) {
        return new AuthorizeHelperFactory(activityProvider);
    }

    /**
     * The router comes from AuthorizeBindings.createPresenter; a null result makes
     * checkNotNullFromProvides throw NullPointerException rather than reach the caller.
     */
    public static AuthRouter newInstance(AuthorizeActivity authorizeActivity) {
        return Preconditions.checkNotNullFromProvides(AuthorizeBindings.createPresenter(authorizeActivity));
    }

    @Override
    public AuthRouter get() {
        return newInstance(activityProvider.get());
    }
}
