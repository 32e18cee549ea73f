/*
 * Supplies a WebSocketManager to Dagger by delegating to CoreNetworkModule.provideWebSocketManager
 * with an OkHttpClient and the AuthService. get resolves both providers and passes them to the
 * static provideWebSocketManager, which makes the module call.
 */
package com.belnoro.core.di;

import dagger.internal.Factory;
import com.belnoro.core.network.websocket.WebSocketManager;
import com.belnoro.core.service.authentication.AuthService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class WebSocketManagerFactory implements Factory<WebSocketManager> {
    private final CoreNetworkModule module;

    private final Provider<OkHttpClient> okHttpClient;

    private final Provider<AuthService> authSession;

    public WebSocketManagerFactory(CoreNetworkModule module, Provider<OkHttpClient> okHttpClient,
            Provider<AuthService> authSession) {
        this.module = module;
        this.okHttpClient = okHttpClient;
        this.authSession = authSession;
    }

    public static WebSocketManagerFactory create(CoreNetworkModule module,
            Provider<OkHttpClient> okHttpClient, Provider<AuthService> authSession) {
        return new WebSocketManagerFactory(module, okHttpClient, authSession);
    }

    public static WebSocketManager provideWebSocketManager(CoreNetworkModule module,
            OkHttpClient okHttpClient, AuthService authSession) {
        // checkNotNullFromProvides throws when the module returns null, so a null manager never
        // reaches its consumers.
        return Preconditions.checkNotNullFromProvides(module.provideWebSocketManager(okHttpClient, authSession));
    }

    @Override
    public WebSocketManager get() {
        // The client is resolved before the session on every call, and no manager is cached here.
        return provideWebSocketManager(module, okHttpClient.get(), authSession.get());
    }
}
