/*
 * Declares the app-wide dependency graph: one member-injection entry for the push messaging
 * service and a read-only property for each object that code outside the graph may pull. Objects
 * built in AnalyticsModule surface here under their interface types, some under names that differ
 * from their provider. A Builder receives the Application and Context those providers ask for,
 * then creates the graph.
 */
package com.belnoro.core.di

import android.app.Application
import android.content.Context
import com.belnoro.core.common.cart.CartRepository
import com.belnoro.core.common.notifications.OrderNotificationCache
import com.belnoro.core.common.config.ServerConfig
import com.belnoro.core.badge.BadgeListener
import com.belnoro.core.feature.password.AuthEventTracker
import com.belnoro.core.feature.password.PasswordRepository
import com.belnoro.core.auth.facebook.CleverTapProfileUpdater
import com.belnoro.core.model.db.localnotification.LocalNotificationDAO
import com.belnoro.core.model.db.recentlyviewed.RecentlyViewedDAO
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.core.network.websocket.WebSocketProvider
import com.belnoro.core.network2.SecurityService
import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.analytics.AnalyticsTracker
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.core.analytics.AnalyticsUserProfile
import com.belnoro.core.analytics.CrashReportingBridge
import com.belnoro.core.analytics2.BookingEventLogger
import com.belnoro.core.removedfeed.RemovedFeedService
import com.belnoro.core.localnotification.LocalNotificationService
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.location.LocationPromptStorage
import com.belnoro.core.onboarding2.PreferenceRepository
import com.belnoro.core.profile.ProfileRepository
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.mobileservices.InstallReferrerStore
import com.belnoro.core.service.appconfiguration.AppConfigAnalytics
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.appconfiguration.ConfigAPI
import com.belnoro.core.service.appconfiguration.FeatureToggleSource
import com.belnoro.core.service.appconfiguration.KeyValueStore
import com.belnoro.core.service.authentication.AuthService
import com.belnoro.core.service.authentication.TokensService
import com.belnoro.core.service.cart.AddressSuggestionsApi
import com.belnoro.core.service.cart.CartDeliveryPartnersApi
import com.belnoro.core.service.cart.UserAddressesApi
import com.belnoro.core.service.contactus.ContactUsAPI
import com.belnoro.core.service.experiments.ExperimentsUpdater
import com.belnoro.core.service.otp.OtpAPI
import com.belnoro.core.service.pushnotification.BelnoroFirebaseMessagingService
import com.belnoro.core.service.pushnotification.PushNotificationTracker
import com.belnoro.core.service.pushnotification.handler.PushMessageHandler
import com.belnoro.core.service.user.UserRepository
import com.belnoro.core.service.user.UserTracker
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import retrofit2.Retrofit

/** The name the application and its callers use for this graph. */
typealias CoreComponent = AppComponent

/**
 * Callers reach an instance through ComponentHolder.appComponent, typed via the CoreComponent
 * alias.
 */
interface AppComponent {

    /**
     * The system creates the messaging service itself, so its injectable fields are filled by
     * calling this rather than by construction.
     */
    fun inject(service: BelnoroFirebaseMessagingService)

    /**
     * Provided by provideAppsFlyer as an AppsFlyerTracker.
     */
    val appsFlyer: AnalyticsTracker
    val googleAnalytics: GoogleAnalytics
    val gson: Gson
    val retrofit: Retrofit

    val stringProvider: OrderNotificationCache

    val sessionManager: SecurityService

    // data
    val recentlyViewedDao: RecentlyViewedDAO
    val localNotificationDao: LocalNotificationDAO

    val webSocketProvider: WebSocketProvider

    /**
     * The FirebaseAnalyticsTracker from provideFirebaseTracking, the same sink trackingHelper
     * writes to.
     */
    val firebaseAnalyticsTracking: AnalyticsEventSink
    /**
     * The GoogleAnalyticsTracker built from googleAnalytics and the XML-configured Tracker.
     */
    val analyticsTracker: AnalyticsTracker2
    /**
     * Built by provideUserService from seven dependencies, several of which are also exposed here.
     */
    val userManager: UserTracker

    /**
     * Also fed into the CleverTap profile that clevertap exposes.
     */
    val firebaseService: PushNotificationTracker
    val eventLogger: AuthEventTracker
    val sessionRepository: PasswordRepository

    val userApi: UserRepository

    val authService: AuthService

    val trackingHelper: BookingEventLogger

    /**
     * deepLinkParser below has the same type, so callers reach DeeplinkNavigator under either
     * name.
     */
    val deeplinkNavigator: DeeplinkNavigator
    /**
     * The CleverTapProfileUpdater, which wraps the profile exposed as clevertap.
     */
    val eventTracker: CleverTapProfileUpdater
    /**
     * Combines appConfig, clevertap and FirebaseAnalytics.
     */
    val appConfigService: AppConfigAnalytics
    val clevertap: AnalyticsUserProfile
    val deepLinkRouter: DeepLinkUrls

    val headerProvider: ServerConfig

    /**
     * Also fed into the CleverTap profile.
     */
    val locationService: BelnoroLocationServices
    val notificationTracker: LocalNotificationService

    val secureStorage: ResourceProvider
    val remoteConfig: FeatureToggleSource
    val configApi: ConfigAPI
    val otpApi: OtpAPI

    val dataStore: ProfileRepository

    val crashReportingUtils: CrashReportingBridge

    val authRepository: TokensService

    val preferenceRepository: PreferenceRepository
    val userAddressesApi: UserAddressesApi
    val cartDeliveryPartnersApi: CartDeliveryPartnersApi
    val cartRepository: CartRepository
    val wishlistRepository: BadgeListener

    /**
     * appConfig feeds appConfigService, and appConfigurationLoader is passed to userManager as its
     * key-value store.
     */
    val appConfig: AppConfiguration
    val appConfigurationLoader: KeyValueStore

    val deepLinkParser: DeeplinkNavigator

    val pushHandler: PushMessageHandler
    val networkCache: RemovedFeedService
    val locationPromptStorage: LocationPromptStorage
    val addressSuggestionsApi: AddressSuggestionsApi
    val experiments: ExperimentsUpdater
    val crashlytics: FirebaseCrashlytics
    val featureFlags: InstallReferrerStore

    val contactUsApi: ContactUsAPI

    /**
     * Each setter returns the builder so calls chain; build() then returns the finished graph,
     * carrying the Application and Context the providers take.
     */
    interface Builder {

        fun setApplication(application: Application): Builder
        fun setContext(context: Context): Builder

        fun build(): AppComponent
    }
}
