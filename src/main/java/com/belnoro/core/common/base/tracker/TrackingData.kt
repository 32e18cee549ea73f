/*
 * Carries optional tracking fields through Android Parcels. writeToParcel writes the three strings
 * and then the module position, and CREATOR reads them back in that same order, so the two sides
 * must change together.
 */
package com.belnoro.core.common.base.tracker

import android.os.Parcel
import android.os.Parcelable

data class TrackingData(
    val source: String? = null,
    val panelName: String? = null,
    val referral: String? = null,
    val modulePosition: Int? = null
    ): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(source)
        parcel.writeString(panelName)
        parcel.writeString(referral)
        // presence flag, followed by the value when there is one
        if (modulePosition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(modulePosition)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrackingData> {
        /**
         * Reads the presence flag first: a 0 restores null, and any other flag is followed by the
         * position itself.
         */
        override fun createFromParcel(parcel: Parcel): TrackingData {
            return TrackingData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TrackingData?> {
            return arrayOfNulls(size)
        }
    }


}
