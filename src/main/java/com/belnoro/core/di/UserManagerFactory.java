package com.belnoro.core.di;

import android.content.Context;

import com.belnoro.core.analytics.CrashReportingBridge;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.appconfiguration.KeyValueStore;
import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.core.service.user.UserAPI;
import com.belnoro.core.service.user.UserRepository;

import e.c.g_2;

import g.a.a_2;

/**
 * Go by the types: remoteSettings is an AppConfiguration, appConfiguration a KeyValueStore and
 * cacheStore a CrashReportingBridge.
 */
public final class UserManagerFactory implements e.c.d_2<UserRepository> {
    private final AppModule module;

    private final a_2<Context> context;

    private final a_2<UserAPI> userApi;

    private final a_2<AuthService> authSession;

    private final a_2<KeyValueStore> appConfiguration;

    private final a_2<AppConfiguration> remoteSettings;

    private final a_2<CrashReportingBridge> cacheStore;

    public UserManagerFactory(AppModule module, a_2<Context> context,
            a_2<UserAPI> userApi, a_2<AuthService> authSession,
            a_2<KeyValueStore> appConfiguration, a_2<AppConfiguration> remoteSettings,
            a_2<CrashReportingBridge> cacheStore) {
        this.module = module;
        this.context = context;
        this.userApi = userApi;
        this.authSession = authSession;
        this.appConfiguration = appConfiguration;
        this.remoteSettings = remoteSettings;
        this.cacheStore = cacheStore;
    }

    public static UserManagerFactory create(AppModule module, a_2<Context> context,
            a_2<UserAPI> userApi, a_2<AuthService> authSession,
            a_2<KeyValueStore> appConfiguration, a_2<AppConfiguration> remoteSettings,
            a_2<CrashReportingBridge> cacheStore) {
        return new UserManagerFactory(module, context, userApi, authSession, appConfiguration,
                remoteSettings, cacheStore);
    }

    /**
     * All six dependencies arrive resolved; argument order must match module.provideUserManager.
     */
    public static UserRepository provideUserManager(AppModule module, Context context,
            UserAPI userApi, AuthService authSession, KeyValueStore appConfiguration,
            AppConfiguration remoteSettings, CrashReportingBridge cacheStore) {
        return g_2.f(module.provideUserManager(context, userApi, authSession, appConfiguration, remoteSettings, cacheStore));
    }

    @Override
    public UserRepository get() {
        // Resolves six providers on every call; this class keeps no instance between calls.
        return provideUserManager(module, context.get(), userApi.get(), authSession.get(),
                appConfiguration.get(), remoteSettings.get(), cacheStore.get());
    }
}
