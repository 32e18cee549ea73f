/*
 * Describes one time slot as a java.util.Date plus a nullable discount and a nullable now flag.
 */
package com.belnoro.core.model.api.api

import java.util.Date

data class TimeSlot(
    val datetime: Date,
    val discount: Int?,
    val now: Boolean?
)
