/*
 * Builds the RegisterViewModel for the Facebook register page from five injected inputs: a
 * Fragment, an AnalyticsEventSink, an AuthViewModel, a ResourceProvider and a FeatureToggleSource.
 * The providers are stored at construction and read only in get(). Each get() call forwards the
 * five values to FacebookRegisterFactory.createViewModel through the static provideViewModel.
 */
package com.belnoro.coreui.auth.facebookregister;

import androidx.fragment.app.Fragment;

import com.belnoro.core.analytics.AnalyticsEventSink;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.appconfiguration.FeatureToggleSource;
import com.belnoro.coreui.feature.auth.page.AuthViewModel;
import com.belnoro.coreui.register.RegisterViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PageViewModelFactory implements Factory<RegisterViewModel> {
    /**
     * Typed as the general Fragment rather than RegisterFragment, so any Fragment binding in the
     * graph satisfies it.
     */
    private final javax.inject.Provider<Fragment> fragmentProvider;
    private final javax.inject.Provider<AnalyticsEventSink> trackerProvider;
    /**
     * Yields the AuthViewModel passed to createViewModel as page.
     */
    private final javax.inject.Provider<AuthViewModel> pageProvider;
    /**
     * Yields the ResourceProvider passed under the name session.
     */
    private final javax.inject.Provider<ResourceProvider> sessionProvider;
    /**
     * Yields the FeatureToggleSource passed as featureToggle.
     */
    private final javax.inject.Provider<FeatureToggleSource> configurationProvider;

    public PageViewModelFactory(javax.inject.Provider<Fragment> fragmentProvider,
                                javax.inject.Provider<AnalyticsEventSink> trackerProvider,
                                javax.inject.Provider<AuthViewModel> pageProvider,
                                javax.inject.Provider<ResourceProvider> sessionProvider,
                                javax.inject.Provider<FeatureToggleSource> configurationProvider) {
        this.fragmentProvider = fragmentProvider;
        this.trackerProvider = trackerProvider;
        this.pageProvider = pageProvider;
        this.sessionProvider = sessionProvider;
        this.configurationProvider = configurationProvider;
    }

    public static PageViewModelFactory create(javax.inject.Provider<Fragment> fragmentProvider,
                                              javax.inject.Provider<AnalyticsEventSink> trackerProvider,
                                              javax.inject.Provider<AuthViewModel> pageProvider,
                                              javax.inject.Provider<ResourceProvider> sessionProvider, javax.inject.Provider<FeatureToggleSource> configurationProvider) {
        return new PageViewModelFactory(fragmentProvider, trackerProvider, pageProvider, sessionProvider, configurationProvider);
    }

    public static RegisterViewModel provideViewModel(Fragment fragment, AnalyticsEventSink eventSink, AuthViewModel page, ResourceProvider session, FeatureToggleSource featureToggle) {
        // A null view model from createViewModel makes checkNotNullFromProvides throw
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(FacebookRegisterFactory.createViewModel(fragment, eventSink, page, session, featureToggle));
    }

    @Override
    public RegisterViewModel get() {
        // The five providers are read in parameter order, one get() each, on every call. Their
        // types are all distinct, so a swapped argument would fail to compile.
        return provideViewModel(
                fragmentProvider.get(),
                trackerProvider.get(),
                pageProvider.get(),
                sessionProvider.get(),
                configurationProvider.get());
    }
}
