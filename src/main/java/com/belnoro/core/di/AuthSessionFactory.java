/*
 * Supplies an AuthService that AppModule.createAuthService assembles from a ResourceProvider, a
 * PushNotificationTracker and a SecurityService. Binding this class needs a
 * PushNotificationTracker, the type that PushNotifierFactory in this package produces from
 * FirebaseAnalytics. get() resolves the three providers in declaration order and delegates to the
 * static provideAuthService.
 */
package com.belnoro.core.di;

import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.core.service.pushnotification.PushNotificationTracker;
import com.belnoro.core.network2.SecurityService;
import com.belnoro.core.resources.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthSessionFactory implements Factory<AuthService> {
    private final AppModule module;
    private final Provider<ResourceProvider> eventTrackerProvider;
    private final Provider<PushNotificationTracker> pushNotifierProvider;
    /**
     * Yields the SecurityService, which the module receives as its third argument under the name
     * userStore.
     */
    private final Provider<SecurityService> userStoreProvider;

    public AuthSessionFactory(AppModule module, Provider<ResourceProvider> eventTrackerProvider, Provider<PushNotificationTracker> pushNotifierProvider, Provider<SecurityService> userStoreProvider) {
        this.module = module;
        this.eventTrackerProvider = eventTrackerProvider;
        this.pushNotifierProvider = pushNotifierProvider;
        this.userStoreProvider = userStoreProvider;
    }

    @Override
    public AuthService get() {
        return provideAuthService(module, eventTrackerProvider.get(), pushNotifierProvider.get(), userStoreProvider.get());
    }

    public static AuthSessionFactory create(AppModule module, Provider<ResourceProvider> eventTrackerProvider, Provider<PushNotificationTracker> pushNotifierProvider, Provider<SecurityService> userStoreProvider) {
        return new AuthSessionFactory(module, eventTrackerProvider, pushNotifierProvider, userStoreProvider);
    }

    public static AuthService provideAuthService(AppModule module, ResourceProvider eventTracker, PushNotificationTracker pushNotifier, SecurityService userStore) {
        // A null from createAuthService is turned into a NullPointerException here, so callers
        // only ever see a non-null service.
        return Preconditions.checkNotNullFromProvides(module.createAuthService(eventTracker, pushNotifier, userStore));
    }
}
