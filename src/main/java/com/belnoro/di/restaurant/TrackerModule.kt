/*
 * Dagger module that builds RestaurantAnalytics from four analytics interfaces and
 * RecentlyViewedService, for use by the restaurant view models. It has no constructor state, so
 * Dagger can create it without help. Its provider is unscoped, so each consumer gets a new
 * RestaurantAnalytics.
 */
package com.belnoro.di.restaurant

import com.belnoro.recentlyviewed.RecentlyViewedService
import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.analytics.AnalyticsTracker
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.core.analytics.AnalyticsUserProfile
import com.belnoro.feature.restaurant.analytics.RestaurantAnalytics
import dagger.Module
import dagger.Provides

@Module
@Suppress("UNUSED")
internal class TrackerModule {

    @Provides
    fun createRestaurantDetailTracker(
        clevertap: AnalyticsUserProfile,
        recentlyViewedService: RecentlyViewedService,
        ga: AnalyticsTracker2,
        firebase: AnalyticsEventSink,
        appsFlyer: AnalyticsTracker
    ): RestaurantAnalytics {
        // Arguments are positional and must follow the RestaurantAnalytics constructor's order.
        return RestaurantAnalytics(
            clevertap,
            recentlyViewedService,
            ga,
            firebase,
            appsFlyer
        )
    }
}
