/*
 * Models the cart review list as a closed set of row types, each carrying a string id from the
 * sealed base. Most rows take their id from the caller; Placeholder and TakeawaySection derive it
 * from their own class name, and CartItem from its numeric cart item id. Money amounts are integer
 * cents with an optional currency symbol.
 */
package com.belnoro.feature.cartreview

import com.belnoro.core.model.BelnoroLatLng

/**
 * Rows of the cart review list, each identified by [id].
 */
sealed class CartRow(open val id: String) {
    data class OrderHeader(override val id: String) :  CartRow(id)
    data class OrderFooter(override val id: String) :  CartRow(id)
    data class ServiceTabs(override val id: String, val tabs: List<SelectableOption>) : CartRow(id)
    /**
     * A single object, so its id is always the same class-name string.
     */
    object Placeholder : CartRow(Placeholder::class.simpleName.orEmpty())
    /**
     * Every instance gets the same id, the class's simple name.
     */
    data class TakeawaySection(val restaurantName: String,
                               val restaurantAddress: String,
                               val mapUrl: String?,
                               val location: BelnoroLatLng) : CartRow(TakeawaySection::class.simpleName.orEmpty())

    /**
     * The id is the decimal text of cartItemId, so 42L gives "42".
     */
    data class CartItem(
        val cartItemId: Long,
        val menuItemId: Long,
        val quantity: Int,
        val name: String,
        val originalPriceCents: Int,
        val discountedPriceCents: Int?,
        val hasDiscount: Boolean,
        val currencySymbol: String?,
        val description: String?,
        val restaurantDiscount: Int,
        val notes: String?,
        val image: String?
    ) : CartRow(cartItemId.toString())
    data class OrderContact(override val id: String, val phone: String?) : CartRow(id)
    data class PaymentDetailHeader(override val id: String) : CartRow(id)
    data class PaymentDetailItem(
        override val id: String,
        val currencySymbol: String?,
        val name: String,
        val centsValue: Int,
        val positive: Boolean
    ) : CartRow(id)
    /**
     * Defaults positive to true, unlike PaymentDetailItem, where callers must pass it.
     */
    data class PaymentDetailTotalFooter(override val id: String,
                                        val currencySymbol: String?,
                                        val name: String,
                                        val centsValue: Int,
                                        val positive: Boolean = true) : CartRow(id)

    /**
     * Not a CartRow subtype, so it has no id and cannot appear as a list row.
     */
    data class Total(
        val serviceIcon: Int,
        val deliveryTime: String,
        val discount: String,
        val shopHintPromoCode: Boolean,
        val promoCode: String?,
        val isCashVoucher: Boolean,
        val buttonText: String,
        val buttonEnabled: Boolean
    )
}
