/*
 * Supplies the AuthProvider for the Facebook register flow by returning
 * FacebookRegisterFactory.getRegisterType(), with no not-null check on the result.
 */
package com.belnoro.coreui.auth.facebookregister;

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
        return FacebookRegisterFactory.getRegisterType();
    }

    /**
     * The factory has no fields, so every create() call shares this single instance, built on
     * first use of the holder class.
     */
    private static final class InstanceHolder {
        private static final AuthenticationFactory INSTANCE = new AuthenticationFactory();
    }
}
