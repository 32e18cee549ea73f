package com.belnoro.core.common.cart

/**
 * A sealed class used as a container for different choices a user can make when picking a
 * delivery partner
 */
sealed class DeliverySelection(open val quoteId: Long) {
    data class SelectDeliveryPartner(override val quoteId: Long) : DeliverySelection(quoteId)
    /**
     * Cancelled and AutoSelect carry no real quote, so quoteId is -1; check the subtype before
     * using it.
     */
    object Cancelled : DeliverySelection(-1)
    object AutoSelect : DeliverySelection(-1)
}
