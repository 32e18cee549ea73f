/*
 * Sends restaurant-screen interactions to analytics backends. Most methods pass the repository to
 * buildTimeSlotEvent and, once it supplies a RestoprofileBundle, build the matching AnalyticsEvent
 * and hand it to sendEvents with the firebase sink. trackFavourite and trackRestaurantView instead
 * send attributes of a RestaurantDetailItem directly to clevertap, ga and appsFlyer. The class
 * keeps no state of its own beyond the injected trackers and services.
 */
package com.belnoro.feature.restaurant.analytics

import android.app.Activity
import com.belnoro.restaurant.analytics.favoriteRestaurantAttribute
import com.belnoro.restaurant.analytics.viewRestaurantAppboyAttribute
import com.belnoro.restaurant.analytics.viewRestaurantParameters
import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.analytics.AnalyticsTracker
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.core.analytics.AnalyticsUserProfile
import com.belnoro.core.analytics.AnalyticsUtils.sendEvents
import com.belnoro.core.feature.restaurant.RestaurantDetailItem
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent
import com.belnoro.feature.restaurant.RestaurantSource
import com.belnoro.recentlyviewed.RecentlyViewedService

class RestaurantAnalytics(
        private val clevertap: AnalyticsUserProfile,
        private val recentlyViewed: RecentlyViewedService,
        private val ga: AnalyticsTracker2,
        private val firebase: AnalyticsEventSink,
        private val appsFlyer: AnalyticsTracker
) {
    fun addRecentlyViewed(restaurant: RestaurantDetailItem) {
        recentlyViewed.addRecentlyViewed(restaurant)
    }

    /**
     * Sends restoprofileDiscountSlotClick. As with the other bundle-based methods, nothing is sent
     * until buildTimeSlotEvent invokes the block.
     */
    fun trackDibuttonClick(repository: RestaurantSource) {
        buildTimeSlotEvent(repository) {
            sendEvents(AnalyticsEvent.restoprofileDiscountSlotClick(it).build(), firebase)
        }
    }

    /**
     * Sends restoprofileNextClick, built from the current time-slot bundle.
     */
    fun trackTabButtonClick(repository: RestaurantSource) {
        buildTimeSlotEvent(repository) {
            sendEvents(AnalyticsEvent.restoprofileNextClick(it).build(), firebase)
        }
    }

    /**
     * The event depends on the bundle's product. For example, Takeaway picks
     * restoprofileTabButtonClick and Reservation picks restoprofileDiButtonClick. Any other
     * product gives null and sends nothing, and a null factory result or null build() also sends
     * nothing.
     */
    fun trackProductSelection(repository: RestaurantSource) {
        buildTimeSlotEvent(repository) {
            when (it.product) {
                is AnalyticsEvent.Product.Reservation -> AnalyticsEvent::restoprofileDiButtonClick
                is AnalyticsEvent.Product.Takeaway -> AnalyticsEvent::restoprofileTabButtonClick
                else -> null
            }?.let { factoryMethod -> factoryMethod.invoke(it)?.build()?.let { events -> sendEvents(events, firebase) } }
        }
    }

    fun trackPromoClick(repository: RestaurantSource) {
        buildTimeSlotEvent(repository) {
            sendEvents(AnalyticsEvent.restoprofilePromoClick(it).build(), firebase)
        }
    }

    fun trackAboutTabClick(repository: RestaurantSource) {
        buildTimeSlotEvent(repository) {
            sendEvents(AnalyticsEvent.restoprofileAboutTabClick(it).build(), firebase)
        }
    }

    fun trackMenuTabClick(repository: RestaurantSource) {
        buildTimeSlotEvent(repository) {
            sendEvents(AnalyticsEvent.restoprofileMenuTabClick(it).build(), firebase)
        }
    }

    fun trackReviewsTabClick(repository: RestaurantSource) {
        buildTimeSlotEvent(repository) {
            sendEvents(AnalyticsEvent.restoprofileReviewsTabClick(it).build(), firebase)
        }
    }

    /**
     * Goes only to clevertap. No bundle is needed, so the event is sent immediately.
     */
    fun trackFavourite(restaurant: RestaurantDetailItem){
        clevertap.trackEvent("Favorite Restaurant", restaurant.favoriteRestaurantAttribute())
    }

    /**
     * Reports one view to three trackers in turn. The ga screen name is the name with a fixed
     * prefix, so a restaurant named "Sushi Bar" becomes "Restaurant: Sushi Bar".
     */
    fun trackRestaurantView(activity: Activity, restaurant: RestaurantDetailItem) {
        clevertap.trackEvent("View Restaurant", restaurant.viewRestaurantAppboyAttribute())
        ga.trackScreen("Restaurant: " + restaurant.name)
        // Generic type arguments are not checked at runtime, so the cast only asserts the map
        // type, hence the suppression.
        @Suppress("UNCHECKED_CAST")
        appsFlyer.track("af_content_view", restaurant.viewRestaurantParameters() as Map<String, Any>)
    }

    /**
     * Sends restoprofileView once the bundle is available.
     */
    fun trackProfileView(repository: RestaurantSource) {
        buildTimeSlotEvent(repository) {
            sendEvents(AnalyticsEvent.restoprofileView(it).build(), firebase)
        }
    }
}
