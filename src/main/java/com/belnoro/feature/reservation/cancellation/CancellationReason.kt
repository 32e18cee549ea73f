/*
 * Holds one cancellation option, whether it is selected, and any free text that goes with it.
 */
package com.belnoro.feature.reservation.cancellation

data class CancellationReason(
    val id: Long,
    val configId: Long,
    val title: String,
    var isCustom: Boolean = false,
    val isSelected: Boolean = false,
    var customReason: String? = null
)
