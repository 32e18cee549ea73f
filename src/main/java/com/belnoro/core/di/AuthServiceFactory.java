package com.belnoro.core.di;

import com.belnoro.core.service.appconfiguration.KeyValueStore;
import com.belnoro.core.service.authentication.AuthApi;
import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.core.service.authentication.TokensService;

import e.c.g_2;

import g.a.a_2;

/**
 * Unlike its other dependencies, authApi reaches the module still as a provider, unresolved.
 */
public final class AuthServiceFactory implements e.c.d_2<TokensService> {
    private final AppModule module;

    private final a_2<AuthApi> authApi;

    private final a_2<AuthService> authSession;

    private final a_2<KeyValueStore> appConfiguration;

    public AuthServiceFactory(AppModule module, a_2<AuthApi> authApi,
            a_2<AuthService> authSession, a_2<KeyValueStore> appConfiguration) {
        this.module = module;
        this.authApi = authApi;
        this.authSession = authSession;
        this.appConfiguration = appConfiguration;
    }

    public static AuthServiceFactory create(AppModule module, a_2<AuthApi> authApi,
            a_2<AuthService> authSession, a_2<KeyValueStore> appConfiguration) {
        return new AuthServiceFactory(module, authApi, authSession, appConfiguration);
    }

    /**
     * get is never called on authApi in this class; the module receives the provider itself.
     */
    public static TokensService provideAuthService(AppModule module, a_2<AuthApi> authApi,
            AuthService authSession, KeyValueStore appConfiguration) {
        return g_2.f(module.provideAuthService(authApi, authSession, appConfiguration));
    }

    @Override
    public TokensService get() {
        // authSession and appConfiguration are resolved on every call; nothing is cached here.
        return provideAuthService(module, authApi, authSession.get(), appConfiguration.get());
    }
}
