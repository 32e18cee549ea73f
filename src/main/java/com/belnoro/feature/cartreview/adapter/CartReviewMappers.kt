/*
 * Maps API DTOs and repository result states into UI models for the delivery screen. Address items
 * gain a selection flag. Partner quotes become partner items, and id -1 becomes a takeaway item.
 * Quote errors and empty results fall back to a takeaway-only list, so the screen always offers at
 * least that choice.
 */
package com.belnoro.feature.cartreview.adapter

import com.belnoro.core.common.datetime.dateTimePattern
import com.belnoro.core.model.api.DeliveryPartnerDTO
import com.belnoro.core.model.api.UserAddressItemDTO
import com.belnoro.feature.cartreview.delivery.address.AddressResult
import com.belnoro.feature.cartreview.delivery.address.DeliveryQuotesState
import org.joda.time.DateTime

/**
 * A null selectedId marks nothing as selected; for ids 3 and 7 with selectedId 7 the flags are
 * false and true.
 */
fun List<UserAddressItemDTO>.toUi(selectedId: Long?) = map {
    UserAddressItemUi(
            it.id,
            it.label,
            it.address,
            selectedId != null && it.id == selectedId
    )
}

// A partner id of -1 stands for the takeaway option
fun List<DeliveryPartnerDTO>.toUi(currencySymbol: String) = map {
    if (it.id != -1L) {
        // DateTime.parse throws on a malformed estimatedAt, which aborts mapping of the whole
        // list.
        PartnerItem.DeliveryPartnerItem(
                it.id,
                it.currencySymbol,
                it.providerName,
                it.totalPriceCents,
                it.providerImageUrl,
                DateTime.parse(it.estimatedAt).dateTimePattern()
        )
    } else {
        // Takeaway uses the currencySymbol argument rather than a value from the DTO.
        PartnerItem.TakeawayItem(-1L, currencySymbol)
    }
}

/**
 * Only Loading stays a loading state; Empty and Error both become Success holding the takeaway
 * item alone.
 */
fun DeliveryQuotesState.toUiState(currencySymbol: String) = when (this) {
    is DeliveryQuotesState.Success -> DeliveryPartnersResult.Success(deliveryPartners.toUi(currencySymbol))
    is DeliveryQuotesState.Empty -> DeliveryPartnersResult.Success(listOf(PartnerItem.TakeawayItem(-1L, currencySymbol)))
    is DeliveryQuotesState.Loading -> DeliveryPartnersResult.Loading
    is DeliveryQuotesState.Error -> DeliveryPartnersResult.Success(listOf(PartnerItem.TakeawayItem(-1L, currencySymbol)))
}

/**
 * Empty is treated as still loading, and any error yields the fixed text shown.
 */
fun AddressResult.toUiState(selectedId: Long?) = when (this) {
    is AddressResult.Success -> DeliveryAddressState.Success(userAddresses.toUi(selectedId))
    is AddressResult.Error -> DeliveryAddressState.Error("ERROR")
    is AddressResult.Empty -> DeliveryAddressState.Loading
}
