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
            name = dealDTO.dealMerchantName,
            description = dealDTO.name,
            discountTag = "-${dealDTO.discount?.roundToInt()}%",
            validOnText = dealDTO.validOnText,
            validOnDate = dealDTO.validOnDate,
            coverImageURL = dealDTO.panelCoverImageURL,
            logoImageURL = dealDTO.dealMerchantLogoImageURL,
            originalPrice = CurrencyFormatter.formatCurrency(dealDTO.currencySymbol, dealDTO.originalPriceCents),
            discountedPrice = CurrencyFormatter.formatCurrency(dealDTO.currencySymbol, dealDTO.discountedPriceCents),
            redeemExceptionTimeLeft = " $redeemWindowFrom ",
            redeemExceptionTimeRight = " $redeemWindowTo",
            redeemDescription = dealDTO.redemptionDescription.orEmpty(),
            showRedeemExceptionTimeLeft =isValidFrom,
            showRedeemExceptionTimeRight = isValidEndTime,
            showRedeemExceptionText = isValidStartTime || isValidEndTime,
            showRedeemTimeDescription = isValidFrom || isValidEndTime,
            showRedeemTimeAnd = isValidFrom && isValidEndTime,
            distanceMeters = dealDTO.distanceInMeters,
            distanceKilometers = ((dealDTO.distanceInMeters ?: -1) / 1000).toString(),
            showDistance = dealDTO.distanceInMeters != null,
            showDistanceMeters = dealDTO.distanceInMeters ?: -1 in 0..1000,
            showDistanceKilometers = dealDTO.distanceInMeters ?: -1 > 1000,
            showOutletCount = dealDTO.distanceInMeters == null,
            outletCount = resourceService.getQuantityString2(R.plurals.outlets_count, dealDTO.outletCount ?: 0, dealDTO.outletCount ?: 0)
        )
    }.toList()
}
