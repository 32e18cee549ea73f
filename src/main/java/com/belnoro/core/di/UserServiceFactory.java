/*
 * Supplies a UserTracker to Dagger by delegating to AnalyticsModule.provideUserService. get
 * resolves six of the seven providers and forwards them, with the module, to the static
 * provideUserService, which makes the module call and rejects a null result. The Context provider
 * is the exception: it is passed through as a Provider, so the module receives it unresolved
 * rather than a Context instance.
 */
package com.belnoro.core.di;

import dagger.internal.Factory;
import android.content.Context;

import com.belnoro.core.analytics.AnalyticsTracker;
import com.belnoro.core.analytics.AnalyticsUserProfile;
import com.belnoro.core.service.appconfiguration.KeyValueStore;
import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.core.service.user.UserTracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserServiceFactory implements Factory<UserTracker> {
    private final AnalyticsModule module;

    private final Provider<Context> context;

    private final Provider<UserRepository> userManager;

    private final Provider<AuthService> authSession;

    /**
     * Yields the AnalyticsUserProfile passed fourth to the module, after context, repository and
     * session.
     */
    private final Provider<AnalyticsUserProfile> preferenceStore;

    /**
     * Yields the AnalyticsTracker passed fifth to the module.
     */
    private final Provider<AnalyticsTracker> tokenStore;

    private final Provider<KeyValueStore> appConfiguration;

    private final Provider<FirebaseAnalytics> analytics;

    public UserServiceFactory(AnalyticsModule module, Provider<Context> context,
            Provider<UserRepository> userManager, Provider<AuthService> authSession,
            Provider<AnalyticsUserProfile> preferenceStore, Provider<AnalyticsTracker> tokenStore,
            Provider<KeyValueStore> appConfiguration, Provider<FirebaseAnalytics> analytics) {
        this.module = module;
        this.context = context;
        this.userManager = userManager;
        this.authSession = authSession;
        this.preferenceStore = preferenceStore;
        this.tokenStore = tokenStore;
        this.appConfiguration = appConfiguration;
        this.analytics = analytics;
    }

    public static UserServiceFactory create(AnalyticsModule module, Provider<Context> context,
            Provider<UserRepository> userManager, Provider<AuthService> authSession,
            Provider<AnalyticsUserProfile> preferenceStore, Provider<AnalyticsTracker> tokenStore,
            Provider<KeyValueStore> appConfiguration, Provider<FirebaseAnalytics> analytics) {
        return new UserServiceFactory(module, context, userManager, authSession, preferenceStore,
                tokenStore, appConfiguration, analytics);
    }

    /**
     * Unlike the other dependencies, context stays a Provider in this signature, and the module
     * method is called with it unresolved.
     */
    public static UserTracker provideUserService(AnalyticsModule module, Provider<Context> context,
            UserRepository userManager, AuthService authSession,
            AnalyticsUserProfile preferenceStore, AnalyticsTracker tokenStore,
            KeyValueStore appConfiguration, FirebaseAnalytics analytics) {
        return Preconditions.checkNotNullFromProvides(module.provideUserService(context, userManager, authSession,
                preferenceStore, tokenStore, appConfiguration, analytics));
    }

    @Override
    public UserTracker get() {
        // Each call resolves the six non-context providers again and calls the module anew; this
        // factory keeps no UserTracker between calls.
        return provideUserService(module, context, userManager.get(), authSession.get(),
                preferenceStore.get(), tokenStore.get(), appConfiguration.get(), analytics.get());
    }
}
