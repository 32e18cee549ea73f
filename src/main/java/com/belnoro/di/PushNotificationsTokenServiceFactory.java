package com.belnoro.di;

import android.content.Context;

import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.core.service.pushnotification.PushNotificationTracker;
import com.belnoro.core.service.pushnotification.PushNotificationsAPI;
import com.belnoro.core.service.pushnotification.PushNotificationsTokenService;
import com.belnoro.core.service.user.UserRepository;
import com.google.gson.Gson;

import e.c.d_2;
import e.c.g_2;
import g.a.a_2;

/**
 * Wires six dependencies into providePushNotificationsTokenService. The factory keeps only
 * providers, so each get asks all of them again.
 */
public final class PushNotificationsTokenServiceFactory implements d_2<PushNotificationsTokenService> {
    private final ServiceModule module;
    private final a_2<PushNotificationsAPI> pushNotificationsApiProvider;
    private final a_2<Context> contextProvider;
    private final a_2<Gson> gsonProvider;
    private final a_2<PushNotificationTracker> pushRegistryProvider;
    private final a_2<UserRepository> userServiceProvider;
    private final a_2<AuthService> authenticationServiceProvider;

    /**
     * All six dependency types differ, so passing arguments in the wrong order fails to compile
     * instead of wiring the wrong provider.
     */
    public PushNotificationsTokenServiceFactory(ServiceModule module,
        a_2<PushNotificationsAPI> pushNotificationsApiProvider, a_2<Context> contextProvider,
        a_2<Gson> gsonProvider, a_2<PushNotificationTracker> pushRegistryProvider,
        a_2<UserRepository> userServiceProvider, a_2<AuthService> authenticationServiceProvider) {
        this.module = module;
        this.pushNotificationsApiProvider = pushNotificationsApiProvider;
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
        this.pushRegistryProvider = pushRegistryProvider;
        this.userServiceProvider = userServiceProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
    }

    public static PushNotificationsTokenServiceFactory create(ServiceModule module,
        a_2<PushNotificationsAPI> pushNotificationsApi, a_2<Context> context, a_2<Gson> gson,
        a_2<PushNotificationTracker> pushRegistry, a_2<UserRepository> userService,
        a_2<AuthService> authenticationService) {
        return new PushNotificationsTokenServiceFactory(module, pushNotificationsApi, context,
            gson, pushRegistry, userService, authenticationService);
    }

    /**
     * Static entry point for callers that already hold every resolved dependency.
     */
    public static PushNotificationsTokenService provideInstance(ServiceModule module,
        PushNotificationsAPI pushNotificationsApi, Context context, Gson gson, PushNotificationTracker pushRegistry,
        UserRepository userService, AuthService authenticationService) {
        return g_2.f(
            module.providePushNotificationsTokenService(
                pushNotificationsApi,
                context,
                gson,
                pushRegistry,
                userService,
                authenticationService));
    }

    @Override
    public PushNotificationsTokenService get() {
        // Providers are read in argument order, the API first and AuthService last. Reordering
        // these arguments changes which provider runs first.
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
