/*
 * Turns a reservation into a Google Analytics screen-view hit map that describes the booking as an
 * ecommerce purchase, with the restaurant as its single product.
 */
package com.belnoro.core.analytics

import com.belnoro.core.common.datetime.formatDateTime
import com.belnoro.core.feature.reservation.ReservationInfoItem
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction

fun ReservationInfoItem.toScreenViewMap(): Map<String, String> {
    // The product is null when the restaurant or its name is missing. Its quantity is the guest
    // count.
    val product = restaurant?.let {
        it.name?.let { restaurantName ->
            Product()
                    .setId(it.id.toString())
                    .setName(restaurantName)
                    .setQuantity(guestCount)
                    .setPosition(1)

        }
    }
    val productAction = ProductAction("purchase")
            .setTransactionId(id.toString())
            .setTransactionAffiliation("Booking Form")
            .setCheckoutStep(guestCount)
            .setTransactionCouponCode(discount.toString())
            .setTransactionShipping(bookedDateTime.formatDateTime("HH.mm", restaurant?.city?.timezone).toDouble())

    // The built hit is returned as a map of parameter strings.
    return HitBuilders.ScreenViewBuilder()
            .addProduct(product)
            .setProductAction(productAction)
            .build()
}
