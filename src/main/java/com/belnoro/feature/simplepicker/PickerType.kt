/*
 * Describes which picker to open and its starting value as a sealed Parcelable, so it can be
 * stored in fragment arguments. Each case writes its fields in a fixed order and its CREATOR reads
 * them back in that same order: Pax as one int, Service as its enum constant name, Time as two
 * serialized DateTimes followed by a flag.
 */
package com.belnoro.feature.simplepicker

import android.os.Parcel
import android.os.Parcelable
import com.belnoro.core.network2.ServiceType
import org.joda.time.DateTime

sealed class PickerType : Parcelable {

    data class Pax(val selectedPax: Int) : PickerType() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(selectedPax)
        }

        companion object CREATOR : Parcelable.Creator<Pax> {
            override fun createFromParcel(parcel: Parcel) = Pax(parcel.readInt())
            override fun newArray(size: Int): Array<Pax?> = arrayOfNulls(size)
        }
    }

    data class Service(val selectedService: ServiceType) : PickerType() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(selectedService.name)
        }

        companion object CREATOR : Parcelable.Creator<Service> {
            override fun createFromParcel(parcel: Parcel) : Service {
                // A null string fails the non-null assertion, and a name not among ServiceType's
                // constants makes valueOf throw IllegalArgumentException.
                return Service(ServiceType.valueOf(parcel.readString()!!))
            }
            override fun newArray(size: Int): Array<Service?> = arrayOfNulls(size)
        }
    }

    data class Time(val selectedTime: DateTime, val operationDate: DateTime, val isTakeAway: Boolean) : PickerType() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(selectedTime)
            parcel.writeSerializable(operationDate)
            // The Boolean is stored as 1 or 0, and on reading any nonzero int counts as true.
            parcel.writeInt(if (isTakeAway) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Time> {
            override fun createFromParcel(parcel: Parcel) : Time {
                // Both DateTimes have the same type, so swapping the read order would silently
                // exchange selectedTime and operationDate.
                return Time(
                    parcel.readSerializable() as DateTime,
                    parcel.readSerializable() as DateTime,
                    parcel.readInt() != 0
                )
            }
            override fun newArray(size: Int): Array<Time?> = arrayOfNulls(size)
        }
    }
}
