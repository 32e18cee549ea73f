/*
 * Builds the FacebookAuthController from six injected inputs: a FragmentManager, the sign-in
 * Button, an ObservableBoolean loading flag, an AnalyticsEventSink, an AuthProvider and the
 * FirebaseCrashlytics instance. The constructor only stores the six providers, and nothing is
 * resolved until get() runs. get() then reads all six in a fixed order and forwards them to
 * FacebookRegisterFactory.createController through the static providePresenter. The static method
 * can also be called directly with ready-made objects.
 */
package com.belnoro.coreui.auth.facebookregister;

import android.widget.Button;

import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentManager;

import com.belnoro.core.analytics.AnalyticsEventSink;
import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.coreui.auth.factory.FacebookAuthController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PagePresenterFactory implements Factory<FacebookAuthController> {
    private final javax.inject.Provider<FragmentManager> fragmentManagerProvider;
    /**
     * Yields the Button handed to the controller as signInButton.
     */
    private final javax.inject.Provider<Button> buttonProvider;
    /**
     * Yields the ObservableBoolean passed as isLoading, so the controller works with whatever flag
     * this binding supplies.
     */
    private final javax.inject.Provider<ObservableBoolean> observableProvider;
    private final javax.inject.Provider<AnalyticsEventSink> trackerProvider;
    /**
     * Yields the AuthProvider passed to createController as authProvider.
     */
    private final javax.inject.Provider<AuthService.AuthProvider> authenticationProvider;
    /**
     * Referenced by its fully qualified name because Crashlytics is not imported.
     */
    private final javax.inject.Provider<com.google.firebase.crashlytics.FirebaseCrashlytics> crashlyticsProvider;

    public PagePresenterFactory(javax.inject.Provider<FragmentManager> fragmentManagerProvider,
                                javax.inject.Provider<Button> buttonProvider,
                                javax.inject.Provider<ObservableBoolean> observableProvider,
                                javax.inject.Provider<AnalyticsEventSink> trackerProvider,
                                javax.inject.Provider<AuthService.AuthProvider> authenticationProvider,
                                javax.inject.Provider<com.google.firebase.crashlytics.FirebaseCrashlytics> crashlyticsProvider) {
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.buttonProvider = buttonProvider;
        this.observableProvider = observableProvider;
        this.trackerProvider = trackerProvider;
        this.authenticationProvider = authenticationProvider;
        this.crashlyticsProvider = crashlyticsProvider;
    }

    @Override
    public FacebookAuthController get() {
        // Providers are read in parameter order, one get() each, on every call. All six types
        // differ, so an argument in the wrong slot would not compile. Whether repeated calls share
        // objects depends on each provider's scope in the graph.
        return providePresenter(fragmentManagerProvider.get(),
                buttonProvider.get(),
                observableProvider.get(),
                trackerProvider.get(),
                authenticationProvider.get(),
                crashlyticsProvider.get());
    }

    public static PagePresenterFactory create(javax.inject.Provider<FragmentManager> fragmentManagerProvider,
                                              javax.inject.Provider<Button> buttonProvider,
                                              javax.inject.Provider<ObservableBoolean> observableProvider,
                                              javax.inject.Provider<AnalyticsEventSink> trackerProvider,
                                              javax.inject.Provider<AuthService.AuthProvider> authenticationProvider,
                                              javax.inject.Provider<com.google.firebase.crashlytics.FirebaseCrashlytics> crashlyticsProvider) {
        return new PagePresenterFactory(fragmentManagerProvider, buttonProvider, observableProvider, trackerProvider, authenticationProvider, crashlyticsProvider);
    }

    public static FacebookAuthController providePresenter(FragmentManager fragmentManager, Button signInButton, ObservableBoolean isLoading, AnalyticsEventSink eventSink, AuthService.AuthProvider authProvider, com.google.firebase.crashlytics.FirebaseCrashlytics crashlytics) {
        // createController receives the arguments in the same order as this method's parameters. A
        // null controller makes checkNotNullFromProvides throw NullPointerException instead of
        // letting null be injected.
        return Preconditions.checkNotNullFromProvides(FacebookRegisterFactory.createController(fragmentManager, signInButton, isLoading, eventSink, authProvider, crashlytics));
    }
}
