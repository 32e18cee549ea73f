/*
 * Holds one reason entry, where reason and isCustomText may both be null.
 */
package com.belnoro.core.model.api.api

data class CancellationReasonDTO(
    val id: Long,
    val bookingAbsenceConfigId: Long,
    val reason: String?,
    val isCustomText: Boolean?
)
