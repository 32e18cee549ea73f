/*
 * Groups a nullable list of time slots with two nullable not-available strings; every field may be
 * null.
 */
package com.belnoro.core.model.api.api

data class TimeSlotsDTO(
    val notAvailableMessage: String?,
    val notAvailableText: String?,
    val timeslots: List<TimeSlot>?
)
