/*
 * Sends menu and cart analytics events to the given sink. Each event is built from a
 * RestomenuBundle and then sent through sendEvents, and the item events are sent only when the
 * interaction source has the matching type.
 */
package com.belnoro.feature.menucart

import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.analytics.sendEvents
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent
import com.belnoro.feature.menuadd.CartItemInteractionSource

class MenuCartTracker(private val firebaseAnalyticsTracking: AnalyticsEventSink) {

    fun trackMenuItemAdded(
        src: CartItemInteractionSource,
        itemName: String,
        itemId: Long,
        quantity: Int,
    ) {
        // Only item adds from the menu screen are tracked here; a CartReview source sends nothing.
        if (src is CartItemInteractionSource.Menu) {
            AnalyticsEvent.restomenuAddToCartClick(
                bundle = src.bundle,
                itemName = itemName,
                itemId = itemId,
                quantity = quantity,
            ).build().sendEvents(firebaseAnalyticsTracking)
        }
    }

    fun trackCartReviewItemRemoved(
        src: CartItemInteractionSource,
        itemName: String,
        itemId: Long,
        quantity: Int,
    ) {
        // A removal is tracked only when it comes from cart review; a Menu source sends nothing.
        if (src is CartItemInteractionSource.CartReview) {
            AnalyticsEvent.mycartDeleteFromCartClick(
                bundle = src.bundle,
                itemName = itemName,
                itemId = itemId,
                quantity = quantity,
            ).build().sendEvents(firebaseAnalyticsTracking)
        }
    }

    fun trackCartReviewItemAdded(
        src: CartItemInteractionSource,
        itemName: String,
        itemId: Long,
        quantity: Int,
    ) {
        // Adds made from cart review are reported as a cart update click, not as an add-to-cart
        // event.
        if (src is CartItemInteractionSource.CartReview) {
            AnalyticsEvent.mycartUpdateCartClick(
                bundle = src.bundle,
                itemName = itemName,
                itemId = itemId,
                quantity = quantity,
            ).build().sendEvents(firebaseAnalyticsTracking)
        }
    }

    /**
     * Unlike the item methods, the open events are always sent, with the bundle the caller built.
     */
    fun trackCartOpened(restomenuBundle: AnalyticsEvent.RestomenuBundle) {
        AnalyticsEvent.restomenuNextClick(
            bundle = restomenuBundle,
        ).build().sendEvents(firebaseAnalyticsTracking)
    }

    fun trackMenuOpened(restomenuBundle: AnalyticsEvent.RestomenuBundle) {
        AnalyticsEvent.restomenuView(
            bundle = restomenuBundle,
        ).build().sendEvents(firebaseAnalyticsTracking)
    }
}
