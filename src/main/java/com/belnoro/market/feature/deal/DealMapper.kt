package com.belnoro.market.feature.deal

import android.location.Location
import com.belnoro.core.common.datetime.toLocation
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.model.All
import com.belnoro.core.model.Breakfast
import com.belnoro.core.model.Dinner
import com.belnoro.core.model.BelnoroLatLng
import com.belnoro.core.model.Lunch
import com.belnoro.market.MarketStrings
import com.belnoro.market.date.formatDateLabel
import com.belnoro.market.feature.deal.model.DealOperationHoursItem
import com.belnoro.market.feature.deal.model.DealOutletsItem
import com.belnoro.market.feature.mydeals.list.ListItemType
import com.belnoro.market.feature.mydeals.list.MyDealsActionType
import com.belnoro.market.feature.mydeals.list.MyDealsDealItem
import com.belnoro.market.feature.mydeals.list.MyDealsItem
import com.belnoro.market.feature.mydeals.list.UsageStatus
import com.belnoro.market.feature.mydeals.list.toDealAction
import com.belnoro.market.feature.mydeals.list.toHistoryStatus
import com.belnoro.market.model.MyDealsType
import com.belnoro.market.model.api.DealDTO
import com.belnoro.market.model.api.OperationHoursItem
import com.belnoro.market.model.api.OutletDTO
import com.belnoro.market.model.api.RedeemExceptionWindowsItem
import com.belnoro.market.model.api.RedeemRules
import com.belnoro.market.model.api.TransactionDTO
import org.joda.time.DateTime
import kotlin.math.roundToInt

/**
 * Prices stay as whole cent counts turned into text with no division, e.g. 12345 cents gives
 * "12345". The discount is rounded, e.g. 33.5 gives "34". Missing fields stay null, except
 * remainAmount, which falls back to 0. Null outlet entries stay null in the list.
 */
fun DealDTO.toDealDetailItem(
    location: Location?
): DealDetailItem {
    return DealDetailItem(
        id = id,
        dealName = name,
        merchantId = dealMerchantId,
        merchantName = dealMerchantName,
        currencySymbol = currencySymbol,
        panelImage = panelCoverImageURL,
        listImage = listCoverImageURL,
        status = status,
        originalPrice = originalPriceCents?.toString(),
        discountedPrice = discountedPriceCents?.toString(),
        discount = discount?.roundToInt()?.toString(),
        outlets = outlets?.map { outlet -> outlet?.toOutletItem(location) },
        whatYouGet = whatYouGet?.trim(),
        finePrint = finePrint?.trim(),
        redemptionInstructions = redemptionInstructions?.trim(),
        redeemRules = redeemRules?.toRedeemRulesItem(),
        remainAmount = remainAmount ?: 0,
        logo = dealMerchantLogoImageURL,
        validOnDate = validOnDate,
        description = description?.trim(),
        outletCount = outletCount,
        deeplinkUrl = deeplinkUrl,
        dealRedemptionDescription = redemptionDescription,
        dealType = DealValidity.fromLabel(dealType)
        )
}

/**
 * This returns null when either coordinate or the user's location is missing. Otherwise it returns
 * the distance in metres.
 */
fun OutletDTO.distanceToOutlet(location: Location?): Float? {
    val outLat = lat
    val outLon = lon
    if ((outLat == null) || (outLon == null) || (location == null)) return null
    val outPosition = BelnoroLatLng(outLat, outLon).toLocation()
    return location.distanceTo(outPosition)
}

fun OutletDTO.toOutletItem(location: Location?): DealOutletsItem {
    return DealOutletsItem(
        address = address,
        stateId = stateId,
        dealMerchantId = dealMerchantId,
        lat = lat,
        lon = lon,
        distance = distanceToOutlet(location),
        cityId = cityId,
        zipcode = zipcode,
        neighborhoodId = neighborhoodId,
        areaId = areaId,
        countryCode = countryCode,
        name = name,
        operationHours = operationHours?.toOperationHoursItem(),
        id = id
    )
}

fun OperationHoursItem.toOperationHoursItem(): DealOperationHoursItem {
    return DealOperationHoursItem(
        all = all?.toAllHours(),
        breakfast = breakfast?.toBreakfastHours(),
        lunch = lunch?.toLunchHours(),
        dinner = dinner?.toDinnerHours(),
        dayOfWeek = dayOfWeek
    )
}

fun All.toAllHours(): Pair<String, String> {
    return this.start to this.end
}

fun Breakfast.toBreakfastHours(): Pair<String, String> {
    return this.start to this.end
}

fun Lunch.toLunchHours(): Pair<String, String> {
    return this.start to this.end
}

fun Dinner.toDinnerHours(): Pair<String, String> {
    return this.start to this.end
}

