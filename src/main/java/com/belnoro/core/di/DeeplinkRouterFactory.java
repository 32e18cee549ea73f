package com.belnoro.core.di;

import android.content.Context;

import com.belnoro.core.navigation.deeplinks.DeepLinkUrls;
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;
import com.belnoro.core.service.appconfiguration.AppConfiguration;

import e.c.d_2;
import e.c.g_2;

import g.a.a_2;

/**
 * Supplies DeeplinkNavigator from three providers, and none of them is read until get() is called.
 */
public final class DeeplinkRouterFactory implements d_2<DeeplinkNavigator> {
    private final DeepLinkModule module;
    private final a_2<Context> contextProvider;
    private final a_2<AppConfiguration> appConfigurationProvider;
    private final a_2<DeepLinkUrls> deeplinkProvider;

    public DeeplinkRouterFactory(DeepLinkModule module, a_2<Context> contextProvider, a_2<AppConfiguration> appConfigurationProvider, a_2<DeepLinkUrls> deeplinkProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.appConfigurationProvider = appConfigurationProvider;
        this.deeplinkProvider = deeplinkProvider;
    }

    @Override
    public DeeplinkNavigator get() {
        // Java evaluates arguments left to right, so Context is fetched before AppConfiguration
        // and DeepLinkUrls. If one fetch throws, the later ones and the module are not reached.
        return provideDeeplinkNavigator(module, contextProvider.get(), appConfigurationProvider.get(), deeplinkProvider.get());
    }

    public static DeeplinkRouterFactory create(DeepLinkModule module, a_2<Context> contextProvider, a_2<AppConfiguration> appConfigurationProvider, a_2<DeepLinkUrls> deeplinkProvider) {
        return new DeeplinkRouterFactory(module, contextProvider, appConfigurationProvider, deeplinkProvider);
    }

    /**
     * Takes resolved values, so it can be called directly without a factory instance.
     */
    public static DeeplinkNavigator provideDeeplinkNavigator(DeepLinkModule module, Context context, AppConfiguration appConfiguration, DeepLinkUrls deepLinkUrls) {
        return g_2.f(module.createDeeplinkNavigator(context, appConfiguration, deepLinkUrls));
    }
}
