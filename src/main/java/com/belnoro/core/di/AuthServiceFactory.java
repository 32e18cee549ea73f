/*
 * Supplies a TokensService to Dagger by delegating to AppModule.createTokensService. The instance
 * method get resolves the session and key-value store providers and hands them to the static
 * provideAuthService, which makes the module call and rejects a null result. The AuthApi provider
 * is never resolved here: it reaches the module as a Provider, so the module decides when, or
 * whether, to obtain it.
 */
package com.belnoro.core.di;

import dagger.internal.Factory;
import com.belnoro.core.service.appconfiguration.KeyValueStore;
import com.belnoro.core.service.authentication.AuthApi;
import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.core.service.authentication.TokensService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthServiceFactory implements Factory<TokensService> {
    private final AppModule module;

    private final Provider<AuthApi> authApi;

    private final Provider<AuthService> authSession;

    private final Provider<KeyValueStore> appConfiguration;

    public AuthServiceFactory(AppModule module, Provider<AuthApi> authApi,
            Provider<AuthService> authSession, Provider<KeyValueStore> appConfiguration) {
        this.module = module;
        this.authApi = authApi;
        this.authSession = authSession;
        this.appConfiguration = appConfiguration;
    }

    public static AuthServiceFactory create(AppModule module, Provider<AuthApi> authApi,
            Provider<AuthService> authSession, Provider<KeyValueStore> appConfiguration) {
        return new AuthServiceFactory(module, authApi, authSession, appConfiguration);
    }

    public static TokensService provideAuthService(AppModule module, Provider<AuthApi> authApi,
            AuthService authSession, KeyValueStore appConfiguration) {
        // checkNotNullFromProvides throws if the module returns null, so callers never receive a
        // null TokensService.
        return Preconditions.checkNotNullFromProvides(module.createTokensService(authApi, authSession, appConfiguration));
    }

    @Override
    public TokensService get() {
        return provideAuthService(module, authApi, authSession.get(), appConfiguration.get());
    }
}
