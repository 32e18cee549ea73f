/*
 * Serializable, parcelable navigation argument; -1 marks an unset region or mission ID.
 */
package com.belnoro.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Mission(val regionId: Long = -1L, val missionId: Long = -1L) : Parcelable
