package com.belnoro.feature.menucart

import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.network2.analytics.sendTo
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent
import com.belnoro.feature.menuadd.CartItemInteractionSource

/**
 * Each item event is sent only when its source matches the expected subtype; otherwise the call
 * does nothing.
 */
class MenuCartTracker(private val firebaseAnalyticsTracking: AnalyticsEventSink) {

    fun trackMenuItemAdded(
        src: CartItemInteractionSource,
        itemName: String,
        itemId: Long,
        quantity: Int,
    ) {
        // Items added from cart review are tracked by trackCartReviewItemAdded instead.
        if (src is CartItemInteractionSource.Menu) {
            AnalyticsEvent.productAddedToCart(
                productBundle = src.bundle,
                productName = itemName,
                productId = itemId,
                quantity = quantity,
            ).build().sendTo(firebaseAnalyticsTracking)
        }
    }

    fun trackCartReviewItemRemoved(
        src: CartItemInteractionSource,
        itemName: String,
        itemId: Long,
        quantity: Int,
    ) {
        // Removals from the menu source are not tracked.
        if (src is CartItemInteractionSource.CartReview) {
            AnalyticsEvent.productRemovedFromCart(
                productBundle = src.bundle,
                productName = itemName,
                productId = itemId,
                quantity = quantity,
            ).build().sendTo(firebaseAnalyticsTracking)
        }
    }

    fun trackCartReviewItemAdded(
        src: CartItemInteractionSource,
        itemName: String,
        itemId: Long,
        quantity: Int,
    ) {
        if (src is CartItemInteractionSource.CartReview) {
            AnalyticsEvent.cartReviewProductAdded(
                productBundle = src.bundle,
                productName = itemName,
                productId = itemId,
                quantity = quantity,
            ).build().sendTo(firebaseAnalyticsTracking)
        }
    }

    fun trackCartOpened(restomenuBundle: AnalyticsEvent.RestomenuBundle) {
        AnalyticsEvent.cartOpened(
            restomenuBundle = restomenuBundle,
        ).build().sendTo(firebaseAnalyticsTracking)
    }

    fun trackMenuOpened(restomenuBundle: AnalyticsEvent.RestomenuBundle) {
        AnalyticsEvent.menuOpened(
            restomenuBundle = restomenuBundle,
        ).build().sendTo(firebaseAnalyticsTracking)
    }
}
