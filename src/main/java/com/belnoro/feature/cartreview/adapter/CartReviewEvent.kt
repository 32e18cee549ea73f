/*
 * Address events the cart review screen can emit, each carrying an address id, plus Idle, which
 * carries nothing.
 */
package com.belnoro.feature.cartreview.adapter

sealed class CartReviewEvent {
    data class NewAddressAdded(val id: Long) : CartReviewEvent()
    data class AddressClicked(val id: Long) : CartReviewEvent()
    data class SelectedAddressRemoved(val id: Long) : CartReviewEvent()
    data class NotSelectedAddressRemoved(val id: Long) : CartReviewEvent()
    object Idle : CartReviewEvent()
}
