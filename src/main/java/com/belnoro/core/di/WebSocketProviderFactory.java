package com.belnoro.core.di;

import com.belnoro.core.common.config.ServerConfig;
import com.belnoro.core.network.websocket.WebSocketManager;
import com.belnoro.core.network.websocket.WebSocketProvider;
import com.google.gson.Gson;

import e.c.g_2;

import g.a.a_2;

/**
 * webSocketManager is resolved on each get call before the module builds the provider, so no
 * manager is held here.
 */
public final class WebSocketProviderFactory implements e.c.d_2<WebSocketProvider> {
    private final CoreNetworkModule module;

    private final a_2<WebSocketManager> webSocketManager;

    private final a_2<Gson> gson;

    private final a_2<ServerConfig> apiConfig;

    public WebSocketProviderFactory(CoreNetworkModule module,
            a_2<WebSocketManager> webSocketManager, a_2<Gson> gson,
            a_2<ServerConfig> apiConfig) {
        this.module = module;
        this.webSocketManager = webSocketManager;
        this.gson = gson;
        this.apiConfig = apiConfig;
    }

    public static WebSocketProviderFactory create(CoreNetworkModule module,
            a_2<WebSocketManager> webSocketManager, a_2<Gson> gson,
            a_2<ServerConfig> apiConfig) {
        return new WebSocketProviderFactory(module, webSocketManager, gson, apiConfig);
    }

    /**
     * Static so callers with resolved instances can build the provider without creating this
     * factory.
     */
    public static WebSocketProvider provideWebSocketProvider(CoreNetworkModule module,
            WebSocketManager webSocketManager, Gson gson, ServerConfig apiConfig) {
        return g_2.f(
                module.provideWebSocketProvider(webSocketManager, gson, apiConfig));
    }

    @Override
    public WebSocketProvider get() {
        // Every call reaches the module again; nothing is cached in this class.
        return provideWebSocketProvider(module, webSocketManager.get(), gson.get(), apiConfig.get());
    }
}
