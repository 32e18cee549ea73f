/*
 * Creates a LoginViewModel by forwarding eight dependencies to
 * FacebookAuthBindings.createViewModel: a Fragment, an analytics sink, an AuthViewModel, a
 * ResourceProvider, an AuthEventTracker, a UserRepository, a FirebaseCrashlytics instance and a
 * FeatureToggleSource. The factory stores only providers, so nothing is resolved when it is built.
 * Each get() pulls one value from every provider and passes them on in the same order.
 * LoginViewModel is also the type that AuthObservableFactory takes to produce its
 * ObservableBoolean.
 */
package com.belnoro.coreui.facebook.binding;

import androidx.fragment.app.Fragment;

import com.belnoro.core.analytics.AnalyticsEventSink;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.feature.password.AuthEventTracker;
import com.belnoro.core.service.appconfiguration.FeatureToggleSource;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.coreui.feature.auth.page.AuthViewModel;
import com.belnoro.coreui.auth.injector.LoginViewModel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Assembles LoginViewModel from eight dependencies.
 */
public final class AuthViewModelFactory implements Factory<LoginViewModel> {
    /**
     * Typed as the general androidx Fragment rather than LoginFragment, so any Fragment bound in
     * the graph is accepted here.
     */
    private final Provider<Fragment> fragmentProvider;
    private final Provider<AnalyticsEventSink> analyticsEventSinkProvider;

    /**
     * The same AuthViewModel type is also consumed by AuthorizeFragmentFactory, which pairs it
     * with a FragmentActivity.
     */
    private final Provider<AuthViewModel> authViewModelProvider;

    private final Provider<ResourceProvider> resourcesProvider;

    private final Provider<AuthEventTracker> authTrackerProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<FirebaseCrashlytics> crashlyticsProvider;

    private final Provider<FeatureToggleSource> featureToggleProvider;

    public AuthViewModelFactory(Provider<Fragment> fragmentProvider,
            Provider<AnalyticsEventSink> analyticsEventSinkProvider,
            Provider<AuthViewModel> authViewModelProvider,
            Provider<ResourceProvider> resourcesProvider,
            Provider<AuthEventTracker> authTrackerProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<FirebaseCrashlytics> crashlyticsProvider,
            Provider<FeatureToggleSource> featureToggleProvider) {
        this.fragmentProvider = fragmentProvider;
        this.analyticsEventSinkProvider = analyticsEventSinkProvider;
        this.authViewModelProvider = authViewModelProvider;
        this.resourcesProvider = resourcesProvider;
        this.authTrackerProvider = authTrackerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.crashlyticsProvider = crashlyticsProvider;
        this.featureToggleProvider = featureToggleProvider;
    }

    public static AuthViewModelFactory create(Provider<Fragment> fragmentProvider, Provider<AnalyticsEventSink> analyticsEventSinkProvider, Provider<AuthViewModel> authViewModelProvider, Provider<ResourceProvider> resourcesProvider, Provider<AuthEventTracker> authTrackerProvider, Provider<UserRepository> userRepositoryProvider, Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<FeatureToggleSource> featureToggleProvider) {
        return new AuthViewModelFactory(fragmentProvider, analyticsEventSinkProvider, authViewModelProvider, resourcesProvider, authTrackerProvider, userRepositoryProvider, crashlyticsProvider, featureToggleProvider);
    }

    /**
     * The result of createViewModel goes through checkNotNullFromProvides, which throws
     * NullPointerException on null, so get() either returns a LoginViewModel or throws.
     */
    public static LoginViewModel newInstance(Fragment fragment, AnalyticsEventSink analyticsEventSink, AuthViewModel authViewModel, ResourceProvider resourceProvider, AuthEventTracker authEventTracker, UserRepository userRepository, FirebaseCrashlytics crashlytics, FeatureToggleSource featureToggleSource) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(FacebookAuthBindings.createViewModel(fragment, analyticsEventSink, authViewModel, resourceProvider, authEventTracker, userRepository, crashlytics, featureToggleSource));
    }

    @Override
    public LoginViewModel get() {
        // Providers are queried left to right; if one throws, the later providers are not called
        // and no view model is built.
        return newInstance(fragmentProvider.get(), analyticsEventSinkProvider.get(), authViewModelProvider.get(), resourcesProvider.get(), authTrackerProvider.get(), userRepositoryProvider.get(), crashlyticsProvider.get(), featureToggleProvider.get());
    }
}
