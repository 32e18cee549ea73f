/*
 * Wires the app-wide services into Dagger, each as a singleton. A few leaf providers build on
 * Context alone, such as the key-value store, resources, geocoder and security service. The rest
 * are composed from them: KeyValueStore, ResourceProvider and AppConfiguration feed the user,
 * tokens, install-referrer and crash-reporting services, and those in turn feed auth and cart.
 * Dagger resolves this graph from parameter types, so method order does not matter, but a
 * dependency cycle fails at compile time. Two providers defer a dependency through Provider, and
 * one picks an implementation from the detected mobile services.
 */
package com.belnoro.core.di

import android.content.Context
import android.location.Geocoder
import com.belnoro.core.analytics.CrashReportingBridge
import com.belnoro.core.badge.BadgeCounter
import com.belnoro.core.badge.BadgeListener
import com.belnoro.core.common.cart.CartManager
import com.belnoro.core.common.cart.CartRepository
import com.belnoro.core.common.notifications.InMemoryOrderNotificationCache
import com.belnoro.core.common.notifications.OrderNotificationCache
import com.belnoro.core.localnotification.LocalNotificationService
import com.belnoro.core.localnotification.LocalNotificationServiceImpl
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.location.google.GoogleBelnoroLocationServicesImpl
import com.belnoro.core.location.huawei.HuaweiBelnoroLocationServicesImpl
import com.belnoro.core.mobileservices.InstallReferrerStore
import com.belnoro.core.mobileservices.MobileServicesType
import com.belnoro.core.mobileservices.PrefsInstallReferrerStore
import com.belnoro.core.model.db.localnotification.LocalNotificationDAO
import com.belnoro.core.model.db.removedFeed.RemovedFeedDAO
import com.belnoro.core.network2.SecurityService
import com.belnoro.core.network2.SecurityServiceImpl
import com.belnoro.core.removedfeed.RemovedFeedService
import com.belnoro.core.removedfeed.RemovedFeedServiceImpl
import com.belnoro.core.resources.AndroidResourceProvider
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.appconfiguration.AppConfigurationImpl
import com.belnoro.core.service.appconfiguration.ConfigAPI
import com.belnoro.core.service.appconfiguration.FeatureToggleSource
import com.belnoro.core.service.appconfiguration.KeyValueStore
import com.belnoro.core.service.appconfiguration.RemoteConfigServiceBelnoro
import com.belnoro.core.service.appconfiguration.SharedPrefsKeyValueStore
import com.belnoro.core.service.authentication.AuthApi
import com.belnoro.core.service.authentication.AuthService
import com.belnoro.core.service.authentication.AuthServiceImpl
import com.belnoro.core.service.authentication.TokensService
import com.belnoro.core.service.authentication.TokensServiceImpl
import com.belnoro.core.service.cart.CartApi
import com.belnoro.core.service.pushnotification.PushNotificationTracker
import com.belnoro.core.service.user.UserAPI
import com.belnoro.core.service.user.UserRepository
import com.belnoro.core.service.user.UserServiceImpl
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import javax.inject.Singleton

@Module
class AppModule {

    /**
     * One SharedPrefsKeyValueStore is shared by the user, token, install-referrer and
     * app-configuration services, so they all read and write through one store and one Gson
     * instance.
     */
    @Singleton
    @Provides
    fun createObjectService(context: Context, gson: Gson): KeyValueStore =
        SharedPrefsKeyValueStore(
            context,
            gson
        )

    /**
     * UserServiceImpl receives the arguments in the declared order; eatiLog is the
     * CrashReportingBridge singleton built from AppConfiguration and Crashlytics.
     */
    @Singleton
    @Provides
    fun createUserService(
        context: Context,
        userAPI: UserAPI,
        authService: AuthService,
        objectService: KeyValueStore,
        appConfigurationService: AppConfiguration,
        eatiLog: CrashReportingBridge
    ): UserRepository = UserServiceImpl(
        context,
        userAPI,
        authService,
        objectService,
        appConfigurationService,
        eatiLog
    )

    /**
     * AuthApi comes through a Provider, so the Retrofit client is looked up only if and when
     * TokensServiceImpl calls get(), not when this service is built.
     */
    @Singleton
    @Provides
    fun createTokensService(
        api: Provider<AuthApi>,
        authService: AuthService,
        objectService: KeyValueStore
    ): TokensService = TokensServiceImpl(api, authService, objectService)

