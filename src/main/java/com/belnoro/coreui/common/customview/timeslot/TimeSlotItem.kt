/*
 * Immutable data for one time slot, Parcelable through Parcelize and also Serializable, so it can
 * be written to a Parcel or a Java serialization stream.
 */
package com.belnoro.coreui.common.customview.timeslot

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import java.io.Serializable

@Parcelize
data class TimeSlotItem(
    val id: Long,
    val dateAndTime: DateTime,
    val time: String,
    val discount: Int,
    val discountText: String,
    val now: Boolean,
    val enable: Boolean,
    val selected: Boolean
) : Parcelable, Serializable
