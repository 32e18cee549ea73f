/*
 * Supplies the sign-in AuthProvider to the injection graph by returning whatever
 * RegisteredEmailFactory.getSignInType() gives, passed on with no not-null check.
 */
package com.belnoro.coreui.auth.emailsignin;

import com.belnoro.core.service.authentication.AuthService;

import dagger.internal.Factory;

public final class AuthenticationFactory implements Factory<AuthService.AuthProvider> {
    @Override
    public AuthService.AuthProvider get() {
        return provideAuthentication();
    }

    public static AuthenticationFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AuthService.AuthProvider provideAuthentication() {
        return RegisteredEmailFactory.getSignInType();
    }

    /**
     * The factory has no fields, so every create() call returns this one instance, built when the
     * holder class is first loaded.
     */
    private static final class InstanceHolder {
        private static final AuthenticationFactory INSTANCE = new AuthenticationFactory();
    }
}