    /**
     * Wraps FirebaseAnalytics as a PushNotificationTracker; the same instance is passed to
     * AuthServiceImpl below.
     */
    @Singleton
    @Provides
    fun createFirebaseService(firebaseAnalytics: FirebaseAnalytics): PushNotificationTracker =
        PushNotificationTracker(
            firebaseAnalytics
        )

    @Singleton
    @Provides
    fun createInstallReferrerStore(objectService: KeyValueStore): InstallReferrerStore =
        PrefsInstallReferrerStore(objectService)

    @Singleton
    @Provides
    fun createResourceService(context: Context): ResourceProvider =
        AndroidResourceProvider(context)

    /**
     * AuthService sits under UserRepository, TokensService, CartRepository and ProfileRepository,
     * so its three dependencies must not in turn need any of those, or Dagger reports a cycle.
     */
    @Singleton
    @Provides
    fun createAuthService(
        resourceService: ResourceProvider,
        firebaseService: PushNotificationTracker,
        securityService: SecurityService
    ): AuthService =
        AuthServiceImpl(resourceService, firebaseService, securityService)

    @Provides
    @Singleton
    fun createGeocoder(context: Context): Geocoder = Geocoder(context)


    /**
     * Chooses the location backend once per component from the detected MobileServicesType; both
     * implementations take the same Context, Geocoder and analytics arguments.
     */
    @Singleton
    @Provides
    fun createLocationServices(
        context: Context,
        geocoder: Geocoder,
        analytics: FirebaseAnalytics,
        mobileServices: MobileServicesType
    ): BelnoroLocationServices =
        when (mobileServices) {
            // Only HUAWEI selects the Huawei implementation.
            MobileServicesType.HUAWEI -> {
                HuaweiBelnoroLocationServicesImpl(
                    context,
                    geocoder,
                    analytics
                )
            }
            else -> {
                // Every other MobileServicesType value, including any new one, falls through to
                // the Google implementation.
                GoogleBelnoroLocationServicesImpl(
                    context,
                    geocoder,
                    analytics
                )
            }
        }

    /**
     * Binds BadgeListener to a BadgeCounter built from Context.
     */
    @Singleton
    @Provides
    fun createImageCache(context: Context): BadgeListener = BadgeCounter(context)

    /**
     * CartManager takes the user repository before the auth service, the reverse of this method's
     * parameter order.
     */
    @Singleton
    @Provides
    fun createCartRepository(
        cartApi: CartApi,
        authService: AuthService,
        userService: UserRepository
    ): CartRepository =
        CartManager(cartApi, userService, authService)

    /**
     * Context is injected through a Provider, so it is resolved only when
     * RemoteConfigServiceBelnoro calls get().
     */
    @Singleton
    @Provides
    fun createFeatureToggleSource(
        context: Provider<Context>,
        configService: AppConfiguration,
        api: ConfigAPI
    ): FeatureToggleSource = RemoteConfigServiceBelnoro(context, configService, api)

    /**
     * AppConfiguration depends only on Context, KeyValueStore and ResourceProvider, which lets the
     * user, crash-reporting, feature-toggle, deeplink and profile providers build on it.
     */
    @Singleton
    @Provides
    fun createAppConfiguration(
        context: Context,
        objectService: KeyValueStore,
        resourceService: ResourceProvider
    ): AppConfiguration =
        AppConfigurationImpl(context, objectService, resourceService)

    @Singleton
    @Provides
    fun createLocalNotificationService(
        dao: LocalNotificationDAO,
        resourceService: ResourceProvider
    ): LocalNotificationService =
        LocalNotificationServiceImpl(dao)

    @Singleton
    @Provides
    fun createCrashReportingBridge(
        configService: AppConfiguration,
        crashlytics: FirebaseCrashlytics
    ): CrashReportingBridge =
        CrashReportingBridge(configService, crashlytics)

    /**
     * The cache needs no dependencies; as a singleton, every injection site shares one cache
     * instance and its per-order state.
     */
    @Singleton
    @Provides
    fun createOrderNotificationCache(): OrderNotificationCache =
        InMemoryOrderNotificationCache()

    @Singleton
    @Provides
    fun createRemovedFeedRepository(dao: RemovedFeedDAO): RemovedFeedService =
        RemovedFeedServiceImpl(dao)

    @Singleton
    @Provides
    fun createSecurityService(context: Context): SecurityService =
        SecurityServiceImpl(context)
}
