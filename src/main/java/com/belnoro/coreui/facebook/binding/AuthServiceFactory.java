/*
 * Supplies the AuthService.AuthProvider value returned by
 * FacebookAuthBindings.getFacebookSignInType; the factory needs no inputs, so one shared instance
 * serves every caller of create().
 */
package com.belnoro.coreui.facebook.binding;

import com.belnoro.core.service.authentication.AuthService;

import dagger.internal.Factory;

public final class AuthServiceFactory implements Factory<AuthService.AuthProvider> {


    public static AuthServiceFactory create() {
        return AuthServiceFactory.InstanceHolder.INSTANCE;
    }

    public static AuthService.AuthProvider newInstance() {
        return FacebookAuthBindings.getFacebookSignInType();
    }

    @Override
    public AuthService.AuthProvider get() {
        return newInstance();
    }

    /**
     * Holder class idiom: INSTANCE is created the first time create() touches this class, and JVM
     * class initialization ensures that happens only once.
     */
    private static final class InstanceHolder {
        private static final AuthServiceFactory INSTANCE = new AuthServiceFactory();
    }
}
