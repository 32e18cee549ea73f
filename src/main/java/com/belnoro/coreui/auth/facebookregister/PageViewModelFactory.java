package com.belnoro.coreui.auth.facebookregister;

import androidx.fragment.app.Fragment;

import com.belnoro.core.analytics.AnalyticsEventSink;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.appconfiguration.FeatureToggleSource;
import com.belnoro.coreui.feature.auth.page.AuthViewModel;
import com.belnoro.coreui.register.RegisterViewModel;

import e.c.d_2;
import e.c.g_2;

/**
 * Creates the RegisterViewModel. Field names do not follow their types: sessionProvider supplies a
 * ResourceProvider and configurationProvider a FeatureToggleSource, so pair them by position.
 */
public final class PageViewModelFactory implements d_2<RegisterViewModel> {
    private final g.a.a_2<Fragment> fragmentProvider;
    private final g.a.a_2<AnalyticsEventSink> trackerProvider;
    private final g.a.a_2<AuthViewModel> pageProvider;
    private final g.a.a_2<ResourceProvider> sessionProvider;
    private final g.a.a_2<FeatureToggleSource> configurationProvider;

    public PageViewModelFactory(g.a.a_2<Fragment> fragmentProvider,
                                g.a.a_2<AnalyticsEventSink> trackerProvider,
                                g.a.a_2<AuthViewModel> pageProvider,
                                g.a.a_2<ResourceProvider> sessionProvider,
                                g.a.a_2<FeatureToggleSource> configurationProvider) {
        this.fragmentProvider = fragmentProvider;
        this.trackerProvider = trackerProvider;
        this.pageProvider = pageProvider;
        this.sessionProvider = sessionProvider;
        this.configurationProvider = configurationProvider;
    }

    public static PageViewModelFactory create(g.a.a_2<Fragment> fragmentProvider,
                                              g.a.a_2<AnalyticsEventSink> trackerProvider,
                                              g.a.a_2<AuthViewModel> pageProvider,
                                              g.a.a_2<ResourceProvider> sessionProvider, g.a.a_2<FeatureToggleSource> configurationProvider) {
        return new PageViewModelFactory(fragmentProvider, trackerProvider, pageProvider, sessionProvider, configurationProvider);
    }

    /**
     * Argument order here must match get() and create(). Each argument is handed on to
     * createViewModel in the same order.
     */
    public static RegisterViewModel provideViewModel(Fragment fragment, AnalyticsEventSink eventSink, AuthViewModel page, ResourceProvider session, FeatureToggleSource featureToggle) {
        return g_2.f(FacebookRegisterFactory.createViewModel(fragment, eventSink, page, session, featureToggle));
    }

    @Override
    public RegisterViewModel get() {
        // Every call resolves all five providers, so the result is only as stable as the providers
        // behind it.
        return provideViewModel(
                fragmentProvider.get(),
                trackerProvider.get(),
                pageProvider.get(),
                sessionProvider.get(),
                configurationProvider.get());
    }
}
