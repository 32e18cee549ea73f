/*
 * Serializable, parcelable mission argument; the -1 default marks an unset ID.
 */
package com.belnoro.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class MissionDetail(val missionId: Long = -1L) : Parcelable
