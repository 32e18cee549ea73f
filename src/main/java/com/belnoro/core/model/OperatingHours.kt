package com.belnoro.core.model

/**
 * A restaurant's hours on one day (ISO weekday, 1 = Monday). A null range is closed; all, when
 * present, is an all-day opening.
 */
data class OperatingHours(
    val all: All?,
    val dayOfWeek: Int,
    val breakfast: Breakfast?,
    val lunch: Lunch?,
    val dinner: Dinner?
)
