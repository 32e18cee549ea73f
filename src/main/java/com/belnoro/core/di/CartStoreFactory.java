package com.belnoro.core.di;

import com.belnoro.core.common.cart.CartRepository;
import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.core.service.cart.CartApi;
import com.belnoro.core.service.user.UserRepository;

import e.c.d_2;
import e.c.g_2;

import g.a.a_2;

/**
 * Supplies CartRepository from CartApi, AuthService and UserRepository. The first two are the
 * types that CartApiFactory and AuthSessionFactory produce.
 */
public final class CartStoreFactory implements d_2<CartRepository> {
    private final AppModule module;
    private final a_2<CartApi> cartApiProvider;
    private final a_2<AuthService> authSessionProvider;
    private final a_2<UserRepository> userProvider;

    public CartStoreFactory(AppModule module, a_2<CartApi> cartApiProvider, a_2<AuthService> authSessionProvider, a_2<UserRepository> userProvider) {
        this.module = module;
        this.cartApiProvider = cartApiProvider;
        this.authSessionProvider = authSessionProvider;
        this.userProvider = userProvider;
    }

    @Override
    public CartRepository get() {
        // Resolves CartApi, then AuthService, then UserRepository. An exception from any of them
        // means createCartStore is never reached.
        return provideCartStore(module, cartApiProvider.get(), authSessionProvider.get(), userProvider.get());
    }

    public static CartStoreFactory create(AppModule module, a_2<CartApi> cartApiProvider, a_2<AuthService> authSessionProvider, a_2<UserRepository> userProvider) {
        return new CartStoreFactory(module, cartApiProvider, authSessionProvider, userProvider);
    }

    public static CartRepository provideCartStore(AppModule module, CartApi cartApi, AuthService authSession, UserRepository user) {
        return g_2.f(module.createCartStore(cartApi, authSession, user));
    }
}
