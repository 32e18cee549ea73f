/*
 * Groups a cart's booking, location, currency and pricing values with the list of PaymentMethod
 * entries that go with it.
 */
package com.belnoro.market.model.request.v2

/**
 * Every property is non-null, so each must be supplied at construction; amounts are carried as
 * Int, with cents kept in separate fields beside discount.
 */
data class DealsPaymentMethods (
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
