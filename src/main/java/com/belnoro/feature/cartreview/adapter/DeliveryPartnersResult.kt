/*
 * Partner list load outcome: still loading, or a finished list, which may be empty.
 */
package com.belnoro.feature.cartreview.adapter

sealed class DeliveryPartnersResult {
    data class Success(val deliveryPartners: List<PartnerItem>) : DeliveryPartnersResult()
    object Loading : DeliveryPartnersResult()
}
