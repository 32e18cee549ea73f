/*
 * Carries one outlet's display data across a Parcel. Fields are written in a fixed order that
 * CREATOR reads back in the same order. Nullable id and distance are each preceded by a 0 or 1
 * flag int, because Parcel has no nullable long or float.
 */
package com.belnoro.market.feature.outletdetails

import android.os.Parcel
import android.os.Parcelable

data class OutletDetailsItem(
    val id: Long?,
    val name: String?,
    val operatingHoursPair: Pair<String, String>?,
    var operatingHoursText: String?,
    val address: String?,
    val lat: Double,
    val lon: Double,
    val distance: Float?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: a null id writes only 0, while id 42 writes 1 and then 42L.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(name)
        // The hours pair goes through Java serialization, which Kotlin's Pair supports.
        parcel.writeSerializable(operatingHoursPair)
        parcel.writeString(operatingHoursText)
        parcel.writeString(address)
        parcel.writeDouble(lat)
        parcel.writeDouble(lon)
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(distance)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OutletDetailsItem> {
        override fun createFromParcel(parcel: Parcel): OutletDetailsItem {
            return OutletDetailsItem(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readSerializable() as Pair<String, String>?,
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<OutletDetailsItem?> {
            return arrayOfNulls(size)
        }
    }
}
