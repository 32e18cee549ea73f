/*
 * Supplies a WebSocketProvider to Dagger by delegating to
 * CoreNetworkModule.provideWebSocketProvider. It needs a WebSocketManager, a Gson and the
 * ServerConfig. get resolves the three providers and passes them to the static
 * provideWebSocketProvider, which makes the module call and rejects null. The constructor and
 * create only store the module and providers, so nothing is resolved until get runs.
 */
package com.belnoro.core.di;

import dagger.internal.Factory;
import com.belnoro.core.common.config.ServerConfig;
import com.belnoro.core.network.websocket.WebSocketManager;
import com.belnoro.core.network.websocket.WebSocketProvider;
import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebSocketProviderFactory implements Factory<WebSocketProvider> {
    private final CoreNetworkModule module;

    /**
     * Yields the WebSocketManager given to the built provider; it is resolved again on every get.
     */
    private final Provider<WebSocketManager> webSocketManager;

    private final Provider<Gson> gson;

    private final Provider<ServerConfig> apiConfig;

    public WebSocketProviderFactory(CoreNetworkModule module,
            Provider<WebSocketManager> webSocketManager, Provider<Gson> gson,
            Provider<ServerConfig> apiConfig) {
        this.module = module;
        this.webSocketManager = webSocketManager;
        this.gson = gson;
        this.apiConfig = apiConfig;
    }

    public static WebSocketProviderFactory create(CoreNetworkModule module,
            Provider<WebSocketManager> webSocketManager, Provider<Gson> gson,
            Provider<ServerConfig> apiConfig) {
        return new WebSocketProviderFactory(module, webSocketManager, gson, apiConfig);
    }

    public static WebSocketProvider provideWebSocketProvider(CoreNetworkModule module,
            WebSocketManager webSocketManager, Gson gson, ServerConfig apiConfig) {
        return Preconditions.checkNotNullFromProvides(
                module.provideWebSocketProvider(webSocketManager, gson, apiConfig));
    }

    @Override
    public WebSocketProvider get() {
        // This factory keeps no WebSocketProvider, so each get call makes a fresh module call.
        return provideWebSocketProvider(module, webSocketManager.get(), gson.get(), apiConfig.get());
    }
}
