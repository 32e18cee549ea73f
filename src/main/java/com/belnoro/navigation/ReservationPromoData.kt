/*
 * Parcelable ID and name pair that can travel inside a Bundle or Intent.
 */
package com.belnoro.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReservationPromoData(val id: Long, val name: String) : Parcelable
