/*
 * Maps the four reservation states from their JSON strings to constants, each carrying a numeric
 * id plus text and color values from AppResources and ColorRes for display.
 */
package com.belnoro.core.model.api

import com.belnoro.core.AppResources
import com.belnoro.core.ColorRes
import com.google.gson.annotations.SerializedName

enum class ReservationStatus(val id: Int, val statusName: Int, val color: Int) {
    @SerializedName("attended")
    ATTENDED(0, AppResources.statusAttended, ColorRes.statusAttended),

    @SerializedName("cancelled")
    CANCELLED(1, AppResources.statusCancelled, ColorRes.statusCancelled),

    @SerializedName("upcoming")
    UPCOMING(2, AppResources.statusUpcoming, ColorRes.statusUpcoming),

    /**
     * The hyphenated wire value maps to NO_SHOW only through this annotation.
     */
    @SerializedName("no-show")
    NO_SHOW(3, AppResources.statusNoShow, ColorRes.statusNoShow)
}
