/*
 * Supplies a UserRepository to Dagger by delegating to AppModule.createUserService. The factory
 * holds the module plus one provider per dependency. get resolves each provider in turn and passes
 * the results to the static provideUserManager, which performs the module call. Static create and
 * the constructor store the same arguments, so either way of building the factory behaves the
 * same.
 */
package com.belnoro.core.di;

import dagger.internal.Factory;
import android.content.Context;

import com.belnoro.core.analytics.CrashReportingBridge;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.appconfiguration.KeyValueStore;
import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.core.service.user.UserAPI;
import com.belnoro.core.service.user.UserRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagerFactory implements Factory<UserRepository> {
    private final AppModule module;

    private final Provider<Context> context;

    private final Provider<UserAPI> userApi;

    private final Provider<AuthService> authSession;

    private final Provider<KeyValueStore> appConfiguration;

    private final Provider<AppConfiguration> remoteSettings;

    /**
     * Yields the CrashReportingBridge handed to the module as its last argument.
     */
    private final Provider<CrashReportingBridge> cacheStore;

    public UserManagerFactory(AppModule module, Provider<Context> context,
            Provider<UserAPI> userApi, Provider<AuthService> authSession,
            Provider<KeyValueStore> appConfiguration, Provider<AppConfiguration> remoteSettings,
            Provider<CrashReportingBridge> cacheStore) {
        this.module = module;
        this.context = context;
        this.userApi = userApi;
        this.authSession = authSession;
        this.appConfiguration = appConfiguration;
        this.remoteSettings = remoteSettings;
        this.cacheStore = cacheStore;
    }

    public static UserManagerFactory create(AppModule module, Provider<Context> context,
            Provider<UserAPI> userApi, Provider<AuthService> authSession,
            Provider<KeyValueStore> appConfiguration, Provider<AppConfiguration> remoteSettings,
            Provider<CrashReportingBridge> cacheStore) {
        return new UserManagerFactory(module, context, userApi, authSession, appConfiguration,
                remoteSettings, cacheStore);
    }

    /**
     * All six dependencies arrive resolved; argument order must match module.createUserService.
     */
    public static UserRepository provideUserManager(AppModule module, Context context,
            UserAPI userApi, AuthService authSession, KeyValueStore appConfiguration,
            AppConfiguration remoteSettings, CrashReportingBridge cacheStore) {
        // If createUserService returns null, checkNotNullFromProvides throws rather than letting a
        // null repository into the graph.
        return Preconditions.checkNotNullFromProvides(module.createUserService(context, userApi, authSession, appConfiguration, remoteSettings, cacheStore));
    }

    @Override
    public UserRepository get() {
        // Providers are resolved left to right on each call, and this factory keeps no
        // UserRepository, so two get calls make two module calls.
        return provideUserManager(module, context.get(), userApi.get(), authSession.get(),
                appConfiguration.get(), remoteSettings.get(), cacheStore.get());
    }
}
