package com.belnoro.feature.cartreview.delivery.address

import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.model.api.DeliveryPartnerDTO

/**
 * Outcome of quoting delivery partners for a cart and address. Empty means no cart to quote.
 */
sealed class DeliveryQuotesState {
    data class Success(val deliveryPartners: List<DeliveryPartnerDTO>) : DeliveryQuotesState()
    object Empty : DeliveryQuotesState()
    object Loading : DeliveryQuotesState()
    data class Error(val error: ErrorResponse) : DeliveryQuotesState()
}
