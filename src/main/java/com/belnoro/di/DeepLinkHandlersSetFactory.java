/*
 * Builds the set of DeepLinkHandler instances by delegating to the static
 * DeepLinkModule.provideDeepLinkHandlers. Five javax.inject Providers are stored at construction,
 * and create is only a static wrapper around the constructor. Each get() asks every provider for a
 * value and passes the five values to provideInstance. provideInstance does the actual module call
 * and turns a null set into a NullPointerException. provideInstance can also be called directly
 * when the five dependencies are already resolved, with no factory object at all.
 */
package com.belnoro.di;

import com.belnoro.core.analytics.AnalyticsTracker2;
import com.belnoro.core.navigation.deeplinks.handlers.DeepLinkHandler;
import com.belnoro.core.service.appconfiguration.FeatureToggleSource;
import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.core.service.authentication.TokensService;
import com.belnoro.core.service.experiments.ExperimentsUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.Set;

public final class DeepLinkHandlersSetFactory implements Factory<Set<DeepLinkHandler>> {
    /**
     * Providers are queried on every get(); this class caches none of their values.
     */
    private final Provider<AnalyticsTracker2> storageProvider;
    private final Provider<AuthService> authenticationProvider;
    private final Provider<TokensService> userSessionProvider;
    private final Provider<FeatureToggleSource> appConfigurationProvider;
    private final Provider<ExperimentsUpdater> experimentsProvider;

    public DeepLinkHandlersSetFactory(Provider<AnalyticsTracker2> storageProvider,
        Provider<AuthService> authenticationProvider, Provider<TokensService> userSessionProvider,
        Provider<FeatureToggleSource> appConfigurationProvider, Provider<ExperimentsUpdater> experimentsProvider) {
        this.storageProvider = storageProvider;
        this.authenticationProvider = authenticationProvider;
        this.userSessionProvider = userSessionProvider;
        this.appConfigurationProvider = appConfigurationProvider;
        this.experimentsProvider = experimentsProvider;
    }

    public static DeepLinkHandlersSetFactory create(Provider<AnalyticsTracker2> storage,
        Provider<AuthService> authentication, Provider<TokensService> userSession,
        Provider<FeatureToggleSource> appConfiguration, Provider<ExperimentsUpdater> experiments) {
        return new DeepLinkHandlersSetFactory(storage, authentication, userSession,
            appConfiguration, experiments);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if provideDeepLinkHandlers returns
     * null, so callers of this method or of get() never receive a null set.
     */
    public static Set<DeepLinkHandler> provideInstance(AnalyticsTracker2 storage, AuthService authentication,
        TokensService userSession, FeatureToggleSource appConfiguration, ExperimentsUpdater experiments) {
        return Preconditions.checkNotNullFromProvides(
            DeepLinkModule.provideDeepLinkHandlers(storage, authentication, userSession, appConfiguration, experiments));
    }

    /**
     * Java evaluates the arguments left to right, so the providers are asked in order: analytics,
     * auth, tokens, feature toggles, experiments. If one throws, the later ones are never queried
     * and no set is built.
     */
    @Override
    public Set<DeepLinkHandler> get() {
        return provideInstance(
            storageProvider.get(),
            authenticationProvider.get(),
            userSessionProvider.get(),
            appConfigurationProvider.get(),
            experimentsProvider.get());
    }
}
