/*
 * A navigation argument carrying one region id; regionId defaults to -1 when omitted.
 */
package com.belnoro.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class UpdateUserRegion(
    val regionId: Long = -1L,
) : Parcelable
