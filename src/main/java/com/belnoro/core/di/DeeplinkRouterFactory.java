/*
 * Supplies a DeeplinkNavigator that DeeplinkModule.createDeeplinkNavigator builds from a Context,
 * the AppConfiguration and the DeepLinkUrls. get() resolves the three providers left to right and
 * passes their values to the static provideDeeplinkNavigator, which checks the result for null.
 * When AppConfigurationFactory backs the configuration provider, building the navigator also pulls
 * in a KeyValueStore and a ResourceProvider.
 */
package com.belnoro.core.di;

import android.content.Context;

import com.belnoro.core.navigation.deeplinks.DeepLinkUrls;
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;
import com.belnoro.core.service.appconfiguration.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeeplinkRouterFactory implements Factory<DeeplinkNavigator> {
    private final DeeplinkModule module;
    private final Provider<Context> contextProvider;
    private final Provider<AppConfiguration> appConfigurationProvider;
    /**
     * Yields the DeepLinkUrls value, which the static method receives as deepLinkUrls and passes
     * to the module as its last argument.
     */
    private final Provider<DeepLinkUrls> deeplinkProvider;

    public DeeplinkRouterFactory(DeeplinkModule module, Provider<Context> contextProvider, Provider<AppConfiguration> appConfigurationProvider, Provider<DeepLinkUrls> deeplinkProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.appConfigurationProvider = appConfigurationProvider;
        this.deeplinkProvider = deeplinkProvider;
    }

    @Override
    public DeeplinkNavigator get() {
        return provideDeeplinkNavigator(module, contextProvider.get(), appConfigurationProvider.get(), deeplinkProvider.get());
    }

    public static DeeplinkRouterFactory create(DeeplinkModule module, Provider<Context> contextProvider, Provider<AppConfiguration> appConfigurationProvider, Provider<DeepLinkUrls> deeplinkProvider) {
        return new DeeplinkRouterFactory(module, contextProvider, appConfigurationProvider, deeplinkProvider);
    }

    public static DeeplinkNavigator provideDeeplinkNavigator(DeeplinkModule module, Context context, AppConfiguration appConfiguration, DeepLinkUrls deepLinkUrls) {
        // Throws NullPointerException when the module returns null.
        return Preconditions.checkNotNullFromProvides(module.createDeeplinkNavigator(context, appConfiguration, deepLinkUrls));
    }
}
