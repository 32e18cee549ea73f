/*
 * Holds an order record whose prices are Int cents, along with its payment method list; the
 * extension below reduces that record to a NewPaymentMethodsItem built only from that list.
 */
package com.belnoro.model.api.paymentmethodsdropin

data class PaymentMethodsV2(
    val bookedFor: String,
    val bookedForLocal: String,
    val cartId: Int,
    val cityId: Int,
    val confirmationCode: String,
    val countryCode: String,
    val currencyCode: String,
    val currencySymbol: String,
    val discount: Int,
    val discountCents: Int,
    val estimatedAt: String,
    val languageCode: String,
    val restaurantId: Int,
    val status: String,
    val subtotalCents: Int,
    val totalItemsCount: Int,
    val totalPriceCents: Int,
    val userId: Int,
    val createdAt: String,
    val id: Int,
    val paymentMethods: List<PaymentMethod>
)

/**
 * All other fields, such as the cents totals, ids and codes, are dropped; paymentMethods is the
 * only constructor argument.
 */
fun PaymentMethodsV2.convertNewPaymentMethods():NewPaymentMethodsItem{
    return NewPaymentMethodsItem(paymentMethods)
}
