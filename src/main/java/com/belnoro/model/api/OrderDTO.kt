package com.belnoro.model.api

import com.belnoro.core.model.api.Country
import com.belnoro.core.model.api.api.RestaurantDTO
import java.util.Date

/**
 * Response DTO for an order.
 *
 * @property status Order status
 * @property confirmationCode Confirmation code for the order
 * @property restaurant Restaurant for this order
 * @property bookedFor When the order was booked for
 * @property now Whether or not this is a now order
 * @property createdAt When the order was created
 * @property discount Discount
 * @property promotionCode Promotion code added on the order
 * @property belnoroGiftVoucher Whether the order used a gift voucher
 * @property currencySymbol Currency symbol associated with the amounts
 * @property orderItems Order items
 * @property driver Driver for a delivery order
 * @property quotePriceCents Quote price in cents
 * @property discountCents Discount value in cents
 * @property promotionValueCents Promotion value in cents
 * @property subtotalCents Subtotal in cents
 * @property totalItemsCount Total items in the order
 * @property totalPriceCents Total price of the order in cents
 * @property fees Fees
 * @property deliveryAddress If this is a delivery, the delivery address
 * @property orderType Order type
 * @property shareURL Share URL for this order
 * @property country Country
 * @property cancellationReason Cancellation reason
 */
data class OrderDTO(
    val status: String,
    val confirmationCode: String?,
    val restaurant: RestaurantDTO?,
    val bookedFor: Date,
    val now: Boolean?,
    val createdAt: Date,
    val discount: Int,
    val promotionCode: String?,
    val belnoroGiftVoucher: Boolean?,
    val currencySymbol: String,
    val orderItems: List<Item>?,
    val driver: Driver?,
    val quotePriceCents: Int?,
    val discountCents: Int?,
    val promotionValueCents: Int?,
    val subtotalCents: Int?,
    val totalItemsCount: Int,
    val totalPriceCents: Int,
    val fees: List<Fee>?,
    val deliveryAddress: DeliveryAddress?,
    val orderType: String,
    val shareURL: String?,
    val country: Country?,
    val cancellationReason: String?
) {
    /**
     * One line of an order. Amounts are whole cents held in Int, so 12.50 arrives as 1250.
     * priceCents is always present, while discountedPriceCents may be null.
     */
    data class Item(
        val id: Long,
        val name: String?,
        val notes: String?,
        val quantity: Int,
        val discountedPriceCents: Int?,
        val priceCents: Int
    )

    /**
     * A named fee whose valueCents may be null, so a missing value is not the same as zero.
     */
    data class Fee(val name: String, val valueCents: Int?)

    /**
     * lat and lon are nullable independently, so an address can have a label and text but no
     * coordinates, or only one of the two.
     */
    data class DeliveryAddress(
        val label: String,
        val address: String,
        val lat: Double?,
        val lon: Double?
    )
}
