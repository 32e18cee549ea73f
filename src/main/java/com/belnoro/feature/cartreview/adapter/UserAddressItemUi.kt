/*
 * Immutable list-row model for one saved address, flagging whether it is selected.
 */
package com.belnoro.feature.cartreview.adapter

data class UserAddressItemUi (
    val id: Long,
    val label: String,
    val address: String,
    val isSelected: Boolean
)
