/*
 * Rows for the partner list: a delivery partner with a price in cents, an image, a delivery time
 * and a selection flag, or a takeaway entry. Both share the id used for diffing.
 */
package com.belnoro.feature.cartreview.adapter

sealed class PartnerItem (open val id: Long) {
    data class DeliveryPartnerItem(
        override val id: Long,
        val currencySymbol: String,
        val partnerName: String,
        val totalPriceCents: Int,
        val imageUrl: String,
        val timeOfDelivery: String,
        val isSelected: Boolean = false
    ) : PartnerItem(id)

    data class TakeawayItem(
        override val id: Long,
        val currencySymbol: String
    ) : PartnerItem(id)
}
