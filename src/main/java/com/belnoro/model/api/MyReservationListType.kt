/*
 * Two reservation list kinds, each paired with a fixed integer id.
 */
package com.belnoro.model.api

enum class MyReservationListType(
    val id: Int
) {
    UPCOMING(id = 1),
    HISTORY(id = 2)
}
