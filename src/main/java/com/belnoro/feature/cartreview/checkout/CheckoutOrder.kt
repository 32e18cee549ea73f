package com.belnoro.feature.cartreview.checkout

/**
 * Has no members. CheckoutViewModel.order is typed with it.
 */
class CheckoutOrder
