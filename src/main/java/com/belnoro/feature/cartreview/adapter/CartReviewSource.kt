/*
 * Implementers supply one read-only DeliveryServiceViewModel as state.
 */
package com.belnoro.feature.cartreview.adapter

interface CartReviewSource {
    val state: DeliveryServiceViewModel
}
