/*
 * Handles a tap on a restaurant card in three steps: it builds a restaurant deeplink, navigates to
 * it, then logs the click. The section's reservation product sets the link's service type and the
 * event's product type. The section info gives the source and module position for both. Logging
 * runs only after navigateFromTarget returns.
 */
package com.belnoro.homelayout.sections.restaurants

import com.belnoro.homelayout.restaurants.RestaurantsSectionItem
import com.belnoro.homelayout.restaurants.RestaurantsSectionListener

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.belnoro.core.HomeLayoutProductTypes
import com.belnoro.core.common.datetime.formatShortDate
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.analytics2.BookingEventLogger
import com.belnoro.homelayout.HomeSection.SectionInfo
import com.belnoro.homelayout.sections.base.SectionNavigator
import org.joda.time.DateTime

class RestaurantsSection(
    activity: FragmentActivity,
    deeplinkManager: DeeplinkNavigator,
    fragment: Fragment,
    private val reservationProduct: HomeLayoutProductTypes.Reservations,
    private val linkGenerator: DeepLinkUrls,
    private val restaurantProfileClickTracker: BookingEventLogger
) : SectionNavigator(activity, fragment, deeplinkManager),
    RestaurantsSectionListener {

    override fun openRestaurantDetail(
        item: RestaurantsSectionItem,
        position: Int,
        slot: Long?,
        info: SectionInfo
    ) {

        val restaurantId = item.id
        val source = info.source
        val positionNumber = info.modulePosition

        // This comes from the injected product, not from item.serviceFilter, so every card in this
        // section links with the same service.
        val serviceType = ServiceType.fromHomeLayoutProductType(reservationProduct)
        val url = linkGenerator.buildRestaurantUrl(
            restaurantId = restaurantId,
            restaurantViewPosition = position,
            timeSlotId = slot,
            service = serviceType,
            source = source,
            modulePosition = positionNumber
        )
        // linkContext and deeplinkManager are inherited from SectionNavigator.
        deeplinkManager.navigateFromTarget(linkContext, url)

        // DateTime(Long) reads the slot id as epoch milliseconds and formats it as a short date.
        // With no slot, slotDate is null.
        val slotDate = slot?.let { DateTime(it).formatShortDate() }

        // The restaurant id is passed as both productId and restaurantId.
        restaurantProfileClickTracker.logProductEvent(
            productId = restaurantId,
            restaurantId = restaurantId,
            product = reservationProduct.type,
            source = info.source,
            modulePosition = info.modulePosition,
            position = position,
            slotDate = slotDate
        )
    }
}
