/*
 * Builds the analytics and user-tracking objects the app graph exposes, each provider turning its
 * parameters into one wrapper. Data moves in chains. A Context yields the FirebaseAnalytics
 * instance, which backs the event sink, the config analytics and the user tracker. GoogleAnalytics
 * yields a Tracker, and both feed the Google tracker. The CleverTap profile is shared by the
 * config analytics, the profile updater and the user tracker, and the module holds no state of its
 * own.
 */
package com.belnoro.core.di

import dagger.Module
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.belnoro.core.R
import com.belnoro.core.feature.password.AuthEventTracker
import com.belnoro.core.feature.password.AuthEventTrackerImpl
import com.belnoro.core.auth.facebook.CleverTapProfileUpdater
import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.analytics.AnalyticsTracker
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.core.analytics.AnalyticsUserProfile
import com.belnoro.core.analytics.AppsFlyerTracker
import com.belnoro.core.analytics.CleverTapProfile
import com.belnoro.core.analytics.FirebaseAnalyticsTracker
import com.belnoro.core.analytics.GoogleAnalyticsTracker
import com.belnoro.core.analytics2.BookingEventLogger
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.service.appconfiguration.AppConfigAnalytics
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.appconfiguration.KeyValueStore
import com.belnoro.core.service.authentication.AuthService
import com.belnoro.core.service.pushnotification.PushNotificationTracker
import com.belnoro.core.service.user.UserRepository
import com.belnoro.core.service.user.UserTracker
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Provider

@Module
class AnalyticsModule {

    /**
     * Returned as the AnalyticsTracker interface, so consumers such as provideUserService see
     * AppsFlyer only through that type.
     */
    fun provideAppsFlyer(
        application: Application,
        context: Context
    ): AnalyticsTracker {
        return AppsFlyerTracker(
            application = application,
            context = context
        )
    }

    /**
     * FirebaseAnalytics.getInstance returns one process-wide instance, so every consumer below
     * shares the same object; the annotation silences lint's missing-permission check on this
     * call.
     */
    @SuppressLint("MissingPermission")
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics {
        val firebaseAnalyticsTracking = FirebaseAnalytics.getInstance(context)
        return firebaseAnalyticsTracking
    }

    /**
     * Wraps that shared instance as an AnalyticsEventSink, the type provideAnalyticsHelper then
     * consumes.
     */
    fun provideFirebaseTracking(
        firebaseAnalyticsTracking: FirebaseAnalytics
    ): AnalyticsEventSink {
        return FirebaseAnalyticsTracker(
            firebaseAnalytics = firebaseAnalyticsTracking
        )
    }

    /**
     * Needs no Context, since getInstance returns the instance tied to the default Firebase app.
     */
    fun provideCrashlytics(): FirebaseCrashlytics {
        val crashlytics = FirebaseCrashlytics.getInstance()
        return crashlytics
    }

    fun provideGoogleAnalytics(context: Context): GoogleAnalytics {
        return GoogleAnalytics.getInstance(context)
    }

    /**
     * newTracker reads its settings from the global_tracker XML resource, so tracker behaviour is
     * changed there rather than in code.
     */
    fun provideTracker(analytics: GoogleAnalytics): Tracker {
        return analytics.newTracker(R.xml.global_tracker)
    }

    /**
     * Receives both the library entry point and the Tracker that provideTracker derived from it.
     */
    fun provideAnalyticsTracking(
        analytics: GoogleAnalytics,
        tracker: Tracker
    ): AnalyticsTracker2 {
        return GoogleAnalyticsTracker(
            analytics = analytics,
            tracker = tracker
        )
    }

    /**
     * Booking events reach only the Firebase-backed sink, not the Google or AppsFlyer trackers.
     */
    fun provideAnalyticsHelper(
        firebaseAnalyticsTracking: AnalyticsEventSink
    ): BookingEventLogger {
        return BookingEventLogger(
            firebase = firebaseAnalyticsTracking
        )
    }

    /**
     * Takes no dependencies; each call constructs a fresh AuthEventTrackerImpl.
     */
    fun provideAnalyticsLogger(): AuthEventTracker {
        return AuthEventTrackerImpl()
    }

    /**
     * Combines the context with the push and location services; the result, typed as
     * AnalyticsUserProfile, is the profile the three providers below share.
     */
    fun provideClevertap(
        context: Context,
        firebaseService: PushNotificationTracker,
        locationService: BelnoroLocationServices
    ): AnalyticsUserProfile {
        return CleverTapProfile(
            context = context,
            firebaseService = firebaseService,
            locationService = locationService
        )
    }

    /**
     * Config analytics reports both to the CleverTap profile and to the raw FirebaseAnalytics
     * instance.
     */
    fun provideAppConfiguration(
        config: AppConfiguration,
        clevertap: AnalyticsUserProfile,
        firebaseAnalytics: FirebaseAnalytics
    ): AppConfigAnalytics {
        return AppConfigAnalytics(
            config = config,
            clevertap = clevertap,
            firebaseAnalytics = firebaseAnalytics
        )
    }


    /**
     * Only wraps the profile, so updates made through it land on the same AnalyticsUserProfile.
     */
    fun provideClevertapFeature(
        clevertap: AnalyticsUserProfile
    ): CleverTapProfileUpdater {
        return CleverTapProfileUpdater(
            clevertap = clevertap
        )
    }

    /**
     * Context arrives as Provider<Context> rather than a plain Context and is handed to UserTracker
     * unchanged.
     */
    fun provideUserService(
        context: Provider<Context>,
        userService: UserRepository,
        authService: AuthService,
        clevertap: AnalyticsUserProfile,
        appsFlyer: AnalyticsTracker,
        objectService: KeyValueStore,
        firebaseAnalytics: FirebaseAnalytics
    ): UserTracker {
        // Receives two analytics channels, AppsFlyer as AnalyticsTracker and the raw
        // FirebaseAnalytics instance, plus the CleverTap profile shared with the providers above.
        return UserTracker(
            context = context,
            userService = userService,
            authService = authService,
            clevertap = clevertap,
            appsFlyer = appsFlyer,
            objectService = objectService,
            firebaseAnalytics = firebaseAnalytics
        )
    }
}
