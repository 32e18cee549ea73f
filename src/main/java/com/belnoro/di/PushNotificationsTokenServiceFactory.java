/*
 * Supplies a PushNotificationsTokenService by forwarding six dependencies to
 * providePushNotificationsTokenService on a held ServiceModule: the push notifications API, an
 * Android Context, Gson, a PushNotificationTracker, a UserRepository and an AuthService. The
 * constructor and create only store the module and the providers, and nothing is resolved before
 * get(). get() asks every provider for a value and passes those values, with the module, to the
 * static provideInstance. provideInstance wraps the module call in checkNotNullFromProvides, so a
 * null service becomes a NullPointerException.
 */
package com.belnoro.di;

import android.content.Context;

import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.core.service.pushnotification.PushNotificationTracker;
import com.belnoro.core.service.pushnotification.PushNotificationsAPI;
import com.belnoro.core.service.pushnotification.PushNotificationsTokenService;
import com.belnoro.core.service.user.UserRepository;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PushNotificationsTokenServiceFactory implements Factory<PushNotificationsTokenService> {
    /**
     * The module is kept as an instance, so the providePushNotificationsTokenService that runs is
     * the one on this object.
     */
    private final ServiceModule module;
    private final Provider<PushNotificationsAPI> pushNotificationsApiProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<PushNotificationTracker> pushRegistryProvider;
    private final Provider<UserRepository> userServiceProvider;
    private final Provider<AuthService> authenticationServiceProvider;

    public PushNotificationsTokenServiceFactory(ServiceModule module,
        Provider<PushNotificationsAPI> pushNotificationsApiProvider, Provider<Context> contextProvider,
        Provider<Gson> gsonProvider, Provider<PushNotificationTracker> pushRegistryProvider,
        Provider<UserRepository> userServiceProvider, Provider<AuthService> authenticationServiceProvider) {
        this.module = module;
        this.pushNotificationsApiProvider = pushNotificationsApiProvider;
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
        this.pushRegistryProvider = pushRegistryProvider;
        this.userServiceProvider = userServiceProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
    }

    public static PushNotificationsTokenServiceFactory create(ServiceModule module,
        Provider<PushNotificationsAPI> pushNotificationsApi, Provider<Context> context, Provider<Gson> gson,
        Provider<PushNotificationTracker> pushRegistry, Provider<UserRepository> userService,
        Provider<AuthService> authenticationService) {
        return new PushNotificationsTokenServiceFactory(module, pushNotificationsApi, context,
            gson, pushRegistry, userService, authenticationService);
    }

    /**
     * Arguments go to the module method in the order it declares them. All six have different
     * types, so swapping any two would fail to compile rather than pass a wrong value.
     */
    public static PushNotificationsTokenService provideInstance(ServiceModule module,
        PushNotificationsAPI pushNotificationsApi, Context context, Gson gson, PushNotificationTracker pushRegistry,
        UserRepository userService, AuthService authenticationService) {
        return Preconditions.checkNotNullFromProvides(
            module.providePushNotificationsTokenService(
                pushNotificationsApi,
                context,
                gson,
                pushRegistry,
                userService,
                authenticationService));
    }

    /**
     * Providers are asked left to right in parameter order. If one throws, for example while the
     * Context or Gson is being built, the remaining providers are not queried.
     */
    @Override
    public PushNotificationsTokenService get() {
        return provideInstance(
            module,
            pushNotificationsApiProvider.get(),
            contextProvider.get(),
            gsonProvider.get(),
            pushRegistryProvider.get(),
            userServiceProvider.get(),
            authenticationServiceProvider.get());
    }
}
