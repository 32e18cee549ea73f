/*
 * Supplies an AuthPageBinding for AuthorizeActivity: get() pulls the activity from its provider
 * and hands it to newInstance, which leaves creation to AuthorizeBindings.inflate.
 */
package com.belnoro.coreui.authorize.binding;

import com.belnoro.coreui.binding2.AuthPageBinding;
import com.belnoro.coreui.feature.auth.page.AuthorizeActivity;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorizeActivityFactory implements Factory<AuthPageBinding> {
    private final Provider<AuthorizeActivity> activityProvider;

    public AuthorizeActivityFactory(Provider<AuthorizeActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static AuthorizeActivityFactory create(Provider<AuthorizeActivity> activityProvider) {
        return new AuthorizeActivityFactory(activityProvider);
    }

    /**
     * Static entry point that also works without a provider; checkNotNullFromProvides throws
     * NullPointerException if AuthorizeBindings.inflate returns null, so a caller either gets a
     * binding or an exception.
     */
    public static AuthPageBinding newInstance(AuthorizeActivity authorizeActivity) {
        return Preconditions.checkNotNullFromProvides(AuthorizeBindings.inflate(authorizeActivity));
    }

    @Override
    public AuthPageBinding get() {
        return newInstance(activityProvider.get());
    }
}
