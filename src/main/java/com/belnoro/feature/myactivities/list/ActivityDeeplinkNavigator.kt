/*
 * Turns a tapped activities-list item into a deep link and opens it from the hosting fragment.
 * openItem picks the route by product type. Bookings go to the reservations link. Orders go to
 * either the purchase link or the orders link, depending on booking status, and takeaway orders
 * use a narrower status set for the purchase link. Every navigation goes through deeplinkManager
 * with the one target built from the fragment.
 */
package com.belnoro.feature.myactivities.list

import androidx.fragment.app.Fragment
import com.belnoro.core.analytics2.BookingStatus
import com.belnoro.core.analytics2.ProductType
import com.belnoro.core.model.ActivitiesListItem
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.core.navigation.deeplinks.DeeplinkTarget

class ActivityDeeplinkNavigator(
    private val fragment: Fragment,
    private val linkGenerator: DeepLinkUrls,
    private val deeplinkManager: DeeplinkNavigator,
) {

    /**
     * Built once when the navigator is constructed and reused for every navigation, so it stays
     * bound to the fragment passed in.
     */
    private val navigator = DeeplinkTarget.forFragment(fragment)

    /**
     * Non-takeaway orders in any of the five listed statuses open the purchase link with the flag
     * set to true; any other status opens the orders link, so a CANCELLED order lands on the
     * purchase screen.
     */
    private fun openByStatus(item: ActivitiesListItem) {
        when (item.status) {
            BookingStatus.PENDING,
            BookingStatus.UPCOMING,
            BookingStatus.CANCELLED,
            BookingStatus.ATTENDED,
            BookingStatus.UNKNOWN -> deeplinkManager.navigateFromTarget(
                target = navigator,
                url = linkGenerator.buildPurchaseUrl(item.id, true)
            )

            else -> deeplinkManager.navigateFromTarget(
                target = navigator,
                url = linkGenerator.buildMyOrdersUrl(
                    orderId = item.id,
                )
            )
        }
    }

    /**
     * For takeaway orders, only PENDING and UPCOMING open the purchase link; CANCELLED, ATTENDED
     * and UNKNOWN fall through to the orders link.
     */
    private fun openByLimitedStatus(item: ActivitiesListItem) {
        when (item.status) {
            BookingStatus.PENDING,
            BookingStatus.UPCOMING -> deeplinkManager.navigateFromTarget(
                target = navigator,
                url = linkGenerator.buildPurchaseUrl(item.id, true)
            )

            else -> deeplinkManager.navigateFromTarget(
                target = navigator,
                url = linkGenerator.buildMyOrdersUrl(
                    orderId = item.id,
                )
            )
        }
    }

    fun openItem(item: ActivitiesListItem) {
        // Product types other than BOOKING and ORDER open nothing.
        when (item.activityType) {
            // The item type is passed by its enum name, and keepBackStack is true so the list
            // stays beneath the reservation screen.
            ProductType.BOOKING -> deeplinkManager.navigateFromTarget(
                target = navigator,
                url = linkGenerator.buildMyReservationsUrl(
                    orderId = item.id,
                    type = item.itemType.name,
                    keepBackStack = true,
                )
            )

            ProductType.ORDER -> if (item.isTakeaway) {
                openByLimitedStatus(item)
            } else {
                openByStatus(item)
            }

            else -> {
                // no-Op
            }
        }
    }
}
