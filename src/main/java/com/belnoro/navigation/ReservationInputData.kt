/*
 * Parcelable reservation inputs, such as the chosen date-time and discount, that can be passed
 * around as a single value.
 */
package com.belnoro.navigation

import android.os.Parcelable
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReservationInputData(
    val pid: Long,
    val pax: Int,
    val title: String,
    val cover: String,
    val selectedDateTime: LocalDateTime,
    val discount: Int
) : Parcelable
