/*
 * Maps reservation and activity DTOs into display items for the booking lists, resolving status
 * colors and names through ResourceProvider and formatting times in the restaurant city's
 * timezone. toReservationInfoItem builds a ReservationInfoItem from the helpers below, which
 * supply the booker, promo code, QR state and cancel time; it falls back to 1 for a missing grace
 * period or cancel time. toActivityItems maps each ActivityDTO to an ActivitiesListItem. Both
 * paths share formatBookingSummary for their time-and-discount text.
 */
package com.belnoro.core.common.display

import android.content.Context
import com.belnoro.core.AppResources
import com.belnoro.core.NotificationDefaults
import com.belnoro.core.R
import com.belnoro.core.analytics2.BookingListType
import com.belnoro.core.analytics2.BookingStatus.PARSER.fromLabel
import com.belnoro.core.analytics2.ProductType
import com.belnoro.core.common.datetime.formatDateRelative
import com.belnoro.core.common.datetime.formatDateTimeRelativeInZone
import com.belnoro.core.common.datetime.formatTime
import com.belnoro.core.feature.promocode.PromoCodeItem
import com.belnoro.core.feature.promocode.PromoCodeItem.DiscountType
import com.belnoro.core.feature.reservation.ReservationInfoItem
import com.belnoro.core.feature.reservation.toBookerEmail
import com.belnoro.core.feature.reservation.visibility.VisibilityState
import com.belnoro.core.model.ActivitiesListItem
import com.belnoro.core.model.api.api.ActivityDTO
import com.belnoro.core.model.api.api.ReservationDTO
import com.belnoro.core.resources.ResourceProvider
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.util.Date

/**
 * shared mapper for booking list
 */

fun toReservationInfoItem(
    itemType: BookingListType,
    item: ReservationDTO,
    resource: ResourceProvider
) = ReservationInfoItem(
    type = itemType,
    id = item.id,
    guestCount = item.guestCount,
    bookedDateTime = DateTime(item.bookedFor),
    createDateTime = item.createdAt,
    discount = item.discount,
    statusId = item.status.id,
    status = item.status,
    statusColor = resource.getColor(item.status.color),
    statusName = resource.getString(item.status.statusName),
    showingDate = formatDateRelative(item.bookedFor, resource.context),
    promoCode = item.createPromoCodeItem(),
    bookingTimeAndDiscount = formatBookingSummary(resource.context, item.bookedFor, item.now ?: false, item.discount, item.restaurant?.city?.timezone),
    restaurant = item.restaurant?.toRestaurantDetailItem(),
    userId = item.userId,
    bookingGracePeriodMinutes = item.country?.bookingGracePeriodMinutes ?: 1,
    booker = createBooker(item),
    token = item.token,
    advanceCancellationTime = item.getCancelTimeMinutes() ?: 1,
    redeemCode = item.redeemCode,
    redeemCodeRefresh = item.redeemCodeRefresh,
    needsQRCode = item.needsQRCode,
    qrCodeState = getQRCodeStatus(item),
    shareUrl = item.shareURL,
    confirmationCode = item.confirmationCode
)

/**
 * Mapper for activities list
 */

fun List<ActivityDTO>.toActivityItems(
    itemType: BookingListType,
    resource: ResourceProvider
) = this.map {
        // Only the exact labels "booking" and "order" are recognised; any other type leaves
        // productType null, which falls through to the order icons below.
        val productType = when(it.activityType)  {
            "booking" -> ProductType.BOOKING
            "order" -> ProductType.ORDER
            else -> null
        }
        // The estimated time wins whenever it is set, with bookedFor as the fallback; the summary
        // text below makes the same choice.
        val timeDateTime = DateTime(it.estimatedAt ?: it.bookedFor)
        // Joda's forID returns the default zone for a null id, so an activity without a city
        // timezone shows in the device zone; an unknown id throws.
        val time = timeDateTime.withZone(DateTimeZone.forID(it.restaurant?.city?.timezone))
        val status = it.status.fromLabel()
        ActivitiesListItem(
            id = it.activityId,
            itemType = itemType,
            activityType = productType,
            typeIcon =  when {
                // BOOKING is checked first, so a booking whose orderType is "takeaway" still gets
                // the booking icon.
                productType == ProductType.BOOKING -> NotificationDefaults.reservationSuccess
                it.orderType == "takeaway" -> R.drawable.ic_take_away_logo
                else -> R.drawable.ic_order_status_upcoming
            },
            restaurantName = it.restaurant?.name.orEmpty(),
            isTakeaway = it.orderType == "takeaway",
            date = formatDateTimeRelativeInZone(time, resource.context, it.restaurant?.city?.timezone),
            time = formatBookingSummary(resource.context, it.estimatedAt ?: it.bookedFor, it.now?: false, it.discount, it.restaurant?.city?.timezone),
            status = status,
            statusStyle = status.toStatusColor(),
            statusText = it.status,
            codeText = resource.getFormattedString(AppResources.confirmation_code_format, it.confirmationCode),
            codeStyle = StatusColor.GREY
        )
}

