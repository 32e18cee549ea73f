package com.belnoro.feature.myorder

import com.belnoro.core.common.display.StatusColor

/**
 * Sealed class representing the different types of items in the My Order list.
 */
sealed class MyOrderItem(open val id: String) {

    // 1. Status Component
    data class Status(
        override val id: String,
        val title: String,
        val style: StatusColor
    ) : MyOrderItem(id)

    // 2. Reservation Code Component
    data class ReservationCode(
        override val id: String,
        val code: String
    ) : MyOrderItem(id)

    // 3. Restaurant Component (Restaurant Info)
    data class Restaurant(
        override val id: String,
        val name: String,
        val date: String?,
        val image: Int,
        val timeSlotAndDiscount: String?,
        val hasPromoCode: Boolean,
        val promoCode: String?
    ) : MyOrderItem(id)

    // 4a. Order Summary Header
    data class OrderSummaryHeader(
        override val id: String
    ) : MyOrderItem(id)

    // 4b. Order Summary Item
    data class OrderSummaryItem(
        override val id: String,
        val quantity: Int,
        val name: String,
        val originalPriceCents: Int,
        val discountedPriceCents: Int?,
        val hasDiscount: Boolean,
        val currencySymbol: String?,
        val notes: String?
    ) : MyOrderItem(id)

    // 5a. Payment Detail Header
    data class PaymentDetailHeader(
        override val id: String
    ) : MyOrderItem(id)

    // 5b. Payment Detail Item
    data class PaymentDetailItem(
        override val id: String,
        val currencySymbol: String?,
        val name: String,
        val centsValue: Int,
        val positive: Boolean
    ) : MyOrderItem(id)

    // 6. Driver Info Component
    data class DriverInfo(
        override val id: String,
        val name: String,
        val photoUrl: String?,
        val phoneNumber: String
    ) : MyOrderItem(id)

    // 7. Delivery Address Component
    data class DeliveryAddressItem(
        override val id: String,
        val label: String,
        val address: String
    ) : MyOrderItem(id)

    // 8. Payment Detail Total
    data class PaymentDetailTotalFooter(
        override val id: String,
        val currencySymbol: String?,
        val name: String,
        val centsValue: Int,
        val positive: Boolean = true,
        val showDivide: Boolean = true
    ) : MyOrderItem(id)

    // 9. Payment Detail Actions
    data class PaymentDetailActions(
        override val id: String,
        val restaurantLat: Double?,
        val restaurantLon: Double?,
        val shareUrl: String?,
        val confirmationCode: String?,
        val statusColor: Int?,
        val statusName: String?,
        val restaurantName: String?,
        val listCoverImage: String?,
        val showingDate: String?,
        val showGuests: Boolean,
        val guestCount: Int?,
        val username: String?,
        val bookingTimeAndDiscount: String?,
        val neighborhood: String?,
        val promoCodeRenderString: String?,
        val promoCodeIsCashVoucher: Boolean?
    ) : MyOrderItem(id)

    // 10a. Cancellation Header
    data class CancellationHeader(
        override val id: String
    ) : MyOrderItem(id)

    // 10b. Cancellation Item
    data class CancellationItem(
        override val id: String,
        val text: String
    ) : MyOrderItem(id)

    // 11. Terms and Policy
    data class TermsAndPolicy(
        override val id: String,
        val policy: String?,
        val bookingGracePeriodMinutes: Int?
    ) : MyOrderItem(id)

    // 12. Contact Support Button
    data class ContactSupportButton(
        override val id: String
    ) : MyOrderItem(id)

    // 13. Reorder Button
    data class ReorderButton(
        override val id: String,
        val restaurantId: Long?
    ) : MyOrderItem(id)

    // 14. Footer
    data class Footer(
        override val id: String
    ) : MyOrderItem(id)
}
