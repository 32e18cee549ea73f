package com.belnoro.core.common.display

import android.content.Context
import com.belnoro.core.AppResources
import com.belnoro.core.NotificationDefaults
import com.belnoro.core.analytics2.BookingListType
import com.belnoro.core.analytics2.BookingStatus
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
    reservationId = item.id,
    people = item.guestCount,
    date = DateTime(item.bookedFor),
    createdAt = item.createdAt,
    discount = item.discount,
    status = item.status.id,
    reservationStatus = item.status,
    color = resource.getColor(item.status.color),
    statusName = resource.getString(item.status.statusName),
    date2String = formatDateRelative(item.bookedFor, resource.context),
    promoCodeItem = item.createPromoCodeItem(),
    bookingSummary = formatBookingSummary(resource.context, item.bookedFor, item.now ?: false, item.discount, item.restaurant?.city?.timezone),
    restaurant = item.restaurant?.toRestaurantDetailItem(),
    userId = item.userId,
    gracePeriodMinutes = item.country?.bookingGracePeriodMinutes ?: 1,
    booker = createBooker(item),
    token = item.token,
    cancelTimeMinutes = item.getCancelTimeMinutes() ?: 1,
    uniqueHash = item.redeemCode,
    uniqueHashRefreshSeconds = item.redeemCodeRefresh,
    needsQRCode = item.needsQRCode,
    qrCodeStatus = getQRCodeStatus(item),
    shareURL = item.shareURL,
    bookingCode = item.confirmationCode
)

/**
 * Mapper for activities list
 */

fun List<ActivityDTO>.toActivityItems(
    itemType: BookingListType,
    resource: ResourceProvider
) = this.map {
        // Unknown activity types give a null product type, and the title below then falls to the
        // takeaway or order text.
        val productType = when(it.activityType)  {
            "booking" -> ProductType.BOOKING
            "order" -> ProductType.ORDER
            else -> null
        }
        // estimatedAt wins over bookedFor when set, and the detail text below makes the same
        // choice.
        val timeDateTime = DateTime(it.estimatedAt ?: it.bookedFor)
        // When the city has no timezone, forID(null) gives the default zone.
        val time = timeDateTime.withZone(DateTimeZone.forID(it.restaurant?.city?.timezone))
        val status = BookingStatus.PARSER.parse(it.status)
        ActivitiesListItem(
            activityId = it.activityId,
            type = itemType,
            productType = productType,
            title =  when {
                // BOOKING is checked first, so a booking whose orderType is "takeaway" still gets
                // the booking title.
                productType == ProductType.BOOKING -> NotificationDefaults.booking
                it.orderType == "takeaway" -> NotificationDefaults.takeaway
                else -> NotificationDefaults.order
            },
            subtitle = it.restaurant?.name.orEmpty(),
            isTakeAway = it.orderType == "takeaway",
            date = formatDateTimeRelativeInZone(time, resource.context, it.restaurant?.city?.timezone),
            detail = formatBookingSummary(resource.context, it.estimatedAt ?: it.bookedFor, it.now?: false, it.discount, it.restaurant?.city?.timezone),
            bookingStatus = status,
            statusColor = status.toStatusColor(),
            rawStatus = it.status,
            statusName = resource.getFormattedString(AppResources.confirmation_code_format, it.confirmationCode),
            tag = StatusColor.GREY
        )
}

/**
 * Fills the format with the time, or the "now" label, and then the discount. When now is true,
 * originalDate is not used.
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
        formatTime(originalDate, timezone)
    },
    discount
)

fun createBooker(item: ReservationDTO): ReservationInfoItem.Booker {
    val userPhone = item.userPhone
    // Splits on hyphens. The code is the first part and the number the last, each stripped to
    // digits, so "+65-1234" gives "65" and "1234". With no hyphen, both get the same digits.
    val userParts = userPhone?.split("-")
    val userObj = item.user
    // The user object wins over the flat fields. A null name or phone part is written into the
    // text as "null".
    return if (userObj != null) {
        ReservationInfoItem.Booker(
            fullName = "${userObj.firstName} ${userObj.lastName}",
            email = userObj.primaryEmail?.email,
            emails = userObj.emails?.map { email -> email.toBookerEmail() },
            userPhone = "${userObj.primaryPhone?.code} ${userObj.primaryPhone?.number}",
            userPhoneCode = "${userObj.primaryPhone?.code}",
            userPhoneNumber = "${userObj.primaryPhone?.number}",
            isGuestUser = item.isGuestUser
        )
    } else {
        ReservationInfoItem.Booker(
            fullName = "${item.userName}",
            email = item.userEmail,
            userPhone = userPhone,
            userPhoneCode = userParts?.firstOrNull()?.replace("[^0-9]".toRegex(), ""),
            userPhoneNumber = userParts?.lastOrNull()?.replace("[^0-9]".toRegex(), ""),
            isGuestUser = item.isGuestUser
        )
    }
}

fun ReservationDTO.createPromoCodeItem(): PromoCodeItem {
    var promotionCode = this.promotionCode
    val giftVoucher = this.giftVoucherDetails
    if (giftVoucher != null) {
        // Only the shown value changes, e.g. "$ 10". The code field still uses the original
        // promotionCode.
        promotionCode = "${giftVoucher.currencySymbol} ${giftVoucher.value}"
    }

    val discountType = DiscountType.fromValue(this.promotionType)
    return PromoCodeItem(
        code = this.promotionCode ?: "",
        promoCodeValue = promotionCode ?: "",
        hasGiftVoucher = giftVoucher != null,
        isCash = discountType == DiscountType.CASH,
        hasSpecialCondition = !giftVoucher?.specialCondition.isNullOrEmpty(),
        giftVoucherSpecialCondition = giftVoucher?.specialCondition,
        type = discountType
    )
}

fun getQRCodeStatus(dto: ReservationDTO?) = if (dto != null) {
    // Order matters: a redeem code wins over a refresh value, and needsQRCode with neither is
    // expired.
    when {
        dto.needsQRCode && !dto.redeemCode.isNullOrEmpty() -> VisibilityState.VISIBLE
        dto.needsQRCode && dto.redeemCodeRefresh != null -> VisibilityState.AVAILABLE_BUT_NOT_VISIBLE_YET
        dto.needsQRCode -> VisibilityState.EXPIRED
        else -> VisibilityState.NOT_AVAILABLE
    }
} else VisibilityState.NOT_AVAILABLE

/**
 * Null when the country or its field is missing; the caller then uses 1.
 */
fun ReservationDTO.getCancelTimeMinutes() =
    if (needsQRCode) country?.bookingAdvanceCancelTimeQRMinutes
    else country?.bookingAdvanceCancelTimeMinutes