fun RedeemRules.toRedeemRulesItem(): RedeemRulesItem {
    val list = mutableListOf<Pair<String, String>>()
    // Null windows are dropped, and a null window list gives an empty list rather than null.
    redeemExceptionWindows?.filterNotNull()?.forEach { windows ->
        list.add(windows.toExceptionWindowHours())
    }
    return RedeemRulesItem(
        amount = totalAmount,
        exceptionWindows = list
    )
}

fun RedeemExceptionWindowsItem.toExceptionWindowHours(): Pair<String, String> {
    return this.start.orEmpty() to this.end.orEmpty()
}

fun TransactionDTO.toMyDealItem(
    type: MyDealsType,
    resource: ResourceProvider
): MyDealsItem {
    // Without redeem rules both ends are null, which makes the validity text empty.
    val (start, end) = deal.redeemRules?.let { formatRedeemWindows(it) } ?: (null to null)
    val timeText = buildValidityText(start, end, resource)
    val dealType = DealValidity.fromLabel(deal.dealType)
    val action = status?.let { it.toDealAction(deal, redeemOn) }
    val availability = status?.toHistoryStatus()

    // History cards show a status-dependent date: expired uses redeemEnd, declined uses redeemOn,
    // anything else uses redeemedAt. Upcoming cards always use redeemOn.
    val availabilityText = when (type) {
        MyDealsType.HISTORY -> {
            val cardBookingDate = when (availability) {
                UsageStatus.EXPIRED -> redeemEnd
                UsageStatus.DECLINED -> redeemOn
                else -> redeemedAt
            }
            resource.formatDateTime(DateTime.parse(cardBookingDate))
        }
        MyDealsType.UPCOMING -> resource.formatDateTime(DateTime.parse(redeemOn))
    }

    // Date-bound deals show the formatted redeemOn day. Other deal types show the redemption
    // description as given.
    val purchaseText = if (deal.dealType == DealValidity.VALID_BY_DATE.label) {
        DateTime.parse(redeemOn)?.toDate()?.let {
            it.formatDateLabel(
                MarketStrings.strYear,
                MarketStrings.strDay,
                MarketStrings.strMonth,
                resource
            )
        }
    } else {
        redemptionDescription
    }

    val date = redeemedAt?.let { DateTime(it) }
    // The discount is rounded and wrapped, e.g. 19.6 gives "-20%" and a missing value gives "-0%".
    // A date change is offered only for date-bound deals in the redeem or change-date state with
    // changes left: 1 of 2 allows it, 2 of 2 does not.
    return MyDealsDealItem(
        transactionID = id ?: 0L,
        id = id ?: 0L,
        type = when (type) {
            MyDealsType.UPCOMING -> ListItemType.UPCOMING
            MyDealsType.HISTORY -> ListItemType.HISTORY
        },
        imageUrl = deal.listCoverImageURL ?: "",
        merchantName = deal.dealMerchantName ?: "",
        dealName = buildDealTitle(),
        status = action,
        usageStatus = availability,
        date = availabilityText,
        discount = "-${deal.discount?.roundToInt() ?: 0}%",
        showDiscount = (type == MyDealsType.HISTORY),
        showChangeDate = (dealType == DealValidity.VALID_BY_DATE &&
                (action == MyDealsActionType.REDEEM || action == MyDealsActionType.CHANGE_DATE) &&
                (changeDateCount < changeDateTotal)),
        redeemedAt = date,
        changeDate = changeDateCount to changeDateTotal,
        redemptionDescription = purchaseText,
        redemptionTimeException = timeText,
        isShowPendingOverlay = (action == MyDealsActionType.PAYMENT_PENDING),
        isEnableClickable = (action != MyDealsActionType.PAYMENT_PENDING),
        showBuyButton = (action != MyDealsActionType.SOLD_OUT),
        showRedeemTimeDescription = !purchaseText.isNullOrEmpty(),
        showRedeemTimeException = timeText.isNotEmpty()
    )
}

private fun buildValidityText(
    start: String?,
    end: String?,
    resource: ResourceProvider
): String {
    // With a start of "10:00" and an end of "14:00", the output is the validity label, "10:00",
    // the end label, then "14:00". The end label appears only when both ends are present.
    if (start.isNullOrEmpty() && end.isNullOrEmpty()) return ""
    return buildString {
        append(resource.getString(MarketStrings.strValidity))
        if (!start.isNullOrEmpty()) {
            append(" $start")
        }
        if (!start.isNullOrEmpty() && !end.isNullOrEmpty()) {
            append(" ${resource.getString(MarketStrings.strValidityEnd)}")
        }
        if (!end.isNullOrEmpty()) {
            append(" $end")
        }
    }
}

fun TransactionDTO.buildDealTitle(): String {
    val quantity = this.quantity ?: 0
    val dealTitle = deal.name ?: ""
    // Only quantities above one get a prefix, e.g. 3 gives "[x3] name". A null, 0 or 1 leaves the
    // bare name.
    val display = if (quantity > 1) "[x$quantity] $dealTitle" else dealTitle

    return display
}
