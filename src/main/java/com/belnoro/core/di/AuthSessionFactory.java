package com.belnoro.core.di;

import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.core.service.pushnotification.PushNotificationTracker;
import com.belnoro.core.network2.SecurityService;
import com.belnoro.core.resources.ResourceProvider;

import e.c.d_2;
import e.c.g_2;

import g.a.a_2;

/**
 * Supplies AuthService. The providers named eventTracker, pushNotifier and userStore hold
 * ResourceProvider, PushNotificationTracker and SecurityService respectively.
 */
public final class AuthSessionFactory implements d_2<AuthService> {
    private final AppModule module;
    private final a_2<ResourceProvider> eventTrackerProvider;
    private final a_2<PushNotificationTracker> pushNotifierProvider;
    private final a_2<SecurityService> userStoreProvider;

    public AuthSessionFactory(AppModule module, a_2<ResourceProvider> eventTrackerProvider, a_2<PushNotificationTracker> pushNotifierProvider, a_2<SecurityService> userStoreProvider) {
        this.module = module;
        this.eventTrackerProvider = eventTrackerProvider;
        this.pushNotifierProvider = pushNotifierProvider;
        this.userStoreProvider = userStoreProvider;
    }

    @Override
    public AuthService get() {
        // Resolution order is ResourceProvider, PushNotificationTracker, SecurityService. The
        // module is called only once all three are obtained.
        return provideAuthService(module, eventTrackerProvider.get(), pushNotifierProvider.get(), userStoreProvider.get());
    }

    public static AuthSessionFactory create(AppModule module, a_2<ResourceProvider> eventTrackerProvider, a_2<PushNotificationTracker> pushNotifierProvider, a_2<SecurityService> userStoreProvider) {
        return new AuthSessionFactory(module, eventTrackerProvider, pushNotifierProvider, userStoreProvider);
    }

    /**
     * Uses the same argument order as createAuthService. The three types differ, so swapping two
     * of them fails to compile.
     */
    public static AuthService provideAuthService(AppModule module, ResourceProvider eventTracker, PushNotificationTracker pushNotifier, SecurityService userStore) {
        return g_2.f(module.createAuthService(eventTracker, pushNotifier, userStore));
    }
}
