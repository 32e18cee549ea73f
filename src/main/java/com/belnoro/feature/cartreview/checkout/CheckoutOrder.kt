package com.belnoro.feature.cartreview.checkout

/**
 * The order that the checkout created; CheckoutViewModel.order holds it, null before one exists.
 */
class CheckoutOrder(val orderId: Long)
