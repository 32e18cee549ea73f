package com.belnoro.coreui.injection.auth;

import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Each get() builds a new AuthStateSource from the current ResourceProvider and AuthService; no
 * instance is kept.
 */
public final class AuthFactory implements dagger.internal.Factory<AuthStateSource> {

    private final Provider<ResourceProvider> repositoryProvider;

    private final Provider<AuthService> tokenProvider;

    public AuthFactory(Provider<ResourceProvider> repositoryProvider,
            Provider<AuthService> tokenProvider) {

        this.repositoryProvider = repositoryProvider;

        this.tokenProvider = tokenProvider;

    }

    public static AuthFactory create(Provider<ResourceProvider> repositoryProvider,
            Provider<AuthService> tokenProvider) {

        return new AuthFactory(repositoryProvider, tokenProvider);

    }

    public static AuthStateSource newInstance(ResourceProvider repository, AuthService token) {

        return new AuthStateSource(repository, token);

    }

    @Override
    public AuthStateSource get() {

        return newInstance(repositoryProvider.get(), tokenProvider.get());

    }
}
