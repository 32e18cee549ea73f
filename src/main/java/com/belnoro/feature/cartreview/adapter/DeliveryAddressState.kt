/*
 * Address list UI states: loaded items with their selection, loading, or an error carrying text.
 */
package com.belnoro.feature.cartreview.adapter

sealed class DeliveryAddressState {

    data class Success(val userAddresses: List<UserAddressItemUi>) : DeliveryAddressState()

    object Loading : DeliveryAddressState()

    data class Error(private val errorText: String) : DeliveryAddressState()
}
