/*
 * Assembles a FacebookAuthController from a FragmentManager, a Button, an ObservableBoolean, an
 * analytics sink, an AuthService.AuthProvider and a FirebaseCrashlytics instance. Each input comes
 * from its own provider. get() resolves all of them in declaration order, and newInstance forwards
 * them to FacebookAuthBindings.createFacebookLoginController. Other factories in this package
 * produce matching types: AuthFragmentManagerFactory, AuthButtonFactory, AuthObservableFactory and
 * AuthServiceFactory return the first, second, third and fifth argument types. Which providers are
 * actually passed in is not fixed here.
 */
package com.belnoro.coreui.facebook.binding;

import android.widget.Button;

import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentManager;

import com.belnoro.core.analytics.AnalyticsEventSink;
import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.coreui.auth.factory.FacebookAuthController;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the Facebook login controller from six dependencies.
 */
public final class AuthPresenterFactory implements Factory<FacebookAuthController> {
    private final Provider<FragmentManager> fragmentManagerProvider;
    private final Provider<Button> buttonProvider;

    private final Provider<ObservableBoolean> observableBooleanProvider;

    private final Provider<AnalyticsEventSink> analyticsEventSinkProvider;

    /**
     * Provider of the sign-in type value; AuthServiceFactory supplies this type without needing
     * any inputs.
     */
    private final Provider<AuthService.AuthProvider> authProviderProvider;

    private final Provider<FirebaseCrashlytics> crashlyticsProvider;

    public AuthPresenterFactory(Provider<FragmentManager> fragmentManagerProvider,
            Provider<Button> buttonProvider,
            Provider<ObservableBoolean> observableBooleanProvider,
            Provider<AnalyticsEventSink> analyticsEventSinkProvider,
            Provider<AuthService.AuthProvider> authProviderProvider,
            Provider<FirebaseCrashlytics> crashlyticsProvider) {
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.buttonProvider = buttonProvider;
        this.observableBooleanProvider = observableBooleanProvider;
        this.analyticsEventSinkProvider = analyticsEventSinkProvider;
        this.authProviderProvider = authProviderProvider;
        this.crashlyticsProvider = crashlyticsProvider;
    }

    public static AuthPresenterFactory create(Provider<FragmentManager> fragmentManagerProvider, Provider<Button> buttonProvider, Provider<ObservableBoolean> observableBooleanProvider, Provider<AnalyticsEventSink> analyticsEventSinkProvider, Provider<AuthService.AuthProvider> authProviderProvider, Provider<FirebaseCrashlytics> crashlyticsProvider) {
        return new AuthPresenterFactory(fragmentManagerProvider, buttonProvider, observableBooleanProvider, analyticsEventSinkProvider, authProviderProvider, crashlyticsProvider);
    }

    /**
     * Parameter order matches get() and the fields; a null controller from
     * createFacebookLoginController raises NullPointerException.
     */
    public static FacebookAuthController newInstance(FragmentManager fragmentManager, Button button, ObservableBoolean observableBoolean, AnalyticsEventSink analyticsEventSink, AuthService.AuthProvider authProvider, FirebaseCrashlytics crashlytics) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(FacebookAuthBindings.createFacebookLoginController(fragmentManager, button, observableBoolean, analyticsEventSink, authProvider, crashlytics));
    }

    @Override
    public FacebookAuthController get() {
        // The six providers are called left to right, so the FragmentManager is requested first
        // and Crashlytics last; a provider that throws stops the later ones from being called.
        return newInstance(fragmentManagerProvider.get(), buttonProvider.get(), observableBooleanProvider.get(), analyticsEventSinkProvider.get(), authProviderProvider.get(), crashlyticsProvider.get());
    }
}
