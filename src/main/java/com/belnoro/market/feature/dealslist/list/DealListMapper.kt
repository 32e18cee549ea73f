package com.belnoro.market.feature.dealslist.list

import com.belnoro.core.resources.ResourceProvider
import com.belnoro.coreui.common.helper.CurrencyFormatter
import com.belnoro.market.R
import com.belnoro.market.feature.deal.formatRedeemWindows
import com.belnoro.market.feature.dealslist.DealsCardItem
import com.belnoro.market.model.api.DealDTO
import kotlin.math.roundToInt

/**
 * Maps the list of deals in DTO form ([DealDTO]) to a model which can be used by display components.
 * @return list of [DealsCardItem]
 */
fun toDealItems(deals: List<DealDTO>?, resourceService: ResourceProvider): List<DealsCardItem> {
    // A null list gives an empty result. Each DTO is mapped to exactly one card, in input order.
    return deals.orEmpty().asSequence().map { dealDTO ->
        val (redeemWindowFrom, redeemWindowTo) = dealDTO.redeemRules?.formatRedeemWindows()
            ?: null to null
        // From-time validity is checked two ways: blank-aware here, emptiness-only for
        // isValidFrom. isValid and hasAnyHours can therefore differ for a whitespace-only start.
        val isValidStartTime = !redeemWindowFrom.isNullOrBlank()
        val isValidEndTime = !redeemWindowTo.isNullOrEmpty()
        val isValidFrom = !redeemWindowFrom.isNullOrEmpty()
        // Discount is rounded to an int before formatting, e.g. 24.6 becomes "-25%".
        DealsCardItem(
            id = dealDTO.id,
            restaurantName = dealDTO.dealMerchantName,
            dealName = dealDTO.name,
            percentageOff = "-${dealDTO.discount?.roundToInt()}%",
            originalPricePrefix = dealDTO.validOnText,
            originalPriceDate = dealDTO.validOnDate,
            headerImageUrl = dealDTO.panelCoverImageURL,
            restaurantImageUrl = dealDTO.dealMerchantLogoImageURL,
            originaPrice = CurrencyFormatter.formatCurrency(dealDTO.currencySymbol, dealDTO.originalPriceCents),
            discountedPrice = CurrencyFormatter.formatCurrency(dealDTO.currencySymbol, dealDTO.discountedPriceCents),
            redeemHoursFrom = " $redeemWindowFrom ",
            redeemHoursTo = " $redeemWindowTo",
            redeemInfo = dealDTO.redemptionDescription.orEmpty(),
            isValidFrom =isValidFrom,
            isValidTo = isValidEndTime,
            isValid = isValidStartTime || isValidEndTime,
            hasAnyHours = isValidFrom || isValidEndTime,
            hasAllHours = isValidFrom && isValidEndTime,
            distanceInMeters = dealDTO.distanceInMeters,
            distanceInKm = ((dealDTO.distanceInMeters ?: -1) / 1000).toString(),
            showDistance = dealDTO.distanceInMeters != null,
            isNear = dealDTO.distanceInMeters ?: -1 in 0..1000,
            isFar = dealDTO.distanceInMeters ?: -1 > 1000,
            isOutsideCity = dealDTO.distanceInMeters == null,
            numberOfOutlets = resourceService.getQuantityString2(R.plurals.outlets_count, dealDTO.outletCount ?: 0, dealDTO.outletCount ?: 0)
        )
    }.toList()
}
