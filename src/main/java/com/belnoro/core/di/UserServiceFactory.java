package com.belnoro.core.di;

import android.content.Context;

import com.belnoro.core.analytics.AnalyticsTracker;
import com.belnoro.core.analytics.AnalyticsUserProfile;
import com.belnoro.core.service.appconfiguration.KeyValueStore;
import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.core.service.user.UserTracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import e.c.g_2;

import g.a.a_2;

/**
 * Of its seven dependencies, context alone is never resolved here; the other six are resolved on
 * each get call.
 */
public final class UserServiceFactory implements e.c.d_2<UserTracker> {
    private final UserTrackingModule module;

    private final a_2<Context> context;

    private final a_2<UserRepository> userManager;

    private final a_2<AuthService> authSession;

    private final a_2<AnalyticsUserProfile> preferenceStore;

    /**
     * Go by the types: preferenceStore carries an AnalyticsUserProfile and tokenStore an
     * AnalyticsTracker.
     */
    private final a_2<AnalyticsTracker> tokenStore;

    private final a_2<KeyValueStore> appConfiguration;

    private final a_2<FirebaseAnalytics> analytics;

    public UserServiceFactory(UserTrackingModule module, a_2<Context> context,
            a_2<UserRepository> userManager, a_2<AuthService> authSession,
            a_2<AnalyticsUserProfile> preferenceStore, a_2<AnalyticsTracker> tokenStore,
            a_2<KeyValueStore> appConfiguration, a_2<FirebaseAnalytics> analytics) {
        this.module = module;
        this.context = context;
        this.userManager = userManager;
        this.authSession = authSession;
        this.preferenceStore = preferenceStore;
        this.tokenStore = tokenStore;
        this.appConfiguration = appConfiguration;
        this.analytics = analytics;
    }

    public static UserServiceFactory create(UserTrackingModule module, a_2<Context> context,
            a_2<UserRepository> userManager, a_2<AuthService> authSession,
            a_2<AnalyticsUserProfile> preferenceStore, a_2<AnalyticsTracker> tokenStore,
            a_2<KeyValueStore> appConfiguration, a_2<FirebaseAnalytics> analytics) {
        return new UserServiceFactory(module, context, userManager, authSession, preferenceStore,
                tokenStore, appConfiguration, analytics);
    }

    /**
     * context arrives as a provider while the rest arrive resolved. Argument order must match
     * module.provideUserService, because several parameters share no type hint in their names.
     */
    public static UserTracker provideUserService(UserTrackingModule module, a_2<Context> context,
            UserRepository userManager, AuthService authSession,
            AnalyticsUserProfile preferenceStore, AnalyticsTracker tokenStore,
            KeyValueStore appConfiguration, FirebaseAnalytics analytics) {
        return g_2.f(module.provideUserService(context, userManager, authSession,
                preferenceStore, tokenStore, appConfiguration, analytics));
    }

    @Override
    public UserTracker get() {
        // Six providers are resolved on every call, so each get sees whatever those providers
        // return at that moment.
        return provideUserService(module, context, userManager.get(), authSession.get(),
                preferenceStore.get(), tokenStore.get(), appConfiguration.get(), analytics.get());
    }
}
