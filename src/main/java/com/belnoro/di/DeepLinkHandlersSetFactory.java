package com.belnoro.di;

import com.belnoro.core.analytics.AnalyticsTracker2;
import com.belnoro.core.navigation.deeplinks.handlers.DeepLinkHandler;
import com.belnoro.core.service.appconfiguration.FeatureToggleSource;
import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.core.service.authentication.TokensService;
import com.belnoro.core.service.experiments.ExperimentsUpdater;

import e.c.d_2;
import e.c.g_2;
import g.a.a_2;

import java.util.Set;

/**
 * Supplies the deep link handler set through the static DeepLinkModule method, so no module
 * instance is held.
 */
public final class DeepLinkHandlersSetFactory implements d_2<Set<DeepLinkHandler>> {
    /**
     * Field names do not match their types. Go by the types, which line up with
     * provideDeepLinkHandlers by position.
     */
    private final a_2<AnalyticsTracker2> storageProvider;
    private final a_2<AuthService> authenticationProvider;
    private final a_2<TokensService> userSessionProvider;
    private final a_2<FeatureToggleSource> appConfigurationProvider;
    private final a_2<ExperimentsUpdater> experimentsProvider;

    public DeepLinkHandlersSetFactory(a_2<AnalyticsTracker2> storageProvider,
        a_2<AuthService> authenticationProvider, a_2<TokensService> userSessionProvider,
        a_2<FeatureToggleSource> appConfigurationProvider, a_2<ExperimentsUpdater> experimentsProvider) {
        this.storageProvider = storageProvider;
        this.authenticationProvider = authenticationProvider;
        this.userSessionProvider = userSessionProvider;
        this.appConfigurationProvider = appConfigurationProvider;
        this.experimentsProvider = experimentsProvider;
    }

    public static DeepLinkHandlersSetFactory create(a_2<AnalyticsTracker2> storage,
        a_2<AuthService> authentication, a_2<TokensService> userSession,
        a_2<FeatureToggleSource> appConfiguration, a_2<ExperimentsUpdater> experiments) {
        return new DeepLinkHandlersSetFactory(storage, authentication, userSession,
            appConfiguration, experiments);
    }

    public static Set<DeepLinkHandler> provideInstance(AnalyticsTracker2 storage, AuthService authentication,
        TokensService userSession, FeatureToggleSource appConfiguration, ExperimentsUpdater experiments) {
        return g_2.f(
            DeepLinkModule.provideDeepLinkHandlers(storage, authentication, userSession, appConfiguration, experiments));
    }

    @Override
    public Set<DeepLinkHandler> get() {
        // The five providers are read in this order on every get, so a new set is requested each
        // time.
        return provideInstance(
            storageProvider.get(),
            authenticationProvider.get(),
            userSessionProvider.get(),
            appConfigurationProvider.get(),
            experimentsProvider.get());
    }
}