/**
 * Fills the reservation_time_and_discount template with two arguments: the localized now text when
 * now is true, otherwise formatTime of the date in the given timezone, and then the discount.
 */
fun formatBookingSummary(
    context: Context,
    originalDate: Date,
    now: Boolean,
    discount: Int,
    timezone: String?
) = String.format(
    context.resources.getString(AppResources.reservation_time_and_discount),
    if (now) {
        context.resources.getString(AppResources.now)
    } else {
        originalDate.formatTime(timezone)
    },
    discount
)

/**
 * Prefers the linked user account, and uses the flat userName, userEmail and userPhone fields only
 * when item.user is null.
 */
fun createBooker(item: ReservationDTO): ReservationInfoItem.Booker {
    val userPhone = item.userPhone
    val userParts = userPhone?.split("-")
    val userObj = item.user
    return if (userObj != null) {
        // String templates print missing values as "null", so a user without a primary phone gets
        // phone "null null" rather than a null value.
        ReservationInfoItem.Booker(
            username = "${userObj.firstName} ${userObj.lastName}",
            email = userObj.primaryEmail?.email,
            emailList = userObj.emails?.map { email -> email.toBookerEmail() },
            phone = "${userObj.primaryPhone?.code} ${userObj.primaryPhone?.number}",
            phoneCode = "${userObj.primaryPhone?.code}",
            phoneNumber = "${userObj.primaryPhone?.number}",
            isGuestUser = item.isGuestUser
        )
    } else {
        // The phone is split on hyphens: the first piece becomes the code and the last the number,
        // each stripped to digits. For example, "+44-7700" gives 44 and 7700, and a phone with no
        // hyphen yields the same digits for both.
        ReservationInfoItem.Booker(
            username = "${item.userName}",
            email = item.userEmail,
            phone = userPhone,
            phoneCode = userParts?.firstOrNull()?.replace("[^0-9]".toRegex(), ""),
            phoneNumber = userParts?.lastOrNull()?.replace("[^0-9]".toRegex(), ""),
            isGuestUser = item.isGuestUser
        )
    }
}

/**
 * code always keeps the raw promotionCode. renderString shows the voucher's currency symbol and
 * value instead whenever voucher details exist, so "$" and 10 give "$ 10".
 */
fun ReservationDTO.createPromoCodeItem(): PromoCodeItem {
    var promotionCode = this.promotionCode
    val giftVoucher = this.giftVoucherDetails
    if (giftVoucher != null) {
        promotionCode = "${giftVoucher.currencySymbol} ${giftVoucher.value}"
    }

    // Parsed from promotionType alone, so isCashVoucher does not depend on whether a voucher
    // exists.
    val discountType = DiscountType.fromString(this.promotionType)
    return PromoCodeItem(
        code = this.promotionCode ?: "",
        renderString = promotionCode ?: "",
        isVoucher = giftVoucher != null,
        isCashVoucher = discountType == DiscountType.CASH,
        showDescription = !giftVoucher?.specialCondition.isNullOrEmpty(),
        specialCondition = giftVoucher?.specialCondition,
        type = discountType
    )
}

/**
 * The checks run in order and each requires needsQRCode. A non-empty redeemCode gives VISIBLE,
 * otherwise a refresh value gives AVAILABLE_BUT_NOT_VISIBLE_YET, and otherwise the result is
 * EXPIRED. A null DTO gives NOT_AVAILABLE.
 */
fun getQRCodeStatus(dto: ReservationDTO?) = if (dto != null) {
    when {
        dto.needsQRCode && !dto.redeemCode.isNullOrEmpty() -> VisibilityState.VISIBLE
        dto.needsQRCode && dto.redeemCodeRefresh != null -> VisibilityState.AVAILABLE_BUT_NOT_VISIBLE_YET
        dto.needsQRCode -> VisibilityState.EXPIRED
        else -> VisibilityState.NOT_AVAILABLE
    }
} else VisibilityState.NOT_AVAILABLE

/**
 * Uses the QR-specific advance cancel time when a QR code is needed; the result is null when
 * country is null.
 */
fun ReservationDTO.getCancelTimeMinutes() =
    if (needsQRCode) country?.bookingAdvanceCancelTimeQRMinutes
    else country?.bookingAdvanceCancelTimeMinutes
