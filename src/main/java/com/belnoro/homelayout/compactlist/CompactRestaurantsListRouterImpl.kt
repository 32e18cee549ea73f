/*
 * Turns a tap on a compact list restaurant into navigation to that restaurant's profile and an
 * analytics product event. Both the deeplink URL and the event carry the same id, tap position,
 * section source and module position, so they describe the same click. Navigation runs first and
 * logging runs second. The reservation product type supplies both the service in the URL and the
 * product in the event.
 */
package com.belnoro.homelayout.compactlist

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.belnoro.core.HomeLayoutProductTypes
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.analytics2.BookingEventLogger
import com.belnoro.homelayout.HomeSection
import com.belnoro.homelayout.sections.base.SectionNavigator

class CompactRestaurantsListRouterImpl(activity: FragmentActivity,
                                       deeplinkManager: DeeplinkNavigator,
                                       fragment: Fragment,
                                       private val reservationProductType: HomeLayoutProductTypes.Reservations,
                                       private val linkGenerator: DeepLinkUrls,
                                       private val restaurantProfileClickTracker: BookingEventLogger)
    : SectionNavigator(activity, fragment, deeplinkManager), CompactRestaurantsListRouter {
    override fun onRestaurantClick(item: CompactRestaurantsListSectionItem, position: Int, info: HomeSection.SectionInfo) {
        // Item ids are Int, while the URL builder and the event logger receive this Long.
        val id = item.id.toLong()
        // deeplinkManager and linkContext come from SectionNavigator, which receives the
        // constructor's navigator and fragment.
        deeplinkManager.navigateFromTarget(linkContext,
                linkGenerator.buildRestaurantUrl(
                        restaurantId = id,
                        restaurantViewPosition = position,
                        service = ServiceType.fromHomeLayoutProductType(reservationProductType),
                        source = info.source,
                        modulePosition = info.modulePosition
                ))

        // info.source is passed as is, possibly null, with no AZ fallback like the repository
        // applies.
        restaurantProfileClickTracker.logProductEvent(
                productId = id,
                product = reservationProductType.type,
                source = info.source,
                modulePosition = info.modulePosition,
                position = position
        )
    }
}
