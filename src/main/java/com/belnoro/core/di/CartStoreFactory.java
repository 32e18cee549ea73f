/*
 * Supplies CartRepository by combining the CartApi endpoint, the AuthService and the
 * UserRepository in AppModule.createCartRepository. get() resolves the three providers in that
 * order on each call. When AuthSessionFactory backs the AuthService provider, resolving it also
 * pulls in everything that factory requires. No result is cached, so each get() asks the module
 * for a new repository.
 */
package com.belnoro.core.di;

import com.belnoro.core.common.cart.CartRepository;
import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.core.service.cart.CartApi;
import com.belnoro.core.service.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartStoreFactory implements Factory<CartRepository> {
    private final AppModule module;
    private final Provider<CartApi> cartApiProvider;
    private final Provider<AuthService> authSessionProvider;
    /**
     * Yields the UserRepository, which is passed as the module's third argument.
     */
    private final Provider<UserRepository> userProvider;

    public CartStoreFactory(AppModule module, Provider<CartApi> cartApiProvider, Provider<AuthService> authSessionProvider, Provider<UserRepository> userProvider) {
        this.module = module;
        this.cartApiProvider = cartApiProvider;
        this.authSessionProvider = authSessionProvider;
        this.userProvider = userProvider;
    }

    @Override
    public CartRepository get() {
        return provideCartStore(module, cartApiProvider.get(), authSessionProvider.get(), userProvider.get());
    }

    public static CartStoreFactory create(AppModule module, Provider<CartApi> cartApiProvider, Provider<AuthService> authSessionProvider, Provider<UserRepository> userProvider) {
        return new CartStoreFactory(module, cartApiProvider, authSessionProvider, userProvider);
    }

    public static CartRepository provideCartStore(AppModule module, CartApi cartApi, AuthService authSession, UserRepository user) {
        // A null from the module raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.createCartRepository(cartApi, authSession, user));
    }
}
